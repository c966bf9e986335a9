/*
 * Declares non-null references to the nine views of the activity_equality_intermediate layout,
 * plus static factories that produce a binding for that layout. Each bind or inflate overload ends
 * in ViewDataBinding.bind or ViewDataBinding.inflateInternal with the same layout resource. Those
 * library calls build the concrete subclass, which fills these fields through the constructor.
 * Callers then use the fields directly; the class holds no state beyond them.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public abstract class ActivityEqualityIntermediateBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final ProgressBar pbLoader;

    @NonNull
    public final RecyclerView rvQuestions;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSubContent;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the root view and the views already found in the layout, in this fixed parameter
     * order. i goes straight to ViewDataBinding as its count of observed local fields. Swapping
     * two arguments of the same type, such as two of the four TextViews, still compiles but binds
     * the wrong views.
     */
    public ActivityEqualityIntermediateBinding(Object obj, View view, int i, ImageButton imageButton, ImageView imageView, LinearLayout linearLayout, ProgressBar progressBar, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.ibClose = imageButton;
        this.ivBanner = imageView;
        this.llParent = linearLayout;
        this.pbLoader = progressBar;
        this.rvQuestions = recyclerView;
        this.tvContent = textView;
        this.tvSubContent = textView2;
        this.tvSubmit = textView3;
        this.tvTitle = textView4;
    }

    public static ActivityEqualityIntermediateBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @NonNull
    public static ActivityEqualityIntermediateBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ActivityEqualityIntermediateBinding bind(@NonNull View view, Object obj) {
        // The cast holds because the layout id fixes which binding class the library returns. obj
        // is passed as the binding component and may be null, as it is from the one-argument bind.
        return (ActivityEqualityIntermediateBinding) ViewDataBinding.bind(obj, view, R.layout.activity_equality_intermediate);
    }

    @Deprecated
    @NonNull
    public static ActivityEqualityIntermediateBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_equality_intermediate, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityEqualityIntermediateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityEqualityIntermediateBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_equality_intermediate, null, false, obj);
    }
}
