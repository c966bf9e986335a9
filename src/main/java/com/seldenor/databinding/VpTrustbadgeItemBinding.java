/*
 * Declares the views of one trust-badge item and two variables, a TRUSTBADGEITEM and a
 * TrustBadgeItemModel, for a data-bound layout. A subclass supplies both setters and decides which
 * variable drives the views. The static inflate overloads resolve vp_trustbadge_item through
 * ViewDataBinding.inflateInternal, and bind resolves it through the inherited static bind, with
 * the result cast to this type.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.model.api.entity.TRUSTBADGEITEM;
import com.seldenor.viewmodel.viewProfile.TrustBadgeItemModel;

public abstract class VpTrustbadgeItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView vpGetBadgeTxt;

    @NonNull
    public final CardView vpTrustBadgeCardView;

    @NonNull
    public final ImageView vpTrustBadgeImage;

    @NonNull
    public final TextView vpTrustBadgeTxt;

    @NonNull
    public final TextView vpTrustBadgeValueTxt;

    @NonNull
    public final View vpTrustView;

    @NonNull
    public final View vpTrustViewEnd;

    /**
     * Assigned by the subclass in setTrustBadgeResult; the getter returns it unchanged and it is
     * null until set.
     */
    protected TRUSTBADGEITEM mTrustBadgeResult;

    /**
     * Assigned by the subclass in setViewmodel and returned by getViewmodel, null until set.
     */
    protected TrustBadgeItemModel mViewmodel;

    public VpTrustbadgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView vpGetBadgeTxt, CardView vpTrustBadgeCardView, ImageView vpTrustBadgeImage, TextView vpTrustBadgeTxt, TextView vpTrustBadgeValueTxt, View vpTrustView, View vpTrustViewEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpGetBadgeTxt = vpGetBadgeTxt;
        this.vpTrustBadgeCardView = vpTrustBadgeCardView;
        this.vpTrustBadgeImage = vpTrustBadgeImage;
        this.vpTrustBadgeTxt = vpTrustBadgeTxt;
        this.vpTrustBadgeValueTxt = vpTrustBadgeValueTxt;
        this.vpTrustView = vpTrustView;
        this.vpTrustViewEnd = vpTrustViewEnd;
    }

    /**
     * The subclass also marks the views dirty and requests a rebind here, so setting a result
     * refreshes the item.
     */
    public abstract void setTrustBadgeResult(@Nullable TRUSTBADGEITEM trustBadgeResult);

    @Nullable
    public TRUSTBADGEITEM getTrustBadgeResult() {
        return mTrustBadgeResult;
    }

    public abstract void setViewmodel(@Nullable TrustBadgeItemModel viewmodel);

    @Nullable
    public TrustBadgeItemModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static VpTrustbadgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static VpTrustbadgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vp_trustbadge_item, root, attachToRoot, component);
    }

    @NonNull
    public static VpTrustbadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static VpTrustbadgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vp_trustbadge_item, null, false, component);
    }

    public static VpTrustbadgeItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VpTrustbadgeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from vp_trustbadge_item, the layout id used to
        // choose the binding class.
        return (VpTrustbadgeItemBinding)bind(component, view, R.layout.vp_trustbadge_item);
    }
}
