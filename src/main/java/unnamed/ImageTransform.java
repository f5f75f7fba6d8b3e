package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A change to a bitmap. Subclasses write what identifies them into a digest, so equal transforms
 * give equal cache keys.
 */
public abstract class ImageTransform {

    public abstract Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
                                     int outHeight);

    public abstract void updateDigest(@NonNull MessageDigest messageDigest);
}
