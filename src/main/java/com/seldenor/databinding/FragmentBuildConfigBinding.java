/*
 * Binds the fragment_build_config layout's switches, text fields, labels and button to typed,
 * final fields under a ConstraintLayout root. An inflate overload inflates the layout and passes
 * the root to bind. bind looks up each child by id, in a fixed order, and constructs the binding
 * only when all of them are found. The root is stored both as the private root returned by getRoot
 * and as the public main field. If any lookup fails, bind throws with that view's resource name
 * and returns nothing.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentBuildConfigBinding {

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final MaterialTextView glassboxHint;

  @NonNull
  public final SwitchCompat glassboxSwitch;

  @NonNull
  public final MaterialTextView glassboxstatus;

  @NonNull
  public final SwitchCompat isloginSwitch;

  @NonNull
  public final SwitchCompat isregSwitch;

  @NonNull
  public final MaterialTextView loginWebLable;

  @NonNull
  public final EditText loginWebPath;

  @NonNull
  public final MaterialTextView loginstatus;

  /**
   * Same object as getRoot's result, because bind assigns both from the cast root view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialTextView regWebLable;

  @NonNull
  public final EditText regWebPath;

  @NonNull
  public final MaterialTextView regstatus;

  @NonNull
  public final SwitchCompat vernacularSwitch;

  @NonNull
  public final MaterialTextView vernacularstatus;

  @NonNull
  public final MaterialTextView viewUrl;

  @NonNull
  public final MaterialTextView viewUrlTxt;

  /**
   * Reachable only through getRoot, and fixed once constructed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so every instance comes from bind, after all sixteen child lookups have returned
   * non-null views.
   */
  private FragmentBuildConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueBtn, @NonNull MaterialTextView glassboxHint,
      @NonNull SwitchCompat glassboxSwitch, @NonNull MaterialTextView glassboxstatus,
      @NonNull SwitchCompat isloginSwitch, @NonNull SwitchCompat isregSwitch,
      @NonNull MaterialTextView loginWebLable, @NonNull EditText loginWebPath,
      @NonNull MaterialTextView loginstatus, @NonNull ConstraintLayout main,
      @NonNull MaterialTextView regWebLable, @NonNull EditText regWebPath,
      @NonNull MaterialTextView regstatus, @NonNull SwitchCompat vernacularSwitch,
      @NonNull MaterialTextView vernacularstatus, @NonNull MaterialTextView viewUrl,
      @NonNull MaterialTextView viewUrlTxt) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.glassboxHint = glassboxHint;
    this.glassboxSwitch = glassboxSwitch;
    this.glassboxstatus = glassboxstatus;
    this.isloginSwitch = isloginSwitch;
    this.isregSwitch = isregSwitch;
    this.loginWebLable = loginWebLable;
    this.loginWebPath = loginWebPath;
    this.loginstatus = loginstatus;
    this.main = main;
    this.regWebLable = regWebLable;
    this.regWebPath = regWebPath;
    this.regstatus = regstatus;
    this.vernacularSwitch = vernacularSwitch;
    this.vernacularstatus = vernacularstatus;
    this.viewUrl = viewUrl;
    this.viewUrlTxt = viewUrlTxt;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuildConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuildConfigBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; any attaching is done by the addView below. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_build_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuildConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup result breaks out of this block, skipping construction, with id still holding
    // the failed view's id.
    missingId: {
      id = R.id.continue_btn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.glassbox_hint;
      MaterialTextView glassboxHint = ViewBindings.findChildViewById(rootView, id);
      if (glassboxHint == null) {
        break missingId;
      }

      id = R.id.glassboxSwitch;
      SwitchCompat glassboxSwitch = ViewBindings.findChildViewById(rootView, id);
      if (glassboxSwitch == null) {
        break missingId;
      }

      id = R.id.glassboxstatus;
      MaterialTextView glassboxstatus = ViewBindings.findChildViewById(rootView, id);
      if (glassboxstatus == null) {
        break missingId;
      }

      id = R.id.isloginSwitch;
      SwitchCompat isloginSwitch = ViewBindings.findChildViewById(rootView, id);
      if (isloginSwitch == null) {
        break missingId;
      }

      id = R.id.isregSwitch;
      SwitchCompat isregSwitch = ViewBindings.findChildViewById(rootView, id);
      if (isregSwitch == null) {
        break missingId;
      }

      id = R.id.login_web_lable;
      MaterialTextView loginWebLable = ViewBindings.findChildViewById(rootView, id);
      if (loginWebLable == null) {
        break missingId;
      }

      id = R.id.login_web_path;
      EditText loginWebPath = ViewBindings.findChildViewById(rootView, id);
      if (loginWebPath == null) {
        break missingId;
      }

      id = R.id.loginstatus;
      MaterialTextView loginstatus = ViewBindings.findChildViewById(rootView, id);
      if (loginstatus == null) {
        break missingId;
      }

      // No lookup is made, since this is the root itself. id keeps R.id.loginstatus, but every
      // later break comes right after a fresh id assignment. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.reg_web_lable;
      MaterialTextView regWebLable = ViewBindings.findChildViewById(rootView, id);
      if (regWebLable == null) {
        break missingId;
      }

      id = R.id.reg_web_path;
      EditText regWebPath = ViewBindings.findChildViewById(rootView, id);
      if (regWebPath == null) {
        break missingId;
      }

      id = R.id.regstatus;
      MaterialTextView regstatus = ViewBindings.findChildViewById(rootView, id);
      if (regstatus == null) {
        break missingId;
      }

      id = R.id.vernacularSwitch;
      SwitchCompat vernacularSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vernacularSwitch == null) {
        break missingId;
      }

      id = R.id.vernacularstatus;
      MaterialTextView vernacularstatus = ViewBindings.findChildViewById(rootView, id);
      if (vernacularstatus == null) {
        break missingId;
      }

      id = R.id.view_url;
      MaterialTextView viewUrl = ViewBindings.findChildViewById(rootView, id);
      if (viewUrl == null) {
        break missingId;
      }

      id = R.id.view_url_txt;
      MaterialTextView viewUrlTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewUrlTxt == null) {
        break missingId;
      }

      // Each argument is non-null here, because a missing view would already have left the block.
      return new FragmentBuildConfigBinding((ConstraintLayout) rootView, continueBtn, glassboxHint,
          glassboxSwitch, glassboxstatus, isloginSwitch, isregSwitch, loginWebLable, loginWebPath,
          loginstatus, main, regWebLable, regWebPath, regstatus, vernacularSwitch, vernacularstatus,
          viewUrl, viewUrlTxt);
    }
    // For example, if view_url_txt is absent after all other lookups succeed, id is
    // R.id.view_url_txt. Its package:type/entry resource name is appended to the message, so the
    // exception identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
