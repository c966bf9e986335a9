/*
 * Declares the binding type for the vp_equality_item layout. It exposes four views and two
 * variables, an EQUALITYSURVEY result and an EqualityItemModel, and a concrete subclass implements
 * their setters. All the static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Those without a
 * component argument pass null for it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.model.api.entity.EQUALITYSURVEY;
import com.seldenor.viewmodel.viewProfile.EqualityItemModel;

public abstract class VpEqualityItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView vpEqualityImage;

    @NonNull
    public final TextView vpEqualityTxt;

    @NonNull
    public final View vpEqualityView;

    @NonNull
    public final View vpEqualityViewEnd;

    /**
     * Last value passed to setEqualityResult; null until set. The subclass reads it when executing
     * bindings to fill vpEqualityTxt.
     */
    protected EQUALITYSURVEY mEqualityResult;

    /**
     * Last value passed to setViewmodel; kept for getViewmodel and null until set.
     */
    protected EqualityItemModel mViewmodel;

    /**
     * The views arrive already resolved by the subclass from the mapped slot array; this
     * constructor only stores them.
     */
    public VpEqualityItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView vpEqualityImage, TextView vpEqualityTxt, View vpEqualityView, View vpEqualityViewEnd) {
        super(bindingComponent, root, localFieldCount);
        this.vpEqualityImage = vpEqualityImage;
        this.vpEqualityTxt = vpEqualityTxt;
        this.vpEqualityView = vpEqualityView;
        this.vpEqualityViewEnd = vpEqualityViewEnd;
    }

    public abstract void setViewmodel(EqualityItemModel Viewmodel);

    public abstract void setEqualityResult(EQUALITYSURVEY EqualityResult);

    public EqualityItemModel getViewmodel() {
        return mViewmodel;
    }

    public EQUALITYSURVEY getEqualityResult() {
        return mEqualityResult;
    }

    @NonNull
    public static VpEqualityItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static VpEqualityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    public static VpEqualityItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static VpEqualityItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vp_equality_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VpEqualityItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vp_equality_item, null, false, component);
    }

    @Deprecated
    public static VpEqualityItemBinding bind(@NonNull View view, Object component) {
        // The base bind returns a generic ViewDataBinding, hence the cast to this type.
        return (VpEqualityItemBinding)bind(component, view, R.layout.vp_equality_item);
    }
}
