/*
 * Wraps the view tree of the profile_complete layout and hands out a typed reference to each child
 * view that the screen uses. Either inflate method builds the tree and then passes its root to
 * bind. bind looks up every child by id, in a fixed order, and stops at the first one it cannot
 * find. If every lookup succeeds, it passes all of them to the private constructor, which stores
 * each in a public final field. Because only bind constructs instances, and bind returns only
 * after every check passes, every field of a returned binding holds a view found under one root.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * A binding stays tied to the single view tree it was built from, since every field is final.
 * Inflating the layout again needs a new binding, and an older binding keeps pointing at the old
 * views.
 */
public final class ProfileCompleteBinding implements ViewBinding {
  /**
   * Holds the same object as profileComp, because bind casts the root view for both. getRoot
   * returns it, and it is the view a caller attaches to a window or parent.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView basicDet;

  @NonNull
  public final TextView basicInfo;

  @NonNull
  public final LinearLayout errMobileLayout;

  @NonNull
  public final TextView errmobiletxt;

  @NonNull
  public final TextView heading;

  @NonNull
  public final EditText horoCity;

  @NonNull
  public final EditText horoCountry;

  @NonNull
  public final EditText horoState;

  @NonNull
  public final EditText horoTime;

  /**
   * The only Spinner among the fields. Callers read or set its selection here, not through an
   * EditText.
   */
  @NonNull
  public final Spinner horoTimeCorec;

  @NonNull
  public final TextView mobileTextHead;

  @NonNull
  public final LinearLayout occupationContainer;

  @NonNull
  public final TextView otherinformation;

  @NonNull
  public final LinearLayout profHead;

  /**
   * Not found by an id lookup. bind casts the root view itself into this field, so it is always
   * the same object that getRoot returns.
   */
  @NonNull
  public final DrawerLayout profileComp;

  @NonNull
  public final TextView regBtnComplete;

  @NonNull
  public final EditText registrationFrmEtAncestral;

  @NonNull
  public final TextView registrationFrmEtAncestralLayout;

  @NonNull
  public final EditText registrationFrmEtBody;

  @NonNull
  public final TextView registrationFrmEtBodyLayout;

  @NonNull
  public final EditText registrationFrmEtDrinking;

  @NonNull
  public final EditText registrationFrmEtEatingHabits;

  @NonNull
  public final EditText registrationFrmEtFather;

  @NonNull
  public final EditText registrationFrmEtGothram;

  @NonNull
  public final TextView registrationFrmEtGothramLayout;

  @NonNull
  public final EditText registrationFrmEtIdAlternateMobileno;

  @NonNull
  public final EditText registrationFrmEtInstitute;

  @NonNull
  public final EditText registrationFrmEtMother;

  @NonNull
  public final EditText registrationFrmEtOccu;

  @NonNull
  public final EditText registrationFrmEtRaasi;

  @NonNull
  public final EditText registrationFrmEtSmoking;

  @NonNull
  public final EditText registrationFrmEtStar;

  @NonNull
  public final EditText registrationFrmEtWeigh;

  @NonNull
  public final TextView registrationFrmEtWeighLayout;

  @NonNull
  public final EditText registrationFrmEtWeight;

  @NonNull
  public final TextView registrationFrmEtWeightLayout;

  @NonNull
  public final FrameLayout rightMenuFrame;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView skipPcs;

  @NonNull
  public final TextView timeCorrecttxt;

  /**
   * Holds a nested binding built from the view with id toolbar, not that view itself. What this
   * binding exposes depends on MyToolbarBinding.bind, which runs once while bind runs.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final TextView tvSelectedEduValue;

  @NonNull
  public final TextView tvSelectedOccuValue;

  /**
   * Private, so bind is the only way to get an instance. Parameters and assignments follow the
   * same order as the call in bind. Adding a view to the layout means adding a field, a parameter,
   * an assignment and a lookup, and putting each in the matching position. Two neighbouring
   * parameters of the same type can be swapped without any compile error.
   */
  private ProfileCompleteBinding(@NonNull DrawerLayout rootView, @NonNull TextView basicDet,
      @NonNull TextView basicInfo, @NonNull LinearLayout errMobileLayout,
      @NonNull TextView errmobiletxt, @NonNull TextView heading, @NonNull EditText horoCity,
      @NonNull EditText horoCountry, @NonNull EditText horoState, @NonNull EditText horoTime,
      @NonNull Spinner horoTimeCorec, @NonNull TextView mobileTextHead,
      @NonNull LinearLayout occupationContainer, @NonNull TextView otherinformation,
      @NonNull LinearLayout profHead, @NonNull DrawerLayout profileComp,
      @NonNull TextView regBtnComplete, @NonNull EditText registrationFrmEtAncestral,
      @NonNull TextView registrationFrmEtAncestralLayout,
      @NonNull EditText registrationFrmEtBody, @NonNull TextView registrationFrmEtBodyLayout,
      @NonNull EditText registrationFrmEtDrinking,
      @NonNull EditText registrationFrmEtEatingHabits, @NonNull EditText registrationFrmEtFather,
      @NonNull EditText registrationFrmEtGothram,
      @NonNull TextView registrationFrmEtGothramLayout,
      @NonNull EditText registrationFrmEtIdAlternateMobileno,
      @NonNull EditText registrationFrmEtInstitute, @NonNull EditText registrationFrmEtMother,
      @NonNull EditText registrationFrmEtOccu, @NonNull EditText registrationFrmEtRaasi,
      @NonNull EditText registrationFrmEtSmoking, @NonNull EditText registrationFrmEtStar,
      @NonNull EditText registrationFrmEtWeigh, @NonNull TextView registrationFrmEtWeighLayout,
      @NonNull EditText registrationFrmEtWeight,
      @NonNull TextView registrationFrmEtWeightLayout, @NonNull FrameLayout rightMenuFrame,
      @NonNull ScrollView scroll, @NonNull TextView skipPcs, @NonNull TextView timeCorrecttxt,
      @NonNull MyToolbarBinding toolbar, @NonNull TextView tvSelectedEduValue,
      @NonNull TextView tvSelectedOccuValue) {
    // Only stores references and checks nothing. Non-null values depend on bind having rejected
    // any missing view before calling here.
    this.rootView = rootView;
    this.basicDet = basicDet;
    this.basicInfo = basicInfo;
    this.errMobileLayout = errMobileLayout;
    this.errmobiletxt = errmobiletxt;
    this.heading = heading;
    this.horoCity = horoCity;
    this.horoCountry = horoCountry;
    this.horoState = horoState;
    this.horoTime = horoTime;
    this.horoTimeCorec = horoTimeCorec;
    this.mobileTextHead = mobileTextHead;
    this.occupationContainer = occupationContainer;
    this.otherinformation = otherinformation;
    this.profHead = profHead;
    this.profileComp = profileComp;
    this.regBtnComplete = regBtnComplete;
    this.registrationFrmEtAncestral = registrationFrmEtAncestral;
    this.registrationFrmEtAncestralLayout = registrationFrmEtAncestralLayout;
    this.registrationFrmEtBody = registrationFrmEtBody;
    this.registrationFrmEtBodyLayout = registrationFrmEtBodyLayout;
    this.registrationFrmEtDrinking = registrationFrmEtDrinking;
    this.registrationFrmEtEatingHabits = registrationFrmEtEatingHabits;
    this.registrationFrmEtFather = registrationFrmEtFather;
    this.registrationFrmEtGothram = registrationFrmEtGothram;
    this.registrationFrmEtGothramLayout = registrationFrmEtGothramLayout;
    this.registrationFrmEtIdAlternateMobileno = registrationFrmEtIdAlternateMobileno;
    this.registrationFrmEtInstitute = registrationFrmEtInstitute;
    this.registrationFrmEtMother = registrationFrmEtMother;
    this.registrationFrmEtOccu = registrationFrmEtOccu;
    this.registrationFrmEtRaasi = registrationFrmEtRaasi;
    this.registrationFrmEtSmoking = registrationFrmEtSmoking;
    this.registrationFrmEtStar = registrationFrmEtStar;
    this.registrationFrmEtWeigh = registrationFrmEtWeigh;
    this.registrationFrmEtWeighLayout = registrationFrmEtWeighLayout;
    this.registrationFrmEtWeight = registrationFrmEtWeight;
    this.registrationFrmEtWeightLayout = registrationFrmEtWeightLayout;
    this.rightMenuFrame = rightMenuFrame;
    this.scroll = scroll;
    this.skipPcs = skipPcs;
    this.timeCorrecttxt = timeCorrecttxt;
    this.toolbar = toolbar;
    this.tvSelectedEduValue = tvSelectedEduValue;
    this.tvSelectedOccuValue = tvSelectedOccuValue;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attaching. The parent still
    // shapes the root's LayoutParams. The inflater then returns the inflated root rather than the
    // parent, and that root is what bind needs to cast to DrawerLayout.
    View root = inflater.inflate(R.layout.profile_complete, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same result as inflating with attachToRoot true, but
      // it keeps the returned view as the layout's own root.
      parent.addView(root);
    }
    // Every lookup happens after attachment, so a binding built while attaching already sees the
    // tree in its parent.
    return bind(root);
  }

  @NonNull
  public static ProfileCompleteBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, once a break leaves the block, it still holds
    // the id of the lookup that failed. That id is what the error message reports.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. Only the final
    // return leaves the block some other way, so falling out of the block always means a view was
    // missing.
    missingId: {
      // The id is assigned before each lookup rather than passed inline. Without that step, a
      // break would report whichever id was assigned before, not the one that was missing.
      id = R.id.basic_det;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // nothing matches. The assignment to TextView is an unchecked generic cast.
      TextView basicDet = ViewBindings.findChildViewById(rootView, id);
      if (basicDet == null) {
        break missingId;
      }

      id = R.id.basic_info;
      TextView basicInfo = ViewBindings.findChildViewById(rootView, id);
      if (basicInfo == null) {
        break missingId;
      }

      id = R.id.errMobileLayout;
      LinearLayout errMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (errMobileLayout == null) {
        break missingId;
      }

      id = R.id.errmobiletxt;
      TextView errmobiletxt = ViewBindings.findChildViewById(rootView, id);
      if (errmobiletxt == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.horo_city;
      EditText horoCity = ViewBindings.findChildViewById(rootView, id);
      if (horoCity == null) {
        break missingId;
      }

      id = R.id.horo_country;
      EditText horoCountry = ViewBindings.findChildViewById(rootView, id);
      if (horoCountry == null) {
        break missingId;
      }

      id = R.id.horo_state;
      EditText horoState = ViewBindings.findChildViewById(rootView, id);
      if (horoState == null) {
        break missingId;
      }

      id = R.id.horo_time;
      EditText horoTime = ViewBindings.findChildViewById(rootView, id);
      if (horoTime == null) {
        break missingId;
      }

      id = R.id.horo_time_corec;
      Spinner horoTimeCorec = ViewBindings.findChildViewById(rootView, id);
      if (horoTimeCorec == null) {
        break missingId;
      }

      id = R.id.mobileTextHead;
      TextView mobileTextHead = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextHead == null) {
        break missingId;
      }

      id = R.id.occupation_container;
      LinearLayout occupationContainer = ViewBindings.findChildViewById(rootView, id);
      if (occupationContainer == null) {
        break missingId;
      }

      id = R.id.otherinformation;
      TextView otherinformation = ViewBindings.findChildViewById(rootView, id);
      if (otherinformation == null) {
        break missingId;
      }

      id = R.id.prof_head;
      LinearLayout profHead = ViewBindings.findChildViewById(rootView, id);
      if (profHead == null) {
        break missingId;
      }

      // Needs no lookup because it is the root itself. The cast comes after prof_head, so a root
      // of the wrong type passes the first fourteen checks and then throws a ClassCastException
      // before reg_btn_complete is checked.
      DrawerLayout profileComp = (DrawerLayout) rootView;

      id = R.id.reg_btn_complete;
      TextView regBtnComplete = ViewBindings.findChildViewById(rootView, id);
      if (regBtnComplete == null) {
        break missingId;
      }

      id = R.id.registration_frm_et_ancestral;
      EditText registrationFrmEtAncestral = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmEtAncestral == null) {
        break missingId;
      }

      id = R.id.registration_frm_et_ancestral_layout;
      TextView registrationFrmEtAncestralLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmEtAncestralLayout == null) {
        break missingId;
      }

      id = R.id.registration_frm_et_body;
      EditText registrationFrmEtBody = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmEtBody == null) {
        break missingId;
      }

      id = R.id.registration_frm_et_body_layout;
      TextView registrationFrmEtBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmEtBodyLayout == null) {
        break missingId;
      }

      id = R.id.registration_frm_et_drinking;
      EditText registrationFrmEtDrinking = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmEtDrinking == null) {
        break missingId;
      }

      id = R.id.registration_frm_et_eating_habits;
      EditText registrationFrmEtEatingHabits = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmEtEatingHabits == null) {
        break missingId;
      }

      id = R.id.registration_frm_et_father;
      EditText registrationFrmEtFather = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmEtFather == null) {
        break missingId;
      }

      id = R.id.registration_frm_et_gothram;
      EditText registrationFrmEtGothram = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmEtGothram == null) {
        break missingId;
      }

      id = R.id.registration_frm_et_gothram_layout;
      TextView registrationFrmEtGothramLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmEtGothramLayout == null) {
        break missingId;
      }

      id = R.id.registration_frm_et_id_alternate_mobileno;
      EditText registrationFrmEtIdAlternateMobileno = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmEtIdAlternateMobileno == null) {
        break missingId;
      }

      id = R.id.registration_frm_et_institute;
      EditText registrationFrmEtInstitute = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmEtInstitute == null) {
        break missingId;
      }

      id = R.id.registration_frm_et_mother;
      EditText registrationFrmEtMother = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmEtMother == null) {
        break missingId;
      }

      id = R.id.registration_frm_et_occu;
      EditText registrationFrmEtOccu = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmEtOccu == null) {
        break missingId;
      }

      id = R.id.registration_frm_et_raasi;
      EditText registrationFrmEtRaasi = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmEtRaasi == null) {
        break missingId;
      }

      id = R.id.registration_frm_et_smoking;
      EditText registrationFrmEtSmoking = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmEtSmoking == null) {
        break missingId;
      }

      id = R.id.registration_frm_et_star;
      EditText registrationFrmEtStar = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmEtStar == null) {
        break missingId;
      }

      id = R.id.registration_frm_et_weigh;
      EditText registrationFrmEtWeigh = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmEtWeigh == null) {
        break missingId;
      }

      id = R.id.registration_frm_et_weigh_layout;
      TextView registrationFrmEtWeighLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmEtWeighLayout == null) {
        break missingId;
      }

      id = R.id.registration_frm_et_weight;
      EditText registrationFrmEtWeight = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmEtWeight == null) {
        break missingId;
      }

      id = R.id.registration_frm_et_weight_layout;
      TextView registrationFrmEtWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmEtWeightLayout == null) {
        break missingId;
      }

      id = R.id.right_menu_frame;
      FrameLayout rightMenuFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuFrame == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.skip_pcs;
      TextView skipPcs = ViewBindings.findChildViewById(rootView, id);
      if (skipPcs == null) {
        break missingId;
      }

      id = R.id.time_correcttxt;
      TextView timeCorrecttxt = ViewBindings.findChildViewById(rootView, id);
      if (timeCorrecttxt == null) {
        break missingId;
      }

      // The toolbar's slot in the lookup order falls between time_correcttxt and
      // tv_selected_edu_value. Its id is reported like any other id if it is missing.
      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding, not this class, needs its
      // concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the last two lookups, so the nested bind call happens even when
      // tv_selected_edu_value or tv_selected_occu_value later turns out to be missing. Any
      // exception it throws propagates out of this method unchanged.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.tv_selected_edu_value;
      TextView tvSelectedEduValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedEduValue == null) {
        break missingId;
      }

      id = R.id.tv_selected_occu_value;
      TextView tvSelectedOccuValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedOccuValue == null) {
        break missingId;
      }

      // Reached only after all forty-two id lookups succeed. The root is passed twice, once as
      // rootView and once as profileComp, both from the same cast.
      return new ProfileCompleteBinding((DrawerLayout) rootView, basicDet, basicInfo,
          errMobileLayout, errmobiletxt, heading, horoCity, horoCountry, horoState, horoTime,
          horoTimeCorec, mobileTextHead, occupationContainer, otherinformation, profHead,
          profileComp, regBtnComplete, registrationFrmEtAncestral, registrationFrmEtAncestralLayout,
          registrationFrmEtBody, registrationFrmEtBodyLayout, registrationFrmEtDrinking,
          registrationFrmEtEatingHabits, registrationFrmEtFather, registrationFrmEtGothram,
          registrationFrmEtGothramLayout, registrationFrmEtIdAlternateMobileno,
          registrationFrmEtInstitute, registrationFrmEtMother, registrationFrmEtOccu,
          registrationFrmEtRaasi, registrationFrmEtSmoking, registrationFrmEtStar,
          registrationFrmEtWeigh, registrationFrmEtWeighLayout, registrationFrmEtWeight,
          registrationFrmEtWeightLayout, rightMenuFrame, scroll, skipPcs, timeCorrecttxt,
          binding_toolbar, tvSelectedEduValue, tvSelectedOccuValue);
    }
    // Reached only through a break, with id still set to the failing lookup. For example, if
    // horo_time is absent, the first eight lookups succeed and the ninth returns null. id then
    // holds the horo_time id, and getResourceName turns it into a name of the form
    // package:id/horo_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException that carries the resource name. Callers
    // see which id is missing, not a later null dereference inside the screen code. The concat
    // call builds the message from the name that getResourceName returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
