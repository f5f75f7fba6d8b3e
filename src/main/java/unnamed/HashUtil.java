package unnamed;

public final class HashUtil {

    public static int hash(int value) {
        return combine(17, value);
    }

    public static int combine(int hash, int value) {
        return 31 * hash + value;
    }
}
