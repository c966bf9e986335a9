/*
 * Binds the dailyrecommend_single_item layout into one object holding its LinearLayout root plus
 * two TextViews and one CircleImageView found by ID. Both inflate overloads defer to bind, which
 * looks up dailyrecommend_id, dailyrecommend_img and dailyrecommend_name in that order and throws
 * on the first one it cannot find. The root is exposed both through getRoot and through the
 * dailyrecommendRecyclerItem field.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class DailyrecommendSingleItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dailyrecommendId;

  /**
   * The lookup result is assigned to this declared class, so the view under dailyrecommend_img
   * must be a CircleImageView or a subclass; otherwise bind throws ClassCastException rather than
   * the missing-view message.
   */
  @NonNull
  public final CircleImageView dailyrecommendImg;

  @NonNull
  public final TextView dailyrecommendName;

  /**
   * Holds the same LinearLayout as rootView, because bind assigns the root itself rather than
   * looking it up.
   */
  @NonNull
  public final LinearLayout dailyrecommendRecyclerItem;

  private DailyrecommendSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dailyrecommendId, @NonNull CircleImageView dailyrecommendImg,
      @NonNull TextView dailyrecommendName, @NonNull LinearLayout dailyrecommendRecyclerItem) {
    this.rootView = rootView;
    this.dailyrecommendId = dailyrecommendId;
    this.dailyrecommendImg = dailyrecommendImg;
    this.dailyrecommendName = dailyrecommendName;
    this.dailyrecommendRecyclerItem = dailyrecommendRecyclerItem;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyrecommendSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyrecommendSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dailyrecommend_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run, so if bind throws, the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static DailyrecommendSingleItemBinding bind(@NonNull View rootView) {
    // Tracks which required child view was looked up last, for the error message.
    int id;
    missingId: {
      id = R.id.dailyrecommend_id;
      TextView dailyrecommendId = ViewBindings.findChildViewById(rootView, R.id.dailyrecommend_id);
      if (dailyrecommendId == null) {
        break missingId;
      }

      id = R.id.dailyrecommend_img;
      CircleImageView dailyrecommendImg = ViewBindings.findChildViewById(rootView, R.id.dailyrecommend_img);
      if (dailyrecommendImg == null) {
        break missingId;
      }

      id = R.id.dailyrecommend_name;
      TextView dailyrecommendName = ViewBindings.findChildViewById(rootView, R.id.dailyrecommend_name);
      if (dailyrecommendName == null) {
        break missingId;
      }

      // The root is cast here, after all three lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException at this point; the cast in the return yields the
      // same object.
      LinearLayout dailyrecommendRecyclerItem = (LinearLayout) rootView;

      return new DailyrecommendSingleItemBinding((LinearLayout) rootView, dailyrecommendId,
          dailyrecommendImg, dailyrecommendName, dailyrecommendRecyclerItem);
    }
    // Example: if dailyrecommend_id exists but dailyrecommend_img does not, the second break fires
    // with id set to dailyrecommend_img, and dailyrecommend_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
