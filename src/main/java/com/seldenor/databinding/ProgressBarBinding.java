/*
 * Gives typed access to the two views of the progress_bar layout, a LinearLayout and the
 * ProgressBar inside it, through the data binding library. The short inflate and bind overloads
 * pass a null binding component to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding, which builds the concrete binding object.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class ProgressBarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ProgressBar;
    @NonNull
    public final ProgressBar ProgressBarCustom;

    /**
     * Only stores the two views that the subclass has already located; localFieldCount goes
     * straight to ViewDataBinding.
     */
    public ProgressBarBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, ProgressBar progressBar) {
        super(bindingComponent, view, localFieldCount);
        this.ProgressBar = linearLayout;
        this.ProgressBarCustom = progressBar;
    }

    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The null argument resolves to the two-argument overload that takes a binding component,
        // so the view is inflated with no parent and is not attached.
        return inflate(layoutInflater, null);
    }

    public static ProgressBarBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.progress_bar, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater layoutInflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.progress_bar, null, false, bindingComponent);
    }

    @Deprecated
    public static ProgressBarBinding bind(@NonNull View view, Object bindingComponent) {
        return (ProgressBarBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.progress_bar);
    }
}
