/*
 * Binds the notes_menu_item resource, a FrameLayout root with eleven required descendants: three
 * linear layouts, four text views, an ImageView, a CardView, a plain View and a CircleImageView.
 * inflate creates the tree and hands its root to bind. bind looks each id up in one fixed order
 * and breaks to the error path at the first absent one. The holder is immutable: the private
 * constructor fills its public final fields once, and getRoot returns the FrameLayout root.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class NotesMenuItemBinding {
  /**
   * The FrameLayout root; the eleven fields below hold views found inside it, never the root
   * itself.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout basicView;

  @NonNull
  public final ImageView notesArrow;

  @NonNull
  public final CardView notesCard;

  @NonNull
  public final LinearLayout notesContainer;

  @NonNull
  public final LinearLayout notesMenuContainer;

  @NonNull
  public final TextView notesProfieBasicDetails;

  @NonNull
  public final TextView notesProfieCreatedTime;

  @NonNull
  public final TextView notesProfieName;

  /**
   * Typed as CircleImageView from the Util package; the view at notes_profile must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView notesProfile;

  /**
   * Held as a plain View, so any view class at the overlaylayout id is accepted.
   */
  @NonNull
  public final View overlaylayout;

  @NonNull
  public final TextView profieNotes;

  /**
   * Private, so instances exist only after bind has found all eleven views; argument order must
   * match the field list, and several same-typed neighbours would still compile if swapped.
   */
  private NotesMenuItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout basicView,
      @NonNull ImageView notesArrow, @NonNull CardView notesCard,
      @NonNull LinearLayout notesContainer, @NonNull LinearLayout notesMenuContainer,
      @NonNull TextView notesProfieBasicDetails, @NonNull TextView notesProfieCreatedTime,
      @NonNull TextView notesProfieName, @NonNull CircleImageView notesProfile,
      @NonNull View overlaylayout, @NonNull TextView profieNotes) {
    this.rootView = rootView;
    this.basicView = basicView;
    this.notesArrow = notesArrow;
    this.notesCard = notesCard;
    this.notesContainer = notesContainer;
    this.notesMenuContainer = notesMenuContainer;
    this.notesProfieBasicDetails = notesProfieBasicDetails;
    this.notesProfieCreatedTime = notesProfieCreatedTime;
    this.notesProfieName = notesProfieName;
    this.notesProfile = notesProfile;
    this.overlaylayout = overlaylayout;
    this.profieNotes = profieNotes;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notes_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesMenuItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Lookup order matters for error reporting: with notes_card and profie_notes both absent, the
    // message names notes_card because it is checked earlier.
    missingId: {
      id = R.id.basic_view;
      LinearLayout basicView = ViewBindings.findChildViewById(rootView, id);
      if (basicView == null) {
        break missingId;
      }

      id = R.id.notes_arrow;
      ImageView notesArrow = ViewBindings.findChildViewById(rootView, id);
      if (notesArrow == null) {
        break missingId;
      }

      id = R.id.notes_card;
      // CardView comes from the androidx cardview library; the view found here must be one, or the
      // assignment throws ClassCastException.
      CardView notesCard = ViewBindings.findChildViewById(rootView, id);
      if (notesCard == null) {
        break missingId;
      }

      id = R.id.notes_container;
      LinearLayout notesContainer = ViewBindings.findChildViewById(rootView, id);
      if (notesContainer == null) {
        break missingId;
      }

      id = R.id.notes_menu_container;
      LinearLayout notesMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (notesMenuContainer == null) {
        break missingId;
      }

      id = R.id.notes_profie_basic_details;
      TextView notesProfieBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (notesProfieBasicDetails == null) {
        break missingId;
      }

      id = R.id.notes_profie_created_time;
      TextView notesProfieCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (notesProfieCreatedTime == null) {
        break missingId;
      }

      id = R.id.notes_profie_name;
      TextView notesProfieName = ViewBindings.findChildViewById(rootView, id);
      if (notesProfieName == null) {
        break missingId;
      }

      id = R.id.notes_profile;
      CircleImageView notesProfile = ViewBindings.findChildViewById(rootView, id);
      if (notesProfile == null) {
        break missingId;
      }

      id = R.id.overlaylayout;
      View overlaylayout = ViewBindings.findChildViewById(rootView, id);
      if (overlaylayout == null) {
        break missingId;
      }

      id = R.id.profie_notes;
      TextView profieNotes = ViewBindings.findChildViewById(rootView, id);
      if (profieNotes == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires a FrameLayout root.
      return new NotesMenuItemBinding((FrameLayout) rootView, basicView, notesArrow, notesCard,
          notesContainer, notesMenuContainer, notesProfieBasicDetails, notesProfieCreatedTime,
          notesProfieName, notesProfile, overlaylayout, profieNotes);
    }
    // For example, "Missing required view with ID: com.seldenor:id/basic_view" when the first
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
