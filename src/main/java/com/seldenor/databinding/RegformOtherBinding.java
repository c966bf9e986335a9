/*
 * Inflates or wraps the regform_other layout, with a LinearLayout root that also serves as
 * generalSingle, and keeps nine found children as final fields. The inflate overloads inflate
 * without attaching, add the root to parent when asked, and call bind. bind tries each child in a
 * fixed order and casts the root partway through. It returns a binding only after all nine lookups
 * succeed. Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class RegformOtherBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ProgressBarCustom;

  @NonNull
  public final EditText cmnListEditTxtSingle;

  @NonNull
  public final LinearLayout editProgressbar;

  /**
   * Same object as the private root, assigned by cast.
   */
  @NonNull
  public final LinearLayout generalSingle;

  @NonNull
  public final ImageView multiSearchBackButton;

  @NonNull
  public final TextView noFoundView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RelativeLayout searchProminenceLay;

  @NonNull
  public final RecyclerView singleListView;

  /**
   * Typed as LinearLayout, so the view under vp_ProgressBar must be a LinearLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout vpProgressBar;

  private RegformOtherBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBarCustom, @NonNull EditText cmnListEditTxtSingle,
      @NonNull LinearLayout editProgressbar, @NonNull LinearLayout generalSingle,
      @NonNull ImageView multiSearchBackButton, @NonNull TextView noFoundView,
      @NonNull TextView progressText, @NonNull RelativeLayout searchProminenceLay,
      @NonNull RecyclerView singleListView, @NonNull LinearLayout vpProgressBar) {
    this.rootView = rootView;
    this.ProgressBarCustom = ProgressBarCustom;
    this.cmnListEditTxtSingle = cmnListEditTxtSingle;
    this.editProgressbar = editProgressbar;
    this.generalSingle = generalSingle;
    this.multiSearchBackButton = multiSearchBackButton;
    this.noFoundView = noFoundView;
    this.progressText = progressText;
    this.searchProminenceLay = searchProminenceLay;
    this.singleListView = singleListView;
    this.vpProgressBar = vpProgressBar;
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public LinearLayout getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static RegformOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attaching, so layout params are left to whoever adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegformOtherBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching; the optional addView below does it instead and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.regform_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegformOtherBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step sets id before looking up, so the break leaves id on the failing child. For
    // example, with ProgressBar_custom, cmn_list_edit_txt_single and edit_progressbar present but
    // multi_search_back_button absent, the message names multi_search_back_button and the five
    // later ids are not looked up.
    missingId: {
      id = R.id.ProgressBar_custom;
      // The generic lookup is cast to ProgressBar on assignment; another view type under this id
      // throws ClassCastException.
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

      // Placed after three lookups, so those missing children are reported before a
      // non-LinearLayout root causes ClassCastException.
      LinearLayout generalSingle = (LinearLayout) rootView;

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

      id = R.id.single_list_view;
      RecyclerView singleListView = ViewBindings.findChildViewById(rootView, id);
      if (singleListView == null) {
        break missingId;
      }

      id = R.id.vp_ProgressBar;
      LinearLayout vpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vpProgressBar == null) {
        break missingId;
      }

      // The root is passed both as the private root and as generalSingle.
      return new RegformOtherBinding((LinearLayout) rootView, ProgressBarCustom,
          cmnListEditTxtSingle, editProgressbar, generalSingle, multiSearchBackButton, noFoundView,
          progressText, searchProminenceLay, singleListView, vpProgressBar);
    }
    // Reached only by break, after some id has been stored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
