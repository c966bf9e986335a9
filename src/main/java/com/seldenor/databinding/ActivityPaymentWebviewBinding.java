/*
 * Abstract data-binding base for the payment web-view layout, exposing its progress bar and web
 * view as typed fields. Every inflate overload ends in inflateInternal with
 * activity_payment_webview. The bind overloads cast the binding found for an already-inflated
 * view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPaymentWebviewBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar pbLoader;
    @NonNull
    public final WebView wvPaymentWeb;

    /**
     * The fields are assigned once here from views the subclass located. _localFieldCount is
     * passed on to the base class.
     */
    public ActivityPaymentWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbLoader, WebView wvPaymentWeb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbLoader = pbLoader;
        this.wvPaymentWeb = wvPaymentWeb;
    }
    /**
     * Delegates to the four-argument overload with a null component.
     */
    @NonNull
    public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // The null argument selects the (LayoutInflater, Object) overload, which inflates with no
        // parent and without attaching.
        return inflate(inflater, null);
    }


    @Deprecated
    @NonNull
    public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.seldenor.R.layout.activity_payment_webview, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.seldenor.R.layout.activity_payment_webview, null, false, component);
    }


    /**
     * Uses no component. The cast assumes the view was inflated from activity_payment_webview.
     */
    public static ActivityPaymentWebviewBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityPaymentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPaymentWebviewBinding)bind(component, view, com.seldenor.R.layout.activity_payment_webview);
    }
}
