/*
 * Declares the data-binding holder for one row of the online users list: two circular images,
 * name, id, online status and basic-view texts, two dividers, and the RelativeLayout that holds
 * them. It has no bindable variables and no setters. Every inflate and bind overload goes through
 * ViewDataBinding with the online_user_list_item layout id. The concrete subclass supplies the
 * views to the constructor after mapping them from the inflated layout.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class OnlineUserListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chOnlineBasicViewTv;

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
  public final View divider;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final RelativeLayout onlineUserHolder;

  /**
   * The subclass passes the views in this parameter order, picking each one from its own slot
   * table. That order differs from the slot numbers, so a reordering here must be matched there.
   */
  public OnlineUserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chOnlineBasicViewTv, TextView chOnlineStatusTv, CircleImageView chProfileBgCiv,
      CircleImageView chProfileCiv, TextView chProfileIdTv, TextView chProfileNameTv, View divider,
      View horizontalDivider, RelativeLayout onlineUserHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chOnlineBasicViewTv = chOnlineBasicViewTv;
    this.chOnlineStatusTv = chOnlineStatusTv;
    this.chProfileBgCiv = chProfileBgCiv;
    this.chProfileCiv = chProfileCiv;
    this.chProfileIdTv = chProfileIdTv;
    this.chProfileNameTv = chProfileNameTv;
    this.divider = divider;
    this.horizontalDivider = horizontalDivider;
    this.onlineUserHolder = onlineUserHolder;
  }

  @NonNull
  public static OnlineUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static OnlineUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated row is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.online_user_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OnlineUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with a null component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static OnlineUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.online_user_list_item, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from online_user_list_item, passing a null
   * component.
   */
  public static OnlineUserListItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static OnlineUserListItemBinding bind(@NonNull View view, Object component) {
    return (OnlineUserListItemBinding)bind(component, view, R.layout.online_user_list_item);
  }
}
