/*
 * Binds the scrollwebview layout into one object of final fields; its LinearLayout root holds a
 * WebView, a progress bar, several image and text views, and an included toolbar. inflate builds
 * the tree and passes its root to bind. bind checks fifteen child ids in a fixed order and throws
 * a NullPointerException naming the first one not found. The toolbar is not kept as a plain View:
 * it is wrapped by WebviewToolbarBinding.bind, so this object exposes it as a nested binding.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ScrollwebviewBinding {
  /**
   * No public field refers to the root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView astroContent;

  @NonNull
  public final ImageView astroDownloadCta;

  @NonNull
  public final RelativeLayout astroDownloadLayout;

  @NonNull
  public final ImageView astroLogo;

  @NonNull
  public final AppCompatTextView astroMatchCheck;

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

  /**
   * Held as a plain View because bind fetches it without naming a subclass; it has no text or
   * image methods without a cast.
   */
  @NonNull
  public final View pkgBenifitDivider;

  /**
   * A nested binding, not a View, built by passing the view found under R.id.toolbar to
   * WebviewToolbarBinding.bind.
   */
  @NonNull
  public final WebviewToolbarBinding toolbar;

  @NonNull
  public final View view0;

  @NonNull
  public final RelativeLayout vpHoromatch;

  @NonNull
  public final RelativeLayout webPayAssitance;

  private ScrollwebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView astroContent,
      @NonNull ImageView astroDownloadCta, @NonNull RelativeLayout astroDownloadLayout,
      @NonNull ImageView astroLogo, @NonNull AppCompatTextView astroMatchCheck,
      @NonNull WebView commonWebView, @NonNull TextView horoPercentageText,
      @NonNull ProgressBar horoProgressbar, @NonNull TextView horoPromo,
      @NonNull TextView horocontent, @NonNull View pkgBenifitDivider,
      @NonNull WebviewToolbarBinding toolbar, @NonNull View view0,
      @NonNull RelativeLayout vpHoromatch, @NonNull RelativeLayout webPayAssitance) {
    this.rootView = rootView;
    this.astroContent = astroContent;
    this.astroDownloadCta = astroDownloadCta;
    this.astroDownloadLayout = astroDownloadLayout;
    this.astroLogo = astroLogo;
    this.astroMatchCheck = astroMatchCheck;
    this.commonWebView = commonWebView;
    this.horoPercentageText = horoPercentageText;
    this.horoProgressbar = horoProgressbar;
    this.horoPromo = horoPromo;
    this.horocontent = horocontent;
    this.pkgBenifitDivider = pkgBenifitDivider;
    this.toolbar = toolbar;
    this.view0 = view0;
    this.vpHoromatch = vpHoromatch;
    this.webPayAssitance = webPayAssitance;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollwebviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params for the root; the one-argument inflate
    // gives a null parent, so the root then gets none.
    View root = inflater.inflate(R.layout.scrollwebview, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollwebviewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the view it sought, so the
    // exception names the first missing view in check order. For example, if common_webView and
    // web_pay_assitance are both absent, the message names common_webView.
    missingId: {
      id = R.id.astro_content;
      ImageView astroContent = ViewBindings.findChildViewById(rootView, id);
      if (astroContent == null) {
        break missingId;
      }

      id = R.id.astro_download_cta;
      ImageView astroDownloadCta = ViewBindings.findChildViewById(rootView, id);
      if (astroDownloadCta == null) {
        break missingId;
      }

      id = R.id.astro_download_layout;
      RelativeLayout astroDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (astroDownloadLayout == null) {
        break missingId;
      }

      id = R.id.astro_logo;
      ImageView astroLogo = ViewBindings.findChildViewById(rootView, id);
      if (astroLogo == null) {
        break missingId;
      }

      id = R.id.astro_match_check;
      AppCompatTextView astroMatchCheck = ViewBindings.findChildViewById(rootView, id);
      if (astroMatchCheck == null) {
        break missingId;
      }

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

      id = R.id.pkg_benifit_divider;
      View pkgBenifitDivider = ViewBindings.findChildViewById(rootView, id);
      if (pkgBenifitDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is only handed to the nested binding below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs right after the toolbar null check and before view0 is looked up, so anything thrown
      // inside the nested bind surfaces before the last three ids are checked.
      WebviewToolbarBinding binding_toolbar = WebviewToolbarBinding.bind(toolbar);

      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.vp_horomatch;
      RelativeLayout vpHoromatch = ViewBindings.findChildViewById(rootView, id);
      if (vpHoromatch == null) {
        break missingId;
      }

      id = R.id.web_pay_assitance;
      RelativeLayout webPayAssitance = ViewBindings.findChildViewById(rootView, id);
      if (webPayAssitance == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all fifteen lookups succeed, so a missing child
      // is always reported ahead of a wrong root type.
      return new ScrollwebviewBinding((LinearLayout) rootView, astroContent, astroDownloadCta,
          astroDownloadLayout, astroLogo, astroMatchCheck, commonWebView, horoPercentageText,
          horoProgressbar, horoPromo, horocontent, pkgBenifitDivider, binding_toolbar, view0,
          vpHoromatch, webPayAssitance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
