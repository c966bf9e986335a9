/*
 * Declares the typed fields of the try-again view's data binding (a button and a label) and the
 * static factories that build it. The inflate overloads go through ViewDataBinding.inflateInternal
 * with lv_matches_try_again, and the bind overloads go through ViewDataBinding.bind. The library
 * then picks the concrete class from the layout id. Overloads without a component pass null.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class LvMatchesTryAgainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton lvBtnTryAgain;

  @NonNull
  public final AppCompatTextView lvTxtTryAgainLbl;

  /**
   * _localFieldCount sizes the observed-field tracking in ViewDataBinding;
   * LvMatchesTryAgainBindingImpl passes 0.
   */
  public LvMatchesTryAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton lvBtnTryAgain, AppCompatTextView lvTxtTryAgainLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvBtnTryAgain = lvBtnTryAgain;
    this.lvTxtTryAgainLbl = lvTxtTryAgainLbl;
  }

  @NonNull
  public static LvMatchesTryAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LvMatchesTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is returned detached and gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lv_matches_try_again, null, false, component);
  }

  @NonNull
  public static LvMatchesTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LvMatchesTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library, which attaches the view itself when asked.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lv_matches_try_again, root, attachToRoot, component);
  }

  public static LvMatchesTryAgainBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LvMatchesTryAgainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from lv_matches_try_again.
    return (LvMatchesTryAgainBinding)bind(component, view, R.layout.lv_matches_try_again);
  }
}
