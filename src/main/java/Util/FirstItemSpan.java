/*
 * Text span that replaces the text it covers with the part before the first comma. It draws that
 * part with a copy of the line's paint, resized to a dimension resource and colored from one
 * static color shared by every instance.
 */
package Util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import com.seldenor.BmAppstate;
import com.seldenor.R;

public final class FirstItemSpan extends ReplacementSpan {
    /**
     * Static, so a value set by one span changes the color of every span drawn afterwards.
     */
    public static int textColor;

    public FirstItemSpan() {
        // Each instance made by this constructor resets the shared color to -16777216, which is
        // 0xFF000000, opaque black in ARGB.
        textColor = -16777216;
    }

    @Override
    public final void draw(@NonNull Canvas canvas, CharSequence charSequence, int start, int end, float textOffset, int y1, int y2, int y3, @NonNull Paint paint) {
        // For the text "Alice,Bob" only "Alice" is drawn. The baseline is raised by a third of the
        // line height: with top 0, baseline 24 and bottom 30, the text is drawn at 14.
        String[] parts = charSequence.subSequence(start, end).toString().split(",");
        TextPaint textPaint = createTextPaint(paint);
        textPaint.measureText(parts[0]);
        canvas.drawText(parts[0], textOffset, y2 - ((y3 - y1) / 3.0f), textPaint);
    }

    public static TextPaint createTextPaint(Paint paint) {
        TextPaint textPaint = new TextPaint(paint);
        textPaint.setTextSize(BmAppstate.getInstance().getContext().getResources().getDimension(R.dimen._5sdp));
        int i = textColor;
        // The color is 0 until an instance is made with the no-argument constructor, because the
        // int constructor leaves it alone. In that case it falls back to -65536, opaque red.
        if (i == 0) {
            textPaint.setColor(-65536);
        } else {
            textPaint.setColor(i);
        }
        return textPaint;
    }

    @Override
    public final int getSize(@NonNull Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // Measures the same first segment with the same paint that draw uses, so the space
        // reserved in layout matches what is painted.
        return (int) Math.max(createTextPaint(paint).measureText(charSequence.subSequence(start, end).toString().split(",")[0]), 0.0f);
    }

    public FirstItemSpan(int i) {
    }
}
