/*
 * Holds typed references into the fragment_viewprofile layout for a ViewProfileViewModel: eighteen
 * views and fourteen nested bindings, all fixed at construction. A subclass resolves the
 * hierarchy, passes every reference through the constructor and implements setViewModel. The
 * static inflate and bind methods reach ViewDataBinding with this layout id, either inflating a
 * fresh tree or binding one already inflated. Because many sections are nested bindings, code that
 * fills or shows a section works through that binding's own fields, not through this class.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public abstract class FragmentViewprofileBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView accptMemImg;

    @NonNull
    public final TextView accptMemViewprofileText;

    @NonNull
    public final TextView leftMenuUserStatus;

    @NonNull
    public final TextView mailOrUpgradeText;

    @NonNull
    public final ImageView scrollToTopFAB;

    @NonNull
    public final TextView sendmailOrUpgrade;

    /**
     * Typed as plain View, so only View methods such as visibility are usable without a cast.
     */
    @NonNull
    public final View stroke;

    /**
     * The only field typed from the appcompat library; the other text fields are plain TextView.
     */
    @NonNull
    public final AppCompatTextView upgradeNewFooter;

    /**
     * Fields typed as a Binding, like this one, hold a nested binding object instead of a view;
     * their widgets live on that object.
     */
    @NonNull
    public final VpBannerLayoutBinding vpBannerLayout;

    @NonNull
    public final LinearLayout vpBorderLayout;

    @NonNull
    public final CoordinatorLayout vpCoordinateLayout;

    @NonNull
    public final VpDicsoverLayoutBinding vpDiscoverLayout;

    @NonNull
    public final TextView vpErrMsg;

    @NonNull
    public final TextView vpErrTapMsg;

    @NonNull
    public final LinearLayout vpErrorScreen;

    @NonNull
    public final VpHeaderNewBinding vpHeaderLayout;

    @NonNull
    public final VpMavLayoutBinding vpMAVLayout;

    @NonNull
    public final VpPiInfoBinding vpPIinfo;

    @NonNull
    public final VpPrfmaylikeLayoutBinding vpPMLLayout;

    @NonNull
    public final VpPpInfoNewBinding vpPPinfo;

    @NonNull
    public final VpPhotoHeaderBinding vpPhotoLayout;

    @NonNull
    public final ProgressBarBinding vpProgressBar;

    /**
     * The one scroll container here, typed NestedScrollView, which can take part in nested
     * scrolling with a parent that supports it.
     */
    @NonNull
    public final NestedScrollView vpScroll;

    @NonNull
    public final PayProStickyBinding vpSubiconsContainerPaymen;

    /**
     * Typed EiAcceptUndoBinding, unlike the field of the same name in the popup binding, so code
     * shared between the two screens cannot pass one for the other.
     */
    @NonNull
    public final EiAcceptUndoBinding vpToastLayout;

    @NonNull
    public final ViewprofilePromoBinding vpViewProfilePromo;

    /**
     * A RelativeLayout, while the three similarly named fields below are LinearLayouts, so layout
     * parameters set in code must match each type.
     */
    @NonNull
    public final RelativeLayout vpVsmAlreadyPaidUser;

    @NonNull
    public final LinearLayout vpVsmAlreadyPaidUser1;

    @NonNull
    public final LinearLayout vpVsmAlreadyPaidUser1Child1;

    @NonNull
    public final LinearLayout vpVsmAlreadyPaidUser1Child2;

    @NonNull
    public final VpSupUnblkLayBinding vpsupUnblckLayout;

    @NonNull
    public final VpSupEipmLayBinding vpsupeimpLayout;

    @Bindable
    protected ViewProfileViewModel mViewModel;

    /**
     * Only assigns references, so all must be resolved beforehand. Argument order must match the
     * subclass's super call exactly, since many neighbours share a type (TextView, LinearLayout,
     * ...Binding) and a swap would compile yet point fields at the wrong views.
     */
    public FragmentViewprofileBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView accptMemImg, TextView accptMemViewprofileText, TextView leftMenuUserStatus, TextView mailOrUpgradeText, ImageView scrollToTopFAB, TextView sendmailOrUpgrade, View stroke, AppCompatTextView upgradeNewFooter, VpBannerLayoutBinding vpBannerLayout, LinearLayout vpBorderLayout, CoordinatorLayout vpCoordinateLayout, VpDicsoverLayoutBinding vpDiscoverLayout, TextView vpErrMsg, TextView vpErrTapMsg, LinearLayout vpErrorScreen, VpHeaderNewBinding vpHeaderLayout, VpMavLayoutBinding vpMAVLayout, VpPiInfoBinding vpPIinfo, VpPrfmaylikeLayoutBinding vpPMLLayout, VpPpInfoNewBinding vpPPinfo, VpPhotoHeaderBinding vpPhotoLayout, ProgressBarBinding vpProgressBar, NestedScrollView vpScroll, PayProStickyBinding vpSubiconsContainerPaymen, EiAcceptUndoBinding vpToastLayout, ViewprofilePromoBinding vpViewProfilePromo, RelativeLayout vpVsmAlreadyPaidUser, LinearLayout vpVsmAlreadyPaidUser1, LinearLayout vpVsmAlreadyPaidUser1Child1, LinearLayout vpVsmAlreadyPaidUser1Child2, VpSupUnblkLayBinding vpsupUnblckLayout, VpSupEipmLayBinding vpsupeimpLayout) {
        super(bindingComponent, root, localFieldCount);
        this.accptMemImg = accptMemImg;
        this.accptMemViewprofileText = accptMemViewprofileText;
        this.leftMenuUserStatus = leftMenuUserStatus;
        this.mailOrUpgradeText = mailOrUpgradeText;
        this.scrollToTopFAB = scrollToTopFAB;
        this.sendmailOrUpgrade = sendmailOrUpgrade;
        this.stroke = stroke;
        this.upgradeNewFooter = upgradeNewFooter;
        this.vpBannerLayout = vpBannerLayout;
        this.vpBorderLayout = vpBorderLayout;
        this.vpCoordinateLayout = vpCoordinateLayout;
        this.vpDiscoverLayout = vpDiscoverLayout;
        this.vpErrMsg = vpErrMsg;
        this.vpErrTapMsg = vpErrTapMsg;
        this.vpErrorScreen = vpErrorScreen;
        this.vpHeaderLayout = vpHeaderLayout;
        this.vpMAVLayout = vpMAVLayout;
        this.vpPIinfo = vpPIinfo;
        this.vpPMLLayout = vpPMLLayout;
        this.vpPPinfo = vpPPinfo;
        this.vpPhotoLayout = vpPhotoLayout;
        this.vpProgressBar = vpProgressBar;
        this.vpScroll = vpScroll;
        this.vpSubiconsContainerPaymen = vpSubiconsContainerPaymen;
        this.vpToastLayout = vpToastLayout;
        this.vpViewProfilePromo = vpViewProfilePromo;
        this.vpVsmAlreadyPaidUser = vpVsmAlreadyPaidUser;
        this.vpVsmAlreadyPaidUser1 = vpVsmAlreadyPaidUser1;
        this.vpVsmAlreadyPaidUser1Child1 = vpVsmAlreadyPaidUser1Child1;
        this.vpVsmAlreadyPaidUser1Child2 = vpVsmAlreadyPaidUser1Child2;
        this.vpsupUnblckLayout = vpsupUnblckLayout;
        this.vpsupeimpLayout = vpsupeimpLayout;
    }

    public abstract void setViewModel(@Nullable ViewProfileViewModel viewModel);

    @Nullable
    public ViewProfileViewModel getViewModel() {
        // Null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static FragmentViewprofileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentViewprofileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater adds the tree to root only when root is non-null and attachToRoot is
        // true; otherwise root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_viewprofile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentViewprofileBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the only two-argument overload, passing a null component.
        return inflate(inflater, null);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentViewprofileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root gets no container layout parameters and the
        // caller must add it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_viewprofile, null, false, component);
    }

    public static FragmentViewprofileBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_viewprofile; no component is passed.
        return bind(view, null);
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentViewprofileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_viewprofile, the layout id the
        // lookup is made with.
        return (FragmentViewprofileBinding)ViewDataBinding.bind(component, view, R.layout.fragment_viewprofile);
    }
}
