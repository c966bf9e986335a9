/*
 * Binds the edit_location_detail_textinputlyt layout to typed view references. inflate builds the
 * tree and passes its root to bind. bind resolves eighteen children in a fixed order and builds
 * the binding only if none is missing. Seven of the fields are TextInputLayout wrappers kept
 * alongside their matching TextInputEditText fields, so callers can reach a field's text and its
 * wrapper separately. A missing child or a non-RelativeLayout root makes bind throw instead of
 * returning a partial binding.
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
 * Immutable holder with nine TextInputEditText inputs, seven TextInputLayout wrappers, one nested
 * RelativeLayout and one TextView. Only bind can create an instance, and it never passes a null
 * view.
 */
public final class EditLocationDetailTextinputlytBinding {
    /**
     * Exposed only through getRoot. It is typed RelativeLayout because bind casts the root to that
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * citishipRow and editCountryRow are the only inputs here with no matching ...Parent wrapper
     * field.
     */
    @NonNull
    public final TextInputEditText citishipRow;

    @NonNull
    public final TextInputEditText editAncestOrg;

    /**
     * Each ...Parent field is a TextInputLayout looked up by its own id, separate from the input
     * of the same base name. Removing either view from the layout breaks bind.
     */
    @NonNull
    public final TextInputLayout editAncestOrgParent;

    @NonNull
    public final TextInputEditText editAncestOrgTxt;

    @NonNull
    public final TextInputLayout editAncestOrgTxtParent;

    /**
     * Each city and state has two inputs, a ...FreetxtRow and a ...Row, each with its own wrapper.
     * Both are required, so the layout must contain all four views for each of city and state.
     */
    @NonNull
    public final TextInputEditText editCityFreetxtRow;

    @NonNull
    public final TextInputLayout editCityFreetxtRowParent;

    @NonNull
    public final TextInputEditText editCityRow;

    @NonNull
    public final TextInputLayout editCityRowParent;

    @NonNull
    public final TextInputEditText editCountryRow;

    /**
     * A RelativeLayout nested under the root and distinct from rootView.
     */
    @NonNull
    public final RelativeLayout editLocLay;

    /**
     * Uses the same R.id.edit_save constant as other layouts. The lookup is limited to this
     * binding's rootView, so it resolves to this layout's view only.
     */
    @NonNull
    public final TextView editSave;

    @NonNull
    public final TextInputEditText editStateFreetxtRow;

    @NonNull
    public final TextInputLayout editStateFreetxtRowParent;

    @NonNull
    public final TextInputEditText editStateRow;

    @NonNull
    public final TextInputLayout editStateRowParent;

    @NonNull
    public final TextInputEditText residentStatusRow;

    @NonNull
    public final TextInputLayout residentStatusRowParent;

    /**
     * Private constructor. Its argument order must match the call in bind exactly, because many
     * parameters share a type and a swap would compile without error.
     */
    private EditLocationDetailTextinputlytBinding(@NonNull RelativeLayout rootView,
            @NonNull TextInputEditText citishipRow, @NonNull TextInputEditText editAncestOrg,
            @NonNull TextInputLayout editAncestOrgParent, @NonNull TextInputEditText editAncestOrgTxt,
            @NonNull TextInputLayout editAncestOrgTxtParent,
            @NonNull TextInputEditText editCityFreetxtRow,
            @NonNull TextInputLayout editCityFreetxtRowParent, @NonNull TextInputEditText editCityRow,
            @NonNull TextInputLayout editCityRowParent, @NonNull TextInputEditText editCountryRow,
            @NonNull RelativeLayout editLocLay, @NonNull TextView editSave,
            @NonNull TextInputEditText editStateFreetxtRow,
            @NonNull TextInputLayout editStateFreetxtRowParent,
            @NonNull TextInputEditText editStateRow, @NonNull TextInputLayout editStateRowParent,
            @NonNull TextInputEditText residentStatusRow,
            @NonNull TextInputLayout residentStatusRowParent) {
        this.rootView = rootView;
        this.citishipRow = citishipRow;
        this.editAncestOrg = editAncestOrg;
        this.editAncestOrgParent = editAncestOrgParent;
        this.editAncestOrgTxt = editAncestOrgTxt;
        this.editAncestOrgTxtParent = editAncestOrgTxtParent;
        this.editCityFreetxtRow = editCityFreetxtRow;
        this.editCityFreetxtRowParent = editCityFreetxtRowParent;
        this.editCityRow = editCityRow;
        this.editCityRowParent = editCityRowParent;
        this.editCountryRow = editCountryRow;
        this.editLocLay = editLocLay;
        this.editSave = editSave;
        this.editStateFreetxtRow = editStateFreetxtRow;
        this.editStateFreetxtRowParent = editStateFreetxtRowParent;
        this.editStateRow = editStateRow;
        this.editStateRowParent = editStateRowParent;
        this.residentStatusRow = residentStatusRow;
        this.residentStatusRowParent = residentStatusRowParent;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditLocationDetailTextinputlytBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditLocationDetailTextinputlytBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. The parent only helps the inflater build the root's layout
        // params, and attaching is left to addView.
        View root = inflater.inflate(R.layout.edit_location_detail_textinputlyt, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers must supply a
        // parent whenever they ask for attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches the root's own subtree, so it works whether or not the root was just
        // attached.
        return bind(root);
    }

    @NonNull
    public static EditLocationDetailTextinputlytBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The lookups run top to bottom. When several views are missing, the error names only the
        // first one in this order. For example, if both edit_city_row and edit_state_row are
        // absent, only edit_city_row is reported.
        missingId: {
            id = R.id.citiship_row;
            TextInputEditText citishipRow = ViewBindings.findChildViewById(rootView, id);
            if (citishipRow == null) {
                break missingId;
            }

            id = R.id.edit_ancest_org;
            TextInputEditText editAncestOrg = ViewBindings.findChildViewById(rootView, id);
            if (editAncestOrg == null) {
                break missingId;
            }

            id = R.id.edit_ancest_org_parent;
            // The declared type decides the cast. If the view with this id is not a
            // TextInputLayout, this line throws a ClassCastException instead of taking the
            // missing-id path.
            TextInputLayout editAncestOrgParent = ViewBindings.findChildViewById(rootView, id);
            if (editAncestOrgParent == null) {
                break missingId;
            }

            id = R.id.edit_ancest_org_txt;
            TextInputEditText editAncestOrgTxt = ViewBindings.findChildViewById(rootView, id);
            if (editAncestOrgTxt == null) {
                break missingId;
            }

            id = R.id.edit_ancest_org_txt_parent;
            TextInputLayout editAncestOrgTxtParent = ViewBindings.findChildViewById(rootView, id);
            if (editAncestOrgTxtParent == null) {
                break missingId;
            }

            id = R.id.edit_city_freetxt_row;
            TextInputEditText editCityFreetxtRow = ViewBindings.findChildViewById(rootView, id);
            if (editCityFreetxtRow == null) {
                break missingId;
            }

            id = R.id.edit_city_freetxt_row_parent;
            TextInputLayout editCityFreetxtRowParent = ViewBindings.findChildViewById(rootView, id);
            if (editCityFreetxtRowParent == null) {
                break missingId;
            }

            id = R.id.edit_city_row;
            TextInputEditText editCityRow = ViewBindings.findChildViewById(rootView, id);
            if (editCityRow == null) {
                break missingId;
            }

            id = R.id.edit_city_row_parent;
            TextInputLayout editCityRowParent = ViewBindings.findChildViewById(rootView, id);
            if (editCityRowParent == null) {
                break missingId;
            }

            id = R.id.edit_country_row;
            TextInputEditText editCountryRow = ViewBindings.findChildViewById(rootView, id);
            if (editCountryRow == null) {
                break missingId;
            }

            id = R.id.edit_loc_lay;
            RelativeLayout editLocLay = ViewBindings.findChildViewById(rootView, id);
            if (editLocLay == null) {
                break missingId;
            }

            id = R.id.edit_save;
            TextView editSave = ViewBindings.findChildViewById(rootView, id);
            if (editSave == null) {
                break missingId;
            }

            id = R.id.edit_state_freetxt_row;
            TextInputEditText editStateFreetxtRow = ViewBindings.findChildViewById(rootView, id);
            if (editStateFreetxtRow == null) {
                break missingId;
            }

            id = R.id.edit_state_freetxt_row_parent;
            TextInputLayout editStateFreetxtRowParent = ViewBindings.findChildViewById(rootView, id);
            if (editStateFreetxtRowParent == null) {
                break missingId;
            }

            id = R.id.edit_state_row;
            TextInputEditText editStateRow = ViewBindings.findChildViewById(rootView, id);
            if (editStateRow == null) {
                break missingId;
            }

            id = R.id.edit_state_row_parent;
            TextInputLayout editStateRowParent = ViewBindings.findChildViewById(rootView, id);
            if (editStateRowParent == null) {
                break missingId;
            }

            id = R.id.resident_status_row;
            TextInputEditText residentStatusRow = ViewBindings.findChildViewById(rootView, id);
            if (residentStatusRow == null) {
                break missingId;
            }

            id = R.id.resident_status_row_parent;
            TextInputLayout residentStatusRowParent = ViewBindings.findChildViewById(rootView, id);
            if (residentStatusRowParent == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups are non-null. The cast then requires the
            // layout's root to be a RelativeLayout.
            return new EditLocationDetailTextinputlytBinding((RelativeLayout) rootView, citishipRow,
                    editAncestOrg, editAncestOrgParent, editAncestOrgTxt, editAncestOrgTxtParent,
                    editCityFreetxtRow, editCityFreetxtRowParent, editCityRow, editCityRowParent,
                    editCountryRow, editLocLay, editSave, editStateFreetxtRow,
                    editStateFreetxtRowParent, editStateRow, editStateRowParent, residentStatusRow,
                    residentStatusRowParent);
        }
        // Runs only after a break, with id left at the failed lookup. getResourceName turns it
        // into a package:id/entry string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
