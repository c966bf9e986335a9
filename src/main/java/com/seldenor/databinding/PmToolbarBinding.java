/*
 * Holds typed references to the views of the pm_toolbar layout, whose root is a Toolbar. Both
 * inflate methods build the tree and end in bind. bind looks up six children by id, takes the root
 * itself as pmToolbar, and stops with a NullPointerException that names the first absent id. When
 * nothing is missing, it hands every view to the private constructor.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class PmToolbarBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final TextView draftCountPm;

    @NonNull
    public final LinearLayout draftLayout;

    @NonNull
    public final TextView draftTitle;

    /**
     * Refers to the same Toolbar object as rootView; bind assigns it from the root instead of
     * looking it up.
     */
    @NonNull
    public final Toolbar pmToolbar;

    /**
     * findChildViewById is generic, so this CircleImageView type is enforced by a cast at the
     * assignment, and a view with this id but another class throws ClassCastException.
     */
    @NonNull
    public final CircleImageView pmToolbarImg;

    @NonNull
    public final RelativeLayout pmToolbarLinear;

    @NonNull
    public final TextView pmToolbarName;

    private PmToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView draftCountPm,
            @NonNull LinearLayout draftLayout, @NonNull TextView draftTitle,
            @NonNull Toolbar pmToolbar, @NonNull CircleImageView pmToolbarImg,
            @NonNull RelativeLayout pmToolbarLinear, @NonNull TextView pmToolbarName) {
        this.rootView = rootView;
        this.draftCountPm = draftCountPm;
        this.draftLayout = draftLayout;
        this.draftTitle = draftTitle;
        this.pmToolbar = pmToolbar;
        this.pmToolbarImg = pmToolbarImg;
        this.pmToolbarLinear = pmToolbarLinear;
        this.pmToolbarName = pmToolbarName;
    }

    /**
     * Same object as getRootView, widened to View.
     */
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public Toolbar getRootView() {
        return rootView;
    }

    @NonNull
    public static PmToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PmToolbarBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters to the inflater; attaching is done separately
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pm_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a Toolbar, because it is cast once for pmToolbar and once for the
     * constructor.
     */
    @NonNull
    public static PmToolbarBinding bind(@NonNull View rootView) {
        // On the first missing view the block is left with id holding that view's id.
        int id;
        missingId: {
            id = R.id.draft_count_pm;
            TextView draftCountPm = ViewBindings.findChildViewById(rootView, id);
            if (draftCountPm == null) {
                break missingId;
            }

            id = R.id.draft_layout;
            LinearLayout draftLayout = ViewBindings.findChildViewById(rootView, id);
            if (draftLayout == null) {
                break missingId;
            }

            id = R.id.draft_title;
            TextView draftTitle = ViewBindings.findChildViewById(rootView, id);
            if (draftTitle == null) {
                break missingId;
            }

            // pmToolbar is the root itself, so there is no lookup or null check for it. A root
            // that is not a Toolbar throws ClassCastException here, after the three draft views
            // were already found.
            Toolbar pmToolbar = (Toolbar) rootView;

            id = R.id.pm_toolbar_img;
            CircleImageView pmToolbarImg = ViewBindings.findChildViewById(rootView, id);
            if (pmToolbarImg == null) {
                break missingId;
            }

            id = R.id.pm_toolbar_linear;
            RelativeLayout pmToolbarLinear = ViewBindings.findChildViewById(rootView, id);
            if (pmToolbarLinear == null) {
                break missingId;
            }

            id = R.id.pm_toolbar_name;
            TextView pmToolbarName = ViewBindings.findChildViewById(rootView, id);
            if (pmToolbarName == null) {
                break missingId;
            }

            return new PmToolbarBinding((Toolbar) rootView, draftCountPm, draftLayout, draftTitle,
                    pmToolbar, pmToolbarImg, pmToolbarLinear, pmToolbarName);
        }
        // getResourceName turns the numeric id back into its full resource name for the message;
        // for example, the name ends in id/draft_title if that view was the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
