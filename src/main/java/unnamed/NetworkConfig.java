package unnamed;

/**
 * Network settings of an AppLog instance.
 */
public interface NetworkConfig {
}
