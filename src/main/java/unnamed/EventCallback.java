package unnamed;

/**
 * Filters or sees the events of an AppLog instance; set with setDataFilter.
 */
public interface EventCallback {
}
