/*
 * Exposes the views of the ui_bottom_sheet layout as typed final fields, plus a nullable
 * MailBoxFragment click handler, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout, and every bind overload ends in
 * ViewDataBinding.bind, with the result cast to this type. A concrete subclass finds the views and
 * passes them to the constructor. setClickAction is abstract so that subclass can store the
 * handler and schedule a rebind, and getClickAction reads the shared field back.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.view.mailbox.MailBoxFragment;

/**
* A variation class to easily access your views.
*/
public abstract class UiBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cnslMailboxParent;
    @NonNull
    public final LinearLayout insideID;
    @NonNull
    public final AppCompatImageView mbBackIcon;
    @NonNull
    public final HorizontalScrollView mbChipHorizontalLay;
    @NonNull
    public final RecyclerView mbChipRecyclerView;
    @NonNull
    public final TextView mbCountTxt;
    @NonNull
    public final TextView mbDeleteTxt;
    @NonNull
    public final ImageView mbErrorImg;
    @NonNull
    public final TextView mbErrorTxt;
    @NonNull
    public final AppCompatImageView mbFilterDotImg;
    @NonNull
    public final AppCompatImageView mbFilterImg;
    @NonNull
    public final ConstraintLayout mbListHeader;
    @NonNull
    public final TextView mbMarkRead;
    @NonNull
    public final RecyclerView mbRecyclerView;
    @NonNull
    public final TextView mbSelectAllTxt;
    @NonNull
    public final TextView mbSelectCountTxt;
    @NonNull
    public final ConstraintLayout mbSelectItemLay;
    @NonNull
    public final AppCompatImageView mbTopLine;
    @NonNull
    public final Button mbTryAgainBtn;
    @NonNull
    public final ConstraintLayout mbTryAgainLay;
  /**
   * Handler for the sheet's click listeners. It stays null until setClickAction runs, and it is
   * written by the subclass rather than here, which is why it is protected and not final.
   */
  protected MailBoxFragment mClickAction;

  /**
   * Receives views the subclass has already found and cast. Each argument is stored unchanged, and
   * several share a type, so swapping two of them still compiles but puts views in the wrong
   * fields; _localFieldCount goes to the base class as the number of observed fields.
   */
  public UiBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cnslMailboxParent, LinearLayout insideID, AppCompatImageView mbBackIcon,
      HorizontalScrollView mbChipHorizontalLay, RecyclerView mbChipRecyclerView, TextView mbCountTxt,
      TextView mbDeleteTxt, ImageView mbErrorImg, TextView mbErrorTxt,
      AppCompatImageView mbFilterDotImg, AppCompatImageView mbFilterImg,
      ConstraintLayout mbListHeader, TextView mbMarkRead, RecyclerView mbRecyclerView,
      TextView mbSelectAllTxt, TextView mbSelectCountTxt, ConstraintLayout mbSelectItemLay,
      AppCompatImageView mbTopLine, Button mbTryAgainBtn, ConstraintLayout mbTryAgainLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnslMailboxParent = cnslMailboxParent;
    this.insideID = insideID;
    this.mbBackIcon = mbBackIcon;
    this.mbChipHorizontalLay = mbChipHorizontalLay;
    this.mbChipRecyclerView = mbChipRecyclerView;
    this.mbCountTxt = mbCountTxt;
    this.mbDeleteTxt = mbDeleteTxt;
    this.mbErrorImg = mbErrorImg;
    this.mbErrorTxt = mbErrorTxt;
    this.mbFilterDotImg = mbFilterDotImg;
    this.mbFilterImg = mbFilterImg;
    this.mbListHeader = mbListHeader;
    this.mbMarkRead = mbMarkRead;
    this.mbRecyclerView = mbRecyclerView;
    this.mbSelectAllTxt = mbSelectAllTxt;
    this.mbSelectCountTxt = mbSelectCountTxt;
    this.mbSelectItemLay = mbSelectItemLay;
    this.mbTopLine = mbTopLine;
    this.mbTryAgainBtn = mbTryAgainBtn;
    this.mbTryAgainLay = mbTryAgainLay;
  }

  /**
   * Implementations store the value in mClickAction; a null value leaves later clicks with no
   * receiver.
   */
  public abstract void setClickAction(@Nullable MailBoxFragment clickAction);

  @Nullable
  public MailBoxFragment getClickAction() {
    return mClickAction;
  }

  @NonNull
  public static UiBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The null component routes to the deprecated four-argument overload; with attachToRoot true
    // the inflated hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static UiBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiBottomSheetBinding>inflateInternal(inflater, R.layout.ui_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static UiBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument Object overload with a null component, so the layout is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static UiBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiBottomSheetBinding>inflateInternal(inflater, R.layout.ui_bottom_sheet, null, false, component);
  }

  public static UiBottomSheetBinding bind(@NonNull View view) {
    // For a view already inflated from ui_bottom_sheet; the null component leads to the deprecated
    // overload below.
    return bind(view, null);
  }

  @Deprecated
  public static UiBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so this cast relies on the view having come
    // from ui_bottom_sheet.
    return (UiBottomSheetBinding)bind(component, view, R.layout.ui_bottom_sheet);
  }
}
