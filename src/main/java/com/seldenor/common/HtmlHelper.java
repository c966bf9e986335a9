/*
 * Parses an HTML string into styled Spanned text using the platform's legacy mode.
 */
package com.seldenor.common;

import android.text.Html;
import android.text.Spanned;

public final class HtmlHelper {

    public static Spanned toSpanned(String str) {
        return Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY);
    }
}
