/*
 * Declares the data-binding type for the confirmei_popup layout: public view fields, a slot for a
 * ConfirmEIPopupViewModel, and static factories that hand inflation and binding to ViewDataBinding
 * by layout id. The class is abstract, so the object returned is whatever concrete subclass the
 * data binding library maps to that layout, and setViewmodel is left for that subclass. The
 * factories without a component argument each pass null on to a deprecated overload.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.confirmei.ConfirmEIPopupViewModel;

public abstract class ConfirmeiPopupBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox photoAllow;

    @NonNull
    public final TextView popupBtnCancel;

    @NonNull
    public final TextView popupBtnYes;

    @NonNull
    public final CircleImageView popupCommImage;

    @NonNull
    public final TextView popupText;

    @NonNull
    public final LinearLayout popupTopLayout;

    @NonNull
    public final TextView popupVpName;

    @NonNull
    public final TextView popupVpText;

    /**
     * Protected and never assigned in this class, so getViewmodel returns null unless a subclass
     * assigns it.
     */
    protected ConfirmEIPopupViewModel mViewmodel;

    /**
     * Stores views the caller has already found; _bindingComponent, _root and _localFieldCount go
     * to ViewDataBinding unchanged.
     */
    public ConfirmeiPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox photoAllow, TextView popupBtnCancel, TextView popupBtnYes, CircleImageView popupCommImage, TextView popupText, LinearLayout popupTopLayout, TextView popupVpName, TextView popupVpText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.photoAllow = photoAllow;
        this.popupBtnCancel = popupBtnCancel;
        this.popupBtnYes = popupBtnYes;
        this.popupCommImage = popupCommImage;
        this.popupText = popupText;
        this.popupTopLayout = popupTopLayout;
        this.popupVpName = popupVpName;
        this.popupVpText = popupVpText;
    }

    @NonNull
    public static ConfirmeiPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ConfirmeiPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload that takes an Object, so it inflates with no
        // parent, no attachment and a null component.
        return inflate(inflater, null);
    }

    /**
     * Passes a null component to the deprecated overload, which identifies the layout by
     * R.layout.confirmei_popup.
     */
    public static ConfirmeiPopupBinding bind(@NonNull View root) {
        return bind(root, null);
    }

    @Deprecated
    public static ConfirmeiPopupBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id tells the library which binding class to create; the returned
        // ViewDataBinding is then cast down to this type.
        return (ConfirmeiPopupBinding) ViewDataBinding.bind(component, root, R.layout.confirmei_popup);
    }

    public abstract void setViewmodel(@Nullable ConfirmEIPopupViewModel viewmodel);


    @Deprecated
    @NonNull
    public static ConfirmeiPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through as given, so here the library itself handles
        // attaching, unlike the inflate methods of the two view-binding classes, which attach with
        // addView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.confirmei_popup, root, attachToRoot, component);
    }


    public ConfirmEIPopupViewModel getViewmodel() {
        return mViewmodel;
    }

    @Deprecated
    @NonNull
    public static ConfirmeiPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.confirmei_popup, null, false, component);
    }
}
