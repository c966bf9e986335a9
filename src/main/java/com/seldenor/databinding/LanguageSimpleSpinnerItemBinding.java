/*
 * Wraps the language_simple_spinner_item layout, whose root is itself the TextView, so the root
 * and text1 are one object. inflate hands the inflated view to bind, which only checks for null
 * and casts; no child lookup happens.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

public final class LanguageSimpleSpinnerItemBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text1;

    private LanguageSimpleSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public TextView getRootView() {
        return rootView;
    }

    @NonNull
    public static LanguageSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.language_simple_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageSimpleSpinnerItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException. text1 receives the
        // same reference as rootView, so changing either changes the root.
        TextView view = (TextView) rootView;
        return new LanguageSimpleSpinnerItemBinding((TextView) rootView, view);
    }
}
