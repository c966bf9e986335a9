/*
 * Concrete binding for vp_pp_info_new, which fills the superclass fields from a 17-slot array
 * built by ViewDataBinding.mapBindings. Slot 0 holds the root ConstraintLayout, slot 1 the
 * included header binding, and slots 2 to 16 the views listed in sViewsWithIds. A dirty-flag word
 * tracks pending work: the value 1 marks a change reported by the header and 2 marks a full
 * invalidation. executeBindings clears the flags and runs only the header's bindings.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;

public class VpPpInfoNewBindingImpl
  extends VpPpInfoNewBinding
{
  /**
   * Sized 17 to match the slot count that mapBindings fills.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
  
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Starting at -1 sets every bit, so the binding reports pending work until its first execution.
   */
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final ConstraintLayout mboundView0;
  
  static
  {
    // Declares that the view in slot 0 contains one include of vp_pp_header, which is bound into
    // slot 1.
    sIncludes.setIncludes(0, new String[] { "vp_pp_header" }, new int[] { 1 }, new int[] { R.layout.vp_pp_header });
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here do not follow the constructor's parameter order. For example, the basic
    // table is slot 4 and its title slot 3, so the constructor call passes bindings[4] before
    // bindings[3].
    sViewsWithIds.put(R.id.vpPPBasicLayout, 2);
    sViewsWithIds.put(R.id.vpPPBasicTitleTxt, 3);
    sViewsWithIds.put(R.id.vpPPBasicTable, 4);
    sViewsWithIds.put(R.id.vpPPReligiousLayout, 5);
    sViewsWithIds.put(R.id.vpPPReligiousTitleTxt, 6);
    sViewsWithIds.put(R.id.vpPPReligiousTable, 7);
    sViewsWithIds.put(R.id.vpPPProfessionalLayout, 8);
    sViewsWithIds.put(R.id.vpPPProfessionalTitleTxt, 9);
    sViewsWithIds.put(R.id.vpPPProfessionalTable, 10);
    sViewsWithIds.put(R.id.vpPPLocationLayout, 11);
    sViewsWithIds.put(R.id.vpPPLocationTitleTxt, 12);
    sViewsWithIds.put(R.id.vpPPLocationTable, 13);
    sViewsWithIds.put(R.id.vpPPLookingLayout, 14);
    sViewsWithIds.put(R.id.vpPPLookingTitleTxt, 15);
    sViewsWithIds.put(R.id.vpPPLookingTable, 16);
  }
  
  public VpPpInfoNewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  
  private VpPpInfoNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 1, (ConstraintLayout)bindings[2], (TableLayout)bindings[4], (TextView)bindings[3], (ConstraintLayout)bindings[11], (TableLayout)bindings[13], (TextView)bindings[12], (ConstraintLayout)bindings[14], (TableLayout)bindings[16], (TextView)bindings[15], (ConstraintLayout)bindings[8], (TableLayout)bindings[10], (TextView)bindings[9], (ConstraintLayout)bindings[5], (TableLayout)bindings[7], (TextView)bindings[6], (VpPpHeaderBinding)bindings[1]);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    // Clears the tag on the root view before setRootTag below attaches this binding to it.
    this.mboundView0.setTag(null);
    // Registers the header as a binding contained in this one.
    setContainedBinding(vpPPheaderLayout);
    setRootTag(root);
    // Sets the flags and requests the first rebind, so the header is bound once this object is
    // constructed.
    invalidateAll();
  }
  
  private boolean onChangeVpPPheaderLayout(VpPpHeaderBinding headerLayout, int fieldId)
  {
    // A fieldId of 0 means that the whole header object changed; any other field change is ignored
    // and reports no update.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      mDirtyFlags |= 1L;
      return true;
    }
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Clearing happens under the lock before the header runs, so an invalidation that arrives
      // later is kept for the next pass.
      mDirtyFlags = 0L;
    }
    ViewDataBinding.executeBindingsOn(vpPPheaderLayout);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work is reported either when this binding's own flags are set or when the header
    // still has unapplied bindings.
    if (vpPPheaderLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces any earlier flags with the single full-invalidation value.
      mDirtyFlags = 2L;
    }
    // Invalidates the header as well, so that its views are rebound on the same pass.
    vpPPheaderLayout.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Only local field 0, the header, is tracked, which matches the localFieldCount of 1 passed to
    // the superclass.
    if (localFieldId != 0) {
      return false;
    }
    return onChangeVpPPheaderLayout((VpPpHeaderBinding)object, fieldId);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    // The header receives the same lifecycle owner so that its own observations follow this
    // binding's lifecycle.
    vpPPheaderLayout.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return true;
  }
}
