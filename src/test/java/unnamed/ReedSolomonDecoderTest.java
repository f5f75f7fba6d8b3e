/*
 * Checks the Reed-Solomon decoder against codewords built by a local systematic encoder over
 * GaloisField.DEFAULT and damaged at positions drawn from a seeded Random. decode repairs the
 * array in place and returns how many symbols it changed, so each test checks both the count and
 * the restored word. decode throws ReedSolomonException when the damage is more than the check
 * symbols allow.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Test;

public class ReedSolomonDecoderTest {
    private static final GaloisField FIELD = GaloisField.DEFAULT;
    /**
     * Ten check symbols correct up to five unknown errors, or e erasures plus (10 - e) / 2 errors.
     */
    private static final int TWO_S = 10;

    private final ReedSolomonDecoder decoder = new ReedSolomonDecoder();
    private final Random random = new Random(7);

    /** Systematic codeword: the message, then its remainder by the product of (x - exp(i)), i = 1..twoS. */
    private static int[] encode(int[] message, int twoS) {
        GfPoly generator = FIELD.getOne();
        for (int i = 1; i <= twoS; i++) {
            // Addition is XOR in this field, so {1, exp(i)} stands for x - exp(i), and the product
            // has degree twoS.
            generator = generator.multiplyBy(new GfPoly(FIELD, new int[]{1, FIELD.exp(i)}));
        }
        int[] remainder = Arrays.copyOf(message, message.length + twoS);
        for (int i = 0; i < message.length; i++) {
            int lead = remainder[i];
            // This is long division: the leading value times the generator is XORed over slots i
            // to i+twoS. After the loop, the slots from message.length onward hold the remainder,
            // e.g. slots 20 to 29 for a 20-symbol message.
            for (int j = 0; j <= twoS; j++) {
                remainder[i + j] ^= FIELD.multiply(lead, generator.getCoefficient(twoS - j));
            }
        }
        int[] word = Arrays.copyOf(message, message.length + twoS);
        System.arraycopy(remainder, message.length, word, message.length, twoS);
        return word;
    }

    private int[] randomWord(int length) {
        int[] message = new int[length];
        for (int i = 0; i < length; i++) {
            message[i] = random.nextInt(256);
        }
        return encode(message, TWO_S);
    }

    /** Changes count distinct positions of word to other values and returns the positions. */
    private int[] corrupt(int[] word, int count) {
        List<Integer> positions = IntStream.range(0, word.length).boxed().collect(Collectors.toList());
        Collections.shuffle(positions, random);
        int[] chosen = positions.subList(0, count).stream().mapToInt(Integer::intValue).toArray();
        for (int position : chosen) {
            // XOR with a value from 1 to 255 never leaves a symbol unchanged and keeps it within a
            // byte.
            word[position] ^= 1 + random.nextInt(255);
        }
        return chosen;
    }

    @Test
    public void cleanWordReturnsZeroAndStaysUnchanged() throws ReedSolomonException {
        int[] word = randomWord(20);
        int[] received = word.clone();
        assertEquals(0, decoder.decode(received, TWO_S, null));
        // Erasure positions that already hold the right symbols count as no corrections.
        assertEquals(0, decoder.decode(received, TWO_S, new int[]{3, 5}));
        assertArrayEquals(word, received);
    }

    @Test
    public void upToHalfTheCheckSymbolsInErrorComeBack() throws ReedSolomonException {
        for (int trial = 0; trial < 20; trial++) {
            for (int errors = 1; errors <= TWO_S / 2; errors++) {
                int[] word = randomWord(20);
                int[] received = word.clone();
                corrupt(received, errors);
                assertEquals(errors, decoder.decode(received, TWO_S, null));
                assertArrayEquals(word, received);
            }
        }
    }

    @Test
    public void errorsWithErasuresAtCapacityComeBack() throws ReedSolomonException {
        for (int trial = 0; trial < 20; trial++) {
            for (int erasures = 1; erasures <= TWO_S; erasures++) {
                // Integer division keeps 2 * errors + erasures within TWO_S. For example, 3
                // erasures give 3 errors, a total of 9 of 10, and 10 erasures give no errors.
                int errors = (TWO_S - erasures) / 2;
                int[] word = randomWord(20);
                int[] received = word.clone();
                int[] changed = corrupt(received, erasures + errors);
                // Only the first positions are reported as erased; the rest stay unknown errors
                // that the decoder must find.
                int[] erased = Arrays.copyOf(changed, erasures);
                assertEquals(erasures + errors, decoder.decode(received, TWO_S, erased));
                assertArrayEquals(word, received);
            }
        }
    }

    @Test
    public void onePastCapacityThrows() {
        // Eight symbols plus four checks let the decoder fix two errors, and three distinct
        // positions are changed below.
        int[] received = encode(new int[]{1, 2, 3, 4, 5, 6, 7, 8}, 4);
        received[0] ^= 1;
        received[4] ^= 2;
        received[9] ^= 3;
        try {
            decoder.decode(received, 4, null);
            fail("three errors with four check symbols decoded");
        } catch (ReedSolomonException expected) {
            // the locator does not split into positions of the word
        }
    }
}
