/*
 * Declares the view references and the ViewProfileViewModel variable for the ei_accept_undo
 * layout, leaving variable wiring to a concrete subclass through the abstract setEiviewModel.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bind
 * resolves through ViewDataBinding's layout-id lookup before casting the result. Overloads without
 * a component pass null for it.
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

public abstract class EiAcceptUndoBinding extends ViewDataBinding {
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
   * Holds the variable last passed to setEiviewModel; it is protected so the subclass can store
   * it, and getEiviewModel returns null until a value is set.
   */
  protected ViewProfileViewModel mEiviewModel;

  public EiAcceptUndoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setEiviewModel(ViewProfileViewModel eiviewModel);

  public ViewProfileViewModel getEiviewModel() {
    return mEiviewModel;
  }

  @NonNull
  public static EiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // A null component is forwarded, so the four-argument overload receives no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater) {
    // The only two-argument overload takes (LayoutInflater, Object), so this null is the
    // component, not a parent; the result is never attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.ei_accept_undo and returns the binding object associated
    // with it, which is cast to this type.
    return ViewDataBinding.<EiAcceptUndoBinding>inflateInternal(inflater, R.layout.ei_accept_undo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<EiAcceptUndoBinding>inflateInternal(inflater, R.layout.ei_accept_undo, null, false, component);
  }

  public static EiAcceptUndoBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static EiAcceptUndoBinding bind(@NonNull View view, Object component) {
    // The cast assumes the lookup for ei_accept_undo returns an EiAcceptUndoBinding; the view must
    // come from that layout.
    return (EiAcceptUndoBinding)bind(component, view, R.layout.ei_accept_undo);
  }
}
