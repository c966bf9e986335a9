/*
 * Keeps typed references to the views of the bulk_accept_layout layout: four TextViews, a
 * RecyclerView and a LinearLayout found as children, plus the root. inflate builds the view tree
 * and passes its root to bind. bind checks each required child in the order listed and throws on
 * the first one that is absent. rootView and bulkscreenLayout both end up pointing at the same
 * root LinearLayout.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class BulkAcceptLayoutBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bulkRequestClose;

  @NonNull
  public final TextView bulkRequestContent;

  @NonNull
  public final RecyclerView bulkRequestListview;

  @NonNull
  public final TextView bulkRequestNotify;

  @NonNull
  public final TextView bulkRequestTitle;

  @NonNull
  public final LinearLayout bulkTransparent;

  /**
   * This is the same object as rootView, because bind fills it with the root itself rather than
   * with a child.
   */
  @NonNull
  public final LinearLayout bulkscreenLayout;

  private BulkAcceptLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bulkRequestClose, @NonNull TextView bulkRequestContent,
      @NonNull RecyclerView bulkRequestListview, @NonNull TextView bulkRequestNotify,
      @NonNull TextView bulkRequestTitle, @NonNull LinearLayout bulkTransparent,
      @NonNull LinearLayout bulkscreenLayout) {
    this.rootView = rootView;
    this.bulkRequestClose = bulkRequestClose;
    this.bulkRequestContent = bulkRequestContent;
    this.bulkRequestListview = bulkRequestListview;
    this.bulkRequestNotify = bulkRequestNotify;
    this.bulkRequestTitle = bulkRequestTitle;
    this.bulkTransparent = bulkTransparent;
    this.bulkscreenLayout = bulkscreenLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulkAcceptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is inflated without parent layout parameters and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulkAcceptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the layout's root, not parent, reaches bind. Attaching is done
    // separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.bulk_accept_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulkAcceptLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that the exception after the block names the first view
    // that failed.
    int id;
    missingId: {
      id = R.id.bulk_request_close;
      TextView bulkRequestClose = ViewBindings.findChildViewById(rootView, R.id.bulk_request_close);
      if (bulkRequestClose == null) {
        break missingId;
      }

      id = R.id.bulk_request_content;
      TextView bulkRequestContent = ViewBindings.findChildViewById(rootView, R.id.bulk_request_content);
      if (bulkRequestContent == null) {
        break missingId;
      }

      // Only the RecyclerView's presence is checked. bind sets no adapter or layout manager on it.
      id = R.id.bulk_request_listview;
      RecyclerView bulkRequestListview = ViewBindings.findChildViewById(rootView, R.id.bulk_request_listview);
      if (bulkRequestListview == null) {
        break missingId;
      }

      id = R.id.bulk_request_notify;
      TextView bulkRequestNotify = ViewBindings.findChildViewById(rootView, R.id.bulk_request_notify);
      if (bulkRequestNotify == null) {
        break missingId;
      }

      id = R.id.bulk_request_title;
      TextView bulkRequestTitle = ViewBindings.findChildViewById(rootView, R.id.bulk_request_title);
      if (bulkRequestTitle == null) {
        break missingId;
      }

      id = R.id.bulk_transparent;
      LinearLayout bulkTransparent = ViewBindings.findChildViewById(rootView, R.id.bulk_transparent);
      if (bulkTransparent == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a root that is not a LinearLayout passes every
      // presence check and only then throws a ClassCastException.
      LinearLayout bulkscreenLayout = (LinearLayout) rootView;

      return new BulkAcceptLayoutBinding((LinearLayout) rootView, bulkRequestClose,
          bulkRequestContent, bulkRequestListview, bulkRequestNotify, bulkRequestTitle,
          bulkTransparent, bulkscreenLayout);
    }
    // Reached only through a break, and id then names the missing view, for example
    // bulk_request_notify when the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
