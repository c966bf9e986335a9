/*
 * Binds the chat_date_holder_layout layout, a RelativeLayout root with a date text, a
 * received-time text and a video status icon. bind finds the three children by id in order and
 * throws naming the first one missing; inflate creates the layout and passes it to bind.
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

public final class ChatDateHolderLayoutBinding {

    @NonNull
    public final TextView chatDateTv;

    /**
     * Exposed only through getRoot; it is the view bind received, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView vcReceivedTime;

    @NonNull
    public final ImageView videoIconStatus;

    private ChatDateHolderLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView) {
        this.rootView = relativeLayout;
        this.chatDateTv = textView;
        this.vcReceivedTime = textView2;
        this.videoIconStatus = imageView;
    }

    @NonNull
    public static ChatDateHolderLayoutBinding bind(@NonNull View view) {
        // id follows each lookup, so if only video_icon_status is missing the message names that
        // view.
        int id = R.id.chat_date_tv;
        TextView textView = ViewBindings.findChildViewById(view, R.id.chat_date_tv);
        if (textView != null) {
            id = R.id.vc_received_time;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.vc_received_time);
            if (textView2 != null) {
                id = R.id.video_icon_status;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.video_icon_status);
                if (imageView != null) {
                    // Reached only when all three children exist; the root cast fails for a root
                    // that is not a RelativeLayout.
                    return new ChatDateHolderLayoutBinding((RelativeLayout) view, textView, textView2, imageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ChatDateHolderLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatDateHolderLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Unattached inflate returns the layout root for bind; attaching, if requested, is done
        // through addView, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.chat_date_holder_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
