/*
 * Wraps the views of the save_search_layout resource in one object, so callers reach them through
 * final fields instead of repeated lookups. Both inflate methods build the view tree and hand its
 * root to bind. bind finds each required child by id and either throws with the resource name of
 * the first id not found or calls the private constructor. The root is a LinearLayout that also
 * serves as savSrchLay, so those two references are the same object.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class SaveSearchLayoutBinding {
  /**
   * Same object as savSrchLay, since bind passes the one cast root for both; callers reach it here
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout savSrchLay;

  @NonNull
  public final LinearLayout saveSrchErrLayout;

  @NonNull
  public final TextView saveSrchErrTextView;

  @NonNull
  public final LinearLayout saveSrchProgressBar;

  @NonNull
  public final RecyclerView savedSrchListview;

  @NonNull
  public final RelativeLayout savedSrchListviewLayout;

  @NonNull
  public final TextView searchProfile;

  private SaveSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout savSrchLay, @NonNull LinearLayout saveSrchErrLayout,
      @NonNull TextView saveSrchErrTextView, @NonNull LinearLayout saveSrchProgressBar,
      @NonNull RecyclerView savedSrchListview, @NonNull RelativeLayout savedSrchListviewLayout,
      @NonNull TextView searchProfile) {
    this.rootView = rootView;
    this.savSrchLay = savSrchLay;
    this.saveSrchErrLayout = saveSrchErrLayout;
    this.saveSrchErrTextView = saveSrchErrTextView;
    this.saveSrchProgressBar = saveSrchProgressBar;
    this.savedSrchListview = savedSrchListview;
    this.savedSrchListviewLayout = savedSrchListviewLayout;
    this.searchProfile = searchProfile;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build layout params for the root;
    // attaching, if asked for, is done by hand on the next line.
    View root = inflater.inflate(R.layout.save_search_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the view it sought, so the
    // exception below names the first missing view in check order. For example, if both
    // saved_srch_listview and search_profile are absent, the message names saved_srch_listview,
    // because it is checked first.
    missingId: {
      // The root is taken by cast, not by lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout savSrchLay = (LinearLayout) rootView;

      id = R.id.save_srch_errLayout;
      LinearLayout saveSrchErrLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveSrchErrLayout == null) {
        break missingId;
      }

      id = R.id.save_srch_errTextView;
      TextView saveSrchErrTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveSrchErrTextView == null) {
        break missingId;
      }

      id = R.id.saveSrchProgressBar;
      LinearLayout saveSrchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (saveSrchProgressBar == null) {
        break missingId;
      }

      id = R.id.saved_srch_listview;
      RecyclerView savedSrchListview = ViewBindings.findChildViewById(rootView, id);
      if (savedSrchListview == null) {
        break missingId;
      }

      id = R.id.saved_srch_listview_layout;
      RelativeLayout savedSrchListviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedSrchListviewLayout == null) {
        break missingId;
      }

      id = R.id.search_profile;
      TextView searchProfile = ViewBindings.findChildViewById(rootView, id);
      if (searchProfile == null) {
        break missingId;
      }

      return new SaveSearchLayoutBinding((LinearLayout) rootView, savSrchLay, saveSrchErrLayout,
          saveSrchErrTextView, saveSrchProgressBar, savedSrchListview, savedSrchListviewLayout,
          searchProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
