/*
 * Wraps the common_paidpromo_popup layout, whose root RelativeLayout is the only view it exposes,
 * both through getRoot and as the ShortlistMain field. inflate builds the tree, optionally
 * attaches it, and hands it to bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.seldenor.R;

public final class CommonPaidpromoPopupBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ShortlistMain;

  private CommonPaidpromoPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ShortlistMain) {
    this.rootView = rootView;
    this.ShortlistMain = ShortlistMain;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPaidpromoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPaidpromoPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the return value the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.common_paidpromo_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPaidpromoPopupBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored rather than
    // rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ShortlistMain is the root view itself, so both fields hold the same object. The cast needs
    // the layout root to be a RelativeLayout.
    RelativeLayout ShortlistMain = (RelativeLayout) rootView;

    return new CommonPaidpromoPopupBinding((RelativeLayout) rootView, ShortlistMain);
  }
}
