package unnamed;

/**
 * The configuration manager an AppLog instance holds.
 */
public final class ConfigManager {
}
