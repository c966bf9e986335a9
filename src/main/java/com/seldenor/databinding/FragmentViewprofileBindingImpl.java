/*
 * Binds the view-profile fragment layout to a single ViewProfileViewModel. The public constructor
 * maps a 35-slot view array into typed fields and registers fourteen included child bindings. All
 * state sits in one long of dirty bits: bits 0–13 are one per child, bit 14 is the view model and
 * bit 15 is a full invalidate. setViewModel, onFieldChange and invalidateAll only set bits and ask
 * for a rebind. executeBindings later reads and clears the bits, hands the view model to eight of
 * the children when bit 14 or 15 is set, then runs pending bindings on all fourteen children.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public class FragmentViewprofileBindingImpl extends FragmentViewprofileBinding  {

    /**
     * Included-layout table for mapBindings; each entry gives the parent slot, the include's
     * layout name, the slot its binding lands in, and its layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view IDs to slots 18–34 so mapBindings stores each view it finds at that index of
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 35 must equal the count passed to mapBindings in the public constructor: slots
        // 0–3 are the root and three containers, 4–17 are the fourteen included bindings, and
        // 18–34 are the views found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"vp_photo_header"},
            new int[] {4}, new int[] {R.layout.vp_photo_header});
        // Container slot 1 holds eight sections, placed in order at slots 5–12; for example,
        // vp_banner_layout is sixth, so its binding lands at slot 10, which the constructor casts
        // to VpBannerLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"vp_header_new", "vp_pi_info", "vp_dicsover_layout", "vp_pp_info_new", "vp_prfmaylike_layout", "vp_banner_layout", "vp_mav_layout", "progress_bar"},
            new int[] {5,6,7,8,9,10,11,12}, new int[] {R.layout.vp_header_new, R.layout.vp_pi_info, R.layout.vp_dicsover_layout, R.layout.vp_pp_info_new, R.layout.vp_prfmaylike_layout, R.layout.vp_banner_layout, R.layout.vp_mav_layout, R.layout.progress_bar});
        sIncludes.setIncludes(2, 
            new String[] {"ei_accept_undo"},
            new int[] {17}, new int[] {R.layout.ei_accept_undo});
        // Container slot 3 holds the four layouts bound at slots 13–16; slot 17 (ei_accept_undo)
        // sits in container slot 2 above, so slots 4–17 run without gaps.
        sIncludes.setIncludes(3, 
            new String[] {"viewprofile_promo", "vp_sup_eipm_lay", "vp_sup_unblk_lay", "pay_pro_sticky"},
            new int[] {13,14,15,16}, new int[] {R.layout.viewprofile_promo, R.layout.vp_sup_eipm_lay, R.layout.vp_sup_unblk_lay, R.layout.pay_pro_sticky});
        // These IDs have no binding expressions, so only their slot matters; changing a number
        // here means changing the matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpScroll, 18);
        sViewsWithIds.put(R.id.vp_vsm_already_paid_user, 19);
        sViewsWithIds.put(R.id.stroke, 20);
        sViewsWithIds.put(R.id.left_menu_user_status, 21);
        sViewsWithIds.put(R.id.upgrade_new_footer, 22);
        sViewsWithIds.put(R.id.vp_vsm_already_paid_user1, 23);
        sViewsWithIds.put(R.id.vp_vsm_already_paid_user1_child1, 24);
        sViewsWithIds.put(R.id.accpt_mem_img, 25);
        sViewsWithIds.put(R.id.accpt_mem_viewprofile_text, 26);
        sViewsWithIds.put(R.id.vp_vsm_already_paid_user1_child2, 27);
        sViewsWithIds.put(R.id.mail_or_upgrade_text, 28);
        sViewsWithIds.put(R.id.sendmail_or_upgrade, 29);
        sViewsWithIds.put(R.id.vp_border_Layout, 30);
        sViewsWithIds.put(R.id.vp_error_screen, 31);
        sViewsWithIds.put(R.id.vp_err_msg, 32);
        sViewsWithIds.put(R.id.vp_err_tap_msg, 33);
        sViewsWithIds.put(R.id.scrollToTopFAB, 34);
    }
    /**
     * Containers at slots 1–3 that hold the included sections; they have no public field and are
     * kept so their tags can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;

    /**
     * mapBindings walks the view tree under root once and fills a 35-element array, which the
     * private constructor then unpacks by index.
     */
    public FragmentViewprofileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentViewprofileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the local field count, one observable slot per included binding, matching
        // localFieldId 0–13 in onFieldChange. The casts must follow the parent constructor's
        // parameter order and the slot numbers above; for example, bindings[25] is
        // R.id.accpt_mem_img.
        super(bindingComponent, root, 14
            , (Util.CircleImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (VpBannerLayoutBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (VpDicsoverLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (VpHeaderNewBinding) bindings[5]
            , (VpMavLayoutBinding) bindings[11]
            , (VpPiInfoBinding) bindings[6]
            , (VpPrfmaylikeLayoutBinding) bindings[9]
            , (VpPpInfoNewBinding) bindings[8]
            , (VpPhotoHeaderBinding) bindings[4]
            , (ProgressBarBinding) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (PayProStickyBinding) bindings[16]
            , (EiAcceptUndoBinding) bindings[17]
            , (ViewprofilePromoBinding) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (VpSupUnblkLayBinding) bindings[15]
            , (VpSupEipmLayBinding) bindings[14]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to locate this container, now that the reference is
        // held in a field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registers each included binding as a child of this one, so a rebind a child requests is
        // routed through this parent's binding pass.
        setContainedBinding(this.vpBannerLayout);
        this.vpCoordinateLayout.setTag(null);
        setContainedBinding(this.vpDiscoverLayout);
        setContainedBinding(this.vpHeaderLayout);
        setContainedBinding(this.vpMAVLayout);
        setContainedBinding(this.vpPIinfo);
        setContainedBinding(this.vpPMLLayout);
        setContainedBinding(this.vpPPinfo);
        setContainedBinding(this.vpPhotoLayout);
        setContainedBinding(this.vpProgressBar);
        setContainedBinding(this.vpSubiconsContainerPaymen);
        setContainedBinding(this.vpToastLayout);
        setContainedBinding(this.vpViewProfilePromo);
        setContainedBinding(this.vpsupUnblckLayout);
        setContainedBinding(this.vpsupeimpLayout);
        // Stores this binding on the root view, so a later bind on the same view can find it
        // instead of mapping the tree again.
        setRootTag(root);
        // Starts fully dirty, so the first pass binds every child even if setViewModel is never
        // called.
        invalidateAll();
    }

    /**
     * Replaces the flags with only bit 15 (0x8000) rather than OR-ing it in; executeBindings
     * treats that bit like a view-model change. Each child is invalidated too, then one rebind is
     * scheduled for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        vpPhotoLayout.invalidateAll();
        vpHeaderLayout.invalidateAll();
        vpPIinfo.invalidateAll();
        vpDiscoverLayout.invalidateAll();
        vpPPinfo.invalidateAll();
        vpPMLLayout.invalidateAll();
        vpBannerLayout.invalidateAll();
        vpMAVLayout.invalidateAll();
        vpProgressBar.invalidateAll();
        vpViewProfilePromo.invalidateAll();
        vpsupeimpLayout.invalidateAll();
        vpsupUnblckLayout.invalidateAll();
        vpSubiconsContainerPaymen.invalidateAll();
        vpToastLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own bits under the lock, then each child outside it, in a fixed order, returning
     * at the first one with work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vpPhotoLayout.hasPendingBindings()) {
            return true;
        }
        if (vpHeaderLayout.hasPendingBindings()) {
            return true;
        }
        if (vpPIinfo.hasPendingBindings()) {
            return true;
        }
        if (vpDiscoverLayout.hasPendingBindings()) {
            return true;
        }
        if (vpPPinfo.hasPendingBindings()) {
            return true;
        }
        if (vpPMLLayout.hasPendingBindings()) {
            return true;
        }
        if (vpBannerLayout.hasPendingBindings()) {
            return true;
        }
        if (vpMAVLayout.hasPendingBindings()) {
            return true;
        }
        if (vpProgressBar.hasPendingBindings()) {
            return true;
        }
        if (vpViewProfilePromo.hasPendingBindings()) {
            return true;
        }
        if (vpsupeimpLayout.hasPendingBindings()) {
            return true;
        }
        if (vpsupUnblckLayout.hasPendingBindings()) {
            return true;
        }
        if (vpSubiconsContainerPaymen.hasPendingBindings()) {
            return true;
        }
        if (vpToastLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 32 is accepted and routed to setViewModel; any other id changes nothing and
     * returns false, telling the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((ViewProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 14 (0x4000) by OR-ing, so two calls before a frame still give one binding pass
     * with the latest model. Null is accepted and is passed on to the eight children as null.
     */
    @Override
    public void setViewModel(@Nullable ViewProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Gives the same owner to every included binding so their observed data follows one lifecycle;
     * a child added to the layout must also be added here, in invalidateAll, hasPendingBindings
     * and executeBindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vpPhotoLayout.setLifecycleOwner(lifecycleOwner);
        vpHeaderLayout.setLifecycleOwner(lifecycleOwner);
        vpPIinfo.setLifecycleOwner(lifecycleOwner);
        vpDiscoverLayout.setLifecycleOwner(lifecycleOwner);
        vpPPinfo.setLifecycleOwner(lifecycleOwner);
        vpPMLLayout.setLifecycleOwner(lifecycleOwner);
        vpBannerLayout.setLifecycleOwner(lifecycleOwner);
        vpMAVLayout.setLifecycleOwner(lifecycleOwner);
        vpProgressBar.setLifecycleOwner(lifecycleOwner);
        vpViewProfilePromo.setLifecycleOwner(lifecycleOwner);
        vpsupeimpLayout.setLifecycleOwner(lifecycleOwner);
        vpsupUnblckLayout.setLifecycleOwner(lifecycleOwner);
        vpSubiconsContainerPaymen.setLifecycleOwner(lifecycleOwner);
        vpToastLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from child localFieldId to its handler using the flag mapping below; for
     * example, id 8 is vpToastLayout and sets 0x100. Ids outside 0–13 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVpViewProfilePromo((ViewprofilePromoBinding) object, fieldId);
            case 1 :
                return onChangeVpBannerLayout((VpBannerLayoutBinding) object, fieldId);
            case 2 :
                return onChangeVpPIinfo((VpPiInfoBinding) object, fieldId);
            case 3 :
                return onChangeVpPhotoLayout((VpPhotoHeaderBinding) object, fieldId);
            case 4 :
                return onChangeVpsupUnblckLayout((VpSupUnblkLayBinding) object, fieldId);
            case 5 :
                return onChangeVpPMLLayout((VpPrfmaylikeLayoutBinding) object, fieldId);
            case 6 :
                return onChangeVpMAVLayout((VpMavLayoutBinding) object, fieldId);
            case 7 :
                return onChangeVpDiscoverLayout((VpDicsoverLayoutBinding) object, fieldId);
            case 8 :
                return onChangeVpToastLayout((EiAcceptUndoBinding) object, fieldId);
            case 9 :
                return onChangeVpProgressBar((ProgressBarBinding) object, fieldId);
            case 10 :
                return onChangeVpPPinfo((VpPpInfoNewBinding) object, fieldId);
            case 11 :
                return onChangeVpSubiconsContainerPaymen((PayProStickyBinding) object, fieldId);
            case 12 :
                return onChangeVpsupeimpLayout((VpSupEipmLayBinding) object, fieldId);
            case 13 :
                return onChangeVpHeaderLayout((VpHeaderNewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its child's bit only when fieldId is 0 and returns true so a rebind
     * follows; any other fieldId is ignored. Example: a promo change with fieldId 0 sets bit 0
     * (0x1).
     */
    private boolean onChangeVpViewProfilePromo(ViewprofilePromoBinding VpViewProfilePromo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpBannerLayout(VpBannerLayoutBinding VpBannerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpPIinfo(VpPiInfoBinding VpPIinfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpPhotoLayout(VpPhotoHeaderBinding VpPhotoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpsupUnblckLayout(VpSupUnblkLayBinding VpsupUnblckLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpPMLLayout(VpPrfmaylikeLayoutBinding VpPMLLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpMAVLayout(VpMavLayoutBinding VpMAVLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpDiscoverLayout(VpDicsoverLayoutBinding VpDiscoverLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpToastLayout(EiAcceptUndoBinding VpToastLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpProgressBar(ProgressBarBinding VpProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpPPinfo(VpPpInfoNewBinding VpPPinfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpSubiconsContainerPaymen(PayProStickyBinding VpSubiconsContainerPaymen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpsupeimpLayout(VpSupEipmLayBinding VpsupeimpLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last of the child handlers, using bit 13 (0x2000); bit 14 stays reserved for the view model
     * and bit 15 for invalidateAll.
     */
    private boolean onChangeVpHeaderLayout(VpHeaderNewBinding VpHeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of the bits and clears them under the lock, so a change that arrives during
     * this pass sets fresh bits and gets its own later pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldenor.viewmodel.viewProfile.ViewProfileViewModel viewModel = mViewModel;

        // The mask 0xc000 covers bit 14 (setViewModel) and bit 15 (invalidateAll). Example: if
        // only the promo child changed, 0x1 & 0xc000 = 0, so no setter runs, though the child
        // still binds below; after setViewModel, 0x4000 & 0xc000 = 0x4000, so all eight receive
        // the model.
        if ((dirtyFlags & 0xc000L) != 0) {
                    vpBannerLayout.setBannerModel(viewModel);
                    vpHeaderLayout.setPiheaderModel(viewModel);
                    vpPIinfo.setPiviewModel(viewModel);
                    vpSubiconsContainerPaymen.setStickyviewModel(viewModel);
                    vpToastLayout.setEiviewModel(viewModel);
                    vpViewProfilePromo.setPromoviewModel(viewModel);
                    vpsupUnblckLayout.setSubunblkviewModel(viewModel);
                    vpsupeimpLayout.setSubeiviewModel(viewModel);
        }
        // Runs the pending bindings of all fourteen children on every pass, whichever bits were
        // set; the order of these calls is the order in which the children bind.
        ViewDataBinding.executeBindingsOn(vpPhotoLayout);
        ViewDataBinding.executeBindingsOn(vpHeaderLayout);
        ViewDataBinding.executeBindingsOn(vpPIinfo);
        ViewDataBinding.executeBindingsOn(vpDiscoverLayout);
        ViewDataBinding.executeBindingsOn(vpPPinfo);
        ViewDataBinding.executeBindingsOn(vpPMLLayout);
        ViewDataBinding.executeBindingsOn(vpBannerLayout);
        ViewDataBinding.executeBindingsOn(vpMAVLayout);
        ViewDataBinding.executeBindingsOn(vpProgressBar);
        ViewDataBinding.executeBindingsOn(vpViewProfilePromo);
        ViewDataBinding.executeBindingsOn(vpsupeimpLayout);
        ViewDataBinding.executeBindingsOn(vpsupUnblckLayout);
        ViewDataBinding.executeBindingsOn(vpSubiconsContainerPaymen);
        ViewDataBinding.executeBindingsOn(vpToastLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vpViewProfilePromo
        flag 1 (0x2L): vpBannerLayout
        flag 2 (0x4L): vpPIinfo
        flag 3 (0x8L): vpPhotoLayout
        flag 4 (0x10L): vpsupUnblckLayout
        flag 5 (0x20L): vpPMLLayout
        flag 6 (0x40L): vpMAVLayout
        flag 7 (0x80L): vpDiscoverLayout
        flag 8 (0x100L): vpToastLayout
        flag 9 (0x200L): vpProgressBar
        flag 10 (0x400L): vpPPinfo
        flag 11 (0x800L): vpSubiconsContainerPaymen
        flag 12 (0x1000L): vpsupeimpLayout
        flag 13 (0x2000L): vpHeaderLayout
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
