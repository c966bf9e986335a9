/*
 * Holds typed references to the views of the edit_family_detail_textinputlyt layout, whose root
 * must be a RelativeLayout. inflate builds the tree from that layout and passes its root to bind.
 * bind finds each required child by ID in a fixed order, and either throws naming the first absent
 * ID or hands them all to the private constructor, which stores them in final fields. Nothing else
 * is kept, so the binding reflects only what was found at bind time.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * All 21 public fields are final and non-null once the constructor has run, since bind checks each
 * one before calling it.
 */
public final class EditFamilyDetailTextinputlytBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout edFamLay;

  @NonNull
  public final TextInputEditText editAncestOrg;

  /**
   * Edit fields such as editAncestOrg come with a separately bound TextInputLayout. Each of the
   * two is found by its own ID, so nothing here ties one to the other.
   */
  @NonNull
  public final TextInputLayout editAncestOrgParent;

  @NonNull
  public final TextInputEditText editAncestOrgTxt;

  @NonNull
  public final TextInputLayout editAncestOrgTxtParent;

  @NonNull
  public final TextInputEditText editBroMarried;

  @NonNull
  public final TextInputLayout editBroMarriedParent;

  @NonNull
  public final TextInputEditText editFamilType;

  @NonNull
  public final TextInputEditText editFamilValue;

  @NonNull
  public final TextInputEditText editFamilyNetworth;

  /**
   * editFamilyNetworth and editFamilyNetworth1 are two distinct views under distinct IDs; neither
   * is derived from or kept in step with the other by this code.
   */
  @NonNull
  public final TextInputEditText editFamilyNetworth1;

  @NonNull
  public final TextInputLayout editFamilyNetworthHint;

  /**
   * Typed as LinearLayout, so layout-level calls on this container need no cast.
   */
  @NonNull
  public final LinearLayout editFamilyNetworthLay;

  @NonNull
  public final TextInputEditText editFamilyStatus;

  @NonNull
  public final TextInputEditText editFatherOccupation;

  @NonNull
  public final TextInputEditText editMotherOccupation;

  @NonNull
  public final TextInputEditText editNoBrothers;

  @NonNull
  public final TextInputEditText editNoSisters;

  /**
   * Uses the same ID constant, R.id.edit_save, as the basic-detail binding. Each binding resolves
   * it only within the root it was given, so the two refer to different views unless both are
   * bound to one tree.
   */
  @NonNull
  public final TextView editSave;

  @NonNull
  public final TextInputEditText editSistersMarried;

  @NonNull
  public final TextInputLayout editSistersMarriedParent;

  /**
   * Argument order must match the call in bind. Adjacent parameters often share a type,
   * TextInputEditText or TextInputLayout, so a swap would compile yet bind views to the wrong
   * fields.
   */
  private EditFamilyDetailTextinputlytBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout edFamLay, @NonNull TextInputEditText editAncestOrg,
      @NonNull TextInputLayout editAncestOrgParent, @NonNull TextInputEditText editAncestOrgTxt,
      @NonNull TextInputLayout editAncestOrgTxtParent, @NonNull TextInputEditText editBroMarried,
      @NonNull TextInputLayout editBroMarriedParent, @NonNull TextInputEditText editFamilType,
      @NonNull TextInputEditText editFamilValue, @NonNull TextInputEditText editFamilyNetworth,
      @NonNull TextInputEditText editFamilyNetworth1,
      @NonNull TextInputLayout editFamilyNetworthHint, @NonNull LinearLayout editFamilyNetworthLay,
      @NonNull TextInputEditText editFamilyStatus,
      @NonNull TextInputEditText editFatherOccupation,
      @NonNull TextInputEditText editMotherOccupation, @NonNull TextInputEditText editNoBrothers,
      @NonNull TextInputEditText editNoSisters, @NonNull TextView editSave,
      @NonNull TextInputEditText editSistersMarried,
      @NonNull TextInputLayout editSistersMarriedParent) {
    this.rootView = rootView;
    this.edFamLay = edFamLay;
    this.editAncestOrg = editAncestOrg;
    this.editAncestOrgParent = editAncestOrgParent;
    this.editAncestOrgTxt = editAncestOrgTxt;
    this.editAncestOrgTxtParent = editAncestOrgTxtParent;
    this.editBroMarried = editBroMarried;
    this.editBroMarriedParent = editBroMarriedParent;
    this.editFamilType = editFamilType;
    this.editFamilValue = editFamilValue;
    this.editFamilyNetworth = editFamilyNetworth;
    this.editFamilyNetworth1 = editFamilyNetworth1;
    this.editFamilyNetworthHint = editFamilyNetworthHint;
    this.editFamilyNetworthLay = editFamilyNetworthLay;
    this.editFamilyStatus = editFamilyStatus;
    this.editFatherOccupation = editFatherOccupation;
    this.editMotherOccupation = editMotherOccupation;
    this.editNoBrothers = editNoBrothers;
    this.editNoSisters = editNoSisters;
    this.editSave = editSave;
    this.editSistersMarried = editSistersMarried;
    this.editSistersMarriedParent = editSistersMarriedParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object that bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static EditFamilyDetailTextinputlytBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no layout params, and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFamilyDetailTextinputlytBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater still sizes layout params for parent, while
    // returning the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.edit_family_detail_textinputlyt, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so parent is
    // required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFamilyDetailTextinputlytBinding bind(@NonNull View rootView) {
    // Keeps the last attempted ID after the block ends, so that the error path can name the lookup
    // that broke out.
    int id;
    // Each failed lookup breaks straight to the exception below. Later IDs are never checked once
    // one is missing, and the return is reached only after all 21 lookups find a view.
    missingId: {
      id = R.id.ed_fam_lay;
      // Only descendants of rootView are searched. A view found under the ID but of another class
      // fails the generic cast with ClassCastException rather than breaking out as missing.
      RelativeLayout edFamLay = ViewBindings.findChildViewById(rootView, id);
      if (edFamLay == null) {
        break missingId;
      }

      id = R.id.edit_ancest_org;
      TextInputEditText editAncestOrg = ViewBindings.findChildViewById(rootView, id);
      if (editAncestOrg == null) {
        break missingId;
      }

      id = R.id.edit_ancest_org_parent;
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

      id = R.id.edit_bro_married;
      TextInputEditText editBroMarried = ViewBindings.findChildViewById(rootView, id);
      if (editBroMarried == null) {
        break missingId;
      }

      id = R.id.edit_bro_married_parent;
      TextInputLayout editBroMarriedParent = ViewBindings.findChildViewById(rootView, id);
      if (editBroMarriedParent == null) {
        break missingId;
      }

      id = R.id.edit_famil_type;
      TextInputEditText editFamilType = ViewBindings.findChildViewById(rootView, id);
      if (editFamilType == null) {
        break missingId;
      }

      id = R.id.edit_famil_value;
      TextInputEditText editFamilValue = ViewBindings.findChildViewById(rootView, id);
      if (editFamilValue == null) {
        break missingId;
      }

      id = R.id.edit_family_networth;
      TextInputEditText editFamilyNetworth = ViewBindings.findChildViewById(rootView, id);
      if (editFamilyNetworth == null) {
        break missingId;
      }

      id = R.id.edit_family_networth1;
      TextInputEditText editFamilyNetworth1 = ViewBindings.findChildViewById(rootView, id);
      if (editFamilyNetworth1 == null) {
        break missingId;
      }

      id = R.id.edit_family_networth_hint;
      TextInputLayout editFamilyNetworthHint = ViewBindings.findChildViewById(rootView, id);
      if (editFamilyNetworthHint == null) {
        break missingId;
      }

      id = R.id.edit_family_networth_lay;
      LinearLayout editFamilyNetworthLay = ViewBindings.findChildViewById(rootView, id);
      if (editFamilyNetworthLay == null) {
        break missingId;
      }

      id = R.id.edit_family_status;
      TextInputEditText editFamilyStatus = ViewBindings.findChildViewById(rootView, id);
      if (editFamilyStatus == null) {
        break missingId;
      }

      id = R.id.edit_father_occupation;
      TextInputEditText editFatherOccupation = ViewBindings.findChildViewById(rootView, id);
      if (editFatherOccupation == null) {
        break missingId;
      }

      id = R.id.edit_mother_occupation;
      TextInputEditText editMotherOccupation = ViewBindings.findChildViewById(rootView, id);
      if (editMotherOccupation == null) {
        break missingId;
      }

      id = R.id.edit_no_brothers;
      TextInputEditText editNoBrothers = ViewBindings.findChildViewById(rootView, id);
      if (editNoBrothers == null) {
        break missingId;
      }

      id = R.id.edit_no_sisters;
      TextInputEditText editNoSisters = ViewBindings.findChildViewById(rootView, id);
      if (editNoSisters == null) {
        break missingId;
      }

      id = R.id.edit_save;
      TextView editSave = ViewBindings.findChildViewById(rootView, id);
      if (editSave == null) {
        break missingId;
      }

      id = R.id.edit_sisters_married;
      TextInputEditText editSistersMarried = ViewBindings.findChildViewById(rootView, id);
      if (editSistersMarried == null) {
        break missingId;
      }

      id = R.id.edit_sisters_married_parent;
      TextInputLayout editSistersMarriedParent = ViewBindings.findChildViewById(rootView, id);
      if (editSistersMarriedParent == null) {
        break missingId;
      }

      // If the root passed to bind is not a RelativeLayout, this cast throws ClassCastException,
      // even though every child was found.
      return new EditFamilyDetailTextinputlytBinding((RelativeLayout) rootView, edFamLay,
          editAncestOrg, editAncestOrgParent, editAncestOrgTxt, editAncestOrgTxtParent,
          editBroMarried, editBroMarriedParent, editFamilType, editFamilValue, editFamilyNetworth,
          editFamilyNetworth1, editFamilyNetworthHint, editFamilyNetworthLay, editFamilyStatus,
          editFatherOccupation, editMotherOccupation, editNoBrothers, editNoSisters, editSave,
          editSistersMarried, editSistersMarriedParent);
    }
    // getResourceName turns the failed numeric ID into its package:type/entry name; for example, a
    // missing edit_no_sisters would be reported with a name ending in :id/edit_no_sisters.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
