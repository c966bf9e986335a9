/*
 * Binds the views of the edit_pp_location_textinputlyt layout into one holder, so callers reach
 * its text fields and their TextInputLayout wrappers through typed public fields instead of
 * repeated id lookups. Callers either inflate the layout through one of the inflate methods, which
 * then call bind, or pass an already inflated root to bind directly. bind looks up every child id
 * in a fixed order and stops at the first one that is absent. The included edit_pp_prof_lay child
 * is wrapped in its own EditsaveBinding. All fields are final and set once in the private
 * constructor, so each binding instance reflects exactly one view tree.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditPpLocationTextinputlytBinding {
    /**
     * Root of the bound tree; bind casts the view it receives to RelativeLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextInputEditText citishipRow;
    @NonNull
    public final TextInputLayout citishipRowParent;
    @NonNull
    public final TextInputEditText countRow;
    @NonNull
    public final TextInputEditText editAncestOrg;
    @NonNull
    public final TextInputLayout editAncestOrgParent;
    /**
     * Nested binding for the edit_pp_prof_lay child, built by EditsaveBinding.bind from that child
     * view rather than from the root.
     */
    @NonNull
    public final EditsaveBinding editPpProfLay;
    @NonNull
    public final TextInputEditText ppCityRow;
    @NonNull
    public final TextInputLayout ppCityRowParent;
    @NonNull
    public final TextInputEditText ppStateRow;
    @NonNull
    public final TextInputLayout ppStateRowParent;
    @NonNull
    public final TextInputEditText ppStateRowUs;
    @NonNull
    public final TextInputLayout ppStateRowUsParent;

    /**
     * Private so that every instance comes through bind, where each argument has already been
     * checked for null; the argument order must match the call in bind exactly, because several
     * parameters share a type and a swap would still compile.
     */
    private EditPpLocationTextinputlytBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInputEditText2, @NonNull TextInputEditText textInputEditText3, @NonNull TextInputLayout textInputLayout2, @NonNull EditsaveBinding editsaveBinding, @NonNull TextInputEditText textInputEditText4, @NonNull TextInputLayout textInputLayout3, @NonNull TextInputEditText textInputEditText5, @NonNull TextInputLayout textInputLayout4, @NonNull TextInputEditText textInputEditText6, @NonNull TextInputLayout textInputLayout5) {
        this.rootView = relativeLayout;
        this.citishipRow = textInputEditText;
        this.citishipRowParent = textInputLayout;
        this.countRow = textInputEditText2;
        this.editAncestOrg = textInputEditText3;
        this.editAncestOrgParent = textInputLayout2;
        this.editPpProfLay = editsaveBinding;
        this.ppCityRow = textInputEditText4;
        this.ppCityRowParent = textInputLayout3;
        this.ppStateRow = textInputEditText5;
        this.ppStateRowParent = textInputLayout4;
        this.ppStateRowUs = textInputEditText6;
        this.ppStateRowUsParent = textInputLayout5;
    }

    /**
     * Resolves the twelve children beneath view and returns the holder, or throws
     * NullPointerException naming the first id that could not be found.
     */
    @NonNull
    public static EditPpLocationTextinputlytBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so the throw at the end can report
        // which lookup failed without tracking the failure separately.
        int i = R.id.citiship_row;
        TextInputEditText textInputEditText = ViewBindings.findChildViewById(view, R.id.citiship_row);
        if (textInputEditText != null) {
            i = R.id.citiship_row_parent;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(view, R.id.citiship_row_parent);
            if (textInputLayout != null) {
                i = R.id.count_row;
                TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(view, R.id.count_row);
                if (textInputEditText2 != null) {
                    i = R.id.edit_ancest_org;
                    TextInputEditText textInputEditText3 = ViewBindings.findChildViewById(view, R.id.edit_ancest_org);
                    if (textInputEditText3 != null) {
                        i = R.id.edit_ancest_org_parent;
                        TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(view, R.id.edit_ancest_org_parent);
                        if (textInputLayout2 != null) {
                            i = R.id.edit_pp_prof_lay;
                            // This child is fetched as a plain View because its contents are
                            // resolved by EditsaveBinding, not here.
                            View findViewById = ViewBindings.findChildViewById(view, R.id.edit_pp_prof_lay);
                            if (findViewById != null) {
                                EditsaveBinding bind = EditsaveBinding.bind(findViewById);
                                i = R.id.pp_city_row;
                                TextInputEditText textInputEditText4 = ViewBindings.findChildViewById(view, R.id.pp_city_row);
                                if (textInputEditText4 != null) {
                                    i = R.id.pp_city_row_parent;
                                    TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(view, R.id.pp_city_row_parent);
                                    if (textInputLayout3 != null) {
                                        i = R.id.pp_state_row;
                                        TextInputEditText textInputEditText5 = ViewBindings.findChildViewById(view, R.id.pp_state_row);
                                        if (textInputEditText5 != null) {
                                            i = R.id.pp_state_row_parent;
                                            TextInputLayout textInputLayout4 = ViewBindings.findChildViewById(view, R.id.pp_state_row_parent);
                                            if (textInputLayout4 != null) {
                                                i = R.id.pp_state_row_us;
                                                TextInputEditText textInputEditText6 = ViewBindings.findChildViewById(view, R.id.pp_state_row_us);
                                                if (textInputEditText6 != null) {
                                                    i = R.id.pp_state_row_us_parent;
                                                    TextInputLayout textInputLayout5 = ViewBindings.findChildViewById(view, R.id.pp_state_row_us_parent);
                                                    if (textInputLayout5 != null) {
                                                        // The cast throws ClassCastException if view is not
                                                        // a RelativeLayout, even when all twelve children
                                                        // were found.
                                                        return new EditPpLocationTextinputlytBinding((RelativeLayout) view, textInputEditText, textInputLayout, textInputEditText2, textInputEditText3, textInputLayout2, bind, textInputEditText4, textInputLayout3, textInputEditText5, textInputLayout4, textInputEditText6, textInputLayout5);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If citiship_row and citiship_row_parent are
        // found but count_row is not, i still equals R.id.count_row, and the message ends with
        // that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached to one.
     */
    @NonNull
    public static EditPpLocationTextinputlytBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the same RelativeLayout as getRootView, typed as a plain View.
     */
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * The layout is always inflated with attachToRoot false, so viewGroup only supplies layout
     * params; when z is true the root is then added by addView, which requires viewGroup to be
     * non-null.
     */
    @NonNull
    public static EditPpLocationTextinputlytBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.edit_pp_location_textinputlyt, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Gives typed access to the root, so callers do not have to cast the result of getRoot.
     */
    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
