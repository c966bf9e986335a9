/*
 * Declares the data-binding class for the slot_explore layout: three public view fields, set once
 * in the constructor, and static factories. Inflation goes through ViewDataBinding.inflateInternal
 * and binding through ViewDataBinding.bind, both keyed by R.layout.slot_explore. The
 * non-deprecated overloads forward with a null component.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class SlotExploreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout exploreParent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks, and it is
   * handed straight to ViewDataBinding.
   */
  public SlotExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout exploreParent, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreParent = exploreParent;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SlotExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SlotExploreBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Uses a null root and false, so the inflated view is left unattached and gets no parent
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.slot_explore, null, false, component);
  }

  @NonNull
  public static SlotExploreBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SlotExploreBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Unlike the plain view bindings, attaching is decided inside inflateInternal via attachToRoot
    // rather than by an explicit addView here.
    return ViewDataBinding.<SlotExploreBinding>inflateInternal(inflater, R.layout.slot_explore, root, attachToRoot, component);
  }

  public static SlotExploreBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static SlotExploreBinding bind(@NonNull View view, Object component) {
    // Returns whatever ViewDataBinding.bind produces for this view and slot_explore, cast to this
    // abstract type.
    return (SlotExploreBinding)bind(component, view, R.layout.slot_explore);
  }
}
