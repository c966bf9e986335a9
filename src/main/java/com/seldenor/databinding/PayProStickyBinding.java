/*
 * Abstract data-binding class for the pay_pro_sticky layout, holding its five views and the
 * ViewProfileViewModel variable. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with this layout id. The overloads that take no
 * component pass null. The library picks the concrete subclass for the layout. Subclasses
 * implement setStickyviewModel and store the model in mStickyviewModel, which getStickyviewModel
 * reads back.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public abstract class PayProStickyBinding extends ViewDataBinding {
    @NonNull
    public final TextView leftMenuUserStatusF;

    @NonNull
    public final TextView leftMenuUserStatusM;

    @NonNull
    public final RelativeLayout paymentPromoBottom;

    @NonNull
    public final AppCompatTextView upgradeNewFooter;

    @NonNull
    public final LinearLayout vpVsmAlreadyPaidUser;

    /**
     * Null until setStickyviewModel runs; the click handling in the subclass reads it at the
     * moment of each click.
     */
    protected ViewProfileViewModel mStickyviewModel;

    public PayProStickyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView leftMenuUserStatusF, TextView leftMenuUserStatusM,
            RelativeLayout paymentPromoBottom, AppCompatTextView upgradeNewFooter,
            LinearLayout vpVsmAlreadyPaidUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftMenuUserStatusF = leftMenuUserStatusF;
        this.leftMenuUserStatusM = leftMenuUserStatusM;
        this.paymentPromoBottom = paymentPromoBottom;
        this.upgradeNewFooter = upgradeNewFooter;
        this.vpVsmAlreadyPaidUser = vpVsmAlreadyPaidUser;
    }

    public static PayProStickyBinding bind(@NonNull View view) {
        // Passing null selects the default binding component.
        return bind(view, null);
    }

    @NonNull
    public static PayProStickyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container,
            boolean attachToParent) {
        return inflate(inflater, container, attachToParent, null);
    }

    @Deprecated
    public static PayProStickyBinding bind(@NonNull View view, Object component) {
        return (PayProStickyBinding) ViewDataBinding.bind(component, view, R.layout.pay_pro_sticky);
    }

    @Deprecated
    @NonNull
    public static PayProStickyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object component) {
        // inflateInternal receives attachToParent directly and hands it to the inflater, so no
        // separate addView is needed here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pay_pro_sticky, parent,
                attachToParent, component);
    }

    public abstract void setStickyviewModel(ViewProfileViewModel stickyviewModel);

    public ViewProfileViewModel getStickyviewModel() {
        return mStickyviewModel;
    }

    @NonNull
    public static PayProStickyBinding inflate(@NonNull LayoutInflater inflater) {
        // With two arguments this resolves to the inflate(inflater, Object) overload with a null
        // component, so the tree is inflated without a parent and not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static PayProStickyBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pay_pro_sticky, null, false,
                component);
    }
}
