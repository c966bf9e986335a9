/*
 * Abstract data-binding type for the call_history_log_item layout, exposing twelve of its views as
 * public final fields. All static factories route to ViewDataBinding.inflateInternal or
 * ViewDataBinding's bind, always with this layout's id. CallHistoryLogItemBindingImpl is the
 * concrete subclass that maps the inflated views into the constructor arguments.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class CallHistoryLogItemBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout callHistoryholder;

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
  public final TextView vcMessageTimeTv;

  @NonNull
  public final ImageView vcOverflow;

  @NonNull
  public final ImageView videoCallIcon;

  @NonNull
  public final TextView videoCallMessage;

  /**
   * _localFieldCount is passed to the base class as the number of observed fields, and
   * CallHistoryLogItemBindingImpl passes 0. The view arguments are stored unchecked, so null
   * safety depends on the caller.
   */
  public CallHistoryLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout callHistoryholder, TextView chOnlineStatusTv, CircleImageView chProfileBgCiv,
      CircleImageView chProfileCiv, TextView chProfileIdTv, TextView chProfileNameTv, View divider,
      View horizontalDivider, TextView vcMessageTimeTv, ImageView vcOverflow,
      ImageView videoCallIcon, TextView videoCallMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callHistoryholder = callHistoryholder;
    this.chOnlineStatusTv = chOnlineStatusTv;
    this.chProfileBgCiv = chProfileBgCiv;
    this.chProfileCiv = chProfileCiv;
    this.chProfileIdTv = chProfileIdTv;
    this.chProfileNameTv = chProfileNameTv;
    this.divider = divider;
    this.horizontalDivider = horizontalDivider;
    this.vcMessageTimeTv = vcMessageTimeTv;
    this.vcOverflow = vcOverflow;
    this.videoCallIcon = videoCallIcon;
    this.videoCallMessage = videoCallMessage;
  }

  @NonNull
  public static CallHistoryLogItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the deprecated four-argument overload, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CallHistoryLogItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and resolves the binding for it. Its generic return type
    // supplies the cast to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.call_history_log_item, root, attachToRoot, component);
  }

  @NonNull
  public static CallHistoryLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a literal null, this call resolves to the (LayoutInflater, Object) overload. It
    // therefore ends in the deprecated path with no component, no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CallHistoryLogItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.call_history_log_item, null, false, component);
  }

  public static CallHistoryLogItemBinding bind(@NonNull View view) {
    // null matches the Object parameter, so this calls the deprecated two-argument bind with no
    // component.
    return bind(view, null);
  }

  @Deprecated
  public static CallHistoryLogItemBinding bind(@NonNull View view, Object component) {
    // Calls ViewDataBinding's static bind(Object, View, int). The cast holds only if the view was
    // inflated from call_history_log_item.
    return (CallHistoryLogItemBinding)bind(component, view, R.layout.call_history_log_item);
  }
}
