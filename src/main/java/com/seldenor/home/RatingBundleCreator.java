/*
 * Tints an ImageView with a color resource resolved through the page's Resources, blended by the
 * given PorterDuff mode.
 */
package com.seldenor.home;

import android.graphics.PorterDuff;
import android.widget.ImageView;

public final class RatingBundleCreator {
    public static void applyColorFilter(PPAwarenessPage page, int colorRes, ImageView view, PorterDuff.Mode mode) {
        view.setColorFilter(page.getResources().getColor(colorRes), mode);
    }
}
