/*
 * Declares typed handles for the trust badge screen layout's views, plus a TrustBadgesViewModel
 * slot, and static factories that either inflate that layout or bind to a view already built from
 * it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_trust_badge_screen. The instance returned is a concrete subclass that fills
 * the final view fields through this constructor and implements setViewModel. mViewModel is
 * protected and @Bindable, so the subclass writes it and getViewModel reads it back.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.trustbadge.TrustBadgesViewModel;

public abstract class ActivityTrustBadgeScreenBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and points at a view inside the bound
     * layout.
     */
    @NonNull
    public final ImageView badgeLevelImg;

    @NonNull
    public final RecyclerView badgesRecyclerview;

    @NonNull
    public final LinearLayout llPageContainer;

    @NonNull
    public final ImageView mBackImag;

    @NonNull
    public final ProgressBar pbLoader;

    @NonNull
    public final TextView tvBadgeTitle;

    /**
     * This stays null until setViewModel is called, and subclasses read it when handling view
     * events.
     */
    @Bindable
    protected TrustBadgesViewModel mViewModel;

    public ActivityTrustBadgeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView badgeLevelImg, RecyclerView badgesRecyclerview, LinearLayout llPageContainer,
        ImageView mBackImag, ProgressBar pbLoader, TextView tvBadgeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeLevelImg = badgeLevelImg;
        this.badgesRecyclerview = badgesRecyclerview;
        this.llPageContainer = llPageContainer;
        this.mBackImag = mBackImag;
        this.pbLoader = pbLoader;
        this.tvBadgeTitle = tvBadgeTitle;
    }

    /**
     * An implementation is expected to store the model in mViewModel, mark it dirty and request a
     * rebind.
     */
    public abstract void setViewModel(@Nullable TrustBadgesViewModel viewModel);

    @Nullable
    public TrustBadgesViewModel getViewModel() {
        // Returns null if no model has been set yet.
        return mViewModel;
    }

    @NonNull
    public static ActivityTrustBadgeScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null component, so the library's default binding component applies.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityTrustBadgeScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityTrustBadgeScreenBinding>inflateInternal(inflater, R.layout.activity_trust_badge_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTrustBadgeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the (LayoutInflater, Object) overload with a null component, so the layout
        // is inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityTrustBadgeScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityTrustBadgeScreenBinding>inflateInternal(inflater, R.layout.activity_trust_badge_screen, null, false, component);
    }

    public static ActivityTrustBadgeScreenBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_trust_badge_screen layout.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityTrustBadgeScreenBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the layout id selects this binding type.
        return (ActivityTrustBadgeScreenBinding)bind(component, view, R.layout.activity_trust_badge_screen);
    }
}
