/*
 * Gives typed, non-null references to six views of the search-by-id fragment layout and to its
 * RelativeLayout root. Both inflate overloads end in bind, so a freshly inflated tree and an
 * existing one go through the same checks. bind looks up each child by id in a fixed order and
 * builds the binding only after every lookup has succeeded. The first failed lookup stops the
 * search, and its id is reported by resource name in a NullPointerException.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSearchByIdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutSearchbyid;

  @NonNull
  public final Button searchByIdButton;

  @NonNull
  public final EditText searchByIdEditText;

  @NonNull
  public final TextInputLayout searchByIdEditTextHint;

  @NonNull
  public final TextView searchProfile;

  @NonNull
  public final RelativeLayout searchbyidBtnLay;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentSearchByIdBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutSearchbyid, @NonNull Button searchByIdButton,
      @NonNull EditText searchByIdEditText, @NonNull TextInputLayout searchByIdEditTextHint,
      @NonNull TextView searchProfile, @NonNull RelativeLayout searchbyidBtnLay) {
    this.rootView = rootView;
    this.layoutSearchbyid = layoutSearchbyid;
    this.searchByIdButton = searchByIdButton;
    this.searchByIdEditText = searchByIdEditText;
    this.searchByIdEditTextHint = searchByIdEditTextHint;
    this.searchProfile = searchProfile;
    this.searchbyidBtnLay = searchbyidBtnLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchByIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchByIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attachToRoot is always false so that the call
    // returns the layout root rather than the parent; any attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_search_by_id, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchByIdBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.layout_searchbyid;
      FrameLayout layoutSearchbyid = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchbyid == null) {
        break missingId;
      }

      id = R.id.search_by_id_button;
      Button searchByIdButton = ViewBindings.findChildViewById(rootView, id);
      if (searchByIdButton == null) {
        break missingId;
      }

      id = R.id.search_by_id_edit_text;
      EditText searchByIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchByIdEditText == null) {
        break missingId;
      }

      id = R.id.search_by_id_edit_text_hint;
      TextInputLayout searchByIdEditTextHint = ViewBindings.findChildViewById(rootView, id);
      if (searchByIdEditTextHint == null) {
        break missingId;
      }

      id = R.id.search_profile;
      TextView searchProfile = ViewBindings.findChildViewById(rootView, id);
      if (searchProfile == null) {
        break missingId;
      }

      id = R.id.searchbyid_btn_lay;
      RelativeLayout searchbyidBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (searchbyidBtnLay == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSearchByIdBinding((RelativeLayout) rootView, layoutSearchbyid,
          searchByIdButton, searchByIdEditText, searchByIdEditTextHint, searchProfile,
          searchbyidBtnLay);
    }
    // Turns the numeric id into its resource name, so a missing search_profile view is reported by
    // that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
