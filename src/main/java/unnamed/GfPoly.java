/*
 * Polynomials over a GaloisField: each operation returns a new GfPoly built by the constructor.
 * The constructor strips leading zeros, so getDegree and isZero can read the array directly.
 * Coefficient sums use the field's XOR subtract and products use its multiply, so plus, minus and
 * negate need no signs.
 */
package unnamed;

import java.util.Arrays;

/**
 * An immutable polynomial over a GaloisField. Coefficients are held highest degree first, with
 * leading zeros stripped; the zero polynomial is {0}.
 */
public final class GfPoly {

    private final GaloisField field;
    /**
     * Highest degree first; after the constructor, index 0 is nonzero unless the array is {0}.
     */
    private final int[] coefficients;

    /**
     * The array is copied, so callers may reuse it.
     */
    public GfPoly(final GaloisField field, final int[] coefficients) {
        this.field = field;
        int first = 0;
        // For {0, 0, 5, 1} this keeps {5, 1}, degree 1; an all-zero or empty input becomes {0}.
        while (first < coefficients.length && coefficients[first] == 0) {
            ++first;
        }
        if (first == coefficients.length) {
            this.coefficients = new int[]{0};
        } else {
            this.coefficients = Arrays.copyOfRange(coefficients, first, coefficients.length);
        }
    }

    public int getDegree() {
        return coefficients.length - 1;
    }

    public boolean isZero() {
        return coefficients[0] == 0;
    }

    /**
     * Degrees above getDegree() give 0.
     */
    public int getCoefficient(final int degree) {
        // Storage is highest first, so for {5, 1} degree 0 reads index 1.
        return degree > getDegree() ? 0 : coefficients[coefficients.length - 1 - degree];
    }

    public int evaluateAt(final int a) {
        int result = 0;
        for (final int coefficient : coefficients) {
            // Horner's rule from the top term: for {1, 2} at 3, result goes 0, then 1, then 3·1
            // XOR 2 = 1.
            result = field.subtract(field.multiply(a, result), coefficient);
        }
        return result;
    }

    public GfPoly plus(final GfPoly other) {
        final int[] longer = coefficients.length >= other.coefficients.length ? coefficients : other.coefficients;
        final int[] shorter = longer == coefficients ? other.coefficients : coefficients;
        final int[] sum = longer.clone();
        // Aligns constant terms: {1, 2, 3} plus {4, 5} has offset 1 and gives {1, 6, 6}; leading
        // terms that cancel are trimmed by the constructor.
        final int offset = longer.length - shorter.length;
        for (int i = 0; i < shorter.length; ++i) {
            sum[offset + i] = field.subtract(longer[offset + i], shorter[i]);
        }
        return new GfPoly(field, sum);
    }

    /**
     * The same as plus in characteristic 2.
     */
    public GfPoly minus(final GfPoly other) {
        return plus(other);
    }

    public GfPoly multiplyBy(final GfPoly other) {
        if (isZero() || other.isZero()) {
            return field.getZero();
        }
        // Each product coefficients[i]·other[j] is XOR-added into slot i + j, the slot for that
        // term's degree.
        final int[] product = new int[coefficients.length + other.coefficients.length - 1];
        for (int i = 0; i < coefficients.length; ++i) {
            for (int j = 0; j < other.coefficients.length; ++j) {
                product[i + j] = field.subtract(product[i + j], field.multiply(coefficients[i], other.coefficients[j]));
            }
        }
        return new GfPoly(field, product);
    }

    public GfPoly multiplyByMonomial(final int degree, final int coefficient) {
        if (coefficient == 0) {
            return field.getZero();
        }
        // The degree extra zero slots shift every term up: {1, 2} times c·x² gives {c, 2c, 0, 0}.
        final int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; ++i) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GfPoly(field, product);
    }

    public GfPoly scale(final int scalar) {
        return multiplyByMonomial(0, scalar);
    }

    /**
     * Every element is its own negative in characteristic 2.
     */
    public GfPoly negate() {
        return this;
    }
}
