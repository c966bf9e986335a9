/*
 * Declares the data-binding class for the declined-assist promo layout, exposing its consultation
 * text view and its root LinearLayout. Every bind and inflate overload funnels into
 * ViewDataBinding.bind or inflateInternal with this layout's resource ID and a binding component.
 * That component is null unless a caller passes one to a deprecated overload.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class InboxDeclinedAssistPromoBinding extends ViewDataBinding
{
    @NonNull
    public final TextView consultation;
    @NonNull
    public final LinearLayout inboxDecAssistLay;
    
    /**
     * The third argument goes straight to ViewDataBinding's constructor as its local field count.
     */
    public InboxDeclinedAssistPromoBinding(final Object o, final View view, final int n, final TextView consultation, final LinearLayout inboxDecAssistLay) {
        super(o, view, n);
        this.consultation = consultation;
        this.inboxDecAssistLay = inboxDecAssistLay;
    }
    
    public static InboxDeclinedAssistPromoBinding bind(@NonNull final View view) {
        return bind(view, null);
    }
    
    @Deprecated
    public static InboxDeclinedAssistPromoBinding bind(@NonNull final View view, final Object o) {
        return (InboxDeclinedAssistPromoBinding)ViewDataBinding.bind(o, view, R.layout.inbox_declined_assist_promo);
    }
    
    @NonNull
    public static InboxDeclinedAssistPromoBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Resolves to the deprecated (LayoutInflater, Object) overload with a null component, so
        // the view is inflated with no parent and is not attached.
        return inflate(layoutInflater, null);
    }
    
    @NonNull
    public static InboxDeclinedAssistPromoBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Fills in a null component; whether the view is attached follows b.
        return inflate(layoutInflater, viewGroup, b, null);
    }
    
    @Deprecated
    @NonNull
    public static InboxDeclinedAssistPromoBinding inflate(@NonNull final LayoutInflater layoutInflater, final Object o) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.inbox_declined_assist_promo, null, false, o);
    }
    
    @Deprecated
    @NonNull
    public static InboxDeclinedAssistPromoBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.inbox_declined_assist_promo, viewGroup, b, o);
    }
}
