/*
 * Binds the activity_choose_upgrade_packages layout: a pager, its tab strip, and two included
 * layouts exposed as nested bindings. inflate builds the unattached root, attaches it when asked,
 * and hands it to bind. bind finds each id in order and throws a NullPointerException naming the
 * first one absent. It also wraps the intermediate_layout and toolbar children in their own
 * binding classes.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityChooseUpgradePackagesBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the child with id intermediate_layout, not a view.
   */
  @NonNull
  public final IntermediatePaymentPromoBinding intermediateLayout;

  @NonNull
  public final ViewPager packagePager;

  @NonNull
  public final TabLayout packageTabs;

  @NonNull
  public final MyToolbarBinding toolbar;

  private ActivityChooseUpgradePackagesBinding(@NonNull RelativeLayout rootView,
      @NonNull IntermediatePaymentPromoBinding intermediateLayout,
      @NonNull ViewPager packagePager, @NonNull TabLayout packageTabs,
      @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.intermediateLayout = intermediateLayout;
    this.packagePager = packagePager;
    this.packageTabs = packageTabs;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseUpgradePackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseUpgradePackagesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so this call returns the layout's root, which bind requires,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_choose_upgrade_packages, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseUpgradePackagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.intermediate_layout;
      View intermediateLayout = ViewBindings.findChildViewById(rootView, R.id.intermediate_layout);
      if (intermediateLayout == null) {
        break missingId;
      }
      // Built right after the null check, before the pager lookup. So this nested bind runs even
      // if a later required view turns out to be missing.
      IntermediatePaymentPromoBinding binding_intermediateLayout = IntermediatePaymentPromoBinding.bind(intermediateLayout);

      id = R.id.package_pager;
      ViewPager packagePager = ViewBindings.findChildViewById(rootView, R.id.package_pager);
      if (packagePager == null) {
        break missingId;
      }

      id = R.id.package_tabs;
      TabLayout packageTabs = ViewBindings.findChildViewById(rootView, R.id.package_tabs);
      if (packageTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // Casting to RelativeLayout only here means a root of another type is detected only after
      // all four lookups succeed.
      return new ActivityChooseUpgradePackagesBinding((RelativeLayout) rootView,
          binding_intermediateLayout, packagePager, packageTabs, binding_toolbar);
    }
    // Resolves the id of the first missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
