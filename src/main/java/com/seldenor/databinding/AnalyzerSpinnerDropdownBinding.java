/*
 * Wraps the analyzer_spinner_dropdown layout, whose root is itself the only bound view: a
 * CheckedTextView exposed both as rootView and as text1. inflate inflates the layout, and bind
 * only casts the root, with no child lookups.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

public final class AnalyzerSpinnerDropdownBinding {
    @NonNull
    private final CheckedTextView rootView;
    @NonNull
    public final CheckedTextView text1;

    private AnalyzerSpinnerDropdownBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @NonNull
    public static AnalyzerSpinnerDropdownBinding bind(@NonNull View view) {
        // Apart from a ClassCastException from the cast, the only failure is a null view, which
        // throws NullPointerException with the message rootView.
        if (view != null) {
            CheckedTextView checkedTextView = (CheckedTextView) view;
            // The same object is passed twice, so text1 and getRootView return one and the same
            // view.
            return new AnalyzerSpinnerDropdownBinding(checkedTextView, checkedTextView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static AnalyzerSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static AnalyzerSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.analyzer_spinner_dropdown, parent, false);
        // Passing attachToParent as true requires a non-null parent, because the view is added
        // with addView after an unattached inflate.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public CheckedTextView getRootView() {
        return this.rootView;
    }
}
