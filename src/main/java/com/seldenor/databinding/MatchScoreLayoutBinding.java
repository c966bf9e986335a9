/*
 * Binds the match_score_layout views, five text or image views and a progress bar, to typed
 * fields. The inflate methods build the layout and pass its root to bind. bind checks the children
 * in order and throws with the first missing id's name. The root is exposed both through getRoot
 * and through activityMain.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class MatchScoreLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final TextView scoreCenterContent;

  @NonNull
  public final TextView scoreCta;

  @NonNull
  public final TextView scoreGoahead;

  @NonNull
  public final ImageView scoreIcon;

  @NonNull
  public final TextView scorePerc;

  @NonNull
  public final ProgressBar scoreProgressbar;

  private MatchScoreLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull TextView scoreCenterContent,
      @NonNull TextView scoreCta, @NonNull TextView scoreGoahead, @NonNull ImageView scoreIcon,
      @NonNull TextView scorePerc, @NonNull ProgressBar scoreProgressbar) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.scoreCenterContent = scoreCenterContent;
    this.scoreCta = scoreCta;
    this.scoreGoahead = scoreGoahead;
    this.scoreIcon = scoreIcon;
    this.scorePerc = scorePerc;
    this.scoreProgressbar = scoreProgressbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchScoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_score_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchScoreLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // activityMain is the root itself, so it needs no lookup; the cast throws ClassCastException
      // at once if the root is not a RelativeLayout.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      // From here each child is looked up in order, and the first null breaks out to the throw
      // with id set to that lookup.
      id = R.id.score_center_content;
      TextView scoreCenterContent = ViewBindings.findChildViewById(rootView, id);
      if (scoreCenterContent == null) {
        break missingId;
      }

      id = R.id.score_cta;
      TextView scoreCta = ViewBindings.findChildViewById(rootView, id);
      if (scoreCta == null) {
        break missingId;
      }

      id = R.id.score_goahead;
      TextView scoreGoahead = ViewBindings.findChildViewById(rootView, id);
      if (scoreGoahead == null) {
        break missingId;
      }

      id = R.id.score_icon;
      ImageView scoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (scoreIcon == null) {
        break missingId;
      }

      id = R.id.score_perc;
      TextView scorePerc = ViewBindings.findChildViewById(rootView, id);
      if (scorePerc == null) {
        break missingId;
      }

      id = R.id.score_progressbar;
      ProgressBar scoreProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (scoreProgressbar == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot() and activityMain return the same object, and a
      // change made through one shows through the other.
      return new MatchScoreLayoutBinding((RelativeLayout) rootView, activityMain,
          scoreCenterContent, scoreCta, scoreGoahead, scoreIcon, scorePerc, scoreProgressbar);
    }
    // Example: if only score_perc is absent, the first four lookups pass and the message ends with
    // the resource name of score_perc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
