/*
 * Holds the divider, the CircleImageView and the name TextView of a vh_unified_search item as
 * final fields. A subclass finds these views and passes them in, and the constructor hands the
 * root and the field count on to ViewDataBinding.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for R.layout.vh_unified_search; the concrete subclass does the view mapping.
 */
public abstract class VhUnifiedSearchBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final TextView tvName;

  public VhUnifiedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, CircleImageView ivProfilePic, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivProfilePic = ivProfilePic;
    this.tvName = tvName;
  }
}
