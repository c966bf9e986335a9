/*
 * Binds the menuitem_badge layout, whose `FrameLayout` root holds a counter text view. `bind`
 * finds `countertxt` by ID and throws with its resource name if it is absent; otherwise it returns
 * a binding whose root also serves as `parentView`.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class MenuitemBadgeBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView countertxt;

  @NonNull
  public final FrameLayout parentView;

  private MenuitemBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView countertxt, @NonNull FrameLayout parentView) {
    this.rootView = rootView;
    this.countertxt = countertxt;
    this.parentView = parentView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuitemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuitemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menuitem_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuitemBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countertxt;
      // The target type is `AppCompatTextView`, so a plain `TextView` under `countertxt` fails
      // here with `ClassCastException` rather than returning null.
      AppCompatTextView countertxt = ViewBindings.findChildViewById(rootView, id);
      if (countertxt == null) {
        break missingId;
      }

      // `parentView` is not looked up by ID: it is the root itself cast to `FrameLayout`, so no
      // missing-ID error can arise for it, though a root of another type throws
      // `ClassCastException`.
      FrameLayout parentView = (FrameLayout) rootView;

      // The same object is passed twice, so `getRoot()` and `parentView` refer to the identical
      // `FrameLayout`.
      return new MenuitemBadgeBinding(parentView, countertxt, parentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
