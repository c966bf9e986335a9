/*
 * Wraps the spinner_style layout, whose root is a single TextView, so callers get it typed without
 * a lookup. inflate builds the view and hands it to bind, which casts it; getRoot and getRootView
 * return that same stored view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

public final class SpinnerStyleBinding {
    @NonNull
    private final TextView rootView;

    private SpinnerStyleBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static SpinnerStyleBinding bind(@NonNull View rootView) {
        // A null view ends in a NullPointerException naming rootView, and a view that is not a
        // TextView fails the cast.
        if (rootView != null) {
            return new SpinnerStyleBinding((TextView)rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static SpinnerStyleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return SpinnerStyleBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return this.getRootView();
    }

    @NonNull
    public static SpinnerStyleBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and added only when asked, so viewGroup still supplies
        // layout params; attachToParent true with a null viewGroup throws.
        View root = layoutInflater.inflate(R.layout.spinner_style, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return SpinnerStyleBinding.bind(root);
    }

    @NonNull
    public TextView getRootView() {
        return this.rootView;
    }
}
