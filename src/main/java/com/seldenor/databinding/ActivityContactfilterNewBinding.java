/*
 * Holds typed references to the views of the activity_contactfilter_new layout and one bindable
 * ContactFilterNewViewModel for a contact filter screen. The static inflate overloads build a
 * binding by inflating that layout, and the bind overloads attach one to a view that already
 * exists. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, so every inflate ends in ViewDataBinding.inflateInternal and every
 * bind ends in ViewDataBinding.bind, both with R.layout.activity_contactfilter_new. The class is
 * abstract, so callers get a concrete subclass from those library calls, and that subclass must
 * supply setContactviewmodel.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.seldenor.R;
import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel;

/**
 * Abstract because setContactviewmodel has no body here, so it cannot be created with new by
 * callers; the static inflate and bind methods are the entry points, and their results are typed
 * as this class.
 */
public abstract class ActivityContactfilterNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView FilterHead;

  @NonNull
  public final TextView Filtersubtitle;

  @NonNull
  public final TextView actionDone;

  @NonNull
  public final RelativeLayout actionlayout;

  @NonNull
  public final TextView agetxtfilter;

  @NonNull
  public final TextView ancestralfilter;

  @NonNull
  public final TextView annualIncomefromfilter;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView castefilter;

  @NonNull
  public final TextView cityfilter;

  @NonNull
  public final TextView cityzenshipfilter;

  /**
   * Despite its name, this is typed as a LinearLayout, not a ProgressBar, so code that shows or
   * hides it works through the layout container.
   */
  @NonNull
  public final LinearLayout commProgressBar;

  @NonNull
  public final LinearLayout contactFilterbtn;

  @NonNull
  public final TextView countryfilter;

  @NonNull
  public final TextView drinkinghabitsfilter;

  @NonNull
  public final TextView eatinghabitsfilter;

  @NonNull
  public final TextView employedInfilter;

  /**
   * Typed as DrawerLayout from androidx, so callers can use drawer methods such as opening and
   * closing directly on this field without a cast.
   */
  @NonNull
  public final DrawerLayout filterDrawerLayout;

  @NonNull
  public final TextView filtermore;

  @NonNull
  public final LinearLayout gothraLayout;

  @NonNull
  public final TextView gothrafilter;

  @NonNull
  public final TextView heightfilter;

  /**
   * Twenty-four ImageButtons share this prefix: the plain name and the suffixes 1 through 23. They
   * are listed in string order, so ibRightArrow10 comes before ibRightArrow2 here and in the
   * constructor parameters. The suffix says nothing in this code about where a button sits on
   * screen.
   */
  @NonNull
  public final ImageButton ibRightArrow;

  @NonNull
  public final ImageButton ibRightArrow1;

  @NonNull
  public final ImageButton ibRightArrow10;

  @NonNull
  public final ImageButton ibRightArrow11;

  @NonNull
  public final ImageButton ibRightArrow12;

  @NonNull
  public final ImageButton ibRightArrow13;

  @NonNull
  public final ImageButton ibRightArrow14;

  @NonNull
  public final ImageButton ibRightArrow15;

  @NonNull
  public final ImageButton ibRightArrow16;

  @NonNull
  public final ImageButton ibRightArrow17;

  @NonNull
  public final ImageButton ibRightArrow18;

  @NonNull
  public final ImageButton ibRightArrow19;

  @NonNull
  public final ImageButton ibRightArrow2;

  @NonNull
  public final ImageButton ibRightArrow20;

  @NonNull
  public final ImageButton ibRightArrow21;

  @NonNull
  public final ImageButton ibRightArrow22;

  @NonNull
  public final ImageButton ibRightArrow23;

  @NonNull
  public final ImageButton ibRightArrow3;

  @NonNull
  public final ImageButton ibRightArrow4;

  @NonNull
  public final ImageButton ibRightArrow5;

  @NonNull
  public final ImageButton ibRightArrow6;

  @NonNull
  public final ImageButton ibRightArrow7;

  @NonNull
  public final ImageButton ibRightArrow8;

  @NonNull
  public final ImageButton ibRightArrow9;

  /**
   * The privacy fields come in pairs, an ImageView, a LinearLayout and a TextView for each of 1
   * and 2; nothing in this class links one to another beyond their names.
   */
  @NonNull
  public final ImageView ivPrivacy1;

  @NonNull
  public final ImageView ivPrivacy2;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView manglikfilter;

  @NonNull
  public final TextView martialstatusfilter;

  @NonNull
  public final TextView matchesViewHead;

  @NonNull
  public final LinearLayout middleView;

  @NonNull
  public final TextView mtonguefilter;

  @NonNull
  public final TextView occupationfilter;

  @NonNull
  public final TextView physicalstatusfilter;

  @NonNull
  public final LinearLayout privacy1;

  @NonNull
  public final LinearLayout privacy2;

  @NonNull
  public final TextView progressMsg;

  @NonNull
  public final TextView religionfilter;

  @NonNull
  public final FrameLayout rightMenuFrameAbuse;

  /**
   * Twenty-four RelativeLayout fields follow the rl...Filter pattern. Their names are used as they
   * stand, including rlEmloyedInFilter and rlancestarlFilter, since callers refer to them by these
   * exact identifiers.
   */
  @NonNull
  public final RelativeLayout rlAgeFilter;

  @NonNull
  public final RelativeLayout rlAnnualFilter;

  @NonNull
  public final RelativeLayout rlCasteFilter;

  @NonNull
  public final RelativeLayout rlCitizenshipFilter;

  @NonNull
  public final RelativeLayout rlCityFilter;

  @NonNull
  public final RelativeLayout rlCountryFilter;

  @NonNull
  public final RelativeLayout rlDrinkFilter;

  @NonNull
  public final RelativeLayout rlEatingFilter;

  @NonNull
  public final RelativeLayout rlEducationFilter;

  @NonNull
  public final RelativeLayout rlEmloyedInFilter;

  @NonNull
  public final RelativeLayout rlGothraFilter;

  @NonNull
  public final RelativeLayout rlHeightFilter;

  @NonNull
  public final RelativeLayout rlManglikFilter;

  @NonNull
  public final RelativeLayout rlMartialFilter;

  @NonNull
  public final RelativeLayout rlMotherTongFilter;

  @NonNull
  public final RelativeLayout rlOccupationFilter;

  @NonNull
  public final RelativeLayout rlPhysicFilter;

  @NonNull
  public final RelativeLayout rlReligionFilter;

  @NonNull
  public final RelativeLayout rlSmokingFilter;

  @NonNull
  public final RelativeLayout rlStarFilter;

  @NonNull
  public final RelativeLayout rlStateFilter;

  @NonNull
  public final RelativeLayout rlStateUsFilter;

  @NonNull
  public final RelativeLayout rlSubCasteFilter;

  @NonNull
  public final RelativeLayout rlancestarlFilter;

  /**
   * A ScrollView accepts only one direct child, so the views it scrolls sit inside a single
   * container in the layout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView smokinghabitsfilter;

  @NonNull
  public final TextView starfilter;

  @NonNull
  public final TextView stateUsfilter;

  @NonNull
  public final TextView statefilter;

  @NonNull
  public final LinearLayout subcasteLayout;

  @NonNull
  public final TextView subcastefilter;

  @NonNull
  public final TextView tvEducationFilter;

  @NonNull
  public final TextView tvPrivacy1;

  @NonNull
  public final TextView tvPrivacy2;

  /**
   * v1, v2 and v3 are typed only as View, so just the base View API is available on them without a
   * cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final LinearLayout viewTypeGroup;

  @Bindable
  protected ContactFilterNewViewModel mContactviewmodel;

  /**
   * Every view argument is stored unchanged in the field of the same name. The parameters follow
   * the same order as the field declarations, so a caller passing them positionally must keep that
   * order, or two views of the same type, such as two ImageButtons, would swap silently with no
   * compile error.
   */
  public ActivityContactfilterNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView FilterHead, TextView Filtersubtitle, TextView actionDone, RelativeLayout actionlayout,
      TextView agetxtfilter, TextView ancestralfilter, TextView annualIncomefromfilter, ImageView backIcon,
      LinearLayout bottomView, TextView castefilter, TextView cityfilter, TextView cityzenshipfilter,
      LinearLayout commProgressBar, LinearLayout contactFilterbtn, TextView countryfilter,
      TextView drinkinghabitsfilter, TextView eatinghabitsfilter, TextView employedInfilter,
      DrawerLayout filterDrawerLayout, TextView filtermore, LinearLayout gothraLayout, TextView gothrafilter,
      TextView heightfilter, ImageButton ibRightArrow, ImageButton ibRightArrow1, ImageButton ibRightArrow10,
      ImageButton ibRightArrow11, ImageButton ibRightArrow12, ImageButton ibRightArrow13, ImageButton ibRightArrow14,
      ImageButton ibRightArrow15, ImageButton ibRightArrow16, ImageButton ibRightArrow17, ImageButton ibRightArrow18,
      ImageButton ibRightArrow19, ImageButton ibRightArrow2, ImageButton ibRightArrow20, ImageButton ibRightArrow21,
      ImageButton ibRightArrow22, ImageButton ibRightArrow23, ImageButton ibRightArrow3, ImageButton ibRightArrow4,
      ImageButton ibRightArrow5, ImageButton ibRightArrow6, ImageButton ibRightArrow7, ImageButton ibRightArrow8,
      ImageButton ibRightArrow9, ImageView ivPrivacy1, ImageView ivPrivacy2, LinearLayout llParent, TextView manglikfilter,
      TextView martialstatusfilter, TextView matchesViewHead, LinearLayout middleView, TextView mtonguefilter,
      TextView occupationfilter, TextView physicalstatusfilter, LinearLayout privacy1, LinearLayout privacy2,
      TextView progressMsg, TextView religionfilter, FrameLayout rightMenuFrameAbuse, RelativeLayout rlAgeFilter,
      RelativeLayout rlAnnualFilter, RelativeLayout rlCasteFilter, RelativeLayout rlCitizenshipFilter,
      RelativeLayout rlCityFilter, RelativeLayout rlCountryFilter, RelativeLayout rlDrinkFilter,
      RelativeLayout rlEatingFilter, RelativeLayout rlEducationFilter, RelativeLayout rlEmloyedInFilter,
      RelativeLayout rlGothraFilter, RelativeLayout rlHeightFilter, RelativeLayout rlManglikFilter,
      RelativeLayout rlMartialFilter, RelativeLayout rlMotherTongFilter, RelativeLayout rlOccupationFilter,
      RelativeLayout rlPhysicFilter, RelativeLayout rlReligionFilter, RelativeLayout rlSmokingFilter,
      RelativeLayout rlStarFilter, RelativeLayout rlStateFilter, RelativeLayout rlStateUsFilter,
      RelativeLayout rlSubCasteFilter, RelativeLayout rlancestarlFilter, ScrollView scrollView,
      TextView smokinghabitsfilter, TextView starfilter, TextView stateUsfilter, TextView statefilter,
      LinearLayout subcasteLayout, TextView subcastefilter, TextView tvEducationFilter, TextView tvPrivacy1,
      TextView tvPrivacy2, View v1, View v2, View v3, LinearLayout viewTypeGroup) {
    // Java requires the super call first; it passes the binding component, the root view and
    // _localFieldCount to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.FilterHead = FilterHead;
    this.Filtersubtitle = Filtersubtitle;
    this.actionDone = actionDone;
    this.actionlayout = actionlayout;
    this.agetxtfilter = agetxtfilter;
    this.ancestralfilter = ancestralfilter;
    this.annualIncomefromfilter = annualIncomefromfilter;
    this.backIcon = backIcon;
    this.bottomView = bottomView;
    this.castefilter = castefilter;
    this.cityfilter = cityfilter;
    this.cityzenshipfilter = cityzenshipfilter;
    this.commProgressBar = commProgressBar;
    this.contactFilterbtn = contactFilterbtn;
    this.countryfilter = countryfilter;
    this.drinkinghabitsfilter = drinkinghabitsfilter;
    this.eatinghabitsfilter = eatinghabitsfilter;
    this.employedInfilter = employedInfilter;
    this.filterDrawerLayout = filterDrawerLayout;
    this.filtermore = filtermore;
    this.gothraLayout = gothraLayout;
    this.gothrafilter = gothrafilter;
    this.heightfilter = heightfilter;
    this.ibRightArrow = ibRightArrow;
    this.ibRightArrow1 = ibRightArrow1;
    this.ibRightArrow10 = ibRightArrow10;
    this.ibRightArrow11 = ibRightArrow11;
    this.ibRightArrow12 = ibRightArrow12;
    this.ibRightArrow13 = ibRightArrow13;
    this.ibRightArrow14 = ibRightArrow14;
    this.ibRightArrow15 = ibRightArrow15;
    this.ibRightArrow16 = ibRightArrow16;
    this.ibRightArrow17 = ibRightArrow17;
    this.ibRightArrow18 = ibRightArrow18;
    this.ibRightArrow19 = ibRightArrow19;
    this.ibRightArrow2 = ibRightArrow2;
    this.ibRightArrow20 = ibRightArrow20;
    this.ibRightArrow21 = ibRightArrow21;
    this.ibRightArrow22 = ibRightArrow22;
    this.ibRightArrow23 = ibRightArrow23;
    this.ibRightArrow3 = ibRightArrow3;
    this.ibRightArrow4 = ibRightArrow4;
    this.ibRightArrow5 = ibRightArrow5;
    this.ibRightArrow6 = ibRightArrow6;
    this.ibRightArrow7 = ibRightArrow7;
    this.ibRightArrow8 = ibRightArrow8;
    this.ibRightArrow9 = ibRightArrow9;
    this.ivPrivacy1 = ivPrivacy1;
    this.ivPrivacy2 = ivPrivacy2;
    this.llParent = llParent;
    this.manglikfilter = manglikfilter;
    this.martialstatusfilter = martialstatusfilter;
    this.matchesViewHead = matchesViewHead;
    this.middleView = middleView;
    this.mtonguefilter = mtonguefilter;
    this.occupationfilter = occupationfilter;
    this.physicalstatusfilter = physicalstatusfilter;
    this.privacy1 = privacy1;
    this.privacy2 = privacy2;
    this.progressMsg = progressMsg;
    this.religionfilter = religionfilter;
    this.rightMenuFrameAbuse = rightMenuFrameAbuse;
    this.rlAgeFilter = rlAgeFilter;
    this.rlAnnualFilter = rlAnnualFilter;
    this.rlCasteFilter = rlCasteFilter;
    this.rlCitizenshipFilter = rlCitizenshipFilter;
    this.rlCityFilter = rlCityFilter;
    this.rlCountryFilter = rlCountryFilter;
    this.rlDrinkFilter = rlDrinkFilter;
    this.rlEatingFilter = rlEatingFilter;
    this.rlEducationFilter = rlEducationFilter;
    this.rlEmloyedInFilter = rlEmloyedInFilter;
    this.rlGothraFilter = rlGothraFilter;
    this.rlHeightFilter = rlHeightFilter;
    this.rlManglikFilter = rlManglikFilter;
    this.rlMartialFilter = rlMartialFilter;
    this.rlMotherTongFilter = rlMotherTongFilter;
    this.rlOccupationFilter = rlOccupationFilter;
    this.rlPhysicFilter = rlPhysicFilter;
    this.rlReligionFilter = rlReligionFilter;
    this.rlSmokingFilter = rlSmokingFilter;
    this.rlStarFilter = rlStarFilter;
    this.rlStateFilter = rlStateFilter;
    this.rlStateUsFilter = rlStateUsFilter;
    this.rlSubCasteFilter = rlSubCasteFilter;
    this.rlancestarlFilter = rlancestarlFilter;
    this.scrollView = scrollView;
    this.smokinghabitsfilter = smokinghabitsfilter;
    this.starfilter = starfilter;
    this.stateUsfilter = stateUsfilter;
    this.statefilter = statefilter;
    this.subcasteLayout = subcasteLayout;
    this.subcastefilter = subcastefilter;
    this.tvEducationFilter = tvEducationFilter;
    this.tvPrivacy1 = tvPrivacy1;
    this.tvPrivacy2 = tvPrivacy2;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.viewTypeGroup = viewTypeGroup;
  }

  public abstract void setContactviewmodel(@Nullable ContactFilterNewViewModel contactviewmodel);

  /**
   * Returns the stored field as it is, so it yields null before any set call or after the view
   * model is set to null.
   */
  @Nullable
  public ContactFilterNewViewModel getContactviewmodel() {
    return mContactviewmodel;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and delegates to the four argument overload. As
   * with LayoutInflater, passing true for attachToRoot with a non null root adds the inflated view
   * to that root.
   */
  @NonNull
  public static ActivityContactfilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates through the two argument overload, which inflates with a null root and attachToRoot
   * false, so the returned root view has no parent yet.
   */
  @NonNull
  public static ActivityContactfilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * One of the two points where inflation happens; every inflate overload ends here or at the two
   * argument version below. Both pass the same layout id, so a change to which layout this binding
   * uses must be made in both places and in bind.
   */
  @NonNull
  @Deprecated
  public static ActivityContactfilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactfilterNewBinding>inflateInternal(inflater, R.layout.activity_contactfilter_new, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false. With no parent, LayoutInflater cannot build layout params for
   * the root view, so any layout_width and layout_height on the layout root are not applied until
   * a caller adds the view to a container.
   */
  @NonNull
  @Deprecated
  public static ActivityContactfilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactfilterNewBinding>inflateInternal(inflater, R.layout.activity_contactfilter_new, null, false, component);
  }

  /**
   * For a view that is already inflated rather than inflated here; it supplies the default
   * component and delegates to the two argument bind.
   */
  public static ActivityContactfilterNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component; the overload above is the one without
   * a component argument.
   */
  @Deprecated
  public static ActivityContactfilterNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a general ViewDataBinding, so the cast is what lets this
    // method return the specific binding type with its typed view fields.
    return (ActivityContactfilterNewBinding)bind(component, view, R.layout.activity_contactfilter_new);
  }
}
