package unnamed;

/**
 * Watches an AppLog instance's network requests.
 */
public interface NetworkListener {
}
