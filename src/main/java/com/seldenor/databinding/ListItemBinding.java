/*
 * Declares the typed view fields for R.layout.list_item on top of the data binding library's
 * ViewDataBinding. The class is abstract and only stores the views passed to its constructor. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the list_item layout id, which supply the binding object for that
 * layout. The overloads that take a component are deprecated, and the others pass null for it.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chLastMessageTv;

  @NonNull
  public final TextView chMessageTimeTv;

  @NonNull
  public final ImageView chOnlineStatusIcon;

  @NonNull
  public final TextView chOnlineStatusTv;

  @NonNull
  public final CircleImageView chProfileBgCiv;

  @NonNull
  public final CircleImageView chProfileCiv;

  @NonNull
  public final TextView chProfileIdTv;

  @NonNull
  public final TextView chProfileNameTv;

  @NonNull
  public final LinearLayout chUnreadCountHolder;

  @NonNull
  public final TextView chUnreadCountTv;

  @NonNull
  public final View divider;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final RelativeLayout myChatHolder;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable local fields the subclass
   * tracks. The views are stored as given, without checks.
   */
  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chLastMessageTv, TextView chMessageTimeTv, ImageView chOnlineStatusIcon,
      TextView chOnlineStatusTv, CircleImageView chProfileBgCiv, CircleImageView chProfileCiv,
      TextView chProfileIdTv, TextView chProfileNameTv, LinearLayout chUnreadCountHolder,
      TextView chUnreadCountTv, View divider, View horizontalDivider, RelativeLayout myChatHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chLastMessageTv = chLastMessageTv;
    this.chMessageTimeTv = chMessageTimeTv;
    this.chOnlineStatusIcon = chOnlineStatusIcon;
    this.chOnlineStatusTv = chOnlineStatusTv;
    this.chProfileBgCiv = chProfileBgCiv;
    this.chProfileCiv = chProfileCiv;
    this.chProfileIdTv = chProfileIdTv;
    this.chProfileNameTv = chProfileNameTv;
    this.chUnreadCountHolder = chUnreadCountHolder;
    this.chUnreadCountTv = chUnreadCountTv;
    this.divider = divider;
    this.horizontalDivider = horizontalDivider;
    this.myChatHolder = myChatHolder;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A call with two arguments and null resolves to the (LayoutInflater, Object) overload, so
    // this inflates without a parent and with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates list_item into root as requested and returns the binding for that
    // layout, typed by the explicit type argument.
    return ViewDataBinding.<ListItemBinding>inflateInternal(inflater, R.layout.list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ListItemBinding>inflateInternal(inflater, R.layout.list_item, null, false, component);
  }

  public static ListItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemBinding bind(@NonNull View view, Object component) {
    // ViewDataBinding.bind resolves a binding for the view using the list_item layout id, and the
    // cast assumes that binding is a ListItemBinding.
    return (ListItemBinding)ViewDataBinding.bind(component, view, R.layout.list_item);
  }
}
