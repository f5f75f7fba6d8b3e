package unnamed;

/**
 * Told of privacy changes; set with setPrivacyListener or setCrashHandler.
 */
public interface PrivacyListener {
}
