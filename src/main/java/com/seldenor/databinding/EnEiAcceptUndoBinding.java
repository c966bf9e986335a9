/*
 * Declares the typed view fields of the en_ei_accept_undo layout and its single bindable variable,
 * an EnlargePhotoViewModel. The concrete subclass supplies setEneiviewmodel and the rebinding
 * logic. Every inflate overload funnels into ViewDataBinding.inflateInternal with the layout id.
 * bind funnels into ViewDataBinding.bind, and its result is cast to this type.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.enlargePhoto.EnlargePhotoViewModel;

public abstract class EnEiAcceptUndoBinding extends ViewDataBinding {

    @NonNull
    public final TextView MailUndo;

    @NonNull
    public final TextView ViewUndo;

    @NonNull
    public final LinearLayout eiAcceptUndo;

    @NonNull
    public final TextView myEiResult;

    @NonNull
    public final TextView myEiUndo;

    @NonNull
    public final TextView myPmUndo;

    @NonNull
    public final TextView myReqUndo;

    @NonNull
    public final View toastDivider;

    /**
     * Written only by the subclass setter. getEneiviewmodel returns whatever was last set, which
     * is null before any set.
     */
    protected EnlargePhotoViewModel mEneiviewmodel;

    /**
     * Arguments are positional and listed in field-name order. Six of them are TextViews, so
     * swapping two still compiles but binds the wrong views.
     */
    public EnEiAcceptUndoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView MailUndo, TextView ViewUndo, LinearLayout eiAcceptUndo, TextView myEiResult,
        TextView myEiUndo, TextView myPmUndo, TextView myReqUndo, View toastDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.MailUndo = MailUndo;
        this.ViewUndo = ViewUndo;
        this.eiAcceptUndo = eiAcceptUndo;
        this.myEiResult = myEiResult;
        this.myEiUndo = myEiUndo;
        this.myPmUndo = myPmUndo;
        this.myReqUndo = myReqUndo;
        this.toastDivider = toastDivider;
    }

    public abstract void setEneiviewmodel(@Nullable EnlargePhotoViewModel Eneiviewmodel);

    public EnlargePhotoViewModel getEneiviewmodel() {
        return mEneiviewmodel;
    }

    @NonNull
    public static EnEiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static EnEiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the component overload with a null component, so the view is inflated with no
        // parent and not attached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static EnEiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.en_ei_accept_undo, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static EnEiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.en_ei_accept_undo, null, false, component);
    }

    public static EnEiAcceptUndoBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static EnEiAcceptUndoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of en_ei_accept_undo, since the layout id
        // decides which binding class is built.
        return (EnEiAcceptUndoBinding)bind(component, view, R.layout.en_ei_accept_undo);
    }
}
