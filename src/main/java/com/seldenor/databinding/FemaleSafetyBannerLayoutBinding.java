/*
 * Declares the data binding base for the banner layout, exposing its single image view. Every
 * inflate and bind overload ends in ViewDataBinding with the layout id
 * female_safety_banner_layout, and the concrete instance comes back from inflateInternal or bind.
 * The overloads without a component pass null, while the deprecated ones let the caller supply
 * one.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class FemaleSafetyBannerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFemalesafety;

    public FemaleSafetyBannerLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivFemalesafety) {
        // _localFieldCount tells the superclass how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFemalesafety = ivFemalesafety;
    }

    @NonNull
    public static FemaleSafetyBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the deprecated overload with a null component, so no parent is given and nothing
        // is attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static FemaleSafetyBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes a null component while keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FemaleSafetyBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FemaleSafetyBannerLayoutBinding>inflateInternal(inflater, R.layout.female_safety_banner_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FemaleSafetyBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<FemaleSafetyBannerLayoutBinding>inflateInternal(inflater, R.layout.female_safety_banner_layout, null, false, component);
    }

    public static FemaleSafetyBannerLayoutBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FemaleSafetyBannerLayoutBinding bind(@NonNull View view, Object component) {
        // The cast relies on bind returning a binding for female_safety_banner_layout, the layout
        // id passed alongside the view.
        return (FemaleSafetyBannerLayoutBinding)bind(component, view, R.layout.female_safety_banner_layout);
    }
}
