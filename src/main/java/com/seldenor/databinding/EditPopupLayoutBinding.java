/*
 * Binds the edit_popup_layout layout, whose root is a LinearLayout, to typed references for six
 * children: a RelativeLayout, four TextViews and an ImageView. inflate creates the tree without
 * attaching it, adds it to the parent only on request, and passes the root to bind. bind resolves
 * the children in order and builds the binding only if all six are found. Otherwise it throws with
 * the first missing id.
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

/**
 * Unlike the other bindings shown here, the root type is LinearLayout, so getRoot returns one and
 * bind casts to it.
 */
public final class EditPopupLayoutBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A RelativeLayout child looked up like the rest. Its absence fails bind just as a missing
     * TextView would.
     */
    @NonNull
    public final RelativeLayout closeCallLayout;

    /**
     * editCancel, editConfirm, editInfo and editOk are all plain TextViews. Each is found by its
     * own id, so a caller must choose the right field to act on.
     */
    @NonNull
    public final TextView editCancel;

    @NonNull
    public final TextView editConfirm;

    @NonNull
    public final TextView editInfo;

    @NonNull
    public final TextView editOk;

    @NonNull
    public final ImageView prefProfImg;

    private EditPopupLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout closeCallLayout, @NonNull TextView editCancel,
            @NonNull TextView editConfirm, @NonNull TextView editInfo, @NonNull TextView editOk,
            @NonNull ImageView prefProfImg) {
        this.rootView = rootView;
        this.closeCallLayout = closeCallLayout;
        this.editCancel = editCancel;
        this.editConfirm = editConfirm;
        this.editInfo = editInfo;
        this.editOk = editOk;
        this.prefProfImg = prefProfImg;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params.
        // attachToRoot is false, so the root is not yet in the parent.
        View root = inflater.inflate(R.layout.edit_popup_layout, parent, false);
        // When attachToParent is true, a null parent fails here at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditPopupLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The lookups run in field order. If several views are absent, only the first in this
        // order, starting with close_call_layout, is named.
        missingId: {
            id = R.id.close_call_layout;
            RelativeLayout closeCallLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeCallLayout == null) {
                break missingId;
            }

            id = R.id.edit_cancel;
            TextView editCancel = ViewBindings.findChildViewById(rootView, id);
            if (editCancel == null) {
                break missingId;
            }

            id = R.id.edit_confirm;
            TextView editConfirm = ViewBindings.findChildViewById(rootView, id);
            if (editConfirm == null) {
                break missingId;
            }

            id = R.id.edit_info;
            TextView editInfo = ViewBindings.findChildViewById(rootView, id);
            if (editInfo == null) {
                break missingId;
            }

            id = R.id.edit_ok;
            TextView editOk = ViewBindings.findChildViewById(rootView, id);
            if (editOk == null) {
                break missingId;
            }

            id = R.id.pref_prof_img;
            // Casts to ImageView. A view with this id of another class throws a ClassCastException
            // instead of taking the missing-id path.
            ImageView prefProfImg = ViewBindings.findChildViewById(rootView, id);
            if (prefProfImg == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. A RelativeLayout root
            // would throw here after every child was found.
            return new EditPopupLayoutBinding((LinearLayout) rootView, closeCallLayout, editCancel,
                    editConfirm, editInfo, editOk, prefProfImg);
        }
        // Reached only through a break. getResourceName turns the recorded id into a
        // package:id/entry string, and an id these resources do not know makes this call throw
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
