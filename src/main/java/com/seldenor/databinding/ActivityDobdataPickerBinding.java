/*
 * Gives typed access to the activity_dobdata_picker layout: two buttons, a DatePicker and a
 * TextView under a RelativeLayout root. inflate builds the view tree and hands it to bind, which
 * finds the four children by id in order and stops at the first one missing with a
 * NullPointerException naming it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityDobdataPickerBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelmdate;

  @NonNull
  public final Button confirmdate;

  @NonNull
  public final DatePicker datepicker;

  @NonNull
  public final TextView datesetter;

  private ActivityDobdataPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelmdate, @NonNull Button confirmdate, @NonNull DatePicker datepicker,
      @NonNull TextView datesetter) {
    this.rootView = rootView;
    this.cancelmdate = cancelmdate;
    this.confirmdate = confirmdate;
    this.datepicker = datepicker;
    this.datesetter = datesetter;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDobdataPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDobdataPickerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dobdata_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDobdataPickerBinding bind(@NonNull View rootView) {
    int id;
    // No cast happens before the lookups, so a root that is not a RelativeLayout fails with
    // ClassCastException only at construction, after all four lookups succeed.
    missingId: {
      id = R.id.cancelmdate;
      Button cancelmdate = ViewBindings.findChildViewById(rootView, id);
      if (cancelmdate == null) {
        break missingId;
      }

      id = R.id.confirmdate;
      Button confirmdate = ViewBindings.findChildViewById(rootView, id);
      if (confirmdate == null) {
        break missingId;
      }

      id = R.id.datepicker;
      DatePicker datepicker = ViewBindings.findChildViewById(rootView, id);
      if (datepicker == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all four views exist.
      id = R.id.datesetter;
      TextView datesetter = ViewBindings.findChildViewById(rootView, id);
      if (datesetter == null) {
        break missingId;
      }

      return new ActivityDobdataPickerBinding((RelativeLayout) rootView, cancelmdate, confirmdate,
          datepicker, datesetter);
    }
    // Reached only through a break, while id holds the first id not found, for example
    // R.id.confirmdate if cancelmdate was found but confirmdate was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
