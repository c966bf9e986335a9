/*
 * Binds the activity_retail__branches layout, whose LinearLayout root holds state and city
 * spinners, progress and message views, title parts, dividers and an included recycler layout,
 * into one object of final references. Both inflate overloads end in bind, which casts the root,
 * checks sixteen children by ID in a fixed order and throws at the first one missing. The object
 * updates nothing itself; callers read the fields to drive the screen.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityRetailBranchesBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityRetail;

  @NonNull
  public final AppCompatSpinner branchCity;

  @NonNull
  public final ImageView branchIcn;

  @NonNull
  public final ImageView branchIcnSrch;

  @NonNull
  public final AppCompatSpinner branchState;

  @NonNull
  public final TextView branchTitle;

  @NonNull
  public final ProgressBar cityProgress;

  @NonNull
  public final TextView cityTxt;

  @NonNull
  public final CoordinatorLayout layWhole;

  @NonNull
  public final RelativeLayout noLocFound;

  @NonNull
  public final TextView noLocFoundTxt;

  /**
   * Nested binding for the include with ID recycle_lay; the views inside that include are reached
   * through it.
   */
  @NonNull
  public final RtgsNeftRecyclerBinding recycleLay;

  @NonNull
  public final RelativeLayout stateLay;

  @NonNull
  public final TextView stateTxt;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Held as a plain View because bind asks for no more specific type, so any view with that ID
   * fits.
   */
  @NonNull
  public final View viewCityDivider;

  @NonNull
  public final View viewStateDivider;

  /**
   * Private, so only bind constructs an instance, and only after all lookups succeed; as a result
   * no field is ever null.
   */
  private ActivityRetailBranchesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRetail, @NonNull AppCompatSpinner branchCity,
      @NonNull ImageView branchIcn, @NonNull ImageView branchIcnSrch,
      @NonNull AppCompatSpinner branchState, @NonNull TextView branchTitle,
      @NonNull ProgressBar cityProgress, @NonNull TextView cityTxt,
      @NonNull CoordinatorLayout layWhole, @NonNull RelativeLayout noLocFound,
      @NonNull TextView noLocFoundTxt, @NonNull RtgsNeftRecyclerBinding recycleLay,
      @NonNull RelativeLayout stateLay, @NonNull TextView stateTxt,
      @NonNull RelativeLayout titleContainer, @NonNull View viewCityDivider,
      @NonNull View viewStateDivider) {
    this.rootView = rootView;
    this.activityRetail = activityRetail;
    this.branchCity = branchCity;
    this.branchIcn = branchIcn;
    this.branchIcnSrch = branchIcnSrch;
    this.branchState = branchState;
    this.branchTitle = branchTitle;
    this.cityProgress = cityProgress;
    this.cityTxt = cityTxt;
    this.layWhole = layWhole;
    this.noLocFound = noLocFound;
    this.noLocFoundTxt = noLocFoundTxt;
    this.recycleLay = recycleLay;
    this.stateLay = stateLay;
    this.stateTxt = stateTxt;
    this.titleContainer = titleContainer;
    this.viewCityDivider = viewCityDivider;
    this.viewStateDivider = viewStateDivider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_retail__branches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailBranchesBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the ID that failed.
    int id;
    missingId: {
      // The root is cast, not searched for, because findChildViewById looks only among the root's
      // descendants; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout activityRetail = (LinearLayout) rootView;

      id = R.id.branch_city;
      AppCompatSpinner branchCity = ViewBindings.findChildViewById(rootView, id);
      if (branchCity == null) {
        break missingId;
      }

      id = R.id.branch_icn;
      ImageView branchIcn = ViewBindings.findChildViewById(rootView, id);
      if (branchIcn == null) {
        break missingId;
      }

      id = R.id.branch_icn_srch;
      ImageView branchIcnSrch = ViewBindings.findChildViewById(rootView, id);
      if (branchIcnSrch == null) {
        break missingId;
      }

      id = R.id.branch_state;
      AppCompatSpinner branchState = ViewBindings.findChildViewById(rootView, id);
      if (branchState == null) {
        break missingId;
      }

      id = R.id.branch_title;
      TextView branchTitle = ViewBindings.findChildViewById(rootView, id);
      if (branchTitle == null) {
        break missingId;
      }

      id = R.id.city_progress;
      ProgressBar cityProgress = ViewBindings.findChildViewById(rootView, id);
      if (cityProgress == null) {
        break missingId;
      }

      id = R.id.city_txt;
      TextView cityTxt = ViewBindings.findChildViewById(rootView, id);
      if (cityTxt == null) {
        break missingId;
      }

      id = R.id.lay_whole;
      CoordinatorLayout layWhole = ViewBindings.findChildViewById(rootView, id);
      if (layWhole == null) {
        break missingId;
      }

      id = R.id.no_loc_found;
      RelativeLayout noLocFound = ViewBindings.findChildViewById(rootView, id);
      if (noLocFound == null) {
        break missingId;
      }

      id = R.id.no_loc_found_txt;
      TextView noLocFoundTxt = ViewBindings.findChildViewById(rootView, id);
      if (noLocFoundTxt == null) {
        break missingId;
      }

      id = R.id.recycle_lay;
      // The include is found as a plain View and wrapped by RtgsNeftRecyclerBinding.bind before
      // the remaining lookups run.
      View recycleLay = ViewBindings.findChildViewById(rootView, id);
      if (recycleLay == null) {
        break missingId;
      }
      RtgsNeftRecyclerBinding binding_recycleLay = RtgsNeftRecyclerBinding.bind(recycleLay);

      id = R.id.state_lay;
      RelativeLayout stateLay = ViewBindings.findChildViewById(rootView, id);
      if (stateLay == null) {
        break missingId;
      }

      id = R.id.state_txt;
      TextView stateTxt = ViewBindings.findChildViewById(rootView, id);
      if (stateTxt == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.view_city_divider;
      View viewCityDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCityDivider == null) {
        break missingId;
      }

      id = R.id.view_state_divider;
      View viewStateDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewStateDivider == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root goes in both as rootView and as
      // activityRetail.
      return new ActivityRetailBranchesBinding((LinearLayout) rootView, activityRetail, branchCity,
          branchIcn, branchIcnSrch, branchState, branchTitle, cityProgress, cityTxt, layWhole,
          noLocFound, noLocFoundTxt, binding_recycleLay, stateLay, stateTxt, titleContainer,
          viewCityDivider, viewStateDivider);
    }
    // For example, with state_lay and title_container both absent, the block stops at state_lay,
    // so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
