/*
 * Concrete binding for vp_prfmaylike_layout, which fills three slots from mapBindings: slot 0 is
 * the root container, slot 1 the text and slot 2 the list. There are no includes, variables or
 * observed fields, so the dirty flag only moves between set and cleared, and each rebind does
 * nothing but clear it.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public class VpPrfmaylikeLayoutBindingImpl
  extends VpPrfmaylikeLayoutBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps the two child ids to slots 1 and 2; the root takes slot 0 without an entry.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.vpPMLtext, 1);
    sViewsWithIds.put(R.id.vpPML, 2);
  }
  
  public VpPrfmaylikeLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  private VpPrfmaylikeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // localFieldCount is 0, so no field is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0, (RecyclerView)bindings[2], (ConstraintLayout)bindings[0], (TextView)bindings[1]);
    // The container is the root view in slot 0, so clearing its tag here clears the root's tag
    // before setRootTag runs.
    this.vpPMLlistContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // There are no expressions to evaluate, so a rebind only clears the flag.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // The value 1 is the only flag this binding ever sets.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return true;
  }
}
