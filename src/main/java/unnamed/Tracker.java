package unnamed;

/**
 * The account (user profile) tracker of an AppLog instance.
 */
public interface Tracker {
}
