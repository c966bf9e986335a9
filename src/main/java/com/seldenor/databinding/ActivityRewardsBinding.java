/*
 * Wraps the view tree of the rewards screen layout so callers get typed references to its views
 * instead of repeated lookups. An instance comes from inflate, which builds the tree from the
 * layout resource, or from bind, which works on a tree that already exists. Both paths end in
 * bind, which resolves each child by id and passes them to the private constructor. The instance
 * only holds final references and adds no behaviour beyond getRoot.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityRewardsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it with the same object it stores
   * in toolbarLay.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noRewardFound;

  @NonNull
  public final TextView noRewardFoundTxt1;

  @NonNull
  public final TextView noRewardFoundTxt2;

  @NonNull
  public final ImageView noRewardImg;

  @NonNull
  public final TextView rewardErrMsg;

  @NonNull
  public final LinearLayout rewardErrorScreen;

  @NonNull
  public final TextView rewardReloadBtn;

  @NonNull
  public final RecyclerView rewardsRecyclerView;

  /**
   * Nested binding for the included toolbar layout, so the toolbar's own child views are reached
   * through this field rather than looked up here.
   */
  @NonNull
  public final RewardActivityToolbarBinding toolbar;

  /**
   * Not a separate child view: bind assigns the root view itself here, so this field and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout toolbarLay;

  private ActivityRewardsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noRewardFound, @NonNull TextView noRewardFoundTxt1,
      @NonNull TextView noRewardFoundTxt2, @NonNull ImageView noRewardImg,
      @NonNull TextView rewardErrMsg, @NonNull LinearLayout rewardErrorScreen,
      @NonNull TextView rewardReloadBtn, @NonNull RecyclerView rewardsRecyclerView,
      @NonNull RewardActivityToolbarBinding toolbar, @NonNull RelativeLayout toolbarLay) {
    this.rootView = rootView;
    this.noRewardFound = noRewardFound;
    this.noRewardFoundTxt1 = noRewardFoundTxt1;
    this.noRewardFoundTxt2 = noRewardFoundTxt2;
    this.noRewardImg = noRewardImg;
    this.rewardErrMsg = rewardErrMsg;
    this.rewardErrorScreen = rewardErrorScreen;
    this.rewardReloadBtn = rewardReloadBtn;
    this.rewardsRecyclerView = rewardsRecyclerView;
    this.toolbar = toolbar;
    this.toolbarLay = toolbarLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false makes the return value the layout's own root,
    // which is what bind expects; the view is then added by hand only when asked. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break straight to the throw below, with id still
    // holding the id that failed. Checks run in this order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.no_reward_found;
      // findChildViewById searches the descendants of rootView; a null result means no view with
      // this id exists under it.
      RelativeLayout noRewardFound = ViewBindings.findChildViewById(rootView, id);
      if (noRewardFound == null) {
        break missingId;
      }

      id = R.id.no_reward_found_txt_1;
      TextView noRewardFoundTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (noRewardFoundTxt1 == null) {
        break missingId;
      }

      id = R.id.no_reward_found_txt_2;
      TextView noRewardFoundTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (noRewardFoundTxt2 == null) {
        break missingId;
      }

      id = R.id.no_reward_img;
      ImageView noRewardImg = ViewBindings.findChildViewById(rootView, id);
      if (noRewardImg == null) {
        break missingId;
      }

      id = R.id.reward_err_msg;
      TextView rewardErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (rewardErrMsg == null) {
        break missingId;
      }

      id = R.id.reward_error_screen;
      LinearLayout rewardErrorScreen = ViewBindings.findChildViewById(rootView, id);
      if (rewardErrorScreen == null) {
        break missingId;
      }

      id = R.id.reward_reload_btn;
      TextView rewardReloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardReloadBtn == null) {
        break missingId;
      }

      id = R.id.rewards_recyclerView;
      RecyclerView rewardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is looked up as a plain View and then wrapped by its own binding's bind, which
      // resolves the toolbar's children.
      RewardActivityToolbarBinding binding_toolbar = RewardActivityToolbarBinding.bind(toolbar);

      // The root is cast without a check, so binding a tree whose root is not a RelativeLayout
      // fails here with a ClassCastException rather than the missing-id error.
      RelativeLayout toolbarLay = (RelativeLayout) rootView;

      return new ActivityRewardsBinding((RelativeLayout) rootView, noRewardFound, noRewardFoundTxt1,
          noRewardFoundTxt2, noRewardImg, rewardErrMsg, rewardErrorScreen, rewardReloadBtn,
          rewardsRecyclerView, binding_toolbar, toolbarLay);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
