/*
 * Declares an abstract data-binding holder for a row layout showing two text views and a divider;
 * the view references are final and set once through the constructor. Every inflate and bind
 * overload funnels into ViewDataBinding using the row_id_proof layout id, and the non-deprecated
 * ones supply a null binding component.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class RowIdProofBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvIdProof;

  @NonNull
  public final AppCompatTextView tvIdProofBold;

  /**
   * The subclass passes 0 as _localFieldCount, along with the three views that mapBindings found.
   */
  public RowIdProofBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView tvIdProof, AppCompatTextView tvIdProofBold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvIdProof = tvIdProof;
    this.tvIdProofBold = tvIdProofBold;
  }

  @NonNull
  public static RowIdProofBinding inflate(@NonNull LayoutInflater inflater) {
    // Chooses the deprecated overload with a null component; with no parent, nothing is attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static RowIdProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static RowIdProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_id_proof, null, false, _bindingComponent);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static RowIdProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // attachToParent true adds the row to parent; with false, parent only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_id_proof, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static RowIdProofBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static RowIdProofBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast assumes ViewDataBinding.bind returns the binding for row_id_proof, which holds when
    // view was inflated from that layout.
    return (RowIdProofBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.row_id_proof);
  }
}
