/*
 * Exposes the views of the templatesearch layout as typed public fields. These are a header
 * ConstraintLayout, an AnimatedDotsView, two image views, a further ImageView, two text views and
 * the root LinearLayout. The static factories inflate the layout or attach to a view already built
 * from it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.templatesearch, and each bind overload ends in ViewDataBinding.bind. So the concrete
 * subclass is supplied by the data binding library.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.dashboard.loadingdots.AnimatedDotsView;

public abstract class TemplatesearchBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cnslMatchesHeader;

    @NonNull
    public final AnimatedDotsView discoverMatchesLoader;

    @NonNull
    public final AppCompatImageView ivDivider;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final ImageView lvImgSortRefine;

    @NonNull
    public final AppCompatTextView lvTxtViewed;

    /**
     * Root LinearLayout of the template, filled by the subclass from slot 0 of its mapped view
     * array.
     */
    @NonNull
    public final LinearLayout searchView;

    @NonNull
    public final AppCompatTextView tvMatchesTitle1;

    /**
     * Stores each of the eight views passed in by the subclass in a final field, so none of the
     * references can change after construction. _localFieldCount is forwarded for the base class's
     * table of observed fields.
     */
    public TemplatesearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cnslMatchesHeader, AnimatedDotsView discoverMatchesLoader,
            AppCompatImageView ivDivider, AppCompatImageView ivMore, ImageView lvImgSortRefine,
            AppCompatTextView lvTxtViewed, LinearLayout searchView,
            AppCompatTextView tvMatchesTitle1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cnslMatchesHeader = cnslMatchesHeader;
        this.discoverMatchesLoader = discoverMatchesLoader;
        this.ivDivider = ivDivider;
        this.ivMore = ivMore;
        this.lvImgSortRefine = lvImgSortRefine;
        this.lvTxtViewed = lvTxtViewed;
        this.searchView = searchView;
        this.tvMatchesTitle1 = tvMatchesTitle1;
    }

    @NonNull
    public static TemplatesearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Passes a null component, leaving the binding component to the data binding library's
        // default.
        return inflate(inflater, root, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static TemplatesearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.templatesearch, root, attachToParent, component);
    }

    @NonNull
    public static TemplatesearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or component; the returned root stays detached until the
        // caller adds it.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TemplatesearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.templatesearch, null, false, component);
    }

    public static TemplatesearchBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static TemplatesearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an existing view under the templatesearch layout id and casts
        // it to this type.
        return (TemplatesearchBinding) ViewDataBinding.bind(component, view, R.layout.templatesearch);
    }
}
