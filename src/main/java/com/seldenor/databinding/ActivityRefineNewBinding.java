/*
 * Wraps the view tree of the activity_refine_new layout, whose root is a DrawerLayout, in one
 * object that holds a typed, final reference to each view the code needs by id. A caller gets an
 * instance through inflate, which inflates the layout and optionally adds it to a parent, or
 * through bind, which works on a tree that already exists; both paths end in bind. bind looks each
 * id up in a fixed order below the root and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id, so an instance exists only when every listed view was
 * found. The toolbar section is wrapped in its own RefinenewToolbarBinding, and getRoot hands back
 * the DrawerLayout for placing on screen.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Instances come only from the private constructor, which only bind calls after every lookup
 * succeeded, so each field of an instance refers to a view of the tree it was bound from and none
 * can be reassigned; binding the same tree twice yields two objects pointing at the same views.
 */
public final class ActivityRefineNewBinding {
  /**
   * The DrawerLayout passed to bind; the same object is also stored in filterDrawerLayout, so the
   * two fields are interchangeable.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Found under R.id.BodyTypeFilter. Most fields here are named after the id they were found
   * under, and most TextViews come in name pairs such as BodyTypeFilter and BodyTypetxt, each
   * member of a pair being a separate view looked up on its own.
   */
  @NonNull
  public final TextView BodyTypeFilter;

  @NonNull
  public final TextView BodyTypetxt;

  @NonNull
  public final TextView Castetxt;

  @NonNull
  public final TextView Citizenshipfilter;

  /**
   * Found under R.id.Citizenshipfilter_Txt; the underscore of the id is dropped in the field name,
   * so searching the layout for "CitizenshipfilterTxt" finds nothing.
   */
  @NonNull
  public final TextView CitizenshipfilterTxt;

  @NonNull
  public final TextView CityTxt;

  @NonNull
  public final TextView Cityfilter;

  @NonNull
  public final TextView ComplexionFilter;

  @NonNull
  public final TextView Complexiontxt;

  @NonNull
  public final TextView CreatedByFilter;

  @NonNull
  public final TextView CreatedByTxt;

  @NonNull
  public final TextView DateCreatedFilter;

  @NonNull
  public final TextView DateCreatedTxt;

  @NonNull
  public final TextView DontShowFilter;

  @NonNull
  public final TextView DontShowtxt;

  @NonNull
  public final TextView EducationTxt;

  @NonNull
  public final TextView Educationfilter;

  @NonNull
  public final TextView EmpInFilter;

  @NonNull
  public final TextView EmpTxt;

  @NonNull
  public final TextView FamilyStatusFilter;

  @NonNull
  public final TextView FamilyStatustxt;

  @NonNull
  public final TextView FamilyTypeFilter;

  @NonNull
  public final TextView FamilyTypetxt;

  @NonNull
  public final TextView FamilyValueFilter;

  @NonNull
  public final TextView FamilyValuetxt;

  /**
   * A LinearLayout, while FilterHead1 below is a TextView under its own id; a LinearLayout has no
   * setText, so any text change has to go through FilterHead1.
   */
  @NonNull
  public final LinearLayout FilterHead;

  @NonNull
  public final TextView FilterHead1;

  @NonNull
  public final TextView Gothrafilter;

  @NonNull
  public final TextView Gothratxt;

  @NonNull
  public final TextView HabitsTxt;

  @NonNull
  public final TextView Habitsfilter;

  /**
   * Found under R.id.HaveChild and, unlike most TextViews here, carries no txt suffix, as with
   * MotherTongue, SuddhaJadhagam and martialstatus; their partners carry the filter suffix.
   */
  @NonNull
  public final TextView HaveChild;

  @NonNull
  public final TextView HaveChildfilter;

  @NonNull
  public final TextView Httxt;

  @NonNull
  public final TextView Httxtfilter;

  @NonNull
  public final TextView IncomeFilter;

  @NonNull
  public final TextView IncomeTxt;

  @NonNull
  public final TextView Manglikfilter;

  @NonNull
  public final TextView Mangliktxt;

  @NonNull
  public final TextView MotherTongue;

  @NonNull
  public final TextView MotherTonguefilter;

  @NonNull
  public final TextView OccupationTxt;

  @NonNull
  public final TextView Occupationfilter;

  @NonNull
  public final TextView PhysicalStatusfilter;

  @NonNull
  public final TextView PhysicalStatustxt;

  @NonNull
  public final TextView ProfileTypeFilter;

  @NonNull
  public final TextView ProfileTypeTxt;

  /**
   * Found under R.id.Resident_status_filter; the field name is the id with underscores removed and
   * words capitalised, as ResidentStatusTxt is from Resident_status_Txt.
   */
  @NonNull
  public final TextView ResidentStatusFilter;

  @NonNull
  public final TextView ResidentStatusTxt;

  @NonNull
  public final TextView ScasteTxt;

  @NonNull
  public final TextView Scastefilter;

  @NonNull
  public final TextView SortHead;

  @NonNull
  public final TextView Starfilter;

  @NonNull
  public final TextView Startxt;

  @NonNull
  public final TextView Statefilter;

  @NonNull
  public final TextView Statetxt;

  @NonNull
  public final TextView SuddhaJadhagam;

  /**
   * Found under R.id.SuddhaJadhagam_layout, a LinearLayout separate from the SuddhaJadhagam and
   * SuddhaJadhagamfilter TextViews; holding the container lets a caller act on the whole group,
   * such as changing its visibility, in one call.
   */
  @NonNull
  public final LinearLayout SuddhaJadhagamLayout;

  @NonNull
  public final TextView SuddhaJadhagamfilter;

  @NonNull
  public final TextView actionDone;

  /**
   * Typed RelativeLayout, so only RelativeLayout members are reachable without a cast; if the
   * layout put a different element type under actionlayout, bind would fail with a
   * ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final RelativeLayout actionlayout;

  @NonNull
  public final TextView agetxt;

  @NonNull
  public final TextView agetxtfilter;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView castefilter;

  /**
   * Declared as plain View, so any element type under R.id.citydivider binds without a cast
   * failure; the same holds for dashHeadershadowView and residentDivider.
   */
  @NonNull
  public final View citydivider;

  @NonNull
  public final TextView countryfilter;

  @NonNull
  public final TextView countrytxt;

  @NonNull
  public final View dashHeadershadowView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it and rootView are one
   * object.
   */
  @NonNull
  public final DrawerLayout filterDrawerLayout;

  @NonNull
  public final TextView filtermore;

  @NonNull
  public final LinearLayout gothraLayout;

  @NonNull
  public final LinearLayout havechildrenLayout;

  @NonNull
  public final LinearLayout manglikLayout;

  @NonNull
  public final TextView martialstatus;

  @NonNull
  public final TextView martialstatusfilter;

  @NonNull
  public final LinearLayout middleView;

  /**
   * A LinearLayout, not a ProgressBar, because that is the type bind casts the view under
   * refine_progressBar to; ProgressBar methods are not reachable through this field.
   */
  @NonNull
  public final LinearLayout refineProgressBar;

  @NonNull
  public final LinearLayout refineSortby;

  @NonNull
  public final LinearLayout religionDependency;

  @NonNull
  public final TextView religionfilter;

  @NonNull
  public final TextView religiontxt;

  @NonNull
  public final TextView resetRefineValuesOld;

  @NonNull
  public final View residentDivider;

  @NonNull
  public final FrameLayout rightMenuFrameAbuse;

  /**
   * Holding the ScrollView lets callers move it in code, for example scrollTo(0, 0) to return to
   * the top.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sortbytxt;

  @NonNull
  public final TextView sortbytxtfilter;

  /**
   * The sortorder fields form four groups named One to Four, each with a LinearLayout, an
   * ImageView and a TextView; they are listed alphabetically (Four, One, Three, Two), not
   * numerically, and the constructor and bind keep that order.
   */
  @NonNull
  public final ImageView sortorderImgFour;

  @NonNull
  public final ImageView sortorderImgOne;

  @NonNull
  public final ImageView sortorderImgThree;

  @NonNull
  public final ImageView sortorderImgTwo;

  @NonNull
  public final LinearLayout sortorderLayFour;

  @NonNull
  public final LinearLayout sortorderLayOne;

  @NonNull
  public final LinearLayout sortorderLayThree;

  @NonNull
  public final LinearLayout sortorderLayTwo;

  @NonNull
  public final TextView sortorderTxtFour;

  @NonNull
  public final TextView sortorderTxtOne;

  @NonNull
  public final TextView sortorderTxtThree;

  @NonNull
  public final TextView sortorderTxtTwo;

  @NonNull
  public final LinearLayout statecityLayout;

  @NonNull
  public final LinearLayout subcasteLayout;

  /**
   * Not a view but a nested binding made from the view under R.id.toolbar, so the toolbar's
   * children are reached through this object's fields.
   */
  @NonNull
  public final RefinenewToolbarBinding toolbar;

  /**
   * Last field; fields are declared in the same order as constructor parameters and bind's
   * lookups, which keeps the three lists easy to compare after a layout change.
   */
  @NonNull
  public final LinearLayout topView;

  /**
   * Stores its arguments without checks; bind is the only caller and passes only non-null values.
   * Because most parameters share the type TextView, the compiler cannot catch two swapped
   * arguments, which would wire a field to the wrong view, so the call in bind must keep this
   * exact order.
   */
  private ActivityRefineNewBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView BodyTypeFilter, @NonNull TextView BodyTypetxt, @NonNull TextView Castetxt,
      @NonNull TextView Citizenshipfilter, @NonNull TextView CitizenshipfilterTxt,
      @NonNull TextView CityTxt, @NonNull TextView Cityfilter,
      @NonNull TextView ComplexionFilter, @NonNull TextView Complexiontxt,
      @NonNull TextView CreatedByFilter, @NonNull TextView CreatedByTxt,
      @NonNull TextView DateCreatedFilter, @NonNull TextView DateCreatedTxt,
      @NonNull TextView DontShowFilter, @NonNull TextView DontShowtxt,
      @NonNull TextView EducationTxt, @NonNull TextView Educationfilter,
      @NonNull TextView EmpInFilter, @NonNull TextView EmpTxt,
      @NonNull TextView FamilyStatusFilter, @NonNull TextView FamilyStatustxt,
      @NonNull TextView FamilyTypeFilter, @NonNull TextView FamilyTypetxt,
      @NonNull TextView FamilyValueFilter, @NonNull TextView FamilyValuetxt,
      @NonNull LinearLayout FilterHead, @NonNull TextView FilterHead1,
      @NonNull TextView Gothrafilter, @NonNull TextView Gothratxt, @NonNull TextView HabitsTxt,
      @NonNull TextView Habitsfilter, @NonNull TextView HaveChild,
      @NonNull TextView HaveChildfilter, @NonNull TextView Httxt,
      @NonNull TextView Httxtfilter, @NonNull TextView IncomeFilter,
      @NonNull TextView IncomeTxt, @NonNull TextView Manglikfilter,
      @NonNull TextView Mangliktxt, @NonNull TextView MotherTongue,
      @NonNull TextView MotherTonguefilter, @NonNull TextView OccupationTxt,
      @NonNull TextView Occupationfilter, @NonNull TextView PhysicalStatusfilter,
      @NonNull TextView PhysicalStatustxt, @NonNull TextView ProfileTypeFilter,
      @NonNull TextView ProfileTypeTxt, @NonNull TextView ResidentStatusFilter,
      @NonNull TextView ResidentStatusTxt, @NonNull TextView ScasteTxt,
      @NonNull TextView Scastefilter, @NonNull TextView SortHead, @NonNull TextView Starfilter,
      @NonNull TextView Startxt, @NonNull TextView Statefilter, @NonNull TextView Statetxt,
      @NonNull TextView SuddhaJadhagam, @NonNull LinearLayout SuddhaJadhagamLayout,
      @NonNull TextView SuddhaJadhagamfilter, @NonNull TextView actionDone,
      @NonNull RelativeLayout actionlayout, @NonNull TextView agetxt, @NonNull TextView agetxtfilter,
      @NonNull LinearLayout bottomView, @NonNull TextView castefilter, @NonNull View citydivider,
      @NonNull TextView countryfilter, @NonNull TextView countrytxt,
      @NonNull View dashHeadershadowView, @NonNull DrawerLayout filterDrawerLayout,
      @NonNull TextView filtermore, @NonNull LinearLayout gothraLayout,
      @NonNull LinearLayout havechildrenLayout, @NonNull LinearLayout manglikLayout,
      @NonNull TextView martialstatus, @NonNull TextView martialstatusfilter,
      @NonNull LinearLayout middleView, @NonNull LinearLayout refineProgressBar,
      @NonNull LinearLayout refineSortby, @NonNull LinearLayout religionDependency,
      @NonNull TextView religionfilter, @NonNull TextView religiontxt,
      @NonNull TextView resetRefineValuesOld, @NonNull View residentDivider,
      @NonNull FrameLayout rightMenuFrameAbuse, @NonNull ScrollView scrollView,
      @NonNull TextView sortbytxt, @NonNull TextView sortbytxtfilter,
      @NonNull ImageView sortorderImgFour, @NonNull ImageView sortorderImgOne,
      @NonNull ImageView sortorderImgThree, @NonNull ImageView sortorderImgTwo,
      @NonNull LinearLayout sortorderLayFour, @NonNull LinearLayout sortorderLayOne,
      @NonNull LinearLayout sortorderLayThree, @NonNull LinearLayout sortorderLayTwo,
      @NonNull TextView sortorderTxtFour, @NonNull TextView sortorderTxtOne,
      @NonNull TextView sortorderTxtThree, @NonNull TextView sortorderTxtTwo,
      @NonNull LinearLayout statecityLayout, @NonNull LinearLayout subcasteLayout,
      @NonNull RefinenewToolbarBinding toolbar, @NonNull LinearLayout topView) {
    // The root is stored apart from the looked-up views; getRoot reads only this field.
    this.rootView = rootView;
    this.BodyTypeFilter = BodyTypeFilter;
    this.BodyTypetxt = BodyTypetxt;
    this.Castetxt = Castetxt;
    this.Citizenshipfilter = Citizenshipfilter;
    this.CitizenshipfilterTxt = CitizenshipfilterTxt;
    this.CityTxt = CityTxt;
    this.Cityfilter = Cityfilter;
    this.ComplexionFilter = ComplexionFilter;
    this.Complexiontxt = Complexiontxt;
    this.CreatedByFilter = CreatedByFilter;
    this.CreatedByTxt = CreatedByTxt;
    this.DateCreatedFilter = DateCreatedFilter;
    this.DateCreatedTxt = DateCreatedTxt;
    this.DontShowFilter = DontShowFilter;
    this.DontShowtxt = DontShowtxt;
    this.EducationTxt = EducationTxt;
    this.Educationfilter = Educationfilter;
    this.EmpInFilter = EmpInFilter;
    this.EmpTxt = EmpTxt;
    this.FamilyStatusFilter = FamilyStatusFilter;
    this.FamilyStatustxt = FamilyStatustxt;
    this.FamilyTypeFilter = FamilyTypeFilter;
    this.FamilyTypetxt = FamilyTypetxt;
    this.FamilyValueFilter = FamilyValueFilter;
    this.FamilyValuetxt = FamilyValuetxt;
    this.FilterHead = FilterHead;
    this.FilterHead1 = FilterHead1;
    this.Gothrafilter = Gothrafilter;
    this.Gothratxt = Gothratxt;
    this.HabitsTxt = HabitsTxt;
    this.Habitsfilter = Habitsfilter;
    this.HaveChild = HaveChild;
    this.HaveChildfilter = HaveChildfilter;
    this.Httxt = Httxt;
    this.Httxtfilter = Httxtfilter;
    this.IncomeFilter = IncomeFilter;
    this.IncomeTxt = IncomeTxt;
    this.Manglikfilter = Manglikfilter;
    this.Mangliktxt = Mangliktxt;
    this.MotherTongue = MotherTongue;
    this.MotherTonguefilter = MotherTonguefilter;
    this.OccupationTxt = OccupationTxt;
    this.Occupationfilter = Occupationfilter;
    this.PhysicalStatusfilter = PhysicalStatusfilter;
    this.PhysicalStatustxt = PhysicalStatustxt;
    this.ProfileTypeFilter = ProfileTypeFilter;
    this.ProfileTypeTxt = ProfileTypeTxt;
    this.ResidentStatusFilter = ResidentStatusFilter;
    this.ResidentStatusTxt = ResidentStatusTxt;
    this.ScasteTxt = ScasteTxt;
    this.Scastefilter = Scastefilter;
    this.SortHead = SortHead;
    this.Starfilter = Starfilter;
    this.Startxt = Startxt;
    this.Statefilter = Statefilter;
    this.Statetxt = Statetxt;
    this.SuddhaJadhagam = SuddhaJadhagam;
    this.SuddhaJadhagamLayout = SuddhaJadhagamLayout;
    this.SuddhaJadhagamfilter = SuddhaJadhagamfilter;
    this.actionDone = actionDone;
    this.actionlayout = actionlayout;
    this.agetxt = agetxt;
    this.agetxtfilter = agetxtfilter;
    this.bottomView = bottomView;
    this.castefilter = castefilter;
    this.citydivider = citydivider;
    this.countryfilter = countryfilter;
    this.countrytxt = countrytxt;
    this.dashHeadershadowView = dashHeadershadowView;
    // Receives the same object as rootView, cast once more in bind.
    this.filterDrawerLayout = filterDrawerLayout;
    this.filtermore = filtermore;
    this.gothraLayout = gothraLayout;
    this.havechildrenLayout = havechildrenLayout;
    this.manglikLayout = manglikLayout;
    this.martialstatus = martialstatus;
    this.martialstatusfilter = martialstatusfilter;
    this.middleView = middleView;
    this.refineProgressBar = refineProgressBar;
    this.refineSortby = refineSortby;
    this.religionDependency = religionDependency;
    this.religionfilter = religionfilter;
    this.religiontxt = religiontxt;
    this.resetRefineValuesOld = resetRefineValuesOld;
    this.residentDivider = residentDivider;
    this.rightMenuFrameAbuse = rightMenuFrameAbuse;
    this.scrollView = scrollView;
    this.sortbytxt = sortbytxt;
    this.sortbytxtfilter = sortbytxtfilter;
    this.sortorderImgFour = sortorderImgFour;
    this.sortorderImgOne = sortorderImgOne;
    this.sortorderImgThree = sortorderImgThree;
    this.sortorderImgTwo = sortorderImgTwo;
    this.sortorderLayFour = sortorderLayFour;
    this.sortorderLayOne = sortorderLayOne;
    this.sortorderLayThree = sortorderLayThree;
    this.sortorderLayTwo = sortorderLayTwo;
    this.sortorderTxtFour = sortorderTxtFour;
    this.sortorderTxtOne = sortorderTxtOne;
    this.sortorderTxtThree = sortorderTxtThree;
    this.sortorderTxtTwo = sortorderTxtTwo;
    this.statecityLayout = statecityLayout;
    this.subcasteLayout = subcasteLayout;
    // Holds the nested binding, not the raw toolbar view that bind found.
    this.toolbar = toolbar;
    this.topView = topView;
  }

  /**
   * Returns the DrawerLayout root, the view to pass to setContentView or add to a parent; the same
   * instance on every call.
   */
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes that depend on a parent's
   * LayoutParams are not applied and nothing is attached; the caller must place getRoot() in a
   * window or ViewGroup.
   */
  @NonNull
  public static ActivityRefineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then runs bind on the new root, so a layout
   * lacking any required id fails here right after inflation.
   */
  @NonNull
  public static ActivityRefineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: LayoutInflater would otherwise return parent instead of the
    // new root, and bind needs the layout's own root; parent still supplies LayoutParams when it
    // is non-null.
    View root = inflater.inflate(R.layout.activity_refine_new, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly;
    // with false, attaching is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind treats an attached or detached root alike, since it only searches below the root.
    return bind(root);
  }

  /**
   * Looks up every required view below rootView, casts each to its field type, and returns an
   * instance only when all were found; otherwise it throws. Works on any tree made from
   * activity_refine_new, including one inflated elsewhere.
   */
  @NonNull
  public static ActivityRefineNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is set before each lookup, so after a break it
    // still names the view that failed, which the code after the block turns into the message.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the return at its end, and
    // control falls through to the throw. The return inside the block is the only normal exit, so
    // reaching the code after the block always means a missing view.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when rootView is not a ViewGroup; in that case this first lookup fails and
      // the message names BodyTypeFilter. The result is cast to the local's type on assignment, so
      // a view of another type under this id throws ClassCastException instead.
      id = R.id.BodyTypeFilter;
      TextView BodyTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (BodyTypeFilter == null) {
        break missingId;
      }

      id = R.id.BodyTypetxt;
      TextView BodyTypetxt = ViewBindings.findChildViewById(rootView, id);
      if (BodyTypetxt == null) {
        break missingId;
      }

      // Lookups run one at a time in this fixed order and stop at the first miss, so with several
      // ids absent only the earliest is reported: if both Castetxt and top_view were missing, the
      // exception names Castetxt and says nothing of top_view.
      id = R.id.Castetxt;
      TextView Castetxt = ViewBindings.findChildViewById(rootView, id);
      if (Castetxt == null) {
        break missingId;
      }

      id = R.id.Citizenshipfilter;
      TextView Citizenshipfilter = ViewBindings.findChildViewById(rootView, id);
      if (Citizenshipfilter == null) {
        break missingId;
      }

      // The id has an underscore, Citizenshipfilter_Txt, while the local and field are
      // CitizenshipfilterTxt; renaming the id in the layout means changing this R.id reference.
      id = R.id.Citizenshipfilter_Txt;
      TextView CitizenshipfilterTxt = ViewBindings.findChildViewById(rootView, id);
      if (CitizenshipfilterTxt == null) {
        break missingId;
      }

      id = R.id.CityTxt;
      TextView CityTxt = ViewBindings.findChildViewById(rootView, id);
      if (CityTxt == null) {
        break missingId;
      }

      id = R.id.Cityfilter;
      TextView Cityfilter = ViewBindings.findChildViewById(rootView, id);
      if (Cityfilter == null) {
        break missingId;
      }

      id = R.id.ComplexionFilter;
      TextView ComplexionFilter = ViewBindings.findChildViewById(rootView, id);
      if (ComplexionFilter == null) {
        break missingId;
      }

      id = R.id.Complexiontxt;
      TextView Complexiontxt = ViewBindings.findChildViewById(rootView, id);
      if (Complexiontxt == null) {
        break missingId;
      }

      id = R.id.CreatedByFilter;
      TextView CreatedByFilter = ViewBindings.findChildViewById(rootView, id);
      if (CreatedByFilter == null) {
        break missingId;
      }

      id = R.id.CreatedByTxt;
      TextView CreatedByTxt = ViewBindings.findChildViewById(rootView, id);
      if (CreatedByTxt == null) {
        break missingId;
      }

      id = R.id.DateCreatedFilter;
      TextView DateCreatedFilter = ViewBindings.findChildViewById(rootView, id);
      if (DateCreatedFilter == null) {
        break missingId;
      }

      id = R.id.DateCreatedTxt;
      TextView DateCreatedTxt = ViewBindings.findChildViewById(rootView, id);
      if (DateCreatedTxt == null) {
        break missingId;
      }

      id = R.id.DontShowFilter;
      TextView DontShowFilter = ViewBindings.findChildViewById(rootView, id);
      if (DontShowFilter == null) {
        break missingId;
      }

      id = R.id.DontShowtxt;
      TextView DontShowtxt = ViewBindings.findChildViewById(rootView, id);
      if (DontShowtxt == null) {
        break missingId;
      }

      id = R.id.EducationTxt;
      TextView EducationTxt = ViewBindings.findChildViewById(rootView, id);
      if (EducationTxt == null) {
        break missingId;
      }

      id = R.id.Educationfilter;
      TextView Educationfilter = ViewBindings.findChildViewById(rootView, id);
      if (Educationfilter == null) {
        break missingId;
      }

      id = R.id.EmpInFilter;
      TextView EmpInFilter = ViewBindings.findChildViewById(rootView, id);
      if (EmpInFilter == null) {
        break missingId;
      }

      id = R.id.EmpTxt;
      TextView EmpTxt = ViewBindings.findChildViewById(rootView, id);
      if (EmpTxt == null) {
        break missingId;
      }

      id = R.id.FamilyStatusFilter;
      TextView FamilyStatusFilter = ViewBindings.findChildViewById(rootView, id);
      if (FamilyStatusFilter == null) {
        break missingId;
      }

      id = R.id.FamilyStatustxt;
      TextView FamilyStatustxt = ViewBindings.findChildViewById(rootView, id);
      if (FamilyStatustxt == null) {
        break missingId;
      }

      id = R.id.FamilyTypeFilter;
      TextView FamilyTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (FamilyTypeFilter == null) {
        break missingId;
      }

      id = R.id.FamilyTypetxt;
      TextView FamilyTypetxt = ViewBindings.findChildViewById(rootView, id);
      if (FamilyTypetxt == null) {
        break missingId;
      }

      id = R.id.FamilyValueFilter;
      TextView FamilyValueFilter = ViewBindings.findChildViewById(rootView, id);
      if (FamilyValueFilter == null) {
        break missingId;
      }

      id = R.id.FamilyValuetxt;
      TextView FamilyValuetxt = ViewBindings.findChildViewById(rootView, id);
      if (FamilyValuetxt == null) {
        break missingId;
      }

      // FilterHead is looked up as a LinearLayout and FilterHead1 as a TextView right after it;
      // each check uses its own id, so dropping one of them from the layout reports only that one.
      id = R.id.FilterHead;
      LinearLayout FilterHead = ViewBindings.findChildViewById(rootView, id);
      if (FilterHead == null) {
        break missingId;
      }

      id = R.id.FilterHead1;
      TextView FilterHead1 = ViewBindings.findChildViewById(rootView, id);
      if (FilterHead1 == null) {
        break missingId;
      }

      id = R.id.Gothrafilter;
      TextView Gothrafilter = ViewBindings.findChildViewById(rootView, id);
      if (Gothrafilter == null) {
        break missingId;
      }

      id = R.id.Gothratxt;
      TextView Gothratxt = ViewBindings.findChildViewById(rootView, id);
      if (Gothratxt == null) {
        break missingId;
      }

      id = R.id.HabitsTxt;
      TextView HabitsTxt = ViewBindings.findChildViewById(rootView, id);
      if (HabitsTxt == null) {
        break missingId;
      }

      id = R.id.Habitsfilter;
      TextView Habitsfilter = ViewBindings.findChildViewById(rootView, id);
      if (Habitsfilter == null) {
        break missingId;
      }

      id = R.id.HaveChild;
      TextView HaveChild = ViewBindings.findChildViewById(rootView, id);
      if (HaveChild == null) {
        break missingId;
      }

      id = R.id.HaveChildfilter;
      TextView HaveChildfilter = ViewBindings.findChildViewById(rootView, id);
      if (HaveChildfilter == null) {
        break missingId;
      }

      id = R.id.Httxt;
      TextView Httxt = ViewBindings.findChildViewById(rootView, id);
      if (Httxt == null) {
        break missingId;
      }

      id = R.id.Httxtfilter;
      TextView Httxtfilter = ViewBindings.findChildViewById(rootView, id);
      if (Httxtfilter == null) {
        break missingId;
      }

      id = R.id.IncomeFilter;
      TextView IncomeFilter = ViewBindings.findChildViewById(rootView, id);
      if (IncomeFilter == null) {
        break missingId;
      }

      id = R.id.IncomeTxt;
      TextView IncomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (IncomeTxt == null) {
        break missingId;
      }

      id = R.id.Manglikfilter;
      TextView Manglikfilter = ViewBindings.findChildViewById(rootView, id);
      if (Manglikfilter == null) {
        break missingId;
      }

      id = R.id.Mangliktxt;
      TextView Mangliktxt = ViewBindings.findChildViewById(rootView, id);
      if (Mangliktxt == null) {
        break missingId;
      }

      id = R.id.MotherTongue;
      TextView MotherTongue = ViewBindings.findChildViewById(rootView, id);
      if (MotherTongue == null) {
        break missingId;
      }

      id = R.id.MotherTonguefilter;
      TextView MotherTonguefilter = ViewBindings.findChildViewById(rootView, id);
      if (MotherTonguefilter == null) {
        break missingId;
      }

      id = R.id.OccupationTxt;
      TextView OccupationTxt = ViewBindings.findChildViewById(rootView, id);
      if (OccupationTxt == null) {
        break missingId;
      }

      id = R.id.Occupationfilter;
      TextView Occupationfilter = ViewBindings.findChildViewById(rootView, id);
      if (Occupationfilter == null) {
        break missingId;
      }

      id = R.id.PhysicalStatusfilter;
      TextView PhysicalStatusfilter = ViewBindings.findChildViewById(rootView, id);
      if (PhysicalStatusfilter == null) {
        break missingId;
      }

      id = R.id.PhysicalStatustxt;
      TextView PhysicalStatustxt = ViewBindings.findChildViewById(rootView, id);
      if (PhysicalStatustxt == null) {
        break missingId;
      }

      id = R.id.ProfileTypeFilter;
      TextView ProfileTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (ProfileTypeFilter == null) {
        break missingId;
      }

      id = R.id.ProfileTypeTxt;
      TextView ProfileTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (ProfileTypeTxt == null) {
        break missingId;
      }

      // Here and in the next lookup the ids use underscores, Resident_status_filter and
      // Resident_status_Txt, while the locals are camel case; the message after a miss names the
      // id form, not the field.
      id = R.id.Resident_status_filter;
      TextView ResidentStatusFilter = ViewBindings.findChildViewById(rootView, id);
      if (ResidentStatusFilter == null) {
        break missingId;
      }

      id = R.id.Resident_status_Txt;
      TextView ResidentStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (ResidentStatusTxt == null) {
        break missingId;
      }

      id = R.id.ScasteTxt;
      TextView ScasteTxt = ViewBindings.findChildViewById(rootView, id);
      if (ScasteTxt == null) {
        break missingId;
      }

      id = R.id.Scastefilter;
      TextView Scastefilter = ViewBindings.findChildViewById(rootView, id);
      if (Scastefilter == null) {
        break missingId;
      }

      id = R.id.SortHead;
      TextView SortHead = ViewBindings.findChildViewById(rootView, id);
      if (SortHead == null) {
        break missingId;
      }

      id = R.id.Starfilter;
      TextView Starfilter = ViewBindings.findChildViewById(rootView, id);
      if (Starfilter == null) {
        break missingId;
      }

      id = R.id.Startxt;
      TextView Startxt = ViewBindings.findChildViewById(rootView, id);
      if (Startxt == null) {
        break missingId;
      }

      id = R.id.Statefilter;
      TextView Statefilter = ViewBindings.findChildViewById(rootView, id);
      if (Statefilter == null) {
        break missingId;
      }

      id = R.id.Statetxt;
      TextView Statetxt = ViewBindings.findChildViewById(rootView, id);
      if (Statetxt == null) {
        break missingId;
      }

      id = R.id.SuddhaJadhagam;
      TextView SuddhaJadhagam = ViewBindings.findChildViewById(rootView, id);
      if (SuddhaJadhagam == null) {
        break missingId;
      }

      // A container looked up between the SuddhaJadhagam and SuddhaJadhagamfilter TextViews; all
      // three must exist for bind to succeed, even if a caller only uses the container.
      id = R.id.SuddhaJadhagam_layout;
      LinearLayout SuddhaJadhagamLayout = ViewBindings.findChildViewById(rootView, id);
      if (SuddhaJadhagamLayout == null) {
        break missingId;
      }

      id = R.id.SuddhaJadhagamfilter;
      TextView SuddhaJadhagamfilter = ViewBindings.findChildViewById(rootView, id);
      if (SuddhaJadhagamfilter == null) {
        break missingId;
      }

      id = R.id.actionDone;
      TextView actionDone = ViewBindings.findChildViewById(rootView, id);
      if (actionDone == null) {
        break missingId;
      }

      id = R.id.actionlayout;
      RelativeLayout actionlayout = ViewBindings.findChildViewById(rootView, id);
      if (actionlayout == null) {
        break missingId;
      }

      id = R.id.agetxt;
      TextView agetxt = ViewBindings.findChildViewById(rootView, id);
      if (agetxt == null) {
        break missingId;
      }

      id = R.id.agetxtfilter;
      TextView agetxtfilter = ViewBindings.findChildViewById(rootView, id);
      if (agetxtfilter == null) {
        break missingId;
      }

      // From here on most ids are snake case, such as bottom_view, gothra_layout and middle_view,
      // while the locals keep camel case.
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.castefilter;
      TextView castefilter = ViewBindings.findChildViewById(rootView, id);
      if (castefilter == null) {
        break missingId;
      }

      // Looked up as a plain View, so any element type under this id passes; only its presence is
      // checked.
      id = R.id.citydivider;
      View citydivider = ViewBindings.findChildViewById(rootView, id);
      if (citydivider == null) {
        break missingId;
      }

      id = R.id.countryfilter;
      TextView countryfilter = ViewBindings.findChildViewById(rootView, id);
      if (countryfilter == null) {
        break missingId;
      }

      id = R.id.countrytxt;
      TextView countrytxt = ViewBindings.findChildViewById(rootView, id);
      if (countrytxt == null) {
        break missingId;
      }

      id = R.id.dashHeadershadowView;
      View dashHeadershadowView = ViewBindings.findChildViewById(rootView, id);
      if (dashHeadershadowView == null) {
        break missingId;
      }

      // No lookup: the root is cast directly. If the root were not a DrawerLayout, this cast would
      // throw ClassCastException, and only after all earlier lookups had succeeded; the same cast
      // is repeated in the constructor call below.
      DrawerLayout filterDrawerLayout = (DrawerLayout) rootView;

      id = R.id.filtermore;
      TextView filtermore = ViewBindings.findChildViewById(rootView, id);
      if (filtermore == null) {
        break missingId;
      }

      id = R.id.gothra_layout;
      LinearLayout gothraLayout = ViewBindings.findChildViewById(rootView, id);
      if (gothraLayout == null) {
        break missingId;
      }

      id = R.id.havechildren_layout;
      LinearLayout havechildrenLayout = ViewBindings.findChildViewById(rootView, id);
      if (havechildrenLayout == null) {
        break missingId;
      }

      id = R.id.manglik_layout;
      LinearLayout manglikLayout = ViewBindings.findChildViewById(rootView, id);
      if (manglikLayout == null) {
        break missingId;
      }

      id = R.id.martialstatus;
      TextView martialstatus = ViewBindings.findChildViewById(rootView, id);
      if (martialstatus == null) {
        break missingId;
      }

      id = R.id.martialstatusfilter;
      TextView martialstatusfilter = ViewBindings.findChildViewById(rootView, id);
      if (martialstatusfilter == null) {
        break missingId;
      }

      id = R.id.middle_view;
      LinearLayout middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.refine_progressBar;
      LinearLayout refineProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refineProgressBar == null) {
        break missingId;
      }

      id = R.id.refine_sortby;
      LinearLayout refineSortby = ViewBindings.findChildViewById(rootView, id);
      if (refineSortby == null) {
        break missingId;
      }

      id = R.id.religion_dependency;
      LinearLayout religionDependency = ViewBindings.findChildViewById(rootView, id);
      if (religionDependency == null) {
        break missingId;
      }

      id = R.id.religionfilter;
      TextView religionfilter = ViewBindings.findChildViewById(rootView, id);
      if (religionfilter == null) {
        break missingId;
      }

      id = R.id.religiontxt;
      TextView religiontxt = ViewBindings.findChildViewById(rootView, id);
      if (religiontxt == null) {
        break missingId;
      }

      // The id reset_refine_values_old is matched exactly; a layout that renames it makes bind
      // fail at this step.
      id = R.id.reset_refine_values_old;
      TextView resetRefineValuesOld = ViewBindings.findChildViewById(rootView, id);
      if (resetRefineValuesOld == null) {
        break missingId;
      }

      id = R.id.resident_divider;
      View residentDivider = ViewBindings.findChildViewById(rootView, id);
      if (residentDivider == null) {
        break missingId;
      }

      id = R.id.right_menu_frame_abuse;
      FrameLayout rightMenuFrameAbuse = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuFrameAbuse == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sortbytxt;
      TextView sortbytxt = ViewBindings.findChildViewById(rootView, id);
      if (sortbytxt == null) {
        break missingId;
      }

      id = R.id.sortbytxtfilter;
      TextView sortbytxtfilter = ViewBindings.findChildViewById(rootView, id);
      if (sortbytxtfilter == null) {
        break missingId;
      }

      // The sortorder lookups go in alphabetical order: images four, one, three, two, then layouts
      // and texts the same way. With sortorder_img_two and sortorder_img_three both missing, the
      // message names sortorder_img_three, since three is checked before two.
      id = R.id.sortorder_img_four;
      ImageView sortorderImgFour = ViewBindings.findChildViewById(rootView, id);
      if (sortorderImgFour == null) {
        break missingId;
      }

      id = R.id.sortorder_img_one;
      ImageView sortorderImgOne = ViewBindings.findChildViewById(rootView, id);
      if (sortorderImgOne == null) {
        break missingId;
      }

      id = R.id.sortorder_img_three;
      ImageView sortorderImgThree = ViewBindings.findChildViewById(rootView, id);
      if (sortorderImgThree == null) {
        break missingId;
      }

      id = R.id.sortorder_img_two;
      ImageView sortorderImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (sortorderImgTwo == null) {
        break missingId;
      }

      id = R.id.sortorder_lay_four;
      LinearLayout sortorderLayFour = ViewBindings.findChildViewById(rootView, id);
      if (sortorderLayFour == null) {
        break missingId;
      }

      id = R.id.sortorder_lay_one;
      LinearLayout sortorderLayOne = ViewBindings.findChildViewById(rootView, id);
      if (sortorderLayOne == null) {
        break missingId;
      }

      id = R.id.sortorder_lay_three;
      LinearLayout sortorderLayThree = ViewBindings.findChildViewById(rootView, id);
      if (sortorderLayThree == null) {
        break missingId;
      }

      id = R.id.sortorder_lay_two;
      LinearLayout sortorderLayTwo = ViewBindings.findChildViewById(rootView, id);
      if (sortorderLayTwo == null) {
        break missingId;
      }

      id = R.id.sortorder_txt_four;
      TextView sortorderTxtFour = ViewBindings.findChildViewById(rootView, id);
      if (sortorderTxtFour == null) {
        break missingId;
      }

      id = R.id.sortorder_txt_one;
      TextView sortorderTxtOne = ViewBindings.findChildViewById(rootView, id);
      if (sortorderTxtOne == null) {
        break missingId;
      }

      id = R.id.sortorder_txt_three;
      TextView sortorderTxtThree = ViewBindings.findChildViewById(rootView, id);
      if (sortorderTxtThree == null) {
        break missingId;
      }

      id = R.id.sortorder_txt_two;
      TextView sortorderTxtTwo = ViewBindings.findChildViewById(rootView, id);
      if (sortorderTxtTwo == null) {
        break missingId;
      }

      // statecity_layout and subcaste_layout sit near the end only by alphabetical order; moving a
      // lookup changes which id is reported when several are missing, not the result when all
      // exist.
      id = R.id.statecity_layout;
      LinearLayout statecityLayout = ViewBindings.findChildViewById(rootView, id);
      if (statecityLayout == null) {
        break missingId;
      }

      id = R.id.subcaste_layout;
      LinearLayout subcasteLayout = ViewBindings.findChildViewById(rootView, id);
      if (subcasteLayout == null) {
        break missingId;
      }

      // Found as a plain View because only the binding wrapped around it is stored; its children
      // are handled by RefinenewToolbarBinding rather than by this method.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before top_view is checked, so when top_view is missing this nested binding is made
      // and then dropped; any exception from RefinenewToolbarBinding.bind leaves this method from
      // here.
      RefinenewToolbarBinding binding_toolbar = RefinenewToolbarBinding.bind(toolbar);

      // Last lookup; once it passes, every required id is present and the constructor call below
      // receives no null.
      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; rootView is cast to
      // DrawerLayout for the root field, and the toolbar slot gets the nested binding, not the raw
      // view.
      return new ActivityRefineNewBinding((DrawerLayout) rootView, BodyTypeFilter, BodyTypetxt,
          Castetxt, Citizenshipfilter, CitizenshipfilterTxt, CityTxt, Cityfilter, ComplexionFilter,
          Complexiontxt, CreatedByFilter, CreatedByTxt, DateCreatedFilter, DateCreatedTxt,
          DontShowFilter, DontShowtxt, EducationTxt, Educationfilter, EmpInFilter, EmpTxt,
          FamilyStatusFilter, FamilyStatustxt, FamilyTypeFilter, FamilyTypetxt, FamilyValueFilter,
          FamilyValuetxt, FilterHead, FilterHead1, Gothrafilter, Gothratxt, HabitsTxt, Habitsfilter,
          HaveChild, HaveChildfilter, Httxt, Httxtfilter, IncomeFilter, IncomeTxt, Manglikfilter,
          Mangliktxt, MotherTongue, MotherTonguefilter, OccupationTxt, Occupationfilter,
          PhysicalStatusfilter, PhysicalStatustxt, ProfileTypeFilter, ProfileTypeTxt,
          ResidentStatusFilter, ResidentStatusTxt, ScasteTxt, Scastefilter, SortHead, Starfilter,
          Startxt, Statefilter, Statetxt, SuddhaJadhagam, SuddhaJadhagamLayout,
          SuddhaJadhagamfilter, actionDone, actionlayout, agetxt, agetxtfilter, bottomView,
          castefilter, citydivider, countryfilter, countrytxt, dashHeadershadowView,
          filterDrawerLayout, filtermore, gothraLayout, havechildrenLayout, manglikLayout,
          martialstatus, martialstatusfilter, middleView, refineProgressBar, refineSortby,
          religionDependency, religionfilter, religiontxt, resetRefineValuesOld, residentDivider,
          rightMenuFrameAbuse, scrollView, sortbytxt, sortbytxtfilter, sortorderImgFour,
          sortorderImgOne, sortorderImgThree, sortorderImgTwo, sortorderLayFour, sortorderLayOne,
          sortorderLayThree, sortorderLayTwo, sortorderTxtFour, sortorderTxtOne, sortorderTxtThree,
          sortorderTxtTwo, statecityLayout, subcasteLayout, binding_toolbar, topView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name, for example one ending in id/Castetxt when the Castetxt lookup failed, so the
    // message shows which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked exception, so callers of bind and inflate are
    // not forced to catch it; for a missing Castetxt the message reads "Missing required view with
    // ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
