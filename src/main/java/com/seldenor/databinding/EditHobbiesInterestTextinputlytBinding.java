/*
 * Binds the edit_hobbies_interest_textinputlyt layout to typed view references. inflate builds the
 * view tree and hands its root to bind. bind looks up eleven child views by id and passes them,
 * with the root, to the private constructor only when every lookup succeeds. Callers then use the
 * public final fields for the children and getRoot for the tree. If any child is absent, bind
 * throws a NullPointerException naming the first missing id, so the layout's ids and view types
 * must match the lookups here.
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

/**
 * Every field is final and set once, and bind is the only caller of the constructor, so an
 * instance always refers to one fully resolved view tree. The fields are nine TextInputEditText
 * inputs, one RelativeLayout and one TextView.
 */
public final class EditHobbiesInterestTextinputlytBinding {
    /**
     * Private and reached only through getRoot. It is typed as RelativeLayout because bind casts
     * the inflated root to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextInputEditText editCusine;

    @NonNull
    public final TextInputEditText editDress;

    /**
     * A RelativeLayout inside the root, separate from rootView itself, and checked for presence
     * like every other child.
     */
    @NonNull
    public final RelativeLayout editHobLaySave;

    @NonNull
    public final TextInputEditText editHobies;

    @NonNull
    public final TextInputEditText editInterests;

    @NonNull
    public final TextInputEditText editLanguage;

    @NonNull
    public final TextInputEditText editMovies;

    @NonNull
    public final TextInputEditText editMusic;

    @NonNull
    public final TextInputEditText editRead;

    @NonNull
    public final TextView editSave;

    @NonNull
    public final TextInputEditText editSports;

    /**
     * Private, so the non-null contract on each argument rests on bind's checks before the call.
     */
    private EditHobbiesInterestTextinputlytBinding(@NonNull RelativeLayout rootView,
            @NonNull TextInputEditText editCusine, @NonNull TextInputEditText editDress,
            @NonNull RelativeLayout editHobLaySave, @NonNull TextInputEditText editHobies,
            @NonNull TextInputEditText editInterests, @NonNull TextInputEditText editLanguage,
            @NonNull TextInputEditText editMovies, @NonNull TextInputEditText editMusic,
            @NonNull TextInputEditText editRead, @NonNull TextView editSave,
            @NonNull TextInputEditText editSports) {
        this.rootView = rootView;
        this.editCusine = editCusine;
        this.editDress = editDress;
        this.editHobLaySave = editHobLaySave;
        this.editHobies = editHobies;
        this.editInterests = editInterests;
        this.editLanguage = editLanguage;
        this.editMovies = editMovies;
        this.editMusic = editMusic;
        this.editRead = editRead;
        this.editSave = editSave;
        this.editSports = editSports;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditHobbiesInterestTextinputlytBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root is never attached, and no parent is available to build
        // layout params for it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditHobbiesInterestTextinputlytBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater so it can build layout params for the root. attachToRoot
        // is always false here, so any attaching is done only by the addView below.
        View root = inflater.inflate(R.layout.edit_hobbies_interest_textinputlyt, parent, false);
        // When attachToParent is true, parent must be non-null, or addView fails on a null
        // receiver.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditHobbiesInterestTextinputlytBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break from this labeled block skips the constructor call and falls through to the
        // throw below. At that point id still holds the id of the lookup that returned null.
        missingId: {
            id = R.id.edit_cusine;
            // The result is cast to the declared local type. A view with the right id but the
            // wrong class fails with a ClassCastException here, not through the missing-id path.
            TextInputEditText editCusine = ViewBindings.findChildViewById(rootView, id);
            if (editCusine == null) {
                break missingId;
            }

            id = R.id.edit_dress;
            TextInputEditText editDress = ViewBindings.findChildViewById(rootView, id);
            if (editDress == null) {
                break missingId;
            }

            id = R.id.edit_hob_lay_save;
            RelativeLayout editHobLaySave = ViewBindings.findChildViewById(rootView, id);
            if (editHobLaySave == null) {
                break missingId;
            }

            id = R.id.edit_hobies;
            TextInputEditText editHobies = ViewBindings.findChildViewById(rootView, id);
            if (editHobies == null) {
                break missingId;
            }

            id = R.id.edit_interests;
            TextInputEditText editInterests = ViewBindings.findChildViewById(rootView, id);
            if (editInterests == null) {
                break missingId;
            }

            id = R.id.edit_language;
            TextInputEditText editLanguage = ViewBindings.findChildViewById(rootView, id);
            if (editLanguage == null) {
                break missingId;
            }

            id = R.id.edit_movies;
            TextInputEditText editMovies = ViewBindings.findChildViewById(rootView, id);
            if (editMovies == null) {
                break missingId;
            }

            id = R.id.edit_music;
            TextInputEditText editMusic = ViewBindings.findChildViewById(rootView, id);
            if (editMusic == null) {
                break missingId;
            }

            id = R.id.edit_read;
            TextInputEditText editRead = ViewBindings.findChildViewById(rootView, id);
            if (editRead == null) {
                break missingId;
            }

            id = R.id.edit_save;
            TextView editSave = ViewBindings.findChildViewById(rootView, id);
            if (editSave == null) {
                break missingId;
            }

            id = R.id.edit_sports;
            TextInputEditText editSports = ViewBindings.findChildViewById(rootView, id);
            if (editSports == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout. Passing any other view
            // to bind throws a ClassCastException here, even after all the lookups have succeeded.
            return new EditHobbiesInterestTextinputlytBinding((RelativeLayout) rootView, editCusine,
                    editDress, editHobLaySave, editHobies, editInterests, editLanguage, editMovies,
                    editMusic, editRead, editSave, editSports);
        }
        // getResourceName returns a package:type/entry string. For example, if edit_dress is the
        // first view missing, the message ends in a name of the form package:id/edit_dress. An id
        // unknown to these resources makes this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
