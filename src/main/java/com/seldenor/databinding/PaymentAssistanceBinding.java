/*
 * Abstract data-binding class for the payment_assistance layout, exposing its four views and
 * declaring no variables. The static bind and inflate overloads all reach ViewDataBinding.bind or
 * inflateInternal with this layout id. Where the caller gives no component, they pass null. The
 * library supplies the concrete subclass.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class PaymentAssistanceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearContact;

    @NonNull
    public final TextView membershipTollNumber;

    @NonNull
    public final RelativeLayout paymentAssistance;

    @NonNull
    public final TextView tvChatnow;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
     * no fields.
     */
    public PaymentAssistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linearContact, TextView membershipTollNumber,
            RelativeLayout paymentAssistance, TextView tvChatnow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearContact = linearContact;
        this.membershipTollNumber = membershipTollNumber;
        this.paymentAssistance = paymentAssistance;
        this.tvChatnow = tvChatnow;
    }

    public static PaymentAssistanceBinding bind(@NonNull View view) {
        // Passing null uses the default binding component.
        return bind(view, null);
    }

    @NonNull
    public static PaymentAssistanceBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, null);
    }

    @Deprecated
    public static PaymentAssistanceBinding bind(@NonNull View view, Object component) {
        return (PaymentAssistanceBinding) ViewDataBinding.bind(component, view, R.layout.payment_assistance);
    }

    @Deprecated
    @NonNull
    public static PaymentAssistanceBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // The attachToParent flag reaches the inflater through the library, so no manual addView
        // is needed here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.payment_assistance, parent,
                attachToParent, component);
    }

    @NonNull
    public static PaymentAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the inflate(inflater, Object) overload with a null component, so the tree is
        // inflated without a parent and left unattached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static PaymentAssistanceBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.payment_assistance, null,
                false, component);
    }
}
