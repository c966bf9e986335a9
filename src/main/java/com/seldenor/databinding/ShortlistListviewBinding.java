/*
 * Binds the shortlist_listview layout, whose LinearLayout root is exposed both through
 * getRootLayout and as srchBasicviewContainerShrtlistview, plus one looked-up child, spaceView.
 * bind throws NullPointerException naming spaceView's id if that child is absent, so a returned
 * binding always has every field set.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ShortlistListviewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a plain View, so the id may sit on any widget class.
     */
    @NonNull
    public final View spaceView;

    @NonNull
    public final LinearLayout srchBasicviewContainerShrtlistview;

    private ShortlistListviewBinding(@NonNull LinearLayout rootView, @NonNull View spaceView,
        @NonNull LinearLayout srchBasicviewContainerShrtlistview) {
        this.rootView = rootView;
        this.spaceView = spaceView;
        this.srchBasicviewContainerShrtlistview = srchBasicviewContainerShrtlistview;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ShortlistListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShortlistListviewBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shortlist_listview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShortlistListviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.spaceView;
            View spaceView = ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            // This is the same object as the root, so only one child id has to be found.
            LinearLayout srchBasicviewContainerShrtlistview = (LinearLayout) rootView;

            return new ShortlistListviewBinding((LinearLayout) rootView, spaceView,
                srchBasicviewContainerShrtlistview);
        }
        // Reached only when spaceView was not found, since that is the only lookup that can break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
