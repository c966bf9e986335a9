/*
 * Gives typed access to the views of the activity_home_screen layout, whose root is a
 * DrawerLayout. The inflate overloads build the layout and hand its root to bind. bind looks up 13
 * ids under that root in a fixed order, reuses the root itself for homescreenDrawer, and passes
 * everything to the private constructor. The first id not found stops bind with a
 * NullPointerException naming that id, so every field of a returned binding is set.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityHomeScreenBinding {
  /**
   * Same object as homescreenDrawer; exposed through getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomnavigationViewHm;

  /**
   * Typed as the androidx appcompat Toolbar, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final Toolbar commomToolbar;

  @NonNull
  public final FrameLayout drawerContainerHomescreen;

  @NonNull
  public final TextView editPrefOption;

  @NonNull
  public final FrameLayout homeRightMenuFrame;

  @NonNull
  public final AppBarLayout homescreenAppbar;

  /**
   * Filled by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final DrawerLayout homescreenDrawer;

  @NonNull
  public final ViewPager homescreenPager;

  @NonNull
  public final TabLayout homescreenTabs;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView refinesearch;

  @NonNull
  public final RelativeLayout refinesearchLayout;

  @NonNull
  public final TextView sortSearch;

  @NonNull
  public final TextView toolbarTitleHomescreen;

  /**
   * Private; only bind creates instances, and its argument order must match these parameters.
   */
  private ActivityHomeScreenBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomnavigationViewHm, @NonNull Toolbar commomToolbar,
      @NonNull FrameLayout drawerContainerHomescreen, @NonNull TextView editPrefOption,
      @NonNull FrameLayout homeRightMenuFrame, @NonNull AppBarLayout homescreenAppbar,
      @NonNull DrawerLayout homescreenDrawer, @NonNull ViewPager homescreenPager,
      @NonNull TabLayout homescreenTabs, @NonNull CoordinatorLayout mainContent,
      @NonNull TextView refinesearch, @NonNull RelativeLayout refinesearchLayout,
      @NonNull TextView sortSearch, @NonNull TextView toolbarTitleHomescreen) {
    this.rootView = rootView;
    this.bottomnavigationViewHm = bottomnavigationViewHm;
    this.commomToolbar = commomToolbar;
    this.drawerContainerHomescreen = drawerContainerHomescreen;
    this.editPrefOption = editPrefOption;
    this.homeRightMenuFrame = homeRightMenuFrame;
    this.homescreenAppbar = homescreenAppbar;
    this.homescreenDrawer = homescreenDrawer;
    this.homescreenPager = homescreenPager;
    this.homescreenTabs = homescreenTabs;
    this.mainContent = mainContent;
    this.refinesearch = refinesearch;
    this.refinesearchLayout = refinesearchLayout;
    this.sortSearch = sortSearch;
    this.toolbarTitleHomescreen = toolbarTitleHomescreen;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the DrawerLayout root, since attaching through the inflater
    // would return the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any break leaves id holding the failed id and jumps past the return to the throw. Example:
    // if homescreen_appbar is absent, the six later lookups are skipped and the message names
    // homescreen_appbar.
    missingId: {
      id = R.id.bottomnavigation_view_hm;
      BottomNavigationView bottomnavigationViewHm = ViewBindings.findChildViewById(rootView, id);
      if (bottomnavigationViewHm == null) {
        break missingId;
      }

      id = R.id.commom_toolbar;
      Toolbar commomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commomToolbar == null) {
        break missingId;
      }

      id = R.id.drawer_container_homescreen;
      FrameLayout drawerContainerHomescreen = ViewBindings.findChildViewById(rootView, id);
      if (drawerContainerHomescreen == null) {
        break missingId;
      }

      id = R.id.edit_pref_option;
      TextView editPrefOption = ViewBindings.findChildViewById(rootView, id);
      if (editPrefOption == null) {
        break missingId;
      }

      id = R.id.home_right_menu_frame;
      FrameLayout homeRightMenuFrame = ViewBindings.findChildViewById(rootView, id);
      if (homeRightMenuFrame == null) {
        break missingId;
      }

      id = R.id.homescreen_appbar;
      AppBarLayout homescreenAppbar = ViewBindings.findChildViewById(rootView, id);
      if (homescreenAppbar == null) {
        break missingId;
      }

      // No search here, so id is not updated; a root of any other type throws ClassCastException.
      DrawerLayout homescreenDrawer = (DrawerLayout) rootView;

      id = R.id.homescreen_pager;
      ViewPager homescreenPager = ViewBindings.findChildViewById(rootView, id);
      if (homescreenPager == null) {
        break missingId;
      }

      id = R.id.homescreen_tabs;
      TabLayout homescreenTabs = ViewBindings.findChildViewById(rootView, id);
      if (homescreenTabs == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.refinesearch;
      TextView refinesearch = ViewBindings.findChildViewById(rootView, id);
      if (refinesearch == null) {
        break missingId;
      }

      id = R.id.refinesearch_layout;
      RelativeLayout refinesearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (refinesearchLayout == null) {
        break missingId;
      }

      id = R.id.sortSearch;
      TextView sortSearch = ViewBindings.findChildViewById(rootView, id);
      if (sortSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_title_homescreen;
      TextView toolbarTitleHomescreen = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleHomescreen == null) {
        break missingId;
      }

      // Reached only after all 13 lookups returned non-null views.
      return new ActivityHomeScreenBinding((DrawerLayout) rootView, bottomnavigationViewHm,
          commomToolbar, drawerContainerHomescreen, editPrefOption, homeRightMenuFrame,
          homescreenAppbar, homescreenDrawer, homescreenPager, homescreenTabs, mainContent,
          refinesearch, refinesearchLayout, sortSearch, toolbarTitleHomescreen);
    }
    // The id is converted to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
