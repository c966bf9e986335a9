/*
 * Declares the abstract data binding for the PDF list item layout, holding its divider, holder,
 * icon and label views. The static inflate and bind methods hand the layout id to ViewDataBinding,
 * whose runtime creates the concrete generated subclass, and that subclass passes its mapped views
 * into the constructor here.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class PdfItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final AppCompatImageView icpdf;

  @NonNull
  public final AppCompatTextView tvPdf;

  /**
   * Called by the generated subclass with the views already found; _localFieldCount is the number
   * of observed fields the subclass tracks.
   */
  public PdfItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout holder, AppCompatImageView icpdf, AppCompatTextView tvPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.holder = holder;
    this.icpdf = icpdf;
    this.tvPdf = tvPdf;
  }

  @NonNull
  public static PdfItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no binding component, no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  public static PdfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PdfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Creation of the concrete binding is left to the data binding runtime, keyed by
    // R.layout.pdf_item.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pdf_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PdfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pdf_item, null, false, component);
  }

  public static PdfItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PdfItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a general ViewDataBinding for the view and layout id, and the result is
    // cast to this type.
    return (PdfItemBinding)ViewDataBinding.bind(component, view, R.layout.pdf_item);
  }
}
