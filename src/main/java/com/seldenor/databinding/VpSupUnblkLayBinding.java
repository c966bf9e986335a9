/*
 * Declares the bound views and the view-model slot of the vp_sup_unblk_lay layout, leaving
 * setSubunblkviewModel to a subclass that stores the model into mSubunblkviewModel. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout, and both bind overloads go
 * through ViewDataBinding.bind with the same layout id, so the concrete binding returned is the
 * one the data binding library maps to that layout.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public abstract class VpSupUnblkLayBinding extends ViewDataBinding {

    @NonNull
    public final TextView ivVpNo;

    @NonNull
    public final TextView tvSndMailSub;

    @NonNull
    public final TextView tvVpInnerlayIntUnblockSub;

    @NonNull
    public final RelativeLayout vpSubiconsContainerUnblock;

    /**
     * Protected so the subclass setter can assign it; getSubunblkviewModel returns it as stored,
     * null until a model is set.
     */
    protected ViewProfileViewModel mSubunblkviewModel;

    public VpSupUnblkLayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivVpNo, TextView tvSndMailSub, TextView tvVpInnerlayIntUnblockSub, RelativeLayout vpSubiconsContainerUnblock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVpNo = ivVpNo;
        this.tvSndMailSub = tvSndMailSub;
        this.tvVpInnerlayIntUnblockSub = tvVpInnerlayIntUnblockSub;
        this.vpSubiconsContainerUnblock = vpSubiconsContainerUnblock;
    }

    public abstract void setSubunblkviewModel(@Nullable ViewProfileViewModel subunblkviewModel);

    @Nullable
    public ViewProfileViewModel getSubunblkviewModel() {
        return mSubunblkviewModel;
    }

    @NonNull
    public static VpSupUnblkLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes a null component on to the four-argument overload, which does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static VpSupUnblkLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vp_sup_unblk_lay, root, attachToRoot, component);
    }

    @NonNull
    public static VpSupUnblkLayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the layout is inflated unattached, so no parent-generated layout params
        // are applied to its root.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static VpSupUnblkLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vp_sup_unblk_lay, null, false, component);
    }

    public static VpSupUnblkLayBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VpSupUnblkLayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from vp_sup_unblk_lay, the layout id handed to
        // ViewDataBinding.bind to pick the binding class.
        return (VpSupUnblkLayBinding)ViewDataBinding.bind(component, view, R.layout.vp_sup_unblk_lay);
    }
}
