/*
 * Binds the editsave layout, a RelativeLayout root that also serves as editPpProfLay, to three
 * child views: two TextViews and an ImageView. inflate produces the tree and calls bind. bind
 * checks for the children in the order editSave, runonNumber, viewmeteralign and throws for the
 * first one that is absent. For example, when only runonNumber is missing, id becomes
 * R.id.runonNumber and the error message carries that id's resource name.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class EditsaveBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout editPpProfLay;

  @NonNull
  public final TextView editSave;

  @NonNull
  public final TextView runonNumber;

  @NonNull
  public final ImageView viewmeteralign;

  private EditsaveBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout editPpProfLay,
      @NonNull TextView editSave, @NonNull TextView runonNumber,
      @NonNull ImageView viewmeteralign) {
    this.rootView = rootView;
    this.editPpProfLay = editPpProfLay;
    this.editSave = editSave;
    this.runonNumber = runonNumber;
    this.viewmeteralign = viewmeteralign;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditsaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditsaveBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent argument only affects layout params at this point; the view is attached to the
    // parent by addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.editsave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditsaveBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    missingId: {
      // editPpProfLay is the root view cast to RelativeLayout, so it is always present but
      // requires that the root really is a RelativeLayout.
      RelativeLayout editPpProfLay = (RelativeLayout) rootView;

      // A TextView that is found but does not match the declared type fails on the implicit cast
      // here, not in the null check.
      TextView editSave = ViewBindings.findChildViewById(rootView, R.id.edit_save);
      if (editSave == null) {
        id = R.id.edit_save;
        break missingId;
      }

      TextView runonNumber = ViewBindings.findChildViewById(rootView, R.id.runonNumber);
      if (runonNumber == null) {
        id = R.id.runonNumber;
        break missingId;
      }

      ImageView viewmeteralign = ViewBindings.findChildViewById(rootView, R.id.viewmeteralign);
      if (viewmeteralign == null) {
        id = R.id.viewmeteralign;
        break missingId;
      }

      // Reaching this return means all three lookups succeeded; the root is passed twice, once as
      // rootView and once as editPpProfLay.
      return new EditsaveBinding((RelativeLayout) rootView, editPpProfLay, editSave, runonNumber,
          viewmeteralign);
    }
    // A failed lookup lands here with id set to the view that is missing, and the error message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
