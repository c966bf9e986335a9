/*
 * Glide calls transform to paint the source into a pooled bitmap of the same size.
 * updateDiskCacheKey, equals and hashCode all derive from the same four settings, so cached
 * results for differing settings stay apart.
 */
package com.seldenor.dashboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the corners of an image for Glide, inset by margin, and draws a border of the given
 * colour and width around it (the success-story photos of the dashboard promo).
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private final int radius, margin, border;
    /**
     * Parsed by Color.parseColor on each transform, which throws IllegalArgumentException on an
     * unrecognised string.
     */
    private final String color;

    public RoundedCornersTransformation(Context context, int radius, int margin, String color, int border) {
        this.radius = radius;
        this.margin = margin;
        this.color = color;
        this.border = border;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth(), h = toTransform.getHeight();
        Bitmap out = pool.get(w, h, Bitmap.Config.ARGB_8888);
        out.setHasAlpha(true);
        Canvas canvas = new Canvas(out);
        // With w=200, h=100 and margin=4 the rectangle is (4,4)-(196,96), which leaves a 4 px band
        // with no fill.
        RectF rect = new RectF(margin, margin, w - margin, h - margin);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP with no shader matrix keeps each source pixel in place, so the inset crops the
        // image edges rather than scaling them.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, radius, radius, paint);
        Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setColor(Color.parseColor(color));
        // The stroke is centred on the outline, so a border of 4 puts 2 px inside the image and 2
        // px in the margin.
        stroke.setStrokeWidth(border);
        canvas.drawRoundRect(rect, radius, radius, stroke);
        return out;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Radius 8, margin 2, "#FFFFFF" and border 3 give
        // "RoundedCornersTransformation8_2_#FFFFFF_3".
        messageDigest.update(("RoundedCornersTransformation" + radius + "_" + margin + "_" + color + "_" + border).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin && ((RoundedCornersTransformation) o).border == border
                && ((RoundedCornersTransformation) o).color.equals(color);
    }

    @Override
    public int hashCode() {
        // With no separators, radius 1 with margin 12 and radius 11 with margin 2 share a hash;
        // equals still tells them apart.
        return ("RoundedCornersTransformation" + radius + margin + color + border).hashCode();
    }
}
