/*
 * Binds the views of the edit_pp_prof_textinputlyt layout into one holder with typed public fields
 * for its text inputs and two of their TextInputLayout wrappers. Views come in through inflate,
 * which calls bind, or through bind on a root the caller already has. bind checks the eight
 * children in a fixed order, wraps the included edit_pp_prof_lay child in an EditsaveBinding, and
 * throws at the first id it cannot find.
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

public final class EditPpProfTextinputlytBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Nested binding for the included edit_pp_prof_lay child. Its view is looked up first, so a
     * layout missing that child fails before any text field is checked.
     */
    @NonNull
    public final EditsaveBinding editPpProfLay;
    @NonNull
    public final TextInputEditText eduRow;
    @NonNull
    public final TextInputEditText empInRow;
    @NonNull
    public final TextInputEditText income2Row;
    @NonNull
    public final TextInputLayout income2RowParent;
    @NonNull
    public final TextInputEditText incomeRow;
    @NonNull
    public final TextInputLayout incomeRowParent;
    @NonNull
    public final TextInputEditText occuRow;

    /**
     * Reached only from bind after every view has been found. Parameters of the same type are
     * matched by position, so their order must follow the call in bind.
     */
    private EditPpProfTextinputlytBinding(@NonNull RelativeLayout relativeLayout, @NonNull EditsaveBinding editsaveBinding, @NonNull TextInputEditText textInputEditText, @NonNull TextInputEditText textInputEditText2, @NonNull TextInputEditText textInputEditText3, @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInputEditText4, @NonNull TextInputLayout textInputLayout2, @NonNull TextInputEditText textInputEditText5) {
        this.rootView = relativeLayout;
        this.editPpProfLay = editsaveBinding;
        this.eduRow = textInputEditText;
        this.empInRow = textInputEditText2;
        this.income2Row = textInputEditText3;
        this.income2RowParent = textInputLayout;
        this.incomeRow = textInputEditText4;
        this.incomeRowParent = textInputLayout2;
        this.occuRow = textInputEditText5;
    }

    /**
     * Each lookup searches beneath view for one id and returns null if the id is not there. The
     * first null ends the chain and falls through to the throw.
     */
    @NonNull
    public static EditPpProfTextinputlytBinding bind(@NonNull View view) {
        // i is updated before each lookup, so at the throw it names the view that was missing.
        int i = R.id.edit_pp_prof_lay;
        View findViewById = ViewBindings.findChildViewById(view, R.id.edit_pp_prof_lay);
        if (findViewById != null) {
            // EditsaveBinding.bind works from the nested child view, not from the root.
            EditsaveBinding bind = EditsaveBinding.bind(findViewById);
            i = R.id.edu_row;
            TextInputEditText textInputEditText = ViewBindings.findChildViewById(view, R.id.edu_row);
            if (textInputEditText != null) {
                i = R.id.emp_in_row;
                TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(view, R.id.emp_in_row);
                if (textInputEditText2 != null) {
                    i = R.id.income2_row;
                    TextInputEditText textInputEditText3 = ViewBindings.findChildViewById(view, R.id.income2_row);
                    if (textInputEditText3 != null) {
                        i = R.id.income2_row_parent;
                        TextInputLayout textInputLayout = ViewBindings.findChildViewById(view, R.id.income2_row_parent);
                        if (textInputLayout != null) {
                            i = R.id.income_row;
                            TextInputEditText textInputEditText4 = ViewBindings.findChildViewById(view, R.id.income_row);
                            if (textInputEditText4 != null) {
                                i = R.id.income_row_parent;
                                TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(view, R.id.income_row_parent);
                                if (textInputLayout2 != null) {
                                    i = R.id.occu_row;
                                    TextInputEditText textInputEditText5 = ViewBindings.findChildViewById(view, R.id.occu_row);
                                    if (textInputEditText5 != null) {
                                        // Throws ClassCastException if the root passed in is not a
                                        // RelativeLayout.
                                        return new EditPpProfTextinputlytBinding((RelativeLayout) view, bind, textInputEditText, textInputEditText2, textInputEditText3, textInputLayout, textInputEditText4, textInputLayout2, textInputEditText5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, for example, edu_row and emp_in_row are found but income2_row is not, the exception
        // names R.id.income2_row, and the later ids are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * No parent, so the inflated root has no container layout params and stays detached.
     */
    @NonNull
    public static EditPpProfTextinputlytBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * viewGroup may be null only when z is false, because addView is called on it when z is true.
     * Inflation itself never attaches the root; the explicit addView does that.
     */
    @NonNull
    public static EditPpProfTextinputlytBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.edit_pp_prof_textinputlyt, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The RelativeLayout stored by the constructor, the same object that getRoot returns.
     */
    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
