/*
 * Gives typed access to the views of the intermediate rewards layout, which holds a main text, a
 * claim action area and a continue action. Instances come only from inflate or bind. inflate
 * builds the tree from the layout resource and hands its root to bind, which looks up each of the
 * four child views by id. If any is absent, bind throws a NullPointerException naming the first
 * one missing. Fields are final and set once in the private constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityRewardsIntermediateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView continueMatch;

  @NonNull
  public final TextView rewardMainContent;

  @NonNull
  public final TextView rewardsClaimCta;

  @NonNull
  public final RelativeLayout rewardsClaimLay;

  private ActivityRewardsIntermediateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView continueMatch, @NonNull TextView rewardMainContent,
      @NonNull TextView rewardsClaimCta, @NonNull RelativeLayout rewardsClaimLay) {
    this.rootView = rootView;
    this.continueMatch = continueMatch;
    this.rewardMainContent = rewardMainContent;
    this.rewardsClaimCta = rewardsClaimCta;
    this.rewardsClaimLay = rewardsClaimLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsIntermediateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the new tree stays detached and the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsIntermediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the layout's own root, which bind expects; attaching is done
    // afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_rewards_intermediate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsIntermediateBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw, leaving id set to the id that was not
    // found; lookups run in this order, so the first absent view is the one reported.
    missingId: {
      id = R.id.continue_match;
      TextView continueMatch = ViewBindings.findChildViewById(rootView, id);
      if (continueMatch == null) {
        break missingId;
      }

      id = R.id.reward_main_content;
      TextView rewardMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rewardMainContent == null) {
        break missingId;
      }

      id = R.id.rewards_claim_cta;
      TextView rewardsClaimCta = ViewBindings.findChildViewById(rootView, id);
      if (rewardsClaimCta == null) {
        break missingId;
      }

      id = R.id.rewards_claim_lay;
      RelativeLayout rewardsClaimLay = ViewBindings.findChildViewById(rootView, id);
      if (rewardsClaimLay == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a RelativeLayout gives a
      // ClassCastException here.
      return new ActivityRewardsIntermediateBinding((RelativeLayout) rootView, continueMatch,
          rewardMainContent, rewardsClaimCta, rewardsClaimLay);
    }
    // Only reached by a break; the id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
