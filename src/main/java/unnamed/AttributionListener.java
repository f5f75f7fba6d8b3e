package unnamed;

/**
 * Told of install attribution results.
 */
public interface AttributionListener {
}
