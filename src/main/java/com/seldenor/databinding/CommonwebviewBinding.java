/*
 * Wraps the commonwebview layout: a LinearLayout root with a WebView, several text and progress
 * views, and three included sub-layouts that are each wrapped in their own binding type. inflate
 * builds the tree and passes it to bind. bind walks ten lookups in a fixed order, wraps the three
 * included roots through each sub-binding's bind, and throws naming the first id it cannot find.
 * The finished holder's fields never change and all point into the tree returned by getRoot.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class CommonwebviewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView astroMatchCheck;

  /**
   * Holds the binding built over the included before_load_lay root rather than that root view
   * itself.
   */
  @NonNull
  public final VoipCallLayBinding beforeLoadLay;

  @NonNull
  public final VideoCallLayBinding beforeVideoLoadLay;

  @NonNull
  public final WebView commonWebView;

  @NonNull
  public final TextView horoPercentageText;

  @NonNull
  public final ProgressBar horoProgressbar;

  @NonNull
  public final TextView horoPromo;

  @NonNull
  public final TextView horocontent;

  @NonNull
  public final WebviewToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout vpHoromatch;

  private CommonwebviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView astroMatchCheck, @NonNull VoipCallLayBinding beforeLoadLay,
      @NonNull VideoCallLayBinding beforeVideoLoadLay, @NonNull WebView commonWebView,
      @NonNull TextView horoPercentageText, @NonNull ProgressBar horoProgressbar,
      @NonNull TextView horoPromo, @NonNull TextView horocontent, @NonNull WebviewToolbarBinding toolbar,
      @NonNull RelativeLayout vpHoromatch) {
    this.rootView = rootView;
    this.astroMatchCheck = astroMatchCheck;
    this.beforeLoadLay = beforeLoadLay;
    this.beforeVideoLoadLay = beforeVideoLoadLay;
    this.commonWebView = commonWebView;
    this.horoPercentageText = horoPercentageText;
    this.horoProgressbar = horoProgressbar;
    this.horoPromo = horoPromo;
    this.horocontent = horocontent;
    this.toolbar = toolbar;
    this.vpHoromatch = vpHoromatch;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonwebviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the new root is returned. When attachToParent is true, the root is
    // added to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.commonwebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonwebviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.astro_match_check;
      AppCompatTextView astroMatchCheck = ViewBindings.findChildViewById(rootView, id);
      if (astroMatchCheck == null) {
        break missingId;
      }

      id = R.id.before_load_lay;
      // Included layouts are found as plain Views first, so a missing include still takes the
      // labeled break with its own id set.
      View beforeLoadLay = ViewBindings.findChildViewById(rootView, id);
      if (beforeLoadLay == null) {
        break missingId;
      }
      // The constructor receives the resulting binding, not the view. Any failure inside this call
      // happens before the remaining lookups below run.
      VoipCallLayBinding binding_beforeLoadLay = VoipCallLayBinding.bind(beforeLoadLay);

      id = R.id.before_video_load_lay;
      View beforeVideoLoadLay = ViewBindings.findChildViewById(rootView, id);
      if (beforeVideoLoadLay == null) {
        break missingId;
      }
      // Same pattern as before_load_lay: the included root is wrapped as a VideoCallLayBinding.
      VideoCallLayBinding binding_beforeVideoLoadLay = VideoCallLayBinding.bind(beforeVideoLoadLay);

      id = R.id.common_webView;
      WebView commonWebView = ViewBindings.findChildViewById(rootView, id);
      if (commonWebView == null) {
        break missingId;
      }

      id = R.id.horo_percentage_text;
      TextView horoPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (horoPercentageText == null) {
        break missingId;
      }

      id = R.id.horo_progressbar;
      ProgressBar horoProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (horoProgressbar == null) {
        break missingId;
      }

      id = R.id.horo_promo;
      TextView horoPromo = ViewBindings.findChildViewById(rootView, id);
      if (horoPromo == null) {
        break missingId;
      }

      id = R.id.horocontent;
      TextView horocontent = ViewBindings.findChildViewById(rootView, id);
      if (horocontent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is fetched as a View and only then bound as a WebviewToolbarBinding, so the null
      // check here covers just the include's root.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WebviewToolbarBinding binding_toolbar = WebviewToolbarBinding.bind(toolbar);

      id = R.id.vp_horomatch;
      RelativeLayout vpHoromatch = ViewBindings.findChildViewById(rootView, id);
      if (vpHoromatch == null) {
        break missingId;
      }

      // Three of the arguments are sub-bindings, not views. The LinearLayout cast succeeds only if
      // the layout root is a LinearLayout.
      return new CommonwebviewBinding((LinearLayout) rootView, astroMatchCheck, binding_beforeLoadLay,
          binding_beforeVideoLoadLay, commonWebView, horoPercentageText, horoProgressbar, horoPromo,
          horocontent, binding_toolbar, vpHoromatch);
    }
    // Only the earliest failure is reported. For example, with horo_promo and vp_horomatch both
    // absent, the break after horo_promo fires first, so the message names horo_promo alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
