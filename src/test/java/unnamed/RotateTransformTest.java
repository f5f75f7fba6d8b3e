/*
 * Runs RotateTransform on a real bitmap under Robolectric's native graphics. It checks that equal
 * angles give equal objects, hash codes and disk-cache key digests, while different angles do not.
 * BitmapPoolAdapter keeps nothing, so no pooled bitmap is reused between calls.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RotateTransformTest {
    private static final BitmapPool POOL = new BitmapPoolAdapter();

    private static byte[] digest(RotateTransform transform) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        transform.updateDiskCacheKey(digest);
        return digest.digest();
    }

    @Test
    public void rotatesARealBitmap() {
        Bitmap source = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.WHITE);
        source.setPixel(0, 0, Color.RED);

        // The out size passed is 4 by 2, yet the result is 2 by 4, because the dimensions follow
        // the rotation.
        Bitmap rotated = new RotateTransform(90).transform(POOL, source, 4, 2);
        assertEquals(2, rotated.getWidth());
        assertEquals(4, rotated.getHeight());
        // Clockwise, the top-left corner goes to the top-right.
        assertEquals(Color.RED, rotated.getPixel(1, 0));
        // White at the old red corner shows that the pixel moved rather than being copied.
        assertEquals(Color.WHITE, rotated.getPixel(0, 0));

        // A zero rotation returns the source bitmap itself.
        assertSame(source, new RotateTransform(0).transform(POOL, source, 4, 2));
    }

    @Test
    public void equalDegreesAreEqualHashAndDigestAlike() throws Exception {
        RotateTransform ninety = new RotateTransform(90);
        RotateTransform other = new RotateTransform(90);
        assertEquals(ninety, other);
        assertEquals(ninety.hashCode(), other.hashCode());
        assertArrayEquals(digest(ninety), digest(other));

        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        expected.write(RotateTransform.ID.getBytes(StandardCharsets.UTF_8));
        // The key is ID in UTF-8 followed by the angle as a four-byte big-endian int, so 90
        // becomes 0x0000005A.
        expected.write(new byte[]{0, 0, 0, 0x5A});
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(expected.toByteArray()), digest(ninety));

        RotateTransform oneEighty = new RotateTransform(180);
        assertNotEquals(ninety, oneEighty);
        assertNotEquals(ninety.hashCode(), oneEighty.hashCode());
        // MessageDigest.isEqual compares the two digests byte by byte.
        assertFalse(MessageDigest.isEqual(digest(ninety), digest(oneEighty)));
    }
}
