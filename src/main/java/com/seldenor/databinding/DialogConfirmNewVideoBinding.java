/*
 * Abstract data-binding base for the dialog_confirm_new_video layout that exposes three text views
 * fixed at construction. Every inflate overload ends in ViewDataBinding.inflateInternal, and both
 * bind overloads end in ViewDataBinding.bind, each with this layout's id. The overloads without a
 * component argument pass DataBindingUtil's default component. DialogConfirmNewVideoBindingImpl
 * extends this class and supplies the views.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class DialogConfirmNewVideoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvExitLbl;
    @NonNull
    public final AppCompatTextView tvYes;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
     * 0.
     */
    public DialogConfirmNewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvCancel
        , AppCompatTextView tvExitLbl
        , AppCompatTextView tvYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvExitLbl = tvExitLbl;
        this.tvYes = tvYes;
    }
    @NonNull
    public static DialogConfirmNewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component, the same one the non-deprecated overloads rely
        // on.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConfirmNewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with attach false: the returned binding's root has no parent.
        return inflate(inflater, null, false, component);
    }
    @NonNull
    public static DialogConfirmNewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConfirmNewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding for this layout id. The
        // explicit type argument fixes the return type.
        return ViewDataBinding.<DialogConfirmNewVideoBinding>inflateInternal(inflater, R.layout.dialog_confirm_new_video, root, attachToRoot, component);
    }
    @Nullable
    public static DialogConfirmNewVideoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static DialogConfirmNewVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view and layout id. The cast assumes the result
        // belongs to this class.
        return (DialogConfirmNewVideoBinding)bind(component, view, R.layout.dialog_confirm_new_video);
    }
}
