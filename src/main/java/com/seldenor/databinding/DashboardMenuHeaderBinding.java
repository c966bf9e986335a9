/*
 * Exposes the four views of the dashboard_menu_header layout as public final fields and supplies
 * static factories that create or attach the binding through the androidx data binding library.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both
 * bind overloads end in ViewDataBinding.bind. In each case the library chooses the concrete
 * subclass that fills the fields. headerImg is typed as Util.CircleImageView rather than a
 * framework view.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class DashboardMenuHeaderBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView headerImg;

    @NonNull
    public final TextView headerNameTxt;

    @NonNull
    public final ImageView menuBackArrow;

    @NonNull
    public final TextView menuMatriID;

    /**
     * Called by the concrete subclass with the views already looked up. The root view itself gets
     * no field here.
     */
    public DashboardMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CircleImageView headerImg, TextView headerNameTxt, ImageView menuBackArrow, TextView menuMatriID) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImg = headerImg;
        this.headerNameTxt = headerNameTxt;
        this.menuBackArrow = menuBackArrow;
        this.menuMatriID = menuMatriID;
    }

    @NonNull
    public static DashboardMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null binding component to the deprecated two-argument overload, so no parent is
        // used and nothing is attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static DashboardMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static DashboardMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                     Object bindingComponent) {
        // With attachToRoot true, root receives the inflated layout and must be non-null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_menu_header, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DashboardMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_menu_header, null, false, bindingComponent);
    }

    public static DashboardMenuHeaderBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static DashboardMenuHeaderBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast succeeds only when view is the root of a dashboard_menu_header layout.
        return (DashboardMenuHeaderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dashboard_menu_header);
    }
}
