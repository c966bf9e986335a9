/*
 * Holds references to the five children of the chat_buddy_child layout and to its LinearLayout
 * root. inflate builds the layout and hands it to bind, which finds each child by id in a fixed
 * order and throws for the first one missing; the binding carries no state beyond these final
 * fields.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ChatBuddyChildBinding {

    @NonNull
    public final TextView buddyMatriId;

    @NonNull
    public final TextView buddyName;

    @NonNull
    public final CircleImageView buddyProfImg;

    @NonNull
    public final ImageView buddyStatus;

    @NonNull
    public final TextView needMoreId;

    @NonNull
    private final LinearLayout rootView;

    private ChatBuddyChildBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull CircleImageView circleImageView, @NonNull ImageView imageView, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.buddyMatriId = textView;
        this.buddyName = textView2;
        this.buddyProfImg = circleImageView;
        this.buddyStatus = imageView;
        this.needMoreId = textView3;
    }

    @NonNull
    public static ChatBuddyChildBinding bind(@NonNull View view) {
        // id is updated before each lookup so the failure message names the exact view not found;
        // with buddy_name missing, id stays R.id.buddy_name.
        int id = R.id.buddy_matri_id;
        TextView textView = ViewBindings.findChildViewById(view, R.id.buddy_matri_id);
        if (textView != null) {
            id = R.id.buddy_name;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.buddy_name);
            if (textView2 != null) {
                id = R.id.buddy_prof_img;
                CircleImageView circleImageView = ViewBindings.findChildViewById(view, R.id.buddy_prof_img);
                if (circleImageView != null) {
                    id = R.id.buddy_status;
                    ImageView imageView = ViewBindings.findChildViewById(view, R.id.buddy_status);
                    if (imageView != null) {
                        id = R.id.need_more_id;
                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.need_more_id);
                        if (textView3 != null) {
                            // Casting the root to LinearLayout throws ClassCastException if the
                            // layout has another root type.
                            return new ChatBuddyChildBinding((LinearLayout) view, textView, textView2, circleImageView, imageView, textView3);
                        }
                    }
                }
            }
        }
        // Only reached when one of the five lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ChatBuddyChildBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Detached inflate with no parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatBuddyChildBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed for layout params only; attaching, when asked, is done by addView
        // so bind always receives the layout's own root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.chat_buddy_child, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
