/*
 * Declares the single AnimatedDotsView field of the dash_adapter_loading data-binding layout and
 * the static entry points that create it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the
 * library's bind. Unlike the daily-recommends binding, the non-deprecated overloads here pass a
 * null component rather than the default one.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.dashboard.loadingdots.AnimatedDotsView;

public abstract class DashAdapterLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedDotsView adv1;

  public DashAdapterLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedDotsView adv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adv1 = adv1;
  }

  @NonNull
  public static DashAdapterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null component through the deprecated two-argument overload, which inflates with no
    // parent and unattached.
    return inflate(inflater, null);
  }

  @NonNull
  public static DashAdapterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DashAdapterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dash_adapter_loading, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DashAdapterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dash_adapter_loading, root, attachToRoot, component);
  }

  public static DashAdapterLoadingBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DashAdapterLoadingBinding bind(@NonNull View view, Object component) {
    return (DashAdapterLoadingBinding)bind(component, view, R.layout.dash_adapter_loading);
  }
}
