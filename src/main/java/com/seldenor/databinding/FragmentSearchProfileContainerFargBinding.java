/*
 * Gives typed references to the app bar, tab strip and pager of the search profile container
 * layout, whose root is a CoordinatorLayout. The inflate overloads inflate that layout, optionally
 * attach it, and hand the root to bind. bind checks the three children in order and throws a
 * NullPointerException that names the first one that is absent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.seldenor.search.WrapContentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSearchProfileContainerFargBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarSearch;

  @NonNull
  public final WrapContentViewPager searchPager;

  @NonNull
  public final TabLayout searchTabs;

  private FragmentSearchProfileContainerFargBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarSearch, @NonNull WrapContentViewPager searchPager,
      @NonNull TabLayout searchTabs) {
    this.rootView = rootView;
    this.appbarSearch = appbarSearch;
    this.searchPager = searchPager;
    this.searchTabs = searchTabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchProfileContainerFargBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false: the layout is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProfileContainerFargBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; attaching,
    // which needs a non-null parent, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_search_profile_container_farg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProfileContainerFargBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still set to the failed lookup.
    missingId: {
      id = R.id.appbar_search;
      AppBarLayout appbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (appbarSearch == null) {
        break missingId;
      }

      id = R.id.search_pager;
      WrapContentViewPager searchPager = ViewBindings.findChildViewById(rootView, id);
      if (searchPager == null) {
        break missingId;
      }

      id = R.id.search_tabs;
      TabLayout searchTabs = ViewBindings.findChildViewById(rootView, id);
      if (searchTabs == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a CoordinatorLayout.
      return new FragmentSearchProfileContainerFargBinding((CoordinatorLayout) rootView, appbarSearch,
          searchPager, searchTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
