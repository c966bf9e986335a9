/*
 * Declares the data-binding holder for a layout with a LinearLayout container, six text views and
 * a divider, plus one ViewProfileViewModel variable. The constructor sets the eight view
 * references once. A concrete subclass supplies setEiviewModel and the update logic. The static
 * inflate and bind methods here only route to ViewDataBinding, which creates the binding
 * registered for this layout id. The overloads without a component pass null, and every overload
 * uses the same layout resource.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public abstract class VideoEiAcceptUndoBinding extends ViewDataBinding {
    /**
     * Written only by the subclass setter. It is null until a model is set, and the getter returns
     * it as it is.
     */
    protected ViewProfileViewModel mEiviewModel;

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
     * _localFieldCount is the number of observable fields the subclass tracks; the implementation
     * in this document passes 0.
     */
    public VideoEiAcceptUndoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView MailUndo
        , TextView ViewUndo
        , LinearLayout eiAcceptUndo
        , TextView myEiResult
        , TextView myEiUndo
        , TextView myPmUndo
        , TextView myReqUndo
        , View toastDivider
    ) {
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
    /**
     * The implementation in this document stores the model, marks it dirty, notifies property 11
     * and requests a rebind.
     */
    public abstract void setEiviewModel(ViewProfileViewModel EiviewModel);
    public ViewProfileViewModel getEiviewModel() {
        return mEiviewModel;
    }

    @NonNull
    public static VideoEiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    @NonNull
    public static VideoEiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates by layout id and returns the binding created for that layout,
        // typed to the caller's expected class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.video_ei_accept_undo, root, attachToRoot, component);
    }

    @NonNull
    public static VideoEiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static VideoEiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.video_ei_accept_undo, null, false, component);
    }

    /**
     * Binds an already inflated view with a null component.
     */
    public static VideoEiAcceptUndoBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VideoEiAcceptUndoBinding bind(@NonNull View view, Object component) {
        // The cast relies on this layout id mapping to a subclass of this type.
        return (VideoEiAcceptUndoBinding)bind(component, view, R.layout.video_ei_accept_undo);
    }
}
