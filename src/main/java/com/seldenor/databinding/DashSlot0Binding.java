/*
 * Holds typed handles to the 17 child views of the dash_slot0 layout and exposes static factories
 * that build its binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dash_slot0, and both bind overloads end in ViewDataBinding.bind. The concrete subclass
 * supplies the views through the constructor, and they stay fixed in final fields.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class DashSlot0Binding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivMoreMatches;

  @NonNull
  public final CircleImageView ivProfile1;

  @NonNull
  public final CircleImageView ivProfile2;

  @NonNull
  public final CircleImageView ivProfile4;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final TextView tvDot1;

  @NonNull
  public final TextView tvDot2;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvHrLbl;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMinuteLbl;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvSecLbl;

  @NonNull
  public final TextView tvTimeout;

  /**
   * The subclass passes the views in this order from its slot array, together with 0 as
   * _localFieldCount, the number of observed fields.
   */
  public DashSlot0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMoreMatches, CircleImageView ivProfile1, CircleImageView ivProfile2,
      CircleImageView ivProfile4, LinearLayout llTimer, TextView tvDot1, TextView tvDot2,
      TextView tvHr, TextView tvHrLbl, TextView tvMinute, TextView tvMinuteLbl, TextView tvName1,
      TextView tvName2, TextView tvName4, TextView tvSec, TextView tvSecLbl, TextView tvTimeout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoreMatches = ivMoreMatches;
    this.ivProfile1 = ivProfile1;
    this.ivProfile2 = ivProfile2;
    this.ivProfile4 = ivProfile4;
    this.llTimer = llTimer;
    this.tvDot1 = tvDot1;
    this.tvDot2 = tvDot2;
    this.tvHr = tvHr;
    this.tvHrLbl = tvHrLbl;
    this.tvMinute = tvMinute;
    this.tvMinuteLbl = tvMinuteLbl;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName4 = tvName4;
    this.tvSec = tvSec;
    this.tvSecLbl = tvSecLbl;
    this.tvTimeout = tvTimeout;
  }

  @NonNull
  public static DashSlot0Binding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload with a null component, giving a view with no
    // parent that is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static DashSlot0Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Adds only a null component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DashSlot0Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.dash_slot0 and returns its binding, cast to this class
    // through the generic return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dash_slot0, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DashSlot0Binding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same inflation with a null parent and attach false, so the root has no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dash_slot0, null, false, component);
  }

  public static DashSlot0Binding bind(@NonNull View view) {
    // Delegates with a null component to the overload that looks the binding up by layout id.
    return bind(view, null);
  }

  @Deprecated
  public static DashSlot0Binding bind(@NonNull View view, Object component) {
    // The explicit cast throws ClassCastException if the binding found for this view is not a
    // DashSlot0Binding.
    return (DashSlot0Binding)ViewDataBinding.bind(component, view, R.layout.dash_slot0);
  }
}
