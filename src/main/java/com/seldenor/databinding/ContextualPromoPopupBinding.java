/*
 * Declares the abstract data-binding type for the contextual_promo_popup layout. It exposes twelve
 * views as public final fields and holds two bound variables, a ContextualPromotions and a
 * ContextualData, in protected fields. Callers create it through the inflate or bind methods,
 * which delegate to ViewDataBinding for R.layout.contextual_promo_popup. The subclass implements
 * the abstract setters, and the getters read back whatever it stored.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.ContextualData;
import com.seldenor.ContextualPromotions;
import com.seldenor.R;

/**
 * Each view field is final and is set once in the constructor from the subclass's view lookup.
 */
public abstract class ContextualPromoPopupBinding extends ViewDataBinding {

    @NonNull
    public final Button contextualAction;

    @NonNull
    public final LinearLayout contextualParentView;

    @NonNull
    public final TextView icnInterest;

    @NonNull
    public final CircleImageView icnMem1;

    @NonNull
    public final CircleImageView icnMem2;

    @NonNull
    public final CircleImageView icnMem3;

    @NonNull
    public final CircleImageView icnMem4;

    @NonNull
    public final CircleImageView icnOthers;

    @NonNull
    public final FrameLayout otherView;

    @NonNull
    public final FrameLayout recentWvmpView;

    @NonNull
    public final FrameLayout recentWvmpView1;

    @NonNull
    public final LinearLayout twoImages;

    /**
     * The action variable; it stays null until something assigns it.
     */
    protected ContextualPromotions mAction;

    protected ContextualData mContextual;

    /**
     * The first three arguments go to ViewDataBinding, and each view after them is stored exactly
     * as given, so a subclass must pass the views in this order.
     */
    public ContextualPromoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, Button contextualAction, LinearLayout contextualParentView, TextView icnInterest, CircleImageView icnMem1, CircleImageView icnMem2, CircleImageView icnMem3, CircleImageView icnMem4, CircleImageView icnOthers, FrameLayout otherView, FrameLayout recentWvmpView, FrameLayout recentWvmpView1, LinearLayout twoImages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contextualAction = contextualAction;
        this.contextualParentView = contextualParentView;
        this.icnInterest = icnInterest;
        this.icnMem1 = icnMem1;
        this.icnMem2 = icnMem2;
        this.icnMem3 = icnMem3;
        this.icnMem4 = icnMem4;
        this.icnOthers = icnOthers;
        this.otherView = otherView;
        this.recentWvmpView = recentWvmpView;
        this.recentWvmpView1 = recentWvmpView1;
        this.twoImages = twoImages;
    }

    public abstract void setAction(ContextualPromotions action);

    public abstract void setContextual(ContextualData contextual);

    /**
     * Returns mAction as last stored, or null before any assignment.
     */
    public ContextualPromotions getAction() {
        return mAction;
    }

    public ContextualData getContextual() {
        return mContextual;
    }

    /**
     * Shorthand that passes a null component to the deprecated overload.
     */
    @NonNull
    public static ContextualPromoPopupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ContextualPromoPopupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.contextual_promo_popup and returns its binding; when attachToRoot is
        // true, the layout is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.contextual_promo_popup, root, attachToRoot, component);
    }

    @NonNull
    public static ContextualPromoPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller has to add the root view to a
        // hierarchy itself.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ContextualPromoPopupBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.contextual_promo_popup, null, false, component);
    }

    public static ContextualPromoPopupBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ContextualPromoPopupBinding bind(@NonNull View view, Object component) {
        // The cast holds only for a view whose layout is contextual_promo_popup, because
        // ViewDataBinding.bind picks the binding class from the layout ID it is given.
        return (ContextualPromoPopupBinding)ViewDataBinding.bind(component, view, R.layout.contextual_promo_popup);
    }

}
