/*
 * Declares the five views of a matches tab and the static ways to get a binding for them. Each
 * inflate overload funnels into the four-argument one, which inflates R.layout.vh_matches_tab
 * through ViewDataBinding. bind wraps a view of that layout that is already inflated, and the
 * concrete class supplies the views through the constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

/**
 * Data binding for vh_matches_tab, one tab of the matches tab strip.
 */
public abstract class VhMatchesTabBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTabContainer;
    @NonNull
    public final View emptyView;
    @NonNull
    public final View endEmptyView;
    @NonNull
    public final ImageView lvImgTabBottom;
    @NonNull
    public final TextView lvTabTitle;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the five views arrive
     * already cast.
     */
    public VhMatchesTabBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTabContainer, View emptyView, View endEmptyView, ImageView lvImgTabBottom, TextView lvTabTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTabContainer = clTabContainer;
        this.emptyView = emptyView;
        this.endEmptyView = endEmptyView;
        this.lvImgTabBottom = lvImgTabBottom;
        this.lvTabTitle = lvTabTitle;
    }

    @NonNull
    public static VhMatchesTabBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static VhMatchesTabBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vh_matches_tab, root, attachToRoot, component);
    }

    @NonNull
    public static VhMatchesTabBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root's layout params are not resolved against any
        // parent.
        return inflate(inflater, null, false, null);
    }

    public static VhMatchesTabBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VhMatchesTabBinding bind(@NonNull View view, Object component) {
        // view is expected to be the root of an inflated vh_matches_tab, and the result is cast to
        // this type.
        return (VhMatchesTabBinding) ViewDataBinding.bind(component, view, R.layout.vh_matches_tab);
    }
}
