/*
 * Binds the edit_professional_textinputlyt layout to typed fields so callers can reach its input
 * boxes, hint wrappers and save control without their own ID lookups. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up every required child by ID
 * and passes them to the private constructor. An instance exists only when all lookups succeed;
 * the first missing ID stops binding with a NullPointerException that names it. Fields are final
 * and point at the live views under getRoot.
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
 * Holds one reference per required child view, 19 in all, plus the root; none can be null because
 * bind is the only caller of the constructor.
 */
public final class EditProfessionalTextinputlytBinding {
  /**
   * This is the same view that bind received, cast to RelativeLayout, and it is returned by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText currencyRow;

  @NonNull
  public final TextInputEditText editAddonEducationRow;

  @NonNull
  public final TextInputLayout editAddonEducationRowParent;

  @NonNull
  public final TextInputEditText editCollege;

  @NonNull
  public final TextInputLayout editCollegeDetailHint;

  @NonNull
  public final TextInputEditText editEduDetail;

  @NonNull
  public final TextInputLayout editEduDetailHint;

  @NonNull
  public final TextInputEditText editEducationRow;

  @NonNull
  public final TextInputEditText editOccuDetail;

  @NonNull
  public final TextInputLayout editOccuHint;

  @NonNull
  public final TextInputEditText editOccupationRow;

  @NonNull
  public final TextInputEditText editOraganizationName;

  @NonNull
  public final TextInputLayout editOrgHint;

  @NonNull
  public final RelativeLayout editProLayRel;

  @NonNull
  public final TextView editSave;

  @NonNull
  public final TextInputEditText empInRow;

  @NonNull
  public final TextInputEditText enterIncome;

  @NonNull
  public final TextInputLayout enterIncomeHint;

  @NonNull
  public final TextInputEditText incomeTypeRow;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private EditProfessionalTextinputlytBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText currencyRow, @NonNull TextInputEditText editAddonEducationRow,
      @NonNull TextInputLayout editAddonEducationRowParent, @NonNull TextInputEditText editCollege,
      @NonNull TextInputLayout editCollegeDetailHint, @NonNull TextInputEditText editEduDetail,
      @NonNull TextInputLayout editEduDetailHint, @NonNull TextInputEditText editEducationRow,
      @NonNull TextInputEditText editOccuDetail, @NonNull TextInputLayout editOccuHint,
      @NonNull TextInputEditText editOccupationRow, @NonNull TextInputEditText editOraganizationName,
      @NonNull TextInputLayout editOrgHint, @NonNull RelativeLayout editProLayRel,
      @NonNull TextView editSave, @NonNull TextInputEditText empInRow,
      @NonNull TextInputEditText enterIncome, @NonNull TextInputLayout enterIncomeHint,
      @NonNull TextInputEditText incomeTypeRow) {
    this.rootView = rootView;
    this.currencyRow = currencyRow;
    this.editAddonEducationRow = editAddonEducationRow;
    this.editAddonEducationRowParent = editAddonEducationRowParent;
    this.editCollege = editCollege;
    this.editCollegeDetailHint = editCollegeDetailHint;
    this.editEduDetail = editEduDetail;
    this.editEduDetailHint = editEduDetailHint;
    this.editEducationRow = editEducationRow;
    this.editOccuDetail = editOccuDetail;
    this.editOccuHint = editOccuHint;
    this.editOccupationRow = editOccupationRow;
    this.editOraganizationName = editOraganizationName;
    this.editOrgHint = editOrgHint;
    this.editProLayRel = editProLayRel;
    this.editSave = editSave;
    this.empInRow = empInRow;
    this.enterIncome = enterIncome;
    this.enterIncomeHint = enterIncomeHint;
    this.incomeTypeRow = incomeTypeRow;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfessionalTextinputlytBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root gets no LayoutParams from its parent, so the caller
    // must add it to a container before it is laid out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfessionalTextinputlytBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching, so root is the layout's own root rather than
    // the parent, which bind needs; attaching is done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.edit_professional_textinputlyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfessionalTextinputlytBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID that failed.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw; reaching the
    // return means all 19 views were found.
    missingId: {
      id = R.id.currency_row;
      // Returns null when no view with this ID exists under rootView, which routes to the error
      // path.
      TextInputEditText currencyRow = ViewBindings.findChildViewById(rootView, id);
      if (currencyRow == null) {
        break missingId;
      }

      id = R.id.edit_addon_education_row;
      TextInputEditText editAddonEducationRow = ViewBindings.findChildViewById(rootView, id);
      if (editAddonEducationRow == null) {
        break missingId;
      }

      id = R.id.edit_addon_education_row_parent;
      TextInputLayout editAddonEducationRowParent = ViewBindings.findChildViewById(rootView, id);
      if (editAddonEducationRowParent == null) {
        break missingId;
      }

      id = R.id.edit_college;
      TextInputEditText editCollege = ViewBindings.findChildViewById(rootView, id);
      if (editCollege == null) {
        break missingId;
      }

      id = R.id.edit_college_detail_hint;
      TextInputLayout editCollegeDetailHint = ViewBindings.findChildViewById(rootView, id);
      if (editCollegeDetailHint == null) {
        break missingId;
      }

      id = R.id.edit_edu_detail;
      TextInputEditText editEduDetail = ViewBindings.findChildViewById(rootView, id);
      if (editEduDetail == null) {
        break missingId;
      }

      id = R.id.edit_edu_detail_hint;
      TextInputLayout editEduDetailHint = ViewBindings.findChildViewById(rootView, id);
      if (editEduDetailHint == null) {
        break missingId;
      }

      id = R.id.edit_education_row;
      TextInputEditText editEducationRow = ViewBindings.findChildViewById(rootView, id);
      if (editEducationRow == null) {
        break missingId;
      }

      id = R.id.edit_occu_detail;
      TextInputEditText editOccuDetail = ViewBindings.findChildViewById(rootView, id);
      if (editOccuDetail == null) {
        break missingId;
      }

      id = R.id.edit_occu_hint;
      TextInputLayout editOccuHint = ViewBindings.findChildViewById(rootView, id);
      if (editOccuHint == null) {
        break missingId;
      }

      id = R.id.edit_occupation_row;
      TextInputEditText editOccupationRow = ViewBindings.findChildViewById(rootView, id);
      if (editOccupationRow == null) {
        break missingId;
      }

      id = R.id.edit_oraganization_name;
      TextInputEditText editOraganizationName = ViewBindings.findChildViewById(rootView, id);
      if (editOraganizationName == null) {
        break missingId;
      }

      id = R.id.edit_org_hint;
      TextInputLayout editOrgHint = ViewBindings.findChildViewById(rootView, id);
      if (editOrgHint == null) {
        break missingId;
      }

      // A nested RelativeLayout found by ID; it is a separate object from the root layout.
      id = R.id.edit_pro_lay_rel;
      RelativeLayout editProLayRel = ViewBindings.findChildViewById(rootView, id);
      if (editProLayRel == null) {
        break missingId;
      }

      id = R.id.edit_save;
      TextView editSave = ViewBindings.findChildViewById(rootView, id);
      if (editSave == null) {
        break missingId;
      }

      id = R.id.emp_in_row;
      TextInputEditText empInRow = ViewBindings.findChildViewById(rootView, id);
      if (empInRow == null) {
        break missingId;
      }

      id = R.id.enter_income;
      TextInputEditText enterIncome = ViewBindings.findChildViewById(rootView, id);
      if (enterIncome == null) {
        break missingId;
      }

      id = R.id.enter_income_hint;
      TextInputLayout enterIncomeHint = ViewBindings.findChildViewById(rootView, id);
      if (enterIncomeHint == null) {
        break missingId;
      }

      id = R.id.income_type_row;
      TextInputEditText incomeTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (incomeTypeRow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, but only after all lookups have passed.
      return new EditProfessionalTextinputlytBinding((RelativeLayout) rootView, currencyRow,
          editAddonEducationRow, editAddonEducationRowParent, editCollege, editCollegeDetailHint,
          editEduDetail, editEduDetailHint, editEducationRow, editOccuDetail, editOccuHint,
          editOccupationRow, editOraganizationName, editOrgHint, editProLayRel, editSave, empInRow,
          enterIncome, enterIncomeHint, incomeTypeRow);
    }
    // Turns the numeric ID into its full resource name, e.g. if edit_save is absent, id was last
    // set to R.id.edit_save and the name reads like com.seldenor:id/edit_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in a fixed order, so when several views are missing only the first is reported,
    // e.g. a missing currency_row hides any later gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
