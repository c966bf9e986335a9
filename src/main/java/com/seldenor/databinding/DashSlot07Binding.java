/*
 * Declares typed handles for the 23 child views of the dash_slot07 layout and the static entry
 * points that build a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dash_slot07, and both bind overloads end in
 * ViewDataBinding.bind, which resolves the binding for that layout through the data binding
 * library. The concrete subclass supplies the views through the constructor; this class only
 * stores them in final fields, so the set of views is fixed once construction finishes.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class DashSlot07Binding extends ViewDataBinding {

  @NonNull
  public final View accetptedView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView otherImage;

  @NonNull
  public final ConstraintLayout paymentPromoContainer;

  @NonNull
  public final TextView promoBtn;

  @NonNull
  public final CircleImageView promoImage;

  @NonNull
  public final LinearLayout promoLayout;

  @NonNull
  public final TextView promoMsg;

  @NonNull
  public final TextView promoOffer;

  @NonNull
  public final TextView promoOfferBtmTxt;

  @NonNull
  public final TextView promoOfferCta;

  @NonNull
  public final TextView promoOfferHeading;

  @NonNull
  public final TextView promoOfferSubContent;

  @NonNull
  public final CardView promoOverAllLayout;

  @NonNull
  public final TextView promoTitle;

  @NonNull
  public final ImageView renewImage;

  @NonNull
  public final ImageView storyImage;

  @NonNull
  public final RelativeLayout storyLayout;

  @NonNull
  public final ImageView successImage1;

  @NonNull
  public final ImageView successImage2;

  @NonNull
  public final LinearLayout successStoryContainer;

  @NonNull
  public final TextView successpromoBtn;

  @NonNull
  public final TextView successpromoTitle;

  /**
   * Views arrive in this parameter order, which the subclass must follow when it passes its slot
   * array entries; _localFieldCount goes to ViewDataBinding as the number of observed fields,
   * given as 0 by the subclass.
   */
  public DashSlot07Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View accetptedView, RelativeLayout layout, ImageView otherImage,
      ConstraintLayout paymentPromoContainer, TextView promoBtn, CircleImageView promoImage,
      LinearLayout promoLayout, TextView promoMsg, TextView promoOffer, TextView promoOfferBtmTxt,
      TextView promoOfferCta, TextView promoOfferHeading, TextView promoOfferSubContent,
      CardView promoOverAllLayout, TextView promoTitle, ImageView renewImage, ImageView storyImage,
      RelativeLayout storyLayout, ImageView successImage1, ImageView successImage2,
      LinearLayout successStoryContainer, TextView successpromoBtn, TextView successpromoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accetptedView = accetptedView;
    this.layout = layout;
    this.otherImage = otherImage;
    this.paymentPromoContainer = paymentPromoContainer;
    this.promoBtn = promoBtn;
    this.promoImage = promoImage;
    this.promoLayout = promoLayout;
    this.promoMsg = promoMsg;
    this.promoOffer = promoOffer;
    this.promoOfferBtmTxt = promoOfferBtmTxt;
    this.promoOfferCta = promoOfferCta;
    this.promoOfferHeading = promoOfferHeading;
    this.promoOfferSubContent = promoOfferSubContent;
    this.promoOverAllLayout = promoOverAllLayout;
    this.promoTitle = promoTitle;
    this.renewImage = renewImage;
    this.storyImage = storyImage;
    this.storyLayout = storyLayout;
    this.successImage1 = successImage1;
    this.successImage2 = successImage2;
    this.successStoryContainer = successStoryContainer;
    this.successpromoBtn = successpromoBtn;
    this.successpromoTitle = successpromoTitle;
  }

  @NonNull
  public static DashSlot07Binding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload with a null component, which inflates with no
    // parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static DashSlot07Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only a null component before delegating.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DashSlot07Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.dash_slot07 and returns the binding for it; the generic
    // return type casts the result to this class at the assignment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dash_slot07, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DashSlot07Binding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same inflation with a null parent and attach false, so the returned root carries no parent
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dash_slot07, null, false, component);
  }

  public static DashSlot07Binding bind(@NonNull View view) {
    // Passes a null component; the view should be the root of a dash_slot07 layout so the lookup
    // below finds a matching binding.
    return bind(view, null);
  }

  @Deprecated
  public static DashSlot07Binding bind(@NonNull View view, Object component) {
    // ViewDataBinding.bind looks the binding up by the layout id; the explicit cast throws
    // ClassCastException if the result is some other binding type.
    return (DashSlot07Binding)ViewDataBinding.bind(component, view, R.layout.dash_slot07);
  }
}
