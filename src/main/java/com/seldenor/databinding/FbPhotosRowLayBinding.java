/*
 * Binds the fb_photos_row_lay layout, a LinearLayout root with one required ImageView. inflate
 * builds the tree and passes it to bind. bind finds fb_upload_photo and returns both references,
 * or throws a NullPointerException whose message carries the id's resource name.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class FbPhotosRowLayBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView fbUploadPhoto;

    private FbPhotosRowLayBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView fbUploadPhoto) {
        this.rootView = rootView;
        this.fbUploadPhoto = fbUploadPhoto;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FbPhotosRowLayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FbPhotosRowLayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fb_photos_row_lay, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FbPhotosRowLayBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the required child if it is missing.
        int id;
        missingId: {
            ImageView fbUploadPhoto = ViewBindings.findChildViewById(rootView, R.id.fb_upload_photo);
            if (fbUploadPhoto == null) {
                id = R.id.fb_upload_photo;
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new FbPhotosRowLayBinding((LinearLayout) rootView, fbUploadPhoto);
        }
        // getResourceName gives the full name in package:type/entry form, for example a name
        // ending in id/fb_upload_photo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
