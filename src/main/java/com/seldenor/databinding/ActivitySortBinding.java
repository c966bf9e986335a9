/*
 * Gives typed access to the views of the sort layout, whose fields are one RadioGroup, four
 * RadioButtons, a close ImageView and three LinearLayouts. inflate builds the layout and then
 * calls bind, which looks up eight children by id in a fixed order. If any lookup returns null,
 * the labelled block is left and a NullPointerException names the resource id that was missing.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivitySortBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton datecreated;

    @NonNull
    public final RadioButton lastlogin;

    @NonNull
    public final RadioButton photoSort;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton relevance;

    @NonNull
    public final ImageView sortClose;

    @NonNull
    public final LinearLayout sortContainer;

    @NonNull
    public final LinearLayout sortTap;

    /**
     * This is the same object as rootView: bind fills it from the root rather than from a child
     * lookup.
     */
    @NonNull
    public final LinearLayout sortlayout;

    private ActivitySortBinding(@NonNull LinearLayout rootView, @NonNull RadioButton datecreated,
            @NonNull RadioButton lastlogin, @NonNull RadioButton photoSort,
            @NonNull RadioGroup radioGroup, @NonNull RadioButton relevance,
            @NonNull ImageView sortClose, @NonNull LinearLayout sortContainer,
            @NonNull LinearLayout sortTap, @NonNull LinearLayout sortlayout) {
        this.rootView = rootView;
        this.datecreated = datecreated;
        this.lastlogin = lastlogin;
        this.photoSort = photoSort;
        this.radioGroup = radioGroup;
        this.relevance = relevance;
        this.sortClose = sortClose;
        this.sortContainer = sortContainer;
        this.sortTap = sortTap;
        this.sortlayout = sortlayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the layout's own root
        // rather than the parent. When attachToParent is true, the root is added afterwards.
        View root = inflater.inflate(R.layout.activity_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySortBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it names the view that was not
        // found. The first absent view in this order is the one reported.
        missingId: {
            id = R.id.datecreated;
            RadioButton datecreated = ViewBindings.findChildViewById(rootView, R.id.datecreated);
            if (datecreated == null) {
                break missingId;
            }

            id = R.id.lastlogin;
            RadioButton lastlogin = ViewBindings.findChildViewById(rootView, R.id.lastlogin);
            if (lastlogin == null) {
                break missingId;
            }

            id = R.id.photo_sort;
            RadioButton photoSort = ViewBindings.findChildViewById(rootView, R.id.photo_sort);
            if (photoSort == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radio_group);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.relevance;
            RadioButton relevance = ViewBindings.findChildViewById(rootView, R.id.relevance);
            if (relevance == null) {
                break missingId;
            }

            id = R.id.sort_close;
            ImageView sortClose = ViewBindings.findChildViewById(rootView, R.id.sort_close);
            if (sortClose == null) {
                break missingId;
            }

            id = R.id.sort_container;
            LinearLayout sortContainer = ViewBindings.findChildViewById(rootView, R.id.sort_container);
            if (sortContainer == null) {
                break missingId;
            }

            id = R.id.sort_tap;
            LinearLayout sortTap = ViewBindings.findChildViewById(rootView, R.id.sort_tap);
            if (sortTap == null) {
                break missingId;
            }

            // The root is itself the sortlayout view, so it is taken from rootView with a cast.
            // findChildViewById would not find it, because that method searches only the children.
            LinearLayout sortlayout = (LinearLayout) rootView;

            return new ActivitySortBinding((LinearLayout) rootView, datecreated, lastlogin,
                    photoSort, radioGroup, relevance, sortClose, sortContainer, sortTap, sortlayout);
        }
        // getResourceName turns the numeric id into its package-qualified resource name, ending in
        // for example id/sort_tap, so the message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
