/*
 * Declares the single typed view of the activity_web_apps data binding layout, flWepApps, which a
 * subclass constructor sets once. The inflate overloads end in ViewDataBinding.inflateInternal and
 * the bind overloads in ViewDataBinding.bind, all with the activity_web_apps layout id and a null
 * component unless one is passed.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class ActivityWebAppsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWepApps;

  public ActivityWebAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWepApps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWepApps = flWepApps;
  }

  @NonNull
  public static ActivityWebAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload used here inflates without a parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityWebAppsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityWebAppsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityWebAppsBinding>inflateInternal(inflater, R.layout.activity_web_apps, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebAppsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityWebAppsBinding>inflateInternal(inflater, R.layout.activity_web_apps, null, false, component);
  }

  public static ActivityWebAppsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityWebAppsBinding bind(@NonNull View view, Object component) {
    // The cast relies on the runtime mapping activity_web_apps to a subclass of this type.
    return (ActivityWebAppsBinding)bind(component, view, R.layout.activity_web_apps);
  }
}
