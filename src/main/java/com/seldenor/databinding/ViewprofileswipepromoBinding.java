/*
 * Holds typed references to the views of the swipe promo layout, whose root is a LinearLayout.
 * inflate builds the tree detached, adds it to the parent on request, and then passes it to bind.
 * bind looks up each required child in turn and throws as soon as one is absent. The root also
 * serves as the layout field, so layout and getRoot return the same view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ViewprofileswipepromoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final WebView segmentWebView;

  @NonNull
  public final View view0;

  private ViewprofileswipepromoBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout layout, @NonNull WebView segmentWebView, @NonNull View view0) {
    this.rootView = rootView;
    this.close = close;
    this.layout = layout;
    this.segmentWebView = segmentWebView;
    this.view0 = view0;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewprofileswipepromoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves id holding the first
    // missing view, which the code after the block puts into the exception message.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      // This is not a lookup: layout is the root itself, and a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view error.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.segment_webView;
      WebView segmentWebView = ViewBindings.findChildViewById(rootView, R.id.segment_webView);
      if (segmentWebView == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, R.id.view0);
      if (view0 == null) {
        break missingId;
      }

      return new ViewprofileswipepromoBinding((LinearLayout) rootView, close, layout, segmentWebView,
          view0);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewprofileswipepromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewprofileswipepromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach false lets the root take its layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.viewprofileswipepromo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
