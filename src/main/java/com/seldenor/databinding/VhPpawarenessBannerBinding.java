/*
 * Declares the typed binding for vh_ppawareness_banner and exposes its single ImageView. Each
 * static inflate or bind overload forwards to ViewDataBinding with this layout id and lets it
 * create the concrete subclass. Overloads that omit arguments pass a null component, and the
 * one-argument inflate also passes no parent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

/**
 * Data binding for vh_ppawareness_banner, the partner preference banner of the search results.
 */
public abstract class VhPpawarenessBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPPAwareness;

    /**
     * The subclass passes the ImageView it mapped to slot 1, together with a field count of 0.
     */
    public VhPpawarenessBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPPAwareness) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPPAwareness = ivPPAwareness;
    }

    @NonNull
    public static VhPpawarenessBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static VhPpawarenessBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vh_ppawareness_banner, root, attachToRoot, component);
    }

    @NonNull
    public static VhPpawarenessBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent, and the caller must add
        // the view to a container itself.
        return inflate(inflater, null, false, null);
    }

    public static VhPpawarenessBannerBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VhPpawarenessBannerBinding bind(@NonNull View view, Object component) {
        // The cast assumes the view was inflated from vh_ppawareness_banner.
        return (VhPpawarenessBannerBinding) ViewDataBinding.bind(component, view, R.layout.vh_ppawareness_banner);
    }
}
