/*
 * Exposes typed references to three text views and one image view from the ui_add_horo_match_lay
 * layout, along with static factories that inflate that layout or wrap an existing view of it.
 * Every factory passes R.layout.ui_add_horo_match_lay to ViewDataBinding, so the returned object
 * is tied to that layout, and the constructor fixes the four view fields for the life of the
 * binding.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class UiAddHoroMatchLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView addHoroTxt;

  @NonNull
  public final TextView generateHoroTxt;

  @NonNull
  public final ImageView horoImg;

  @NonNull
  public final TextView tvAddHoro;

  /**
   * The parameter order must match the casts in UiAddHoroMatchLayBindingImpl, which passes
   * bindings[2], [3], [1] and [4] in that order.
   */
  public UiAddHoroMatchLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addHoroTxt, TextView generateHoroTxt, ImageView horoImg, TextView tvAddHoro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addHoroTxt = addHoroTxt;
    this.generateHoroTxt = generateHoroTxt;
    this.horoImg = horoImg;
    this.tvAddHoro = tvAddHoro;
  }

  @NonNull
  public static UiAddHoroMatchLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards a null component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static UiAddHoroMatchLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ui_add_horo_match_lay, root, attachToRoot, component);
  }

  @NonNull
  public static UiAddHoroMatchLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks the (inflater, Object) overload, so the view is inflated detached: root null,
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static UiAddHoroMatchLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ui_add_horo_match_lay, null, false, component);
  }

  @Nullable
  public static UiAddHoroMatchLayBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static UiAddHoroMatchLayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (UiAddHoroMatchLayBinding) ViewDataBinding.bind(component, view, R.layout.ui_add_horo_match_lay);
  }
}
