/*
 * Wraps the dash_slot_promo layout: its LinearLayout root is exposed both through getRoot and as
 * cardPromo, and promoImage is the one child looked up by id. Each inflate path ends in bind,
 * which throws naming promo_image when that child is absent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class DashSlotPromoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardPromo;

  @NonNull
  public final ImageView promoImage;

  private DashSlotPromoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardPromo,
      @NonNull ImageView promoImage) {
    this.rootView = rootView;
    this.cardPromo = cardPromo;
    this.promoImage = promoImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashSlotPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashSlotPromoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dash_slot_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashSlotPromoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the required view that was not found.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException even when promo_image is also missing. id is still unassigned here,
      // which compiles because no break can occur before it is set.
      LinearLayout cardPromo = (LinearLayout) rootView;

      id = R.id.promo_image;
      ImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      return new DashSlotPromoBinding((LinearLayout) rootView, cardPromo, promoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
