/*
 * Binds the near_you_lay resource, whose LinearLayout root is exposed twice, through getRoot and
 * as nearMatches. bind checks the single looked-up child, a TextView, and either returns the
 * holder or throws a NullPointerException naming the missing id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class NearYouLayBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind assigns it from the root.
   */
  @NonNull
  public final LinearLayout nearMatches;

  @NonNull
  public final TextView nearTextView;

  private NearYouLayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout nearMatches,
      @NonNull TextView nearTextView) {
    this.rootView = rootView;
    this.nearMatches = nearMatches;
    this.nearTextView = nearTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearYouLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearYouLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.near_you_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearYouLayBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Taken from the root rather than looked up, because the child lookup searches only below
      // rootView and can never return the root itself.
      LinearLayout nearMatches = (LinearLayout) rootView;

      id = R.id.near_text_view;
      TextView nearTextView = ViewBindings.findChildViewById(rootView, id);
      if (nearTextView == null) {
        break missingId;
      }

      return new NearYouLayBinding((LinearLayout) rootView, nearMatches, nearTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
