/*
 * Binds the children of the quick_response_swipe layout to typed fields, so callers can reach each
 * child without repeated id lookups. An instance comes from inflate, which builds the view tree
 * and then calls bind, or from calling bind on a tree the caller already holds. bind looks up all
 * twenty-one child ids in turn and builds the object only after every lookup succeeds, so a
 * returned instance has no null field. The root must be a LinearLayout, and the instance holds
 * nothing beyond these view references.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Only bind can create instances because the constructor is private, and every field is final, so
 * the references never change after binding.
 */
public final class QuickResponseSwipeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView basicDetails;

  @NonNull
  public final LinearLayout bottomAction;

  @NonNull
  public final CardView cardmainlay;

  @NonNull
  public final TextView comContent;

  @NonNull
  public final TextView comDate;

  @NonNull
  public final LinearLayout comHolder;

  @NonNull
  public final TextView comTitle;

  @NonNull
  public final View itemSwipeLeftIndicator;

  @NonNull
  public final View itemSwipeRightIndicator;

  @NonNull
  public final TextView matriId;

  @NonNull
  public final LinearLayout memberBasicDetails;

  @NonNull
  public final TextView memberLocation;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView photocount;

  @NonNull
  public final ImageView premiumTag;

  @NonNull
  public final ImageView quickMainPic;

  @NonNull
  public final TextView quickPrimaryAction;

  @NonNull
  public final TextView quickPrimaryActionAdd;

  @NonNull
  public final TextView quickPrimaryActionReply;

  @NonNull
  public final TextView quickSecondaryAction;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives here
   * as null.
   */
  private QuickResponseSwipeBinding(@NonNull LinearLayout rootView,
      @NonNull View backgroundView, @NonNull TextView basicDetails,
      @NonNull LinearLayout bottomAction, @NonNull CardView cardmainlay,
      @NonNull TextView comContent, @NonNull TextView comDate, @NonNull LinearLayout comHolder,
      @NonNull TextView comTitle, @NonNull View itemSwipeLeftIndicator,
      @NonNull View itemSwipeRightIndicator, @NonNull TextView matriId,
      @NonNull LinearLayout memberBasicDetails, @NonNull TextView memberLocation,
      @NonNull TextView memberName, @NonNull TextView photocount, @NonNull ImageView premiumTag,
      @NonNull ImageView quickMainPic, @NonNull TextView quickPrimaryAction,
      @NonNull TextView quickPrimaryActionAdd, @NonNull TextView quickPrimaryActionReply,
      @NonNull TextView quickSecondaryAction) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.basicDetails = basicDetails;
    this.bottomAction = bottomAction;
    this.cardmainlay = cardmainlay;
    this.comContent = comContent;
    this.comDate = comDate;
    this.comHolder = comHolder;
    this.comTitle = comTitle;
    this.itemSwipeLeftIndicator = itemSwipeLeftIndicator;
    this.itemSwipeRightIndicator = itemSwipeRightIndicator;
    this.matriId = matriId;
    this.memberBasicDetails = memberBasicDetails;
    this.memberLocation = memberLocation;
    this.memberName = memberName;
    this.photocount = photocount;
    this.premiumTag = premiumTag;
    this.quickMainPic = quickMainPic;
    this.quickPrimaryAction = quickPrimaryAction;
    this.quickPrimaryActionAdd = quickPrimaryActionAdd;
    this.quickPrimaryActionReply = quickPrimaryActionReply;
    this.quickSecondaryAction = quickSecondaryAction;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, widened to View for callers that only need a plain
    // view.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static QuickResponseSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickResponseSwipeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that suit it. Attachment is
    // left false here and done separately below, so the inflater always returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.quick_response_swipe, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    // The lookups run after attachment, so if a child is missing the exception is thrown when the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static QuickResponseSwipeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Because each step assigns id before it searches, the order of the steps decides the error
    // message. For example, a tree lacking both comDate and memberName reports comDate, since
    // comDate is checked first.
    missingId: {
      id = R.id.background_view;
      // findChildViewById searches all descendants of rootView, so a child nested several levels
      // deep is found, not only direct children.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.basicDetails;
      TextView basicDetails = ViewBindings.findChildViewById(rootView, id);
      if (basicDetails == null) {
        break missingId;
      }

      id = R.id.bottomAction;
      LinearLayout bottomAction = ViewBindings.findChildViewById(rootView, id);
      if (bottomAction == null) {
        break missingId;
      }

      id = R.id.cardmainlay;
      CardView cardmainlay = ViewBindings.findChildViewById(rootView, id);
      if (cardmainlay == null) {
        break missingId;
      }

      id = R.id.comContent;
      TextView comContent = ViewBindings.findChildViewById(rootView, id);
      if (comContent == null) {
        break missingId;
      }

      id = R.id.comDate;
      TextView comDate = ViewBindings.findChildViewById(rootView, id);
      if (comDate == null) {
        break missingId;
      }

      id = R.id.comHolder;
      LinearLayout comHolder = ViewBindings.findChildViewById(rootView, id);
      if (comHolder == null) {
        break missingId;
      }

      id = R.id.comTitle;
      TextView comTitle = ViewBindings.findChildViewById(rootView, id);
      if (comTitle == null) {
        break missingId;
      }

      id = R.id.item_swipe_left_indicator;
      View itemSwipeLeftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemSwipeLeftIndicator == null) {
        break missingId;
      }

      id = R.id.item_swipe_right_indicator;
      View itemSwipeRightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemSwipeRightIndicator == null) {
        break missingId;
      }

      id = R.id.matriId;
      TextView matriId = ViewBindings.findChildViewById(rootView, id);
      if (matriId == null) {
        break missingId;
      }

      id = R.id.memberBasicDetails;
      LinearLayout memberBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (memberBasicDetails == null) {
        break missingId;
      }

      id = R.id.memberLocation;
      TextView memberLocation = ViewBindings.findChildViewById(rootView, id);
      if (memberLocation == null) {
        break missingId;
      }

      id = R.id.memberName;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.photocount;
      TextView photocount = ViewBindings.findChildViewById(rootView, id);
      if (photocount == null) {
        break missingId;
      }

      id = R.id.premiumTag;
      ImageView premiumTag = ViewBindings.findChildViewById(rootView, id);
      if (premiumTag == null) {
        break missingId;
      }

      id = R.id.quick_mainPic;
      ImageView quickMainPic = ViewBindings.findChildViewById(rootView, id);
      if (quickMainPic == null) {
        break missingId;
      }

      id = R.id.quick_primary_action;
      TextView quickPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (quickPrimaryAction == null) {
        break missingId;
      }

      id = R.id.quick_primary_action_add;
      TextView quickPrimaryActionAdd = ViewBindings.findChildViewById(rootView, id);
      if (quickPrimaryActionAdd == null) {
        break missingId;
      }

      id = R.id.quick_primary_action_reply;
      TextView quickPrimaryActionReply = ViewBindings.findChildViewById(rootView, id);
      if (quickPrimaryActionReply == null) {
        break missingId;
      }

      id = R.id.quick_secondary_action;
      TextView quickSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (quickSecondaryAction == null) {
        break missingId;
      }

      // This line is reached only when all twenty-one lookups succeeded. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new QuickResponseSwipeBinding((LinearLayout) rootView, backgroundView, basicDetails,
          bottomAction, cardmainlay, comContent, comDate, comHolder, comTitle,
          itemSwipeLeftIndicator, itemSwipeRightIndicator, matriId, memberBasicDetails,
          memberLocation, memberName, photocount, premiumTag, quickMainPic, quickPrimaryAction,
          quickPrimaryActionAdd, quickPrimaryActionReply, quickSecondaryAction);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout child instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
