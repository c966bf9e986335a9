/*
 * Holds typed references to the views of R.layout.layout: the LinearLayout root, also exposed as
 * addonUpgrade, and 25 descendants found by id. Both inflate overloads inflate the layout without
 * attaching, optionally add it to parent, and hand it to bind. bind performs the lookups in a
 * fixed order inside a labeled block. It either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find, so no binding exists with a null
 * field. Field names are the layout ids in camel case, and the object only holds references
 * without acting on them.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class LayoutBinding {

    /**
     * Root of the inflated tree. getRoot and getRootView both return it, and addonUpgrade holds
     * the same reference.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a separate child: bind assigns the root itself here, so anything done to addonUpgrade
     * applies to the whole layout.
     */
    @NonNull
    public final LinearLayout addonUpgrade;

    @NonNull
    public final TextView amContent;

    @NonNull
    public final RelativeLayout amUpgrade;

    @NonNull
    public final TextView astroMatchUpgrade;

    /**
     * Declared as AppCompatTextView, like profileHighlightUpgradeButton and tpMatchUpgradeButton.
     * The lookup in bind casts to that type, so the view with this id must be one.
     */
    @NonNull
    public final AppCompatTextView astroMatchUpgradeButton;

    @NonNull
    public final ImageView knowMoreAm;

    @NonNull
    public final ImageView knowMorePh;

    @NonNull
    public final ImageView knowMoreTp;

    @NonNull
    public final LinearLayout llAstro;

    @NonNull
    public final LinearLayout llProfileHighlight;

    @NonNull
    public final LinearLayout llTopPlacement;

    @NonNull
    public final TextView phContent;

    @NonNull
    public final RelativeLayout phUpgrade;

    /**
     * CircleImageView from the Util package. The lookup casts to that class, so the view with id
     * portfolio_man_img must be of it.
     */
    @NonNull
    public final CircleImageView portfolioManImg;

    @NonNull
    public final RelativeLayout portfolioManLay;

    @NonNull
    public final TextView portfolioManMobile;

    @NonNull
    public final TextView portfolioManName;

    /**
     * Typed as plain View, so a view of any class with id portfolio_man_strip satisfies the
     * lookup; the same holds for viewMembershipDetStrip.
     */
    @NonNull
    public final View portfolioManStrip;

    @NonNull
    public final TextView portfolioManTitle;

    @NonNull
    public final AppCompatTextView profileHighlightUpgradeButton;

    /**
     * Spelled like the id it comes from, R.id.profilehighligth_upgrade.
     */
    @NonNull
    public final TextView profilehighligthUpgrade;

    @NonNull
    public final TextView tpContent;

    @NonNull
    public final TextView tpMatchUpgrade;

    @NonNull
    public final AppCompatTextView tpMatchUpgradeButton;

    @NonNull
    public final RelativeLayout tpUpgrade;

    @NonNull
    public final View viewMembershipDetStrip;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found. The constructor just stores them.
     */
    private LayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addonUpgrade,
            @NonNull TextView amContent, @NonNull RelativeLayout amUpgrade,
            @NonNull TextView astroMatchUpgrade, @NonNull AppCompatTextView astroMatchUpgradeButton,
            @NonNull ImageView knowMoreAm, @NonNull ImageView knowMorePh,
            @NonNull ImageView knowMoreTp, @NonNull LinearLayout llAstro,
            @NonNull LinearLayout llProfileHighlight, @NonNull LinearLayout llTopPlacement,
            @NonNull TextView phContent, @NonNull RelativeLayout phUpgrade,
            @NonNull CircleImageView portfolioManImg, @NonNull RelativeLayout portfolioManLay,
            @NonNull TextView portfolioManMobile, @NonNull TextView portfolioManName,
            @NonNull View portfolioManStrip, @NonNull TextView portfolioManTitle,
            @NonNull AppCompatTextView profileHighlightUpgradeButton,
            @NonNull TextView profilehighligthUpgrade, @NonNull TextView tpContent,
            @NonNull TextView tpMatchUpgrade, @NonNull AppCompatTextView tpMatchUpgradeButton,
            @NonNull RelativeLayout tpUpgrade, @NonNull View viewMembershipDetStrip) {
        this.rootView = rootView;
        this.addonUpgrade = addonUpgrade;
        this.amContent = amContent;
        this.amUpgrade = amUpgrade;
        this.astroMatchUpgrade = astroMatchUpgrade;
        this.astroMatchUpgradeButton = astroMatchUpgradeButton;
        this.knowMoreAm = knowMoreAm;
        this.knowMorePh = knowMorePh;
        this.knowMoreTp = knowMoreTp;
        this.llAstro = llAstro;
        this.llProfileHighlight = llProfileHighlight;
        this.llTopPlacement = llTopPlacement;
        this.phContent = phContent;
        this.phUpgrade = phUpgrade;
        this.portfolioManImg = portfolioManImg;
        this.portfolioManLay = portfolioManLay;
        this.portfolioManMobile = portfolioManMobile;
        this.portfolioManName = portfolioManName;
        this.portfolioManStrip = portfolioManStrip;
        this.portfolioManTitle = portfolioManTitle;
        this.profileHighlightUpgradeButton = profileHighlightUpgradeButton;
        this.profilehighligthUpgrade = profilehighligthUpgrade;
        this.tpContent = tpContent;
        this.tpMatchUpgrade = tpMatchUpgrade;
        this.tpMatchUpgradeButton = tpMatchUpgradeButton;
        this.tpUpgrade = tpUpgrade;
        this.viewMembershipDetStrip = viewMembershipDetStrip;
    }

    /**
     * Returns the same LinearLayout as getRootView, widened to View for callers that need only the
     * generic type.
     */
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. Layout attributes that need a parent are then not
     * turned into layout parameters for the root.
     */
    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root matching layout parameters, while false keeps it detached
        // until the addView below. With attachToParent true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a lookup failure leaves the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static LayoutBinding bind(@NonNull View rootView) {
        int id;
        // The root is cast to LinearLayout before any search, so a root of another class throws
        // ClassCastException first. After that, every lookup stores its id before searching, so a
        // break leaves id naming the missing view for the message below.
        missingId: {
            // the root layout itself serves as addonUpgrade
            LinearLayout addonUpgrade = (LinearLayout) rootView;

            id = R.id.am_content;
            // findChildViewById searches the views beneath rootView and returns the declared
            // variable type. A view with this id but of another class therefore throws
            // ClassCastException instead of breaking out.
            TextView amContent = ViewBindings.findChildViewById(rootView, id);
            if (amContent == null) {
                break missingId;
            }

            id = R.id.am_upgrade;
            RelativeLayout amUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (amUpgrade == null) {
                break missingId;
            }

            id = R.id.astro_match_upgrade;
            TextView astroMatchUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (astroMatchUpgrade == null) {
                break missingId;
            }

            id = R.id.astro_match_upgrade_button;
            AppCompatTextView astroMatchUpgradeButton = ViewBindings.findChildViewById(rootView, id);
            if (astroMatchUpgradeButton == null) {
                break missingId;
            }

            // The three ImageView lookups run in this order. If know_more_am and know_more_ph
            // exist but know_more_tp does not, id is R.id.know_more_tp when the block is left, and
            // that name ends up in the message.
            id = R.id.know_more_am;
            ImageView knowMoreAm = ViewBindings.findChildViewById(rootView, id);
            if (knowMoreAm == null) {
                break missingId;
            }

            id = R.id.know_more_ph;
            ImageView knowMorePh = ViewBindings.findChildViewById(rootView, id);
            if (knowMorePh == null) {
                break missingId;
            }

            id = R.id.know_more_tp;
            ImageView knowMoreTp = ViewBindings.findChildViewById(rootView, id);
            if (knowMoreTp == null) {
                break missingId;
            }

            // These three ids are camel case in the layout, so their R.id names keep that
            // spelling, unlike the underscore ids around them.
            id = R.id.llAstro;
            LinearLayout llAstro = ViewBindings.findChildViewById(rootView, id);
            if (llAstro == null) {
                break missingId;
            }

            id = R.id.llProfileHighlight;
            LinearLayout llProfileHighlight = ViewBindings.findChildViewById(rootView, id);
            if (llProfileHighlight == null) {
                break missingId;
            }

            id = R.id.llTopPlacement;
            LinearLayout llTopPlacement = ViewBindings.findChildViewById(rootView, id);
            if (llTopPlacement == null) {
                break missingId;
            }

            id = R.id.ph_content;
            TextView phContent = ViewBindings.findChildViewById(rootView, id);
            if (phContent == null) {
                break missingId;
            }

            id = R.id.ph_upgrade;
            RelativeLayout phUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (phUpgrade == null) {
                break missingId;
            }

            // The exact class matters here: a plain ImageView with this id fails the cast, not the
            // null check.
            id = R.id.portfolio_man_img;
            CircleImageView portfolioManImg = ViewBindings.findChildViewById(rootView, id);
            if (portfolioManImg == null) {
                break missingId;
            }

            id = R.id.portfolio_man_lay;
            RelativeLayout portfolioManLay = ViewBindings.findChildViewById(rootView, id);
            if (portfolioManLay == null) {
                break missingId;
            }

            id = R.id.portfolio_man_mobile;
            TextView portfolioManMobile = ViewBindings.findChildViewById(rootView, id);
            if (portfolioManMobile == null) {
                break missingId;
            }

            id = R.id.portfolio_man_name;
            TextView portfolioManName = ViewBindings.findChildViewById(rootView, id);
            if (portfolioManName == null) {
                break missingId;
            }

            id = R.id.portfolio_man_strip;
            View portfolioManStrip = ViewBindings.findChildViewById(rootView, id);
            if (portfolioManStrip == null) {
                break missingId;
            }

            id = R.id.portfolio_man_title;
            TextView portfolioManTitle = ViewBindings.findChildViewById(rootView, id);
            if (portfolioManTitle == null) {
                break missingId;
            }

            id = R.id.profile_highlight_upgrade_button;
            AppCompatTextView profileHighlightUpgradeButton = ViewBindings.findChildViewById(rootView, id);
            if (profileHighlightUpgradeButton == null) {
                break missingId;
            }

            id = R.id.profilehighligth_upgrade;
            TextView profilehighligthUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (profilehighligthUpgrade == null) {
                break missingId;
            }

            id = R.id.tp_content;
            TextView tpContent = ViewBindings.findChildViewById(rootView, id);
            if (tpContent == null) {
                break missingId;
            }

            id = R.id.tp_match_upgrade;
            TextView tpMatchUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (tpMatchUpgrade == null) {
                break missingId;
            }

            id = R.id.tp_match_upgrade_button;
            AppCompatTextView tpMatchUpgradeButton = ViewBindings.findChildViewById(rootView, id);
            if (tpMatchUpgradeButton == null) {
                break missingId;
            }

            id = R.id.tp_upgrade;
            RelativeLayout tpUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (tpUpgrade == null) {
                break missingId;
            }

            // This is the last required view. Control reaches the constructor only when it is
            // found, so a returned binding has every field set.
            id = R.id.view_membership_det_strip;
            View viewMembershipDetStrip = ViewBindings.findChildViewById(rootView, id);
            if (viewMembershipDetStrip == null) {
                break missingId;
            }

            // rootView is cast again for the root field; it is the same object already assigned to
            // addonUpgrade.
            return new LayoutBinding((LinearLayout) rootView, addonUpgrade, amContent, amUpgrade,
                    astroMatchUpgrade, astroMatchUpgradeButton, knowMoreAm, knowMorePh, knowMoreTp,
                    llAstro, llProfileHighlight, llTopPlacement, phContent, phUpgrade,
                    portfolioManImg, portfolioManLay, portfolioManMobile, portfolioManName,
                    portfolioManStrip, portfolioManTitle, profileHighlightUpgradeButton,
                    profilehighligthUpgrade, tpContent, tpMatchUpgrade, tpMatchUpgradeButton,
                    tpUpgrade, viewMembershipDetStrip);
        }
        // Reached only through a break. getResourceName yields the package:type/name form, so a
        // missing tp_content gives a message ending in id/tp_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
