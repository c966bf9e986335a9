/*
 * Wraps the hobbies_parent_item layout, whose root is a LinearLayout, and exposes its title
 * TextView, a plain View and a child RecyclerView. inflate always inflates without attaching, adds
 * the root to the parent only when asked, and then passes it to bind. bind looks up each child by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class HobbiesParentItemBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hobbiesTitleTxt;

  @NonNull
  public final View hobbiesView;

  @NonNull
  public final RecyclerView hobbieschildRecycleView;

  private HobbiesParentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hobbiesTitleTxt, @NonNull View hobbiesView,
      @NonNull RecyclerView hobbieschildRecycleView) {
    this.rootView = rootView;
    this.hobbiesTitleTxt = hobbiesTitleTxt;
    this.hobbiesView = hobbiesView;
    this.hobbieschildRecycleView = hobbieschildRecycleView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HobbiesParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbiesParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root, which bind then casts. The
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.hobbies_parent_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbiesParentItemBinding bind(@NonNull View rootView) {
    // id of the child being looked up; named in the error if it is missing
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the missing child's
    // id. Success returns from inside the block.
    missingId: {
      id = R.id.hobbiesTitleTxt;
      TextView hobbiesTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (hobbiesTitleTxt == null) {
        break missingId;
      }

      id = R.id.hobbiesView;
      View hobbiesView = ViewBindings.findChildViewById(rootView, id);
      if (hobbiesView == null) {
        break missingId;
      }

      id = R.id.hobbieschildRecycleView;
      RecyclerView hobbieschildRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (hobbieschildRecycleView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other type throws ClassCastException.
      return new HobbiesParentItemBinding((LinearLayout) rootView, hobbiesTitleTxt, hobbiesView,
          hobbieschildRecycleView);
    }
    // Converts the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
