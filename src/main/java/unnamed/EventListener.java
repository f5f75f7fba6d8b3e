package unnamed;

/**
 * Listens to an AppLog instance's events; set with setEventListener.
 */
public interface EventListener {
}
