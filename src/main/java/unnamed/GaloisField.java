package unnamed;

/**
 * Arithmetic in GF(size) built from a primitive polynomial. DEFAULT is GF(256) with 0x011D; the
 * decoder uses generator base 1, so its syndromes are the values at exp(1) and up.
 */
public final class GaloisField {

    public static final GaloisField DEFAULT = new GaloisField(0x011D, 256);

    private final int[] expTable;
    private final int[] logTable;
    private final GfPoly zero;
    private final GfPoly one;
    private final int size;

    private GaloisField(final int primitive, final int size) {
        this.size = size;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; ++i) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
            }
        }
        // exp(size - 1) is 1 again, so the loop stops short of it to keep log(1) at 0.
        for (int i = 0; i < size - 1; ++i) {
            logTable[expTable[i]] = i;
        }
        zero = new GfPoly(this, new int[]{0});
        one = new GfPoly(this, new int[]{1});
    }

    public int exp(final int a) {
        return expTable[a];
    }

    public int log(final int a) {
        if (a == 0) {
            throw new IllegalArgumentException("log(0)");
        }
        return logTable[a];
    }

    public int inverse(final int a) {
        if (a == 0) {
            throw new ArithmeticException("inverse(0)");
        }
        return expTable[size - 1 - logTable[a]];
    }

    public int multiply(final int a, final int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    /**
     * Addition and subtraction are both XOR in characteristic 2.
     */
    public int subtract(final int a, final int b) {
        return a ^ b;
    }

    public GfPoly getZero() {
        return zero;
    }

    public GfPoly getOne() {
        return one;
    }

    public GfPoly buildMonomial(final int degree, final int coefficient) {
        if (coefficient == 0) {
            return zero;
        }
        final int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GfPoly(this, coefficients);
    }

    public int getSize() {
        return size;
    }
}
