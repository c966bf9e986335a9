/*
 * Binds the complete-profile card layout, whose root is a LinearLayout, to typed fields for its
 * card, image and two text views. inflate creates the tree and passes it to bind. bind looks up
 * four children by ID and throws with the resource name of the first missing one. vpParent is not
 * looked up: it is the root itself.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class EditcompleteprofileBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final ImageView pcImage;

    @NonNull
    public final AppCompatTextView pcSubmitData;

    @NonNull
    public final AppCompatTextView pcText;

    @NonNull
    public final LinearLayout vpParent;

    private EditcompleteprofileBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
        @NonNull ImageView pcImage, @NonNull AppCompatTextView pcSubmitData,
        @NonNull AppCompatTextView pcText, @NonNull LinearLayout vpParent) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.pcImage = pcImage;
        this.pcSubmitData = pcSubmitData;
        this.pcText = pcText;
        this.vpParent = vpParent;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditcompleteprofileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditcompleteprofileBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; attaching is done separately below, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.editcompleteprofile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditcompleteprofileBinding bind(@NonNull View rootView) {
        int id;
        // Every break in this block jumps to the error reporting after it, with id still holding
        // the failed view's ID.
        missingId: {
            id = R.id.cardview;
            CardView cardview = ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }
            id = R.id.pc_image;
            ImageView pcImage = ViewBindings.findChildViewById(rootView, id);
            if (pcImage == null) {
                break missingId;
            }
            id = R.id.pc_submit_data;
            AppCompatTextView pcSubmitData = ViewBindings.findChildViewById(rootView, id);
            if (pcSubmitData == null) {
                break missingId;
            }
            id = R.id.pc_text;
            AppCompatTextView pcText = ViewBindings.findChildViewById(rootView, id);
            if (pcText == null) {
                break missingId;
            }
            // vpParent and rootView refer to the same LinearLayout object, so this step cannot
            // fail on a missing view. A root of another type throws ClassCastException here.
            LinearLayout vpParent = (LinearLayout) rootView;

            return new EditcompleteprofileBinding((LinearLayout) rootView, cardview, pcImage,
                    pcSubmitData, pcText, vpParent);
        }
        // Builds the message from the last ID tried, for example a name ending in id/pc_text when
        // only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
