/*
 * Gives typed access to the eleven child views of the popup_voice_call layout. They are a Button,
 * seven TextViews, a plain View, a CircleImageView from the Util package and a LinearLayout. bind
 * resolves every child by id under a RelativeLayout root and throws on the first one it cannot
 * find, and inflate produces that root and delegates to bind. The fields are final and set once,
 * so a binding stays tied to the hierarchy it was built from.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class PopupVoiceCallBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button callHerBtn;
    @NonNull
    public final TextView contentTxt;
    @NonNull
    public final TextView firstInst;
    /**
     * Declared as a plain View, so any view class that carries this id satisfies bind.
     */
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView remainingCountTxt;
    @NonNull
    public final TextView secondInst;
    @NonNull
    public final TextView securetxt;
    @NonNull
    public final TextView subInstTxt;
    /**
     * If the view with the user_img id is not a CircleImageView, the assignment in bind throws
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final CircleImageView userImg;
    @NonNull
    public final TextView userNameTxt;
    @NonNull
    public final LinearLayout vpPhoneNoDetailsLayout;

    /**
     * Arguments come in the same order that bind looks the views up, which is alphabetical by id.
     * Swapping two TextView arguments would still compile but wire the wrong views.
     */
    private PopupVoiceCallBinding(@NonNull RelativeLayout rootView, @NonNull Button callHerBtn,
            @NonNull TextView contentTxt, @NonNull TextView firstInst, @NonNull View lineView,
            @NonNull TextView remainingCountTxt, @NonNull TextView secondInst,
            @NonNull TextView securetxt, @NonNull TextView subInstTxt,
            @NonNull CircleImageView userImg, @NonNull TextView userNameTxt,
            @NonNull LinearLayout vpPhoneNoDetailsLayout) {
        this.rootView = rootView;
        this.callHerBtn = callHerBtn;
        this.contentTxt = contentTxt;
        this.firstInst = firstInst;
        this.lineView = lineView;
        this.remainingCountTxt = remainingCountTxt;
        this.secondInst = secondInst;
        this.securetxt = securetxt;
        this.subInstTxt = subInstTxt;
        this.userImg = userImg;
        this.userNameTxt = userNameTxt;
        this.vpPhoneNoDetailsLayout = vpPhoneNoDetailsLayout;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the popup is returned unattached and without
     * parent-derived layout parameters.
     */
    @NonNull
    public static PopupVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the returned View is the RelativeLayout root that
        // bind expects; it is attached next only on request.
        View root = inflater.inflate(R.layout.popup_voice_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupVoiceCallBinding bind(@NonNull View rootView) {
        int id;
        // All eleven lookups share this block; one break from any of them skips the constructor
        // call and falls through to the throw.
        missingId: {
            id = R.id.call_her_btn;
            Button callHerBtn = ViewBindings.findChildViewById(rootView, id);
            if (callHerBtn == null) {
                break missingId;
            }

            id = R.id.content_txt;
            TextView contentTxt = ViewBindings.findChildViewById(rootView, id);
            if (contentTxt == null) {
                break missingId;
            }

            id = R.id.first_inst;
            TextView firstInst = ViewBindings.findChildViewById(rootView, id);
            if (firstInst == null) {
                break missingId;
            }

            id = R.id.line_view;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.remaining_count_txt;
            TextView remainingCountTxt = ViewBindings.findChildViewById(rootView, id);
            if (remainingCountTxt == null) {
                break missingId;
            }

            id = R.id.second_inst;
            TextView secondInst = ViewBindings.findChildViewById(rootView, id);
            if (secondInst == null) {
                break missingId;
            }

            id = R.id.securetxt;
            TextView securetxt = ViewBindings.findChildViewById(rootView, id);
            if (securetxt == null) {
                break missingId;
            }

            id = R.id.sub_inst_txt;
            TextView subInstTxt = ViewBindings.findChildViewById(rootView, id);
            if (subInstTxt == null) {
                break missingId;
            }

            id = R.id.user_img;
            CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
            if (userImg == null) {
                break missingId;
            }

            id = R.id.user_name_txt;
            TextView userNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (userNameTxt == null) {
                break missingId;
            }

            id = R.id.vp_phone_no_details_layout;
            LinearLayout vpPhoneNoDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (vpPhoneNoDetailsLayout == null) {
                break missingId;
            }

            // A binding is returned only after all eleven views resolve; the cast assumes the root
            // is a RelativeLayout.
            return new PopupVoiceCallBinding((RelativeLayout) rootView, callHerBtn, contentTxt,
                    firstInst, lineView, remainingCountTxt, secondInst, securetxt, subInstTxt,
                    userImg, userNameTxt, vpPhoneNoDetailsLayout);
        }
        // Example: with every view present except securetxt, the first six lookups succeed and the
        // seventh breaks with id set to R.id.securetxt. The exception message then ends with that
        // resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
