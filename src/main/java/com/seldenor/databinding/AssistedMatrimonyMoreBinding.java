/*
 * Binds the assisted_matrimony_more layout. It is a scroll view whose children include three
 * numbered image and text views, a view pager with a circle page indicator, two container layouts
 * and further text views. inflate creates the tree and hands its root to bind, which finds
 * thirteen children by id and returns a holder only if all were found. The holder sets no content
 * itself; callers fill the pager, images and text through the public fields.
 */
package com.seldenor.databinding;

import PageIndicator.CirclePageIndicator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;

public final class AssistedMatrimonyMoreBinding {
  /**
   * Root as passed to bind, cast to ScrollView. Binding a view of another type throws
   * ClassCastException before any error naming a missing child can be raised.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The three image fields and three text fields come from ids numbered 1 to 3:
   * assist_manager_img_1 to _3 and assist_manager_txt_1 to _3.
   */
  @NonNull
  public final ImageView assistManagerImg1;

  @NonNull
  public final ImageView assistManagerImg2;

  @NonNull
  public final ImageView assistManagerImg3;

  @NonNull
  public final TextView assistManagerTxt1;

  @NonNull
  public final TextView assistManagerTxt2;

  @NonNull
  public final TextView assistManagerTxt3;

  /**
   * Type comes from the PageIndicator package, not AndroidX. A view with this id but another type
   * fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final CirclePageIndicator assistedIndicator;

  @NonNull
  public final ViewPager assistedViewpager;

  /**
   * Field names follow the ids assited_layout and assited_layout_progress. Renaming an id in the
   * layout needs the matching change in bind.
   */
  @NonNull
  public final RelativeLayout assitedLayout;

  @NonNull
  public final LinearLayout assitedLayoutProgress;

  @NonNull
  public final TextView consultation;

  @NonNull
  public final TextView interestText;

  @NonNull
  public final LinearLayout viewTop;

  private AssistedMatrimonyMoreBinding(@NonNull ScrollView rootView,
      @NonNull ImageView assistManagerImg1, @NonNull ImageView assistManagerImg2,
      @NonNull ImageView assistManagerImg3, @NonNull TextView assistManagerTxt1,
      @NonNull TextView assistManagerTxt2, @NonNull TextView assistManagerTxt3,
      @NonNull CirclePageIndicator assistedIndicator, @NonNull ViewPager assistedViewpager,
      @NonNull RelativeLayout assitedLayout, @NonNull LinearLayout assitedLayoutProgress,
      @NonNull TextView consultation, @NonNull TextView interestText,
      @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.assistManagerImg1 = assistManagerImg1;
    this.assistManagerImg2 = assistManagerImg2;
    this.assistManagerImg3 = assistManagerImg3;
    this.assistManagerTxt1 = assistManagerTxt1;
    this.assistManagerTxt2 = assistManagerTxt2;
    this.assistManagerTxt3 = assistManagerTxt3;
    this.assistedIndicator = assistedIndicator;
    this.assistedViewpager = assistedViewpager;
    this.assitedLayout = assitedLayout;
    this.assitedLayoutProgress = assitedLayoutProgress;
    this.consultation = consultation;
    this.interestText = interestText;
    this.viewTop = viewTop;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistedMatrimonyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistedMatrimonyMoreBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. When attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.assisted_matrimony_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistedMatrimonyMoreBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in field order, and id always holds the id just searched. Breaking out
    // on a null result therefore carries the first missing child's id to the error below. Example:
    // if only interest_text is absent, the first eleven lookups succeed, the twelfth breaks, and
    // the message names interest_text.
    missingId: {
      id = R.id.assist_manager_img_1;
      ImageView assistManagerImg1 = ViewBindings.findChildViewById(rootView, id);
      if (assistManagerImg1 == null) {
        break missingId;
      }

      id = R.id.assist_manager_img_2;
      ImageView assistManagerImg2 = ViewBindings.findChildViewById(rootView, id);
      if (assistManagerImg2 == null) {
        break missingId;
      }

      id = R.id.assist_manager_img_3;
      ImageView assistManagerImg3 = ViewBindings.findChildViewById(rootView, id);
      if (assistManagerImg3 == null) {
        break missingId;
      }

      id = R.id.assist_manager_txt_1;
      TextView assistManagerTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (assistManagerTxt1 == null) {
        break missingId;
      }

      id = R.id.assist_manager_txt_2;
      TextView assistManagerTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (assistManagerTxt2 == null) {
        break missingId;
      }

      id = R.id.assist_manager_txt_3;
      TextView assistManagerTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (assistManagerTxt3 == null) {
        break missingId;
      }

      id = R.id.assisted_indicator;
      CirclePageIndicator assistedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (assistedIndicator == null) {
        break missingId;
      }

      id = R.id.assisted_viewpager;
      ViewPager assistedViewpager = ViewBindings.findChildViewById(rootView, id);
      if (assistedViewpager == null) {
        break missingId;
      }

      id = R.id.assited_layout;
      RelativeLayout assitedLayout = ViewBindings.findChildViewById(rootView, id);
      if (assitedLayout == null) {
        break missingId;
      }

      id = R.id.assited_layout_progress;
      LinearLayout assitedLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (assitedLayoutProgress == null) {
        break missingId;
      }

      id = R.id.consultation;
      TextView consultation = ViewBindings.findChildViewById(rootView, id);
      if (consultation == null) {
        break missingId;
      }

      id = R.id.interest_text;
      TextView interestText = ViewBindings.findChildViewById(rootView, id);
      if (interestText == null) {
        break missingId;
      }

      id = R.id.view_top;
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which is what lets all thirteen fields
      // keep their @NonNull promise.
      return new AssistedMatrimonyMoreBinding((ScrollView) rootView, assistManagerImg1,
          assistManagerImg2, assistManagerImg3, assistManagerTxt1, assistManagerTxt2,
          assistManagerTxt3, assistedIndicator, assistedViewpager, assitedLayout,
          assitedLayoutProgress, consultation, interestText, viewTop);
    }
    // getResourceName gives the full package:type/entry name for id. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
