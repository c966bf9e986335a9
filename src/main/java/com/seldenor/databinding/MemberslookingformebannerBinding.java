/*
 * Binds the memberslookingformebanner layout: `inflate` builds the tree, and `bind` finds its
 * single required `TextView` under `banner_title` and wraps it together with the `LinearLayout`
 * root. If the ID is absent, `bind` throws with its resource name.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class MemberslookingformebannerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bannerTitle;

  private MemberslookingformebannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bannerTitle) {
    this.rootView = rootView;
    this.bannerTitle = bannerTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberslookingformebannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberslookingformebannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so `bind` always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.memberslookingformebanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberslookingformebannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      // The root is cast to `LinearLayout` only after the lookup succeeds; a root of another type
      // throws `ClassCastException`, not the missing-ID error.
      return new MemberslookingformebannerBinding((LinearLayout) rootView, bannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
