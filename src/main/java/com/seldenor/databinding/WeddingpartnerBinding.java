/*
 * Binds the weddingpartner screen layout: an ExpandableListView, a no-records TextView, and two
 * included layouts whose own bindings are nested as fields. bind checks each required child in
 * turn and stops at the first missing one. For the toolbar and the error screen it passes the
 * found view to that layout's binding class, so their children are resolved too. inflate only
 * creates the view tree and defers to bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class WeddingpartnerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final TextView noRecords;

  /**
   * Nested binding for the included toolbar layout; the toolbar's own views are reached through
   * this object rather than through this class.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final TryAgainScreenBinding weddingErrorScreen;

  private WeddingpartnerBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull TextView noRecords,
      @NonNull MyToolbarBinding toolbar, @NonNull TryAgainScreenBinding weddingErrorScreen) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.noRecords = noRecords;
    this.toolbar = toolbar;
    this.weddingErrorScreen = weddingErrorScreen;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeddingpartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeddingpartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since attaching is done by calling addView
    // on it.
    View root = inflater.inflate(R.layout.weddingpartner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeddingpartnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, R.id.expandableListView);
      if (expandableListView == null) {
        id = R.id.expandableListView;
        break missingId;
      }

      TextView noRecords = ViewBindings.findChildViewById(rootView, R.id.no_records);
      if (noRecords == null) {
        id = R.id.no_records;
        break missingId;
      }

      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if MyToolbarBinding.bind throws on
      // its own missing child, that failure surfaces before wedding_error_screen is checked.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      View weddingErrorScreen = ViewBindings.findChildViewById(rootView, R.id.wedding_error_screen);
      if (weddingErrorScreen == null) {
        id = R.id.wedding_error_screen;
        break missingId;
      }
      // The error screen is bound last, after every other lookup has succeeded.
      TryAgainScreenBinding binding_weddingErrorScreen = TryAgainScreenBinding.bind(weddingErrorScreen);

      return new WeddingpartnerBinding((LinearLayout) rootView, expandableListView, noRecords,
          binding_toolbar, binding_weddingErrorScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
