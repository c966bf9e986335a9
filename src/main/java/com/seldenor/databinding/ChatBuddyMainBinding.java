/*
 * Wraps the chat_buddy_main layout, whose RelativeLayout root holds one required TextView,
 * chatCatagory. bind checks for that single child and throws if it is absent, so no id variable is
 * tracked; inflate builds the layout and delegates to bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ChatBuddyMainBinding {

    @NonNull
    public final TextView chatCatagory;

    @NonNull
    private final RelativeLayout rootView;

    private ChatBuddyMainBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.chatCatagory = textView;
    }

    @NonNull
    public static ChatBuddyMainBinding bind(@NonNull View view) {
        TextView textView = ViewBindings.findChildViewById(view, R.id.chat_catagory);
        if (textView != null) {
            return new ChatBuddyMainBinding((RelativeLayout) view, textView);
        }
        // The message names chat_catagory directly, since it is the only view that can be missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.chat_catagory)));
    }

    @NonNull
    public static ChatBuddyMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatBuddyMainBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects; addView
        // handles attaching.
        View inflate = layoutInflater.inflate(R.layout.chat_buddy_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
