/*
 * Wraps one inflated ownprofile_frag view tree in an object whose final public fields point at the
 * views inside it. Both inflate methods inflate that layout and pass its root to bind, and bind
 * can also be called directly on a root that was inflated elsewhere. bind looks up each required
 * child by resource id in a fixed order and stops at the first one it cannot find, throwing with
 * that id's resource name. Only when every lookup succeeds does it call the private constructor,
 * which just stores the views. The root must be a LinearLayout, because bind casts it to that
 * type.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Instances come only from bind, since the constructor is private, and bind returns only after
 * every lookup has produced a non-null view. So every field of a returned binding is non-null. The
 * fields are final, so a binding always refers to the same tree. To get views from a freshly
 * inflated layout, create a new binding rather than reusing this one.
 */
public final class OwnprofileFragBinding {
    /**
     * Holds the same object as vpBasDetailsLayout, because bind passes the cast root for both
     * constructor parameters.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field matches one layout id; bind shows the pairing, for example abtFmlyDetTv
     * comes from R.id.abt_fmly_det_tv. findChildViewById is generic, so the declared field type is
     * the cast applied in bind. A view of a different class under that id would throw
     * ClassCastException there, not return null.
     */
    @NonNull
    public final TextView abtFmlyDetTv;

    @NonNull
    public final LinearLayout abtFmlyDisplayLayout;

    @NonNull
    public final RelativeLayout abtFmlyLayout;

    @NonNull
    public final TextView abtFmlyTv;

    @NonNull
    public final TableLayout basDetDisplayLayout;

    @NonNull
    public final RelativeLayout basDetLayout;

    @NonNull
    public final TextView basDetTv;

    @NonNull
    public final LinearLayout basicDetTotalLayout;

    /**
     * Declared as plain View, so any view class carrying R.id.equalityDivider satisfies bind; only
     * the View API is available through this field.
     */
    @NonNull
    public final View equalityDivider;

    @NonNull
    public final TableLayout fmlyDetDisplayLayout;

    @NonNull
    public final RelativeLayout fmlyDetLayout;

    @NonNull
    public final TextView fmlyDetTv;

    @NonNull
    public final RelativeLayout getIdentityBtnLay;

    @NonNull
    public final RelativeLayout getIdentityLay;

    @NonNull
    public final TableLayout hobyIntDisplayLayout;

    @NonNull
    public final RelativeLayout hobyIntLayout;

    @NonNull
    public final TextView hobyIntTv;

    /**
     * Like equalityDivider, typed as View, so bind accepts any widget class with
     * R.id.identity_divider.
     */
    @NonNull
    public final View identityDivider;

    @NonNull
    public final TableLayout locInfoDisplayLayout;

    @NonNull
    public final RelativeLayout locInfoLayout;

    @NonNull
    public final TextView locInfoTv;

    @NonNull
    public final ImageView matchesArrow;

    @NonNull
    public final RelativeLayout mreAbtMeLayout;

    @NonNull
    public final RelativeLayout newPPLayout;

    @NonNull
    public final TableLayout partPrefBasDetDisplayLayout;

    @NonNull
    public final RelativeLayout partPrefBasDetLayout;

    @NonNull
    public final TextView partPrefBasDetTv;

    @NonNull
    public final TableLayout partPrefLocInfoDisplayLayout;

    @NonNull
    public final RelativeLayout partPrefLocInfoLayout;

    @NonNull
    public final TextView partPrefLocInfoTv;

    @NonNull
    public final TableLayout partPrefProfInfoDisplayLayout;

    @NonNull
    public final RelativeLayout partPrefProfInfoLayout;

    @NonNull
    public final TextView partPrefProfInfoTv;

    @NonNull
    public final TableLayout partPrefRegInfoDisplayLayout;

    @NonNull
    public final RelativeLayout partPrefRegInfoLayout;

    @NonNull
    public final TextView partPrefRegInfoTv;

    @NonNull
    public final TextView partnerpref;

    @NonNull
    public final TableLayout profInfoDisplayLayout;

    @NonNull
    public final RelativeLayout profInfoLayout;

    @NonNull
    public final TextView profInfoTv;

    @NonNull
    public final TextView promoBtn;

    @NonNull
    public final TableLayout regInfoDisplayLayout;

    @NonNull
    public final RelativeLayout regInfoLayout;

    @NonNull
    public final TextView regInfoTv;

    @NonNull
    public final RelativeLayout rlEquality;

    @NonNull
    public final TextView slot11Cta;

    @NonNull
    public final TextView strictFilterBtn;

    @NonNull
    public final TextView strictFilterTxt;

    @NonNull
    public final TextView tvAddEquality;

    @NonNull
    public final TextView tvEqualityLbl;

    @NonNull
    public final TextView tvMreAbtMe;

    @NonNull
    public final TextView tvMreAbtMeDet;

    /**
     * Declared as ImageView whatever its name suggests; bind's cast requires the view under
     * R.id.tv_mre_abt_me_expand_collapse to be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView tvMreAbtMeExpandCollapse;

    /**
     * Not found by id: bind casts the root itself into this field, so it is identical to
     * getRootLayout() and rootView.
     */
    @NonNull
    public final LinearLayout vpBasDetailsLayout;

    @NonNull
    public final LinearLayout vpPartprefDetailsLayout;

    @NonNull
    public final LinearLayout vpPartprefTotalLayout;

    @NonNull
    public final LinearLayout vpPpPartDesDetDisplayLayout;

    @NonNull
    public final TextView vpPpPartDesDetTv;

    @NonNull
    public final RelativeLayout vpPpPartDesLayout;

    @NonNull
    public final TextView vpPpPartDesTv;

    /**
     * Parameters are positional and must stay in the same order as the arguments in bind's
     * constructor call. Many neighbouring parameters share a type, such as several TableLayouts or
     * TextViews. A reordering on one side only would still compile but store views in the wrong
     * fields.
     */
    private OwnprofileFragBinding(@NonNull LinearLayout rootView, @NonNull TextView abtFmlyDetTv,
            @NonNull LinearLayout abtFmlyDisplayLayout, @NonNull RelativeLayout abtFmlyLayout,
            @NonNull TextView abtFmlyTv, @NonNull TableLayout basDetDisplayLayout,
            @NonNull RelativeLayout basDetLayout, @NonNull TextView basDetTv,
            @NonNull LinearLayout basicDetTotalLayout, @NonNull View equalityDivider,
            @NonNull TableLayout fmlyDetDisplayLayout, @NonNull RelativeLayout fmlyDetLayout,
            @NonNull TextView fmlyDetTv, @NonNull RelativeLayout getIdentityBtnLay,
            @NonNull RelativeLayout getIdentityLay, @NonNull TableLayout hobyIntDisplayLayout,
            @NonNull RelativeLayout hobyIntLayout, @NonNull TextView hobyIntTv,
            @NonNull View identityDivider, @NonNull TableLayout locInfoDisplayLayout,
            @NonNull RelativeLayout locInfoLayout, @NonNull TextView locInfoTv,
            @NonNull ImageView matchesArrow, @NonNull RelativeLayout mreAbtMeLayout,
            @NonNull RelativeLayout newPPLayout, @NonNull TableLayout partPrefBasDetDisplayLayout,
            @NonNull RelativeLayout partPrefBasDetLayout, @NonNull TextView partPrefBasDetTv,
            @NonNull TableLayout partPrefLocInfoDisplayLayout,
            @NonNull RelativeLayout partPrefLocInfoLayout, @NonNull TextView partPrefLocInfoTv,
            @NonNull TableLayout partPrefProfInfoDisplayLayout,
            @NonNull RelativeLayout partPrefProfInfoLayout, @NonNull TextView partPrefProfInfoTv,
            @NonNull TableLayout partPrefRegInfoDisplayLayout,
            @NonNull RelativeLayout partPrefRegInfoLayout, @NonNull TextView partPrefRegInfoTv,
            @NonNull TextView partnerpref, @NonNull TableLayout profInfoDisplayLayout,
            @NonNull RelativeLayout profInfoLayout, @NonNull TextView profInfoTv,
            @NonNull TextView promoBtn, @NonNull TableLayout regInfoDisplayLayout,
            @NonNull RelativeLayout regInfoLayout, @NonNull TextView regInfoTv,
            @NonNull RelativeLayout rlEquality, @NonNull TextView slot11Cta,
            @NonNull TextView strictFilterBtn, @NonNull TextView strictFilterTxt,
            @NonNull TextView tvAddEquality, @NonNull TextView tvEqualityLbl,
            @NonNull TextView tvMreAbtMe, @NonNull TextView tvMreAbtMeDet,
            @NonNull ImageView tvMreAbtMeExpandCollapse, @NonNull LinearLayout vpBasDetailsLayout,
            @NonNull LinearLayout vpPartprefDetailsLayout,
            @NonNull LinearLayout vpPartprefTotalLayout,
            @NonNull LinearLayout vpPpPartDesDetDisplayLayout, @NonNull TextView vpPpPartDesDetTv,
            @NonNull RelativeLayout vpPpPartDesLayout, @NonNull TextView vpPpPartDesTv) {
        // Plain assignments with no null checks; the non-null guarantee comes entirely from bind
        // having checked each view before calling here.
        this.rootView = rootView;
        this.abtFmlyDetTv = abtFmlyDetTv;
        this.abtFmlyDisplayLayout = abtFmlyDisplayLayout;
        this.abtFmlyLayout = abtFmlyLayout;
        this.abtFmlyTv = abtFmlyTv;
        this.basDetDisplayLayout = basDetDisplayLayout;
        this.basDetLayout = basDetLayout;
        this.basDetTv = basDetTv;
        this.basicDetTotalLayout = basicDetTotalLayout;
        this.equalityDivider = equalityDivider;
        this.fmlyDetDisplayLayout = fmlyDetDisplayLayout;
        this.fmlyDetLayout = fmlyDetLayout;
        this.fmlyDetTv = fmlyDetTv;
        this.getIdentityBtnLay = getIdentityBtnLay;
        this.getIdentityLay = getIdentityLay;
        this.hobyIntDisplayLayout = hobyIntDisplayLayout;
        this.hobyIntLayout = hobyIntLayout;
        this.hobyIntTv = hobyIntTv;
        this.identityDivider = identityDivider;
        this.locInfoDisplayLayout = locInfoDisplayLayout;
        this.locInfoLayout = locInfoLayout;
        this.locInfoTv = locInfoTv;
        this.matchesArrow = matchesArrow;
        this.mreAbtMeLayout = mreAbtMeLayout;
        this.newPPLayout = newPPLayout;
        this.partPrefBasDetDisplayLayout = partPrefBasDetDisplayLayout;
        this.partPrefBasDetLayout = partPrefBasDetLayout;
        this.partPrefBasDetTv = partPrefBasDetTv;
        this.partPrefLocInfoDisplayLayout = partPrefLocInfoDisplayLayout;
        this.partPrefLocInfoLayout = partPrefLocInfoLayout;
        this.partPrefLocInfoTv = partPrefLocInfoTv;
        this.partPrefProfInfoDisplayLayout = partPrefProfInfoDisplayLayout;
        this.partPrefProfInfoLayout = partPrefProfInfoLayout;
        this.partPrefProfInfoTv = partPrefProfInfoTv;
        this.partPrefRegInfoDisplayLayout = partPrefRegInfoDisplayLayout;
        this.partPrefRegInfoLayout = partPrefRegInfoLayout;
        this.partPrefRegInfoTv = partPrefRegInfoTv;
        this.partnerpref = partnerpref;
        this.profInfoDisplayLayout = profInfoDisplayLayout;
        this.profInfoLayout = profInfoLayout;
        this.profInfoTv = profInfoTv;
        this.promoBtn = promoBtn;
        this.regInfoDisplayLayout = regInfoDisplayLayout;
        this.regInfoLayout = regInfoLayout;
        this.regInfoTv = regInfoTv;
        this.rlEquality = rlEquality;
        this.slot11Cta = slot11Cta;
        this.strictFilterBtn = strictFilterBtn;
        this.strictFilterTxt = strictFilterTxt;
        this.tvAddEquality = tvAddEquality;
        this.tvEqualityLbl = tvEqualityLbl;
        this.tvMreAbtMe = tvMreAbtMe;
        this.tvMreAbtMeDet = tvMreAbtMeDet;
        this.tvMreAbtMeExpandCollapse = tvMreAbtMeExpandCollapse;
        this.vpBasDetailsLayout = vpBasDetailsLayout;
        this.vpPartprefDetailsLayout = vpPartprefDetailsLayout;
        this.vpPartprefTotalLayout = vpPartprefTotalLayout;
        this.vpPpPartDesDetDisplayLayout = vpPpPartDesDetDisplayLayout;
        this.vpPpPartDesDetTv = vpPpPartDesDetTv;
        this.vpPpPartDesLayout = vpPpPartDesLayout;
        this.vpPpPartDesTv = vpPpPartDesTv;
    }

    /**
     * Returns the same object as getRootLayout(), typed as View for callers that only need a View,
     * such as code handing the root to a container.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Gives the root with its concrete LinearLayout type, so LinearLayout methods can be used
     * without a cast.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Precondition: rootView must be a LinearLayout whose descendants include every id checked
     * below, each of the class its field declares. On success it returns a new binding and changes
     * nothing in the tree. On the first absent id it throws NullPointerException naming that id. A
     * wrong root class throws ClassCastException at the cast.
     */
    @NonNull
    public static OwnprofileFragBinding bind(@NonNull View rootView) {
        // Records the id of the lookup in progress. When a lookup fails, control leaves the
        // labeled block with id still naming that lookup, and the message built after the block
        // uses it.
        int id;
        // The success path returns from inside this block, so the two statements after it run only
        // when a break missingId has fired. Each lookup first stores its id, then looks up the
        // view, then tests for null, in that order. Setting id after the lookup would report the
        // previous view's id instead.
        missingId: {
            // Lookups run in alphabetical order of field name and stop at the first miss. If
            // several ids are absent, only the earliest in this order is reported. A fix to the
            // layout may therefore reveal the next missing id on the following run.
            id = R.id.abt_fmly_det_tv;
            // findChildViewById searches beneath rootView rather than testing rootView's own id,
            // which is why the root is taken by a cast further down instead of by lookup.
            TextView abtFmlyDetTv = ViewBindings.findChildViewById(rootView, R.id.abt_fmly_det_tv);
            if (abtFmlyDetTv == null) {
                break missingId;
            }
            id = R.id.abt_fmly_DisplayLayout;
            LinearLayout abtFmlyDisplayLayout = ViewBindings.findChildViewById(rootView, R.id.abt_fmly_DisplayLayout);
            if (abtFmlyDisplayLayout == null) {
                break missingId;
            }
            id = R.id.abt_fmly_Layout;
            RelativeLayout abtFmlyLayout = ViewBindings.findChildViewById(rootView, R.id.abt_fmly_Layout);
            if (abtFmlyLayout == null) {
                break missingId;
            }
            id = R.id.abt_fmly_tv;
            TextView abtFmlyTv = ViewBindings.findChildViewById(rootView, R.id.abt_fmly_tv);
            if (abtFmlyTv == null) {
                break missingId;
            }
            id = R.id.bas_det_DisplayLayout;
            TableLayout basDetDisplayLayout = ViewBindings.findChildViewById(rootView, R.id.bas_det_DisplayLayout);
            if (basDetDisplayLayout == null) {
                break missingId;
            }
            id = R.id.bas_det_Layout;
            RelativeLayout basDetLayout = ViewBindings.findChildViewById(rootView, R.id.bas_det_Layout);
            if (basDetLayout == null) {
                break missingId;
            }
            id = R.id.bas_det_tv;
            TextView basDetTv = ViewBindings.findChildViewById(rootView, R.id.bas_det_tv);
            if (basDetTv == null) {
                break missingId;
            }
            id = R.id.basic_det_total_layout;
            LinearLayout basicDetTotalLayout = ViewBindings.findChildViewById(rootView, R.id.basic_det_total_layout);
            if (basicDetTotalLayout == null) {
                break missingId;
            }
            // The result is typed View here, so this step fails only when the id is absent, never
            // because of the widget class.
            id = R.id.equalityDivider;
            View equalityDivider = ViewBindings.findChildViewById(rootView, R.id.equalityDivider);
            if (equalityDivider == null) {
                break missingId;
            }
            id = R.id.fmly_det_DisplayLayout;
            TableLayout fmlyDetDisplayLayout = ViewBindings.findChildViewById(rootView, R.id.fmly_det_DisplayLayout);
            if (fmlyDetDisplayLayout == null) {
                break missingId;
            }
            id = R.id.fmly_det_Layout;
            RelativeLayout fmlyDetLayout = ViewBindings.findChildViewById(rootView, R.id.fmly_det_Layout);
            if (fmlyDetLayout == null) {
                break missingId;
            }
            id = R.id.fmly_det_tv;
            TextView fmlyDetTv = ViewBindings.findChildViewById(rootView, R.id.fmly_det_tv);
            if (fmlyDetTv == null) {
                break missingId;
            }
            id = R.id.get_identity_btn_lay;
            RelativeLayout getIdentityBtnLay = ViewBindings.findChildViewById(rootView, R.id.get_identity_btn_lay);
            if (getIdentityBtnLay == null) {
                break missingId;
            }
            id = R.id.get_identity_lay;
            RelativeLayout getIdentityLay = ViewBindings.findChildViewById(rootView, R.id.get_identity_lay);
            if (getIdentityLay == null) {
                break missingId;
            }
            id = R.id.hoby_int_DisplayLayout;
            TableLayout hobyIntDisplayLayout = ViewBindings.findChildViewById(rootView, R.id.hoby_int_DisplayLayout);
            if (hobyIntDisplayLayout == null) {
                break missingId;
            }
            id = R.id.hoby_int_Layout;
            RelativeLayout hobyIntLayout = ViewBindings.findChildViewById(rootView, R.id.hoby_int_Layout);
            if (hobyIntLayout == null) {
                break missingId;
            }
            id = R.id.hoby_int_tv;
            TextView hobyIntTv = ViewBindings.findChildViewById(rootView, R.id.hoby_int_tv);
            if (hobyIntTv == null) {
                break missingId;
            }
            id = R.id.identity_divider;
            View identityDivider = ViewBindings.findChildViewById(rootView, R.id.identity_divider);
            if (identityDivider == null) {
                break missingId;
            }
            id = R.id.loc_info_DisplayLayout;
            TableLayout locInfoDisplayLayout = ViewBindings.findChildViewById(rootView, R.id.loc_info_DisplayLayout);
            if (locInfoDisplayLayout == null) {
                break missingId;
            }
            id = R.id.loc_info_Layout;
            RelativeLayout locInfoLayout = ViewBindings.findChildViewById(rootView, R.id.loc_info_Layout);
            if (locInfoLayout == null) {
                break missingId;
            }
            id = R.id.loc_info_tv;
            TextView locInfoTv = ViewBindings.findChildViewById(rootView, R.id.loc_info_tv);
            if (locInfoTv == null) {
                break missingId;
            }
            // The result is assigned to ImageView, so a non-image view under R.id.matches_arrow
            // fails with ClassCastException rather than reaching the null check.
            id = R.id.matches_arrow;
            ImageView matchesArrow = ViewBindings.findChildViewById(rootView, R.id.matches_arrow);
            if (matchesArrow == null) {
                break missingId;
            }
            id = R.id.mre_abt_me_Layout;
            RelativeLayout mreAbtMeLayout = ViewBindings.findChildViewById(rootView, R.id.mre_abt_me_Layout);
            if (mreAbtMeLayout == null) {
                break missingId;
            }
            // Ids in this layout mix styles, for example newPPLayout alongside
            // part_pref_bas_det_Layout. Each lookup must use exactly the id declared in the layout
            // resource, or it returns null and bind throws.
            id = R.id.newPPLayout;
            RelativeLayout newPPLayout = ViewBindings.findChildViewById(rootView, R.id.newPPLayout);
            if (newPPLayout == null) {
                break missingId;
            }
            id = R.id.part_pref_bas_det_DisplayLayout;
            TableLayout partPrefBasDetDisplayLayout = ViewBindings.findChildViewById(rootView, R.id.part_pref_bas_det_DisplayLayout);
            if (partPrefBasDetDisplayLayout == null) {
                break missingId;
            }
            id = R.id.part_pref_bas_det_Layout;
            RelativeLayout partPrefBasDetLayout = ViewBindings.findChildViewById(rootView, R.id.part_pref_bas_det_Layout);
            if (partPrefBasDetLayout == null) {
                break missingId;
            }
            id = R.id.part_pref_bas_det_tv;
            TextView partPrefBasDetTv = ViewBindings.findChildViewById(rootView, R.id.part_pref_bas_det_tv);
            if (partPrefBasDetTv == null) {
                break missingId;
            }
            id = R.id.part_pref_loc_info_DisplayLayout;
            TableLayout partPrefLocInfoDisplayLayout = ViewBindings.findChildViewById(rootView, R.id.part_pref_loc_info_DisplayLayout);
            if (partPrefLocInfoDisplayLayout == null) {
                break missingId;
            }
            id = R.id.part_pref_loc_info_Layout;
            RelativeLayout partPrefLocInfoLayout = ViewBindings.findChildViewById(rootView, R.id.part_pref_loc_info_Layout);
            if (partPrefLocInfoLayout == null) {
                break missingId;
            }
            id = R.id.part_pref_loc_info_tv;
            TextView partPrefLocInfoTv = ViewBindings.findChildViewById(rootView, R.id.part_pref_loc_info_tv);
            if (partPrefLocInfoTv == null) {
                break missingId;
            }
            id = R.id.part_pref_prof_info_DisplayLayout;
            TableLayout partPrefProfInfoDisplayLayout = ViewBindings.findChildViewById(rootView, R.id.part_pref_prof_info_DisplayLayout);
            if (partPrefProfInfoDisplayLayout == null) {
                break missingId;
            }
            id = R.id.part_pref_prof_info_Layout;
            RelativeLayout partPrefProfInfoLayout = ViewBindings.findChildViewById(rootView, R.id.part_pref_prof_info_Layout);
            if (partPrefProfInfoLayout == null) {
                break missingId;
            }
            id = R.id.part_pref_prof_info_tv;
            TextView partPrefProfInfoTv = ViewBindings.findChildViewById(rootView, R.id.part_pref_prof_info_tv);
            if (partPrefProfInfoTv == null) {
                break missingId;
            }
            id = R.id.part_pref_reg_info_DisplayLayout;
            TableLayout partPrefRegInfoDisplayLayout = ViewBindings.findChildViewById(rootView, R.id.part_pref_reg_info_DisplayLayout);
            if (partPrefRegInfoDisplayLayout == null) {
                break missingId;
            }
            id = R.id.part_pref_reg_info_Layout;
            RelativeLayout partPrefRegInfoLayout = ViewBindings.findChildViewById(rootView, R.id.part_pref_reg_info_Layout);
            if (partPrefRegInfoLayout == null) {
                break missingId;
            }
            id = R.id.part_pref_reg_info_tv;
            TextView partPrefRegInfoTv = ViewBindings.findChildViewById(rootView, R.id.part_pref_reg_info_tv);
            if (partPrefRegInfoTv == null) {
                break missingId;
            }
            id = R.id.partnerpref;
            TextView partnerpref = ViewBindings.findChildViewById(rootView, R.id.partnerpref);
            if (partnerpref == null) {
                break missingId;
            }
            id = R.id.prof_info_DisplayLayout;
            TableLayout profInfoDisplayLayout = ViewBindings.findChildViewById(rootView, R.id.prof_info_DisplayLayout);
            if (profInfoDisplayLayout == null) {
                break missingId;
            }
            id = R.id.prof_info_Layout;
            RelativeLayout profInfoLayout = ViewBindings.findChildViewById(rootView, R.id.prof_info_Layout);
            if (profInfoLayout == null) {
                break missingId;
            }
            id = R.id.prof_info_tv;
            TextView profInfoTv = ViewBindings.findChildViewById(rootView, R.id.prof_info_tv);
            if (profInfoTv == null) {
                break missingId;
            }
            id = R.id.promo_btn;
            TextView promoBtn = ViewBindings.findChildViewById(rootView, R.id.promo_btn);
            if (promoBtn == null) {
                break missingId;
            }
            id = R.id.reg_info_DisplayLayout;
            TableLayout regInfoDisplayLayout = ViewBindings.findChildViewById(rootView, R.id.reg_info_DisplayLayout);
            if (regInfoDisplayLayout == null) {
                break missingId;
            }
            id = R.id.reg_info_Layout;
            RelativeLayout regInfoLayout = ViewBindings.findChildViewById(rootView, R.id.reg_info_Layout);
            if (regInfoLayout == null) {
                break missingId;
            }
            id = R.id.reg_info_tv;
            TextView regInfoTv = ViewBindings.findChildViewById(rootView, R.id.reg_info_tv);
            if (regInfoTv == null) {
                break missingId;
            }
            // From here the remaining lookups follow the same pattern; any one of them missing
            // still aborts the whole bind, with no partial binding returned.
            id = R.id.rlEquality;
            RelativeLayout rlEquality = ViewBindings.findChildViewById(rootView, R.id.rlEquality);
            if (rlEquality == null) {
                break missingId;
            }
            id = R.id.slot11_cta;
            TextView slot11Cta = ViewBindings.findChildViewById(rootView, R.id.slot11_cta);
            if (slot11Cta == null) {
                break missingId;
            }
            id = R.id.strict_filter_btn;
            TextView strictFilterBtn = ViewBindings.findChildViewById(rootView, R.id.strict_filter_btn);
            if (strictFilterBtn == null) {
                break missingId;
            }
            id = R.id.strict_filter_txt;
            TextView strictFilterTxt = ViewBindings.findChildViewById(rootView, R.id.strict_filter_txt);
            if (strictFilterTxt == null) {
                break missingId;
            }
            id = R.id.tvAddEquality;
            TextView tvAddEquality = ViewBindings.findChildViewById(rootView, R.id.tvAddEquality);
            if (tvAddEquality == null) {
                break missingId;
            }
            id = R.id.tvEqualityLbl;
            TextView tvEqualityLbl = ViewBindings.findChildViewById(rootView, R.id.tvEqualityLbl);
            if (tvEqualityLbl == null) {
                break missingId;
            }
            id = R.id.tv_mre_abt_me;
            TextView tvMreAbtMe = ViewBindings.findChildViewById(rootView, R.id.tv_mre_abt_me);
            if (tvMreAbtMe == null) {
                break missingId;
            }
            id = R.id.tv_mre_abt_me_det;
            TextView tvMreAbtMeDet = ViewBindings.findChildViewById(rootView, R.id.tv_mre_abt_me_det);
            if (tvMreAbtMeDet == null) {
                break missingId;
            }
            id = R.id.tv_mre_abt_me_expand_collapse;
            ImageView tvMreAbtMeExpandCollapse = ViewBindings.findChildViewById(rootView, R.id.tv_mre_abt_me_expand_collapse);
            if (tvMreAbtMeExpandCollapse == null) {
                break missingId;
            }
            // The root view itself is the vp_bas_details layout
            LinearLayout vpBasDetailsLayout = (LinearLayout) rootView;
            // The root cast just above does not assign id, so if it fails, the ClassCastException
            // carries no id. Lookups resume here with the next field in alphabetical order.
            id = R.id.vp_partpref_details_layout;
            LinearLayout vpPartprefDetailsLayout = ViewBindings.findChildViewById(rootView, R.id.vp_partpref_details_layout);
            if (vpPartprefDetailsLayout == null) {
                break missingId;
            }
            id = R.id.vp_partpref_total_layout;
            LinearLayout vpPartprefTotalLayout = ViewBindings.findChildViewById(rootView, R.id.vp_partpref_total_layout);
            if (vpPartprefTotalLayout == null) {
                break missingId;
            }
            id = R.id.vp_pp_part_des_det_DisplayLayout;
            LinearLayout vpPpPartDesDetDisplayLayout = ViewBindings.findChildViewById(rootView, R.id.vp_pp_part_des_det_DisplayLayout);
            if (vpPpPartDesDetDisplayLayout == null) {
                break missingId;
            }
            id = R.id.vp_pp_part_des_det_tv;
            TextView vpPpPartDesDetTv = ViewBindings.findChildViewById(rootView, R.id.vp_pp_part_des_det_tv);
            if (vpPpPartDesDetTv == null) {
                break missingId;
            }
            id = R.id.vp_pp_part_des_Layout;
            RelativeLayout vpPpPartDesLayout = ViewBindings.findChildViewById(rootView, R.id.vp_pp_part_des_Layout);
            if (vpPpPartDesLayout == null) {
                break missingId;
            }
            // Last required lookup; passing it means every view found above is non-null, which is
            // the invariant the class relies on.
            id = R.id.vp_pp_part_des_tv;
            TextView vpPpPartDesTv = ViewBindings.findChildViewById(rootView, R.id.vp_pp_part_des_tv);
            if (vpPpPartDesTv == null) {
                break missingId;
            }
            // The root is cast a second time for the rootView parameter, and vpBasDetailsLayout is
            // that same object. Argument order must match the constructor parameter order exactly.
            return new OwnprofileFragBinding((LinearLayout) rootView, abtFmlyDetTv, abtFmlyDisplayLayout,
                    abtFmlyLayout, abtFmlyTv, basDetDisplayLayout, basDetLayout, basDetTv, basicDetTotalLayout,
                    equalityDivider, fmlyDetDisplayLayout, fmlyDetLayout, fmlyDetTv, getIdentityBtnLay, getIdentityLay,
                    hobyIntDisplayLayout, hobyIntLayout, hobyIntTv, identityDivider, locInfoDisplayLayout, locInfoLayout,
                    locInfoTv, matchesArrow, mreAbtMeLayout, newPPLayout, partPrefBasDetDisplayLayout,
                    partPrefBasDetLayout, partPrefBasDetTv, partPrefLocInfoDisplayLayout, partPrefLocInfoLayout,
                    partPrefLocInfoTv, partPrefProfInfoDisplayLayout, partPrefProfInfoLayout, partPrefProfInfoTv,
                    partPrefRegInfoDisplayLayout, partPrefRegInfoLayout, partPrefRegInfoTv, partnerpref,
                    profInfoDisplayLayout, profInfoLayout, profInfoTv, promoBtn, regInfoDisplayLayout, regInfoLayout,
                    regInfoTv, rlEquality, slot11Cta, strictFilterBtn, strictFilterTxt, tvAddEquality, tvEqualityLbl,
                    tvMreAbtMe, tvMreAbtMeDet, tvMreAbtMeExpandCollapse, vpBasDetailsLayout, vpPartprefDetailsLayout,
                    vpPartprefTotalLayout, vpPpPartDesDetDisplayLayout, vpPpPartDesDetTv, vpPpPartDesLayout,
                    vpPpPartDesTv);
        }
        // Reached only after a break. getResources().getResourceName returns the full
        // package:type/entry name for id. For example, if abt_fmly_det_tv exists but
        // abt_fmly_DisplayLayout does not, id is still R.id.abt_fmly_DisplayLayout, and the name
        // ends in id/abt_fmly_DisplayLayout. If id is not a known resource, getResourceName throws
        // Resources.NotFoundException instead of returning.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException rather than returning null, so callers get either a fully
        // bound object or an exception whose message starts with "Missing required view with ID:
        // ".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same as the three-argument form with a null parent and no attachment. With a null parent,
     * LayoutInflater creates no layout params for the root, so its layout width and height
     * attributes take effect only when a container adds it.
     */
    @NonNull
    public static OwnprofileFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls addView
     * on it.
     */
    @NonNull
    public static OwnprofileFragBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachment is requested. With true,
        // LayoutInflater would return the parent, not the inflated root, and bind needs the
        // layout's own root. parent is still passed so the root gets layout params matching that
        // container.
        View root = inflater.inflate(R.layout.ownprofile_frag, parent, false);
        if (attachToParent) {
            // Attachment is done by hand after inflation. This happens before bind runs, so if
            // bind then throws, the root has already been added to parent.
            parent.addView(root);
        }
        // The tree has just been inflated from R.layout.ownprofile_frag, so bind checks it against
        // the ids it requires. Any mismatch surfaces here as the exception bind throws.
        return bind(root);
    }
}
