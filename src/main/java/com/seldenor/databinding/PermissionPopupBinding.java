/*
 * Binds the views of the permission_popup layout to typed fields, so callers can reach them
 * without calling findViewById themselves. Either inflate overload inflates the layout and hands
 * the root to bind. bind then looks up twenty child views by ID in a fixed order. It stops at the
 * first one that is absent and throws an exception that names it. If every lookup succeeds, bind
 * casts the root to RelativeLayout and passes it, together with the found views, to the private
 * constructor, which stores them in final fields.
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
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Holds one immutable set of references into a single inflated view tree. A new instance is needed
 * for each tree, so one should not be reused after inflating again.
 */
public final class PermissionPopupBinding {
  @NonNull
  public final ImageView PermissionImage;

  @NonNull
  public final TextView Permissiontitle;

  @NonNull
  public final LinearLayout permissionActionLayout;

  @NonNull
  public final TextView permissionAllow;

  @NonNull
  public final TextView permissionAllowContent;

  @NonNull
  public final TextView permissionAllowContentNote;

  @NonNull
  public final TextView permissionLater;

  @NonNull
  public final TextView permissionLaterNot;

  @NonNull
  public final TextView permissionPhone;

  @NonNull
  public final TextView permissionPhoto;

  @NonNull
  public final LinearLayout permissionPopup;

  @NonNull
  public final RelativeLayout permissionPopupLayout;

  @NonNull
  public final TextView permissionPopupSubmit;

  @NonNull
  public final TextView permissionSms;

  @NonNull
  public final LinearLayout permissionSplash;

  @NonNull
  public final TextView permissionSplashSettings;

  @NonNull
  public final TextView permissionSplashTitle;

  @NonNull
  public final TextView permissionStorage;

  @NonNull
  public final TextView permissionSubmit;

  @NonNull
  public final TextView phonePermissionTxt;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout popParentLay;

  /**
   * Stays private and is exposed only through getRoot, typed as RelativeLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stays private so that bind is the only way to build an instance, which ensures every field has
   * passed its null check first.
   */
  private PermissionPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView PermissionImage, @NonNull TextView Permissiontitle,
      @NonNull LinearLayout permissionActionLayout, @NonNull TextView permissionAllow,
      @NonNull TextView permissionAllowContent, @NonNull TextView permissionAllowContentNote,
      @NonNull TextView permissionLater, @NonNull TextView permissionLaterNot,
      @NonNull TextView permissionPhone, @NonNull TextView permissionPhoto,
      @NonNull LinearLayout permissionPopup, @NonNull RelativeLayout permissionPopupLayout,
      @NonNull TextView permissionPopupSubmit, @NonNull TextView permissionSms,
      @NonNull LinearLayout permissionSplash, @NonNull TextView permissionSplashSettings,
      @NonNull TextView permissionSplashTitle, @NonNull TextView permissionStorage,
      @NonNull TextView permissionSubmit, @NonNull TextView phonePermissionTxt,
      @NonNull RelativeLayout popParentLay) {
    this.rootView = rootView;
    this.PermissionImage = PermissionImage;
    this.Permissiontitle = Permissiontitle;
    this.permissionActionLayout = permissionActionLayout;
    this.permissionAllow = permissionAllow;
    this.permissionAllowContent = permissionAllowContent;
    this.permissionAllowContentNote = permissionAllowContentNote;
    this.permissionLater = permissionLater;
    this.permissionLaterNot = permissionLaterNot;
    this.permissionPhone = permissionPhone;
    this.permissionPhoto = permissionPhoto;
    this.permissionPopup = permissionPopup;
    this.permissionPopupLayout = permissionPopupLayout;
    this.permissionPopupSubmit = permissionPopupSubmit;
    this.permissionSms = permissionSms;
    this.permissionSplash = permissionSplash;
    this.permissionSplashSettings = permissionSplashSettings;
    this.permissionSplashTitle = permissionSplashTitle;
    this.permissionStorage = permissionStorage;
    this.permissionSubmit = permissionSubmit;
    this.phonePermissionTxt = phonePermissionTxt;
    this.popParentLay = popParentLay;
  }

  /**
   * Returns the top view of the layout, which the caller adds to a window or container or sets as
   * a content view.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static PermissionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static PermissionPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach the view itself, while the parent, if given,
    // still supplies layout params. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.permission_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree that is already inflated, such as a dialog's content view. It returns a
   * binding only when every required ID is found.
   */
  @NonNull
  public static PermissionPopupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures: any missing view breaks out to the
    // throw below, skipping the constructor call.
    missingId: {
      // id is reassigned before each lookup, so when a lookup fails it still holds the ID that
      // failed. The order of the lookups decides which missing view gets reported when several are
      // absent.
      id = R.id.PermissionImage;
      // The type of the result comes from the assignment, so a view of a different class under
      // this ID fails with ClassCastException rather than returning null.
      ImageView PermissionImage = ViewBindings.findChildViewById(rootView, id);
      if (PermissionImage == null) {
        break missingId;
      }

      id = R.id.Permissiontitle;
      TextView Permissiontitle = ViewBindings.findChildViewById(rootView, id);
      if (Permissiontitle == null) {
        break missingId;
      }

      id = R.id.permission_action_layout;
      LinearLayout permissionActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionActionLayout == null) {
        break missingId;
      }

      id = R.id.permission_allow;
      TextView permissionAllow = ViewBindings.findChildViewById(rootView, id);
      if (permissionAllow == null) {
        break missingId;
      }

      id = R.id.permission_allow_content;
      TextView permissionAllowContent = ViewBindings.findChildViewById(rootView, id);
      if (permissionAllowContent == null) {
        break missingId;
      }

      id = R.id.permission_allow_content_note;
      TextView permissionAllowContentNote = ViewBindings.findChildViewById(rootView, id);
      if (permissionAllowContentNote == null) {
        break missingId;
      }

      id = R.id.permission_later;
      TextView permissionLater = ViewBindings.findChildViewById(rootView, id);
      if (permissionLater == null) {
        break missingId;
      }

      id = R.id.permission_later_not;
      TextView permissionLaterNot = ViewBindings.findChildViewById(rootView, id);
      if (permissionLaterNot == null) {
        break missingId;
      }

      id = R.id.permission_phone;
      TextView permissionPhone = ViewBindings.findChildViewById(rootView, id);
      if (permissionPhone == null) {
        break missingId;
      }

      id = R.id.permission_photo;
      TextView permissionPhoto = ViewBindings.findChildViewById(rootView, id);
      if (permissionPhoto == null) {
        break missingId;
      }

      id = R.id.permission_popup;
      LinearLayout permissionPopup = ViewBindings.findChildViewById(rootView, id);
      if (permissionPopup == null) {
        break missingId;
      }

      id = R.id.permission_popup_layout;
      RelativeLayout permissionPopupLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionPopupLayout == null) {
        break missingId;
      }

      id = R.id.permission_popup_submit;
      TextView permissionPopupSubmit = ViewBindings.findChildViewById(rootView, id);
      if (permissionPopupSubmit == null) {
        break missingId;
      }

      id = R.id.permission_sms;
      TextView permissionSms = ViewBindings.findChildViewById(rootView, id);
      if (permissionSms == null) {
        break missingId;
      }

      id = R.id.permission_splash;
      LinearLayout permissionSplash = ViewBindings.findChildViewById(rootView, id);
      if (permissionSplash == null) {
        break missingId;
      }

      id = R.id.permission_splash_settings;
      TextView permissionSplashSettings = ViewBindings.findChildViewById(rootView, id);
      if (permissionSplashSettings == null) {
        break missingId;
      }

      id = R.id.permission_splash_title;
      TextView permissionSplashTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionSplashTitle == null) {
        break missingId;
      }

      id = R.id.permission_storage;
      TextView permissionStorage = ViewBindings.findChildViewById(rootView, id);
      if (permissionStorage == null) {
        break missingId;
      }

      id = R.id.permission_submit;
      TextView permissionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (permissionSubmit == null) {
        break missingId;
      }

      id = R.id.phone_permission_txt;
      TextView phonePermissionTxt = ViewBindings.findChildViewById(rootView, id);
      if (phonePermissionTxt == null) {
        break missingId;
      }

      // This is the root view itself rather than a child lookup, so it cannot be missing. The cast
      // throws ClassCastException if the root is not a RelativeLayout, and that check only happens
      // after all the ID checks have passed.
      RelativeLayout popParentLay = (RelativeLayout) rootView;

      return new PermissionPopupBinding((RelativeLayout) rootView, PermissionImage, Permissiontitle,
          permissionActionLayout, permissionAllow, permissionAllowContent,
          permissionAllowContentNote, permissionLater, permissionLaterNot, permissionPhone,
          permissionPhoto, permissionPopup, permissionPopupLayout, permissionPopupSubmit,
          permissionSms, permissionSplash, permissionSplashSettings, permissionSplashTitle,
          permissionStorage, permissionSubmit, phonePermissionTxt, popParentLay);
    }
    // Reached only through a break. If, for example, the first five lookups succeed and
    // permission_later_not is absent, id equals R.id.permission_later_not. getResourceName then
    // returns a name of the form "package:id/permission_later_not".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying its full resource name, instead
    // of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
