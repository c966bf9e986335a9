/*
 * Declares the banner layout binding: its view fields, a nullable mBannerModel, and static entry
 * points that resolve to a concrete subclass through ViewDataBinding. The non-deprecated inflate
 * and bind overloads pass a null component to the deprecated ones. Those call inflateInternal or
 * ViewDataBinding.bind with R.layout.vp_banner_layout. A subclass supplies the views through the
 * constructor and implements setBannerModel, while getBannerModel only returns the stored field.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public abstract class VpBannerLayoutBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setter can write it; null means no model is set.
     */
    @Nullable
    protected com.seldenor.viewmodel.viewProfile.ViewProfileViewModel mBannerModel;

    @NonNull
    public final ProgressBar loadMoreProgressBar;

    @NonNull
    public final TextView loadMoreTabView;

    @NonNull
    public final LinearLayout viewSimilarLoading;

    @NonNull
    public final ConstraintLayout vpBannerContainer;

    @NonNull
    public final ImageView vpBannerImg;

    @NonNull
    public final RelativeLayout vpBannerLayout;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The six view references are final and are
     * fixed here for the life of the binding.
     */
    public VpBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loadMoreProgressBar, TextView loadMoreTabView, LinearLayout viewSimilarLoading, ConstraintLayout vpBannerContainer, ImageView vpBannerImg, RelativeLayout vpBannerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadMoreProgressBar = loadMoreProgressBar;
        this.loadMoreTabView = loadMoreTabView;
        this.viewSimilarLoading = viewSimilarLoading;
        this.vpBannerContainer = vpBannerContainer;
        this.vpBannerImg = vpBannerImg;
        this.vpBannerLayout = vpBannerLayout;
    }

    @NonNull
    public static VpBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static VpBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the result unattached.
        return inflate(inflater, null);
    }

    public static VpBannerLayoutBinding bind(@NonNull View view) {
        // Binds an already inflated view, using a null component.
        return bind(view, null);
    }

    public abstract void setBannerModel(@Nullable ViewProfileViewModel bannerModel);

    @Nullable
    public ViewProfileViewModel getBannerModel() {
        return mBannerModel;
    }

    @Deprecated
    @NonNull
    public static VpBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the layout resolves to a VpBannerLayoutBinding; any other
        // result throws ClassCastException.
        return (VpBannerLayoutBinding)ViewDataBinding
                .inflateInternal(inflater, R.layout.vp_banner_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VpBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No cast is written here because inflateInternal is generic and its return type is
        // inferred from this method's declared type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vp_banner_layout, null, false, component);
    }

    @Deprecated
    public static VpBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from vp_banner_layout, since that layout id is what
        // ViewDataBinding.bind uses to choose the binding class.
        return (VpBannerLayoutBinding)ViewDataBinding.bind(component, view, R.layout.vp_banner_layout);
    }
}
