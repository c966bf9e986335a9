/*
 * Wraps the analyzer_spinner_text layout, whose root TextView is the single bound view, held as
 * both rootView and text1. bind does no child lookups and only casts the root.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

public final class AnalyzerSpinnerTextBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView text1;

    private AnalyzerSpinnerTextBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @NonNull
    public static AnalyzerSpinnerTextBinding bind(@NonNull View view) {
        if (view != null) {
            // A root that is not a TextView throws ClassCastException here. A null view skips to
            // the NullPointerException below.
            TextView textView = (TextView) view;
            return new AnalyzerSpinnerTextBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static AnalyzerSpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static AnalyzerSpinnerTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, then added to parent only when attachToParent is
        // true, which needs a non-null parent.
        View view = inflater.inflate(R.layout.analyzer_spinner_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public TextView getRootView() {
        return this.rootView;
    }
}
