/*
 * Looks up the progress bar and message text inside the progressbar_linear layout and keeps them
 * with the LinearLayout root, using view binding lookups only. inflate inflates detached and then
 * calls bind. bind checks each required child in turn and fails on the first one that is absent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ProgressbarLinearBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView progressMsg;
    @NonNull
    private final LinearLayout rootView;

    private ProgressbarLinearBinding(@NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.progress = progressBar;
        this.progressMsg = textView;
    }

    @NonNull
    public static ProgressbarLinearBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false still lets the parent supply layout parameters. The view is
        // added by hand below, so a true attachToParent needs a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.progressbar_linear, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static ProgressbarLinearBinding bind(@NonNull View view) {
        // id always holds the resource being searched, so the exception names the first missing
        // child. For example, if progress is found but progress_msg is not, the message names
        // progress_msg.
        int id = R.id.progress;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progress);
        if (progressBar != null) {
            id = R.id.progress_msg;
            TextView textView = ViewBindings.findChildViewById(view, R.id.progress_msg);
            if (textView != null) {
                // The root is cast to LinearLayout here, only after both children are found.
                return new ProgressbarLinearBinding((LinearLayout) view, progressBar, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ProgressbarLinearBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
