/*
 * Binds the notes menu layout to typed view references. inflate reads the notes_menu_layout
 * resource, optionally adds the result to a parent, and passes the root to bind. bind looks up
 * each required child by id in a fixed order and wraps the toolbar child in its own
 * MyToolbarBinding. It returns a holder whose final fields are all set, or throws a
 * NullPointerException naming the first id it could not find, so callers never get a partly filled
 * binding.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class NotesMenuLayoutBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final LinearLayout notesLabel;

  @NonNull
  public final RecyclerView notesList;

  @NonNull
  public final SwipeRefreshLayout notesSwipeContainer;

  @NonNull
  public final LinearLayout refinesearchLayout;

  /**
   * Holds the same RelativeLayout as rootView_, because bind passes the cast root view for both
   * constructor arguments. getRoot returns rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MyToolbarBinding toolbar;

  private NotesMenuLayoutBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout frameLayout, @NonNull LinearLayout notesLabel,
      @NonNull RecyclerView notesList, @NonNull SwipeRefreshLayout notesSwipeContainer,
      @NonNull LinearLayout refinesearchLayout, @NonNull RelativeLayout rootView,
      @NonNull MyToolbarBinding toolbar) {
    this.rootView_ = rootView_;
    this.frameLayout = frameLayout;
    this.notesLabel = notesLabel;
    this.notesList = notesList;
    this.notesSwipeContainer = notesSwipeContainer;
    this.refinesearchLayout = refinesearchLayout;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static NotesMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // is what bind needs. The explicit addView below does the attaching instead, and parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.notes_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesMenuLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.frame_layout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.notes_label;
      LinearLayout notesLabel = ViewBindings.findChildViewById(rootView, id);
      if (notesLabel == null) {
        break missingId;
      }

      id = R.id.notes_list;
      RecyclerView notesList = ViewBindings.findChildViewById(rootView, id);
      if (notesList == null) {
        break missingId;
      }

      id = R.id.notes_swipe_container;
      SwipeRefreshLayout notesSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (notesSwipeContainer == null) {
        break missingId;
      }

      id = R.id.refinesearch_layout;
      LinearLayout refinesearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (refinesearchLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view handed to bind is not a RelativeLayout. It
      // runs only after the first five children have been found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      return new NotesMenuLayoutBinding((RelativeLayout) rootView, frameLayout, notesLabel,
          notesList, notesSwipeContainer, refinesearchLayout, rootView_, binding_toolbar);
    }
    // id still holds the id whose lookup returned null, so the message names that view's full
    // resource name in package:id/name form. Ids later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
