/*
 * Abstract binding for the fragment_web_apps layout that exposes its WebView and its included
 * template binding as public fields. Every inflate and bind overload funnels into a
 * ViewDataBinding call for that one layout resource, and the concrete subclass supplies the two
 * field values through the constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class FragmentWebAppsBinding extends ViewDataBinding {

    @NonNull
    public final WebView wvWebApps;

    @NonNull
    public final WebappsTemplateBinding template;

    /**
     * Stores the template binding and the WebView passed by the subclass; _localFieldCount is
     * handed to the superclass unchanged.
     */
    public FragmentWebAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    WebappsTemplateBinding template, WebView wvWebApps) {
        super(_bindingComponent, _root, _localFieldCount);
        this.template = template;
        this.wvWebApps = wvWebApps;
    }

    @NonNull
    public static FragmentWebAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWebAppsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null root means the inflated view is created detached and attachToRoot is
        // false.
        return inflate(inflater, null);
    }

    public static FragmentWebAppsBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static FragmentWebAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The overloads that take a component do the real work; the shorter ones forward here with
        // a null component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_apps, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentWebAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_apps, null, false, component);
    }

    @Deprecated
    public static FragmentWebAppsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWebAppsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_web_apps);
    }
}
