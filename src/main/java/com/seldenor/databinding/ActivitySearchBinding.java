/*
 * Declares typed references to the views of R.layout.activity_search on top of ViewDataBinding.
 * The class is abstract, so usable instances come from the static factories rather than direct
 * construction. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. The overloads without a component pass null to the deprecated overloads that
 * take one.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backIcon;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageButton filterIcon;
    @NonNull
    public final RecyclerView horizontalPreferedLocation;
    @NonNull
    public final TextView saveSearchTv;
    @NonNull
    public final TextView titleBarText;
    @NonNull
    public final Toolbar toolbar1;

    /**
     * Receives views that the caller has already located and forwards the component, root and
     * local field count unchanged to ViewDataBinding.
     */
    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backIcon, FrameLayout container, View divider, AppCompatImageButton filterIcon,
            RecyclerView horizontalPreferedLocation, TextView saveSearchTv, TextView titleBarText, Toolbar toolbar1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.container = container;
        this.divider = divider;
        this.filterIcon = filterIcon;
        this.horizontalPreferedLocation = horizontalPreferedLocation;
        this.saveSearchTv = saveSearchTv;
        this.titleBarText = titleBarText;
        this.toolbar1 = toolbar1;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Adds a null component and delegates to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains through the component overload with null, which inflates with no root and no
        // attachment.
        return inflate(inflater, null);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        // Passes a null component to the deprecated overload below.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null,
                false, component);
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, Object component) {
        // The cast assumes that the binding ViewDataBinding.bind returns for
        // R.layout.activity_search is of this class; any other type throws ClassCastException.
        return (ActivitySearchBinding) ViewDataBinding.bind(component, view, R.layout.activity_search);
    }
}
