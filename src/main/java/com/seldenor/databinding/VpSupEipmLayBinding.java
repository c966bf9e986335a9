/*
 * Exposes the views of the vp_sup_eipm_lay layout as final fields and holds a ViewProfileViewModel
 * for them. The model is set through the abstract setSubeiviewModel, which a concrete subclass
 * implements. The static inflate and bind methods delegate to ViewDataBinding, which creates that
 * subclass from the layout id. A caller therefore inflates or binds first and then supplies the
 * view model; getSubeiviewModel returns the last model set, or null before that.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public abstract class VpSupEipmLayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView actionCompose;

    @NonNull
    public final TextView actionSingleclick;

    @NonNull
    public final ImageView ivVpNo;

    @NonNull
    public final LinearLayout singleclick;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View stroke;

    @NonNull
    public final TextView tvSndMailSub;

    @NonNull
    public final ImageView tvVpInnerlayIntMailSub;

    @NonNull
    public final AppCompatImageView vpNoBtn;

    @NonNull
    public final RelativeLayout vpSubiconsContainer;

    @NonNull
    public final AppCompatImageView vpYesBtn;

    /**
     * Protected so the subclass can store the model in its setter; getSubeiviewModel reads it
     * back.
     */
    protected ViewProfileViewModel mSubeiviewModel;

    /**
     * Receives views the subclass has already located, in field order; _localFieldCount is how
     * many observable fields the subclass tracks.
     */
    public VpSupEipmLayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionCompose,
                               TextView actionSingleclick, ImageView ivVpNo, LinearLayout singleclick,
                               View stroke, TextView tvSndMailSub, ImageView tvVpInnerlayIntMailSub,
                               AppCompatImageView vpNoBtn, RelativeLayout vpSubiconsContainer, AppCompatImageView vpYesBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionCompose = actionCompose;
        this.actionSingleclick = actionSingleclick;
        this.ivVpNo = ivVpNo;
        this.singleclick = singleclick;
        this.stroke = stroke;
        this.tvSndMailSub = tvSndMailSub;
        this.tvVpInnerlayIntMailSub = tvVpInnerlayIntMailSub;
        this.vpNoBtn = vpNoBtn;
        this.vpSubiconsContainer = vpSubiconsContainer;
        this.vpYesBtn = vpYesBtn;
    }

    public abstract void setSubeiviewModel(ViewProfileViewModel subeiviewModel);

    public ViewProfileViewModel getSubeiviewModel() {
        return mSubeiviewModel;
    }

    /**
     * Passes a null component to the deprecated overload.
     */
    @NonNull
    public static VpSupEipmLayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static VpSupEipmLayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id decides which binding class is built, and the generic return is inferred
        // as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vp_sup_eipm_lay, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach the layout.
     */
    @NonNull
    public static VpSupEipmLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static VpSupEipmLayBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vp_sup_eipm_lay, null, false, component);
    }

    /**
     * The view is expected to be the root of an inflated vp_sup_eipm_lay layout.
     */
    public static VpSupEipmLayBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VpSupEipmLayBinding bind(@NonNull View view, Object component) {
        // The cast relies on the layout id mapping to this binding's subclass.
        return (VpSupEipmLayBinding) bind(component, view, R.layout.vp_sup_eipm_lay);
    }
}
