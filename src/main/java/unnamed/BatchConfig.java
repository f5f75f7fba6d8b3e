package unnamed;

/**
 * The batching settings an AppLog instance holds.
 */
public final class BatchConfig {
}
