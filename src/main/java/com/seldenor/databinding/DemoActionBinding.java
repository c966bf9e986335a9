/*
 * Holds typed references to the views of the demo_action layout, whose root is a RelativeLayout.
 * Both inflate overloads load the layout and hand the root to bind. bind looks up each required
 * child by id in a fixed order. The first id not found stops the lookup and leads to a
 * NullPointerException that carries that id's resource name. Only when every view is found does
 * the private constructor run, and getRoot then returns the stored root.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class DemoActionBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also stored in srchBasicviewActionLinear.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionCompose;

  @NonNull
  public final TextView actionSingleclick;

  @NonNull
  public final ImageView demointerest;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearchat;

  @NonNull
  public final LinearLayout lineardelete;

  @NonNull
  public final ImageView msgEdit;

  @NonNull
  public final LinearLayout singleclick;

  @NonNull
  public final ImageView srchBasicShrtDelete;

  @NonNull
  public final TextView srchBasicShrtDeleteText;

  /**
   * Not looked up by id. bind assigns the root view itself here.
   */
  @NonNull
  public final RelativeLayout srchBasicviewActionLinear;

  @NonNull
  public final ImageView srchResMemOnlineTxtIdMatchingprofile;

  /**
   * Private, so only bind builds instances, and it does so only after every lookup succeeded.
   */
  private DemoActionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionCompose,
      @NonNull TextView actionSingleclick, @NonNull ImageView demointerest, @NonNull View divider,
      @NonNull LinearLayout linearchat, @NonNull LinearLayout lineardelete,
      @NonNull ImageView msgEdit, @NonNull LinearLayout singleclick,
      @NonNull ImageView srchBasicShrtDelete, @NonNull TextView srchBasicShrtDeleteText,
      @NonNull RelativeLayout srchBasicviewActionLinear,
      @NonNull ImageView srchResMemOnlineTxtIdMatchingprofile) {
    this.rootView = rootView;
    this.actionCompose = actionCompose;
    this.actionSingleclick = actionSingleclick;
    this.demointerest = demointerest;
    this.divider = divider;
    this.linearchat = linearchat;
    this.lineardelete = lineardelete;
    this.msgEdit = msgEdit;
    this.singleclick = singleclick;
    this.srchBasicShrtDelete = srchBasicShrtDelete;
    this.srchBasicShrtDeleteText = srchBasicShrtDeleteText;
    this.srchBasicviewActionLinear = srchBasicviewActionLinear;
    this.srchResMemOnlineTxtIdMatchingprofile = srchResMemOnlineTxtIdMatchingprofile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root is neither given a parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the returned root is the
    // layout's own root, not the parent. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.demo_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActionBinding bind(@NonNull View rootView) {
    // Holds the id currently being tried, so after a break it names the view that was not found.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the throw below.
    missingId: {
      id = R.id.action_compose;
      // findChildViewById searches rootView's children for the id and yields null when none
      // matches. A match of the wrong class fails the assignment with a ClassCastException
      // instead.
      ImageView actionCompose = ViewBindings.findChildViewById(rootView, id);
      if (actionCompose == null) {
        break missingId;
      }

      id = R.id.action_singleclick;
      TextView actionSingleclick = ViewBindings.findChildViewById(rootView, id);
      if (actionSingleclick == null) {
        break missingId;
      }

      id = R.id.demointerest;
      ImageView demointerest = ViewBindings.findChildViewById(rootView, id);
      if (demointerest == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linearchat;
      LinearLayout linearchat = ViewBindings.findChildViewById(rootView, id);
      if (linearchat == null) {
        break missingId;
      }

      id = R.id.lineardelete;
      LinearLayout lineardelete = ViewBindings.findChildViewById(rootView, id);
      if (lineardelete == null) {
        break missingId;
      }

      id = R.id.msg_edit;
      ImageView msgEdit = ViewBindings.findChildViewById(rootView, id);
      if (msgEdit == null) {
        break missingId;
      }

      id = R.id.singleclick;
      LinearLayout singleclick = ViewBindings.findChildViewById(rootView, id);
      if (singleclick == null) {
        break missingId;
      }

      id = R.id.srch_basic_shrt_delete;
      ImageView srchBasicShrtDelete = ViewBindings.findChildViewById(rootView, id);
      if (srchBasicShrtDelete == null) {
        break missingId;
      }

      id = R.id.srch_basic_shrt_delete_text;
      TextView srchBasicShrtDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (srchBasicShrtDeleteText == null) {
        break missingId;
      }

      // The root itself fills this field. The cast throws a ClassCastException if the root is not
      // a RelativeLayout.
      RelativeLayout srchBasicviewActionLinear = (RelativeLayout) rootView;

      id = R.id.srch_res_mem_online_txt_id_matchingprofile;
      ImageView srchResMemOnlineTxtIdMatchingprofile = ViewBindings.findChildViewById(rootView, id);
      if (srchResMemOnlineTxtIdMatchingprofile == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new DemoActionBinding((RelativeLayout) rootView, actionCompose, actionSingleclick,
          demointerest, divider, linearchat, lineardelete, msgEdit, singleclick,
          srchBasicShrtDelete, srchBasicShrtDeleteText, srchBasicviewActionLinear,
          srchResMemOnlineTxtIdMatchingprofile);
    }
    // Turns the last tried id into its full resource name for the message. For example, if
    // msg_edit is absent, the name ends in id/msg_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
