/*
 * Binds the fragment_accept_eipromo layout's seven child views to typed, final fields under a
 * RelativeLayout root. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds each child by id and builds the instance only if all seven are present; otherwise it
 * throws with the missing view's resource name. No field aliases the root, so getRoot is the only
 * way to reach the root view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class FragmentAcceptEipromoBinding {

  @NonNull
  public final ImageView checkSign;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView immediateResp;

  @NonNull
  public final TextView matchingProfile;

  @NonNull
  public final GridView profileGrid;

  @NonNull
  public final RelativeLayout rellytUpgrade;

  @NonNull
  public final TextView upgradeNow;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private, so bind is the only route to an instance, and it calls this only with views that are
   * all non-null.
   */
  private FragmentAcceptEipromoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkSign, @NonNull ImageView closeBtn, @NonNull TextView immediateResp,
      @NonNull TextView matchingProfile, @NonNull GridView profileGrid,
      @NonNull RelativeLayout rellytUpgrade, @NonNull TextView upgradeNow) {
    this.rootView = rootView;
    this.checkSign = checkSign;
    this.closeBtn = closeBtn;
    this.immediateResp = immediateResp;
    this.matchingProfile = matchingProfile;
    this.profileGrid = profileGrid;
    this.rellytUpgrade = rellytUpgrade;
    this.upgradeNow = upgradeNow;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptEipromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container supplies layout parameters, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptEipromoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then attaches with addView. When attachToParent is true, a null
    // parent makes that call throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_accept_eipromo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptEipromoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order. The first one that returns null breaks out of the block, and
    // id names that view.
    missingId: {
      id = R.id.checkSign;
      ImageView checkSign = ViewBindings.findChildViewById(rootView, id);
      if (checkSign == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.immediate_resp;
      TextView immediateResp = ViewBindings.findChildViewById(rootView, id);
      if (immediateResp == null) {
        break missingId;
      }

      id = R.id.matching_profile;
      TextView matchingProfile = ViewBindings.findChildViewById(rootView, id);
      if (matchingProfile == null) {
        break missingId;
      }

      id = R.id.profile_grid;
      GridView profileGrid = ViewBindings.findChildViewById(rootView, id);
      if (profileGrid == null) {
        break missingId;
      }

      id = R.id.rellyt_upgrade;
      RelativeLayout rellytUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (rellytUpgrade == null) {
        break missingId;
      }

      id = R.id.upgrade_now;
      TextView upgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated or supplied root is not a
      // RelativeLayout.
      return new FragmentAcceptEipromoBinding((RelativeLayout) rootView, checkSign, closeBtn,
          immediateResp, matchingProfile, profileGrid, rellytUpgrade, upgradeNow);
    }
    // For example, if profile_grid is missing, id is R.id.profile_grid and the exception message
    // ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
