package unnamed;

/**
 * Processes events or settings of an AppLog instance.
 */
public interface EventProcessor {
}
