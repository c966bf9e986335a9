/*
 * Gives typed access to a notification-style layout: a RelativeLayout root with an image button
 * and two text views. Both inflate overloads create the view tree detached, optionally add it to a
 * parent, and pass it to bind. bind resolves the three children by id in a fixed order and builds
 * the holder only when all three exist. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class VideoUploadNotificationBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton imgLowerCommon;

    @NonNull
    public final TextView textLowerCommon;

    @NonNull
    public final TextView uploadStatus;

    /**
     * Only bind calls this, after checking each view for null, so the fields are never null.
     */
    private VideoUploadNotificationBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton imgLowerCommon, @NonNull TextView textLowerCommon,
            @NonNull TextView uploadStatus) {
        this.rootView = rootView;
        this.imgLowerCommon = imgLowerCommon;
        this.textLowerCommon = textLowerCommon;
        this.uploadStatus = uploadStatus;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoUploadNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoUploadNotificationBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself, which bind needs.
        // Any attachment is done below.
        View root = inflater.inflate(R.layout.video_upload_notification, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoUploadNotificationBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id set to that view's id. If text_lower_common is
        // absent, the message names it even when upload_status is also absent.
        missingId: {
            id = R.id.img_lower_common;
            // A view with this id but a class other than ImageButton fails the cast with
            // ClassCastException.
            ImageButton imgLowerCommon = ViewBindings.findChildViewById(rootView, id);
            if (imgLowerCommon == null) {
                break missingId;
            }

            id = R.id.text_lower_common;
            TextView textLowerCommon = ViewBindings.findChildViewById(rootView, id);
            if (textLowerCommon == null) {
                break missingId;
            }

            id = R.id.upload_status;
            TextView uploadStatus = ViewBindings.findChildViewById(rootView, id);
            if (uploadStatus == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new VideoUploadNotificationBinding((RelativeLayout) rootView, imgLowerCommon,
                    textLowerCommon, uploadStatus);
        }
        // getResourceName converts the failing numeric id into a readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
