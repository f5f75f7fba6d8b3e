package unnamed;

/**
 * Told of an AppLog instance's sessions.
 */
public interface SessionListener {
}
