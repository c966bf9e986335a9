/*
 * Holds direct references to the views of the activity_eipm_intermediate layout so callers avoid
 * repeated id lookups. inflate builds the view tree and delegates to bind. bind resolves each
 * required child by id in a fixed order and either builds the holder or throws, naming the first
 * id it could not find. The root must be a RelativeLayout and is stored twice: as rootView for
 * getRoot and as the activityEipmIntermediate field. The fields are final, so an instance never
 * changes after bind returns.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityEipmIntermediateBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView EmptyText;

  @NonNull
  public final LinearLayout abovescroll;

  @NonNull
  public final RelativeLayout actionlayout;

  @NonNull
  public final RelativeLayout activityEipmIntermediate;

  @NonNull
  public final LinearLayout belowscroll;

  @NonNull
  public final ImageView blankimage;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout commProgressBar;

  @NonNull
  public final RecyclerView intermediateListview;

  @NonNull
  public final TextView link;

  @NonNull
  public final LinearLayout pendingallLink;

  @NonNull
  public final TextView progressMsg;

  @NonNull
  public final View topdivider;

  @NonNull
  public final TextView toptxt;

  @NonNull
  public final View viewpart;

  private ActivityEipmIntermediateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView EmptyText, @NonNull LinearLayout abovescroll,
      @NonNull RelativeLayout actionlayout, @NonNull RelativeLayout activityEipmIntermediate,
      @NonNull LinearLayout belowscroll, @NonNull ImageView blankimage, @NonNull ImageView closeBtn,
      @NonNull LinearLayout commProgressBar, @NonNull RecyclerView intermediateListview,
      @NonNull TextView link, @NonNull LinearLayout pendingallLink,
      @NonNull TextView progressMsg, @NonNull View topdivider, @NonNull TextView toptxt,
      @NonNull View viewpart) {
    this.rootView = rootView;
    this.EmptyText = EmptyText;
    this.abovescroll = abovescroll;
    this.actionlayout = actionlayout;
    this.activityEipmIntermediate = activityEipmIntermediate;
    this.belowscroll = belowscroll;
    this.blankimage = blankimage;
    this.closeBtn = closeBtn;
    this.commProgressBar = commProgressBar;
    this.intermediateListview = intermediateListview;
    this.link = link;
    this.pendingallLink = pendingallLink;
    this.progressMsg = progressMsg;
    this.topdivider = topdivider;
    this.toptxt = toptxt;
    this.viewpart = viewpart;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEipmIntermediateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEipmIntermediateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because attaching inside inflate would return the parent
    // instead of the layout root; passing the parent still lets the inflater build layout params
    // suited to it. When attachToParent is true, parent must be non-null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_eipm_intermediate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id absent from the inflated layout surfaces here as the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityEipmIntermediateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step assigns id before searching, so when a break leaves the block id still holds the
    // one that failed; e.g. if abovescroll is absent, EmptyText has passed and id equals
    // R.id.abovescroll at the throw.
    missingId: {
      id = R.id.EmptyText;
      TextView EmptyText = ViewBindings.findChildViewById(rootView, id);
      if (EmptyText == null) {
        break missingId;
      }

      id = R.id.abovescroll;
      LinearLayout abovescroll = ViewBindings.findChildViewById(rootView, id);
      if (abovescroll == null) {
        break missingId;
      }

      id = R.id.actionlayout;
      RelativeLayout actionlayout = ViewBindings.findChildViewById(rootView, id);
      if (actionlayout == null) {
        break missingId;
      }

      // No lookup here: this field is the root itself, so it cannot be missing, but the cast
      // throws ClassCastException if the root is another view type.
      RelativeLayout activityEipmIntermediate = (RelativeLayout) rootView;

      id = R.id.belowscroll;
      LinearLayout belowscroll = ViewBindings.findChildViewById(rootView, id);
      if (belowscroll == null) {
        break missingId;
      }

      id = R.id.blankimage;
      ImageView blankimage = ViewBindings.findChildViewById(rootView, id);
      if (blankimage == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.comm_progressBar;
      LinearLayout commProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (commProgressBar == null) {
        break missingId;
      }

      id = R.id.intermediate_listview;
      // The view type comes from the assignment through generic inference, so a view of another
      // class under this id throws ClassCastException here rather than breaking out.
      RecyclerView intermediateListview = ViewBindings.findChildViewById(rootView, id);
      if (intermediateListview == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.pendingallLink;
      LinearLayout pendingallLink = ViewBindings.findChildViewById(rootView, id);
      if (pendingallLink == null) {
        break missingId;
      }

      id = R.id.progress_msg;
      TextView progressMsg = ViewBindings.findChildViewById(rootView, id);
      if (progressMsg == null) {
        break missingId;
      }

      id = R.id.topdivider;
      View topdivider = ViewBindings.findChildViewById(rootView, id);
      if (topdivider == null) {
        break missingId;
      }

      id = R.id.toptxt;
      TextView toptxt = ViewBindings.findChildViewById(rootView, id);
      if (toptxt == null) {
        break missingId;
      }

      id = R.id.viewpart;
      View viewpart = ViewBindings.findChildViewById(rootView, id);
      if (viewpart == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups succeeded; rootView and
      // activityEipmIntermediate receive the same object.
      return new ActivityEipmIntermediateBinding((RelativeLayout) rootView, EmptyText, abovescroll,
          actionlayout, activityEipmIntermediate, belowscroll, blankimage, closeBtn,
          commProgressBar, intermediateListview, link, pendingallLink, progressMsg, topdivider,
          toptxt, viewpart);
    }
    // Turns the numeric id left by the failed step into its resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
