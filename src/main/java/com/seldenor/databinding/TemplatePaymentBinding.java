/*
 * Exposes the views of the template_payment layout, three text views and the root LinearLayout, as
 * typed public fields. It also offers static factories that inflate the layout or attach to a view
 * already built from it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.template_payment, and each bind overload ends in ViewDataBinding.bind. The object
 * returned is whatever subclass the data binding library creates for that layout id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class TemplatePaymentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView lvTxtMatchesCount;

    @NonNull
    public final AppCompatTextView lvTxtViewed;

    @NonNull
    public final AppCompatTextView lvTxtYetToView;

    /**
     * Root of the layout; the subclass fills it from slot 0 of its mapped view array.
     */
    @NonNull
    public final LinearLayout payment;

    /**
     * Keeps each view handed over by the subclass in a final field, so the references never change
     * after construction. _localFieldCount is forwarded for the base class's table of observed
     * fields.
     */
    public TemplatePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView lvTxtMatchesCount, AppCompatTextView lvTxtViewed,
            AppCompatTextView lvTxtYetToView, LinearLayout payment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvTxtMatchesCount = lvTxtMatchesCount;
        this.lvTxtViewed = lvTxtViewed;
        this.lvTxtYetToView = lvTxtYetToView;
        this.payment = payment;
    }

    @NonNull
    public static TemplatePaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static TemplatePaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.template_payment, root, attachToParent, component);
    }

    @NonNull
    public static TemplatePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no component, so the root is left detached until the caller
        // adds it.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TemplatePaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.template_payment, null, false, component);
    }

    public static TemplatePaymentBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static TemplatePaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an existing view under the template_payment layout id, then
        // casts it to this type.
        return (TemplatePaymentBinding) ViewDataBinding.bind(component, view, R.layout.template_payment);
    }
}
