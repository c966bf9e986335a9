/*
 * Gives typed access to the webview layout, which has a LinearLayout root, a WebView and an
 * included toolbar wrapped in a MyToolbarBinding. inflate passes the new tree to bind, which looks
 * up the toolbar and then the WebView by ID and throws an exception naming the first one missing.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class WebviewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final WebView webView1;

  private WebviewBinding(@NonNull LinearLayout rootView, @NonNull MyToolbarBinding toolbar,
      @NonNull WebView webView1) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView1 = webView1;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // The lookup is typed as a plain View because the toolbar is an included layout whose root
      // is then wrapped in its own binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped in its own binding before the WebView is checked.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root throws ClassCastException
      // even after both children were found.
      return new WebviewBinding((LinearLayout) rootView, binding_toolbar, webView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
