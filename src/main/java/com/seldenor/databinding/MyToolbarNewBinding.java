/*
 * Abstract data-binding base for my_toolbar_new that exposes its three views as final fields. The
 * inflate and bind statics go through ViewDataBinding, which builds the generated subclass for
 * that layout id. The shorter overloads pass a null component and, for one inflate, no root and no
 * attachment.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class MyToolbarNewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView replyactivityImg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve, and the subclass
   * passes views it found in the inflated tree.
   */
  public MyToolbarNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView replyactivityImg, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replyactivityImg = replyactivityImg;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static MyToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MyToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static MyToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged, and the layout id chooses which binding
    // class is created.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_toolbar_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static MyToolbarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_toolbar_new, null, false, component);
  }

  public static MyToolbarNewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static MyToolbarNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only when the view came from
    // my_toolbar_new.
    return (MyToolbarNewBinding)ViewDataBinding.bind(component, view, R.layout.my_toolbar_new);
  }
}
