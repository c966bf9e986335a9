/*
 * Holds the two EditText views of the layout. Every inflate and bind overload funnels into one of
 * the deprecated variants, which hand the layout id to ViewDataBinding to create and map the
 * concrete binding.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

/**
 * Data binding for doorstep_collection_step1, the doorstep collection form; the screen reads its
 * two address lines.
 */
public abstract class DoorstepCollectionStep1Binding extends ViewDataBinding {
    /**
     * Both fields are assigned once in the constructor from the mapped views.
     */
    @NonNull
    public final EditText dooraddresstxt1;
    @NonNull
    public final EditText dooraddresstxt2;

    public DoorstepCollectionStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText dooraddresstxt1, EditText dooraddresstxt2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dooraddresstxt1 = dooraddresstxt1;
        this.dooraddresstxt2 = dooraddresstxt2;
    }

    @NonNull
    public static DoorstepCollectionStep1Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DoorstepCollectionStep1Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.doorstep_collection_step1, root, attachToRoot, component);
    }

    @NonNull
    public static DoorstepCollectionStep1Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is not attached, and its root layout params are not resolved
        // against a parent.
        return inflate(inflater, null, false, null);
    }

    public static DoorstepCollectionStep1Binding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static DoorstepCollectionStep1Binding bind(@NonNull View view, Object component) {
        // view must be the root of this layout; the result is cast without a check.
        return (DoorstepCollectionStep1Binding) ViewDataBinding.bind(component, view, R.layout.doorstep_collection_step1);
    }
}
