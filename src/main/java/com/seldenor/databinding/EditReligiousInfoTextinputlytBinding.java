/*
 * Wraps the religious-information edit layout, a RelativeLayout root, in an object that holds
 * typed, non-null references to its form views. The inflate overloads build the view tree and then
 * hand it to bind. bind looks up each required child by ID in a fixed order and stops at the first
 * one that is absent, throwing with that view's resource name. When every lookup succeeds, the
 * private constructor stores the views in final fields. Callers then reach the widgets through
 * those fields and put the tree on screen through getRoot.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, directly or through inflate, so a caller never holds a binding
 * with a missing view. Each instance is tied to the one view tree it was bound to; binding the
 * same root twice yields two objects that point at the same widgets.
 */
public final class EditReligiousInfoTextinputlytBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same object that was passed to
     * bind, cast to RelativeLayout there.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The public fields are final and assigned once in the constructor. bind rejects any null
     * lookup before construction, so callers can use them without null checks for the life of the
     * binding.
     */
    @NonNull
    public final TextInputEditText casteFreeTxtRow;

    @NonNull
    public final TextInputLayout casteFreeTxtRowParent;

    @NonNull
    public final RelativeLayout childLiveStatRow;

    @NonNull
    public final TextView childLiveStatRowTv;

    @NonNull
    public final TextInputLayout editCastRowHint;

    @NonNull
    public final SwitchCompat editCasteBar;

    @NonNull
    public final TextInputEditText editCasteRow;

    @NonNull
    public final TextInputEditText editManglikRow;

    @NonNull
    public final TextInputEditText editRasiRow;

    @NonNull
    public final RelativeLayout editRelInfLay;

    @NonNull
    public final TextInputEditText editReligionRow;

    @NonNull
    public final TextView editSave;

    @NonNull
    public final TextInputEditText editStarRow;

    @NonNull
    public final TextInputEditText editZodiacRow;

    @NonNull
    public final TextInputEditText etSuddhaJadhagam;

    @NonNull
    public final TextInputEditText gothraFreeTxtRow;

    @NonNull
    public final TextInputLayout gothraFreeTxtRowParent;

    @NonNull
    public final TextInputEditText gothraRow;

    @NonNull
    public final TextInputLayout gothraRowParent;

    /**
     * Declared as a plain View, so callers get only the base View API on it, such as visibility
     * and layout parameters.
     */
    @NonNull
    public final View nochildline;

    @NonNull
    public final ScrollView scrollLay;

    @NonNull
    public final TextInputEditText selectManglikRow;

    @NonNull
    public final TextInputLayout selectManglikRowParent;

    @NonNull
    public final TextInputEditText subCasteRow;

    @NonNull
    public final TextInputLayout subCasteRowParent;

    @NonNull
    public final TextInputEditText subcasteFreeTxtRow;

    @NonNull
    public final TextInputLayout subcasteFreeTxtRowParent;

    @NonNull
    public final TextInputLayout tilHaveDhosam;

    @NonNull
    public final TextInputLayout tilSuddhaJadhagam;

    /**
     * Private so that construction goes through bind, which has already null-checked every
     * argument. The parameters are in the same order as the fields, and bind passes its locals in
     * that order.
     */
    private EditReligiousInfoTextinputlytBinding(@NonNull RelativeLayout rootView,
        @NonNull TextInputEditText casteFreeTxtRow, @NonNull TextInputLayout casteFreeTxtRowParent,
        @NonNull RelativeLayout childLiveStatRow, @NonNull TextView childLiveStatRowTv,
        @NonNull TextInputLayout editCastRowHint, @NonNull SwitchCompat editCasteBar,
        @NonNull TextInputEditText editCasteRow, @NonNull TextInputEditText editManglikRow,
        @NonNull TextInputEditText editRasiRow, @NonNull RelativeLayout editRelInfLay,
        @NonNull TextInputEditText editReligionRow, @NonNull TextView editSave,
        @NonNull TextInputEditText editStarRow, @NonNull TextInputEditText editZodiacRow,
        @NonNull TextInputEditText etSuddhaJadhagam, @NonNull TextInputEditText gothraFreeTxtRow,
        @NonNull TextInputLayout gothraFreeTxtRowParent, @NonNull TextInputEditText gothraRow,
        @NonNull TextInputLayout gothraRowParent, @NonNull View nochildline,
        @NonNull ScrollView scrollLay, @NonNull TextInputEditText selectManglikRow,
        @NonNull TextInputLayout selectManglikRowParent, @NonNull TextInputEditText subCasteRow,
        @NonNull TextInputLayout subCasteRowParent, @NonNull TextInputEditText subcasteFreeTxtRow,
        @NonNull TextInputLayout subcasteFreeTxtRowParent, @NonNull TextInputLayout tilHaveDhosam,
        @NonNull TextInputLayout tilSuddhaJadhagam) {
        this.rootView = rootView;
        this.casteFreeTxtRow = casteFreeTxtRow;
        this.casteFreeTxtRowParent = casteFreeTxtRowParent;
        this.childLiveStatRow = childLiveStatRow;
        this.childLiveStatRowTv = childLiveStatRowTv;
        this.editCastRowHint = editCastRowHint;
        this.editCasteBar = editCasteBar;
        this.editCasteRow = editCasteRow;
        this.editManglikRow = editManglikRow;
        this.editRasiRow = editRasiRow;
        this.editRelInfLay = editRelInfLay;
        this.editReligionRow = editReligionRow;
        this.editSave = editSave;
        this.editStarRow = editStarRow;
        this.editZodiacRow = editZodiacRow;
        this.etSuddhaJadhagam = etSuddhaJadhagam;
        this.gothraFreeTxtRow = gothraFreeTxtRow;
        this.gothraFreeTxtRowParent = gothraFreeTxtRowParent;
        this.gothraRow = gothraRow;
        this.gothraRowParent = gothraRowParent;
        this.nochildline = nochildline;
        this.scrollLay = scrollLay;
        this.selectManglikRow = selectManglikRow;
        this.selectManglikRowParent = selectManglikRowParent;
        this.subCasteRow = subCasteRow;
        this.subCasteRowParent = subCasteRowParent;
        this.subcasteFreeTxtRow = subcasteFreeTxtRow;
        this.subcasteFreeTxtRowParent = subcasteFreeTxtRowParent;
        this.tilHaveDhosam = tilHaveDhosam;
        this.tilSuddhaJadhagam = tilSuddhaJadhagam;
    }

    /**
     * Returns the RelativeLayout given to bind. Callers use it as the content view or attach it to
     * a container when they inflated without attaching.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the root gets no layout parameters from
     * a container. Use the three-argument form when the parent's layout parameters matter.
     */
    @NonNull
    public static EditReligiousInfoTextinputlytBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, and then binds it. The returned binding's
     * getRoot is the inflated root whether or not it was attached. If attachToParent is true,
     * parent must be non-null, because addView is called on it directly. If any required child is
     * missing, bind throws after the view may already have been added to parent.
     */
    @NonNull
    public static EditReligiousInfoTextinputlytBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets LayoutInflater build the root's
        // LayoutParams from the parent type without adding the view yet. Attaching is done
        // separately below, so that root is always the inflated layout itself and never the
        // parent, which inflate would return if it attached.
        View root = inflater.inflate(R.layout.edit_religious_info_textinputlyt, parent, false);
        // With attachToParent false the root stays detached, and the caller must add it itself or
        // hand it to an API that attaches it later.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks all 29 required children in the order listed, each with a typed lookup under
     * rootView. The first null ends the labeled block, and the method then throws for that ID.
     * Only when every lookup succeeds is rootView cast to RelativeLayout and the binding built. If
     * several views are missing, only the first one in this order is reported.
     */
    @NonNull
    public static EditReligiousInfoTextinputlytBinding bind(@NonNull View rootView) {
        // Holds the ID of the most recent lookup. After a break it still names the view that was
        // not found, which the error message after the block needs.
        int id;
        // The labeled block is the only exit path for a missing view. Every break lands just after
        // it, at the error reporting, while the successful path returns from inside the block.
        missingId: {
            id = R.id.caste_free_txt_row;
            // findChildViewById searches the descendants of rootView and returns null when nothing
            // has this ID. The generic return is cast to the declared local type, so an ID that
            // belongs to a different widget class fails with ClassCastException rather than a
            // null.
            TextInputEditText casteFreeTxtRow = ViewBindings.findChildViewById(rootView, id);
            // Each lookup after this one repeats the same pattern: set id, look up, and break on
            // null. Inserting a new check means setting id before the lookup, or a failure would
            // report the previous view's name.
            if (casteFreeTxtRow == null) {
                break missingId;
            }
            id = R.id.caste_free_txt_row_parent;
            TextInputLayout casteFreeTxtRowParent = ViewBindings.findChildViewById(rootView, id);
            if (casteFreeTxtRowParent == null) {
                break missingId;
            }
            id = R.id.child_live_stat_row;
            RelativeLayout childLiveStatRow = ViewBindings.findChildViewById(rootView, id);
            if (childLiveStatRow == null) {
                break missingId;
            }
            id = R.id.child_live_stat_row_tv;
            TextView childLiveStatRowTv = ViewBindings.findChildViewById(rootView, id);
            if (childLiveStatRowTv == null) {
                break missingId;
            }
            id = R.id.edit_cast_row_hint;
            TextInputLayout editCastRowHint = ViewBindings.findChildViewById(rootView, id);
            if (editCastRowHint == null) {
                break missingId;
            }
            id = R.id.edit_caste_bar;
            SwitchCompat editCasteBar = ViewBindings.findChildViewById(rootView, id);
            if (editCasteBar == null) {
                break missingId;
            }
            id = R.id.edit_caste_row;
            TextInputEditText editCasteRow = ViewBindings.findChildViewById(rootView, id);
            if (editCasteRow == null) {
                break missingId;
            }
            id = R.id.edit_manglik_row;
            TextInputEditText editManglikRow = ViewBindings.findChildViewById(rootView, id);
            if (editManglikRow == null) {
                break missingId;
            }
            id = R.id.edit_rasi_row;
            TextInputEditText editRasiRow = ViewBindings.findChildViewById(rootView, id);
            if (editRasiRow == null) {
                break missingId;
            }
            id = R.id.edit_rel_inf_lay;
            RelativeLayout editRelInfLay = ViewBindings.findChildViewById(rootView, id);
            if (editRelInfLay == null) {
                break missingId;
            }
            id = R.id.edit_religion_row;
            TextInputEditText editReligionRow = ViewBindings.findChildViewById(rootView, id);
            if (editReligionRow == null) {
                break missingId;
            }
            id = R.id.edit_save;
            TextView editSave = ViewBindings.findChildViewById(rootView, id);
            if (editSave == null) {
                break missingId;
            }
            id = R.id.edit_star_row;
            TextInputEditText editStarRow = ViewBindings.findChildViewById(rootView, id);
            if (editStarRow == null) {
                break missingId;
            }
            id = R.id.edit_zodiac_row;
            TextInputEditText editZodiacRow = ViewBindings.findChildViewById(rootView, id);
            if (editZodiacRow == null) {
                break missingId;
            }
            id = R.id.etSuddhaJadhagam;
            TextInputEditText etSuddhaJadhagam = ViewBindings.findChildViewById(rootView, id);
            if (etSuddhaJadhagam == null) {
                break missingId;
            }
            id = R.id.gothra_free_txt_row;
            TextInputEditText gothraFreeTxtRow = ViewBindings.findChildViewById(rootView, id);
            if (gothraFreeTxtRow == null) {
                break missingId;
            }
            id = R.id.gothra_free_txt_row_parent;
            TextInputLayout gothraFreeTxtRowParent = ViewBindings.findChildViewById(rootView, id);
            if (gothraFreeTxtRowParent == null) {
                break missingId;
            }
            id = R.id.gothra_row;
            TextInputEditText gothraRow = ViewBindings.findChildViewById(rootView, id);
            if (gothraRow == null) {
                break missingId;
            }
            id = R.id.gothra_row_parent;
            TextInputLayout gothraRowParent = ViewBindings.findChildViewById(rootView, id);
            if (gothraRowParent == null) {
                break missingId;
            }
            id = R.id.nochildline;
            View nochildline = ViewBindings.findChildViewById(rootView, id);
            if (nochildline == null) {
                break missingId;
            }
            id = R.id.scroll_lay;
            ScrollView scrollLay = ViewBindings.findChildViewById(rootView, id);
            if (scrollLay == null) {
                break missingId;
            }
            id = R.id.select_manglik_row;
            TextInputEditText selectManglikRow = ViewBindings.findChildViewById(rootView, id);
            if (selectManglikRow == null) {
                break missingId;
            }
            id = R.id.select_manglik_row_parent;
            TextInputLayout selectManglikRowParent = ViewBindings.findChildViewById(rootView, id);
            if (selectManglikRowParent == null) {
                break missingId;
            }
            id = R.id.sub_caste_row;
            TextInputEditText subCasteRow = ViewBindings.findChildViewById(rootView, id);
            if (subCasteRow == null) {
                break missingId;
            }
            id = R.id.sub_caste_row_parent;
            TextInputLayout subCasteRowParent = ViewBindings.findChildViewById(rootView, id);
            if (subCasteRowParent == null) {
                break missingId;
            }
            id = R.id.subcaste_free_txt_row;
            TextInputEditText subcasteFreeTxtRow = ViewBindings.findChildViewById(rootView, id);
            if (subcasteFreeTxtRow == null) {
                break missingId;
            }
            id = R.id.subcaste_free_txt_row_parent;
            TextInputLayout subcasteFreeTxtRowParent = ViewBindings.findChildViewById(rootView, id);
            if (subcasteFreeTxtRowParent == null) {
                break missingId;
            }
            id = R.id.tilHaveDhosam;
            TextInputLayout tilHaveDhosam = ViewBindings.findChildViewById(rootView, id);
            if (tilHaveDhosam == null) {
                break missingId;
            }
            id = R.id.tilSuddhaJadhagam;
            TextInputLayout tilSuddhaJadhagam = ViewBindings.findChildViewById(rootView, id);
            if (tilSuddhaJadhagam == null) {
                break missingId;
            }
            // The root cast happens only after all lookups pass. So a root that is not a
            // RelativeLayout, but has every child, fails here with ClassCastException instead of
            // the missing-view error.
            return new EditReligiousInfoTextinputlytBinding((RelativeLayout) rootView,
                    casteFreeTxtRow, casteFreeTxtRowParent, childLiveStatRow, childLiveStatRowTv,
                    editCastRowHint, editCasteBar, editCasteRow, editManglikRow, editRasiRow,
                    editRelInfLay, editReligionRow, editSave, editStarRow, editZodiacRow,
                    etSuddhaJadhagam, gothraFreeTxtRow, gothraFreeTxtRowParent, gothraRow,
                    gothraRowParent, nochildline, scrollLay, selectManglikRow,
                    selectManglikRowParent, subCasteRow, subCasteRowParent, subcasteFreeTxtRow,
                    subcasteFreeTxtRowParent, tilHaveDhosam, tilSuddhaJadhagam);
        }
        // Turns the numeric ID into its full resource name. For example, if edit_rasi_row were
        // absent, id would still hold R.id.edit_rasi_row, and the message would carry a name of
        // the form package:id/edit_rasi_row.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException so that callers see a missing required view as a null
        // failure. No binding object is returned in this case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
