/*
 * Produces a blurred, smaller copy of an image for Glide. transform shrinks the bitmap by the
 * sampling factor, runs the box blur along rows and then along columns, and returns a new
 * ARGB_8888 bitmap of the shrunk size. The cache key, equals and hashCode all include radius and
 * sampling, so each setting is cached apart.
 */
package com.seldenor.photo;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Blurs an image for Glide: scales it down by sampling, then box-blurs it with the given radius.
 */
public class BlurTransformation extends BitmapTransformation {
    private final int radius;
    private final int sampling;

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Sizes are floored at 1 px: a 400×300 image with sampling 4 becomes 100×75, and a 3 px
        // wide image becomes 1 px wide.
        int w = Math.max(1, toTransform.getWidth() / sampling);
        int h = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
        int[] px = new int[w * h];
        small.getPixels(px, 0, w, 0, 0, w, h);
        // The radius is scaled with the image so the blur looks alike at any sampling: radius 25
        // with sampling 4 gives 6.
        int r = Math.max(1, radius / sampling);
        // Two one-way passes give the effect of a square box blur at much lower cost than summing
        // the whole square for each pixel.
        blur(px, w, h, r, true);
        blur(px, w, h, r, false);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /** One pass of a box blur, along rows or along columns. */
    private static void blur(int[] px, int w, int h, int r, boolean rows) {
        int lines = rows ? h : w, len = rows ? w : h;
        int[] line = new int[len];
        for (int l = 0; l < lines; l++) {
            // Copying the line first lets the loop below write blurred pixels into px while it
            // still reads the original values.
            for (int i = 0; i < len; i++) line[i] = px[rows ? l * w + i : i * w + l];
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window shrinks at the ends, and n counts its pixels: with r 6, pixel 0
                // averages pixels 0 to 6 (n 7), while a middle pixel averages 13 pixels.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++, n++) {
                    int c = line[k];
                    a += c >>> 24; red += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                }
                // Each channel is averaged separately with integer division, which rounds down,
                // and the four channels are packed back into one ARGB int.
                px[rows ? l * w + i : i * w + l] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")").getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ("BlurTransformation" + radius + sampling).hashCode();
    }
}
