package animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Bitmap helpers for drawing a view into a bitmap.
 */
public final class ViewBitmapUtils {
    /** One shared canvas; callers lock it while they draw into it. */
    public static final Canvas CANVAS = new Canvas();

    /** Creates a bitmap, retrying up to retryCount times after freeing memory; null if it never fits. */
    public static Bitmap createBitmapSafely(int width, int height, Bitmap.Config config, int retryCount) {
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            if (retryCount > 0) {
                System.gc();
                return createBitmapSafely(width, height, config, retryCount - 1);
            }
            return null;
        }
    }
}
