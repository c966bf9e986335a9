/*
 * Wraps the elite_matrimony_more layout so callers get typed references to its root LinearLayout,
 * the communication container, the interest text and a nested toolbar binding. Both inflate
 * overloads end in bind. bind looks up each required child under the root and builds the binding,
 * or throws naming the first absent id. The toolbar view is wrapped in turn by
 * MyToolbarBinding.bind, so that layout must also be complete.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class EliteMatrimonyMoreBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout communication;

    @NonNull
    public final AppCompatTextView interestText;

    /**
     * Holds a nested binding rather than a plain view, so the toolbar's own children are reached
     * through it.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

    private EliteMatrimonyMoreBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout communication, @NonNull AppCompatTextView interestText,
            @NonNull MyToolbarBinding toolbar) {
        this.rootView = rootView;
        this.communication = communication;
        this.interestText = interestText;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EliteMatrimonyMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EliteMatrimonyMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can give the root layout params, but attaching is
        // done by hand below. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.elite_matrimony_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EliteMatrimonyMoreBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child that is missing.
        int id;
        missingId: {
            // id is set before each lookup so a break reports the view that failed. For example,
            // with communication present but interest_text absent, the message names the
            // interest_text resource.
            id = R.id.communication;
            LinearLayout communication = ViewBindings.findChildViewById(rootView, R.id.communication);
            if (communication == null) {
                break missingId;
            }

            id = R.id.interest_text;
            AppCompatTextView interestText = ViewBindings.findChildViewById(rootView, R.id.interest_text);
            if (interestText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new EliteMatrimonyMoreBinding((LinearLayout) rootView, communication,
                    interestText, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
