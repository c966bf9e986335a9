/*
 * Wraps the horizontal_list_item layout, whose root is a LinearLayout. It exposes ten child views
 * plus a nested SearchBasicViewBinding. The nested binding is made by passing the BasicView child
 * to SearchBasicViewBinding.bind. vpParent is the root itself rather than a looked-up child.
 * inflate inflates without attaching, optionally adds to the parent, and calls bind. bind walks
 * the ids in a fixed order and throws a NullPointerException naming the first one missing.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class HorizontalListItemBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object rather than a view, built from the BasicView child during bind.
   */
  @NonNull
  public final SearchBasicViewBinding BasicView;

  @NonNull
  public final TextView acceptInterestTitle;

  @NonNull
  public final ImageView accepticon;

  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ImageView declineicon;

  @NonNull
  public final CardView eiPending;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberheight;

  @NonNull
  public final TextView memberlocation;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final LinearLayout suggestiveMatches;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final LinearLayout vpParent;

  private HorizontalListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SearchBasicViewBinding BasicView, @NonNull TextView acceptInterestTitle,
      @NonNull ImageView accepticon, @NonNull TextView actionBtn, @NonNull ImageView declineicon,
      @NonNull CardView eiPending, @NonNull TextView memberName, @NonNull TextView memberheight,
      @NonNull TextView memberlocation, @NonNull ImageView profilePic,
      @NonNull LinearLayout suggestiveMatches, @NonNull LinearLayout vpParent) {
    this.rootView = rootView;
    this.BasicView = BasicView;
    this.acceptInterestTitle = acceptInterestTitle;
    this.accepticon = accepticon;
    this.actionBtn = actionBtn;
    this.declineicon = declineicon;
    this.eiPending = eiPending;
    this.memberName = memberName;
    this.memberheight = memberheight;
    this.memberlocation = memberlocation;
    this.profilePic = profilePic;
    this.suggestiveMatches = suggestiveMatches;
    this.vpParent = vpParent;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself. When a parent is given, it
    // only provides layout parameters.
    View root = inflater.inflate(R.layout.horizontal_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalListItemBinding bind(@NonNull View rootView) {
    // id of the child being looked up; named in the error if it is missing
    int id;
    // Each failed lookup leaves its id in id and jumps past the block to the exception. Full
    // success returns inside the block.
    missingId: {
      id = R.id.BasicView;
      // Typed as a plain View because it is only handed to the nested binding.
      View BasicView = ViewBindings.findChildViewById(rootView, id);
      if (BasicView == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups. It is therefore built even
      // when a later id is missing and the method goes on to throw.
      SearchBasicViewBinding binding_BasicView = SearchBasicViewBinding.bind(BasicView);

      id = R.id.accept_interest_title;
      TextView acceptInterestTitle = ViewBindings.findChildViewById(rootView, id);
      if (acceptInterestTitle == null) {
        break missingId;
      }

      id = R.id.accepticon;
      ImageView accepticon = ViewBindings.findChildViewById(rootView, id);
      if (accepticon == null) {
        break missingId;
      }

      id = R.id.actionBtn;
      TextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.declineicon;
      ImageView declineicon = ViewBindings.findChildViewById(rootView, id);
      if (declineicon == null) {
        break missingId;
      }

      id = R.id.ei_pending;
      // An androidx CardView, resolved through the same generic lookup.
      CardView eiPending = ViewBindings.findChildViewById(rootView, id);
      if (eiPending == null) {
        break missingId;
      }

      id = R.id.memberName;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.memberheight;
      TextView memberheight = ViewBindings.findChildViewById(rootView, id);
      if (memberheight == null) {
        break missingId;
      }

      id = R.id.memberlocation;
      TextView memberlocation = ViewBindings.findChildViewById(rootView, id);
      if (memberlocation == null) {
        break missingId;
      }

      id = R.id.profilePic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.suggestiveMatches;
      LinearLayout suggestiveMatches = ViewBindings.findChildViewById(rootView, id);
      if (suggestiveMatches == null) {
        break missingId;
      }

      // The root doubles as vpParent. Nothing is searched, so this step cannot trigger the
      // missing-id path.
      LinearLayout vpParent = (LinearLayout) rootView;

      // Passes the nested binding in place of the raw BasicView, in constructor parameter order.
      return new HorizontalListItemBinding((LinearLayout) rootView, binding_BasicView,
          acceptInterestTitle, accepticon, actionBtn, declineicon, eiPending, memberName,
          memberheight, memberlocation, profilePic, suggestiveMatches, vpParent);
    }
    // Turns the missing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
