package unnamed;

/**
 * True on a device that needs control: rooted, an emulator, or behind a proxy.
 */
public final class ControlCheck {
    public static boolean check() {
        return RootChecker.isRooted() || DeviceInfo.getInstance().isEmulator() || DeviceInfo.getInstance().isProxy();
    }
}
