/*
 * Binds the logout screen layout, whose LinearLayout root holds an included toolbar exposed as a
 * nested MyToolbarBinding. inflate inflates the layout and then delegates to bind. bind looks up
 * the toolbar by id and wraps it, or throws NullPointerException with the resource name if the
 * toolbar is absent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class LogoutActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyToolbarBinding toolbar;

  private LogoutActivityBinding(@NonNull LinearLayout rootView, @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.logout_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping the found view lets callers reach the toolbar's own typed fields through toolbar.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LogoutActivityBinding((LinearLayout) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
