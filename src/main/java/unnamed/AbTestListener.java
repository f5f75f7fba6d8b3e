package unnamed;

/**
 * Listens to A/B test changes; set with setAbTestListener.
 */
public interface AbTestListener {
}
