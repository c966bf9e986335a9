/*
 * Declares the data-binding class for the hobbies intermediate screen, exposing its submit and
 * close buttons, heading, list, scroll container and icon as public fields. A view model can be
 * attached through setViewmodel, whose storage and effect are left to subclasses, and read back
 * through getViewmodel. All inflate and bind overloads reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.hobbies_intermedaite. The non-deprecated ones pass a null
 * binding component.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.viewmodel.adddetail.HobbiesIntemediateViewModel;

public abstract class HobbiesIntermedaiteBinding extends ViewDataBinding {

    @NonNull
    public final Button SubmitBtn;

    @NonNull
    public final AppCompatImageView closeBtn;

    @NonNull
    public final TextView headingTxt;

    @NonNull
    public final RelativeLayout hobbi;

    @NonNull
    public final RecyclerView hobbiesRecycleView;

    @NonNull
    public final NestedScrollView hobbiesScrollview;

    @NonNull
    public final AppCompatImageView imgIcon;

    /**
     * The view model last recorded by a subclass; it is null until one stores it, and getViewmodel
     * returns it as is.
     */
    protected HobbiesIntemediateViewModel mViewmodel;

    public HobbiesIntermedaiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button SubmitBtn, AppCompatImageView closeBtn, TextView headingTxt,
        RelativeLayout hobbi, RecyclerView hobbiesRecycleView, NestedScrollView hobbiesScrollview,
        AppCompatImageView imgIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.SubmitBtn = SubmitBtn;
        this.closeBtn = closeBtn;
        this.headingTxt = headingTxt;
        this.hobbi = hobbi;
        this.hobbiesRecycleView = hobbiesRecycleView;
        this.hobbiesScrollview = hobbiesScrollview;
        this.imgIcon = imgIcon;
    }

    /**
     * Subclasses define how the given view model is recorded; null is accepted.
     */
    public abstract void setViewmodel(@Nullable HobbiesIntemediateViewModel Viewmodel);

    @Nullable
    public HobbiesIntemediateViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static HobbiesIntermedaiteBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the two-argument overload with a null binding component, so the screen is inflated
        // with no parent and left unattached.
        return inflate(inflater, null);
    }

    @NonNull
    public static HobbiesIntermedaiteBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static HobbiesIntermedaiteBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static HobbiesIntermedaiteBinding bind(@NonNull View view, Object bindingComponent) {
        // Binds a view that was already inflated from R.layout.hobbies_intermedaite, passing the
        // component through unchanged.
        return (HobbiesIntermedaiteBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.hobbies_intermedaite);
    }

    @Deprecated
    @NonNull
    public static HobbiesIntermedaiteBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflation and binding happen in one library call, and attachToRoot is forwarded so
        // attaching is left to the library.
        return (HobbiesIntermedaiteBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.hobbies_intermedaite, root, attachToRoot,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HobbiesIntermedaiteBinding inflate(@NonNull LayoutInflater inflater,
        Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.hobbies_intermedaite, null,
            false, bindingComponent);
    }
}
