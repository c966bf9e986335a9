/*
 * Binds the views of the vp_pi_info layout to typed, non-null fields and holds a
 * ViewProfileViewModel under the variable name piviewModel. The views form several sections. Most
 * sections pair a container layout with a table or a list plus title text, and a few stand-alone
 * views round out the layout. The inflate overloads inflate R.layout.vp_pi_info through
 * ViewDataBinding, and bind attaches to a view that has already been inflated. In both cases
 * ViewDataBinding creates the concrete subclass for that layout id. The view model can be written
 * only through the abstract setPiviewModel.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public abstract class VpPiInfoBinding extends ViewDataBinding {
  /**
   * Fields are declared in name order, not grouped by section. For example, a section's layout,
   * table and title sit apart from unrelated views.
   */
  @NonNull
  public final ImageView lockIcon1;

  @NonNull
  public final LinearLayout vpContactLaout;

  @NonNull
  public final FrameLayout vpContactView;

  @NonNull
  public final FrameLayout vpContactView1;

  /**
   * The equality and trust badge sections each pair a ConstraintLayout with title and notes
   * TextViews and a RecyclerView. This class sets no adapter or layout manager on either list, so
   * the owner of the binding must supply them before any rows appear.
   */
  @NonNull
  public final ConstraintLayout vpEqualityLayout;

  @NonNull
  public final TextView vpEqualityNotesTxt;

  @NonNull
  public final RecyclerView vpEqualityRecycleView;

  @NonNull
  public final TextView vpEqualityTitleTxt;

  @NonNull
  public final ImageView vpInsView;

  @NonNull
  public final TextView vpInstUnlockTxt;

  @NonNull
  public final LinearLayout vpInstitutionLaout;

  /**
   * The basic, family, hobbies, professional and religious sections share one shape: a
   * ConstraintLayout container, a TableLayout and a title TextView.
   */
  @NonNull
  public final ConstraintLayout vpPIBasicLayout;

  @NonNull
  public final TableLayout vpPIBasicTable;

  @NonNull
  public final TextView vpPIBasicTitleTxt;

  /**
   * Unlike the section tables, this table has no container or title field of its own.
   */
  @NonNull
  public final TableLayout vpPIContactHideTable;

  @NonNull
  public final ConstraintLayout vpPIFamilyLayout;

  @NonNull
  public final TableLayout vpPIFamilyTable;

  @NonNull
  public final TextView vpPIFamilyTitleTxt;

  @NonNull
  public final ConstraintLayout vpPIHobbiesLayout;

  @NonNull
  public final TableLayout vpPIHobbiesTable;

  @NonNull
  public final TextView vpPIHobbiesTitleTxt;

  @NonNull
  public final TableLayout vpPIInstitutionTable;

  @NonNull
  public final ConstraintLayout vpPIProfessionalLayout;

  @NonNull
  public final TableLayout vpPIProfessionalTable;

  @NonNull
  public final TextView vpPIProfessionalTitleTxt;

  @NonNull
  public final ConstraintLayout vpPIReligiousLayout;

  @NonNull
  public final TableLayout vpPIReligiousTable;

  @NonNull
  public final TextView vpPIReligiousTitleTxt;

  @NonNull
  public final TextView vpRMContact;

  @NonNull
  public final ConstraintLayout vpTrustBadgeLayout;

  @NonNull
  public final TextView vpTrustBadgeNotesTxt;

  @NonNull
  public final TextView vpTrustBadgeTitleTxt;

  /**
   * Typed as AppCompatTextView rather than TextView. Callers can use the AppCompat-specific
   * methods on this view without a cast.
   */
  @NonNull
  public final AppCompatTextView vpTrustBadgeverifiedTxt;

  @NonNull
  public final RecyclerView vpTrustBageRecycleView;

  @NonNull
  public final TextView vpUnlockTxt;

  @NonNull
  public final TextView vpViewDetails;

  @NonNull
  public final TextView vpViewHoroscope;

  @NonNull
  public final TextView vpViewReport;

  /**
   * Stays null until a subclass's setPiviewModel stores a value. The variable is named
   * piviewModel, so code binding this layout must call setPiviewModel rather than setViewModel as
   * in the photo header binding.
   */
  protected ViewProfileViewModel mPiviewModel;

  /**
   * Receives every view already located and only stores it, in declared order. _localFieldCount is
   * passed on to ViewDataBinding, which uses it to size the set of observable fields this binding
   * can watch.
   */
  public VpPiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lockIcon1, LinearLayout vpContactLaout, FrameLayout vpContactView,
      FrameLayout vpContactView1, ConstraintLayout vpEqualityLayout, TextView vpEqualityNotesTxt,
      RecyclerView vpEqualityRecycleView, TextView vpEqualityTitleTxt, ImageView vpInsView,
      TextView vpInstUnlockTxt, LinearLayout vpInstitutionLaout, ConstraintLayout vpPIBasicLayout,
      TableLayout vpPIBasicTable, TextView vpPIBasicTitleTxt, TableLayout vpPIContactHideTable,
      ConstraintLayout vpPIFamilyLayout, TableLayout vpPIFamilyTable, TextView vpPIFamilyTitleTxt,
      ConstraintLayout vpPIHobbiesLayout, TableLayout vpPIHobbiesTable,
      TextView vpPIHobbiesTitleTxt, TableLayout vpPIInstitutionTable,
      ConstraintLayout vpPIProfessionalLayout, TableLayout vpPIProfessionalTable,
      TextView vpPIProfessionalTitleTxt, ConstraintLayout vpPIReligiousLayout,
      TableLayout vpPIReligiousTable, TextView vpPIReligiousTitleTxt, TextView vpRMContact,
      ConstraintLayout vpTrustBadgeLayout, TextView vpTrustBadgeNotesTxt,
      TextView vpTrustBadgeTitleTxt, AppCompatTextView vpTrustBadgeverifiedTxt,
      RecyclerView vpTrustBageRecycleView, TextView vpUnlockTxt, TextView vpViewDetails,
      TextView vpViewHoroscope, TextView vpViewReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockIcon1 = lockIcon1;
    this.vpContactLaout = vpContactLaout;
    this.vpContactView = vpContactView;
    this.vpContactView1 = vpContactView1;
    this.vpEqualityLayout = vpEqualityLayout;
    this.vpEqualityNotesTxt = vpEqualityNotesTxt;
    this.vpEqualityRecycleView = vpEqualityRecycleView;
    this.vpEqualityTitleTxt = vpEqualityTitleTxt;
    this.vpInsView = vpInsView;
    this.vpInstUnlockTxt = vpInstUnlockTxt;
    this.vpInstitutionLaout = vpInstitutionLaout;
    this.vpPIBasicLayout = vpPIBasicLayout;
    this.vpPIBasicTable = vpPIBasicTable;
    this.vpPIBasicTitleTxt = vpPIBasicTitleTxt;
    this.vpPIContactHideTable = vpPIContactHideTable;
    this.vpPIFamilyLayout = vpPIFamilyLayout;
    this.vpPIFamilyTable = vpPIFamilyTable;
    this.vpPIFamilyTitleTxt = vpPIFamilyTitleTxt;
    this.vpPIHobbiesLayout = vpPIHobbiesLayout;
    this.vpPIHobbiesTable = vpPIHobbiesTable;
    this.vpPIHobbiesTitleTxt = vpPIHobbiesTitleTxt;
    this.vpPIInstitutionTable = vpPIInstitutionTable;
    this.vpPIProfessionalLayout = vpPIProfessionalLayout;
    this.vpPIProfessionalTable = vpPIProfessionalTable;
    this.vpPIProfessionalTitleTxt = vpPIProfessionalTitleTxt;
    this.vpPIReligiousLayout = vpPIReligiousLayout;
    this.vpPIReligiousTable = vpPIReligiousTable;
    this.vpPIReligiousTitleTxt = vpPIReligiousTitleTxt;
    this.vpRMContact = vpRMContact;
    this.vpTrustBadgeLayout = vpTrustBadgeLayout;
    this.vpTrustBadgeNotesTxt = vpTrustBadgeNotesTxt;
    this.vpTrustBadgeTitleTxt = vpTrustBadgeTitleTxt;
    this.vpTrustBadgeverifiedTxt = vpTrustBadgeverifiedTxt;
    this.vpTrustBageRecycleView = vpTrustBageRecycleView;
    this.vpUnlockTxt = vpUnlockTxt;
    this.vpViewDetails = vpViewDetails;
    this.vpViewHoroscope = vpViewHoroscope;
    this.vpViewReport = vpViewReport;
  }

  /**
   * Left abstract so the concrete subclass decides how storing the view model affects pending
   * bindings.
   */
  public abstract void setPiviewModel(ViewProfileViewModel piviewModel);

  /**
   * Returns whatever the subclass stored, or null before any set.
   */
  public ViewProfileViewModel getPiviewModel() {
    return mPiviewModel;
  }

  @NonNull
  public static VpPiInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with no binding component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static VpPiInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vp_pi_info, root, attachToRoot, component);
  }

  @NonNull
  public static VpPiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A one-argument call can only resolve to the (LayoutInflater, Object) overload, so the layout
    // is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VpPiInfoBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent together with false means the returned root is detached. The caller must add
    // it to a view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vp_pi_info, null, false, component);
  }

  public static VpPiInfoBinding bind(@NonNull View view) {
    // Binds with no binding component.
    return bind(view, null);
  }

  @Deprecated
  public static VpPiInfoBinding bind(@NonNull View view, Object component) {
    // The cast holds because this layout id makes ViewDataBinding return a subclass of this type.
    return (VpPiInfoBinding) ViewDataBinding.bind(component, view, R.layout.vp_pi_info);
  }
}
