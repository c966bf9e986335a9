/*
 * Binds the defaultdraft_success_popup layout, whose root is a CardView, to three public view
 * fields in the androidx view binding style. inflate creates the view tree and delegates to bind.
 * bind finds each child by id in order and either builds the holder or throws a
 * NullPointerException naming the first missing id. getRoot returns the CardView for display.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class DefaultdraftSuccessPopupBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button draftSuccessAction;

    @NonNull
    public final TextView draftSuccessContent;

    @NonNull
    public final TextView draftSuccessTitle;

    private DefaultdraftSuccessPopupBinding(@NonNull CardView rootView, @NonNull Button draftSuccessAction,
            @NonNull TextView draftSuccessContent, @NonNull TextView draftSuccessTitle) {
        this.rootView = rootView;
        this.draftSuccessAction = draftSuccessAction;
        this.draftSuccessContent = draftSuccessContent;
        this.draftSuccessTitle = draftSuccessTitle;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultdraftSuccessPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the CardView gets no parent layout parameters until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultdraftSuccessPopupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches directly. When attachToParent is true the root is added
        // afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.defaultdraft_success_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultdraftSuccessPopupBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves id set to the view it was searching for and jumps past the
        // return. For example, a missing draft_success_content skips the title lookup entirely.
        missingId: {
            id = R.id.draft_success_action;
            Button draftSuccessAction = ViewBindings.findChildViewById(rootView, R.id.draft_success_action);
            if (draftSuccessAction == null) {
                break missingId;
            }

            id = R.id.draft_success_content;
            TextView draftSuccessContent = ViewBindings.findChildViewById(rootView, R.id.draft_success_content);
            if (draftSuccessContent == null) {
                break missingId;
            }

            id = R.id.draft_success_title;
            TextView draftSuccessTitle = ViewBindings.findChildViewById(rootView, R.id.draft_success_title);
            if (draftSuccessTitle == null) {
                break missingId;
            }

            // The cast means a root that is not a CardView throws ClassCastException even when all
            // three children exist.
            return new DefaultdraftSuccessPopupBinding((CardView) rootView, draftSuccessAction, draftSuccessContent,
                    draftSuccessTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
