/*
 * Abstract data-binding base for a layout holding a CardView and a RecyclerView inside a
 * LinearLayout container. It exposes the three views as final fields. Its static inflate and bind
 * overloads all resolve to ViewDataBinding helpers tied to R.layout.vp_mav_layout. The overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public abstract class VpMavLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mavRecycler;

  @NonNull
  public final LinearLayout memberalsoviewedContainer;

  @NonNull
  public final CardView vpMavCardview;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding and sets how many observed fields the
   * subclass tracks.
   */
  public VpMavLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mavRecycler, LinearLayout memberalsoviewedContainer, CardView vpMavCardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mavRecycler = mavRecycler;
    this.memberalsoviewedContainer = memberalsoviewedContainer;
    this.vpMavCardview = vpMavCardview;
  }

  @NonNull
  public static VpMavLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VpMavLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that matches its layout id.
    return ViewDataBinding.<VpMavLayoutBinding>inflateInternal(inflater, R.layout.vp_mav_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VpMavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VpMavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<VpMavLayoutBinding>inflateInternal(inflater, R.layout.vp_mav_layout, null, false, component);
  }

  public static VpMavLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpMavLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, so the cast assumes the
    // view was inflated from vp_mav_layout.
    return (VpMavLayoutBinding)bind(component, view, R.layout.vp_mav_layout);
  }
}
