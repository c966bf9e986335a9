/*
 * Gives typed access to the fourteen views of the trust_badge_not_verified_lay layout, which holds
 * title, description, info text, two content rows with icons, and three document text views. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.trust_badge_not_verified_lay. Both bind overloads end in ViewDataBinding's bind keyed
 * by that id. Either way the concrete subclass finds each view and passes it to the constructor.
 * The root view is not among the fields; callers reach it through ViewDataBinding.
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
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

/**
 * Abstract: only a subclass constructor, holding views already found in the tree, fills these
 * final fields.
 */
public abstract class TrustBadgeNotVerifiedLayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout badgeRowParent;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final TextView titleBadge;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final TextView tvContent1;

  /**
   * Container for tvContentImg1 and tvContent1, exposed so the whole first row can be handled at
   * once.
   */
  @NonNull
  public final LinearLayout tvContent1Parent;

  @NonNull
  public final TextView tvContent2;

  /**
   * Container for the second content row, paired with tvContentImg2 and tvContent2.
   */
  @NonNull
  public final LinearLayout tvContent2Parent;

  @NonNull
  public final ImageView tvContentImg1;

  @NonNull
  public final ImageView tvContentImg2;

  @NonNull
  public final TextView tvDoc1;

  @NonNull
  public final TextView tvDoc2;

  @NonNull
  public final TextView tvDoc3;

  @NonNull
  public final TextView tvInfoText;

  /**
   * The views must arrive in exactly this order. Several share a type, so passing tvDoc1 and
   * tvDoc2 swapped would compile but bind the wrong views. _localFieldCount is handed to
   * ViewDataBinding as the number of observed fields.
   */
  public TrustBadgeNotVerifiedLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout badgeRowParent, ImageView ivVerified, TextView titleBadge,
      TextView titleDesc, TextView tvContent1, LinearLayout tvContent1Parent, TextView tvContent2,
      LinearLayout tvContent2Parent, ImageView tvContentImg1, ImageView tvContentImg2, TextView tvDoc1,
      TextView tvDoc2, TextView tvDoc3, TextView tvInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeRowParent = badgeRowParent;
    this.ivVerified = ivVerified;
    this.titleBadge = titleBadge;
    this.titleDesc = titleDesc;
    this.tvContent1 = tvContent1;
    this.tvContent1Parent = tvContent1Parent;
    this.tvContent2 = tvContent2;
    this.tvContent2Parent = tvContent2Parent;
    this.tvContentImg1 = tvContentImg1;
    this.tvContentImg2 = tvContentImg2;
    this.tvDoc1 = tvDoc1;
    this.tvDoc2 = tvDoc2;
    this.tvDoc3 = tvDoc3;
    this.tvInfoText = tvInfoText;
  }

  @NonNull
  public static TrustBadgeNotVerifiedLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TrustBadgeNotVerifiedLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<TrustBadgeNotVerifiedLayBinding>inflateInternal(inflater, R.layout.trust_badge_not_verified_lay, root, attachToRoot, component);
  }

  @NonNull
  public static TrustBadgeNotVerifiedLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attach false, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrustBadgeNotVerifiedLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.<TrustBadgeNotVerifiedLayBinding>inflateInternal(inflater, R.layout.trust_badge_not_verified_lay, null, false, component);
  }

  public static TrustBadgeNotVerifiedLayBinding bind(@NonNull View view) {
    // Delegates with a null binding component.
    return bind(view, null);
  }

  @Deprecated
  public static TrustBadgeNotVerifiedLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from trust_badge_not_verified_lay, since the binding
    // is looked up by that layout id.
    return (TrustBadgeNotVerifiedLayBinding)bind(component, view, R.layout.trust_badge_not_verified_lay);
  }
}
