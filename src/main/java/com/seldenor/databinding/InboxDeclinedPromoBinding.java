/*
 * Declares the data-binding class for the declined promo layout, exposing its firstTxt text view
 * and its promo_btn_photo AppCompatTextView. All bind and inflate overloads pass this layout's
 * resource ID to ViewDataBinding.bind or inflateInternal. They also pass a binding component,
 * which is null unless a deprecated overload is called with one.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class InboxDeclinedPromoBinding extends ViewDataBinding
{
    @NonNull
    public final TextView firstTxt;
    @NonNull
    public final AppCompatTextView promoBtnPhoto;
    
    /**
     * n is handed unchanged to ViewDataBinding as its local field count.
     */
    public InboxDeclinedPromoBinding(final Object o, final View view, final int n, final TextView firstTxt, final AppCompatTextView promoBtnPhoto) {
        super(o, view, n);
        this.firstTxt = firstTxt;
        this.promoBtnPhoto = promoBtnPhoto;
    }
    
    public static InboxDeclinedPromoBinding bind(@NonNull final View view) {
        return bind(view, null);
    }
    
    @Deprecated
    public static InboxDeclinedPromoBinding bind(@NonNull final View view, final Object o) {
        return (InboxDeclinedPromoBinding)ViewDataBinding.bind(o, view, R.layout.inbox_declined_promo);
    }
    
    @NonNull
    public static InboxDeclinedPromoBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Calls the (LayoutInflater, Object) overload with a null component, giving an unattached
        // view with no parent.
        return inflate(layoutInflater, null);
    }
    
    @NonNull
    public static InboxDeclinedPromoBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Fills in a null component and keeps the caller's parent and attach flag.
        return inflate(layoutInflater, viewGroup, b, null);
    }
    
    @Deprecated
    @NonNull
    public static InboxDeclinedPromoBinding inflate(@NonNull final LayoutInflater layoutInflater, final Object o) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.inbox_declined_promo, null, false, o);
    }
    
    @Deprecated
    @NonNull
    public static InboxDeclinedPromoBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.inbox_declined_promo, viewGroup, b, o);
    }
}
