/*
 * Binds the search_showprf_item layout, whose whole tree is a single AppCompatCheckBox. No child
 * lookups are needed. bind checks the root for null, casts it, and stores the same checkbox as
 * both root and showprfitem.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.seldenor.R;

public final class SearchShowprfItemBinding {

    @NonNull
    private final AppCompatCheckBox rootView;

    /**
     * Same object as rootView; the checkbox is the layout's root, not a child inside it.
     */
    @NonNull
    public final AppCompatCheckBox showprfitem;

    private SearchShowprfItemBinding(@NonNull AppCompatCheckBox rootView,
            @NonNull AppCompatCheckBox showprfitem) {
        this.rootView = rootView;
        this.showprfitem = showprfitem;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public AppCompatCheckBox getRootView() {
        return rootView;
    }

    @NonNull
    public static SearchShowprfItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchShowprfItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_showprf_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchShowprfItemBinding bind(@NonNull View rootView) {
        // Unlike the other bind methods here, this one has no child lookup that would fail first,
        // so a null root is rejected explicitly with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not an AppCompatCheckBox.
        AppCompatCheckBox showprfitem = (AppCompatCheckBox) rootView;

        return new SearchShowprfItemBinding((AppCompatCheckBox) rootView, showprfitem);
    }
}
