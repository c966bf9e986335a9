/*
 * View binding for the basic list layout whose root is a FrameLayout. bind looks up three required
 * children by id in a fixed order. It returns a binding only when all three are found, and
 * otherwise throws with the resource name of the first missing id. Both inflate overloads inflate
 * without attaching and then pass the root to bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class BmbasicListviewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final TextView searchCountTxt;

  @NonNull
  public final RelativeLayout searchMainLayoutContainer;

  private BmbasicListviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout mainLinearLayout, @NonNull TextView searchCountTxt,
      @NonNull RelativeLayout searchMainLayoutContainer) {
    this.rootView = rootView;
    this.mainLinearLayout = mainLinearLayout;
    this.searchCountTxt = searchCountTxt;
    this.searchMainLayoutContainer = searchMainLayoutContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmbasicListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmbasicListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attaching can be done explicitly; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.bmbasic_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmbasicListviewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so after a break it names the one that was missing.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return, so execution falls
    // through to the error path below. For example, if search_count_txt is absent, id still holds
    // R.id.search_count_txt at the throw.
    missingId: {
      id = R.id.main_linear_layout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, R.id.main_linear_layout);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.search_count_txt;
      TextView searchCountTxt = ViewBindings.findChildViewById(rootView, R.id.search_count_txt);
      if (searchCountTxt == null) {
        break missingId;
      }

      id = R.id.search_mainLayout_container;
      RelativeLayout searchMainLayoutContainer = ViewBindings.findChildViewById(rootView, R.id.search_mainLayout_container);
      if (searchMainLayoutContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a FrameLayout or the cast
      // throws.
      return new BmbasicListviewBinding((FrameLayout) rootView, mainLinearLayout, searchCountTxt,
          searchMainLayoutContainer);
    }
    // Converts the recorded id into its resource name for the message, so the error names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
