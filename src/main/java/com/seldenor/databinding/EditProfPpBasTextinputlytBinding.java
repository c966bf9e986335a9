/*
 * Binds the views of the edit_prof_pp_bas_textinputlyt layout into one holder with typed public
 * fields for ten text inputs and one TextInputLayout wrapper. inflate builds the tree and passes
 * it to bind, or bind is called directly on a root that has already been inflated. bind checks
 * each of the eleven child ids in a fixed order and throws at the first one missing, so a returned
 * binding has every field non-null. Unlike the other bindings here, this one has no nested
 * EditsaveBinding.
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

public final class EditProfPpBasTextinputlytBinding {
    /**
     * The root must be a RelativeLayout, because bind casts the view it receives to that type.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextInputEditText ppAgefrmRow;
    @NonNull
    public final TextInputEditText ppAgetoRow;
    @NonNull
    public final TextInputEditText ppDrinkRow;
    @NonNull
    public final TextInputEditText ppEatRow;
    @NonNull
    public final TextInputEditText ppHavChiRow;
    /**
     * The only wrapper layout this binding exposes; the other ten fields are the input views
     * themselves.
     */
    @NonNull
    public final TextInputLayout ppHavChiRowParent;
    @NonNull
    public final TextInputEditText ppHeightfrmRow;
    @NonNull
    public final TextInputEditText ppHeighttoRow;
    @NonNull
    public final TextInputEditText ppMariRow;
    @NonNull
    public final TextInputEditText ppPhyRow;
    @NonNull
    public final TextInputEditText ppSmokeRow;

    /**
     * Private so that instances come only from bind. Nine of the parameters are TextInputEditText,
     * so their positions must match bind's call exactly.
     */
    private EditProfPpBasTextinputlytBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextInputEditText textInputEditText, @NonNull TextInputEditText textInputEditText2, @NonNull TextInputEditText textInputEditText3, @NonNull TextInputEditText textInputEditText4, @NonNull TextInputEditText textInputEditText5, @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInputEditText6, @NonNull TextInputEditText textInputEditText7, @NonNull TextInputEditText textInputEditText8, @NonNull TextInputEditText textInputEditText9, @NonNull TextInputEditText textInputEditText10) {
        this.rootView = relativeLayout;
        this.ppAgefrmRow = textInputEditText;
        this.ppAgetoRow = textInputEditText2;
        this.ppDrinkRow = textInputEditText3;
        this.ppEatRow = textInputEditText4;
        this.ppHavChiRow = textInputEditText5;
        this.ppHavChiRowParent = textInputLayout;
        this.ppHeightfrmRow = textInputEditText6;
        this.ppHeighttoRow = textInputEditText7;
        this.ppMariRow = textInputEditText8;
        this.ppPhyRow = textInputEditText9;
        this.ppSmokeRow = textInputEditText10;
    }

    /**
     * Each lookup returns null when the id is not beneath view, and the nested ifs stop at the
     * first null.
     */
    @NonNull
    public static EditProfPpBasTextinputlytBinding bind(@NonNull View view) {
        // i is updated before each lookup so that the throw can name the failing id.
        int i = R.id.pp_agefrm_row;
        TextInputEditText textInputEditText = ViewBindings.findChildViewById(view, R.id.pp_agefrm_row);
        if (textInputEditText != null) {
            i = R.id.pp_ageto_row;
            TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(view, R.id.pp_ageto_row);
            if (textInputEditText2 != null) {
                i = R.id.pp_drink_row;
                TextInputEditText textInputEditText3 = ViewBindings.findChildViewById(view, R.id.pp_drink_row);
                if (textInputEditText3 != null) {
                    i = R.id.pp_eat_row;
                    TextInputEditText textInputEditText4 = ViewBindings.findChildViewById(view, R.id.pp_eat_row);
                    if (textInputEditText4 != null) {
                        i = R.id.pp_hav_chi_row;
                        TextInputEditText textInputEditText5 = ViewBindings.findChildViewById(view, R.id.pp_hav_chi_row);
                        if (textInputEditText5 != null) {
                            i = R.id.pp_hav_chi_row_parent;
                            TextInputLayout textInputLayout = ViewBindings.findChildViewById(view, R.id.pp_hav_chi_row_parent);
                            if (textInputLayout != null) {
                                i = R.id.pp_heightfrm_row;
                                TextInputEditText textInputEditText6 = ViewBindings.findChildViewById(view, R.id.pp_heightfrm_row);
                                if (textInputEditText6 != null) {
                                    i = R.id.pp_heightto_row;
                                    TextInputEditText textInputEditText7 = ViewBindings.findChildViewById(view, R.id.pp_heightto_row);
                                    if (textInputEditText7 != null) {
                                        i = R.id.pp_mari_row;
                                        TextInputEditText textInputEditText8 = ViewBindings.findChildViewById(view, R.id.pp_mari_row);
                                        if (textInputEditText8 != null) {
                                            i = R.id.pp_phy_row;
                                            TextInputEditText textInputEditText9 = ViewBindings.findChildViewById(view, R.id.pp_phy_row);
                                            if (textInputEditText9 != null) {
                                                i = R.id.pp_smoke_row;
                                                TextInputEditText textInputEditText10 = ViewBindings.findChildViewById(view, R.id.pp_smoke_row);
                                                if (textInputEditText10 != null) {
                                                    // ClassCastException is raised here if view is not a
                                                    // RelativeLayout, even though all eleven children
                                                    // were found.
                                                    return new EditProfPpBasTextinputlytBinding((RelativeLayout) view, textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, textInputEditText5, textInputLayout, textInputEditText6, textInputEditText7, textInputEditText8, textInputEditText9, textInputEditText10);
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
        // If pp_agefrm_row through pp_eat_row are found but pp_hav_chi_row is not, i is
        // R.id.pp_hav_chi_row, so the message names that id and the six later ids go unchecked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so the root is detached and lacks container layout params.
     */
    @NonNull
    public static EditProfPpBasTextinputlytBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * The root is never attached during inflation; addView attaches it only when z is true, and
     * that call needs a non-null viewGroup.
     */
    @NonNull
    public static EditProfPpBasTextinputlytBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.edit_prof_pp_bas_textinputlyt, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the stored RelativeLayout; getRoot returns the same object typed as View.
     */
    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
