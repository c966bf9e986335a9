/*
 * Binds the views of the member_also_viewed_item layout to typed fields, so callers reach them
 * without repeated lookups. Callers either use inflate, which hands the new root to bind, or call
 * bind on a view that is already inflated. bind looks up each child by id in a fixed order and
 * builds the object only when all nine are found. The root must be a LinearLayout because bind
 * casts it, and the fields never change after construction.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class MemberAlsoViewedItemBinding
{
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemdivider;
  @NonNull
  public final LinearLayout linearhorizontal;
  @NonNull
  public final TextView memberCity;
  @NonNull
  public final TextView memberHeight;
  @NonNull
  public final CircleImageView memberImg;
  @NonNull
  public final TextView memberName;
  @NonNull
  public final TextView memberReligion;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final LinearLayout viewmorebtn;

  private MemberAlsoViewedItemBinding(@NonNull LinearLayout rootView, @NonNull View itemdivider,
                                      @NonNull LinearLayout linearhorizontal, @NonNull TextView memberCity, @NonNull TextView memberHeight,
                                      @NonNull CircleImageView memberImg, @NonNull TextView memberName, @NonNull TextView memberReligion,
                                      @NonNull ProgressBar progressBar, @NonNull LinearLayout viewmorebtn)
  {
    this.rootView = rootView;
    this.itemdivider = itemdivider;
    this.linearhorizontal = linearhorizontal;
    this.memberCity = memberCity;
    this.memberHeight = memberHeight;
    this.memberImg = memberImg;
    this.memberName = memberName;
    this.memberReligion = memberReligion;
    this.progressBar = progressBar;
    this.viewmorebtn = viewmorebtn;
  }

  @NonNull
  public View getRoot()
  {
    // Returns the same root object, typed as View.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout()
  {
    return rootView;
  }

  @NonNull
  public static MemberAlsoViewedItemBinding inflate(@NonNull LayoutInflater inflater)
  {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberAlsoViewedItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // The layout is always inflated unattached and added by hand afterwards, so the binding wraps
    // the layout's root rather than the parent; when attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.member_also_viewed_item, parent, false);
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberAlsoViewedItemBinding bind(@NonNull View rootView)
  {
    // Holds the id of the view being looked up, so a missing one can be reported
    int id;

    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // which skips the constructor.
    missingId:
    {
      id = R.id.itemdivider;
      // findChildViewById returns null when no view under rootView has this id.
      View itemdivider = ViewBindings.findChildViewById(rootView, id);
      if (itemdivider == null)
      {
        break missingId;
      }

      id = R.id.linearhorizontal;
      LinearLayout linearhorizontal = ViewBindings.findChildViewById(rootView, id);
      if (linearhorizontal == null)
      {
        break missingId;
      }

      id = R.id.member_city;
      TextView memberCity = ViewBindings.findChildViewById(rootView, id);
      if (memberCity == null)
      {
        break missingId;
      }

      id = R.id.member_height;
      TextView memberHeight = ViewBindings.findChildViewById(rootView, id);
      if (memberHeight == null)
      {
        break missingId;
      }

      id = R.id.member_img;
      CircleImageView memberImg = ViewBindings.findChildViewById(rootView, id);
      if (memberImg == null)
      {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null)
      {
        break missingId;
      }

      id = R.id.member_religion;
      TextView memberReligion = ViewBindings.findChildViewById(rootView, id);
      if (memberReligion == null)
      {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null)
      {
        break missingId;
      }

      id = R.id.viewmorebtn;
      LinearLayout viewmorebtn = ViewBindings.findChildViewById(rootView, id);
      if (viewmorebtn == null)
      {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MemberAlsoViewedItemBinding((LinearLayout) rootView, itemdivider,
              linearhorizontal, memberCity, memberHeight, memberImg, memberName, memberReligion,
              progressBar, viewmorebtn);
    }
    // Only reached through a break, so only the first missing view is reported; for example, if
    // member_city is absent, id is R.id.member_city and the message names that resource, while
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
