/*
 * Binds the views of the edit_basic_detail_textinputly layout to typed final fields, so callers
 * can reach them without repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each required child by ID in a fixed order. It throws at the
 * first one that is absent, and otherwise passes them all to the private constructor. The object
 * holds only these references, fixed at bind time, and getRoot returns the top RelativeLayout they
 * were found under.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each public field is final and is set once by the constructor, so once bind returns, none of
 * them is null or can be swapped for another view.
 */
public final class EditBasicDetailTextinputlyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the very view it was
   * given, so it is that object rather than one of its children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addHoroGenLay;

  @NonNull
  public final ScrollView basiceditScroll;

  @NonNull
  public final SwitchCompat childLivStatSwitch;

  @NonNull
  public final RelativeLayout childLiveStatRow;

  @NonNull
  public final TextView childLiveStatRowTv;

  @NonNull
  public final TextView communication;

  @NonNull
  public final TextInputEditText editBodytypeRow;

  @NonNull
  public final TextInputEditText editCompletionRow;

  @NonNull
  public final TextInputEditText editDobRow;

  @NonNull
  public final TextInputEditText editDrinkingHabitsRow;

  @NonNull
  public final TextInputEditText editEatingHabitsRow;

  @NonNull
  public final TextInputEditText editHeightRow;

  @NonNull
  public final TextInputEditText editMariStatRow;

  @NonNull
  public final TextInputEditText editMtTongueRow;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editNoOfChildrenRow;

  /**
   * Held as a TextInputLayout rather than an edit text, so layout-level calls such as setting a
   * hint or error apply to it directly.
   */
  @NonNull
  public final TextInputLayout editNoOfChildrenRowParent;

  @NonNull
  public final TextInputEditText editPhysicalStatusRow;

  /**
   * Typed as a TextView, not a Button; a click listener can still be attached, since any View
   * accepts one.
   */
  @NonNull
  public final TextView editSave;

  @NonNull
  public final TextInputEditText editSmokingHabitsRow;

  @NonNull
  public final TextInputEditText editWeightRow;

  /**
   * Switch state is read and set through isChecked and setChecked on this reference.
   */
  @NonNull
  public final SwitchCompat knowToReadSwitch;

  /**
   * mariline and nochildline are bound as plain View, so only View-level members such as
   * visibility are available without a cast.
   */
  @NonNull
  public final View mariline;

  @NonNull
  public final View nochildline;

  @NonNull
  public final TextInputEditText profCreatedForRow;

  private EditBasicDetailTextinputlyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addHoroGenLay, @NonNull ScrollView basiceditScroll,
      @NonNull SwitchCompat childLivStatSwitch, @NonNull RelativeLayout childLiveStatRow,
      @NonNull TextView childLiveStatRowTv, @NonNull TextView communication,
      @NonNull TextInputEditText editBodytypeRow, @NonNull TextInputEditText editCompletionRow,
      @NonNull TextInputEditText editDobRow, @NonNull TextInputEditText editDrinkingHabitsRow,
      @NonNull TextInputEditText editEatingHabitsRow, @NonNull TextInputEditText editHeightRow,
      @NonNull TextInputEditText editMariStatRow, @NonNull TextInputEditText editMtTongueRow,
      @NonNull TextInputEditText editName, @NonNull TextInputEditText editNoOfChildrenRow,
      @NonNull TextInputLayout editNoOfChildrenRowParent,
      @NonNull TextInputEditText editPhysicalStatusRow, @NonNull TextView editSave,
      @NonNull TextInputEditText editSmokingHabitsRow, @NonNull TextInputEditText editWeightRow,
      @NonNull SwitchCompat knowToReadSwitch, @NonNull View mariline, @NonNull View nochildline,
      @NonNull TextInputEditText profCreatedForRow) {
    this.rootView = rootView;
    this.addHoroGenLay = addHoroGenLay;
    this.basiceditScroll = basiceditScroll;
    this.childLivStatSwitch = childLivStatSwitch;
    this.childLiveStatRow = childLiveStatRow;
    this.childLiveStatRowTv = childLiveStatRowTv;
    this.communication = communication;
    this.editBodytypeRow = editBodytypeRow;
    this.editCompletionRow = editCompletionRow;
    this.editDobRow = editDobRow;
    this.editDrinkingHabitsRow = editDrinkingHabitsRow;
    this.editEatingHabitsRow = editEatingHabitsRow;
    this.editHeightRow = editHeightRow;
    this.editMariStatRow = editMariStatRow;
    this.editMtTongueRow = editMtTongueRow;
    this.editName = editName;
    this.editNoOfChildrenRow = editNoOfChildrenRow;
    this.editNoOfChildrenRowParent = editNoOfChildrenRowParent;
    this.editPhysicalStatusRow = editPhysicalStatusRow;
    this.editSave = editSave;
    this.editSmokingHabitsRow = editSmokingHabitsRow;
    this.editWeightRow = editWeightRow;
    this.knowToReadSwitch = knowToReadSwitch;
    this.mariline = mariline;
    this.nochildline = nochildline;
    this.profCreatedForRow = profCreatedForRow;
  }

  /**
   * Returns the RelativeLayout that bind cast from the view it received; for a binding made by
   * inflate, this is the layout's top view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. The inflater then has no parent to turn the root's
   * layout_ attributes into layout params, and the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static EditBasicDetailTextinputlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static EditBasicDetailTextinputlyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params fitting
    // parent's type while leaving the attaching to the next step. The value returned is therefore
    // the layout's own root, not parent.
    View root = inflater.inflate(R.layout.edit_basic_detail_textinputly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing ID makes bind throw here, so a layout that lacks a view fails at inflation
    // rather than at first use of a field.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 25 IDs and which is itself a RelativeLayout. A wrong
   * root type throws ClassCastException at the return, but only after every lookup has succeeded.
   */
  @NonNull
  public static EditBasicDetailTextinputlyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so that after a break it still holds the ID of the
    // lookup that failed, which the code after the block reports.
    int id;
    // Labeled block used as an early exit: each null check breaks to the error path, and the
    // return at its end is reached only when every lookup found a view. Because the first absent
    // ID ends the search, the message names only that one, even if several are missing.
    missingId: {
      id = R.id.add_horo_gen_lay;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view with this ID but of another class throws
      // ClassCastException here instead of counting as missing.
      RelativeLayout addHoroGenLay = ViewBindings.findChildViewById(rootView, id);
      if (addHoroGenLay == null) {
        break missingId;
      }

      id = R.id.basicedit_scroll;
      ScrollView basiceditScroll = ViewBindings.findChildViewById(rootView, id);
      if (basiceditScroll == null) {
        break missingId;
      }

      id = R.id.child_liv_stat_switch;
      SwitchCompat childLivStatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (childLivStatSwitch == null) {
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

      id = R.id.communication;
      TextView communication = ViewBindings.findChildViewById(rootView, id);
      if (communication == null) {
        break missingId;
      }

      id = R.id.edit_bodytype_row;
      TextInputEditText editBodytypeRow = ViewBindings.findChildViewById(rootView, id);
      if (editBodytypeRow == null) {
        break missingId;
      }

      id = R.id.edit_completion_row;
      TextInputEditText editCompletionRow = ViewBindings.findChildViewById(rootView, id);
      if (editCompletionRow == null) {
        break missingId;
      }

      id = R.id.edit_dob_row;
      TextInputEditText editDobRow = ViewBindings.findChildViewById(rootView, id);
      if (editDobRow == null) {
        break missingId;
      }

      id = R.id.edit_drinking_habits_row;
      TextInputEditText editDrinkingHabitsRow = ViewBindings.findChildViewById(rootView, id);
      if (editDrinkingHabitsRow == null) {
        break missingId;
      }

      id = R.id.edit_eating_habits_row;
      TextInputEditText editEatingHabitsRow = ViewBindings.findChildViewById(rootView, id);
      if (editEatingHabitsRow == null) {
        break missingId;
      }

      id = R.id.edit_height_row;
      TextInputEditText editHeightRow = ViewBindings.findChildViewById(rootView, id);
      if (editHeightRow == null) {
        break missingId;
      }

      id = R.id.edit_mari_stat_row;
      TextInputEditText editMariStatRow = ViewBindings.findChildViewById(rootView, id);
      if (editMariStatRow == null) {
        break missingId;
      }

      id = R.id.edit_mt_tongue_row;
      TextInputEditText editMtTongueRow = ViewBindings.findChildViewById(rootView, id);
      if (editMtTongueRow == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_no_of_children_row;
      TextInputEditText editNoOfChildrenRow = ViewBindings.findChildViewById(rootView, id);
      if (editNoOfChildrenRow == null) {
        break missingId;
      }

      id = R.id.edit_no_of_children_row_parent;
      TextInputLayout editNoOfChildrenRowParent = ViewBindings.findChildViewById(rootView, id);
      if (editNoOfChildrenRowParent == null) {
        break missingId;
      }

      id = R.id.edit_physical_status_row;
      TextInputEditText editPhysicalStatusRow = ViewBindings.findChildViewById(rootView, id);
      if (editPhysicalStatusRow == null) {
        break missingId;
      }

      id = R.id.edit_save;
      TextView editSave = ViewBindings.findChildViewById(rootView, id);
      if (editSave == null) {
        break missingId;
      }

      id = R.id.edit_smoking_habits_row;
      TextInputEditText editSmokingHabitsRow = ViewBindings.findChildViewById(rootView, id);
      if (editSmokingHabitsRow == null) {
        break missingId;
      }

      id = R.id.edit_weight_row;
      TextInputEditText editWeightRow = ViewBindings.findChildViewById(rootView, id);
      if (editWeightRow == null) {
        break missingId;
      }

      id = R.id.know_to_read_switch;
      SwitchCompat knowToReadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (knowToReadSwitch == null) {
        break missingId;
      }

      id = R.id.mariline;
      View mariline = ViewBindings.findChildViewById(rootView, id);
      if (mariline == null) {
        break missingId;
      }

      id = R.id.nochildline;
      View nochildline = ViewBindings.findChildViewById(rootView, id);
      if (nochildline == null) {
        break missingId;
      }

      id = R.id.prof_created_for_row;
      TextInputEditText profCreatedForRow = ViewBindings.findChildViewById(rootView, id);
      if (profCreatedForRow == null) {
        break missingId;
      }

      // The cast relies on the root given to bind being a RelativeLayout; any other root type
      // throws ClassCastException at this point.
      return new EditBasicDetailTextinputlyBinding((RelativeLayout) rootView, addHoroGenLay,
          basiceditScroll, childLivStatSwitch, childLiveStatRow, childLiveStatRowTv, communication,
          editBodytypeRow, editCompletionRow, editDobRow, editDrinkingHabitsRow,
          editEatingHabitsRow, editHeightRow, editMariStatRow, editMtTongueRow, editName,
          editNoOfChildrenRow, editNoOfChildrenRowParent, editPhysicalStatusRow, editSave,
          editSmokingHabitsRow, editWeightRow, knowToReadSwitch, mariline, nochildline,
          profCreatedForRow);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName gives the
    // package:type/entry form; for example, if know_to_read_switch were absent, the name would end
    // in :id/know_to_read_switch.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller of bind or inflate either gets a fully
    // populated binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
