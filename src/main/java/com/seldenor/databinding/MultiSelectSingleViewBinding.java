/*
 * Wraps an inflated multi_select_single_view layout, finding its check box and text view once and
 * keeping them in final fields. inflate builds the view tree and hands it to bind, which throws as
 * soon as a required child is missing.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class MultiSelectSingleViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayout layoutListitem;

  @NonNull
  public final CheckBox multiCheckBox;

  @NonNull
  public final TextView multiSelectListTxt;

  private MultiSelectSingleViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutListitem, @NonNull CheckBox multiCheckBox,
      @NonNull TextView multiSelectListTxt) {
    this.rootView = rootView;
    this.layoutListitem = layoutListitem;
    this.multiCheckBox = multiCheckBox;
    this.multiSelectListTxt = multiSelectListTxt;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static MultiSelectSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params, then adds the view
    // directly; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_select_single_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectSingleViewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it names the first child that was not found.
    missingId: {
      LinearLayout layoutListitem = (LinearLayout) rootView;

      id = R.id.multi_check_box;
      // findChildViewById searches the root's children and returns null rather than throwing when
      // none matches.
      CheckBox multiCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (multiCheckBox == null) {
        break missingId;
      }

      id = R.id.multi_select_list_txt;
      TextView multiSelectListTxt = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectListTxt == null) {
        break missingId;
      }

      return new MultiSelectSingleViewBinding((LinearLayout) rootView, layoutListitem,
          multiCheckBox, multiSelectListTxt);
    }
    // Turns the id into its resource name for the message, e.g. one ending in multi_check_box when
    // the check box is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }
}
