package unnamed;

/**
 * Thrown when a codeword holds more errors than the decoder can correct.
 */
public final class ReedSolomonException extends Exception {

    private ReedSolomonException() {
        super("Reed-Solomon decoding failed");
    }

    public static ReedSolomonException getInstance() {
        return new ReedSolomonException();
    }
}
