/*
 * Binds a small layout with a LinearLayout root, exposing that root twice (as rootView and as
 * searchHeaderView) and five descendants found by id. inflate creates the tree and calls bind,
 * which checks four ids, casts the root, and then checks the fifth. Any missing id stops bind with
 * a NullPointerException naming it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class SearchHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout WVMPFreepromo;

  @NonNull
  public final ImageView WVMPImgPromo;

  @NonNull
  public final TextView countShrtlist;

  @NonNull
  public final AppCompatTextView searchHeaderTxt;

  /**
   * Same object as rootView; bind gets it by casting the root, not through an id lookup.
   */
  @NonNull
  public final LinearLayout searchHeaderView;

  @NonNull
  public final TextView upgradeButton;

  private SearchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout WVMPFreepromo, @NonNull ImageView WVMPImgPromo,
      @NonNull TextView countShrtlist, @NonNull AppCompatTextView searchHeaderTxt,
      @NonNull LinearLayout searchHeaderView, @NonNull TextView upgradeButton) {
    this.rootView = rootView;
    this.WVMPFreepromo = WVMPFreepromo;
    this.WVMPImgPromo = WVMPImgPromo;
    this.countShrtlist = countShrtlist;
    this.searchHeaderTxt = searchHeaderTxt;
    this.searchHeaderView = searchHeaderView;
    this.upgradeButton = upgradeButton;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_header, parent, false);
    // Attaching happens here rather than inside inflate, which keeps the returned view the root;
    // passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.WVMP_Freepromo;
      LinearLayout WVMPFreepromo = ViewBindings.findChildViewById(rootView, id);
      if (WVMPFreepromo == null) {
        break missingId;
      }

      id = R.id.WVMP_img_promo;
      ImageView WVMPImgPromo = ViewBindings.findChildViewById(rootView, id);
      if (WVMPImgPromo == null) {
        break missingId;
      }

      id = R.id.count_shrtlist;
      TextView countShrtlist = ViewBindings.findChildViewById(rootView, id);
      if (countShrtlist == null) {
        break missingId;
      }

      id = R.id.search_header_txt;
      AppCompatTextView searchHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderTxt == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a non-LinearLayout root only throws
      // ClassCastException once the first four ids have been found.
      LinearLayout searchHeaderView = (LinearLayout) rootView;

      id = R.id.upgrade_button;
      TextView upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // Receives the root twice, as rootView and as searchHeaderView, so both fields share one
      // view.
      return new SearchHeaderBinding((LinearLayout) rootView, WVMPFreepromo, WVMPImgPromo,
          countShrtlist, searchHeaderTxt, searchHeaderView, upgradeButton);
    }
    // Reached only by a break; the numeric id is converted to its resource name, e.g. a missing
    // upgrade button gives a message ending in id/upgrade_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
