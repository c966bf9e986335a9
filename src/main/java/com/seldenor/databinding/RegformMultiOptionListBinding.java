/*
 * Inflates or wraps the regform_multi_option_list layout, a LinearLayout root that holds an input
 * field with its layout, a RecyclerView, two image views, three text or layout views and a plain
 * view. Inflation never attaches by itself; the root is added to parent only on request and then
 * passed to bind. bind looks up eight children in order and casts the root for generalMulti. It
 * builds the binding only if every step succeeds. The first missing child ends the lookups, and
 * its resource name goes into a NullPointerException.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RegformMultiOptionListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText cmnListEditTxt;

  /**
   * Holds the TextInputLayout under its own id; cmnListEditTxt is found separately, not taken from
   * this layout.
   */
  @NonNull
  public final TextInputLayout cmnListEditTxtHint;

  @NonNull
  public final TextView doshamTitileText;

  @NonNull
  public final LinearLayout editProgressbar;

  /**
   * Refers to the root LinearLayout itself, not a child.
   */
  @NonNull
  public final LinearLayout generalMulti;

  @NonNull
  public final RecyclerView multiListView;

  @NonNull
  public final ImageView multiSearchBackButton;

  @NonNull
  public final ImageView multiSearchButton;

  @NonNull
  public final TextView noMultiFoundView;

  /**
   * Typed as plain View, so any view type carrying id view2 is accepted.
   */
  @NonNull
  public final View view2;

  private RegformMultiOptionListBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText cmnListEditTxt, @NonNull TextInputLayout cmnListEditTxtHint,
      @NonNull TextView doshamTitileText, @NonNull LinearLayout editProgressbar,
      @NonNull LinearLayout generalMulti, @NonNull RecyclerView multiListView,
      @NonNull ImageView multiSearchBackButton, @NonNull ImageView multiSearchButton,
      @NonNull TextView noMultiFoundView, @NonNull View view2) {
    this.rootView = rootView;
    this.cmnListEditTxt = cmnListEditTxt;
    this.cmnListEditTxtHint = cmnListEditTxtHint;
    this.doshamTitileText = doshamTitileText;
    this.editProgressbar = editProgressbar;
    this.generalMulti = generalMulti;
    this.multiListView = multiListView;
    this.multiSearchBackButton = multiSearchBackButton;
    this.multiSearchButton = multiSearchButton;
    this.noMultiFoundView = noMultiFoundView;
    this.view2 = view2;
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public LinearLayout getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static RegformMultiOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegformMultiOptionListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not here; a null parent with true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.regform_multi_option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegformMultiOptionListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order and each first stores its id. If the first four are found
    // but multi_list_view is not, id is R.id.multi_list_view at the break, and
    // multi_search_back_button, multi_search_button, no_multi_found_view and view2 are never
    // checked.
    missingId: {
      id = R.id.cmn_list_edit_txt;
      // findChildViewById's generic result is cast on assignment, so a view under this id that is
      // not a TextInputEditText throws ClassCastException rather than the missing-view error.
      TextInputEditText cmnListEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (cmnListEditTxt == null) {
        break missingId;
      }

      id = R.id.cmn_list_edit_txt_hint;
      TextInputLayout cmnListEditTxtHint = ViewBindings.findChildViewById(rootView, id);
      if (cmnListEditTxtHint == null) {
        break missingId;
      }

      id = R.id.dosham_titile_text;
      TextView doshamTitileText = ViewBindings.findChildViewById(rootView, id);
      if (doshamTitileText == null) {
        break missingId;
      }

      id = R.id.edit_progressbar;
      LinearLayout editProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (editProgressbar == null) {
        break missingId;
      }

      // Comes after four lookups, so a missing earlier child is reported before a root that is not
      // a LinearLayout, which raises ClassCastException.
      LinearLayout generalMulti = (LinearLayout) rootView;

      id = R.id.multi_list_view;
      RecyclerView multiListView = ViewBindings.findChildViewById(rootView, id);
      if (multiListView == null) {
        break missingId;
      }

      id = R.id.multi_search_back_button;
      ImageView multiSearchBackButton = ViewBindings.findChildViewById(rootView, id);
      if (multiSearchBackButton == null) {
        break missingId;
      }

      id = R.id.multi_search_button;
      ImageView multiSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (multiSearchButton == null) {
        break missingId;
      }

      id = R.id.no_multi_found_view;
      TextView noMultiFoundView = ViewBindings.findChildViewById(rootView, id);
      if (noMultiFoundView == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root appears twice, as the private root and as generalMulti.
      return new RegformMultiOptionListBinding((LinearLayout) rootView, cmnListEditTxt,
          cmnListEditTxtHint, doshamTitileText, editProgressbar, generalMulti, multiListView,
          multiSearchBackButton, multiSearchButton, noMultiFoundView, view2);
    }
    // Every break comes after an assignment to id, so it is definitely assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
