/*
 * Holds typed, non-null references to twelve child views of the splash fragment layout and to its
 * ConstraintLayout root. Inflation always goes through bind, whether the layout is created here or
 * already exists. bind resolves the children one id at a time in a fixed order. The first one not
 * found ends the search and its resource name goes into a NullPointerException, so a binding is
 * built only when all twelve are present.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.seldenor.HorizontalDottedProgress;
import com.seldenor.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout btnSignup;

  @NonNull
  public final ImageView domainLogo;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearbottom;

  @NonNull
  public final HorizontalDottedProgress loader;

  @NonNull
  public final TextView loadingtxt;

  @NonNull
  public final RelativeLayout loginTapToRetry;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView reconnectservertext;

  @NonNull
  public final TextView signupTxt;

  @NonNull
  public final ConstraintLayout splashContainer;

  /**
   * Private: only bind calls it, after all twelve lookups have returned non-null views.
   */
  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin,
      @NonNull LinearLayout btnSignup, @NonNull ImageView domainLogo, @NonNull ImageView imageView4,
      @NonNull LinearLayout linearbottom, @NonNull HorizontalDottedProgress loader,
      @NonNull TextView loadingtxt, @NonNull RelativeLayout loginTapToRetry,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView reconnectservertext,
      @NonNull TextView signupTxt, @NonNull ConstraintLayout splashContainer) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.domainLogo = domainLogo;
    this.imageView4 = imageView4;
    this.linearbottom = linearbottom;
    this.loader = loader;
    this.loadingtxt = loadingtxt;
    this.loginTapToRetry = loginTapToRetry;
    this.lottieAnimationView = lottieAnimationView;
    this.reconnectservertext = reconnectservertext;
    this.signupTxt = signupTxt;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the call returns the layout root; when
    // attachToParent is true, the root is added to the parent below, and that parent must then not
    // be null.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // Lookups run in this order and the first miss wins: if both loader and signup_txt were
      // absent, the exception would name loader.
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      LinearLayout btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.domain_logo;
      ImageView domainLogo = ViewBindings.findChildViewById(rootView, id);
      if (domainLogo == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearbottom;
      LinearLayout linearbottom = ViewBindings.findChildViewById(rootView, id);
      if (linearbottom == null) {
        break missingId;
      }

      id = R.id.loader;
      HorizontalDottedProgress loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loadingtxt;
      TextView loadingtxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingtxt == null) {
        break missingId;
      }

      id = R.id.login_tap_to_retry;
      RelativeLayout loginTapToRetry = ViewBindings.findChildViewById(rootView, id);
      if (loginTapToRetry == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.reconnectservertext;
      TextView reconnectservertext = ViewBindings.findChildViewById(rootView, id);
      if (reconnectservertext == null) {
        break missingId;
      }

      id = R.id.signup_txt;
      TextView signupTxt = ViewBindings.findChildViewById(rootView, id);
      if (signupTxt == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, not the root itself, so this container is
      // a view below the root ConstraintLayout.
      id = R.id.splash_container;
      ConstraintLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException.
      return new FragmentSplashBinding((ConstraintLayout) rootView, btnLogin, btnSignup,
          domainLogo, imageView4, linearbottom, loader, loadingtxt, loginTapToRetry,
          lottieAnimationView, reconnectservertext, signupTxt, splashContainer);
    }
    // Using the resource name instead of the raw number keeps the message readable when a view is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
