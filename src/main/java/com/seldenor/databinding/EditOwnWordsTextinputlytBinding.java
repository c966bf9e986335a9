/*
 * Binds the edit_own_words_textinputlyt layout to typed references for its header and save
 * TextViews, a TextInputEditText and its TextInputLayout. Both inflate overloads inflate without
 * attaching, optionally add the root to a parent, and then call bind. bind fills the fields in
 * order and throws, naming the first id it cannot find, so an instance always has every view
 * present.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are immutable and are built only through bind.
 */
public final class EditOwnWordsTextinputlytBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView editCommonViewHeader;

    @NonNull
    public final TextView editSave;

    /**
     * myOwnDetEt and myOwnWordHint are looked up by separate ids. The layout must contain both the
     * input and the TextInputLayout for bind to succeed.
     */
    @NonNull
    public final TextInputEditText myOwnDetEt;

    @NonNull
    public final TextInputLayout myOwnWordHint;

    private EditOwnWordsTextinputlytBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView editCommonViewHeader, @NonNull TextView editSave,
            @NonNull TextInputEditText myOwnDetEt, @NonNull TextInputLayout myOwnWordHint) {
        this.rootView = rootView;
        this.editCommonViewHeader = editCommonViewHeader;
        this.editSave = editSave;
        this.myOwnDetEt = myOwnDetEt;
        this.myOwnWordHint = myOwnWordHint;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditOwnWordsTextinputlytBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditOwnWordsTextinputlytBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.edit_own_words_textinputlyt, parent, false);
        // parent must be non-null when attachToParent is true, or the addView call fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditOwnWordsTextinputlytBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break leaves id at the lookup that returned null, so the throw after the block reports
        // that view.
        missingId: {
            id = R.id.edit_common_view_header;
            TextView editCommonViewHeader = ViewBindings.findChildViewById(rootView, id);
            if (editCommonViewHeader == null) {
                break missingId;
            }

            id = R.id.edit_save;
            TextView editSave = ViewBindings.findChildViewById(rootView, id);
            if (editSave == null) {
                break missingId;
            }

            id = R.id.my_own_det_et;
            TextInputEditText myOwnDetEt = ViewBindings.findChildViewById(rootView, id);
            if (myOwnDetEt == null) {
                break missingId;
            }

            id = R.id.my_own_word_hint;
            TextInputLayout myOwnWordHint = ViewBindings.findChildViewById(rootView, id);
            if (myOwnWordHint == null) {
                break missingId;
            }

            // The cast requires the inflated layout's root to be a RelativeLayout.
            return new EditOwnWordsTextinputlytBinding((RelativeLayout) rootView,
                    editCommonViewHeader, editSave, myOwnDetEt, myOwnWordHint);
        }
        // The resource name takes the form package:id/entry, so a missing my_own_det_et is
        // reported under that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
