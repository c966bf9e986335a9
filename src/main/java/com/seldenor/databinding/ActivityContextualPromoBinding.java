/*
 * Abstract data-binding class for the activity_contextual_promo layout. It holds final references
 * to eleven views of that layout and the current ContextualPromoViewModel, and it offers static
 * inflate and bind factories. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_contextual_promo. A concrete subclass supplies the views through the
 * constructor and implements setViewModel.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.contextual_promo.ContextualPromoViewModel;

public abstract class ActivityContextualPromoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final CircleImageView imProfile;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final RelativeLayout relativeparent;

  @NonNull
  public final TextView tvConetnt;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvfmcnctav;

  @NonNull
  public final TextView tvoffers;

  @NonNull
  public final CircleImageView vcProfileBgCiv;

  /**
   * Written by the subclass's setViewModel. It stays null until a model is set, and getViewModel
   * returns whatever is held, null included.
   */
  protected ContextualPromoViewModel mViewModel;

  public ActivityContextualPromoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, CircleImageView imProfile, RecyclerView listview,
      LinearLayout parent, LinearLayout progress, RelativeLayout relativeparent,
      TextView tvConetnt, TextView tvHeading, TextView tvfmcnctav, TextView tvoffers,
      CircleImageView vcProfileBgCiv) {
    // _localFieldCount is the number of observable fields the base class may watch; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.imProfile = imProfile;
    this.listview = listview;
    this.parent = parent;
    this.progress = progress;
    this.relativeparent = relativeparent;
    this.tvConetnt = tvConetnt;
    this.tvHeading = tvHeading;
    this.tvfmcnctav = tvfmcnctav;
    this.tvoffers = tvoffers;
    this.vcProfileBgCiv = vcProfileBgCiv;
  }

  /**
   * Implementations store the model and schedule a rebind, so later clicks see the new model.
   */
  public abstract void setViewModel(ContextualPromoViewModel viewModel);

  public ContextualPromoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This reads DataBindingUtil.a so that class is initialized before inflation. It then delegates
   * with the default component.
   */
  @NonNull
  public static ActivityContextualPromoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, which inflates R.layout.activity_contextual_promo
    // through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContextualPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is created detached, because the two-argument overload passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityContextualPromoBinding bind(@NonNull View view) {
    // Binds a view hierarchy of this layout that already exists, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContextualPromoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contextual_promo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContextualPromoBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contextual_promo, null, false, component);
  }

  @Deprecated
  public static ActivityContextualPromoBinding bind(@NonNull View view, Object component) {
    // The three-argument bind is ViewDataBinding's lookup keyed on the layout id; its result is
    // cast to this type.
    return (ActivityContextualPromoBinding)bind(component, view, R.layout.activity_contextual_promo);
  }
}
