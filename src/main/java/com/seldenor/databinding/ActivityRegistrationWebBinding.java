/*
 * Declares the data-binding type for the activity_registration_web layout and exposes its
 * flWepApps frame as a final field. Each static factory funnels into ViewDataBinding's bind or
 * inflateInternal with this layout's ID, and passes a null component when none is given. The
 * actual view lookup happens in a subclass such as ActivityRegistrationWebBindingImpl.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class ActivityRegistrationWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWepApps;

  public ActivityRegistrationWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWepApps) {
    // The superclass keeps the component, the root and the observable-field count; only the frame
    // reference is stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.flWepApps = flWepApps;
  }

  public static ActivityRegistrationWebBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  public static ActivityRegistrationWebBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityRegistrationWebBinding bind(@NonNull View view, Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast to this one.
    return (ActivityRegistrationWebBinding)bind(component, view, R.layout.activity_registration_web);
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationWebBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.activity_registration_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationWebBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.activity_registration_web, null, false, component);
  }
}
