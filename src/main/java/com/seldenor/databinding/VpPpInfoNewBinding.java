/*
 * Abstract data-binding base for the vp_pp_info_new layout, exposing five sections that each have
 * a container, a title text and a table, plus the nested header binding. All static factories go
 * through ViewDataBinding with the layout id, which yields a concrete subclass such as
 * VpPpInfoNewBindingImpl. Overloads that take no bindingComponent forward null for it. The
 * constructor passes bindingComponent, root and localFieldCount to ViewDataBinding and then stores
 * the views it is given.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class VpPpInfoNewBinding
  extends ViewDataBinding
{
  @NonNull
  public final ConstraintLayout vpPPBasicLayout;
  
  @NonNull
  public final TableLayout vpPPBasicTable;
  
  @NonNull
  public final TextView vpPPBasicTitleTxt;
  
  @NonNull
  public final ConstraintLayout vpPPLocationLayout;
  
  @NonNull
  public final TableLayout vpPPLocationTable;
  
  @NonNull
  public final TextView vpPPLocationTitleTxt;
  
  @NonNull
  public final ConstraintLayout vpPPLookingLayout;
  
  @NonNull
  public final TableLayout vpPPLookingTable;
  
  @NonNull
  public final TextView vpPPLookingTitleTxt;
  
  @NonNull
  public final ConstraintLayout vpPPProfessionalLayout;
  
  @NonNull
  public final TableLayout vpPPProfessionalTable;
  
  @NonNull
  public final TextView vpPPProfessionalTitleTxt;
  
  @NonNull
  public final ConstraintLayout vpPPReligiousLayout;
  
  @NonNull
  public final TableLayout vpPPReligiousTable;
  
  @NonNull
  public final TextView vpPPReligiousTitleTxt;
  
  /**
   * Holds the binding of the included header layout, not a view; its own views are reached through
   * it.
   */
  @NonNull
  public final VpPpHeaderBinding vpPPheaderLayout;
  
  /**
   * Subclasses must pass the views in exactly this parameter order, because the fields are
   * assigned by position. localFieldCount is the number of observed fields the base class tracks,
   * and VpPpInfoNewBindingImpl passes 1 for the header.
   */
  public VpPpInfoNewBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout vpPPBasicLayout, TableLayout vpPPBasicTable, TextView vpPPBasicTitleTxt, ConstraintLayout vpPPLocationLayout, TableLayout vpPPLocationTable, TextView vpPPLocationTitleTxt, ConstraintLayout vpPPLookingLayout, TableLayout vpPPLookingTable, TextView vpPPLookingTitleTxt, ConstraintLayout vpPPProfessionalLayout, TableLayout vpPPProfessionalTable, TextView vpPPProfessionalTitleTxt, ConstraintLayout vpPPReligiousLayout, TableLayout vpPPReligiousTable, TextView vpPPReligiousTitleTxt, VpPpHeaderBinding vpPPheaderLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.vpPPBasicLayout = vpPPBasicLayout;
    this.vpPPBasicTable = vpPPBasicTable;
    this.vpPPBasicTitleTxt = vpPPBasicTitleTxt;
    this.vpPPLocationLayout = vpPPLocationLayout;
    this.vpPPLocationTable = vpPPLocationTable;
    this.vpPPLocationTitleTxt = vpPPLocationTitleTxt;
    this.vpPPLookingLayout = vpPPLookingLayout;
    this.vpPPLookingTable = vpPPLookingTable;
    this.vpPPLookingTitleTxt = vpPPLookingTitleTxt;
    this.vpPPProfessionalLayout = vpPPProfessionalLayout;
    this.vpPPProfessionalTable = vpPPProfessionalTable;
    this.vpPPProfessionalTitleTxt = vpPPProfessionalTitleTxt;
    this.vpPPReligiousLayout = vpPPReligiousLayout;
    this.vpPPReligiousTable = vpPPReligiousTable;
    this.vpPPReligiousTitleTxt = vpPPReligiousTitleTxt;
    this.vpPPheaderLayout = vpPPheaderLayout;
  }
  
  public static VpPpInfoNewBinding bind(@NonNull View view)
  {
    // Forwards a null binding component to the two-argument overload.
    return bind(view, null);
  }
  
  @NonNull
  public static VpPpInfoNewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, null);
  }
  
  @Deprecated
  public static VpPpInfoNewBinding bind(@NonNull View view, Object bindingComponent)
  {
    // ViewDataBinding.bind returns the general binding type for this layout id, so the cast fails
    // if the view was not inflated from vp_pp_info_new.
    return (VpPpInfoNewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.vp_pp_info_new);
  }
  
  @Deprecated
  @NonNull
  public static VpPpInfoNewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent)
  {
    // inflateInternal inflates the layout and binds it in one step, attaching to parent only when
    // attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vp_pp_info_new, parent, attachToParent, bindingComponent);
  }
  
  @NonNull
  public static VpPpInfoNewBinding inflate(@NonNull LayoutInflater inflater)
  {
    // Resolves to the deprecated two-argument overload with a null component, so the result is
    // never attached to a parent.
    return inflate(inflater, null);
  }
  
  @Deprecated
  @NonNull
  public static VpPpInfoNewBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent)
  {
    // Passes a null parent with attach false, so the view hierarchy is created detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vp_pp_info_new, null, false, bindingComponent);
  }
}
