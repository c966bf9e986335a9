// Stand-in for the app's zoomable image view (see ZoomImageBase): pinch to zoom, double tap to
// zoom in or back, drag to pan while zoomed; the listener hears when zoom starts and ends.
package ImageZoom;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class ZoomImageView extends ZoomImageBase {
    public interface OnImageZoomListener {
        void onImageZoom(boolean zoomed);
    }

    public boolean doubleTapEnabled = true;
    public boolean scaleEnabled = true;
    public boolean scrollEnabled = true;
    private OnImageZoomListener listener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!scaleEnabled) return false;
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!doubleTapEnabled) return false;
                if (scale > 1f) {
                    fit();
                    notifyZoom();
                } else {
                    zoomBy(2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!scrollEnabled || scale <= 1f) return false;
                zoomMatrix.postTranslate(-dx, -dy);
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
    }

    public void setOnTouchListenerrr(OnImageZoomListener listener) {
        this.listener = listener;
    }

    private void zoomBy(float factor, float x, float y) {
        float next = Math.max(1f, Math.min(4f, scale * factor));
        zoomMatrix.postScale(next / scale, next / scale, x, y);
        scale = next;
        setImageMatrix(zoomMatrix);
        if (scale == 1f) fit();
        notifyZoom();
    }

    private void notifyZoom() {
        if (listener != null) listener.onImageZoom(scale > 1f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (scale > 1f) getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }
}
