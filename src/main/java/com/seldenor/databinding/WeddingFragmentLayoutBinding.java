/*
 * Gives typed access to wedding_fragment_layout, which has a LinearLayout root, a WebView and a
 * ProgressBar. inflate builds the tree and passes it to bind, which looks up the WebView first and
 * then the ProgressBar, throwing an exception that names the first ID not found.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class WeddingFragmentLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webviewPage;

  @NonNull
  public final ProgressBar webviewProgress;

  private WeddingFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webviewPage, @NonNull ProgressBar webviewProgress) {
    this.rootView = rootView;
    this.webviewPage = webviewPage;
    this.webviewProgress = webviewProgress;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeddingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeddingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. Only when attachToParent is true is the root added
    // to parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.wedding_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeddingFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the ID just searched. For example, a missing
    // progress bar leaves id at webview_progress, and the message names that resource.
    missingId: {
      id = R.id.webview_page;
      WebView webviewPage = ViewBindings.findChildViewById(rootView, id);
      if (webviewPage == null) {
        break missingId;
      }

      id = R.id.webview_progress;
      ProgressBar webviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // after both lookups succeed.
      return new WeddingFragmentLayoutBinding((LinearLayout) rootView, webviewPage,
          webviewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
