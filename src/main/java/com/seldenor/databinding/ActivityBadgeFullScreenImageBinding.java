/*
 * Declares the data binding type for the activity_badge_full_screen_image layout and exposes its
 * six named views as public fields, while a concrete subclass supplies the binding logic. The
 * static inflate and bind overloads all lead into ViewDataBinding's inflateInternal and bind
 * helpers, which create the instance for this layout. The overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class ActivityBadgeFullScreenImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final AppCompatTextView tvTakePic;

  @NonNull
  public final AppCompatTextView tvUpload;

  /**
   * Called by the concrete subclass with the views already resolved from the layout. The base
   * class receives the component, the root and the count of observable local fields.
   */
  public ActivityBadgeFullScreenImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton ibBack, ImageView ivLayer, ImageView ivPhoto,
      RelativeLayout rlBottom, AppCompatTextView tvTakePic, AppCompatTextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivLayer = ivLayer;
    this.ivPhoto = ivPhoto;
    this.rlBottom = rlBottom;
    this.tvTakePic = tvTakePic;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static ActivityBadgeFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBadgeFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBadgeFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBadgeFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The layout ID tells the library which binding to build, and the explicit type argument gives
    // the returned instance this class's type.
    return ViewDataBinding.<ActivityBadgeFullScreenImageBinding>inflateInternal(inflater, R.layout.activity_badge_full_screen_image, root, attachToRoot, bindingComponent);
  }

  public static ActivityBadgeFullScreenImageBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below accepts an explicit one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBadgeFullScreenImageBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The cast is needed because the inherited bind helper is keyed by the layout ID and returns a
    // general ViewDataBinding.
    return (ActivityBadgeFullScreenImageBinding)bind(bindingComponent, view, R.layout.activity_badge_full_screen_image);
  }
}
