/*
 * Declares the data-binding base type for the hobbies_intermediatepage_new layout. It exposes five
 * views and an AddHobbiessViewModel slot, which a concrete subclass fills through setViewModel.
 * Every static bind and inflate overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with the layout id fixed. The non-deprecated overloads pass a
 * null component.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.viewmodel.adddetail.AddHobbiessViewModel;

public abstract class HobbiesIntermediatepageNewBinding extends ViewDataBinding {

    @NonNull
    public final TextView button;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final TextView contextualPromoTitle;
    @NonNull
    public final RecyclerView hobbiesInterestRv;
    @NonNull
    public final LinearLayout layoutBottom;

    /**
     * The field is protected so that a subclass's setViewModel can store into it. getViewModel
     * returns null until that happens.
     */
    protected AddHobbiessViewModel mViewModel;

    /**
     * The view references are stored exactly as given; finding them in the layout happens before
     * this constructor runs.
     */
    public HobbiesIntermediatepageNewBinding(Object obj, View view, int i, TextView button, ImageView closeBtn, TextView contextualPromoTitle, RecyclerView hobbiesInterestRv, LinearLayout layoutBottom) {
        super(obj, view, i);
        this.button = button;
        this.closeBtn = closeBtn;
        this.contextualPromoTitle = contextualPromoTitle;
        this.hobbiesInterestRv = hobbiesInterestRv;
        this.layoutBottom = layoutBottom;
    }

    public static HobbiesIntermediatepageNewBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @NonNull
    public static HobbiesIntermediatepageNewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    public AddHobbiessViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(AddHobbiessViewModel addHobbiessViewModel);

    @Deprecated
    public static HobbiesIntermediatepageNewBinding bind(@NonNull View view, Object obj) {
        // The cast relies on this layout id resolving to a binding that is a subclass of this
        // type.
        return (HobbiesIntermediatepageNewBinding) ViewDataBinding.bind(obj, view, R.layout.hobbies_intermediatepage_new);
    }

    @Deprecated
    @NonNull
    public static HobbiesIntermediatepageNewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // inflateInternal is generic, so no explicit cast is needed. obj is passed through as the
        // binding component.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.hobbies_intermediatepage_new, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static HobbiesIntermediatepageNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null component, no parent and no attaching.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static HobbiesIntermediatepageNewBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.hobbies_intermediatepage_new, null, false, obj);
    }
}
