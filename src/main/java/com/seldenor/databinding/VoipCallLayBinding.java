/*
 * Wraps the call layout rooted at a RelativeLayout, exposing its accept and decline buttons,
 * caller image and two text views. bind resolves the five children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. inflate creates the tree detached,
 * attaches it on request, and delegates to bind.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class VoipCallLayBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView acceptBtn;

  @NonNull
  public final CircleImageView callerImg;

  @NonNull
  public final TextView callerNameTxt;

  @NonNull
  public final ImageView declineBtn;

  @NonNull
  public final TextView idTxt;

  private VoipCallLayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView acceptBtn,
      @NonNull CircleImageView callerImg, @NonNull TextView callerNameTxt,
      @NonNull ImageView declineBtn, @NonNull TextView idTxt) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.callerImg = callerImg;
    this.callerNameTxt = callerNameTxt;
    this.declineBtn = declineBtn;
    this.idTxt = idTxt;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoipCallLayBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that failed. For
    // example, if accept_btn is found but caller_img is missing, the message names caller_img.
    missingId: {
      id = R.id.accept_btn;
      ImageView acceptBtn = ViewBindings.findChildViewById(rootView, R.id.accept_btn);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.caller_img;
      // The lookup is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than returning null.
      CircleImageView callerImg = ViewBindings.findChildViewById(rootView, R.id.caller_img);
      if (callerImg == null) {
        break missingId;
      }

      id = R.id.callerName_Txt;
      TextView callerNameTxt = ViewBindings.findChildViewById(rootView, R.id.callerName_Txt);
      if (callerNameTxt == null) {
        break missingId;
      }

      id = R.id.decline_btn;
      ImageView declineBtn = ViewBindings.findChildViewById(rootView, R.id.decline_btn);
      if (declineBtn == null) {
        break missingId;
      }

      id = R.id.id_txt;
      TextView idTxt = ViewBindings.findChildViewById(rootView, R.id.id_txt);
      if (idTxt == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a missing child is reported
      // before any wrong root type.
      return new VoipCallLayBinding((RelativeLayout) rootView, acceptBtn, callerImg, callerNameTxt,
          declineBtn, idTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VoipCallLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoipCallLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed when not attaching so the root gets layout params from it. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.voip_call_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
