/*
 * Binds the success_stories layout: a RelativeLayout root holding a RecyclerView, a LinearLayout
 * and a toolbar, the last wrapped in its own MyToolbarBinding. bind resolves them by ID in that
 * order and throws naming the first one missing. inflate feeds a fresh tree through bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class SuccessStoriesBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RecyclerView listViewCommon;
    @NonNull
    public final LinearLayout myInfoFrame;
    @NonNull
    public final MyToolbarBinding toolbar;

    private SuccessStoriesBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView listViewCommon, @NonNull LinearLayout myInfoFrame, @NonNull MyToolbarBinding toolbar) {
        this.rootView = rootView;
        this.listViewCommon = listViewCommon;
        this.myInfoFrame = myInfoFrame;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SuccessStoriesBinding bind(@NonNull View view) {
        int n = R.id.list_view_common;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, n);
        if (recyclerView != null) {
            n = R.id.my_info_frame;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, n);
            if (linearLayout != null) {
                n = R.id.toolbar;
                // Looked up as a plain View because it is handed to MyToolbarBinding.bind, so
                // callers reach its contents through the nested binding.
                View toolbarView = ViewBindings.findChildViewById(view, n);
                if (toolbarView != null) {
                    MyToolbarBinding myToolbarBinding = MyToolbarBinding.bind(toolbarView);
                    return new SuccessStoriesBinding((RelativeLayout)view, recyclerView, linearLayout, myToolbarBinding);
                }
            }
        }
        // n still holds the failing ID; for example, with list_view_common present and
        // my_info_frame absent, the message names my_info_frame.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SuccessStoriesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return SuccessStoriesBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return this.getRootView();
    }

    @NonNull
    public static SuccessStoriesBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Added to viewGroup only when attachToParent is true, after inflating with its params; a
        // null viewGroup then throws.
        View root = layoutInflater.inflate(R.layout.success_stories, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return SuccessStoriesBinding.bind(root);
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
