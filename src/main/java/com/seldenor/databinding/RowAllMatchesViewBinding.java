/*
 * Declares an abstract data-binding holder for a row layout with a title, three image views, three
 * RelativeLayout containers and a text view, leaving the update logic to a subclass. Every static
 * inflate and bind method routes through ViewDataBinding with the row_all_matches_view layout id
 * and an optional binding component; the non-deprecated overloads pass null for that component.
 * ViewDataBinding picks the concrete class for the layout, and that class's constructor supplies
 * the final view fields stored here.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class RowAllMatchesViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivEditPP;

  @NonNull
  public final ImageView ivExtendMatches;

  @NonNull
  public final ImageView ivSeeAll;

  @NonNull
  public final RelativeLayout preferenceToViewMoreRl;

  @NonNull
  public final RelativeLayout seeAllMatchesRl;

  @NonNull
  public final TextView seeMatches;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewExtendedMatches;

  /**
   * _localFieldCount goes to the base class as the number of observed local fields; the subclass
   * shown passes 0.
   */
  public RowAllMatchesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEditPP, ImageView ivExtendMatches, ImageView ivSeeAll,
      RelativeLayout preferenceToViewMoreRl, RelativeLayout seeAllMatchesRl, TextView seeMatches,
      TextView tvTitle, RelativeLayout viewExtendedMatches) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditPP = ivEditPP;
    this.ivExtendMatches = ivExtendMatches;
    this.ivSeeAll = ivSeeAll;
    this.preferenceToViewMoreRl = preferenceToViewMoreRl;
    this.seeAllMatchesRl = seeAllMatchesRl;
    this.seeMatches = seeMatches;
    this.tvTitle = tvTitle;
    this.viewExtendedMatches = viewExtendedMatches;
  }

  @NonNull
  public static RowAllMatchesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload with a null component, not to the
    // three-argument one.
    return inflate(inflater, null);
  }

  @NonNull
  public static RowAllMatchesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static RowAllMatchesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attach; inflateInternal's generic return yields this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_all_matches_view, null, false, _bindingComponent);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static RowAllMatchesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // attachToParent true adds the row to parent; with false, parent only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_all_matches_view, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static RowAllMatchesViewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static RowAllMatchesViewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // ViewDataBinding.bind chooses the binding class by layout id. The cast assumes the view came
    // from row_all_matches_view.
    return (RowAllMatchesViewBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.row_all_matches_view);
  }
}
