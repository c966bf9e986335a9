/*
 * Exposes the views of the ui_frag_tab_mailbox_lay layout as typed final fields, together with a
 * nullable MailBoxTabFragment click handler whose setter is left to a subclass. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout, and the bind overloads
 * end in ViewDataBinding.bind, with the result cast to this type. A concrete subclass finds the
 * views and passes them to the constructor in field order.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.view.mailbox.MailBoxTabFragment;

/**
* A variation class to easily access your views.
*/
public abstract class UiFragTabMailboxLayBinding extends ViewDataBinding {
    @NonNull
    public final TextView acceptedCardTxt;
    @NonNull
    public final TextView declineCardTxt;
    @NonNull
    public final TextView filterCardTxt;
    @NonNull
    public final AppCompatImageView ivPrimeBg;
    @NonNull
    public final AppCompatImageView ivPrimeUnSelect;
    @NonNull
    public final AppCompatImageView ivRegUnSelect;
    @NonNull
    public final ConstraintLayout llFrameContainer;
    @NonNull
    public final HorizontalScrollView mbButtonHorizontalLay;
    @NonNull
    public final AppCompatImageView mbChatDotIcon;
    @NonNull
    public final AppCompatImageView mbChatIcon;
    @NonNull
    public final FrameLayout mbContainerLay;
    /**
     * Declared as a plain View, so callers need a cast to use any widget-specific method on it.
     */
    @NonNull
    public final View mbEmptyView;
    @NonNull
    public final AppCompatImageView mbSearchIcon;
    @NonNull
    public final CoordinatorLayout mbTabParent;
    @NonNull
    public final ConstraintLayout mbToolBarIconLay;
    @NonNull
    public final ConstraintLayout mbTopLay;
    @NonNull
    public final TextView pendingCardTxt;
    @NonNull
    public final RelativeLayout rlPrimeSelected;
    @NonNull
    public final RelativeLayout rlRegPrime;
    @NonNull
    public final RelativeLayout rlRegularSelected;
    @NonNull
    public final TextView sentCardTxt;
    @NonNull
    public final TextView tvMailTitle;
    @NonNull
    public final AppCompatImageView tvPrimeSelected;
    @NonNull
    public final AppCompatImageView tvPrimeUnselect;
    @NonNull
    public final AppCompatTextView tvRegularSelected;
    @NonNull
    public final AppCompatTextView tvRegularUnSelect;
  /**
   * Holds the handler that the subclass's setClickAction stores. It stays null until that call,
   * which is why getClickAction is marked Nullable.
   */
  protected MailBoxTabFragment mClickAction;

  /**
   * Takes twenty-six views in the same order as the fields and stores each unchanged. Several
   * share a type, such as the AppCompatImageView and TextView groups, so swapping two of them
   * still compiles but fills the wrong fields; only _localFieldCount goes to the base class.
   */
  public UiFragTabMailboxLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptedCardTxt, TextView declineCardTxt, TextView filterCardTxt,
      AppCompatImageView ivPrimeBg, AppCompatImageView ivPrimeUnSelect,
      AppCompatImageView ivRegUnSelect, ConstraintLayout llFrameContainer,
      HorizontalScrollView mbButtonHorizontalLay, AppCompatImageView mbChatDotIcon,
      AppCompatImageView mbChatIcon, FrameLayout mbContainerLay, View mbEmptyView,
      AppCompatImageView mbSearchIcon, CoordinatorLayout mbTabParent,
      ConstraintLayout mbToolBarIconLay, ConstraintLayout mbTopLay, TextView pendingCardTxt,
      RelativeLayout rlPrimeSelected, RelativeLayout rlRegPrime,
      RelativeLayout rlRegularSelected, TextView sentCardTxt, TextView tvMailTitle,
      AppCompatImageView tvPrimeSelected, AppCompatImageView tvPrimeUnselect,
      AppCompatTextView tvRegularSelected, AppCompatTextView tvRegularUnSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptedCardTxt = acceptedCardTxt;
    this.declineCardTxt = declineCardTxt;
    this.filterCardTxt = filterCardTxt;
    this.ivPrimeBg = ivPrimeBg;
    this.ivPrimeUnSelect = ivPrimeUnSelect;
    this.ivRegUnSelect = ivRegUnSelect;
    this.llFrameContainer = llFrameContainer;
    this.mbButtonHorizontalLay = mbButtonHorizontalLay;
    this.mbChatDotIcon = mbChatDotIcon;
    this.mbChatIcon = mbChatIcon;
    this.mbContainerLay = mbContainerLay;
    this.mbEmptyView = mbEmptyView;
    this.mbSearchIcon = mbSearchIcon;
    this.mbTabParent = mbTabParent;
    this.mbToolBarIconLay = mbToolBarIconLay;
    this.mbTopLay = mbTopLay;
    this.pendingCardTxt = pendingCardTxt;
    this.rlPrimeSelected = rlPrimeSelected;
    this.rlRegPrime = rlRegPrime;
    this.rlRegularSelected = rlRegularSelected;
    this.sentCardTxt = sentCardTxt;
    this.tvMailTitle = tvMailTitle;
    this.tvPrimeSelected = tvPrimeSelected;
    this.tvPrimeUnselect = tvPrimeUnselect;
    this.tvRegularSelected = tvRegularSelected;
    this.tvRegularUnSelect = tvRegularUnSelect;
  }

  /**
   * Abstract here, so the field is written only by a subclass, and in this class nothing but
   * getClickAction reads it.
   */
  public abstract void setClickAction(@Nullable MailBoxTabFragment clickAction);

  @Nullable
  public MailBoxTabFragment getClickAction() {
    return mClickAction;
  }

  @NonNull
  public static UiFragTabMailboxLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The null component selects the deprecated four-argument overload; with attachToRoot false,
    // root only supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static UiFragTabMailboxLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiFragTabMailboxLayBinding>inflateInternal(inflater, R.layout.ui_frag_tab_mailbox_lay, root, attachToRoot, component);
  }

  @NonNull
  public static UiFragTabMailboxLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument Object overload with a null component, so the layout is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static UiFragTabMailboxLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiFragTabMailboxLayBinding>inflateInternal(inflater, R.layout.ui_frag_tab_mailbox_lay, null, false, component);
  }

  public static UiFragTabMailboxLayBinding bind(@NonNull View view) {
    // For a view already inflated from ui_frag_tab_mailbox_lay; the null component leads to the
    // deprecated overload below.
    return bind(view, null);
  }

  @Deprecated
  public static UiFragTabMailboxLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so this cast relies on the view having come
    // from ui_frag_tab_mailbox_lay.
    return (UiFragTabMailboxLayBinding)bind(component, view, R.layout.ui_frag_tab_mailbox_lay);
  }
}
