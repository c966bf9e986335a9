/*
 * Declares the typed view fields for the dash_slot3 data-binding layout and the static factories
 * that create it through ViewDataBinding. Each non-deprecated inflate and bind overload only
 * supplies DataBindingUtil's default component and forwards to the deprecated overload that takes
 * an explicit component. The instance is produced by ViewDataBinding for R.layout.dash_slot3 and
 * cast here; no method of this class constructs it directly.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.dashboard.loadingdots.AnimatedDotsView;

public abstract class DashSlot3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout discoverCont;

  @NonNull
  public final TextView slot3Content;

  @NonNull
  public final ImageView slot3Icon;

  @NonNull
  public final AnimatedDotsView slot3Loading;

  @NonNull
  public final TextView slot3Title;

  /**
   * The class is abstract, so this runs only as the super call of a subclass. The field count goes
   * straight to ViewDataBinding, and the five views are stored as given.
   */
  public DashSlot3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout discoverCont, TextView slot3Content, ImageView slot3Icon,
      AnimatedDotsView slot3Loading, TextView slot3Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverCont = discoverCont;
    this.slot3Content = slot3Content;
    this.slot3Icon = slot3Icon;
    this.slot3Loading = slot3Loading;
    this.slot3Title = slot3Title;
  }

  @NonNull
  public static DashSlot3Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashSlot3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashSlot3Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Unlike the view-binding classes, this passes the attach flag through to inflation instead of
    // calling addView itself.
    return ViewDataBinding.<DashSlot3Binding>inflateInternal(inflater, R.layout.dash_slot3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DashSlot3Binding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DashSlot3Binding>inflateInternal(inflater, R.layout.dash_slot3, null, false, component);
  }

  public static DashSlot3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashSlot3Binding bind(@NonNull View view, Object component) {
    // The cast relies on the binding that is resolved for the layout id R.layout.dash_slot3.
    return (DashSlot3Binding)bind(component, view, R.layout.dash_slot3);
  }
}
