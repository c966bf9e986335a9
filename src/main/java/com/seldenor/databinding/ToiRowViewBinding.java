/*
 * Looks up the two child views of a toi_row_view row and holds them, with the RelativeLayout root,
 * in a small immutable object. inflate builds the row and hands the root to bind. bind searches
 * for both ids and either returns the binding or throws a NullPointerException naming the first id
 * it could not find. The constructor is private, so bind is the only way to create an instance.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ToiRowViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvTOITitle;

    private ToiRowViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelected,
            @NonNull TextView tvTOITitle) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.tvTOITitle = tvTOITitle;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToiRowViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToiRowViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent set to false and adds the view afterwards, so the parent is
        // used only to build layout params. When attachToParent is true, parent must not be null,
        // or addView throws.
        View root = inflater.inflate(R.layout.toi_row_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToiRowViewBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets either failed lookup jump straight to the error below, with id
        // still holding the identifier that was missing.
        missingId: {
            id = R.id.ivSelected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tvTOITitle;
            TextView tvTOITitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTOITitle == null) {
                break missingId;
            }

            // The cast requires the row root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ToiRowViewBinding((RelativeLayout) rootView, ivSelected, tvTOITitle);
        }
        // Turns the failing id into its resource name so the exception says which view is absent,
        // for example when a row layout without tvTOITitle is passed in.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
