/*
 * Holds typed references to the eight views of the dash_viewed_my_profile layout and offers static
 * factories that inflate that layout or attach to an already inflated view through the androidx
 * data binding library. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, which picks the concrete subclass that fills these
 * fields. Callers then read the views straight from the public fields. The non-deprecated
 * overloads pass a null binding component to the deprecated variants, so every path reaches the
 * same two library calls.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class DashViewedMyProfileBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout dashMatchesParent;

    @NonNull
    public final ImageView ivProfilePic;

    @NonNull
    public final RelativeLayout profileContentParent;

    @NonNull
    public final FrameLayout toolbarBg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvProfDetails;

    @NonNull
    public final TextView tvmore;

    @NonNull
    public final ImageView viewAll;

    /**
     * Subclasses pass the views in this argument order. Every field is final, so the references
     * stay fixed for the life of the binding.
     */
    public DashViewedMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout dashMatchesParent, ImageView ivProfilePic, RelativeLayout profileContentParent,
                                         FrameLayout toolbarBg, TextView tvName, TextView tvProfDetails, TextView tvmore, ImageView viewAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashMatchesParent = dashMatchesParent;
        this.ivProfilePic = ivProfilePic;
        this.profileContentParent = profileContentParent;
        this.toolbarBg = toolbarBg;
        this.tvName = tvName;
        this.tvProfDetails = tvProfDetails;
        this.tvmore = tvmore;
        this.viewAll = viewAll;
    }

    @NonNull
    public static DashViewedMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the deprecated (inflater, Object) overload with a null component, so the
        // view is inflated without a parent and is not attached anywhere.
        return inflate(inflater, null);
    }

    @NonNull
    public static DashViewedMyProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static DashViewedMyProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                     Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root, so root must then be
        // non-null. The layout id tells the library which binding class to build.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dash_viewed_my_profile, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DashViewedMyProfileBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dash_viewed_my_profile, null, false, bindingComponent);
    }

    public static DashViewedMyProfileBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static DashViewedMyProfileBinding bind(@NonNull View view, Object bindingComponent) {
        // The result is cast to this type, so view must be the root of a dash_viewed_my_profile
        // layout.
        return (DashViewedMyProfileBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dash_viewed_my_profile);
    }
}
