/*
 * Declares typed handles for the trust badge tabs layout: a header, a TabLayout and ViewPager, a
 * loader, and a consent area with close and text views. It also has a BadgeTabsViewModel slot and
 * static factories that inflate R.layout.activity_trustbadge_tabs or bind to a view already built
 * from it. Every factory ends in ViewDataBinding.inflateInternal or bind and returns the concrete
 * subclass, which supplies the views through this constructor and implements setViewModel.
 * mViewModel is protected and @Bindable, so the subclass writes it and getViewModel reads it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;
import com.seldenor.viewmodel.trustbadge.BadgeTabsViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTrustbadgeTabsBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor from the mapped layout.
     */
    @NonNull
    public final ImageView close;

    @NonNull
    public final RelativeLayout cnslHeader;

    @NonNull
    public final RelativeLayout consentLayout;

    @NonNull
    public final TextView contenttxt;

    @NonNull
    public final TextView ctatxt;

    /**
     * This is typed as a plain View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView ivIntermediateClose;

    @NonNull
    public final AppCompatImageView ivTopImage;

    @NonNull
    public final ProgressBar pbLoader;

    @NonNull
    public final TabLayout tlTrustTabs;

    @NonNull
    public final AppCompatTextView tvTrustTopLbl;

    @NonNull
    public final ViewPager vpTrustBadge;

    /**
     * This is null until setViewModel is called.
     */
    @Bindable
    protected BadgeTabsViewModel mViewModel;

    public ActivityTrustbadgeTabsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView close, RelativeLayout cnslHeader,
        RelativeLayout consentLayout, TextView contenttxt, TextView ctatxt, View divider,
        AppCompatImageView ivIntermediateClose, AppCompatImageView ivTopImage,
        ProgressBar pbLoader, TabLayout tlTrustTabs, AppCompatTextView tvTrustTopLbl,
        ViewPager vpTrustBadge) {
        // The parent records the root and the count of observable local fields before the view
        // fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.cnslHeader = cnslHeader;
        this.consentLayout = consentLayout;
        this.contenttxt = contenttxt;
        this.ctatxt = ctatxt;
        this.divider = divider;
        this.ivIntermediateClose = ivIntermediateClose;
        this.ivTopImage = ivTopImage;
        this.pbLoader = pbLoader;
        this.tlTrustTabs = tlTrustTabs;
        this.tvTrustTopLbl = tvTrustTopLbl;
        this.vpTrustBadge = vpTrustBadge;
    }

    /**
     * The implementation decides whether setting the model also marks the binding dirty.
     */
    public abstract void setViewModel(@Nullable BadgeTabsViewModel viewModel);

    @Nullable
    public BadgeTabsViewModel getViewModel() {
        // Returns null if no model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityTrustbadgeTabsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null component, so the library's default binding component applies.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityTrustbadgeTabsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the result is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityTrustbadgeTabsBinding>inflateInternal(inflater, R.layout.activity_trustbadge_tabs, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTrustbadgeTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the (LayoutInflater, Object) overload with a null component, so there is no
        // parent and the layout is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityTrustbadgeTabsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityTrustbadgeTabsBinding>inflateInternal(inflater, R.layout.activity_trustbadge_tabs, null, false, component);
    }

    public static ActivityTrustbadgeTabsBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_trustbadge_tabs layout.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityTrustbadgeTabsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the layout id selects this binding type.
        return (ActivityTrustbadgeTabsBinding)bind(component, view, R.layout.activity_trustbadge_tabs);
    }
}
