/*
 * Declares the typed fields of a data-binding wrapper for the assisted popup layout, along with
 * static entry points that create one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource. Both bind overloads end in
 * ViewDataBinding.bind for that layout, so the concrete subclass it returns is what fills the
 * fields. Overloads without a component argument pass DataBindingUtil.getDefaultComponent instead.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

/**
 * Abstract: a subclass constructor supplies every view through the constructor below, and this
 * class keeps no binding state of its own beyond the fields.
 */
public abstract class CustomPopupAssistedBinding extends ViewDataBinding {
  @NonNull
  public final TextView RmDetails;

  @NonNull
  public final TextView RmNumber;

  @NonNull
  public final TextView assistKnowMore;

  @NonNull
  public final LinearLayout assistedComp;

  @NonNull
  public final LinearLayout assistedPop;

  @NonNull
  public final LinearLayout bottomlayout;

  @NonNull
  public final TextView callBack;

  @NonNull
  public final LinearLayout headerMsg;

  @NonNull
  public final CircleImageView imageAddAssisted;

  @NonNull
  public final ImageButton imageCross;

  @NonNull
  public final LinearLayout linearAssistedLay;

  /**
   * Holds the wrapper of an included layout rather than a plain view, so its own views are reached
   * through it.
   */
  @NonNull
  public final ProgressBarBinding paymentSuccessProgressbar;

  @NonNull
  public final TextView rmAssistGet;

  @NonNull
  public final Button rmCallNow;

  @NonNull
  public final Button rmChatNow;

  @NonNull
  public final TextView textCall;

  @NonNull
  public final TextView textChat;

  /**
   * The first three arguments go straight to ViewDataBinding; the rest are stored as given, so a
   * subclass must pass the views in exactly this parameter order, and two views of the same type
   * passed in swapped positions would still compile.
   */
  public CustomPopupAssistedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView RmDetails, TextView RmNumber, TextView assistKnowMore, LinearLayout assistedComp,
      LinearLayout assistedPop, LinearLayout bottomlayout, TextView callBack,
      LinearLayout headerMsg, CircleImageView imageAddAssisted, ImageButton imageCross,
      LinearLayout linearAssistedLay, ProgressBarBinding paymentSuccessProgressbar,
      TextView rmAssistGet, Button rmCallNow, Button rmChatNow, TextView textCall, TextView textChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RmDetails = RmDetails;
    this.RmNumber = RmNumber;
    this.assistKnowMore = assistKnowMore;
    this.assistedComp = assistedComp;
    this.assistedPop = assistedPop;
    this.bottomlayout = bottomlayout;
    this.callBack = callBack;
    this.headerMsg = headerMsg;
    this.imageAddAssisted = imageAddAssisted;
    this.imageCross = imageCross;
    this.linearAssistedLay = linearAssistedLay;
    this.paymentSuccessProgressbar = paymentSuccessProgressbar;
    this.rmAssistGet = rmAssistGet;
    this.rmCallNow = rmCallNow;
    this.rmChatNow = rmChatNow;
    this.textCall = textCall;
    this.textChat = textChat;
  }

  @NonNull
  public static CustomPopupAssistedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, through the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomPopupAssistedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomPopupAssistedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates custom_popup_assisted under root and returns the binding made for
    // it, typed as this class.
    return ViewDataBinding.<CustomPopupAssistedBinding>inflateInternal(inflater, R.layout.custom_popup_assisted, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomPopupAssistedBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent and no attaching, so the root is inflated on its own and the caller must add it to
    // a view tree.
    return ViewDataBinding.<CustomPopupAssistedBinding>inflateInternal(inflater, R.layout.custom_popup_assisted, null, false, component);
  }

  public static CustomPopupAssistedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPopupAssistedBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view came from custom_popup_assisted, since bind looks up the binding
    // by that layout id.
    return (CustomPopupAssistedBinding)bind(component, view, R.layout.custom_popup_assisted);
  }
}
