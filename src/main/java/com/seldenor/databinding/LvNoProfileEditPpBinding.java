/*
 * Declares the typed field of the data binding for the edit-profile-photo prompt, a single text
 * view, and the static factories that build it. The inflate overloads go through
 * ViewDataBinding.inflateInternal with lv_no_profile_edit_pp, and the bind overloads go through
 * ViewDataBinding.bind. The library chooses the concrete subclass from that layout id.
 * Component-less overloads pass null.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class LvNoProfileEditPpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView lvTxtEditPP;

  /**
   * _localFieldCount sizes observed-field tracking; LvNoProfileEditPpBindingImpl passes 0.
   */
  public LvNoProfileEditPpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView lvTxtEditPP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvTxtEditPP = lvTxtEditPP;
  }

  @NonNull
  public static LvNoProfileEditPpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LvNoProfileEditPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view comes back detached and without layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lv_no_profile_edit_pp, null, false, component);
  }

  @NonNull
  public static LvNoProfileEditPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LvNoProfileEditPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library itself attaches the inflated view to root when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lv_no_profile_edit_pp, root, attachToRoot, component);
  }

  public static LvNoProfileEditPpBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LvNoProfileEditPpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from lv_no_profile_edit_pp.
    return (LvNoProfileEditPpBinding)bind(component, view, R.layout.lv_no_profile_edit_pp);
  }
}
