/*
 * Holds typed references to the views of the notification permission card, whose root is a
 * CardView. inflate reads the notification_permission layout, optionally appends it to a parent,
 * and then calls bind. bind resolves six required children in a fixed order and either returns a
 * fully populated binding or throws a NullPointerException naming the first id it could not find.
 * The fields are final and set only in the private constructor, so a binding never lacks one of
 * its views.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class NotificationPermissionBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bmText;

  @NonNull
  public final TextView laterAction;

  @NonNull
  public final TextView okAction;

  @NonNull
  public final TextView permissionContent;

  @NonNull
  public final ImageView permissionImage;

  @NonNull
  public final SwitchCompat toggleButtonDaily6;

  private NotificationPermissionBinding(@NonNull CardView rootView, @NonNull TextView bmText,
      @NonNull TextView laterAction, @NonNull TextView okAction,
      @NonNull TextView permissionContent, @NonNull ImageView permissionImage,
      @NonNull SwitchCompat toggleButtonDaily6) {
    this.rootView = rootView;
    this.bmText = bmText;
    this.laterAction = laterAction;
    this.okAction = okAction;
    this.permissionContent = permissionContent;
    this.permissionImage = permissionImage;
    this.toggleButtonDaily6 = toggleButtonDaily6;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the card itself. The addView below does the attaching,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPermissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the failing
    // resource. That skips the return and reaches the throw below.
    missingId: {
      id = R.id.bm_text;
      TextView bmText = ViewBindings.findChildViewById(rootView, id);
      if (bmText == null) {
        break missingId;
      }

      id = R.id.later_action;
      TextView laterAction = ViewBindings.findChildViewById(rootView, id);
      if (laterAction == null) {
        break missingId;
      }

      id = R.id.ok_action;
      TextView okAction = ViewBindings.findChildViewById(rootView, id);
      if (okAction == null) {
        break missingId;
      }

      id = R.id.permission_content;
      TextView permissionContent = ViewBindings.findChildViewById(rootView, id);
      if (permissionContent == null) {
        break missingId;
      }

      id = R.id.permission_image;
      ImageView permissionImage = ViewBindings.findChildViewById(rootView, id);
      if (permissionImage == null) {
        break missingId;
      }

      id = R.id.toggle_button_daily6;
      SwitchCompat toggleButtonDaily6 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonDaily6 == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException even though all six
      // children were found.
      return new NotificationPermissionBinding((CardView) rootView, bmText, laterAction, okAction,
          permissionContent, permissionImage, toggleButtonDaily6);
    }
    // For example, if toggle_button_daily6 is absent, the five earlier lookups succeed, id holds
    // R.id.toggle_button_daily6, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
