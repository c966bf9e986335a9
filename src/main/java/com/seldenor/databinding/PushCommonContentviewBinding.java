/*
 * Exposes the views of the push_common_contentview layout: a RelativeLayout root holding three
 * text views and two image views. bind checks five children in a fixed order, appName,
 * notifyContent, notifyTime, profImage and smallIcon, and stops at the first one that is missing.
 * The root itself fills the commonlayout field. inflate inflates detached, optionally adds the
 * view to the parent and then binds.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class PushCommonContentviewBinding {
    @NonNull
    public final TextView appName;
    @NonNull
    public final RelativeLayout commonlayout;
    @NonNull
    public final TextView notifyContent;
    @NonNull
    public final TextView notifyTime;
    @NonNull
    public final ImageView profImage;
    @NonNull
    public final ImageView smallIcon;
    @NonNull
    private final RelativeLayout rootView;

    private PushCommonContentviewBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ImageView imageView, @NonNull ImageView imageView2) {
        this.rootView = relativeLayout;
        this.appName = textView;
        this.commonlayout = relativeLayout2;
        this.notifyContent = textView2;
        this.notifyTime = textView3;
        this.profImage = imageView;
        this.smallIcon = imageView2;
    }

    @NonNull
    public static PushCommonContentviewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated without attaching, so only layout parameters come from viewGroup.
        // When attachToParent is true, viewGroup must be non-null for addView.
        View viewInflate = layoutInflater.inflate(R.layout.push_common_contentview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static PushCommonContentviewBinding bind(@NonNull View view) {
        // id is updated before each lookup, so on failure it names the child that was not found.
        // For example, with appName and notifyContent present but notifyTime absent, the message
        // reports notifyTime and the two image lookups never run.
        int id = R.id.appName;
        TextView textView = ViewBindings.findChildViewById(view, R.id.appName);
        if (textView != null) {
            // The root cast happens only after appName is found, so a missing appName is reported
            // before any type check on the root.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            id = R.id.notifyContent;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.notifyContent);
            if (textView2 != null) {
                id = R.id.notifyTime;
                TextView textView3 = ViewBindings.findChildViewById(view, R.id.notifyTime);
                if (textView3 != null) {
                    id = R.id.profImage;
                    ImageView imageView = ViewBindings.findChildViewById(view, R.id.profImage);
                    if (imageView != null) {
                        id = R.id.smallIcon;
                        ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.smallIcon);
                        if (imageView2 != null) {
                            // relativeLayout is passed twice, making rootView and commonlayout the
                            // same view.
                            return new PushCommonContentviewBinding(relativeLayout, textView, relativeLayout, textView2, textView3, imageView, imageView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PushCommonContentviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }
}
