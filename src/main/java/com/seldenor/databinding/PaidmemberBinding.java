/*
 * View binding for the paidmember layout that holds only its ScrollView root: inflate builds the
 * tree and bind wraps it without looking up any child views.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.seldenor.R;

public final class PaidmemberBinding {
    @NonNull
    private final ScrollView rootView;

    private PaidmemberBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PaidmemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaidmemberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is attached by hand after inflating, so a true attachToParent needs a non-null
        // parent.
        final View root = inflater.inflate(R.layout.paidmember, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaidmemberBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ScrollView fails with ClassCastException here.
        return new PaidmemberBinding((ScrollView) rootView);
    }
}
