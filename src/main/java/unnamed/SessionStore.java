package unnamed;

/**
 * Keeps the sessions (event rules) of an AppLog instance.
 */
public interface SessionStore {
}
