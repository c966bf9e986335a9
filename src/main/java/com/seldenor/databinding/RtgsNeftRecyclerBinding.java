/*
 * Binds the rtgs_neft_recycler layout, whose root must be a LinearLayout, exposing its
 * RecyclerView and the root itself as typed final fields. inflate builds the tree and passes it to
 * bind, which checks the single required child and throws a NullPointerException naming
 * card_recycler_view when it is absent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class RtgsNeftRecyclerBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView cardRecyclerView;
    @NonNull
    public final LinearLayout contentRecycler;

    private RtgsNeftRecyclerBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView cardRecyclerView, @NonNull LinearLayout contentRecycler) {
        this.rootView = rootView;
        this.cardRecyclerView = cardRecyclerView;
        this.contentRecycler = contentRecycler;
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
    public static RtgsNeftRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtgsNeftRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rtgs_neft_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RtgsNeftRecyclerBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.card_recycler_view;
        // The only id lookup, so a single null check replaces the labeled-block pattern used by
        // the larger bindings.
        RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, R.id.card_recycler_view);
        if (cardRecyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root doubles as contentRecycler; this cast comes after the lookup, so a missing
        // RecyclerView is reported before a wrong root type would raise ClassCastException.
        LinearLayout contentRecycler = (LinearLayout) rootView;

        return new RtgsNeftRecyclerBinding((LinearLayout) rootView, cardRecyclerView,
                contentRecycler);
    }
}
