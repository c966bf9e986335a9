/*
 * Spinner that logs each change of its window focus and then notifies one registered listener. The
 * listener is told only that focus changed, not whether it was gained or lost.
 */
package com.seldenor.trustbadge;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;

public class TrustSpinner extends AppCompatSpinner
{
    private onSpinnerFocusListener mListener;
    public interface onSpinnerFocusListener
    {
        void onBadgeSpinnerFocusChanged();
    }

    public TrustSpinner(@NonNull Context context)
    {
        super(context);
    }

    public TrustSpinner(@NonNull Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public TrustSpinner(@NonNull Context context, int mode)
    {
        super(context, mode);
    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus)
    {
        super.onWindowFocusChanged(hasWindowFocus);
        Log.d("myspinfocuschanges",hasWindowFocus+"~");
        if (mListener!=null)
            mListener.onBadgeSpinnerFocusChanged();
    }

    /**
     * Setting a new listener replaces the old one; null stops notifications.
     */
    public void setOnSpinnerFocusListener(onSpinnerFocusListener mListener)
    {
      this.mListener = mListener;
    }
}
