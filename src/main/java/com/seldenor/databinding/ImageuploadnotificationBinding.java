/*
 * Wraps the imageuploadnotification layout, whose root is a RelativeLayout, and exposes an
 * ImageButton and two TextViews. inflate inflates without attaching, adds the root to the parent
 * only when asked, and passes it to bind. bind checks three ids in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ImageuploadnotificationBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgLowerCommon;

  @NonNull
  public final TextView textLowerCommon;

  @NonNull
  public final TextView uploadStatus;

  private ImageuploadnotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imgLowerCommon, @NonNull TextView textLowerCommon,
      @NonNull TextView uploadStatus) {
    this.rootView = rootView;
    this.imgLowerCommon = imgLowerCommon;
    this.textLowerCommon = textLowerCommon;
    this.uploadStatus = uploadStatus;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageuploadnotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageuploadnotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout's RelativeLayout root for bind to
    // cast. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.imageuploadnotification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageuploadnotificationBinding bind(@NonNull View rootView) {
    // id of the child being looked up; named in the error if it is missing
    int id;
    // A failed lookup breaks out with id set to the missing child's id.
    missingId: {
      id = R.id.img_lower_common;
      ImageButton imgLowerCommon = ViewBindings.findChildViewById(rootView, id);
      if (imgLowerCommon == null) {
        break missingId;
      }

      id = R.id.text_lower_common;
      TextView textLowerCommon = ViewBindings.findChildViewById(rootView, id);
      if (textLowerCommon == null) {
        break missingId;
      }

      id = R.id.upload_status;
      TextView uploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (uploadStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other type throws
      // ClassCastException.
      return new ImageuploadnotificationBinding((RelativeLayout) rootView, imgLowerCommon,
          textLowerCommon, uploadStatus);
    }
    // Turns the recorded id into its resource name, so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
