/*
 * Binds the views of the fragment_search layout to typed, final fields, so callers can reach each
 * widget without doing their own lookups. A caller gets an instance from inflate or from bind.
 * inflate builds the view tree from the layout resource and can attach it to a parent. bind takes
 * a tree that was already built. bind looks up every required child by resource id. It stops at
 * the first one that is absent and throws a NullPointerException naming it; otherwise it passes
 * all the found views to the private constructor. Once built, the object only holds references: it
 * does not change the views or keep any other state.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Immutable holder. Every field is final and set exactly once by the private constructor, and bind
 * is the only code here that calls that constructor, so an instance exists only when every lookup
 * succeeded. The fields point into one view tree, so keeping a binding after that tree is
 * discarded keeps all of its views reachable.
 */
public final class FragmentSearchBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts the view it was given to this type, so
   * the layout's outermost element must be a RelativeLayout; otherwise bind fails with a
   * ClassCastException after all the lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are the id names in camel case with underscores dropped, so the id
   * ProgressBar_custom keeps its capital P here. Renaming an id in the layout means renaming the
   * field, the constructor parameter and the lookup together.
   */
  @NonNull
  public final ProgressBar ProgressBarCustom;

  @NonNull
  public final TextView ageTxt;

  /**
   * The checkbox fields are typed AppCompatCheckBox. findChildViewById returns whatever type the
   * assignment asks for, so if the layout declares a different class under one of these ids, bind
   * throws a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final AppCompatCheckBox alreadyContacted;

  @NonNull
  public final AppCompatCheckBox alreadyShortlisted;

  @NonNull
  public final AppCompatCheckBox alreadyViewed;

  @NonNull
  public final TextView ancestrial;

  @NonNull
  public final TextView annualIncomeTxt;

  /**
   * Five numbered checkboxes, index 0 to 4, each bound separately. Nothing in this class groups
   * them, so code that needs them as a set must gather the fields itself.
   */
  @NonNull
  public final AppCompatCheckBox checkMartiStatus0;

  @NonNull
  public final AppCompatCheckBox checkMartiStatus1;

  @NonNull
  public final AppCompatCheckBox checkMartiStatus2;

  @NonNull
  public final AppCompatCheckBox checkMartiStatus3;

  @NonNull
  public final AppCompatCheckBox checkMartiStatus4;

  @NonNull
  public final TextView dontshowprofilewithTxt;

  @NonNull
  public final TextView doshamTxt;

  @NonNull
  public final TextView heightTxt;

  @NonNull
  public final AppCompatCheckBox ignoredProfile;

  /**
   * The layout* fields are LinearLayout containers, held apart from the TextView fields with
   * similar names (layoutAge versus ageTxt), so a caller can act on a container as a whole, for
   * example its visibility, through one reference.
   */
  @NonNull
  public final LinearLayout layoutAge;

  @NonNull
  public final LinearLayout layoutAncestrial;

  @NonNull
  public final LinearLayout layoutAnnual;

  @NonNull
  public final LinearLayout layoutCaste;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final LinearLayout layoutCommonstar;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final LinearLayout layoutDosham;

  @NonNull
  public final LinearLayout layoutEducation;

  @NonNull
  public final LinearLayout layoutEmployedIn;

  @NonNull
  public final LinearLayout layoutGothra;

  @NonNull
  public final LinearLayout layoutHeight;

  @NonNull
  public final LinearLayout layoutManglik;

  @NonNull
  public final LinearLayout layoutMt;

  @NonNull
  public final LinearLayout layoutNoofchildren;

  @NonNull
  public final LinearLayout layoutOccupation;

  @NonNull
  public final LinearLayout layoutRegion;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final LinearLayout layoutSubcaste;

  @NonNull
  public final LinearLayout layoutSuddajadhagam;

  @NonNull
  public final LinearLayout layoutTypeDosham;

  @NonNull
  public final TextView manglikTxtView;

  @NonNull
  public final TextView maritalStatusTxt;

  @NonNull
  public final TextView noofchildren;

  /**
   * Radio buttons and RadioGroups are separate fields. A group reports its checked id through
   * RadioGroup, while the button fields let a caller set or read one option directly.
   */
  @NonNull
  public final AppCompatRadioButton radioManglikDoesntmatter;

  @NonNull
  public final AppCompatRadioButton radioManglikNo;

  /**
   * radioManglikStatus goes with the radioManglik buttons by name only; this class does not check
   * that those buttons sit inside it.
   */
  @NonNull
  public final RadioGroup radioManglikStatus;

  @NonNull
  public final AppCompatRadioButton radioManglikYes;

  @NonNull
  public final RadioGroup radionoofchildren;

  @NonNull
  public final AppCompatRadioButton radionoofchildrenDosentmatter;

  @NonNull
  public final AppCompatRadioButton radionoofchildrenNo;

  @NonNull
  public final AppCompatRadioButton radionoofchildrenYeslivingtogther;

  @NonNull
  public final AppCompatRadioButton radionoofchildrenYesnotlivingtogther;

  @NonNull
  public final TextView refineCity;

  @NonNull
  public final TextView refineEmployedIn;

  /**
   * The error container and its text view are bound separately, so callers can show or hide the
   * container and set the message text independently.
   */
  @NonNull
  public final LinearLayout refineErrLayout;

  @NonNull
  public final TextView refineErrTextView;

  @NonNull
  public final FrameLayout refineFooterMenu;

  @NonNull
  public final TextView refineFrmSrchBtnSecond;

  @NonNull
  public final TextView refineGothra;

  @NonNull
  public final TextView refineOccupation;

  /**
   * refineProgressbar is a LinearLayout, not a ProgressBar; the ProgressBar widget bound here is
   * ProgressBarCustom.
   */
  @NonNull
  public final LinearLayout refineProgressbar;

  @NonNull
  public final ScrollView refineScroll;

  @NonNull
  public final TextView refineSearchReset;

  @NonNull
  public final TextView refineStar;

  @NonNull
  public final TextView refineSubCaste;

  @NonNull
  public final TextView showprofilewithTxt;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView; the caller must supply
   * both before it can show items.
   */
  @NonNull
  public final RecyclerView shwprfrecyclerView;

  @NonNull
  public final TextView srchFrmCntryTxtId;

  @NonNull
  public final TextView srchFrmCstTxtId;

  @NonNull
  public final TextView srchFrmEduTxtId;

  @NonNull
  public final TextView srchFrmMthrTngTxtId;

  @NonNull
  public final TextView srchFrmRegTxtId;

  @NonNull
  public final TextView srchFrmStateTxtId;

  @NonNull
  public final RadioGroup suddajadhagamRadio;

  @NonNull
  public final AppCompatRadioButton suddajadhagamRadioNo;

  @NonNull
  public final AppCompatRadioButton suddajadhagamRadioYes;

  @NonNull
  public final TextView suddajadhagamTxt;

  @NonNull
  public final TextView typeDoshamTxt;

  /**
   * Private, so instances come only from bind. Parameters mirror the fields one to one, in the
   * same order as the call in bind. Many neighbours share a type (runs of TextView or
   * LinearLayout), so swapping two arguments still compiles and silently binds the wrong widget to
   * a field.
   */
  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBarCustom, @NonNull TextView ageTxt,
      @NonNull AppCompatCheckBox alreadyContacted, @NonNull AppCompatCheckBox alreadyShortlisted,
      @NonNull AppCompatCheckBox alreadyViewed, @NonNull TextView ancestrial,
      @NonNull TextView annualIncomeTxt, @NonNull AppCompatCheckBox checkMartiStatus0,
      @NonNull AppCompatCheckBox checkMartiStatus1, @NonNull AppCompatCheckBox checkMartiStatus2,
      @NonNull AppCompatCheckBox checkMartiStatus3, @NonNull AppCompatCheckBox checkMartiStatus4,
      @NonNull TextView dontshowprofilewithTxt, @NonNull TextView doshamTxt,
      @NonNull TextView heightTxt, @NonNull AppCompatCheckBox ignoredProfile,
      @NonNull LinearLayout layoutAge, @NonNull LinearLayout layoutAncestrial,
      @NonNull LinearLayout layoutAnnual, @NonNull LinearLayout layoutCaste,
      @NonNull LinearLayout layoutCity, @NonNull LinearLayout layoutCommonstar,
      @NonNull LinearLayout layoutCountry, @NonNull LinearLayout layoutDosham,
      @NonNull LinearLayout layoutEducation, @NonNull LinearLayout layoutEmployedIn,
      @NonNull LinearLayout layoutGothra, @NonNull LinearLayout layoutHeight,
      @NonNull LinearLayout layoutManglik, @NonNull LinearLayout layoutMt,
      @NonNull LinearLayout layoutNoofchildren, @NonNull LinearLayout layoutOccupation,
      @NonNull LinearLayout layoutRegion, @NonNull LinearLayout layoutState,
      @NonNull LinearLayout layoutSubcaste, @NonNull LinearLayout layoutSuddajadhagam,
      @NonNull LinearLayout layoutTypeDosham, @NonNull TextView manglikTxtView,
      @NonNull TextView maritalStatusTxt, @NonNull TextView noofchildren,
      @NonNull AppCompatRadioButton radioManglikDoesntmatter,
      @NonNull AppCompatRadioButton radioManglikNo, @NonNull RadioGroup radioManglikStatus,
      @NonNull AppCompatRadioButton radioManglikYes, @NonNull RadioGroup radionoofchildren,
      @NonNull AppCompatRadioButton radionoofchildrenDosentmatter,
      @NonNull AppCompatRadioButton radionoofchildrenNo,
      @NonNull AppCompatRadioButton radionoofchildrenYeslivingtogther,
      @NonNull AppCompatRadioButton radionoofchildrenYesnotlivingtogther,
      @NonNull TextView refineCity, @NonNull TextView refineEmployedIn,
      @NonNull LinearLayout refineErrLayout, @NonNull TextView refineErrTextView,
      @NonNull FrameLayout refineFooterMenu, @NonNull TextView refineFrmSrchBtnSecond,
      @NonNull TextView refineGothra, @NonNull TextView refineOccupation,
      @NonNull LinearLayout refineProgressbar, @NonNull ScrollView refineScroll,
      @NonNull TextView refineSearchReset, @NonNull TextView refineStar,
      @NonNull TextView refineSubCaste, @NonNull TextView showprofilewithTxt,
      @NonNull RecyclerView shwprfrecyclerView, @NonNull TextView srchFrmCntryTxtId,
      @NonNull TextView srchFrmCstTxtId, @NonNull TextView srchFrmEduTxtId,
      @NonNull TextView srchFrmMthrTngTxtId, @NonNull TextView srchFrmRegTxtId,
      @NonNull TextView srchFrmStateTxtId, @NonNull RadioGroup suddajadhagamRadio,
      @NonNull AppCompatRadioButton suddajadhagamRadioNo,
      @NonNull AppCompatRadioButton suddajadhagamRadioYes, @NonNull TextView suddajadhagamTxt,
      @NonNull TextView typeDoshamTxt) {
    // Plain reference copies with no checks. The values are non-null only because bind tested each
    // one before calling, so any other caller would have to keep that same rule.
    this.rootView = rootView;
    this.ProgressBarCustom = ProgressBarCustom;
    this.ageTxt = ageTxt;
    this.alreadyContacted = alreadyContacted;
    this.alreadyShortlisted = alreadyShortlisted;
    this.alreadyViewed = alreadyViewed;
    this.ancestrial = ancestrial;
    this.annualIncomeTxt = annualIncomeTxt;
    this.checkMartiStatus0 = checkMartiStatus0;
    this.checkMartiStatus1 = checkMartiStatus1;
    this.checkMartiStatus2 = checkMartiStatus2;
    this.checkMartiStatus3 = checkMartiStatus3;
    this.checkMartiStatus4 = checkMartiStatus4;
    this.dontshowprofilewithTxt = dontshowprofilewithTxt;
    this.doshamTxt = doshamTxt;
    this.heightTxt = heightTxt;
    this.ignoredProfile = ignoredProfile;
    this.layoutAge = layoutAge;
    this.layoutAncestrial = layoutAncestrial;
    this.layoutAnnual = layoutAnnual;
    this.layoutCaste = layoutCaste;
    this.layoutCity = layoutCity;
    this.layoutCommonstar = layoutCommonstar;
    this.layoutCountry = layoutCountry;
    this.layoutDosham = layoutDosham;
    this.layoutEducation = layoutEducation;
    this.layoutEmployedIn = layoutEmployedIn;
    this.layoutGothra = layoutGothra;
    this.layoutHeight = layoutHeight;
    this.layoutManglik = layoutManglik;
    this.layoutMt = layoutMt;
    this.layoutNoofchildren = layoutNoofchildren;
    this.layoutOccupation = layoutOccupation;
    this.layoutRegion = layoutRegion;
    this.layoutState = layoutState;
    this.layoutSubcaste = layoutSubcaste;
    this.layoutSuddajadhagam = layoutSuddajadhagam;
    this.layoutTypeDosham = layoutTypeDosham;
    this.manglikTxtView = manglikTxtView;
    this.maritalStatusTxt = maritalStatusTxt;
    this.noofchildren = noofchildren;
    this.radioManglikDoesntmatter = radioManglikDoesntmatter;
    this.radioManglikNo = radioManglikNo;
    this.radioManglikStatus = radioManglikStatus;
    this.radioManglikYes = radioManglikYes;
    this.radionoofchildren = radionoofchildren;
    this.radionoofchildrenDosentmatter = radionoofchildrenDosentmatter;
    this.radionoofchildrenNo = radionoofchildrenNo;
    this.radionoofchildrenYeslivingtogther = radionoofchildrenYeslivingtogther;
    this.radionoofchildrenYesnotlivingtogther = radionoofchildrenYesnotlivingtogther;
    this.refineCity = refineCity;
    this.refineEmployedIn = refineEmployedIn;
    this.refineErrLayout = refineErrLayout;
    this.refineErrTextView = refineErrTextView;
    this.refineFooterMenu = refineFooterMenu;
    this.refineFrmSrchBtnSecond = refineFrmSrchBtnSecond;
    this.refineGothra = refineGothra;
    this.refineOccupation = refineOccupation;
    this.refineProgressbar = refineProgressbar;
    this.refineScroll = refineScroll;
    this.refineSearchReset = refineSearchReset;
    this.refineStar = refineStar;
    this.refineSubCaste = refineSubCaste;
    this.showprofilewithTxt = showprofilewithTxt;
    this.shwprfrecyclerView = shwprfrecyclerView;
    this.srchFrmCntryTxtId = srchFrmCntryTxtId;
    this.srchFrmCstTxtId = srchFrmCstTxtId;
    this.srchFrmEduTxtId = srchFrmEduTxtId;
    this.srchFrmMthrTngTxtId = srchFrmMthrTngTxtId;
    this.srchFrmRegTxtId = srchFrmRegTxtId;
    this.srchFrmStateTxtId = srchFrmStateTxtId;
    this.suddajadhagamRadio = suddajadhagamRadio;
    this.suddajadhagamRadioNo = suddajadhagamRadioNo;
    this.suddajadhagamRadioYes = suddajadhagamRadioYes;
    this.suddajadhagamTxt = suddajadhagamTxt;
    this.typeDoshamTxt = typeDoshamTxt;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, typed narrowly so callers need no
   * cast. After inflate, it is the freshly inflated tree, attached to the parent only when
   * attachToParent was true.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to resolve the root's own layout_
   * attributes against and drops them. Use the three-argument form when the root must keep them.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build the root's layout
    // params from that parent. It still returns the inflated root rather than the parent, which is
    // what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // addView runs before bind, so if an id turns out to be missing, the root is already attached
    // to the parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so the lookups search only this layout's
    // own tree.
    return bind(root);
  }

  /**
   * Accepts a tree built elsewhere. The view passed in must be this layout's root, because every
   * lookup searches beneath it and it is cast to RelativeLayout at the end.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id of
    // the lookup that failed. Each step assigns id before searching for exactly this reason.
    int id;
    // A labelled block used as a single exit for every failure. Each null check breaks to the code
    // after the block, and the only normal way out is the return at its end, so reaching the line
    // after the block always means a view was missing. The label shares its name with the String
    // declared below; Java keeps labels and variables in separate namespaces, so they do not
    // clash.
    missingId: {
      // Lookups run in character-code order of the id names, which puts ProgressBar_custom first
      // because upper-case letters sort before lower-case ones. That order also decides which id
      // gets reported when several are absent, since the walk stops at the first missing one.
      id = R.id.ProgressBar_custom;
      ProgressBar ProgressBarCustom = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarCustom == null) {
        break missingId;
      }

      // Every lookup follows the same three steps: set id, search, break if null. Leaving out the
      // id assignment in one step would make a failure there report the previous view's name.
      id = R.id.age_txt;
      TextView ageTxt = ViewBindings.findChildViewById(rootView, id);
      if (ageTxt == null) {
        break missingId;
      }

      id = R.id.already_contacted;
      AppCompatCheckBox alreadyContacted = ViewBindings.findChildViewById(rootView, id);
      if (alreadyContacted == null) {
        break missingId;
      }

      id = R.id.already_shortlisted;
      AppCompatCheckBox alreadyShortlisted = ViewBindings.findChildViewById(rootView, id);
      if (alreadyShortlisted == null) {
        break missingId;
      }

      id = R.id.already_viewed;
      AppCompatCheckBox alreadyViewed = ViewBindings.findChildViewById(rootView, id);
      if (alreadyViewed == null) {
        break missingId;
      }

      id = R.id.ancestrial;
      TextView ancestrial = ViewBindings.findChildViewById(rootView, id);
      if (ancestrial == null) {
        break missingId;
      }

      id = R.id.annual_income_txt;
      TextView annualIncomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (annualIncomeTxt == null) {
        break missingId;
      }

      // Trace: if check_marti_status_2 is absent, indices 0 and 1 are found, then id becomes
      // R.id.check_marti_status_2 and the search returns null. Control breaks out and the
      // exception names check_marti_status_2; indices 3 and 4 are never looked up.
      id = R.id.check_marti_status_0;
      AppCompatCheckBox checkMartiStatus0 = ViewBindings.findChildViewById(rootView, id);
      if (checkMartiStatus0 == null) {
        break missingId;
      }

      id = R.id.check_marti_status_1;
      AppCompatCheckBox checkMartiStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (checkMartiStatus1 == null) {
        break missingId;
      }

      id = R.id.check_marti_status_2;
      AppCompatCheckBox checkMartiStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (checkMartiStatus2 == null) {
        break missingId;
      }

      id = R.id.check_marti_status_3;
      AppCompatCheckBox checkMartiStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (checkMartiStatus3 == null) {
        break missingId;
      }

      id = R.id.check_marti_status_4;
      AppCompatCheckBox checkMartiStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (checkMartiStatus4 == null) {
        break missingId;
      }

      id = R.id.dontshowprofilewith_txt;
      TextView dontshowprofilewithTxt = ViewBindings.findChildViewById(rootView, id);
      if (dontshowprofilewithTxt == null) {
        break missingId;
      }

      id = R.id.dosham_txt;
      TextView doshamTxt = ViewBindings.findChildViewById(rootView, id);
      if (doshamTxt == null) {
        break missingId;
      }

      id = R.id.height_txt;
      TextView heightTxt = ViewBindings.findChildViewById(rootView, id);
      if (heightTxt == null) {
        break missingId;
      }

      id = R.id.ignored_profile;
      AppCompatCheckBox ignoredProfile = ViewBindings.findChildViewById(rootView, id);
      if (ignoredProfile == null) {
        break missingId;
      }

      // Containers are looked up independently of any other view, so finding layout_age says
      // nothing about age_txt, which had its own check above.
      id = R.id.layout_age;
      LinearLayout layoutAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAge == null) {
        break missingId;
      }

      id = R.id.layout_ancestrial;
      LinearLayout layoutAncestrial = ViewBindings.findChildViewById(rootView, id);
      if (layoutAncestrial == null) {
        break missingId;
      }

      id = R.id.layout_annual;
      LinearLayout layoutAnnual = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnual == null) {
        break missingId;
      }

      id = R.id.layout_caste;
      LinearLayout layoutCaste = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaste == null) {
        break missingId;
      }

      id = R.id.layout_city;
      LinearLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_commonstar;
      LinearLayout layoutCommonstar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonstar == null) {
        break missingId;
      }

      id = R.id.layout_country;
      LinearLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layout_dosham;
      LinearLayout layoutDosham = ViewBindings.findChildViewById(rootView, id);
      if (layoutDosham == null) {
        break missingId;
      }

      id = R.id.layout_education;
      LinearLayout layoutEducation = ViewBindings.findChildViewById(rootView, id);
      if (layoutEducation == null) {
        break missingId;
      }

      id = R.id.layout_employedIn;
      LinearLayout layoutEmployedIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmployedIn == null) {
        break missingId;
      }

      id = R.id.layout_gothra;
      LinearLayout layoutGothra = ViewBindings.findChildViewById(rootView, id);
      if (layoutGothra == null) {
        break missingId;
      }

      id = R.id.layout_height;
      LinearLayout layoutHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeight == null) {
        break missingId;
      }

      id = R.id.layout_manglik;
      LinearLayout layoutManglik = ViewBindings.findChildViewById(rootView, id);
      if (layoutManglik == null) {
        break missingId;
      }

      id = R.id.layout_mt;
      LinearLayout layoutMt = ViewBindings.findChildViewById(rootView, id);
      if (layoutMt == null) {
        break missingId;
      }

      id = R.id.layout_noofchildren;
      LinearLayout layoutNoofchildren = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoofchildren == null) {
        break missingId;
      }

      id = R.id.layout_occupation;
      LinearLayout layoutOccupation = ViewBindings.findChildViewById(rootView, id);
      if (layoutOccupation == null) {
        break missingId;
      }

      id = R.id.layout_region;
      LinearLayout layoutRegion = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegion == null) {
        break missingId;
      }

      id = R.id.layout_state;
      LinearLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.layout_subcaste;
      LinearLayout layoutSubcaste = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubcaste == null) {
        break missingId;
      }

      id = R.id.layout_suddajadhagam;
      LinearLayout layoutSuddajadhagam = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuddajadhagam == null) {
        break missingId;
      }

      id = R.id.layout_type_dosham;
      LinearLayout layoutTypeDosham = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeDosham == null) {
        break missingId;
      }

      id = R.id.manglik_txt_view;
      TextView manglikTxtView = ViewBindings.findChildViewById(rootView, id);
      if (manglikTxtView == null) {
        break missingId;
      }

      id = R.id.marital_status_txt;
      TextView maritalStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatusTxt == null) {
        break missingId;
      }

      id = R.id.noofchildren;
      TextView noofchildren = ViewBindings.findChildViewById(rootView, id);
      if (noofchildren == null) {
        break missingId;
      }

      id = R.id.radio_manglik_doesntmatter;
      AppCompatRadioButton radioManglikDoesntmatter = ViewBindings.findChildViewById(rootView, id);
      if (radioManglikDoesntmatter == null) {
        break missingId;
      }

      id = R.id.radio_manglik_no;
      AppCompatRadioButton radioManglikNo = ViewBindings.findChildViewById(rootView, id);
      if (radioManglikNo == null) {
        break missingId;
      }

      // The group is searched after radio_manglik_doesntmatter and radio_manglik_no and before
      // radio_manglik_yes purely because of name order. The lookups do not depend on one another,
      // so their order affects only which missing id gets reported.
      id = R.id.radio_manglik_status;
      RadioGroup radioManglikStatus = ViewBindings.findChildViewById(rootView, id);
      if (radioManglikStatus == null) {
        break missingId;
      }

      id = R.id.radio_manglik_yes;
      AppCompatRadioButton radioManglikYes = ViewBindings.findChildViewById(rootView, id);
      if (radioManglikYes == null) {
        break missingId;
      }

      // radionoofchildren sorts after radio_manglik_yes because the underscore's character code is
      // lower than that of the letter n.
      id = R.id.radionoofchildren;
      RadioGroup radionoofchildren = ViewBindings.findChildViewById(rootView, id);
      if (radionoofchildren == null) {
        break missingId;
      }

      id = R.id.radionoofchildren_dosentmatter;
      AppCompatRadioButton radionoofchildrenDosentmatter = ViewBindings.findChildViewById(rootView, id);
      if (radionoofchildrenDosentmatter == null) {
        break missingId;
      }

      id = R.id.radionoofchildren_no;
      AppCompatRadioButton radionoofchildrenNo = ViewBindings.findChildViewById(rootView, id);
      if (radionoofchildrenNo == null) {
        break missingId;
      }

      id = R.id.radionoofchildren_yeslivingtogther;
      AppCompatRadioButton radionoofchildrenYeslivingtogther = ViewBindings.findChildViewById(rootView, id);
      if (radionoofchildrenYeslivingtogther == null) {
        break missingId;
      }

      id = R.id.radionoofchildren_yesnotlivingtogther;
      AppCompatRadioButton radionoofchildrenYesnotlivingtogther = ViewBindings.findChildViewById(rootView, id);
      if (radionoofchildrenYesnotlivingtogther == null) {
        break missingId;
      }

      id = R.id.refine_city;
      TextView refineCity = ViewBindings.findChildViewById(rootView, id);
      if (refineCity == null) {
        break missingId;
      }

      id = R.id.refine_employedIn;
      TextView refineEmployedIn = ViewBindings.findChildViewById(rootView, id);
      if (refineEmployedIn == null) {
        break missingId;
      }

      // refine_errLayout precedes refine_errTextView because upper-case L sorts before T.
      id = R.id.refine_errLayout;
      LinearLayout refineErrLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineErrLayout == null) {
        break missingId;
      }

      id = R.id.refine_errTextView;
      TextView refineErrTextView = ViewBindings.findChildViewById(rootView, id);
      if (refineErrTextView == null) {
        break missingId;
      }

      id = R.id.refine_footer_menu;
      FrameLayout refineFooterMenu = ViewBindings.findChildViewById(rootView, id);
      if (refineFooterMenu == null) {
        break missingId;
      }

      id = R.id.refine_frm_srch_btn_second;
      TextView refineFrmSrchBtnSecond = ViewBindings.findChildViewById(rootView, id);
      if (refineFrmSrchBtnSecond == null) {
        break missingId;
      }

      id = R.id.refine_gothra;
      TextView refineGothra = ViewBindings.findChildViewById(rootView, id);
      if (refineGothra == null) {
        break missingId;
      }

      id = R.id.refine_occupation;
      TextView refineOccupation = ViewBindings.findChildViewById(rootView, id);
      if (refineOccupation == null) {
        break missingId;
      }

      id = R.id.refine_progressbar;
      LinearLayout refineProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (refineProgressbar == null) {
        break missingId;
      }

      id = R.id.refine_scroll;
      ScrollView refineScroll = ViewBindings.findChildViewById(rootView, id);
      if (refineScroll == null) {
        break missingId;
      }

      id = R.id.refine_search_reset;
      TextView refineSearchReset = ViewBindings.findChildViewById(rootView, id);
      if (refineSearchReset == null) {
        break missingId;
      }

      id = R.id.refine_star;
      TextView refineStar = ViewBindings.findChildViewById(rootView, id);
      if (refineStar == null) {
        break missingId;
      }

      id = R.id.refine_sub_caste;
      TextView refineSubCaste = ViewBindings.findChildViewById(rootView, id);
      if (refineSubCaste == null) {
        break missingId;
      }

      id = R.id.showprofilewith_txt;
      TextView showprofilewithTxt = ViewBindings.findChildViewById(rootView, id);
      if (showprofilewithTxt == null) {
        break missingId;
      }

      id = R.id.shwprfrecyclerView;
      RecyclerView shwprfrecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shwprfrecyclerView == null) {
        break missingId;
      }

      id = R.id.srch_frm_cntry_txt_id;
      TextView srchFrmCntryTxtId = ViewBindings.findChildViewById(rootView, id);
      if (srchFrmCntryTxtId == null) {
        break missingId;
      }

      id = R.id.srch_frm_cst_txt_id;
      TextView srchFrmCstTxtId = ViewBindings.findChildViewById(rootView, id);
      if (srchFrmCstTxtId == null) {
        break missingId;
      }

      id = R.id.srch_frm_edu_txt_id;
      TextView srchFrmEduTxtId = ViewBindings.findChildViewById(rootView, id);
      if (srchFrmEduTxtId == null) {
        break missingId;
      }

      id = R.id.srch_frm_mthr_tng_txt_id;
      TextView srchFrmMthrTngTxtId = ViewBindings.findChildViewById(rootView, id);
      if (srchFrmMthrTngTxtId == null) {
        break missingId;
      }

      id = R.id.srch_frm_reg_txt_id;
      TextView srchFrmRegTxtId = ViewBindings.findChildViewById(rootView, id);
      if (srchFrmRegTxtId == null) {
        break missingId;
      }

      id = R.id.srch_frm_state_txt_id;
      TextView srchFrmStateTxtId = ViewBindings.findChildViewById(rootView, id);
      if (srchFrmStateTxtId == null) {
        break missingId;
      }

      id = R.id.suddajadhagam_radio;
      RadioGroup suddajadhagamRadio = ViewBindings.findChildViewById(rootView, id);
      if (suddajadhagamRadio == null) {
        break missingId;
      }

      id = R.id.suddajadhagam_radio_no;
      AppCompatRadioButton suddajadhagamRadioNo = ViewBindings.findChildViewById(rootView, id);
      if (suddajadhagamRadioNo == null) {
        break missingId;
      }

      id = R.id.suddajadhagam_radio_yes;
      AppCompatRadioButton suddajadhagamRadioYes = ViewBindings.findChildViewById(rootView, id);
      if (suddajadhagamRadioYes == null) {
        break missingId;
      }

      id = R.id.suddajadhagam_txt;
      TextView suddajadhagamTxt = ViewBindings.findChildViewById(rootView, id);
      if (suddajadhagamTxt == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every required view was found.
      id = R.id.type_dosham_txt;
      TextView typeDoshamTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeDoshamTxt == null) {
        break missingId;
      }

      // All views were found, so the binding is built and returned. The cast of rootView happens
      // only here, so a root of the wrong class throws a ClassCastException after every lookup has
      // passed. Arguments must stay in the constructor's parameter order.
      return new FragmentSearchBinding((RelativeLayout) rootView, ProgressBarCustom, ageTxt,
          alreadyContacted, alreadyShortlisted, alreadyViewed, ancestrial, annualIncomeTxt,
          checkMartiStatus0, checkMartiStatus1, checkMartiStatus2, checkMartiStatus3,
          checkMartiStatus4, dontshowprofilewithTxt, doshamTxt, heightTxt, ignoredProfile,
          layoutAge, layoutAncestrial, layoutAnnual, layoutCaste, layoutCity, layoutCommonstar,
          layoutCountry, layoutDosham, layoutEducation, layoutEmployedIn, layoutGothra,
          layoutHeight, layoutManglik, layoutMt, layoutNoofchildren, layoutOccupation, layoutRegion,
          layoutState, layoutSubcaste, layoutSuddajadhagam, layoutTypeDosham, manglikTxtView,
          maritalStatusTxt, noofchildren, radioManglikDoesntmatter, radioManglikNo,
          radioManglikStatus, radioManglikYes, radionoofchildren, radionoofchildrenDosentmatter,
          radionoofchildrenNo, radionoofchildrenYeslivingtogther,
          radionoofchildrenYesnotlivingtogther, refineCity, refineEmployedIn, refineErrLayout,
          refineErrTextView, refineFooterMenu, refineFrmSrchBtnSecond, refineGothra, refineOccupation,
          refineProgressbar, refineScroll, refineSearchReset, refineStar, refineSubCaste,
          showprofilewithTxt, shwprfrecyclerView, srchFrmCntryTxtId, srchFrmCstTxtId,
          srchFrmEduTxtId, srchFrmMthrTngTxtId, srchFrmRegTxtId, srchFrmStateTxtId,
          suddajadhagamRadio, suddajadhagamRadioNo, suddajadhagamRadioYes, suddajadhagamTxt,
          typeDoshamTxt);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full
    // resource name, read from the root's resources, so the message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that a required view was absent. No partly filled binding can escape, because
    // nothing is constructed until every check has passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
