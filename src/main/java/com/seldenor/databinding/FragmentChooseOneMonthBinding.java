/*
 * Abstract binding for the one-month package layout. It holds one final reference to each view the
 * screen needs, plus the nested binding of the included payment assistance layout. Static
 * factories either inflate the layout or attach to a view that already exists, and each one ends
 * in a ViewDataBinding helper keyed by R.layout.fragment_choose_one_month that returns a binding
 * of this type. The constructor is the only place the fields are set, so callers read them only
 * after inflate or bind has returned.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

@SuppressWarnings("unused")
public abstract class FragmentChooseOneMonthBinding extends ViewDataBinding {

    /**
     * A nested binding of an included layout, not a View; the views inside that include are
     * reached through its own fields.
     */
    @NonNull
    public final PaymentAssistanceBinding assistanceView;

    @NonNull
    public final LinearLayout classicBenifitsDetails;

    @NonNull
    public final LinearLayout classicPackagesBenifitsDrawable;

    @NonNull
    public final ImageView highlightleft;

    @NonNull
    public final ImageView highlightright;

    @NonNull
    public final View layoutDividerBg;

    @NonNull
    public final LinearLayout llPriceContainer;

    @NonNull
    public final TextView newOfferLayTxt;

    @NonNull
    public final LinearLayout paymentTitle;

    @NonNull
    public final TextView pkgName;

    @NonNull
    public final ImageView recommentImg;

    @NonNull
    public final AppCompatTextView tvActualPkgPrice;

    @NonNull
    public final AppCompatTextView tvCurrency;

    @NonNull
    public final AppCompatTextView tvPayNow;

    @NonNull
    public final AppCompatTextView tvPkgContent;

    @NonNull
    public final AppCompatTextView tvPkgPrice;

    /**
     * Fields are assigned in parameter order. _localFieldCount tells ViewDataBinding how many
     * observable slots to track, and the subclass passes 1 for the included binding.
     */
    public FragmentChooseOneMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, PaymentAssistanceBinding assistanceView, LinearLayout classicBenifitsDetails, LinearLayout classicPackagesBenifitsDrawable, ImageView highlightleft, ImageView highlightright, View layoutDividerBg, LinearLayout llPriceContainer, TextView newOfferLayTxt, LinearLayout paymentTitle, TextView pkgName, ImageView recommentImg, AppCompatTextView tvActualPkgPrice, AppCompatTextView tvCurrency, AppCompatTextView tvPayNow, AppCompatTextView tvPkgContent, AppCompatTextView tvPkgPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assistanceView = assistanceView;
        this.classicBenifitsDetails = classicBenifitsDetails;
        this.classicPackagesBenifitsDrawable = classicPackagesBenifitsDrawable;
        this.highlightleft = highlightleft;
        this.highlightright = highlightright;
        this.layoutDividerBg = layoutDividerBg;
        this.llPriceContainer = llPriceContainer;
        this.newOfferLayTxt = newOfferLayTxt;
        this.paymentTitle = paymentTitle;
        this.pkgName = pkgName;
        this.recommentImg = recommentImg;
        this.tvActualPkgPrice = tvActualPkgPrice;
        this.tvCurrency = tvCurrency;
        this.tvPayNow = tvPayNow;
        this.tvPkgContent = tvPkgContent;
        this.tvPkgPrice = tvPkgPrice;
    }

    @NonNull
    public static FragmentChooseOneMonthBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates with a null component, so this behaves like the deprecated four-argument form
        // called without a component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FragmentChooseOneMonthBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // When root is given it also supplies layout parameters for the inflated tree, whether or
        // not attachToRoot adds the tree to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_one_month, root, attachToRoot,
                component);
    }

    @NonNull
    public static FragmentChooseOneMonthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so parent layout parameters are not applied until the caller
        // adds the root view somewhere.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentChooseOneMonthBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Same path as the four-argument inflate, with root fixed to null and attachToRoot to
        // false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_one_month, null, false, component);
    }

    public static FragmentChooseOneMonthBinding bind(@NonNull View view) {
        // Expects a view that was inflated from fragment_choose_one_month, because the lookup
        // below is keyed by that layout id.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentChooseOneMonthBinding bind(@NonNull View view, Object component) {
        // The cast is needed because the generic helper returns a base ViewDataBinding.
        return (FragmentChooseOneMonthBinding) ViewDataBinding.bind(component, view, R.layout.fragment_choose_one_month);
    }
}
