/*
 * A RatingBar whose star images, vector ones included, are rebuilt as tiled bitmap shapes. The
 * constructor takes the progress drawable from the style and rebuilds it through
 * convertToRatingDrawable, which recurses through layer and container drawables, rasterises
 * vectors via toBitmapDrawable, and replaces each bitmap with a rounded shape painted by a
 * repeating BitmapShader. The first bitmap met is kept in starBitmap, and onMeasure uses its width
 * so the bar is wide enough for all stars.
 */
package Util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.VectorDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRatingBar;

import androidx.appcompat.R;

public class SvgRatingBar extends AppCompatRatingBar {
    public Bitmap starBitmap;

    public SvgRatingBar(Context context, AttributeSet attrs) {
        // The ratingBarStyle attribute selects the style whose progress drawable is converted
        // below.
        super(context, attrs, R.attr.ratingBarStyle);
        Drawable drawable = getProgressDrawable();

        // The cast needs a LayerDrawable back; only the layer branch builds one, and any other
        // non-null result throws ClassCastException here.
        setProgressDrawable((LayerDrawable) convertToRatingDrawable(drawable, false));
    }

    private Shape getDrawableShape() {
        // Eight radii, an x and y pair for each corner, all 5 px; null inset and inner radii give
        // a filled rounded rectangle.
        float[] roundedCorners = new float[]{5, 5, 5, 5, 5, 5, 5, 5};
        return new RoundRectShape(roundedCorners, null, null);
    }

    @SuppressLint("RestrictedApi")
    public final Drawable convertToRatingDrawable(Drawable drawable, boolean clip) {
        // For a container only child 0 is converted, its result is appended as an extra child, and
        // the container itself is returned by the final return.
        if (drawable instanceof DrawableContainer) {
            DrawableContainer container = (DrawableContainer) drawable;
            DrawableContainer.DrawableContainerState containerState = (DrawableContainer.DrawableContainerState) container.getConstantState();
            if (containerState != null) {
                Drawable drawable1 = containerState.getChild(0);
                if (drawable1 != null) {
                    containerState.addChild(convertToRatingDrawable(drawable1, clip));
                }
            }
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int n = layerDrawable.getNumberOfLayers();
            Drawable[] drawableArray = new Drawable[n];
            for (int i = 0; i < n; i++) {
                int id = layerDrawable.getId(i);
                // Layers with the progress or secondaryProgress id are converted with clip set, so
                // their stars are cut by level to show the rating; other layers stay whole.
                drawableArray[i] = convertToRatingDrawable(layerDrawable.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable newLayerDrawable = new LayerDrawable(drawableArray);
            // Ids are copied onto the new LayerDrawable so the progress bar can still find its
            // progress layers by id.
            for (int i = 0; i < n; i++) {
                newLayerDrawable.setId(i, layerDrawable.getId(i));
            }
            return newLayerDrawable;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap tileBitmap = bitmapDrawable.getBitmap();
            // Only the first bitmap met in the recursion is kept for measuring.
            if (starBitmap == null) {
                starBitmap = tileBitmap;
            }
            ShapeDrawable shapeDrawable = new ShapeDrawable(getDrawableShape());
            drawable = shapeDrawable;
            // REPEAT across and CLAMP down tile the star horizontally, one copy per bitmap width,
            // while the height shows it once.
            BitmapShader bitmapShader = new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            // The original paint's colour filter is carried over so any tint still applies.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // Horizontal clipping from Gravity.START reveals the shape from the start edge in
            // proportion to its level, 0 to 10000.
            return (clip) ? new ClipDrawable(drawable, Gravity.START, ClipDrawable.HORIZONTAL) : drawable;
        } else if (drawable instanceof VectorDrawable) {
            // Vectors are rasterised first and the bitmap result goes back through the bitmap
            // branch.
            return convertToRatingDrawable(toBitmapDrawable(drawable), clip);
        } else if (drawable instanceof androidx.vectordrawable.graphics.drawable.VectorDrawableCompat) {
            return convertToRatingDrawable(toBitmapDrawable(drawable), clip);
        }
        // Any other drawable type, null included, comes back as it is.
        return drawable;
    }

    public final BitmapDrawable toBitmapDrawable(Drawable drawable) {
        // Uses the intrinsic size; a drawable without one reports -1, which createBitmap rejects
        // with IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return new BitmapDrawable(getResources(), bitmap);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (starBitmap != null) {
            // Five stars from a 48 px bitmap ask for 240 px; resolveSizeAndState keeps that when
            // unconstrained, caps it under an AT_MOST limit or takes the exact size, and the
            // height from super is kept.
            int minimumWidth = getNumStars() * starBitmap.getWidth();
            setMeasuredDimension(resolveSizeAndState(minimumWidth, widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
