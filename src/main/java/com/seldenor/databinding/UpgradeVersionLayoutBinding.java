/*
 * Gives typed references to five views of the upgrade_version_layout layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and pass its root to bind. bind finds each
 * child by ID in turn and either returns a complete binding or throws, naming the first ID it
 * could not find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class UpgradeVersionLayoutBinding {
  /**
   * The view given to bind, cast to RelativeLayout, and returned by both getRoot and
   * getRootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView forceupdate;

  @NonNull
  public final TextView newfeatures;

  @NonNull
  public final TextView upgradeBmBtn;

  @NonNull
  public final ListView upgradeContent;

  @NonNull
  public final TextView upgradeRemindMe;

  private UpgradeVersionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView forceupdate, @NonNull TextView newfeatures, @NonNull TextView upgradeBmBtn,
      @NonNull ListView upgradeContent, @NonNull TextView upgradeRemindMe) {
    this.rootView = rootView;
    this.forceupdate = forceupdate;
    this.newfeatures = newfeatures;
    this.upgradeBmBtn = upgradeBmBtn;
    this.upgradeContent = upgradeContent;
    this.upgradeRemindMe = upgradeRemindMe;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static UpgradeVersionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeVersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterward, so the returned root is the inflated layout and not the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.upgrade_version_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeVersionLayoutBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's ID, skipping the
    // return.
    missingId: {
      id = R.id.forceupdate;
      TextView forceupdate = ViewBindings.findChildViewById(rootView, R.id.forceupdate);
      if (forceupdate == null) {
        break missingId;
      }

      id = R.id.newfeatures;
      TextView newfeatures = ViewBindings.findChildViewById(rootView, R.id.newfeatures);
      if (newfeatures == null) {
        break missingId;
      }

      id = R.id.upgrade_bm_btn;
      TextView upgradeBmBtn = ViewBindings.findChildViewById(rootView, R.id.upgrade_bm_btn);
      if (upgradeBmBtn == null) {
        break missingId;
      }

      id = R.id.upgrade_content;
      // Declared as ListView, so a view with this ID of another class fails with a
      // ClassCastException instead of the missing-view exception.
      ListView upgradeContent = ViewBindings.findChildViewById(rootView, R.id.upgrade_content);
      if (upgradeContent == null) {
        break missingId;
      }

      id = R.id.upgrade_remind_me;
      TextView upgradeRemindMe = ViewBindings.findChildViewById(rootView, R.id.upgrade_remind_me);
      if (upgradeRemindMe == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found, so a non-RelativeLayout root
      // fails here.
      return new UpgradeVersionLayoutBinding((RelativeLayout) rootView, forceupdate, newfeatures,
          upgradeBmBtn, upgradeContent, upgradeRemindMe);
    }
    // id is the first ID whose lookup returned null, rendered by getResourceName in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
