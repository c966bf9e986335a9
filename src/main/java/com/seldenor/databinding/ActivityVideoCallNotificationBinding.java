/*
 * Binds the views of the activity_video_call_notification layout to typed fields and holds one
 * VideoCallNotificationViewModel variable. The inflate overloads build a new view tree from that
 * layout, and the bind overloads attach to a tree that already exists. Both paths go through
 * ViewDataBinding, which creates the concrete subclass. The views are fixed at construction, and
 * the model is set through the abstract setter so the subclass can mark itself for rebinding.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.viewmodel.videoCall.VideoCallNotificationViewModel;

public abstract class ActivityVideoCallNotificationBinding extends ViewDataBinding {
  @NonNull
  public final Button SubmitBtn;

  @NonNull
  public final RecyclerView benifitsRecycleView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final LinearLayout videoIntermediateLayout;

  @NonNull
  public final AppCompatTextView videocallheader;

  @NonNull
  public final TextView videocallsubtitle;

  /**
   * Written only by the subclass setter; getVideoviewmodel returns null until a model has been
   * set.
   */
  protected VideoCallNotificationViewModel mVideoviewmodel;

  public ActivityVideoCallNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button SubmitBtn, RecyclerView benifitsRecycleView,
      AppCompatImageView closeBtn, LinearLayout videoIntermediateLayout,
      AppCompatTextView videocallheader, TextView videocallsubtitle) {
    // The subclass passes the views already located and cast, together with the count of
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.SubmitBtn = SubmitBtn;
    this.benifitsRecycleView = benifitsRecycleView;
    this.closeBtn = closeBtn;
    this.videoIntermediateLayout = videoIntermediateLayout;
    this.videocallheader = videocallheader;
    this.videocallsubtitle = videocallsubtitle;
  }

  /**
   * Implementations store the model and flag the binding dirty so a later pass sees it.
   */
  public abstract void setVideoviewmodel(VideoCallNotificationViewModel videoviewmodel);

  public VideoCallNotificationViewModel getVideoviewmodel() {
    return mVideoviewmodel;
  }

  @NonNull
  public static ActivityVideoCallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the (inflater, component) overload with a null component, so the tree gets no parent
    // and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityVideoCallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the top view and does not
    // receive it as a child.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_call_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_call_notification, null, false, component);
  }

  public static ActivityVideoCallNotificationBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityVideoCallNotificationBinding bind(@NonNull View view,
      Object component) {
    // Returns the binding for a root view of this layout; the cast assumes the view was inflated
    // from activity_video_call_notification.
    return (ActivityVideoCallNotificationBinding)bind(component, view, R.layout.activity_video_call_notification);
  }
}
