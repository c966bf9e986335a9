/*
 * Wraps the adap_organization_name layout with plain view binding. bind looks up the single
 * search_name_txt view and pairs it with the root, and inflate produces that root first. There is
 * no observable state or rebinding; the object only holds the two references.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class AdapOrganizationNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchNameTxt;

  private AdapOrganizationNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchNameTxt) {
    this.rootView = rootView;
    this.searchNameTxt = searchNameTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapOrganizationNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapOrganizationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.adap_organization_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapOrganizationNameBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view jump to the error path below, while finding the view
    // returns the binding directly.
    missingId: {
      id = R.id.search_name_txt;
      TextView searchNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchNameTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here.
      return new AdapOrganizationNameBinding((ConstraintLayout) rootView, searchNameTxt);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
