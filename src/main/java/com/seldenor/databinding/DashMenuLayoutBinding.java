/*
 * Looks up the children of a menu row layout by resource id and keeps them in final fields, so
 * callers reach each view without searching again. inflate builds the view tree from
 * R.layout.dash_menu_layout, adds it to a parent if asked, and hands the root to bind. bind checks
 * the required ids in a fixed order and either returns a filled instance or throws, naming the
 * first id it could not find. Nothing changes after construction.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class DashMenuLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView LeftMenuItemMoreArrow;

  @NonNull
  public final View endDivider;

  @NonNull
  public final ImageView leftMenuImage;

  @NonNull
  public final RelativeLayout leftMenuItemLayout;

  @NonNull
  public final TextView leftMenuItemName;

  @NonNull
  public final RelativeLayout linearDetail;

  @NonNull
  public final LinearLayout linearInAppUpdate;

  @NonNull
  public final ImageView newTxtImg;

  @NonNull
  public final RecyclerView submenuRecycleView;

  @NonNull
  public final TextView textUpdateAction;

  @NonNull
  public final TextView versionTxt;

  /**
   * Private, so instances come only from bind, which has already found every view before calling
   * it.
   */
  private DashMenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView LeftMenuItemMoreArrow, @NonNull View endDivider,
      @NonNull ImageView leftMenuImage, @NonNull RelativeLayout leftMenuItemLayout,
      @NonNull TextView leftMenuItemName, @NonNull RelativeLayout linearDetail,
      @NonNull LinearLayout linearInAppUpdate, @NonNull ImageView newTxtImg,
      @NonNull RecyclerView submenuRecycleView, @NonNull TextView textUpdateAction,
      @NonNull TextView versionTxt) {
    this.rootView = rootView;
    this.LeftMenuItemMoreArrow = LeftMenuItemMoreArrow;
    this.endDivider = endDivider;
    this.leftMenuImage = leftMenuImage;
    this.leftMenuItemLayout = leftMenuItemLayout;
    this.leftMenuItemName = leftMenuItemName;
    this.linearDetail = linearDetail;
    this.linearInAppUpdate = linearInAppUpdate;
    this.newTxtImg = newTxtImg;
    this.submenuRecycleView = submenuRecycleView;
    this.textUpdateAction = textUpdateAction;
    this.versionTxt = versionTxt;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without a parent's layout params and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so root is the layout's own
    // root view rather than the parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dash_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this labeled block leaves id naming
    // the missing view, and the code after the block reports it.
    missingId: {
      id = R.id.Left_menu_item_more_arrow;
      ImageView LeftMenuItemMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (LeftMenuItemMoreArrow == null) {
        break missingId;
      }

      id = R.id.end_divider;
      View endDivider = ViewBindings.findChildViewById(rootView, id);
      if (endDivider == null) {
        break missingId;
      }

      id = R.id.left_menu_image;
      ImageView leftMenuImage = ViewBindings.findChildViewById(rootView, id);
      if (leftMenuImage == null) {
        break missingId;
      }

      // This view is the root itself, not a searched child, so it needs no null check; the cast
      // throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout leftMenuItemLayout = (RelativeLayout) rootView;

      id = R.id.left_menu_item_name;
      TextView leftMenuItemName = ViewBindings.findChildViewById(rootView, id);
      if (leftMenuItemName == null) {
        break missingId;
      }

      id = R.id.linear_detail;
      RelativeLayout linearDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearDetail == null) {
        break missingId;
      }

      id = R.id.linear_in_app_update;
      LinearLayout linearInAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (linearInAppUpdate == null) {
        break missingId;
      }

      id = R.id.new_txt_img;
      ImageView newTxtImg = ViewBindings.findChildViewById(rootView, id);
      if (newTxtImg == null) {
        break missingId;
      }

      id = R.id.submenuRecycleView;
      RecyclerView submenuRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (submenuRecycleView == null) {
        break missingId;
      }

      id = R.id.text_update_action;
      TextView textUpdateAction = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateAction == null) {
        break missingId;
      }

      id = R.id.versionTxt;
      TextView versionTxt = ViewBindings.findChildViewById(rootView, id);
      if (versionTxt == null) {
        break missingId;
      }

      // rootView and leftMenuItemLayout are the same object here, passed twice under two field
      // names.
      return new DashMenuLayoutBinding((RelativeLayout) rootView, LeftMenuItemMoreArrow, endDivider,
          leftMenuImage, leftMenuItemLayout, leftMenuItemName, linearDetail, linearInAppUpdate,
          newTxtImg, submenuRecycleView, textUpdateAction, versionTxt);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name, so the
    // message names the view, such as the entry for R.id.versionTxt if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
