/*
 * Holds typed references to the views of the shortlisttoei_horizontal_list_item layout, so callers
 * do not repeat ID lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already-inflated root to bind directly. bind looks
 * up each required child by ID in a fixed order and wraps the BasicView child in its own
 * SearchBasicViewBinding. It reuses the root LinearLayout itself as vpParent. If a lookup fails,
 * bind throws a NullPointerException naming the first missing ID, so a returned instance never
 * holds a null looked-up view.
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

public final class ShortlisttoeiHorizontalListItemBinding {
  /**
   * Nested binding for the included view found under R.id.BasicView, so that view's own children
   * are reached through this field rather than through lookups on this root.
   */
  @NonNull
  public final SearchBasicViewBinding BasicView;

  @NonNull
  public final ImageView accepticon;

  @NonNull
  public final TextView actionBtn;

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
  public final TextView shortlistToEiSubTitle;

  @NonNull
  public final TextView shortlistToEiTitle;

  @NonNull
  public final LinearLayout suggestiveMatches;

  /**
   * Same object that getRoot returns, because bind assigns it by casting the root rather than by
   * searching for a child.
   */
  @NonNull
  public final LinearLayout vpParent;

  private ShortlisttoeiHorizontalListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SearchBasicViewBinding BasicView, @NonNull ImageView accepticon,
      @NonNull TextView actionBtn, @NonNull CardView eiPending, @NonNull TextView memberName,
      @NonNull TextView memberheight, @NonNull TextView memberlocation,
      @NonNull ImageView profilePic, @NonNull TextView shortlistToEiSubTitle,
      @NonNull TextView shortlistToEiTitle, @NonNull LinearLayout suggestiveMatches,
      @NonNull LinearLayout vpParent) {
    this.rootView = rootView;
    this.BasicView = BasicView;
    this.accepticon = accepticon;
    this.actionBtn = actionBtn;
    this.eiPending = eiPending;
    this.memberName = memberName;
    this.memberheight = memberheight;
    this.memberlocation = memberlocation;
    this.profilePic = profilePic;
    this.shortlistToEiSubTitle = shortlistToEiSubTitle;
    this.shortlistToEiTitle = shortlistToEiTitle;
    this.suggestiveMatches = suggestiveMatches;
    this.vpParent = vpParent;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Root of the inflated layout; bind casts it to LinearLayout, so binding a root of another type
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static ShortlisttoeiHorizontalListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortlisttoeiHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root, and attaching is left to
    // addView below; parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.shortlisttoei_horizontal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortlisttoeiHorizontalListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID being
    // searched. The throw after the block therefore names the first missing view in this lookup
    // order, and success returns from inside the block.
    missingId: {
      id = R.id.BasicView;
      View BasicView = ViewBindings.findChildViewById(rootView, id);
      if (BasicView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before accepticon or any later
      // view is looked up.
      SearchBasicViewBinding binding_BasicView = SearchBasicViewBinding.bind(BasicView);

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

      id = R.id.ei_pending;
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

      id = R.id.shortlist_to_ei_sub_title;
      TextView shortlistToEiSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (shortlistToEiSubTitle == null) {
        break missingId;
      }

      id = R.id.shortlist_to_ei_title;
      TextView shortlistToEiTitle = ViewBindings.findChildViewById(rootView, id);
      if (shortlistToEiTitle == null) {
        break missingId;
      }

      id = R.id.suggestiveMatches;
      LinearLayout suggestiveMatches = ViewBindings.findChildViewById(rootView, id);
      if (suggestiveMatches == null) {
        break missingId;
      }

      // Needs no lookup because the root is this view, so this step cannot take the missing-ID
      // path and can only fail on the cast.
      LinearLayout vpParent = (LinearLayout) rootView;

      return new ShortlisttoeiHorizontalListItemBinding((LinearLayout) rootView, binding_BasicView,
          accepticon, actionBtn, eiPending, memberName, memberheight, memberlocation, profilePic,
          shortlistToEiSubTitle, shortlistToEiTitle, suggestiveMatches, vpParent);
    }
    // Converts the numeric ID into its resource name of the form package:id/entry, so a missing
    // memberName view is reported by that name and not by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
