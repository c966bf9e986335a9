/*
 * Declares the view holder for the adap_mb_pending_header layout: eight view references and no
 * bindable variables. The static inflate and bind methods pass that layout id to ViewDataBinding,
 * which builds the concrete subclass and returns it cast to this type. Because nothing is bound
 * from data, the exposed view fields are how the header's content gets changed.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class AdapMbPendingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentHeader;

  @NonNull
  public final CircleImageView mbCircleImg1;

  @NonNull
  public final CircleImageView mbCircleImg2;

  @NonNull
  public final AppCompatImageView mbCircleImgBg;

  @NonNull
  public final CircleImageView mbHighlighterImg;

  @NonNull
  public final TextView mbRespondTxt;

  @NonNull
  public final ConstraintLayout penidngHeaderLay;

  @NonNull
  public final AppCompatImageView rightArrow;

  /**
   * Views are positional. Three share the CircleImageView type, and two each share TextView and
   * AppCompatImageView, so a subclass that swapped them would still compile.
   */
  public AdapMbPendingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentHeader, CircleImageView mbCircleImg1, CircleImageView mbCircleImg2,
      AppCompatImageView mbCircleImgBg, CircleImageView mbHighlighterImg, TextView mbRespondTxt,
      ConstraintLayout penidngHeaderLay, AppCompatImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHeader = contentHeader;
    this.mbCircleImg1 = mbCircleImg1;
    this.mbCircleImg2 = mbCircleImg2;
    this.mbCircleImgBg = mbCircleImgBg;
    this.mbHighlighterImg = mbHighlighterImg;
    this.mbRespondTxt = mbRespondTxt;
    this.penidngHeaderLay = penidngHeaderLay;
    this.rightArrow = rightArrow;
  }

  @NonNull
  public static AdapMbPendingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component through to the deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AdapMbPendingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapMbPendingHeaderBinding>inflateInternal(inflater, R.layout.adap_mb_pending_header, root, attachToRoot, component);
  }

  @NonNull
  public static AdapMbPendingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AdapMbPendingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapMbPendingHeaderBinding>inflateInternal(inflater, R.layout.adap_mb_pending_header, null, false, component);
  }

  public static AdapMbPendingHeaderBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static AdapMbPendingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adap_mb_pending_header.
    return (AdapMbPendingHeaderBinding)bind(component, view, R.layout.adap_mb_pending_header);
  }
}
