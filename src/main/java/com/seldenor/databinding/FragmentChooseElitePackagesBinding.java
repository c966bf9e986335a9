/*
 * Declares the data-binding handle for the fragment_choose_elite_packages layout, exposing ten of
 * its views as final fields set once in the constructor. Every static factory ends in a deprecated
 * overload. That overload passes this layout's id, plus a binding component that the plain
 * overloads set to null, to ViewDataBinding's static bind or inflateInternal. Those produce the
 * concrete binding the library maps to that layout.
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

public abstract class FragmentChooseElitePackagesBinding extends ViewDataBinding {

  
    @NonNull
    public final LinearLayout calssicBenifitsDetails;

  
    @NonNull
    public final LinearLayout classicPackagesBenifitsDrawable;

  
    @NonNull
    public final ImageView highlightleft;

  
    @NonNull
    public final ImageView highlightright;

  
    @NonNull
    public final AppCompatTextView payctaName;

  
    @NonNull
    public final LinearLayout paymentTitle;

  
    @NonNull
    public final TextView pkgName;

  
    @NonNull
    public final LinearLayout pkgSelBenifits;

  
    @NonNull
    public final ImageView recommentImg;

  
    @NonNull
    public final LinearLayout subscribe;

  
    /**
     * Called by the concrete subclass with views already located. The parameters follow field
     * order, which is alphabetical by field name, so callers must match them by position, not by
     * where the views sit in the layout.
     */
    public FragmentChooseElitePackagesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout calssicBenifitsDetails,
        LinearLayout classicPackagesBenifitsDrawable, ImageView highlightleft,
        ImageView highlightright, AppCompatTextView payctaName, LinearLayout paymentTitle,
        TextView pkgName, LinearLayout pkgSelBenifits, ImageView recommentImg,
        LinearLayout subscribe) {
        // _localFieldCount passes to ViewDataBinding unchanged; the subclass gives 0, and its
        // onFieldChange ignores every change.
        super(_bindingComponent, _root, _localFieldCount);
        this.calssicBenifitsDetails = calssicBenifitsDetails;
        this.classicPackagesBenifitsDrawable = classicPackagesBenifitsDrawable;
        this.highlightleft = highlightleft;
        this.highlightright = highlightright;
        this.payctaName = payctaName;
        this.paymentTitle = paymentTitle;
        this.pkgName = pkgName;
        this.pkgSelBenifits = pkgSelBenifits;
        this.recommentImg = recommentImg;
        this.subscribe = subscribe;
    }

  
    public static FragmentChooseElitePackagesBinding bind(@NonNull View view) {
        return bind(view,null);
    }

  
    @NonNull
    public static FragmentChooseElitePackagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument deprecated overload, which inflates with no parent and
        // does not attach.
        return inflate(inflater,null);
    }

  
    @NonNull public static FragmentChooseElitePackagesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater,root,attachToRoot,null);
    }

  
    @Deprecated
    public static FragmentChooseElitePackagesBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast relies on view being the root of this layout, because the binding comes from
        // the library's lookup for this layout id.
        return (FragmentChooseElitePackagesBinding) ViewDataBinding.bind(bindingComponent,view,R.layout.fragment_choose_elite_packages);
    }


  
    @Deprecated
    @NonNull
    public static FragmentChooseElitePackagesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,R.layout.fragment_choose_elite_packages,root,attachToRoot,bindingComponent);
    }

  
    @Deprecated
    @NonNull
    public static FragmentChooseElitePackagesBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,R.layout.fragment_choose_elite_packages,null,false,bindingComponent);
    }

}
