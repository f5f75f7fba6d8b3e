package unnamed;

/**
 * Uploads or filters an AppLog instance's events.
 */
public interface EventUploader {
}
