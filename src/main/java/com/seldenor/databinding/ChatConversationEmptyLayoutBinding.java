/*
 * Binds the chat_conversation_empty_layout layout: a RelativeLayout root plus five required
 * children. bind looks each child up by id in a fixed order and either returns a binding or throws
 * naming the first missing one; the inflate overloads create the layout and delegate to bind. Once
 * built, the fields are final references and the class holds no other state.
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
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ChatConversationEmptyLayoutBinding {

    /**
     * Same object as rootView, because bind passes the root for both; changes through either
     * reference affect one view.
     */
    @NonNull
    public final RelativeLayout chEmptyConversationLayout;

    @NonNull
    public final TextView chIntiatChatTv;

    @NonNull
    public final ImageView chNoConversationIv;

    @NonNull
    public final TextView chNoMessageList;

    @NonNull
    public final LinearLayout chViewOnlineMembersLinlayout;

    @NonNull
    public final TextView chViewOnlineMembersTv;

    @NonNull
    private final RelativeLayout rootView;

    private ChatConversationEmptyLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull LinearLayout linearLayout, @NonNull TextView textView3) {
        this.rootView = relativeLayout;
        this.chEmptyConversationLayout = relativeLayout2;
        this.chIntiatChatTv = textView;
        this.chNoConversationIv = imageView;
        this.chNoMessageList = textView2;
        this.chViewOnlineMembersLinlayout = linearLayout;
        this.chViewOnlineMembersTv = textView3;
    }

    @NonNull
    public static ChatConversationEmptyLayoutBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException rather than the missing-view error.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // Tracks the id being searched so the exception reports the view actually absent; a
        // missing ch_no_message_list leaves id at that value.
        int id = R.id.ch_intiat_chat_tv;
        TextView textView = ViewBindings.findChildViewById(view, R.id.ch_intiat_chat_tv);
        if (textView != null) {
            id = R.id.ch_no_conversation_iv;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.ch_no_conversation_iv);
            if (imageView != null) {
                id = R.id.ch_no_message_list;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.ch_no_message_list);
                if (textView2 != null) {
                    id = R.id.ch_view_online_members_linlayout;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.ch_view_online_members_linlayout);
                    if (linearLayout != null) {
                        id = R.id.ch_view_online_members_tv;
                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.ch_view_online_members_tv);
                        if (textView3 != null) {
                            // relativeLayout appears twice because the root view also fills the
                            // chEmptyConversationLayout field.
                            return new ChatConversationEmptyLayoutBinding(relativeLayout, relativeLayout, textView, imageView, textView2, linearLayout, textView3);
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; views after it are not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ChatConversationEmptyLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatConversationEmptyLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so the result is the layout root; if attachToParent is true the
        // viewGroup must not be null, or addView throws.
        View inflate = layoutInflater.inflate(R.layout.chat_conversation_empty_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
