package unnamed;

/**
 * The result of an ad load, passed through AdLoaderFactory.
 */
public interface AdResult<T> {
}
