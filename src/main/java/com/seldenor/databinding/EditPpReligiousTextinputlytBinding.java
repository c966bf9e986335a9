/*
 * Binds the views of the edit_pp_religious_textinputlyt layout into one holder with typed public
 * fields for its text inputs and four TextInputLayout wrappers, plus an EditsaveBinding for the
 * included edit_pp_prof_lay child. inflate creates the view tree and hands it to bind. bind can
 * also be called on an existing root. It checks the twelve children in a fixed order and throws
 * NullPointerException naming the first one that is missing, so a binding is only ever returned
 * with every field set.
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

public final class EditPpReligiousTextinputlytBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Nested binding for edit_pp_prof_lay, created from that child view by EditsaveBinding.bind.
     */
    @NonNull
    public final EditsaveBinding editPpProfLay;
    @NonNull
    public final TextInputEditText ppCasteRow;
    /**
     * Unlike most wrapper fields, this one and ppMangRowHint come from ids ending in _hint rather
     * than _parent; the field names follow those ids.
     */
    @NonNull
    public final TextInputLayout ppCasteRowHint;
    @NonNull
    public final TextInputEditText ppGothraRow;
    @NonNull
    public final TextInputLayout ppGothraRowParent;
    @NonNull
    public final TextInputEditText ppMangRow;
    @NonNull
    public final TextInputLayout ppMangRowHint;
    @NonNull
    public final TextInputEditText ppMothRow;
    @NonNull
    public final TextInputEditText ppReliRow;
    @NonNull
    public final TextInputEditText ppStarRow;
    @NonNull
    public final TextInputEditText ppSubcasteRow;
    @NonNull
    public final TextInputLayout ppSubcasteRowParent;

    /**
     * Only bind calls this constructor. Its positional parameters must stay aligned with bind's
     * argument list, since a swap between two TextInputEditText parameters would compile and
     * silently bind the wrong views.
     */
    private EditPpReligiousTextinputlytBinding(@NonNull RelativeLayout relativeLayout, @NonNull EditsaveBinding editsaveBinding, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInputEditText2, @NonNull TextInputLayout textInputLayout2, @NonNull TextInputEditText textInputEditText3, @NonNull TextInputLayout textInputLayout3, @NonNull TextInputEditText textInputEditText4, @NonNull TextInputEditText textInputEditText5, @NonNull TextInputEditText textInputEditText6, @NonNull TextInputEditText textInputEditText7, @NonNull TextInputLayout textInputLayout4) {
        this.rootView = relativeLayout;
        this.editPpProfLay = editsaveBinding;
        this.ppCasteRow = textInputEditText;
        this.ppCasteRowHint = textInputLayout;
        this.ppGothraRow = textInputEditText2;
        this.ppGothraRowParent = textInputLayout2;
        this.ppMangRow = textInputEditText3;
        this.ppMangRowHint = textInputLayout3;
        this.ppMothRow = textInputEditText4;
        this.ppReliRow = textInputEditText5;
        this.ppStarRow = textInputEditText6;
        this.ppSubcasteRow = textInputEditText7;
        this.ppSubcasteRowParent = textInputLayout4;
    }

    /**
     * Looks up each child id beneath view and returns a complete binding, or throws at the first
     * id it cannot find.
     */
    @NonNull
    public static EditPpReligiousTextinputlytBinding bind(@NonNull View view) {
        // i tracks the id being looked up; the throw reads it to name the missing view.
        int i = R.id.edit_pp_prof_lay;
        View findViewById = ViewBindings.findChildViewById(view, R.id.edit_pp_prof_lay);
        if (findViewById != null) {
            // The nested child is bound by EditsaveBinding itself; this method only checks that
            // the child exists.
            EditsaveBinding bind = EditsaveBinding.bind(findViewById);
            i = R.id.pp_caste_row;
            TextInputEditText textInputEditText = ViewBindings.findChildViewById(view, R.id.pp_caste_row);
            if (textInputEditText != null) {
                i = R.id.pp_caste_row_hint;
                TextInputLayout textInputLayout = ViewBindings.findChildViewById(view, R.id.pp_caste_row_hint);
                if (textInputLayout != null) {
                    i = R.id.pp_gothra_row;
                    TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(view, R.id.pp_gothra_row);
                    if (textInputEditText2 != null) {
                        i = R.id.pp_gothra_row_parent;
                        TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(view, R.id.pp_gothra_row_parent);
                        if (textInputLayout2 != null) {
                            i = R.id.pp_mang_row;
                            TextInputEditText textInputEditText3 = ViewBindings.findChildViewById(view, R.id.pp_mang_row);
                            if (textInputEditText3 != null) {
                                i = R.id.pp_mang_row_hint;
                                TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(view, R.id.pp_mang_row_hint);
                                if (textInputLayout3 != null) {
                                    i = R.id.pp_moth_row;
                                    TextInputEditText textInputEditText4 = ViewBindings.findChildViewById(view, R.id.pp_moth_row);
                                    if (textInputEditText4 != null) {
                                        i = R.id.pp_reli_row;
                                        TextInputEditText textInputEditText5 = ViewBindings.findChildViewById(view, R.id.pp_reli_row);
                                        if (textInputEditText5 != null) {
                                            i = R.id.pp_star_row;
                                            TextInputEditText textInputEditText6 = ViewBindings.findChildViewById(view, R.id.pp_star_row);
                                            if (textInputEditText6 != null) {
                                                i = R.id.pp_subcaste_row;
                                                TextInputEditText textInputEditText7 = ViewBindings.findChildViewById(view, R.id.pp_subcaste_row);
                                                if (textInputEditText7 != null) {
                                                    i = R.id.pp_subcaste_row_parent;
                                                    TextInputLayout textInputLayout4 = ViewBindings.findChildViewById(view, R.id.pp_subcaste_row_parent);
                                                    if (textInputLayout4 != null) {
                                                        // The root is cast to RelativeLayout, so binding a
                                                        // root of another type throws ClassCastException
                                                        // after all the lookups have succeeded.
                                                        return new EditPpReligiousTextinputlytBinding((RelativeLayout) view, bind, textInputEditText, textInputLayout, textInputEditText2, textInputLayout2, textInputEditText3, textInputLayout3, textInputEditText4, textInputEditText5, textInputEditText6, textInputEditText7, textInputLayout4);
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
        // With pp_caste_row present but pp_caste_row_hint absent, i is R.id.pp_caste_row_hint at
        // this point, so the message reports that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Same as inflate(layoutInflater, null, false): no parent for layout params and no attachment.
     */
    @NonNull
    public static EditPpReligiousTextinputlytBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflation never attaches the root to viewGroup; when z is true it is added afterwards with
     * addView, so viewGroup must be non-null in that case.
     */
    @NonNull
    public static EditPpReligiousTextinputlytBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.edit_pp_religious_textinputlyt, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Typed accessor for the root that getRoot also returns.
     */
    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
