/*
 * Declares the typed fields of the activity_edit_profile_popup data-binding layout: a close image,
 * two LinearLayouts and five text views. Its static inflate and bind methods delegate to
 * ViewDataBinding with this layout's id, and ActivityEditProfilePopupBindingImpl supplies the
 * mapped views through the constructor. The non-deprecated overloads pass a null binding component
 * on to the deprecated ones that take it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class ActivityEditProfilePopupBinding extends ViewDataBinding {

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout relativeparent;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvcondition;

  @NonNull
  public final TextView tvoffers;

  @NonNull
  public final TextView tvok;

  /**
   * Called by the subclass with views already mapped from the layout; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  public ActivityEditProfilePopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, LinearLayout parent, LinearLayout relativeparent,
      TextView tvHeading, TextView tvMsg, TextView tvcondition, TextView tvoffers, TextView tvok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.parent = parent;
    this.relativeparent = relativeparent;
    this.tvHeading = tvHeading;
    this.tvMsg = tvMsg;
    this.tvcondition = tvcondition;
    this.tvoffers = tvoffers;
    this.tvok = tvok;
  }

  @NonNull
  public static ActivityEditProfilePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload taking an Object component, with null, so the view is
    // inflated without a parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityEditProfilePopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull

  @Deprecated
  public static ActivityEditProfilePopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates this layout id and returns its binding through a generic return
    // type, which is how the result fits this abstract type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_profile_popup, root, attachToRoot, component)	;
  }

  @NonNull

  @Deprecated
  public static ActivityEditProfilePopupBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_profile_popup, null, false, component)	;
  }

  public static ActivityEditProfilePopupBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityEditProfilePopupBinding bind(@NonNull View view,
      Object component) {
    // ViewDataBinding's three-argument bind returns the base type, so the result is cast to this
    // class.
    return (ActivityEditProfilePopupBinding)bind(component, view, R.layout.activity_edit_profile_popup);
  }
}
