/*
 * Binds the children of the refine_search_annual_layout to typed fields. The layout has a
 * LinearLayout root with two income spinners, their labels, and back and search image views.
 * Callers get an instance through inflate, which builds the tree and calls bind, or by calling
 * bind on a tree they already have. bind finds each child by id in a fixed order and throws on the
 * first one that is absent. The exception is generalMulti, which is taken from the root itself, so
 * every field of a returned instance is non-null.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class RefineSearchAnnualLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView annualIncomeFromTxt;

  @NonNull
  public final TextView annualIncomeToTxt;

  @NonNull
  public final TextView annualIncomeTxtChild;

  /**
   * Holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout generalMulti;

  @NonNull
  public final ImageView multiSearchBackButton;

  @NonNull
  public final ImageView multiSearchButton;

  /**
   * Both spinners come from the appcompat library, so the lookups in bind expect AppCompatSpinner
   * views at these ids.
   */
  @NonNull
  public final AppCompatSpinner refsrchAnnualFrom;

  @NonNull
  public final AppCompatSpinner refsrchAnnualTo;

  @NonNull
  public final LinearLayout relLayout;

  private RefineSearchAnnualLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView annualIncomeFromTxt, @NonNull TextView annualIncomeToTxt,
      @NonNull TextView annualIncomeTxtChild, @NonNull LinearLayout generalMulti,
      @NonNull ImageView multiSearchBackButton, @NonNull ImageView multiSearchButton,
      @NonNull AppCompatSpinner refsrchAnnualFrom, @NonNull AppCompatSpinner refsrchAnnualTo,
      @NonNull LinearLayout relLayout) {
    this.rootView = rootView;
    this.annualIncomeFromTxt = annualIncomeFromTxt;
    this.annualIncomeToTxt = annualIncomeToTxt;
    this.annualIncomeTxtChild = annualIncomeTxtChild;
    this.generalMulti = generalMulti;
    this.multiSearchBackButton = multiSearchBackButton;
    this.multiSearchButton = multiSearchButton;
    this.refsrchAnnualFrom = refsrchAnnualFrom;
    this.refsrchAnnualTo = refsrchAnnualTo;
    this.relLayout = relLayout;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static RefineSearchAnnualLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefineSearchAnnualLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the layout parameters suit it. Attachment is done separately below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.refine_search_annual_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefineSearchAnnualLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // If several children are missing, for example refsrch_annual_from and rel_layout, id still
    // holds refsrch_annual_from at the break, so only that name is reported.
    missingId: {
      id = R.id.annual_income_from_txt;
      TextView annualIncomeFromTxt = ViewBindings.findChildViewById(rootView, id);
      if (annualIncomeFromTxt == null) {
        break missingId;
      }

      id = R.id.annual_income_to_txt;
      TextView annualIncomeToTxt = ViewBindings.findChildViewById(rootView, id);
      if (annualIncomeToTxt == null) {
        break missingId;
      }

      id = R.id.annual_income_txt_child;
      TextView annualIncomeTxtChild = ViewBindings.findChildViewById(rootView, id);
      if (annualIncomeTxtChild == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for by id, so this step can never
      // break out. If the root is not a LinearLayout, this cast throws ClassCastException before
      // the later lookups run.
      LinearLayout generalMulti = (LinearLayout) rootView;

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

      id = R.id.refsrch_annual_from;
      AppCompatSpinner refsrchAnnualFrom = ViewBindings.findChildViewById(rootView, id);
      if (refsrchAnnualFrom == null) {
        break missingId;
      }

      id = R.id.refsrch_annual_to;
      AppCompatSpinner refsrchAnnualTo = ViewBindings.findChildViewById(rootView, id);
      if (refsrchAnnualTo == null) {
        break missingId;
      }

      id = R.id.rel_layout;
      LinearLayout relLayout = ViewBindings.findChildViewById(rootView, id);
      if (relLayout == null) {
        break missingId;
      }

      // rootView and generalMulti receive the same view, so getRootLayout and the generalMulti
      // field return one object.
      return new RefineSearchAnnualLayoutBinding((LinearLayout) rootView, annualIncomeFromTxt,
          annualIncomeToTxt, annualIncomeTxtChild, generalMulti, multiSearchBackButton,
          multiSearchButton, refsrchAnnualFrom, refsrchAnnualTo, relLayout);
    }
    // Turns the failed id into its resource name for the message, so the error names the child
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
