package unnamed;

/**
 * Supplies device facts to an AppLog instance.
 */
public interface DeviceInfoProvider {
}
