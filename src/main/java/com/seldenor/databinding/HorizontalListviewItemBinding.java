/*
 * Abstract data-binding base for the horizontal_listview_item layout. It holds nine typed view
 * references that are set once in the constructor. A concrete subclass supplies those views from
 * the inflated tree. The static factories either inflate the layout or bind an existing view
 * through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component, and
 * those call inflateInternal or bind with the layout id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HorizontalListviewItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout toolbarBg;

  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final TextView viewAll;

  @NonNull
  public final ImageView viewSimilarImg;

  @NonNull
  public final TextView viewSimilarName;

  @NonNull
  public final RelativeLayout viewSimilarSingleLayout;

  @NonNull
  public final TextView viewSimilarTxt;

  /**
   * Subclasses must pass views in exactly this order. _localFieldCount, the number of observable
   * fields, is forwarded unchanged to ViewDataBinding.
   */
  public HorizontalListviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvProfile, ProgressBar progressBar, FrameLayout toolbarBg,
      ImageView tvMore, TextView viewAll, ImageView viewSimilarImg, TextView viewSimilarName,
      RelativeLayout viewSimilarSingleLayout, TextView viewSimilarTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProfile = cvProfile;
    this.progressBar = progressBar;
    this.toolbarBg = toolbarBg;
    this.tvMore = tvMore;
    this.viewAll = viewAll;
    this.viewSimilarImg = viewSimilarImg;
    this.viewSimilarName = viewSimilarName;
    this.viewSimilarSingleLayout = viewSimilarSingleLayout;
    this.viewSimilarTxt = viewSimilarTxt;
  }

  @NonNull
  public static HorizontalListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HorizontalListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HorizontalListviewItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it. The explicit
    // type argument fixes the return type.
    return ViewDataBinding.<HorizontalListviewItemBinding>inflateInternal(inflater, com.seldenor.R.layout.horizontal_listview_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HorizontalListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is inflated with no parent and not attached.
    return ViewDataBinding.<HorizontalListviewItemBinding>inflateInternal(inflater, com.seldenor.R.layout.horizontal_listview_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HorizontalListviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id. The cast is needed because that call
    // returns the base type.
    return (HorizontalListviewItemBinding)bind(component, view, com.seldenor.R.layout.horizontal_listview_item);
  }
}
