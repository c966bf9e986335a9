/*
 * Holds typed references to the views of a toolbar layout whose root is itself a Toolbar. inflate
 * builds the tree without attaching it, optionally adds it to the parent, and hands it to bind.
 * bind looks up each required child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The root Toolbar is stored twice, as rootView and as
 * unifiedThreadedToolbar.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class UnifiedThreadedToolbarBinding implements ViewBinding {

    /**
     * getRoot returns this. It is the same object as unifiedThreadedToolbar.
     */
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final LinearLayout chatLinear;

    @NonNull
    public final AppCompatImageView ivBackIcon;

    @NonNull
    public final TextView threadedChatNow;

    @NonNull
    public final TextView threadedId;

    @NonNull
    public final View threadedIdDiv;

    @NonNull
    public final CircleImageView threadedImg;

    @NonNull
    public final TextView threadedName;

    /**
     * Not found by id: bind takes it by casting the root view passed in.
     */
    @NonNull
    public final Toolbar unifiedThreadedToolbar;

    private UnifiedThreadedToolbarBinding(@NonNull Toolbar rootView,
                                          @NonNull LinearLayout chatLinear,
                                          @NonNull AppCompatImageView ivBackIcon,
                                          @NonNull TextView threadedChatNow,
                                          @NonNull TextView threadedId,
                                          @NonNull View threadedIdDiv,
                                          @NonNull CircleImageView threadedImg,
                                          @NonNull TextView threadedName,
                                          @NonNull Toolbar unifiedThreadedToolbar) {
        this.rootView = rootView;
        this.chatLinear = chatLinear;
        this.ivBackIcon = ivBackIcon;
        this.threadedChatNow = threadedChatNow;
        this.threadedId = threadedId;
        this.threadedIdDiv = threadedIdDiv;
        this.threadedImg = threadedImg;
        this.threadedName = threadedName;
        this.unifiedThreadedToolbar = unifiedThreadedToolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static UnifiedThreadedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so nothing is attached and the layout's root has no parent to
        // resolve its layout params against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnifiedThreadedToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView means the returned view is
        // always the layout root, not the parent. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.unified_threaded_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnifiedThreadedToolbarBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // id is assigned before each lookup, so on a break it holds exactly the id that failed.
        missingId: {
            id = R.id.chat_linear;
            // findChildViewById searches all descendants of rootView, so nested views are found
            // too. If the view with this id has another class, the assignment throws
            // ClassCastException instead of taking the missing-id path.
            LinearLayout chatLinear = ViewBindings.findChildViewById(rootView, id);
            if (chatLinear == null) {
                break missingId;
            }

            id = R.id.iv_backIcon;
            AppCompatImageView ivBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBackIcon == null) {
                break missingId;
            }

            id = R.id.threaded_chat_now;
            TextView threadedChatNow = ViewBindings.findChildViewById(rootView, id);
            if (threadedChatNow == null) {
                break missingId;
            }

            id = R.id.threaded_id;
            TextView threadedId = ViewBindings.findChildViewById(rootView, id);
            if (threadedId == null) {
                break missingId;
            }

            id = R.id.threaded_id_div;
            View threadedIdDiv = ViewBindings.findChildViewById(rootView, id);
            if (threadedIdDiv == null) {
                break missingId;
            }

            id = R.id.threaded_img;
            CircleImageView threadedImg = ViewBindings.findChildViewById(rootView, id);
            if (threadedImg == null) {
                break missingId;
            }

            id = R.id.threaded_name;
            TextView threadedName = ViewBindings.findChildViewById(rootView, id);
            if (threadedName == null) {
                break missingId;
            }

            // A root that is not a Toolbar throws ClassCastException here, but only after every
            // child lookup has succeeded.
            Toolbar unifiedThreadedToolbar = (Toolbar) rootView;

            return new UnifiedThreadedToolbarBinding((Toolbar) rootView, chatLinear, ivBackIcon,
                    threadedChatNow, threadedId, threadedIdDiv, threadedImg, threadedName,
                    unifiedThreadedToolbar);
        }
        // getResourceName gives the full package:type/entry name of the failing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
