/*
 * Wraps an inflated payment search banner layout, a FrameLayout root holding promo, payment and
 * renew views, and exposes its required child views as final fields. Callers get an instance from
 * inflate, which builds the view tree from the layout resource and may attach it to a parent, or
 * from bind, which takes a root built elsewhere. Both paths end in bind, which finds each child by
 * id in a fixed order and fails on the first one absent, so a constructed binding never holds a
 * null view. The root and every field are fixed at construction and shared with whatever code
 * keeps the binding.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class PaymentSearchBannerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bajafinparent;

  @NonNull
  public final TextView bajajPromoButton;

  @NonNull
  public final TextView bajajPromoText;

  @NonNull
  public final ImageView imgPromo;

  @NonNull
  public final ImageView imgPromoRenew;

  @NonNull
  public final LinearLayout linearSearchImgPromo;

  @NonNull
  public final ImageView paymentPromoTag;

  @NonNull
  public final LinearLayout paymnt1;

  @NonNull
  public final LinearLayout paymnt2;

  @NonNull
  public final LinearLayout paymnt3;

  @NonNull
  public final LinearLayout paymntNewrenew;

  @NonNull
  public final AppCompatTextView promoBtn;

  @NonNull
  public final AppCompatTextView promoBtnRenew;

  @NonNull
  public final TextView promoTxt;

  /**
   * Same object as rootView, not a separate child: bind takes it from the root by a cast and does
   * no lookup for it.
   */
  @NonNull
  public final FrameLayout pymtSearchBanner;

  @NonNull
  public final LinearLayout renew;

  @NonNull
  public final TextView renewNote;

  @NonNull
  public final TextView renewTxt1;

  @NonNull
  public final TextView renewTxt2;

  @NonNull
  public final ImageView searchImgPromo;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private PaymentSearchBannerBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bajafinparent, @NonNull TextView bajajPromoButton,
      @NonNull TextView bajajPromoText, @NonNull ImageView imgPromo,
      @NonNull ImageView imgPromoRenew, @NonNull LinearLayout linearSearchImgPromo,
      @NonNull ImageView paymentPromoTag, @NonNull LinearLayout paymnt1,
      @NonNull LinearLayout paymnt2, @NonNull LinearLayout paymnt3,
      @NonNull LinearLayout paymntNewrenew, @NonNull AppCompatTextView promoBtn,
      @NonNull AppCompatTextView promoBtnRenew, @NonNull TextView promoTxt,
      @NonNull FrameLayout pymtSearchBanner, @NonNull LinearLayout renew,
      @NonNull TextView renewNote, @NonNull TextView renewTxt1, @NonNull TextView renewTxt2,
      @NonNull ImageView searchImgPromo) {
    this.rootView = rootView;
    this.bajafinparent = bajafinparent;
    this.bajajPromoButton = bajajPromoButton;
    this.bajajPromoText = bajajPromoText;
    this.imgPromo = imgPromo;
    this.imgPromoRenew = imgPromoRenew;
    this.linearSearchImgPromo = linearSearchImgPromo;
    this.paymentPromoTag = paymentPromoTag;
    this.paymnt1 = paymnt1;
    this.paymnt2 = paymnt2;
    this.paymnt3 = paymnt3;
    this.paymntNewrenew = paymntNewrenew;
    this.promoBtn = promoBtn;
    this.promoBtnRenew = promoBtnRenew;
    this.promoTxt = promoTxt;
    this.pymtSearchBanner = pymtSearchBanner;
    this.renew = renew;
    this.renewNote = renewNote;
    this.renewTxt1 = renewTxt1;
    this.renewTxt2 = renewTxt2;
    this.searchImgPromo = searchImgPromo;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSearchBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSearchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachment is left false so
    // the inflater returns the new root rather than the parent, which is what bind needs;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.payment_search_banner, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView, so callers
    // must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSearchBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out of this labelled block with id still holding the child that
    // failed; a full set returns from inside and never reaches the throw. For example, if
    // img_promo is absent, the first three lookups pass, id becomes R.id.img_promo, and the
    // message names that resource.
    missingId: {
      id = R.id.bajafinparent;
      // findChildViewById searches only below rootView, so an id that belongs to the root itself
      // would not be found this way.
      RelativeLayout bajafinparent = ViewBindings.findChildViewById(rootView, id);
      if (bajafinparent == null) {
        break missingId;
      }

      id = R.id.bajajPromoButton;
      TextView bajajPromoButton = ViewBindings.findChildViewById(rootView, id);
      if (bajajPromoButton == null) {
        break missingId;
      }

      id = R.id.bajajPromoText;
      TextView bajajPromoText = ViewBindings.findChildViewById(rootView, id);
      if (bajajPromoText == null) {
        break missingId;
      }

      id = R.id.img_promo;
      ImageView imgPromo = ViewBindings.findChildViewById(rootView, id);
      if (imgPromo == null) {
        break missingId;
      }

      id = R.id.img_promo_renew;
      ImageView imgPromoRenew = ViewBindings.findChildViewById(rootView, id);
      if (imgPromoRenew == null) {
        break missingId;
      }

      id = R.id.linear_search_img_promo;
      LinearLayout linearSearchImgPromo = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchImgPromo == null) {
        break missingId;
      }

      id = R.id.payment_promo_tag;
      ImageView paymentPromoTag = ViewBindings.findChildViewById(rootView, id);
      if (paymentPromoTag == null) {
        break missingId;
      }

      id = R.id.paymnt1;
      LinearLayout paymnt1 = ViewBindings.findChildViewById(rootView, id);
      if (paymnt1 == null) {
        break missingId;
      }

      id = R.id.paymnt2;
      LinearLayout paymnt2 = ViewBindings.findChildViewById(rootView, id);
      if (paymnt2 == null) {
        break missingId;
      }

      id = R.id.paymnt3;
      LinearLayout paymnt3 = ViewBindings.findChildViewById(rootView, id);
      if (paymnt3 == null) {
        break missingId;
      }

      id = R.id.paymnt_newrenew;
      LinearLayout paymntNewrenew = ViewBindings.findChildViewById(rootView, id);
      if (paymntNewrenew == null) {
        break missingId;
      }

      id = R.id.promo_btn;
      AppCompatTextView promoBtn = ViewBindings.findChildViewById(rootView, id);
      if (promoBtn == null) {
        break missingId;
      }

      id = R.id.promo_btn_renew;
      AppCompatTextView promoBtnRenew = ViewBindings.findChildViewById(rootView, id);
      if (promoBtnRenew == null) {
        break missingId;
      }

      id = R.id.promo_txt;
      TextView promoTxt = ViewBindings.findChildViewById(rootView, id);
      if (promoTxt == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view exception.
      FrameLayout pymtSearchBanner = (FrameLayout) rootView;

      id = R.id.renew;
      LinearLayout renew = ViewBindings.findChildViewById(rootView, id);
      if (renew == null) {
        break missingId;
      }

      id = R.id.renew_note;
      TextView renewNote = ViewBindings.findChildViewById(rootView, id);
      if (renewNote == null) {
        break missingId;
      }

      id = R.id.renew_txt1;
      TextView renewTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (renewTxt1 == null) {
        break missingId;
      }

      id = R.id.renew_txt2;
      TextView renewTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (renewTxt2 == null) {
        break missingId;
      }

      id = R.id.search_img_promo;
      ImageView searchImgPromo = ViewBindings.findChildViewById(rootView, id);
      if (searchImgPromo == null) {
        break missingId;
      }

      return new PaymentSearchBannerBinding((FrameLayout) rootView, bajafinparent, bajajPromoButton,
          bajajPromoText, imgPromo, imgPromoRenew, linearSearchImgPromo, paymentPromoTag, paymnt1,
          paymnt2, paymnt3, paymntNewrenew, promoBtn, promoBtnRenew, promoTxt, pymtSearchBanner,
          renew, renewNote, renewTxt1, renewTxt2, searchImgPromo);
    }
    // getResourceName resolves the id left by the failing step into its full resource name; an id
    // with no resource entry would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
