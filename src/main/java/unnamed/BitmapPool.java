package unnamed;

/**
 * Bitmaps for reuse, handed in by the caller of a transform.
 */
public interface BitmapPool {
}
