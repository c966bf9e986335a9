// Stand-in for the zoomable image view the app ships under ImageZoom (a modified image-zoom
// library, not served): an ImageView drawn through a matrix that fits the image to the screen.
package ImageZoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ZoomImageBase extends ImageView {
    public enum DisplayType { NONE, FIT_TO_SCREEN }

    protected final Matrix zoomMatrix = new Matrix();
    protected float scale = 1f;
    private DisplayType displayType = DisplayType.FIT_TO_SCREEN;

    public ZoomImageBase(Context context) {
        super(context);
    }

    public void setDisplayType(DisplayType type) {
        displayType = type;
        fit();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** Back to scale 1: the image fitted and centred in the view. */
    protected void fit() {
        Drawable d = getDrawable();
        if (d == null || getWidth() == 0 || displayType == DisplayType.NONE) return;
        setScaleType(ScaleType.MATRIX);
        zoomMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        scale = 1f;
        setImageMatrix(zoomMatrix);
    }
}
