/*
 * Binds the views of the activity_video_call_imtermedaite layout to typed fields and holds one
 * VideoCallViewModel variable. The inflate overloads build a new view tree from that layout, and
 * the bind overloads attach to a tree that already exists. Both paths end in ViewDataBinding,
 * which creates the concrete subclass. The view fields are fixed in the constructor, and the model
 * goes through the abstract setter so the subclass can schedule a rebind.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.videoCall.VideoCallViewModel;

public abstract class ActivityVideoCallImtermedaiteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chOnlineMembersHolder;

  @NonNull
  public final TextView chOnlineMembersTv;

  @NonNull
  public final CircleImageView chProfileBgCiv;

  @NonNull
  public final CircleImageView chProfileCiv;

  @NonNull
  public final RelativeLayout freememPopLayout;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView upgradeMessage;

  /**
   * Only the subclass setter writes this field, so getVideoviewmodel returns null until a model is
   * set.
   */
  protected VideoCallViewModel mVideoviewmodel;

  public ActivityVideoCallImtermedaiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout chOnlineMembersHolder, TextView chOnlineMembersTv,
      CircleImageView chProfileBgCiv, CircleImageView chProfileCiv, RelativeLayout freememPopLayout,
      TextView memberName, TextView upgradeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chOnlineMembersHolder = chOnlineMembersHolder;
    this.chOnlineMembersTv = chOnlineMembersTv;
    this.chProfileBgCiv = chProfileBgCiv;
    this.chProfileCiv = chProfileCiv;
    this.freememPopLayout = freememPopLayout;
    this.memberName = memberName;
    this.upgradeMessage = upgradeMessage;
  }

  /**
   * Implementations store the model and mark the binding dirty so the next binding pass sees it.
   */
  public abstract void setVideoviewmodel(VideoCallViewModel videoviewmodel);

  public VideoCallViewModel getVideoviewmodel() {
    return mVideoviewmodel;
  }

  @NonNull
  public static ActivityVideoCallImtermedaiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with a null component, so the new tree gets no parent
    // and is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityVideoCallImtermedaiteBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters for the top view without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallImtermedaiteBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_call_imtermedaite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallImtermedaiteBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_call_imtermedaite, null, false, component);
  }

  public static ActivityVideoCallImtermedaiteBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityVideoCallImtermedaiteBinding bind(@NonNull View view,
      Object component) {
    // Returns the binding for a root view of this layout; the cast assumes the view was inflated
    // from activity_video_call_imtermedaite.
    return (ActivityVideoCallImtermedaiteBinding)bind(component, view, R.layout.activity_video_call_imtermedaite);
  }
}
