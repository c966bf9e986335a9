/*
 * Binds a profile-header layout to a ViewProfileViewModel, passes that model to an included
 * sub-icons binding, and sends clicks from two views back to the model. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, then applies only the blocks whose masks match. The two
 * included bindings are observed as local fields 0 and 1. Lifecycle owner, invalidation and
 * pending-binding checks are passed down to both of them.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.BR;
import com.seldenor.R;

public class VpHeaderNewBindingImpl extends VpHeaderNewBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 34 must equal the count passed to mapBindings, giving slots 0 to 33 that
        // the private constructor casts by index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // Slot 3 (vpCommunication) hosts two included layouts, whose bindings land in slots 4 and
        // 5.
        sIncludes.setIncludes(3, 
            new String[] {"vp_secsubicons", "vp_similarprf_layout"},
            new int[] {4, 5},
            new int[] {R.layout.vp_secsubicons,
                R.layout.vp_similarprf_layout});
        // Maps view ids to slots 6 to 33. Slots 0 to 3 are not listed here; they are the tagged
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vpTagLayout, 6);
        sViewsWithIds.put(R.id.vpVerifiedTxt, 7);
        sViewsWithIds.put(R.id.vpPremiumTxt, 8);
        sViewsWithIds.put(R.id.vpMutalTxt, 9);
        sViewsWithIds.put(R.id.vpRecentlyTxt, 10);
        sViewsWithIds.put(R.id.vpNameTxt, 11);
        sViewsWithIds.put(R.id.vpIdTxt, 12);
        sViewsWithIds.put(R.id.chat_divider, 13);
        sViewsWithIds.put(R.id.vpBothLayout, 14);
        sViewsWithIds.put(R.id.vpBothTxt, 15);
        sViewsWithIds.put(R.id.vpMatchScoreLayout, 16);
        sViewsWithIds.put(R.id.vpMatchScoreTxt, 17);
        sViewsWithIds.put(R.id.vpMatchScoreValue, 18);
        sViewsWithIds.put(R.id.vpMatchProgress, 19);
        sViewsWithIds.put(R.id.vp_shortlist_cal_chat_container, 20);
        sViewsWithIds.put(R.id.horizontalScroll_linear, 21);
        sViewsWithIds.put(R.id.shortlistedHolder, 22);
        sViewsWithIds.put(R.id.vpTxtShortlistIcon, 23);
        sViewsWithIds.put(R.id.vpTxtShortlist, 24);
        sViewsWithIds.put(R.id.callHolder, 25);
        sViewsWithIds.put(R.id.vpTxtcallIcon, 26);
        sViewsWithIds.put(R.id.vpTxtcall, 27);
        sViewsWithIds.put(R.id.VideocallHolder, 28);
        sViewsWithIds.put(R.id.vpTxtVideoIcon, 29);
        sViewsWithIds.put(R.id.vpTxtVideo, 30);
        sViewsWithIds.put(R.id.chatHolder, 31);
        sViewsWithIds.put(R.id.vpTxtChatIcon, 32);
        sViewsWithIds.put(R.id.vpTxtChat, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click wrapper with source id 1; executeBindings attaches it to vpOnlineTxt.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    /**
     * Click wrapper with source id 2; executeBindings attaches it to callnow.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    public VpHeaderNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private VpHeaderNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two included bindings that onFieldChange
        // handles. The casts must follow the superclass parameter order, so reordering slots here
        // would put views into the wrong fields.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.seldenor.databinding.VpSecsubiconsBinding) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[20]
            , (com.seldenor.databinding.VpSimilarprfLayoutBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.callnow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vpCommunication.setTag(null);
        this.vpOnlineTxt.setTag(null);
        // Registering the includes is what routes their change events into onFieldChange.
        setContainedBinding(this.vpSecsubicons);
        setContainedBinding(this.vpSimilarLayout);
        setRootTag(root);
        // listeners
        mCallback122 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        mCallback123 = new com.seldenor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value collapses to 0x8.
                // The next pass then matches both masks: 0x8 & 0x8 attaches the listeners, and 0x8
                // & 0xc forwards the model, even a null one.
                mDirtyFlags = 0x8L;
        }
        vpSecsubicons.invalidateAll();
        vpSimilarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the includes are asked afterwards, outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vpSecsubicons.hasPendingBindings()) {
            return true;
        }
        if (vpSimilarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is taken. Any other id returns false, so the caller knows this
        // binding did not use it.
        if (19 == variableId) {
            setPiheaderModel((com.seldenor.viewmodel.viewProfile.ViewProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPiheaderModel(@Nullable com.seldenor.viewmodel.viewProfile.ViewProfileViewModel PiheaderModel) {
        // The model is stored before the 0x4 bit is set, so the rebind that follows reads the new
        // value.
        this.mPiheaderModel = PiheaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vpSecsubicons.setLifecycleOwner(lifecycleOwner);
        vpSimilarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Per the flag mapping, field 0 is vpSimilarLayout and field 1 is vpSecsubicons. Any other id
     * returns false and triggers no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVpSimilarLayout((com.seldenor.databinding.VpSimilarprfLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVpSecsubicons((com.seldenor.databinding.VpSecsubiconsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1. No mask in executeBindings tests that
     * bit; it only makes the binding count as pending.
     */
    private boolean onChangeVpSimilarLayout(com.seldenor.databinding.VpSimilarprfLayoutBinding VpSimilarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, but for bit 0x2 and the sub-icons include.
     */
    private boolean onChangeVpSecsubicons(com.seldenor.databinding.VpSecsubiconsBinding VpSecsubicons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means any change made during this pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once keeps every use in this pass on the same instance, even if
        // setPiheaderModel runs concurrently.
        com.seldenor.viewmodel.viewProfile.ViewProfileViewModel piheaderModel = mPiheaderModel;
        if ((dirtyFlags & 0x8L) != 0) {

            this.callnow.setOnClickListener(mCallback123);
            this.vpOnlineTxt.setOnClickListener(mCallback122);
        }
        // 0xc is 0x4 | 0x8, so a new model or a full invalidate forwards it. For example, a plain
        // setPiheaderModel gives 0x4: the model is forwarded but the listeners are not attached
        // again.
        if ((dirtyFlags & 0xcL) != 0) {

            this.vpSecsubicons.setSubviewModel(piheaderModel);
        }
        // The includes are executed on every pass, whatever the bits; each one applies only its
        // own pending flags.
        executeBindingsOn(vpSecsubicons);
        executeBindingsOn(vpSimilarLayout);
    }

    // both click sources (1: vpOnlineTxt, 2: callnow) go to the view model
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        com.seldenor.viewmodel.viewProfile.ViewProfileViewModel piheaderModel = mPiheaderModel;
        boolean piheaderModelJavaLangObjectNull = false;



        // True when the model is non-null; a click that arrives while no model is set is dropped.
        piheaderModelJavaLangObjectNull = (piheaderModel) != (null);
        if ((sourceId == 1 || sourceId == 2) && piheaderModelJavaLangObjectNull) {



            piheaderModel.onClick(callbackArg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vpSimilarLayout
        flag 1 (0x2L): vpSecsubicons
        flag 2 (0x4L): piheaderModel
        flag 3 (0x8L): null
    flag mapping end*/
}
