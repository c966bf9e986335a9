/*
 * Holds typed references to the views of the vp_header_new data-binding layout, plus the
 * ViewProfileViewModel it renders. The class is abstract: setPiheaderModel has no body here, so a
 * concrete subclass decides how the model is stored and applied to the views. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, both with R.layout.vp_header_new. Callers may pass a binding component or
 * null.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public abstract class VpHeaderNewBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout VideocallHolder;

  @NonNull
  public final LinearLayout callHolder;

  @NonNull
  public final TextView callnow;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View chatDivider;

  @NonNull
  public final LinearLayout chatHolder;

  @NonNull
  public final LinearLayout horizontalScrollLinear;

  @NonNull
  public final LinearLayout shortlistedHolder;

  @NonNull
  public final LinearLayout vpBothLayout;

  @NonNull
  public final TextView vpBothTxt;

  @NonNull
  public final LinearLayout vpCommunication;

  @NonNull
  public final TextView vpIdTxt;

  @NonNull
  public final ProgressBar vpMatchProgress;

  @NonNull
  public final LinearLayout vpMatchScoreLayout;

  @NonNull
  public final TextView vpMatchScoreTxt;

  @NonNull
  public final TextView vpMatchScoreValue;

  @NonNull
  public final TextView vpMutalTxt;

  @NonNull
  public final TextView vpNameTxt;

  @NonNull
  public final TextView vpOnlineTxt;

  @NonNull
  public final TextView vpPremiumTxt;

  @NonNull
  public final TextView vpRecentlyTxt;

  /**
   * Held as a binding object for a nested part of the layout rather than as a single view. Its own
   * fields reach the views inside that part.
   */
  @NonNull
  public final VpSecsubiconsBinding vpSecsubicons;

  @NonNull
  public final HorizontalScrollView vpShortlistCalChatContainer;

  /**
   * Also a binding object rather than a view, built the same way as vpSecsubicons.
   */
  @NonNull
  public final VpSimilarprfLayoutBinding vpSimilarLayout;

  @NonNull
  public final ConstraintLayout vpTagLayout;

  @NonNull
  public final TextView vpTxtChat;

  @NonNull
  public final ImageView vpTxtChatIcon;

  @NonNull
  public final TextView vpTxtShortlist;

  @NonNull
  public final ImageView vpTxtShortlistIcon;

  @NonNull
  public final TextView vpTxtVideo;

  @NonNull
  public final ImageView vpTxtVideoIcon;

  @NonNull
  public final TextView vpTxtcall;

  @NonNull
  public final ImageView vpTxtcallIcon;

  @NonNull
  public final AppCompatTextView vpVerifiedTxt;

  /**
   * Stays null until something assigns it. This class never writes it, so filling it depends on
   * the subclass's setPiheaderModel.
   */
  protected ViewProfileViewModel mPiheaderModel;

  public VpHeaderNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout VideocallHolder, LinearLayout callHolder, TextView callnow, View chatDivider,
      LinearLayout chatHolder, LinearLayout horizontalScrollLinear, LinearLayout shortlistedHolder,
      LinearLayout vpBothLayout, TextView vpBothTxt, LinearLayout vpCommunication,
      TextView vpIdTxt, ProgressBar vpMatchProgress, LinearLayout vpMatchScoreLayout,
      TextView vpMatchScoreTxt, TextView vpMatchScoreValue, TextView vpMutalTxt,
      TextView vpNameTxt, TextView vpOnlineTxt, TextView vpPremiumTxt, TextView vpRecentlyTxt,
      VpSecsubiconsBinding vpSecsubicons, HorizontalScrollView vpShortlistCalChatContainer,
      VpSimilarprfLayoutBinding vpSimilarLayout, ConstraintLayout vpTagLayout, TextView vpTxtChat,
      ImageView vpTxtChatIcon, TextView vpTxtShortlist, ImageView vpTxtShortlistIcon,
      TextView vpTxtVideo, ImageView vpTxtVideoIcon, TextView vpTxtcall, ImageView vpTxtcallIcon,
      AppCompatTextView vpVerifiedTxt) {
    // The superclass receives the binding component, the root view and the count of local fields
    // that the superclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.VideocallHolder = VideocallHolder;
    this.callHolder = callHolder;
    this.callnow = callnow;
    this.chatDivider = chatDivider;
    this.chatHolder = chatHolder;
    this.horizontalScrollLinear = horizontalScrollLinear;
    this.shortlistedHolder = shortlistedHolder;
    this.vpBothLayout = vpBothLayout;
    this.vpBothTxt = vpBothTxt;
    this.vpCommunication = vpCommunication;
    this.vpIdTxt = vpIdTxt;
    this.vpMatchProgress = vpMatchProgress;
    this.vpMatchScoreLayout = vpMatchScoreLayout;
    this.vpMatchScoreTxt = vpMatchScoreTxt;
    this.vpMatchScoreValue = vpMatchScoreValue;
    this.vpMutalTxt = vpMutalTxt;
    this.vpNameTxt = vpNameTxt;
    this.vpOnlineTxt = vpOnlineTxt;
    this.vpPremiumTxt = vpPremiumTxt;
    this.vpRecentlyTxt = vpRecentlyTxt;
    this.vpSecsubicons = vpSecsubicons;
    this.vpShortlistCalChatContainer = vpShortlistCalChatContainer;
    this.vpSimilarLayout = vpSimilarLayout;
    this.vpTagLayout = vpTagLayout;
    this.vpTxtChat = vpTxtChat;
    this.vpTxtChatIcon = vpTxtChatIcon;
    this.vpTxtShortlist = vpTxtShortlist;
    this.vpTxtShortlistIcon = vpTxtShortlistIcon;
    this.vpTxtVideo = vpTxtVideo;
    this.vpTxtVideoIcon = vpTxtVideoIcon;
    this.vpTxtcall = vpTxtcall;
    this.vpTxtcallIcon = vpTxtcallIcon;
    this.vpVerifiedTxt = vpVerifiedTxt;
  }

  /**
   * Abstract, so each concrete subclass supplies how the model is kept and pushed into the views.
   */
  public abstract void setPiheaderModel(
      ViewProfileViewModel piheaderModel);

  /**
   * Returns the protected field directly, which is null until a subclass assignment has happened.
   */
  public ViewProfileViewModel getPiheaderModel() {
    return mPiheaderModel;
  }

  @NonNull
  public static VpHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that takes a component, with null for it, so there is no parent
    // and no attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static VpHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes a null component; a null root with attachToRoot true is forwarded unchanged to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VpHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate overload reaches inflateInternal, either here or in the single-component
    // overload below, always with R.layout.vp_header_new.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vp_header_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VpHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vp_header_new, null, false, component);
  }

  public static VpHeaderNewBinding bind(@NonNull View view) {
    // Uses a null binding component, like the inflate overloads that take no component.
    return bind(view, null);
  }

  @Deprecated
  public static VpHeaderNewBinding bind(@NonNull View view, Object component) {
    // The superclass bind returns the general ViewDataBinding type, so the result is cast to this
    // class.
    return (VpHeaderNewBinding)bind(component, view, R.layout.vp_header_new);
  }
}
