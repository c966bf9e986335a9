/*
 * Binds the eighteen views of the activity_video_trim layout to typed fields, including an
 * ExoPlayer PlayerView, a CustomVideoTimelinePlayView, progress and action icons, and two
 * ConstraintLayout sections. No data variable is declared, so callers use the binding only to
 * reach views. The inflate overloads create the tree from activity_video_trim, and the bind
 * overloads attach to an existing one. Both paths finish in ViewDataBinding, which produces the
 * concrete subclass that locates the views and passes them to the constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.google.android.exoplayer2.ui.PlayerView;

import org.telegram.messenger.CustomVideoTimelinePlayView;

/**
 * Has no variable setter, so the binding carries views only and holds no model state.
 */
public abstract class ActivityVideoTrimBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGallery;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivUpload;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final CustomVideoTimelinePlayView timelineView;

  @NonNull
  public final TextView trimBtn;

  @NonNull
  public final AppCompatTextView trimDurAndSizeTxt;

  @NonNull
  public final AppCompatTextView trimDurRangeTxt;

  @NonNull
  public final ConstraintLayout trimLayout;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final FrameLayout videoViewWrapper;

  /**
   * Each parameter must be the view of the matching type from this layout; the subclass casts them
   * out of its bindings array in this same order.
   */
  public ActivityVideoTrimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView exoPlayer, AppCompatImageView ivClose, AppCompatImageView ivGallery,
      AppCompatImageView ivPlay, AppCompatImageView ivRecord, AppCompatImageView ivUpload,
      LinearLayout llActions, ProgressBar pbLoader, ImageView playBtn,
      ConstraintLayout successLayout, CustomVideoTimelinePlayView timelineView, TextView trimBtn,
      AppCompatTextView trimDurAndSizeTxt, AppCompatTextView trimDurRangeTxt,
      ConstraintLayout trimLayout, AppCompatTextView tvContent1, AppCompatTextView tvContent2,
      FrameLayout videoViewWrapper) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPlayer = exoPlayer;
    this.ivClose = ivClose;
    this.ivGallery = ivGallery;
    this.ivPlay = ivPlay;
    this.ivRecord = ivRecord;
    this.ivUpload = ivUpload;
    this.llActions = llActions;
    this.pbLoader = pbLoader;
    this.playBtn = playBtn;
    this.successLayout = successLayout;
    this.timelineView = timelineView;
    this.trimBtn = trimBtn;
    this.trimDurAndSizeTxt = trimDurAndSizeTxt;
    this.trimDurRangeTxt = trimDurRangeTxt;
    this.trimLayout = trimLayout;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.videoViewWrapper = videoViewWrapper;
  }

  @NonNull
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload with a null component, so the new tree has no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters for the top view without adding the
    // view to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Uses the layout id that the concrete subclass was built for; a different layout id would
    // give views that do not match these fields.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_trim, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same result as the three-argument form with a null root and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_trim, null, false, component);
  }

  public static ActivityVideoTrimBinding bind(@NonNull View view) {
    // Passes a null component to the overload below.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityVideoTrimBinding bind(@NonNull View view, Object component) {
    // Returns the binding for a root view of this layout; the cast assumes the view came from
    // activity_video_trim.
    return (ActivityVideoTrimBinding)bind(component, view, R.layout.activity_video_trim);
  }
}
