package unnamed;

/**
 * Told whether a send reached the collector.
 */
public interface ResultCallback {
    void onResult(boolean success);
}
