/*
 * Binds the save_search_view layout into one object of final fields; its RelativeLayout root holds
 * a text view, a delete image and a radio button. inflate creates the tree and passes its root to
 * bind. bind looks up the three children in order and throws with the resource name of the first
 * id it cannot find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class SaveSearchViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView saveSearchTxt;

  @NonNull
  public final ImageView savedSrchDelete;

  @NonNull
  public final RadioButton searchselect;

  /**
   * Same RelativeLayout as rootView, assigned by cast in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout selectSearch;

  private SaveSearchViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView saveSearchTxt,
      @NonNull ImageView savedSrchDelete, @NonNull RadioButton searchselect,
      @NonNull RelativeLayout selectSearch) {
    this.rootView = rootView;
    this.saveSearchTxt = saveSearchTxt;
    this.savedSrchDelete = savedSrchDelete;
    this.searchselect = searchselect;
    this.selectSearch = selectSearch;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so addView runs only when asked; in that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.save_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below the root, so the root itself is never matched by id; a
    // missing child breaks here with id naming it for the message below.
    missingId: {
      id = R.id.save_search_txt;
      TextView saveSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchTxt == null) {
        break missingId;
      }

      id = R.id.saved_srch_delete;
      ImageView savedSrchDelete = ViewBindings.findChildViewById(rootView, id);
      if (savedSrchDelete == null) {
        break missingId;
      }

      id = R.id.searchselect;
      RadioButton searchselect = ViewBindings.findChildViewById(rootView, id);
      if (searchselect == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      RelativeLayout selectSearch = (RelativeLayout) rootView;

      return new SaveSearchViewBinding((RelativeLayout) rootView, saveSearchTxt, savedSrchDelete,
          searchselect, selectSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
