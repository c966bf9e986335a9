/*
 * Binds the form_option_list layout's views to typed, final fields. An inflate overload inflates
 * the layout and passes its root to bind. bind looks up each required child by id and builds the
 * instance only when all of them are present. The root must be a LinearLayout. It is stored both
 * as the private root returned by getRoot and as the public generalSingle field. Unlike the
 * multi-option binding, this one has no nested binding; every field is a plain view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class FormOptionListBinding {

  @NonNull
  public final ProgressBar ProgressBarCustom;

  @NonNull
  public final EditText cmnListEditTxtSingle;

  @NonNull
  public final LinearLayout editProgressbar;

  /**
   * Same object as the root returned by getRoot, because bind assigns both from the cast root
   * view.
   */
  @NonNull
  public final LinearLayout generalSingle;

  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final ImageView multiSearchBackButton;

  @NonNull
  public final TextView noFoundView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RelativeLayout searchProminenceLay;

  @NonNull
  public final RecyclerView singleRecyclerview;

  @NonNull
  public final LinearLayout vpProgressBar;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FormOptionListBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBarCustom, @NonNull EditText cmnListEditTxtSingle,
      @NonNull LinearLayout editProgressbar, @NonNull LinearLayout generalSingle,
      @NonNull RelativeLayout listContainer, @NonNull ImageView multiSearchBackButton,
      @NonNull TextView noFoundView, @NonNull TextView progressText,
      @NonNull RelativeLayout searchProminenceLay, @NonNull RecyclerView singleRecyclerview,
      @NonNull LinearLayout vpProgressBar) {
    this.rootView = rootView;
    this.ProgressBarCustom = ProgressBarCustom;
    this.cmnListEditTxtSingle = cmnListEditTxtSingle;
    this.editProgressbar = editProgressbar;
    this.generalSingle = generalSingle;
    this.listContainer = listContainer;
    this.multiSearchBackButton = multiSearchBackButton;
    this.noFoundView = noFoundView;
    this.progressText = progressText;
    this.searchProminenceLay = searchProminenceLay;
    this.singleRecyclerview = singleRecyclerview;
    this.vpProgressBar = vpProgressBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container is used to generate layout parameters, and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOptionListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; attaching, if asked for, is done by the addView below.
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.form_option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOptionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id,
    // skipping construction.
    missingId: {
      id = R.id.ProgressBar_custom;
      ProgressBar ProgressBarCustom = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarCustom == null) {
        break missingId;
      }

      id = R.id.cmn_list_edit_txt_single;
      EditText cmnListEditTxtSingle = ViewBindings.findChildViewById(rootView, id);
      if (cmnListEditTxtSingle == null) {
        break missingId;
      }

      id = R.id.edit_progressbar;
      LinearLayout editProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (editProgressbar == null) {
        break missingId;
      }

      // No lookup is made for the root, so id keeps its previous value. The cast throws
      // ClassCastException when the root is not a LinearLayout.
      LinearLayout generalSingle = (LinearLayout) rootView;

      id = R.id.list_container;
      RelativeLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.multi_search_back_button;
      ImageView multiSearchBackButton = ViewBindings.findChildViewById(rootView, id);
      if (multiSearchBackButton == null) {
        break missingId;
      }

      id = R.id.no_found_view;
      TextView noFoundView = ViewBindings.findChildViewById(rootView, id);
      if (noFoundView == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.search_prominence_lay;
      RelativeLayout searchProminenceLay = ViewBindings.findChildViewById(rootView, id);
      if (searchProminenceLay == null) {
        break missingId;
      }

      id = R.id.single_recyclerview;
      RecyclerView singleRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (singleRecyclerview == null) {
        break missingId;
      }

      id = R.id.vp_ProgressBar;
      LinearLayout vpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vpProgressBar == null) {
        break missingId;
      }

      // Each argument here is non-null, because any null lookup result left the block before this
      // point.
      return new FormOptionListBinding((LinearLayout) rootView, ProgressBarCustom,
          cmnListEditTxtSingle, editProgressbar, generalSingle, listContainer, multiSearchBackButton,
          noFoundView, progressText, searchProminenceLay, singleRecyclerview, vpProgressBar);
    }
    // For example, if every view except vp_ProgressBar is found, id is R.id.vp_ProgressBar. Its
    // resource name, in package:type/entry form, is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
