/*
 * Binds the views of the accepted_single_profile layout so callers can reach them without their
 * own lookups. The inflate overloads build the layout and pass its root to bind, which finds three
 * required children and returns an immutable holder. A missing child stops construction with an
 * exception naming its ID, so a returned binding always has every field set.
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

public final class AcceptedSingleProfileBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout acceptedSingleProfie;

    @NonNull
    public final TextView profDetail;

    @NonNull
    public final ImageView profImage;

    @NonNull
    public final TextView profName;

    /**
     * Private, so bind is the only way to build an instance and the non-null checks there can't be
     * skipped.
     */
    private AcceptedSingleProfileBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout acceptedSingleProfie, @NonNull TextView profDetail, @NonNull ImageView profImage, @NonNull TextView profName) {
        this.rootView = rootView;
        this.acceptedSingleProfie = acceptedSingleProfie;
        this.profDetail = profDetail;
        this.profImage = profImage;
        this.profName = profName;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static AcceptedSingleProfileBinding bind(@NonNull View rootView) {
        // A root that is not a RelativeLayout throws ClassCastException here. The same object is
        // also stored as rootView, so both fields refer to one view.
        RelativeLayout acceptedSingleProfie = (RelativeLayout) rootView;

        // id is reassigned before each lookup, so when a lookup returns null it still holds the ID
        // that failed.
        int id = R.id.prof_detail;
        TextView profDetail = ViewBindings.findChildViewById(rootView, id);
        if (profDetail != null) {
            id = R.id.prof_image;
            ImageView profImage = ViewBindings.findChildViewById(rootView, id);
            if (profImage != null) {
                id = R.id.prof_name;
                TextView profName = ViewBindings.findChildViewById(rootView, id);
                if (profName != null) {
                    return new AcceptedSingleProfileBinding((RelativeLayout) rootView, acceptedSingleProfie, profDetail, profImage,
                            profName);
                }
            }
        }
        // Turns the failing numeric ID into its resource name, for example
        // "com.seldenor:id/prof_image" when the image lookup fails, so the message names the view.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static AcceptedSingleProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcceptedSingleProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params. The root is
        // then added by hand, which means parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.accepted_single_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
