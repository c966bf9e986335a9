/*
 * Gives typed access to the activity_draftmsg layout, a LinearLayout root holding eight required
 * views, among them a RecyclerView named list, a LinearLayout named progress and a plain divider
 * View. Callers go through inflate, which builds the tree and passes it to bind; bind finds each
 * child by id in declaration order and calls the private constructor only when all eight exist.
 * The first missing one aborts with a NullPointerException carrying that view's resource name, and
 * the root's type is checked only by the cast at construction.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityDraftmsgBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout draftLinear;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout selectDraft;

  @NonNull
  public final TextView selectDrafttxt;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind with every argument already checked for null.
   */
  private ActivityDraftmsgBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout draftLinear, @NonNull RecyclerView list, @NonNull LinearLayout progress,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout selectDraft,
      @NonNull TextView selectDrafttxt, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.draftLinear = draftLinear;
    this.list = list;
    this.progress = progress;
    this.rel = rel;
    this.selectDraft = selectDraft;
    this.selectDrafttxt = selectDrafttxt;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDraftmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraftmsgBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then adds the view itself; parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_draftmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftmsgBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that failed; if
    // cancel, draft_linear and list are found but progress is not, it holds R.id.progress.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.draft_linear;
      LinearLayout draftLinear = ViewBindings.findChildViewById(rootView, id);
      if (draftLinear == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.select_draft;
      RelativeLayout selectDraft = ViewBindings.findChildViewById(rootView, id);
      if (selectDraft == null) {
        break missingId;
      }

      id = R.id.select_drafttxt;
      TextView selectDrafttxt = ViewBindings.findChildViewById(rootView, id);
      if (selectDrafttxt == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast can still throw
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDraftmsgBinding((LinearLayout) rootView, cancel, draftLinear, list,
          progress, rel, selectDraft, selectDrafttxt, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
