/*
 * Abstract data-binding type for the vh_education_filter layout, exposing eight of its views as
 * final fields set only through the constructor by a concrete subclass. The class does no view
 * lookups itself. The inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.vh_education_filter, and both bind overloads into ViewDataBinding's static bind, with a
 * null component wherever the caller gives none.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class VhEducationFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDegreeBranch;

  @NonNull
  public final CheckBox cbDegreeName;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerMargin;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final RelativeLayout rlChild;

  @NonNull
  public final AppCompatTextView tvEduCount;

  @NonNull
  public final TextView tvHeader;

  /**
   * The first three arguments go straight to ViewDataBinding, and the eight views are stored as
   * given, without checks.
   */
  public VhEducationFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDegreeBranch, CheckBox cbDegreeName, View divider, View dividerMargin,
      ImageButton ibEdit, RelativeLayout rlChild, AppCompatTextView tvEduCount, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDegreeBranch = cbDegreeBranch;
    this.cbDegreeName = cbDegreeName;
    this.divider = divider;
    this.dividerMargin = dividerMargin;
    this.ibEdit = ibEdit;
    this.rlChild = rlChild;
    this.tvEduCount = tvEduCount;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static VhEducationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object-component overload, so the layout is inflated with no parent, no
    // attaching and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static VhEducationFilterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static VhEducationFilterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal is generic, so its result is typed as this class; the parent and attach
    // choice are passed through unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vh_education_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VhEducationFilterBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vh_education_filter, null, false, component);
  }

  public static VhEducationFilterBinding bind(@NonNull View view) {
    // Passes a null component; the cast in the overload below requires the view to belong to
    // vh_education_filter.
    return bind(view, null);
  }

  @Deprecated
  public static VhEducationFilterBinding bind(@NonNull View view, Object component) {
    return (VhEducationFilterBinding)bind(component, view, R.layout.vh_education_filter);
  }
}
