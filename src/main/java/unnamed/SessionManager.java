package unnamed;

/**
 * The session manager an AppLog instance holds.
 */
public final class SessionManager {
}
