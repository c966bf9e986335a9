/*
 * Abstract data-binding base for the vp_prfmaylike_layout layout, exposing a RecyclerView, its
 * ConstraintLayout container and a text view. Every static factory resolves through
 * ViewDataBinding with the layout id, and the overloads without a bindingComponent pass null. The
 * constructor forwards bindingComponent, root and localFieldCount to ViewDataBinding and then
 * stores the three views by position.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public abstract class VpPrfmaylikeLayoutBinding
  extends ViewDataBinding
{
  @NonNull
  public final RecyclerView vpPML;
  
  @NonNull
  public final ConstraintLayout vpPMLlistContainer;
  
  @NonNull
  public final TextView vpPMLtext;
  
  /**
   * Views are assigned by parameter position, so subclasses must pass the list, the container and
   * the text in this order.
   */
  public VpPrfmaylikeLayoutBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView vpPML, ConstraintLayout vpPMLlistContainer, TextView vpPMLtext)
  {
    super(bindingComponent, root, localFieldCount);
    this.vpPML = vpPML;
    this.vpPMLlistContainer = vpPMLlistContainer;
    this.vpPMLtext = vpPMLtext;
  }
  
  public static VpPrfmaylikeLayoutBinding bind(@NonNull View view)
  {
    return bind(view, null);
  }
  
  @NonNull
  public static VpPrfmaylikeLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, null);
  }
  
  @Deprecated
  public static VpPrfmaylikeLayoutBinding bind(@NonNull View view, Object bindingComponent)
  {
    // The cast fails if the view was not inflated from vp_prfmaylike_layout.
    return (VpPrfmaylikeLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.vp_prfmaylike_layout);
  }
  
  @Deprecated
  @NonNull
  public static VpPrfmaylikeLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent)
  {
    // Inflates and binds in one step, attaching to parent only when attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vp_prfmaylike_layout, parent, attachToParent, bindingComponent);
  }
  
  @NonNull
  public static VpPrfmaylikeLayoutBinding inflate(@NonNull LayoutInflater inflater)
  {
    // Resolves to the deprecated overload with a null component, so the result stays detached.
    return inflate(inflater, null);
  }
  
  @Deprecated
  @NonNull
  public static VpPrfmaylikeLayoutBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent)
  {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vp_prfmaylike_layout, null, false, bindingComponent);
  }
}
