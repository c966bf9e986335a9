/*
 * Shows a link in its link colour but without the underline.
 */
package com.seldenor.util;

import android.text.TextPaint;
import android.text.style.URLSpan;

/** A link span drawn without its underline. */
public class URLSpanNoUnderline extends URLSpan {

    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Runs after super, which turns the underline on, so it ends up off.
        ds.setUnderlineText(false);
    }
}
