/*
 * A view that stacks Graphic objects and draws them in insertion order on each onDraw. One lock
 * guards the list during adds, circle removal and lookup, status text updates and drawing. Each
 * change calls invalidate to request a redraw.
 */
package co.quarofen.livenesscheck.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import co.quarofen.livenesscheck.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class GraphicOverlay extends View
{
    /**
     * Monitor for the graphics list; drawing iterates under it, so adds and removals cannot change
     * the list mid-pass.
     */
    public final Object lock = new Object();
    public int previewWidth;
    public int previewHeight;
    public final ArrayList<Graphic> graphics = new ArrayList<>();

    /**
     * Base for overlay items. Each subclass paints onto the full overlay canvas in draw and keeps
     * the overlay's context for resources.
     */
    public abstract static class Graphic
    {
        public final Context context;
        public abstract void draw(Canvas canvas);
        public Graphic(GraphicOverlay graphicOverlay)
        {
            this.context = graphicOverlay.getContext();
        }
    }

    public final void addGraphic(Graphic graphic)
    {
        synchronized (lock)
        {
            graphics.add(graphic);
            invalidate();
        }
    }

    public final boolean hasCircleGraphic()
    {
        synchronized (lock)
        {
            for (Graphic g : graphics)
                if (g instanceof CircleGraphic)
                    return true;
        }
        return false;
    }

    /**
     * Removing through the iterator avoids a ConcurrentModificationException while deleting during
     * traversal.
     */
    public final void removeCircleGraphics()
    {
        synchronized (lock)
        {
            for (Iterator<Graphic> it = graphics.iterator(); it.hasNext(); )
                if (it.next() instanceof CircleGraphic)
                    it.remove();
            invalidate();
        }
    }

    public void setPreviewWidth(int width)
    { this.previewWidth = width; }

    public void setPreviewHeight(int height)
    { this.previewHeight = height; }

    /**
     * t must be non-null. If a text graphic already shows t, the method returns without a redraw;
     * otherwise the text graphics get t and invalidate follows.
     */
    public final void setStatusText(String t)
    {
        synchronized (lock)
        {
            for (Graphic graphic : graphics)
            {
                if (graphic instanceof OverlayTextGraphic)
                {
                    if (t.equals(getContext().getString(R.string.invoid_align_face_in_circle)) &&
                            ((OverlayTextGraphic) graphic).getText().equals(getContext().getString(R.string.invoid_align_face_in_circle)))
                        return;
                    else if (((OverlayTextGraphic) graphic).getText().equals(t))
                        return;
                    else
                        ((OverlayTextGraphic) graphic).setText(t);
                }
            }
        }
        invalidate();
    }

    public GraphicOverlay(Context context, AttributeSet attrs) { super(context, attrs); }

    public OverlayTextGraphic getFaceTextGraphic()
    {
        for (Graphic graphic : graphics)
        {
            if (graphic instanceof OverlayTextGraphic)
            {
                return (OverlayTextGraphic) graphic;
            }
        }

        return null;
    }

    /**
     * Returns the first ScrimGraphic in the list, or null if none; FrameProcessor reads its bounds
     * rectangles.
     */
    public ScrimGraphic getSelfieGraphic()
    {
        for (Graphic graphic : graphics)
            if (graphic instanceof ScrimGraphic)
            {
                return (ScrimGraphic) graphic;
            }
        return null;
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if ((this.previewWidth > 0 && this.previewHeight > 0))
        {
            int width  =   getWidth();
            int height =  getHeight();
        }
        // Later graphics paint over earlier ones, so the order they were added decides stacking.
        synchronized (this.lock)
        {
            for (Graphic graphic : this.graphics)
                graphic.draw(canvas);
        }
    }
}
