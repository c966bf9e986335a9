/*
 * Holds typed references to the views of the R.layout.view_profile layout so callers can reach
 * them as fields instead of looking each one up by id. The class is abstract, and instances come
 * only from the static inflate and bind methods, which hand the layout id to the base
 * ViewDataBinding helpers and get back an instance of this type. Every inflate overload ends in
 * inflateInternal with the same layout id, and both bind overloads end in the base bind, so all
 * construction paths agree on the layout. After construction the fields never change, so a
 * reference read from a binding keeps pointing at the view it was given.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

/**
 * Extends ViewDataBinding, which keeps the root view and the binding component; this class adds
 * only the view fields and the factory methods tied to R.layout.view_profile.
 */
public abstract class ViewProfileBinding extends ViewDataBinding {
    /**
     * Fields are public and final and are set once by the constructor, in the same order as its
     * parameters; names such as DocVersality and HeaderLayout keep their capitals because callers
     * read them directly by these names.
     */
    @NonNull
    public final LinearLayout DocVersality;
    @NonNull
    public final RelativeLayout HeaderLayout;
    @NonNull
    public final TextView abtFmlyDetTv;
    @NonNull
    public final TextView abtFmlyTv;
    /**
     * Typed as CircleImageView from the Util package rather than a framework ImageView, so callers
     * get that class's own methods without a cast.
     */
    @NonNull
    public final CircleImageView accptMemImg;
    @NonNull
    public final TextView accptMemViewprofileText;
    @NonNull
    public final TextView badgeTitle;
    @NonNull
    public final TableLayout basDetDisplayLayout;
    @NonNull
    public final TextView basDetTv;
    @NonNull
    public final TextView basicbadgeDetails;
    @NonNull
    public final TextView basicbadgeName;
    @NonNull
    public final LinearLayout basicbadgePromoview;
    @NonNull
    public final ImageView contactloclk;
    @NonNull
    public final TextView contacttview;
    @NonNull
    public final LinearLayout discoverListContainer;
    /**
     * The spelling discoverSmililarProfiles is part of the public field name, so renaming it means
     * changing every caller that reads it.
     */
    @NonNull
    public final RecyclerView discoverSmililarProfiles;
    @NonNull
    public final TextView discoversimilartext;
    @NonNull
    public final LinearLayout dynamicBadgeLay;
    /**
     * Declared as plain View, so only View-level operations such as setVisibility are available on
     * it without a cast; hobyIntView further down is typed the same way.
     */
    @NonNull
    public final View equalityDivider;
    @NonNull
    public final TableLayout fmlyDetDisplayLayout;
    @NonNull
    public final TextView fmlyDetTv;
    @NonNull
    public final TableLayout hobyIntDisplayLayout;
    @NonNull
    public final TextView hobyIntTv;
    @NonNull
    public final View hobyIntView;
    @NonNull
    public final LinearLayout horoCompatibilityContainer;
    @NonNull
    public final ImageView horoCompatibilityImg;
    @NonNull
    public final LinearLayout horoContainer;
    @NonNull
    public final TableLayout horoScoreDisplayLayout;
    @NonNull
    public final TextView leftMenuUserStatus;
    @NonNull
    public final LinearLayout llEquality1;
    @NonNull
    public final LinearLayout llEquality2;
    /**
     * A framework ProgressBar, unlike vpProgressBar and vpProgressBarDaily6 further down, which
     * hold nested binding objects instead of views.
     */
    @NonNull
    public final ProgressBar loadMoreProgressBar;
    @NonNull
    public final TextView loadMoreTabView;
    @NonNull
    public final TextView locBadgeDetails;
    @NonNull
    public final TextView locBadgeName;
    @NonNull
    public final LinearLayout locBadgePromoview;
    @NonNull
    public final TableLayout locInfoDisplayLayout;
    @NonNull
    public final TextView locInfoTv;
    @NonNull
    public final TextView mailOrUpgradeText;
    /**
     * As with the other RecyclerView fields, nothing in this class sets a layout manager or
     * adapter, so the list shows no items until a caller supplies them.
     */
    @NonNull
    public final RecyclerView mavRecycler;
    @NonNull
    public final LinearLayout memberalsoviewedContainer;
    @NonNull
    public final TextView paidpromoview;
    @NonNull
    public final TableLayout profInfoDisplayLayout;
    @NonNull
    public final TextView profInfoTv;
    @NonNull
    public final ImageView profPic;
    @NonNull
    public final RelativeLayout profPromoCont;
    @NonNull
    public final TextView profbadgeDetails;
    @NonNull
    public final TextView profbadgeName;
    @NonNull
    public final LinearLayout profbadgePromoview;
    @NonNull
    public final TableLayout regInfoDisplayLayout;
    @NonNull
    public final TextView regInfoTv;
    @NonNull
    public final TextView sendmailOrUpgrade;
    @NonNull
    public final TextView shortlistedheaderPhoto;
    @NonNull
    public final TextView socialBadgeDetails;
    @NonNull
    public final TextView socialBadgeName;
    @NonNull
    public final LinearLayout socialBadgePromoview;
    @NonNull
    public final TextView trustBadgeDescTxt;
    @NonNull
    public final LinearLayout trustBadgeLay;
    @NonNull
    public final TextView tvEqualitySubTitle1;
    @NonNull
    public final TextView tvEqualitySubTitle2;
    @NonNull
    public final TextView tvEqualityTitle;
    @NonNull
    public final TextView tvMreAbtMe;
    @NonNull
    public final TextView tvMreAbtMeDet;
    /**
     * AppCompatTextView is a TextView subclass, so code written for the TextView fields also works
     * on this one.
     */
    @NonNull
    public final AppCompatTextView upgradeNewFooter;
    @NonNull
    public final LinearLayout viewHoroContainer;
    @NonNull
    public final ImageView viewHoroImg;
    @NonNull
    public final RecyclerView viewSimilarContentBottom;
    @NonNull
    public final RecyclerView viewSimilarContentTop;
    @NonNull
    public final LinearLayout viewSimilarLoading;
    @NonNull
    public final LinearLayout viewSimilarParent;
    @NonNull
    public final LinearLayout viewSimilarParentTop;
    /**
     * NestedScrollView accepts one direct child, so any content added to it has to go into that
     * child rather than into the scroll view itself.
     */
    @NonNull
    public final NestedScrollView viewprofileScroll;
    @NonNull
    public final LinearLayout vpBannerContainer;
    @NonNull
    public final ImageView vpBannerImg;
    @NonNull
    public final LinearLayout vpBasDetailsLayout;
    @NonNull
    public final LinearLayout vpBorderLayout;
    @NonNull
    public final TextView vpErrMsg;
    @NonNull
    public final TextView vpErrTapMsg;
    @NonNull
    public final LinearLayout vpErrorScreen;
    @NonNull
    public final CardView vpMainheader;
    /**
     * Holds a nested binding object of type ProgressBarBinding rather than a View, so the views it
     * covers are reached through that object's own members.
     */
    @NonNull
    public final ProgressBarBinding vpProgressBar;
    /**
     * Same type as vpProgressBar but a separate field, so code that shows or hides a progress
     * indicator has to pick the right one of the two.
     */
    @NonNull
    public final ProgressBarBinding vpProgressBarDaily6;
    /**
     * vpSecsubicons, vpSubicons and vpSubiconsContainerPaymen are also nested binding objects,
     * each of its own binding type, and are handled like vpProgressBar.
     */
    @NonNull
    public final VpSecsubiconsBinding vpSecsubicons;
    @NonNull
    public final VpSubiconsBinding vpSubicons;
    @NonNull
    public final PayProStickyBinding vpSubiconsContainerPaymen;
    @NonNull
    public final LinearLayout vpVsmAlreadyPaidUser;
    @NonNull
    public final LinearLayout vpVsmAlreadyPaidUser1;
    @NonNull
    public final LinearLayout vpVsmAlreadyPaidUser1Child1;
    @NonNull
    public final LinearLayout vpVsmAlreadyPaidUser1Child2;
    @NonNull
    public final TextView vspTop;

    /**
     * Takes the binding component, root view, local field count and then one argument per field in
     * field order; a subclass calling it must keep exactly this sequence, because many
     * neighbouring parameters share a type and a swapped pair of TextView arguments would still
     * compile.
     */
    public ViewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout DocVersality,
            RelativeLayout HeaderLayout, TextView abtFmlyDetTv, TextView abtFmlyTv, CircleImageView accptMemImg,
            TextView accptMemViewprofileText, TextView badgeTitle, TableLayout basDetDisplayLayout, TextView basDetTv,
            TextView basicbadgeDetails, TextView basicbadgeName, LinearLayout basicbadgePromoview,
            ImageView contactloclk, TextView contacttview, LinearLayout discoverListContainer,
            RecyclerView discoverSmililarProfiles, TextView discoversimilartext, LinearLayout dynamicBadgeLay,
            View equalityDivider, TableLayout fmlyDetDisplayLayout, TextView fmlyDetTv,
            TableLayout hobyIntDisplayLayout, TextView hobyIntTv, View hobyIntView,
            LinearLayout horoCompatibilityContainer, ImageView horoCompatibilityImg, LinearLayout horoContainer,
            TableLayout horoScoreDisplayLayout, TextView leftMenuUserStatus, LinearLayout llEquality1,
            LinearLayout llEquality2, ProgressBar loadMoreProgressBar, TextView loadMoreTabView,
            TextView locBadgeDetails, TextView locBadgeName, LinearLayout locBadgePromoview,
            TableLayout locInfoDisplayLayout, TextView locInfoTv, TextView mailOrUpgradeText,
            RecyclerView mavRecycler, LinearLayout memberalsoviewedContainer, TextView paidpromoview,
            TableLayout profInfoDisplayLayout, TextView profInfoTv, ImageView profPic,
            RelativeLayout profPromoCont, TextView profbadgeDetails, TextView profbadgeName,
            LinearLayout profbadgePromoview, TableLayout regInfoDisplayLayout, TextView regInfoTv,
            TextView sendmailOrUpgrade, TextView shortlistedheaderPhoto, TextView socialBadgeDetails,
            TextView socialBadgeName, LinearLayout socialBadgePromoview, TextView trustBadgeDescTxt,
            LinearLayout trustBadgeLay, TextView tvEqualitySubTitle1, TextView tvEqualitySubTitle2,
            TextView tvEqualityTitle, TextView tvMreAbtMe, TextView tvMreAbtMeDet, AppCompatTextView upgradeNewFooter,
            LinearLayout viewHoroContainer, ImageView viewHoroImg, RecyclerView viewSimilarContentBottom,
            RecyclerView viewSimilarContentTop, LinearLayout viewSimilarLoading, LinearLayout viewSimilarParent,
            LinearLayout viewSimilarParentTop, NestedScrollView viewprofileScroll, LinearLayout vpBannerContainer,
            ImageView vpBannerImg, LinearLayout vpBasDetailsLayout, LinearLayout vpBorderLayout, TextView vpErrMsg,
            TextView vpErrTapMsg, LinearLayout vpErrorScreen, CardView vpMainheader, ProgressBarBinding vpProgressBar,
            ProgressBarBinding vpProgressBarDaily6, VpSecsubiconsBinding vpSecsubicons, VpSubiconsBinding vpSubicons,
            PayProStickyBinding vpSubiconsContainerPaymen, LinearLayout vpVsmAlreadyPaidUser,
            LinearLayout vpVsmAlreadyPaidUser1, LinearLayout vpVsmAlreadyPaidUser1Child1,
            LinearLayout vpVsmAlreadyPaidUser1Child2, TextView vspTop) {
        // Must come first; the base class keeps the root and binding component, and
        // _localFieldCount sizes its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored unchanged; since the fields are final, this is the only place
        // any of them can be assigned.
        this.DocVersality = DocVersality;
        this.HeaderLayout = HeaderLayout;
        this.abtFmlyDetTv = abtFmlyDetTv;
        this.abtFmlyTv = abtFmlyTv;
        this.accptMemImg = accptMemImg;
        this.accptMemViewprofileText = accptMemViewprofileText;
        this.badgeTitle = badgeTitle;
        this.basDetDisplayLayout = basDetDisplayLayout;
        this.basDetTv = basDetTv;
        this.basicbadgeDetails = basicbadgeDetails;
        this.basicbadgeName = basicbadgeName;
        this.basicbadgePromoview = basicbadgePromoview;
        this.contactloclk = contactloclk;
        this.contacttview = contacttview;
        this.discoverListContainer = discoverListContainer;
        this.discoverSmililarProfiles = discoverSmililarProfiles;
        this.discoversimilartext = discoversimilartext;
        this.dynamicBadgeLay = dynamicBadgeLay;
        this.equalityDivider = equalityDivider;
        this.fmlyDetDisplayLayout = fmlyDetDisplayLayout;
        this.fmlyDetTv = fmlyDetTv;
        this.hobyIntDisplayLayout = hobyIntDisplayLayout;
        this.hobyIntTv = hobyIntTv;
        this.hobyIntView = hobyIntView;
        this.horoCompatibilityContainer = horoCompatibilityContainer;
        this.horoCompatibilityImg = horoCompatibilityImg;
        this.horoContainer = horoContainer;
        this.horoScoreDisplayLayout = horoScoreDisplayLayout;
        this.leftMenuUserStatus = leftMenuUserStatus;
        this.llEquality1 = llEquality1;
        this.llEquality2 = llEquality2;
        this.loadMoreProgressBar = loadMoreProgressBar;
        this.loadMoreTabView = loadMoreTabView;
        this.locBadgeDetails = locBadgeDetails;
        this.locBadgeName = locBadgeName;
        this.locBadgePromoview = locBadgePromoview;
        this.locInfoDisplayLayout = locInfoDisplayLayout;
        this.locInfoTv = locInfoTv;
        this.mailOrUpgradeText = mailOrUpgradeText;
        this.mavRecycler = mavRecycler;
        this.memberalsoviewedContainer = memberalsoviewedContainer;
        this.paidpromoview = paidpromoview;
        this.profInfoDisplayLayout = profInfoDisplayLayout;
        this.profInfoTv = profInfoTv;
        this.profPic = profPic;
        this.profPromoCont = profPromoCont;
        this.profbadgeDetails = profbadgeDetails;
        this.profbadgeName = profbadgeName;
        this.profbadgePromoview = profbadgePromoview;
        this.regInfoDisplayLayout = regInfoDisplayLayout;
        this.regInfoTv = regInfoTv;
        this.sendmailOrUpgrade = sendmailOrUpgrade;
        this.shortlistedheaderPhoto = shortlistedheaderPhoto;
        this.socialBadgeDetails = socialBadgeDetails;
        this.socialBadgeName = socialBadgeName;
        this.socialBadgePromoview = socialBadgePromoview;
        this.trustBadgeDescTxt = trustBadgeDescTxt;
        this.trustBadgeLay = trustBadgeLay;
        this.tvEqualitySubTitle1 = tvEqualitySubTitle1;
        this.tvEqualitySubTitle2 = tvEqualitySubTitle2;
        this.tvEqualityTitle = tvEqualityTitle;
        this.tvMreAbtMe = tvMreAbtMe;
        this.tvMreAbtMeDet = tvMreAbtMeDet;
        this.upgradeNewFooter = upgradeNewFooter;
        this.viewHoroContainer = viewHoroContainer;
        this.viewHoroImg = viewHoroImg;
        this.viewSimilarContentBottom = viewSimilarContentBottom;
        this.viewSimilarContentTop = viewSimilarContentTop;
        this.viewSimilarLoading = viewSimilarLoading;
        this.viewSimilarParent = viewSimilarParent;
        this.viewSimilarParentTop = viewSimilarParentTop;
        this.viewprofileScroll = viewprofileScroll;
        this.vpBannerContainer = vpBannerContainer;
        this.vpBannerImg = vpBannerImg;
        this.vpBasDetailsLayout = vpBasDetailsLayout;
        this.vpBorderLayout = vpBorderLayout;
        this.vpErrMsg = vpErrMsg;
        this.vpErrTapMsg = vpErrTapMsg;
        this.vpErrorScreen = vpErrorScreen;
        this.vpMainheader = vpMainheader;
        // Nested bindings are stored the same way as plain views; the constructor does not create
        // them, it receives instances already built.
        this.vpProgressBar = vpProgressBar;
        this.vpProgressBarDaily6 = vpProgressBarDaily6;
        this.vpSecsubicons = vpSecsubicons;
        this.vpSubicons = vpSubicons;
        this.vpSubiconsContainerPaymen = vpSubiconsContainerPaymen;
        this.vpVsmAlreadyPaidUser = vpVsmAlreadyPaidUser;
        this.vpVsmAlreadyPaidUser1 = vpVsmAlreadyPaidUser1;
        this.vpVsmAlreadyPaidUser1Child1 = vpVsmAlreadyPaidUser1Child1;
        this.vpVsmAlreadyPaidUser1Child2 = vpVsmAlreadyPaidUser1Child2;
        this.vspTop = vspTop;
    }

    /**
     * Inflates R.layout.view_profile under root by forwarding to the four-argument overload with a
     * null component. With attachToRoot true the inflated tree is added to root; with false, root
     * only supplies layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Binds to a view tree that already exists, for example one inflated elsewhere, by forwarding
     * to the two-argument bind with a null component.
     */
    public static ViewProfileBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * Shortest path: inflate(inflater) calls inflate(inflater, null), which calls
     * inflateInternal(inflater, R.layout.view_profile, null, false, null), so the result has no
     * parent and is not attached anywhere.
     */
    @NonNull
    public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    /**
     * Passes the component, the view and the fixed layout id to the base bind and casts the result
     * to this type, so whatever comes back for R.layout.view_profile has to be a
     * ViewProfileBinding.
     */
    @Deprecated
    public static ViewProfileBinding bind(@NonNull View view, Object component) {
        return (ViewProfileBinding) bind(component, view, R.layout.view_profile);
    }

    /**
     * Every inflate overload that takes a parent ends here; the layout id is fixed to
     * R.layout.view_profile, so callers cannot inflate a different layout into this binding type.
     */
    @Deprecated
    @NonNull
    public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return inflateInternal(inflater, R.layout.view_profile, root, attachToRoot, component);
    }

    /**
     * Same as the overload above with root fixed to null and attachToRoot fixed to false, so the
     * component is the only choice left to the caller.
     */
    @Deprecated
    @NonNull
    public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return inflateInternal(inflater, R.layout.view_profile, null, false, component);
    }
}
