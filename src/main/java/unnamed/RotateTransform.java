/*
 * Rotates bitmaps by a fixed number of degrees inside Glide, and makes the angle part of the
 * identity Glide uses for its caches, so different angles get separate entries and equal angles
 * share them.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RotateTransform extends BitmapTransformation {
    public static final String ID = "com.bumptech.glide.load.resource.bitmap.Rotate";
    public static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    public final int degrees;

    public RotateTransform(int degrees) {
        this.degrees = degrees;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
                            int outHeight) {
        return TransformationUtils.rotateImage(toTransform, degrees);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RotateTransform && degrees == ((RotateTransform) o).degrees;
    }

    @Override
    public int hashCode() {
        // Mixes the hash of degrees with the hash of ID, so instances that are equal under equals
        // give the same value.
        return Util.hashCode(Util.hashCode(degrees), ID.hashCode());
    }


    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Adds degrees as four big-endian bytes after the ID bytes; for 90 the digest receives 00
        // 00 00 5A.
        byte[] degreesBytes = ByteBuffer.allocate(4).putInt(degrees).array();
        messageDigest.update(degreesBytes);
    }
}
