package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class TransformUtils {

    /**
     * Returns a new bitmap turned clockwise by degrees; a whole turn hands back the same bitmap.
     */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
