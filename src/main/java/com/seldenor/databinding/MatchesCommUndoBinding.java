/*
 * A data-binding class for the matches_comm_undo layout that holds eight views as typed fields. It
 * is abstract, so the instances come from a concrete subclass that ViewDataBinding selects by
 * layout id. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout, and
 * both bind overloads end in ViewDataBinding.bind with the same id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class MatchesCommUndoBinding extends ViewDataBinding {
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
   * The views are passed in already found, and _localFieldCount goes to ViewDataBinding, which
   * uses it to size its tracking of observed fields.
   */
  public MatchesCommUndoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static MatchesCommUndoBinding inflate(@NonNull LayoutInflater inflater) {
    // With two arguments this resolves to the inflate(inflater, Object component) overload with a
    // null component, giving a view that has no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static MatchesCommUndoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MatchesCommUndoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The returned binding's root was inflated from matches_comm_undo and is attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.matches_comm_undo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MatchesCommUndoBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.matches_comm_undo, null, false, component);
  }

  public static MatchesCommUndoBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static MatchesCommUndoBinding bind(@NonNull View view, Object component) {
    // The cast holds because the subclass is chosen by the layout id passed here.
    return (MatchesCommUndoBinding)bind(component, view, R.layout.matches_comm_undo);
  }
}
