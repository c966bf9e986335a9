/*
 * Wraps the dash_slot10 layout so callers reach its views through typed final fields. Both inflate
 * overloads inflate the view detached, add it to the parent only when asked, and hand the root to
 * bind, so every instance is built by bind. bind looks up twelve child views by id in a fixed
 * order and throws, naming the first one that is absent. The root itself is reused as
 * realtiveLayout rather than searched for.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class DashSlot10Binding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bannerLayout;

  @NonNull
  public final LinearLayout commonBannerLay;

  @NonNull
  public final RelativeLayout getBadgeBtnLay;

  @NonNull
  public final TextView promoBtn;

  @NonNull
  public final ImageView promoImage;

  /**
   * Same object as rootView: bind stores the cast root here instead of a looked-up child, so this
   * field and getRoot() return one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout realtiveLayout;

  @NonNull
  public final ImageView slot10Background;

  @NonNull
  public final TextView slot10BadgeTxt;

  @NonNull
  public final TextView slot10Content;

  @NonNull
  public final TextView slot10Cta;

  @NonNull
  public final TextView slot10Title;

  @NonNull
  public final LinearLayout supportLayout;

  @NonNull
  public final CardView whatsappLayout;

  /**
   * Private, so arguments arrive only from bind, which has already rejected null for each
   * looked-up view.
   */
  private DashSlot10Binding(@NonNull RelativeLayout rootView, @NonNull CardView bannerLayout,
      @NonNull LinearLayout commonBannerLay, @NonNull RelativeLayout getBadgeBtnLay,
      @NonNull TextView promoBtn, @NonNull ImageView promoImage,
      @NonNull RelativeLayout realtiveLayout, @NonNull ImageView slot10Background,
      @NonNull TextView slot10BadgeTxt, @NonNull TextView slot10Content,
      @NonNull TextView slot10Cta, @NonNull TextView slot10Title,
      @NonNull LinearLayout supportLayout, @NonNull CardView whatsappLayout) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.commonBannerLay = commonBannerLay;
    this.getBadgeBtnLay = getBadgeBtnLay;
    this.promoBtn = promoBtn;
    this.promoImage = promoImage;
    this.realtiveLayout = realtiveLayout;
    this.slot10Background = slot10Background;
    this.slot10BadgeTxt = slot10BadgeTxt;
    this.slot10Content = slot10Content;
    this.slot10Cta = slot10Cta;
    this.slot10Title = slot10Title;
    this.supportLayout = supportLayout;
    this.whatsappLayout = whatsappLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashSlot10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashSlot10Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, and the parent only supplies layout params; addView then attaches it.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dash_slot10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root, which is cast at realtiveLayout. Example: if promo_btn is
   * missing, the break at that check comes before the cast, so a layout with both a missing view
   * and a wrong root type reports the missing view.
   */
  @NonNull
  public static DashSlot10Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    missingId: {
      id = R.id.banner_layout;
      // findChildViewById gives null for an absent id. The field type is enforced by a cast at
      // this assignment, so a view of another class throws ClassCastException instead of the
      // missing-view exception.
      CardView bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.common_banner_lay;
      LinearLayout commonBannerLay = ViewBindings.findChildViewById(rootView, id);
      if (commonBannerLay == null) {
        break missingId;
      }

      id = R.id.get_badge_btn_lay;
      RelativeLayout getBadgeBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (getBadgeBtnLay == null) {
        break missingId;
      }

      id = R.id.promo_btn;
      TextView promoBtn = ViewBindings.findChildViewById(rootView, id);
      if (promoBtn == null) {
        break missingId;
      }

      id = R.id.promo_image;
      ImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      RelativeLayout realtiveLayout = (RelativeLayout) rootView;

      id = R.id.slot10_background;
      ImageView slot10Background = ViewBindings.findChildViewById(rootView, id);
      if (slot10Background == null) {
        break missingId;
      }

      id = R.id.slot10_badge_txt;
      TextView slot10BadgeTxt = ViewBindings.findChildViewById(rootView, id);
      if (slot10BadgeTxt == null) {
        break missingId;
      }

      id = R.id.slot10_content;
      TextView slot10Content = ViewBindings.findChildViewById(rootView, id);
      if (slot10Content == null) {
        break missingId;
      }

      id = R.id.slot10_cta;
      TextView slot10Cta = ViewBindings.findChildViewById(rootView, id);
      if (slot10Cta == null) {
        break missingId;
      }

      id = R.id.slot10_title;
      TextView slot10Title = ViewBindings.findChildViewById(rootView, id);
      if (slot10Title == null) {
        break missingId;
      }

      id = R.id.supportLayout;
      LinearLayout supportLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportLayout == null) {
        break missingId;
      }

      id = R.id.whatsapp_layout;
      CardView whatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLayout == null) {
        break missingId;
      }

      return new DashSlot10Binding((RelativeLayout) rootView, bannerLayout, commonBannerLay,
          getBadgeBtnLay, promoBtn, promoImage, realtiveLayout, slot10Background, slot10BadgeTxt,
          slot10Content, slot10Cta, slot10Title, supportLayout, whatsappLayout);
    }
    // id still holds the id set just before the failed check, so a layout lacking slot10_cta
    // reports the resource name of R.id.slot10_cta in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
