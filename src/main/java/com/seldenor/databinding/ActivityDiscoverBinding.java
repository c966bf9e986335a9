/*
 * Gives typed access to the views of the activity_discover layout, whose root is a
 * CoordinatorLayout. Both inflate overloads end in bind, which looks up ten required child views
 * by id in a fixed order and only then calls the private constructor, so a finished binding never
 * holds a null view. The first missing view stops the lookup and raises a NullPointerException
 * naming that view's resource.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityDiscoverBinding {

  /**
   * Same object as activityMain; kept private and handed out through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root view itself, cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final RecyclerView discoverChips;

  @NonNull
  public final TextView discoverLabel;

  @NonNull
  public final ConstraintLayout discoverMatchesContainer;

  @NonNull
  public final View featureView;

  @NonNull
  public final FrameLayout flDiscoverMatchesContainer;

  @NonNull
  public final LinearLayout headerHolder;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final LinearLayout materialChipsContainer;

  @NonNull
  public final AppCompatImageView mbTopLine;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind after every lookup has succeeded, which is what makes the non-null
   * annotations hold.
   */
  private ActivityDiscoverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull RecyclerView discoverChips,
      @NonNull TextView discoverLabel, @NonNull ConstraintLayout discoverMatchesContainer,
      @NonNull View featureView, @NonNull FrameLayout flDiscoverMatchesContainer,
      @NonNull LinearLayout headerHolder, @NonNull ImageView ivBackIcon,
      @NonNull LinearLayout materialChipsContainer, @NonNull AppCompatImageView mbTopLine,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.discoverChips = discoverChips;
    this.discoverLabel = discoverLabel;
    this.discoverMatchesContainer = discoverMatchesContainer;
    this.featureView = featureView;
    this.flDiscoverMatchesContainer = flDiscoverMatchesContainer;
    this.headerHolder = headerHolder;
    this.ivBackIcon = ivBackIcon;
    this.materialChipsContainer = materialChipsContainer;
    this.mbTopLine = mbTopLine;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes from the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view itself afterwards; the parent is still passed so
    // its layout params are generated. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverBinding bind(@NonNull View rootView) {
    // Holds the id being sought, so when a lookup breaks out it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; success returns
    // from inside it, so the code after the block runs only on failure.
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      CoordinatorLayout activityMain = (CoordinatorLayout) rootView;

      // Lookups run in this order and stop at the first failure; if discoverChips is found but
      // discoverLabel is not, id still holds R.id.discoverLabel when the block is left.
      id = R.id.discoverChips;
      RecyclerView discoverChips = ViewBindings.findChildViewById(rootView, id);
      if (discoverChips == null) {
        break missingId;
      }

      id = R.id.discoverLabel;
      TextView discoverLabel = ViewBindings.findChildViewById(rootView, id);
      if (discoverLabel == null) {
        break missingId;
      }

      id = R.id.discoverMatchesContainer;
      ConstraintLayout discoverMatchesContainer = ViewBindings.findChildViewById(rootView, id);
      if (discoverMatchesContainer == null) {
        break missingId;
      }

      id = R.id.featureView;
      View featureView = ViewBindings.findChildViewById(rootView, id);
      if (featureView == null) {
        break missingId;
      }

      id = R.id.flDiscoverMatchesContainer;
      FrameLayout flDiscoverMatchesContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDiscoverMatchesContainer == null) {
        break missingId;
      }

      id = R.id.headerHolder;
      LinearLayout headerHolder = ViewBindings.findChildViewById(rootView, id);
      if (headerHolder == null) {
        break missingId;
      }

      id = R.id.iv_backIcon;
      ImageView ivBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.materialChipsContainer;
      LinearLayout materialChipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (materialChipsContainer == null) {
        break missingId;
      }

      id = R.id.mbTopLine;
      AppCompatImageView mbTopLine = ViewBindings.findChildViewById(rootView, id);
      if (mbTopLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDiscoverBinding((CoordinatorLayout) rootView, activityMain, discoverChips,
          discoverLabel, discoverMatchesContainer, featureView, flDiscoverMatchesContainer,
          headerHolder, ivBackIcon, materialChipsContainer, mbTopLine, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
