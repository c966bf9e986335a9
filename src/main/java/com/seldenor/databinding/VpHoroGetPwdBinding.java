/*
 * Binds a ScrollView-rooted layout: a password EditText, OK and close buttons, title, detail,
 * sub-detail and error texts, and three LinearLayouts. The inflate overloads inflate the layout
 * and hand the root to bind. bind looks up each required child by id in a fixed order and stops at
 * the first one that is missing. A missing view raises a NullPointerException naming its resource,
 * so an instance only exists once every view was found.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class VpHoroGetPwdBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnVpHoroOk;

  @NonNull
  public final EditText editTextVpHoroPwd;

  @NonNull
  public final TextView txtViewVpHoroDet;

  @NonNull
  public final TextView txtViewVpHoroErr;

  @NonNull
  public final TextView txtViewVpHoroSubDet;

  @NonNull
  public final TextView txtViewVpHoroTitle;

  @NonNull
  public final ImageButton vpHoroClose;

  @NonNull
  public final LinearLayout vpHoroDetailsLayout;

  @NonNull
  public final LinearLayout vpHoroLayout;

  @NonNull
  public final LinearLayout vpHoroOuterLayout;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private VpHoroGetPwdBinding(@NonNull ScrollView rootView, @NonNull Button btnVpHoroOk,
      @NonNull EditText editTextVpHoroPwd, @NonNull TextView txtViewVpHoroDet,
      @NonNull TextView txtViewVpHoroErr, @NonNull TextView txtViewVpHoroSubDet,
      @NonNull TextView txtViewVpHoroTitle, @NonNull ImageButton vpHoroClose,
      @NonNull LinearLayout vpHoroDetailsLayout, @NonNull LinearLayout vpHoroLayout,
      @NonNull LinearLayout vpHoroOuterLayout) {
    this.rootView = rootView;
    this.btnVpHoroOk = btnVpHoroOk;
    this.editTextVpHoroPwd = editTextVpHoroPwd;
    this.txtViewVpHoroDet = txtViewVpHoroDet;
    this.txtViewVpHoroErr = txtViewVpHoroErr;
    this.txtViewVpHoroSubDet = txtViewVpHoroSubDet;
    this.txtViewVpHoroTitle = txtViewVpHoroTitle;
    this.vpHoroClose = vpHoroClose;
    this.vpHoroDetailsLayout = vpHoroDetailsLayout;
    this.vpHoroLayout = vpHoroLayout;
    this.vpHoroOuterLayout = vpHoroOuterLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static VpHoroGetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpHoroGetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand only when asked. Passing a
    // parent still lets the inflater build layout params from it. When attachToParent is true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.vp_horo_get_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpHoroGetPwdBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the error message names the view that was not found.
    int id;
    // Every break leaves this labelled block, skips the return, and falls through to the throw
    // below.
    missingId: {
      id = R.id.btn_vp_horo_ok;
      Button btnVpHoroOk = ViewBindings.findChildViewById(rootView, id);
      if (btnVpHoroOk == null) {
        break missingId;
      }

      id = R.id.editText_vp_horo_pwd;
      EditText editTextVpHoroPwd = ViewBindings.findChildViewById(rootView, id);
      if (editTextVpHoroPwd == null) {
        break missingId;
      }

      id = R.id.txtView_vp_horo_det;
      TextView txtViewVpHoroDet = ViewBindings.findChildViewById(rootView, id);
      if (txtViewVpHoroDet == null) {
        break missingId;
      }

      id = R.id.txtView_vp_horo_err;
      TextView txtViewVpHoroErr = ViewBindings.findChildViewById(rootView, id);
      if (txtViewVpHoroErr == null) {
        break missingId;
      }

      id = R.id.txtView_vp_horo_sub_det;
      TextView txtViewVpHoroSubDet = ViewBindings.findChildViewById(rootView, id);
      if (txtViewVpHoroSubDet == null) {
        break missingId;
      }

      id = R.id.txtView_vp_horo_title;
      TextView txtViewVpHoroTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewVpHoroTitle == null) {
        break missingId;
      }

      id = R.id.vp_horo_close;
      ImageButton vpHoroClose = ViewBindings.findChildViewById(rootView, id);
      if (vpHoroClose == null) {
        break missingId;
      }

      id = R.id.vp_horo_details_layout;
      LinearLayout vpHoroDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vpHoroDetailsLayout == null) {
        break missingId;
      }

      id = R.id.vp_horo_layout;
      LinearLayout vpHoroLayout = ViewBindings.findChildViewById(rootView, id);
      if (vpHoroLayout == null) {
        break missingId;
      }

      id = R.id.vp_horo_outer_layout;
      LinearLayout vpHoroOuterLayout = ViewBindings.findChildViewById(rootView, id);
      if (vpHoroOuterLayout == null) {
        break missingId;
      }

      // The root is cast to ScrollView; a layout with another root type fails here with a
      // ClassCastException.
      return new VpHoroGetPwdBinding((ScrollView) rootView, btnVpHoroOk, editTextVpHoroPwd,
          txtViewVpHoroDet, txtViewVpHoroErr, txtViewVpHoroSubDet, txtViewVpHoroTitle, vpHoroClose,
          vpHoroDetailsLayout, vpHoroLayout, vpHoroOuterLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
