/*
 * Corrects errors and known erasures in place in a received codeword over the field in
 * galoisField. decode computes syndromes, folds an erasure locator into them, has runEuclidean
 * produce a locator and evaluator, finds the locator's roots with findErrorLocations and the
 * magnitudes with computeErrorValues, then subtracts each magnitude at its array position. As the
 * indexing here uses them, coefficient arrays hold the highest degree at index 0 and the constant
 * term last.
 */
package unnamed;

public final class ReedSolomonDecoder 
{

    public final GaloisField galoisField = GaloisField.DEFAULT;

    public int decode(final int[] received, final int twoS, final int[] erasures)
            throws ReedSolomonException {
        final GfPoly poly = new GfPoly(galoisField, received);
        // Syndrome S_i is the received polynomial at exp(i) and lands at index twoS - i, so with
        // twoS = 4 the array reads S4, S3, S2, S1 and S1 becomes the constant term.
        final int[] syndromeCoefficients = new int[twoS];
        boolean noError = true;
        for (int i = twoS; i > 0; --i) {
            final int eval = poly.evaluateAt(galoisField.exp(i));
            syndromeCoefficients[twoS - i] = eval;
            if (eval != 0) {
                noError = false;
            }
        }
        if (noError) {
            return 0;
        }
        // The erasure locator Gamma; it folds into the syndrome and then into the full locator
        GfPoly knownErasures = galoisField.getOne();
        if (erasures != null) {
            for (final int erasure : erasures) {
                // Index k maps to power n - 1 - k with n = received.length, so n = 7 and erasure 4
                // give X = exp(2); the term {-X, 1} is 1 - X·x.
                final int position = galoisField.exp(received.length - 1 - erasure);
                final GfPoly term = new GfPoly(galoisField, new int[]{galoisField.subtract(0, position), 1});
                knownErasures = knownErasures.multiplyBy(term);
            }
        }
        // Forney syndrome: the terms of S * Gamma below x^twoS. Euclid stops below (twoS + e) / 2.
        final GfPoly product = new GfPoly(galoisField, syndromeCoefficients).multiplyBy(knownErasures);
        for (int i = 0; i < twoS; ++i) {
            syndromeCoefficients[twoS - 1 - i] = product.getCoefficient(i);
        }
        final GfPoly syndrome = new GfPoly(galoisField, syndromeCoefficients);
        // With twoS = 4 and one erasure the limit passed is 5, so runEuclidean stops once the
        // remainder's degree falls below 5 / 2 = 2.
        final GfPoly[] results = runEuclidean(galoisField.buildMonomial(twoS, 1), syndrome, twoS + knownErasures.getDegree());
        // Multiplying Gamma back in makes the locator cover erasures and errors together, so the
        // returned count includes erasures.
        final GfPoly sigma = results[0].multiplyBy(knownErasures);
        final GfPoly omega = results[1];
        final int[] errorLocations = findErrorLocations(sigma);
        final int[] errorMagnitudes = computeErrorValues(omega, sigma, errorLocations);
        for (int i = 0; i < errorLocations.length; ++i) {
            // log gives each location's power, turned back into an index by the same n - 1 - k
            // rule; a power above n - 1 yields a negative index and fails decoding.
            final int position = received.length - 1 - galoisField.log(errorLocations[i]);
            if (position < 0) {
                throw ReedSolomonException.getInstance();
            }
            received[position] = galoisField.subtract(received[position], errorMagnitudes[i]);
        }
        return errorLocations.length;
    }

    public final int[] computeErrorValues(final GfPoly errorEvaluator, final GfPoly errorLocator,
                                          final int[] errorLocations) {
        final int degree = errorLocator.getDegree();
        if (degree < 1) {
            return new int[0];
        }
        final int[] formalDerivativeCoefficients = new int[degree];
        for (int i = 1; i <= degree; ++i) {
            // The derivative of c_i·x^i is i·c_i·x^(i-1); keeping c_i for odd i and 0 for even i
            // matches this in characteristic 2, and index degree - i holds power i - 1.
            formalDerivativeCoefficients[degree - i] = i % 2 == 0 ? 0 : errorLocator.getCoefficient(i);
        }
        final GfPoly formalDerivative = new GfPoly(galoisField, formalDerivativeCoefficients);
        final int s = errorLocations.length;
        final int[] result = new int[s];
        for (int i = 0; i < s; ++i) {
            final int xiInverse = galoisField.inverse(errorLocations[i]);
            final int numerator = galoisField.subtract(0, errorEvaluator.evaluateAt(xiInverse));
            final int denominator = galoisField.inverse(formalDerivative.evaluateAt(xiInverse));
            result[i] = galoisField.multiply(numerator, denominator);
        }
        return result;
    }

    public final int[] findErrorLocations(final GfPoly errorLocator) throws ReedSolomonException {
        final int numErrors = errorLocator.getDegree();
        final int[] result = new int[numErrors];
        int e = 0;
        // Tries every nonzero field element as a root, stopping once degree-many are found; root i
        // marks location inverse(i), so results follow ascending i, not array position.
        for (int i = 1; i < galoisField.getSize() && e < numErrors; ++i) {
            if (errorLocator.evaluateAt(i) == 0) {
                result[e] = galoisField.inverse(i);
                ++e;
            }
        }
        if (e != numErrors) {
            throw ReedSolomonException.getInstance();
        }
        return result;
    }

    public final GfPoly[] runEuclidean(GfPoly rLast, GfPoly r, final int twoS) throws ReedSolomonException {
        if (rLast.getDegree() < r.getDegree()) {
            final GfPoly tmp = r;
            r = rLast;
            rLast = tmp;
        }
        GfPoly tLast = galoisField.getZero();
        GfPoly t = galoisField.getOne();
        while (true) {
            // The previous divisor becomes the polynomial to reduce, the last remainder the new divisor
            final GfPoly swap = r;
            r = rLast;
            rLast = swap;
            final GfPoly tLastLast = tLast;
            tLast = t;
            // Checked before any division, so a syndrome already below the limit returns t = 1
            // with the syndrome itself as evaluator.
            if (rLast.getDegree() < twoS / 2) {
                break;
            }
            if (rLast.isZero()) {
                throw ReedSolomonException.getInstance();
            }
            GfPoly quotient = galoisField.getZero();
            final int leadingTermCoefficient = rLast.getCoefficient(rLast.getDegree());
            final int leadingTermInverse = galoisField.inverse(leadingTermCoefficient);
            while (r.getDegree() >= rLast.getDegree() && !r.isZero()) {
                final int degreeDiff = r.getDegree() - rLast.getDegree();
                final int factor = galoisField.multiply(r.getCoefficient(r.getDegree()), leadingTermInverse);
                quotient = quotient.plus(galoisField.buildMonomial(degreeDiff, factor));
                r = r.minus(rLast.multiplyByMonomial(degreeDiff, factor));
            }
            // Keeps t = tLastLast - q·tLast, so each t times the syndrome equals the current
            // remainder modulo the starting polynomial.
            t = quotient.multiplyBy(tLast).minus(tLastLast).negate();
        }
        // Dividing both by sigma(0) gives the locator constant term 1, as the product of (1 - X·x)
        // factors has, and leaves Omega/Sigma unchanged; a zero there cannot be normalized.
        final int sigmaAtZero = tLast.getCoefficient(0);
        if (sigmaAtZero == 0) {
            throw ReedSolomonException.getInstance();
        }
        final int inverse = galoisField.inverse(sigmaAtZero);
        final GfPoly sigma = tLast.scale(inverse);
        final GfPoly omega = rLast.scale(inverse);
        return new GfPoly[]{sigma, omega};
    }
}
