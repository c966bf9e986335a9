/*
 * Binds the explore_bm_webview layout, whose root LinearLayout holds one required WebView. inflate
 * creates the view tree and bind looks up common_webView. bind returns a binding with both
 * references, or throws a NullPointerException naming the missing id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ExploreBmWebviewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView commonWebView;

    private ExploreBmWebviewBinding(@NonNull LinearLayout rootView,
            @NonNull WebView commonWebView) {
        this.rootView = rootView;
        this.commonWebView = commonWebView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExploreBmWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExploreBmWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root take layout params from it. The addView
        // below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.explore_bm_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExploreBmWebviewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the required child if it is missing.
        int id;
        missingId: {
            WebView commonWebView = ViewBindings.findChildViewById(rootView, R.id.common_webView);
            if (commonWebView == null) {
                // getResourceName below turns this id into its full resource name for the message.
                id = R.id.common_webView;
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws.
            return new ExploreBmWebviewBinding((LinearLayout) rootView, commonWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
