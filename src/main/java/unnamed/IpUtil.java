package unnamed;

public final class IpUtil {
    /**
     * True for a dotted IPv4 address: four decimal parts, each 0 to 255.
     */
    public static boolean isIp(String s) {
        return s != null && s.matches("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
    }
}
