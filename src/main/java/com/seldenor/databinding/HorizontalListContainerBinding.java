/*
 * Wraps the horizontal_list_container layout, whose root is a LinearLayout. It exposes a progress
 * container and bar, a close image, a member RecyclerView, a WrapContentViewPager, and a title
 * layout with its text. horizontalView is not looked up: it is the root itself, so it cannot be
 * missing. inflate inflates without attaching, optionally adds to the parent, and calls bind. bind
 * checks the seven id lookups in order and throws a NullPointerException naming the first id that
 * is absent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.seldenor.search.WrapContentViewPager;

public final class HorizontalListContainerBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the LinearLayout with id ProgressBar. The actual ProgressBar widget is
   * ProgressBarCustom.
   */
  @NonNull
  public final LinearLayout ProgressBar;

  @NonNull
  public final ProgressBar ProgressBarCustom;

  @NonNull
  public final ImageView closeView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final LinearLayout horizontalView;

  @NonNull
  public final RecyclerView memberlist;

  @NonNull
  public final WrapContentViewPager pendingCard;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTxt;

  private HorizontalListContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ProgressBar, @NonNull ProgressBar ProgressBarCustom,
      @NonNull ImageView closeView, @NonNull LinearLayout horizontalView,
      @NonNull RecyclerView memberlist, @NonNull WrapContentViewPager pendingCard,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.ProgressBarCustom = ProgressBarCustom;
    this.closeView = closeView;
    this.horizontalView = horizontalView;
    this.memberlist = memberlist;
    this.pendingCard = pendingCard;
    this.titleLayout = titleLayout;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root, so bind can cast it. The parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.horizontal_list_container, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalListContainerBinding bind(@NonNull View rootView) {
    // id of the child being looked up; named in the error if it is missing
    int id;
    // A missing child breaks out with id naming it. If all seven are found, the method returns
    // inside the block.
    missingId: {
      id = R.id.ProgressBar;
      LinearLayout ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.ProgressBar_custom;
      ProgressBar ProgressBarCustom = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarCustom == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // Reuses the root instead of searching for a child, so no id is recorded and no break is
      // possible here. The cast fails if the root is not a LinearLayout.
      LinearLayout horizontalView = (LinearLayout) rootView;

      id = R.id.memberlist;
      RecyclerView memberlist = ViewBindings.findChildViewById(rootView, id);
      if (memberlist == null) {
        break missingId;
      }

      id = R.id.pending_card;
      // The lookup is generic, so the result is typed as the custom pager without an explicit
      // cast.
      WrapContentViewPager pendingCard = ViewBindings.findChildViewById(rootView, id);
      if (pendingCard == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the root passed both as rootView
      // and as horizontalView.
      return new HorizontalListContainerBinding((LinearLayout) rootView, ProgressBar,
          ProgressBarCustom, closeView, horizontalView, memberlist, pendingCard, titleLayout,
          titleTxt);
    }
    // Resolves the id of the missing child to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
