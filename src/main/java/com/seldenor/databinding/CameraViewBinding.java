/*
 * Abstract data-binding type for the camera_view layout, exposing twelve of its views as public
 * final fields: buttons, image views, text views, a SeekBar, a LinearLayout and a
 * PortraitFrameLayout. Every static factory passes this layout's id to
 * ViewDataBinding.inflateInternal or to ViewDataBinding's bind. CameraViewBindingImpl supplies the
 * concrete views through the public constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.videoprofile.cameralib.PortraitFrameLayout;

public abstract class CameraViewBinding extends ViewDataBinding {

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final AppCompatButton btnFlash;

  @NonNull
  public final AppCompatButton btnImageCapture;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivGallery;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivSwitchCamera;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final SeekBar seekTimer;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final PortraitFrameLayout wrapView;

  /**
   * _localFieldCount goes to the base class as the observed-field count, and CameraViewBindingImpl
   * passes 0. The view arguments are stored without null checks.
   */
  public CameraViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFilter, AppCompatButton btnFlash, AppCompatButton btnImageCapture,
      AppCompatImageView ivBack, AppCompatImageView ivGallery, AppCompatImageView ivRecord,
      AppCompatImageView ivSwitchCamera, LinearLayout llActions, SeekBar seekTimer,
      AppCompatTextView tvInfo, AppCompatTextView tvTimer, PortraitFrameLayout wrapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.btnFlash = btnFlash;
    this.btnImageCapture = btnImageCapture;
    this.ivBack = ivBack;
    this.ivGallery = ivGallery;
    this.ivRecord = ivRecord;
    this.ivSwitchCamera = ivSwitchCamera;
    this.llActions = llActions;
    this.seekTimer = seekTimer;
    this.tvInfo = tvInfo;
    this.tvTimer = tvTimer;
    this.wrapView = wrapView;
  }

  @NonNull
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component, so every non-deprecated inflate ends in a deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates camera_view into root, attaching it when attachToRoot is true, and
    // returns the binding typed by its generic result.
    return ViewDataBinding.inflateInternal(inflater, R.layout.camera_view, root, attachToRoot, component);
  }

  @NonNull
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A literal null selects the (LayoutInflater, Object) overload, so this inflates with no
    // component and no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The root is inflated detached and without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.camera_view, null, false, component);
  }

  public static CameraViewBinding bind(@NonNull View view) {
    // Resolves to the two-argument bind below, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static CameraViewBinding bind(@NonNull View view, Object component) {
    // Delegates to ViewDataBinding's static bind(Object, View, int). The cast requires that the
    // view came from camera_view.
    return (CameraViewBinding)bind(component, view, R.layout.camera_view);
  }
}
