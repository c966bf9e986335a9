/*
 * Declares the abstract data-binding type for the contextual_promo layout, exposing four views and
 * two bound variables, a PromoList and a ContextualPromoViewModel. All the static inflate and bind
 * methods route to ViewDataBinding for R.layout.contextual_promo, which returns the concrete
 * subclass. That subclass implements the setters, and the getters here read back the protected
 * fields it fills.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.contextual_promo.ContextualPromoViewModel;
import com.seldenor.contextual_promo.PromoList;

public abstract class ContextualPromoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivIcons;

    @NonNull
    public final View promoview;

    @NonNull
    public final TextView tvText;

    /**
     * The list last stored by the subclass's setList; getList returns it, and it is null until
     * something assigns it.
     */
    protected PromoList mList;

    protected ContextualPromoViewModel mViewmodel;

    /**
     * The view arguments are stored exactly as given, so the subclass must pass them in this order
     * from its own view lookup.
     */
    public ContextualPromoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivIcon, AppCompatImageView ivIcons, View promoview, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivIcons = ivIcons;
        this.promoview = promoview;
        this.tvText = tvText;
    }

    public abstract void setList(PromoList list);

    public abstract void setViewmodel(ContextualPromoViewModel viewmodel);

    public PromoList getList() {
        return mList;
    }

    public ContextualPromoViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ContextualPromoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The component is passed through as the binding component; the overloads without it pass
     * null.
     */
    @Deprecated
    @NonNull
    public static ContextualPromoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.contextual_promo, root, attachToRoot, component);
    }

    @NonNull
    public static ContextualPromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ContextualPromoBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.contextual_promo, null, false, component);
    }

    public static ContextualPromoBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ContextualPromoBinding bind(@NonNull View view, Object component) {
        // The cast succeeds only for a view at the root of a contextual_promo layout, because
        // ViewDataBinding.bind picks the binding class from the layout ID.
        return (ContextualPromoBinding)ViewDataBinding.bind(component, view, R.layout.contextual_promo);
    }

}
