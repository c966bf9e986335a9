/*
 * Wraps the dailyrecommend_promotion layout, a LinearLayout root holding one RecyclerView found by
 * the ID dailyrecommend_promo_recycler. Both inflate overloads build the tree and defer to bind,
 * which returns the binding or throws NullPointerException naming the ID if the recycler is
 * absent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class DailyrecommendPromotionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dailyrecommendPromoRecycler;

  private DailyrecommendPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dailyrecommendPromoRecycler) {
    this.rootView = rootView;
    this.dailyrecommendPromoRecycler = dailyrecommendPromoRecycler;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyrecommendPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyrecommendPromotionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; with attachToParent true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.dailyrecommend_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyrecommendPromotionBinding bind(@NonNull View rootView) {
    // Tracks which required child view was looked up last, for the error message.
    int id;
    missingId: {
      id = R.id.dailyrecommend_promo_recycler;
      RecyclerView dailyrecommendPromoRecycler = ViewBindings.findChildViewById(rootView, R.id.dailyrecommend_promo_recycler);
      if (dailyrecommendPromoRecycler == null) {
        break missingId;
      }

      // The root cast happens only after the recycler is found, and it throws ClassCastException
      // for any root type other than LinearLayout.
      return new DailyrecommendPromotionBinding((LinearLayout) rootView,
          dailyrecommendPromoRecycler);
    }
    // The numeric ID becomes its resource name, so an absent recycler gives a message ending in
    // id/dailyrecommend_promo_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
