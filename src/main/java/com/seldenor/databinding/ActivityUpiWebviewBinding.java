/*
 * Defines the binding type for the activity_upi_webview layout, which exposes one WebView and
 * holds no view-model variable. The inflate overloads all end in ViewDataBinding.inflateInternal
 * for that layout. The bind overloads end in ViewDataBinding's bind for it, and the result is cast
 * to this type. The concrete subclass supplies the rebind cycle.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class ActivityUpiWebviewBinding extends ViewDataBinding {
    @NonNull
    public final WebView wvUpiPay;

    /**
     * _localFieldCount is how many observables the subclass tracks; ActivityUpiWebviewBindingImpl
     * passes 0.
     */
    public ActivityUpiWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView wvUpiPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wvUpiPay = wvUpiPay;
    }

    @NonNull
    public static ActivityUpiWebviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityUpiWebviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upi_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpiWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and a null component.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityUpiWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upi_webview, null, false, component);
    }

    public static ActivityUpiWebviewBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityUpiWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the library which binding class to build for view.
        return (ActivityUpiWebviewBinding) bind(component, view, R.layout.activity_upi_webview);
    }
}
