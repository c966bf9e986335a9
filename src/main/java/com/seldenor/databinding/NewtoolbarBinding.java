/*
 * Binds the newtoolbar resource, whose root is an appcompat Toolbar exposed both by getRoot and as
 * the toolbar field. bind looks up a RelativeLayout and two TextViews below the root in a fixed
 * order. The first absent id ends binding with a NullPointerException that names it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class NewtoolbarBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final RelativeLayout NewToolBar;

  @NonNull
  public final TextView selectAll;

  /**
   * Always the same object as rootView, set from the root in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarName;

  /**
   * Private; instances come only from bind, so every field is non-null once an instance is built.
   */
  private NewtoolbarBinding(@NonNull Toolbar rootView, @NonNull RelativeLayout NewToolBar,
      @NonNull TextView selectAll, @NonNull Toolbar toolbar, @NonNull TextView toolbarName) {
    this.rootView = rootView;
    this.NewToolBar = NewToolBar;
    this.selectAll = selectAll;
    this.toolbar = toolbar;
    this.toolbarName = toolbarName;
  }

  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static NewtoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewtoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.newtoolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewtoolbarBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.NewToolBar;
      // Searches only the root's descendants, so this RelativeLayout must sit inside the Toolbar.
      RelativeLayout NewToolBar = ViewBindings.findChildViewById(rootView, id);
      if (NewToolBar == null) {
        break missingId;
      }

      id = R.id.selectAll;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a non-Toolbar root that also lacks NewToolBar or
      // selectAll reports the missing id first; only otherwise does it fail here with
      // ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_name;
      TextView toolbarName = ViewBindings.findChildViewById(rootView, id);
      if (toolbarName == null) {
        break missingId;
      }

      return new NewtoolbarBinding((Toolbar) rootView, NewToolBar, selectAll, toolbar, toolbarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
