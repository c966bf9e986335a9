package com.seldenor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for R.layout.dash_drawer_header, the drawer header; the dashboard reads none of
 * its views.
 */
public abstract class DashDrawerHeaderBinding extends ViewDataBinding {
  public DashDrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
