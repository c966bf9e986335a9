/*
 * Connects the profile screen layout to its view fields. A static table maps each included layout
 * and each view id to a slot of a 100-entry array. The constructor casts those slots into the
 * inherited fields and into private fields. The lifecycle methods then pass each call on to eight
 * contained included bindings. Four of those bindings are observed as local fields 0 to 3, and
 * each owns one bit of mDirtyFlags. Rebinding clears the flags and runs the contained bindings in
 * a fixed order, but it sets no values on this class's own views.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public class ViewProfileBindingImpl extends ViewProfileBinding{
    /**
     * Slot-indexed description of the included layouts: each setIncludes call gives the parent
     * slot, the include tags, the slots where the child bindings land, and their layout resources.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 100 matches the slot count passed to mapBindings in the public
        // constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(
                100);
        sIncludes = includedLayouts;
        // The root (slot 0) holds one progress_bar include, whose binding lands in slot 17 and is
        // later cast to a ProgressBarBinding.
        includedLayouts.setIncludes(0, new String[] {"progress_bar"}, new int[] {17}, new int[] {R.layout.progress_bar});
        // The LinearLayout in slot 2 holds two includes whose bindings go to slots 10 and 11, so
        // its two children come from separate layout files.
        includedLayouts.setIncludes(2, new String[] {"vp_secsubicons", "progress_bar"}, new int[] {10, 11}, new int[] {R.layout.vp_secsubicons, R.layout.progress_bar});
        // Slot 4 holds four includes, filling slots 12 to 15; the first three become mboundView41
        // to mboundView43 and slot 15 goes to the superclass as a PayProStickyBinding.
        includedLayouts.setIncludes(4, new String[] {"viewprofile_promo", "vp_sup_eipm_lay", "vp_sup_unblk_lay", "pay_pro_sticky"}, new int[] {12, 13, 14, 15}, new int[] {R.layout.viewprofile_promo, R.layout.vp_sup_eipm_lay, R.layout.vp_sup_unblk_lay, R.layout.pay_pro_sticky});
        includedLayouts.setIncludes(5, new String[] {"ei_accept_undo"}, new int[] {16}, new int[] {R.layout.ei_accept_undo});
        // Maps view resource ids to slots for views found by id. Slot 7 is the only entry below
        // 18, and the rest run up to 99, the highest slot that fits the array of 100.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_subicons, 7);
        sViewsWithIds.put(R.id.shortlistedheader_photo, 18);
        sViewsWithIds.put(R.id.profPic, 19);
        sViewsWithIds.put(R.id.viewprofile_Scroll, 20);
        sViewsWithIds.put(R.id.view_similar_parent_top, 21);
        sViewsWithIds.put(R.id.vsp_top, 22);
        sViewsWithIds.put(R.id.view_similar_content_top, 23);
        sViewsWithIds.put(R.id.tv_mre_abt_me, 24);
        sViewsWithIds.put(R.id.tv_mre_abt_me_det, 25);
        sViewsWithIds.put(R.id.bas_det_tv, 26);
        sViewsWithIds.put(R.id.basicbadgePromoview, 27);
        sViewsWithIds.put(R.id.basicbadgeName, 28);
        sViewsWithIds.put(R.id.basicbadgeDetails, 29);
        sViewsWithIds.put(R.id.bas_det_DisplayLayout, 30);
        sViewsWithIds.put(R.id.reg_info_tv, 31);
        sViewsWithIds.put(R.id.reg_info_DisplayLayout, 32);
        sViewsWithIds.put(R.id.horo_score_DisplayLayout, 33);
        sViewsWithIds.put(R.id.horo_container, 34);
        sViewsWithIds.put(R.id.view_horo_container, 35);
        sViewsWithIds.put(R.id.view_horo_img, 36);
        sViewsWithIds.put(R.id.horo_compatibility_container, 37);
        sViewsWithIds.put(R.id.horo_compatibility_img, 38);
        sViewsWithIds.put(R.id.prof_info_tv, 39);
        sViewsWithIds.put(R.id.profbadgePromoview, 40);
        sViewsWithIds.put(R.id.profbadgeName, 41);
        sViewsWithIds.put(R.id.profbadgeDetails, 42);
        sViewsWithIds.put(R.id.prof_info_DisplayLayout, 43);
        sViewsWithIds.put(R.id.prof_promo_cont, 44);
        sViewsWithIds.put(R.id.contactloclk, 45);
        sViewsWithIds.put(R.id.paidpromoview, 46);
        sViewsWithIds.put(R.id.contacttview, 47);
        sViewsWithIds.put(R.id.loc_info_tv, 48);
        sViewsWithIds.put(R.id.loc_badgePromoview, 49);
        sViewsWithIds.put(R.id.loc_badgeName, 50);
        sViewsWithIds.put(R.id.loc_badgeDetails, 51);
        sViewsWithIds.put(R.id.loc_info_DisplayLayout, 52);
        sViewsWithIds.put(R.id.fmly_det_tv, 53);
        sViewsWithIds.put(R.id.social_badgePromoview, 54);
        sViewsWithIds.put(R.id.social_badgeName, 55);
        sViewsWithIds.put(R.id.social_badgeDetails, 56);
        sViewsWithIds.put(R.id.fmly_det_DisplayLayout, 57);
        sViewsWithIds.put(R.id.abt_fmly_tv, 58);
        sViewsWithIds.put(R.id.abt_fmly_det_tv, 59);
        sViewsWithIds.put(R.id.discover_list_container, 60);
        sViewsWithIds.put(R.id.discoversimilartext, 61);
        sViewsWithIds.put(R.id.discoverSmililarProfiles, 62);
        sViewsWithIds.put(R.id.trust_badge_lay, 63);
        sViewsWithIds.put(R.id.badge_title, 64);
        sViewsWithIds.put(R.id.dynamic_badge_lay, 65);
        sViewsWithIds.put(R.id.trust_badge_desc_txt, 66);
        sViewsWithIds.put(R.id.hoby_int_tv, 67);
        sViewsWithIds.put(R.id.hoby_int_DisplayLayout, 68);
        sViewsWithIds.put(R.id.hoby_int_view, 69);
        sViewsWithIds.put(R.id.tvEqualityTitle, 70);
        sViewsWithIds.put(R.id.tvEqualitySubTitle1, 71);
        sViewsWithIds.put(R.id.llEquality1, 72);
        sViewsWithIds.put(R.id.tvEqualitySubTitle2, 73);
        sViewsWithIds.put(R.id.llEquality2, 74);
        sViewsWithIds.put(R.id.equalityDivider, 75);
        sViewsWithIds.put(R.id.view_similar_parent, 76);
        sViewsWithIds.put(R.id.view_similar_content_bottom, 77);
        sViewsWithIds.put(R.id.DocVersality, 78);
        sViewsWithIds.put(R.id.vp_banner_container, 79);
        sViewsWithIds.put(R.id.vp_banner_img, 80);
        sViewsWithIds.put(R.id.view_similar_loading, 81);
        sViewsWithIds.put(R.id.load_more_progressBar, 82);
        sViewsWithIds.put(R.id.load_more_tab_view, 83);
        sViewsWithIds.put(R.id.memberalsoviewed_container, 84);
        sViewsWithIds.put(R.id.mav_recycler, 85);
        sViewsWithIds.put(R.id.vp_vsm_already_paid_user, 86);
        sViewsWithIds.put(R.id.left_menu_user_status, 87);
        sViewsWithIds.put(R.id.upgrade_new_footer, 88);
        sViewsWithIds.put(R.id.vp_vsm_already_paid_user1, 89);
        sViewsWithIds.put(R.id.vp_vsm_already_paid_user1_child1, 90);
        sViewsWithIds.put(R.id.accpt_mem_img, 91);
        sViewsWithIds.put(R.id.accpt_mem_viewprofile_text, 92);
        sViewsWithIds.put(R.id.vp_vsm_already_paid_user1_child2, 93);
        sViewsWithIds.put(R.id.mail_or_upgrade_text, 94);
        sViewsWithIds.put(R.id.sendmail_or_upgrade, 95);
        sViewsWithIds.put(R.id.vp_border_Layout, 96);
        sViewsWithIds.put(R.id.vp_error_screen, 97);
        sViewsWithIds.put(R.id.vp_err_msg, 98);
        sViewsWithIds.put(R.id.vp_err_tap_msg, 99);
    }
    // one bit per observed included binding, 16 requests a full rebind
    private long mDirtyFlags = -1L;
    // views
    private final VpHeaderBinding mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Built by a plain bind() on slot 9 and null when that slot is empty. Like mboundView1 and
     * mboundView3, it is never made a contained binding, so executeBindings, invalidateAll and
     * setLifecycleOwner skip it.
     */
    private final VpPpInfoBinding mboundView21;
    private final VpContactInfoBinding mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * These four included bindings come straight from slots filled through sIncludes and take part
     * in every rebind, invalidation and lifecycle call below.
     */
    private final ViewprofilePromoBinding mboundView41;
    private final VpSupEipmLayBinding mboundView42;
    private final VpSupUnblkLayBinding mboundView43;
    @NonNull
    private final LinearLayout mboundView5;
    private final EiAcceptUndoBinding mboundView51;

    /**
     * mapBindings walks the root view tree and fills a 100-slot array using sIncludes and
     * sViewsWithIds; the private constructor then reads the slots.
     */
    public ViewProfileBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 100, sIncludes, sViewsWithIds));
    }
    private ViewProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange.
        // Slot 7 is bound on the spot, and the superclass gets null when that view is absent.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[78]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[59]
            , (TextView) bindings[58]
            , (CircleImageView) bindings[91]
            , (TextView) bindings[92]
            , (TextView) bindings[64]
            , (TableLayout) bindings[30]
            , (TextView) bindings[26]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (LinearLayout) bindings[27]
            , (ImageView) bindings[45]
            , (TextView) bindings[47]
            , (LinearLayout) bindings[60]
            , (RecyclerView) bindings[62]
            , (TextView) bindings[61]
            , (LinearLayout) bindings[65]
            , (View) bindings[75]
            , (TableLayout) bindings[57]
            , (TextView) bindings[53]
            , (TableLayout) bindings[68]
            , (TextView) bindings[67]
            , (View) bindings[69]
            , (LinearLayout) bindings[37]
            , (ImageView) bindings[38]
            , (LinearLayout) bindings[34]
            , (TableLayout) bindings[33]
            , (TextView) bindings[87]
            , (LinearLayout) bindings[72]
            , (LinearLayout) bindings[74]
            , (ProgressBar) bindings[82]
            , (TextView) bindings[83]
            , (TextView) bindings[51]
            , (TextView) bindings[50]
            , (LinearLayout) bindings[49]
            , (TableLayout) bindings[52]
            , (TextView) bindings[48]
            , (TextView) bindings[94]
            , (RecyclerView) bindings[85]
            , (LinearLayout) bindings[84]
            , (TextView) bindings[46]
            , (TableLayout) bindings[43]
            , (TextView) bindings[39]
            , (ImageView) bindings[19]
            , (RelativeLayout) bindings[44]
            , (TextView) bindings[42]
            , (TextView) bindings[41]
            , (LinearLayout) bindings[40]
            , (TableLayout) bindings[32]
            , (TextView) bindings[31]
            , (TextView) bindings[95]
            , (TextView) bindings[18]
            , (TextView) bindings[56]
            , (TextView) bindings[55]
            , (LinearLayout) bindings[54]
            , (TextView) bindings[66]
            , (LinearLayout) bindings[63]
            , (TextView) bindings[71]
            , (TextView) bindings[73]
            , (TextView) bindings[70]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (AppCompatTextView) bindings[88]
            , (LinearLayout) bindings[35]
            , (ImageView) bindings[36]
            , (RecyclerView) bindings[77]
            , (RecyclerView) bindings[23]
            , (LinearLayout) bindings[81]
            , (LinearLayout) bindings[76]
            , (LinearLayout) bindings[21]
            , (NestedScrollView) bindings[20]
            , (LinearLayout) bindings[79]
            , (ImageView) bindings[80]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[96]
            , (TextView) bindings[98]
            , (TextView) bindings[99]
            , (LinearLayout) bindings[97]
            , (CardView) bindings[0]
            , (ProgressBarBinding) bindings[11]
            , (ProgressBarBinding) bindings[17]
            , (VpSecsubiconsBinding) bindings[10]
            , bindings[7] != null ? VpSubiconsBinding.bind((View) bindings[7]) : null
            , (PayProStickyBinding) bindings[15]
            , (LinearLayout) bindings[86]
            , (LinearLayout) bindings[89]
            , (LinearLayout) bindings[90]
            , (LinearLayout) bindings[93]
            , (TextView) bindings[22]
            );
        // Once mapBindings has located the views, their lookup tags are no longer needed, so the
        // mapped views are left with no tag.
        this.HeaderLayout.setTag(null);
        // Slot 6 may be empty, in which case the field stays null rather than throwing on a null
        // cast.
        this.mboundView1 = bindings[6] != null ? VpHeaderBinding.bind((View) bindings[6]) : null;
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = bindings[9] != null ? VpPpInfoBinding.bind((View) bindings[9]) : null;
        this.mboundView3 = bindings[8] != null ? VpContactInfoBinding.bind((View) bindings[8]) : null;
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (ViewprofilePromoBinding) bindings[12];
        // setContainedBinding records this binding as the container of the include, so the
        // include's rebind requests go through this binding.
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (VpSupEipmLayBinding) bindings[13];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (VpSupUnblkLayBinding) bindings[14];
        setContainedBinding(this.mboundView43);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (EiAcceptUndoBinding) bindings[16];
        setContainedBinding(this.mboundView51);
        this.vpBasDetailsLayout.setTag(null);
        this.vpMainheader.setTag(null);
        // The four inherited included bindings are contained the same way, so all eight take part
        // in rebinding.
        setContainedBinding(this.vpProgressBar);
        setContainedBinding(this.vpProgressBarDaily6);
        setContainedBinding(this.vpSecsubicons);
        setContainedBinding(this.vpSubiconsContainerPaymen);
        // Stores this binding on the root view so that a lookup from the view returns it.
        setRootTag(root);
        // Must stay last: invalidateAll dereferences all eight contained bindings, which are only
        // assigned above. It also sets flag 16 and asks for the first rebind.
        invalidateAll();
    }

    /**
     * Local field 0: only fieldId 0 counts and sets bit 1, and returning true reports that a
     * rebind is needed. Any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeVpProgressBar(ProgressBarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 3 uses bit 8. For example, flags 0 with fieldId 0 become 8, and fieldId 5 gives
     * false with the flags still 0.
     */
    private boolean onChangeVpProgressBarDaily6(ProgressBarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1 uses bit 2, under the same rule of fieldId 0 only.
     */
    private boolean onChangeVpSecsubicons(VpSecsubiconsBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2 uses bit 4; the argument is typed PayProStickyBinding because that is what
     * slot 15 holds.
     */
    private boolean onChangeVpSubiconsContainerPaymen(PayProStickyBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared under the lock before the children run, so a change that arrives
        // during the run sets a fresh bit that survives for the next pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(vpSecsubicons);
        executeBindingsOn(vpProgressBar);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(vpSubiconsContainerPaymen);
        executeBindingsOn(mboundView51);
        executeBindingsOn(vpProgressBarDaily6);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each contained binding in turn, and returns at the
        // first one that is pending. After invalidateAll it reports true until executeBindings
        // clears the 16.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (vpSecsubicons.hasPendingBindings()) {
            return true;
        }
        if (vpProgressBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (vpSubiconsContainerPaymen.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (vpProgressBarDaily6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending observer bits are replaced by the single
            // full-rebind bit.
            mDirtyFlags = 16L;
        }
        vpSecsubicons.invalidateAll();
        vpProgressBar.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        vpSubiconsContainerPaymen.invalidateAll();
        mboundView51.invalidateAll();
        vpProgressBarDaily6.invalidateAll();
        // Runs after every child is invalidated, so the scheduled pass finds all of them pending.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each change to the helper for its observed field and returns that helper's result.
        // For example, localFieldId 2 with fieldId 0 sets bit 4 and returns true, while any
        // localFieldId outside 0 to 3 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVpProgressBar((ProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeVpSecsubicons((VpSecsubiconsBinding) object, fieldId);
            case 2 :
                return onChangeVpSubiconsContainerPaymen((PayProStickyBinding) object, fieldId);
            case 3 :
                return onChangeVpProgressBarDaily6((ProgressBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        vpSecsubicons.setLifecycleOwner(owner);
        vpProgressBar.setLifecycleOwner(owner);
        mboundView41.setLifecycleOwner(owner);
        mboundView42.setLifecycleOwner(owner);
        mboundView43.setLifecycleOwner(owner);
        vpSubiconsContainerPaymen.setLifecycleOwner(owner);
        mboundView51.setLifecycleOwner(owner);
        vpProgressBarDaily6.setLifecycleOwner(owner);
    }
}
