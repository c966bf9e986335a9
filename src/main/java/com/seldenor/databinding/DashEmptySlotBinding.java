/*
 * Abstract binding with no view fields. inflate is its only factory here, and the data binding
 * runtime picks the concrete class for the layout id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

/**
 * Data binding base for R.layout.dash_empty_slot, a layout with no views to look up.
 */
public abstract class DashEmptySlotBinding extends ViewDataBinding {
  public DashEmptySlotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DashEmptySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, or null if none
    // was set.
    return ViewDataBinding.<DashEmptySlotBinding>inflateInternal(inflater, R.layout.dash_empty_slot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
