/*
 * Gives typed access to the views of the ppawareness layout, so callers need no id lookups of
 * their own. Both inflate overloads inflate the layout and then call bind, and bind also accepts a
 * hierarchy that already exists. bind looks up 22 child views in a fixed order and builds an
 * instance only when every one is found. The first missing view aborts binding with an exception
 * that names its resource. An instance holds nothing but references into the hierarchy whose root
 * getRoot returns.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class PpawarenessBinding {
  /**
   * Root of the bound hierarchy. bind casts the view it is given to RelativeLayout before storing
   * it here, and getRoot returns this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView editPreferenceBtn;

  @NonNull
  public final LinearLayout editPreferenceContainer;

  @NonNull
  public final EditText editTextPpFeedback;

  @NonNull
  public final ImageView enabledStar1;

  @NonNull
  public final ImageView enabledStar2;

  @NonNull
  public final ImageView enabledStar3;

  @NonNull
  public final LinearLayout feedbackContainer;

  @NonNull
  public final TextView feedbacklink;

  @NonNull
  public final ImageView ppClose;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final LinearLayout starLayoutContainer;

  @NonNull
  public final LinearLayout starsLayout;

  @NonNull
  public final LinearLayout starsLayout1;

  @NonNull
  public final TextView submitPpFeedback;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Private, so every instance comes from bind, which has already rejected any null lookup result.
   * The constructor only stores the references it is given and does no checks of its own.
   */
  private PpawarenessBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView content, @NonNull TextView content1, @NonNull TextView editPreferenceBtn,
      @NonNull LinearLayout editPreferenceContainer, @NonNull EditText editTextPpFeedback,
      @NonNull ImageView enabledStar1, @NonNull ImageView enabledStar2,
      @NonNull ImageView enabledStar3, @NonNull LinearLayout feedbackContainer,
      @NonNull TextView feedbacklink, @NonNull ImageView ppClose, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5, @NonNull LinearLayout starLayoutContainer,
      @NonNull LinearLayout starsLayout, @NonNull LinearLayout starsLayout1,
      @NonNull TextView submitPpFeedback, @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.content1 = content1;
    this.editPreferenceBtn = editPreferenceBtn;
    this.editPreferenceContainer = editPreferenceContainer;
    this.editTextPpFeedback = editTextPpFeedback;
    this.enabledStar1 = enabledStar1;
    this.enabledStar2 = enabledStar2;
    this.enabledStar3 = enabledStar3;
    this.feedbackContainer = feedbackContainer;
    this.feedbacklink = feedbacklink;
    this.ppClose = ppClose;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starLayoutContainer = starLayoutContainer;
    this.starsLayout = starsLayout;
    this.starsLayout1 = starsLayout1;
    this.submitPpFeedback = submitPpFeedback;
    this.topContainer = topContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpawarenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpawarenessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false. This lets the inflater build layout params
    // from the parent, while addView below does any attaching. The returned view is therefore
    // always the layout's own root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.ppawareness, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated hierarchy goes through the same checks as any caller-supplied view.
    return bind(root);
  }

  @NonNull
  public static PpawarenessBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. After a break it therefore still names the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below. Lookups run top to bottom, so only the first missing view is reported, even if
    // several are absent.
    missingId: {
      id = R.id.container;
      // findChildViewById searches the views under rootView for this id. A null result means no
      // such view was found, and binding stops here.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.edit_preference_btn;
      TextView editPreferenceBtn = ViewBindings.findChildViewById(rootView, id);
      if (editPreferenceBtn == null) {
        break missingId;
      }

      id = R.id.edit_preference_container;
      LinearLayout editPreferenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (editPreferenceContainer == null) {
        break missingId;
      }

      id = R.id.editText_pp_feedback;
      EditText editTextPpFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editTextPpFeedback == null) {
        break missingId;
      }

      id = R.id.enabled_star1;
      ImageView enabledStar1 = ViewBindings.findChildViewById(rootView, id);
      if (enabledStar1 == null) {
        break missingId;
      }

      id = R.id.enabled_star2;
      ImageView enabledStar2 = ViewBindings.findChildViewById(rootView, id);
      if (enabledStar2 == null) {
        break missingId;
      }

      id = R.id.enabled_star3;
      ImageView enabledStar3 = ViewBindings.findChildViewById(rootView, id);
      if (enabledStar3 == null) {
        break missingId;
      }

      id = R.id.feedback_container;
      LinearLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedbacklink;
      TextView feedbacklink = ViewBindings.findChildViewById(rootView, id);
      if (feedbacklink == null) {
        break missingId;
      }

      id = R.id.pp_close;
      ImageView ppClose = ViewBindings.findChildViewById(rootView, id);
      if (ppClose == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.star_layout_container;
      LinearLayout starLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (starLayoutContainer == null) {
        break missingId;
      }

      id = R.id.stars_layout;
      LinearLayout starsLayout = ViewBindings.findChildViewById(rootView, id);
      if (starsLayout == null) {
        break missingId;
      }

      id = R.id.stars_layout1;
      LinearLayout starsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (starsLayout1 == null) {
        break missingId;
      }

      id = R.id.submit_pp_feedback;
      TextView submitPpFeedback = ViewBindings.findChildViewById(rootView, id);
      if (submitPpFeedback == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even when all 22 children were found.
      return new PpawarenessBinding((RelativeLayout) rootView, container, content, content1,
          editPreferenceBtn, editPreferenceContainer, editTextPpFeedback, enabledStar1, enabledStar2,
          enabledStar3, feedbackContainer, feedbacklink, ppClose, star1, star2, star3, star4, star5,
          starLayoutContainer, starsLayout, starsLayout1, submitPpFeedback, topContainer);
    }
    // Turns the numeric id back into its resource name for the message. For example, if every
    // lookup through submit_pp_feedback succeeds and top_container fails, id is still
    // R.id.top_container here, and its name ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails loudly rather than returning an object with null fields. This keeps the
    // @NonNull promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
