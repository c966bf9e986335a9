/*
 * Binds the activity_wedding_service layout, whose root must be a LinearLayout, to a TabLayout, a
 * ViewPager and a nested MyToolbarBinding for the included toolbar. inflate creates the tree,
 * attaches it to the parent only on request, and passes the root to bind. bind checks tabs,
 * toolbar and vpPager in that order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityWeddingServiceBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final ViewPager vpPager;

  private ActivityWeddingServiceBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs,
      @NonNull MyToolbarBinding toolbar, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.vpPager = vpPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeddingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeddingServiceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation keeps root as the layout's own view. A null parent with
    // attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_wedding_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeddingServiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is looked up as a plain View because its contents are bound separately by
      // MyToolbarBinding.bind, which runs before vpPager is checked.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.vpPager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      return new ActivityWeddingServiceBinding((LinearLayout) rootView, tabs, binding_toolbar,
          vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
