package unnamed;

/**
 * Called when an AppLog instance has been idle.
 */
public interface IdleListener {
}
