/*
 * Wraps the delete_profile_photo_card layout, whose ConstraintLayout root is the only view it
 * exposes. inflate builds the tree, and bind casts its root into a new holder.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldenor.R;

public final class DeleteProfilePhotoCardBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private DeleteProfilePhotoCardBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteProfilePhotoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteProfilePhotoCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must be non-null or addView throws. Otherwise the view
        // stays detached.
        View root = inflater.inflate(R.layout.delete_profile_photo_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteProfilePhotoCardBinding bind(@NonNull View rootView) {
        // Null is rejected here because the cast below would let it through, leaving getRoot to
        // return null despite its @NonNull mark.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException here.
        return new DeleteProfilePhotoCardBinding((ConstraintLayout) rootView);
    }
}
