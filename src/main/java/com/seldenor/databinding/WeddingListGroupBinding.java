/*
 * Wraps the inflated wedding_list_group layout, a LinearLayout root holding one TextView, so
 * callers get typed access without repeated lookups. Both inflate overloads funnel into bind,
 * which also works on a view that is already inflated; a missing child makes bind throw rather
 * than return a partial binding.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class WeddingListGroupBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listTitle;

  private WeddingListGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.listTitle = listTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeddingListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeddingListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so parent only supplies layout params;
    // attaching happens explicitly below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.wedding_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeddingListGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets a failed lookup record its id and jump straight to the shared throw
    // after the block.
    missingId: {
      TextView listTitle = ViewBindings.findChildViewById(rootView, R.id.listTitle);
      if (listTitle == null) {
        id = R.id.listTitle;
        break missingId;
      }

      return new WeddingListGroupBinding((LinearLayout) rootView, listTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
