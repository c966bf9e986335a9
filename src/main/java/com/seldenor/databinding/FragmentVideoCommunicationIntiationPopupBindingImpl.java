/*
 * Binds the popup layout by slot index, links the included video_ei_accept_undo binding as a
 * child, and tracks pending work in one dirty-flag word. Construction maps a 16-slot array once,
 * hands the slots to the parent constructor, tags the root and schedules a first pass through
 * invalidateAll. Invalidation, pending checks, lifecycle owner and execution are all forwarded to
 * the nested binding. Setting the view model only stores the reference, and executeBindings does
 * no view work of its own beyond clearing the flags and running the child.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;
import com.seldenor.ui.videocommunication.VideoCommunicationInitiationPopupFragment;

public class FragmentVideoCommunicationIntiationPopupBindingImpl extends FragmentVideoCommunicationIntiationPopupBinding {

    /**
     * Slots are 0 for the root, 1 for the included binding and 2 to 15 for views found by id; the
     * 16 here and in mapBindings must agree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits inside the view in slot 0 and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"video_ei_accept_undo"},
                new int[]{1}, new int[]{R.layout.video_ei_accept_undo});
        // Each id maps to a slot that the constructor reads in the parent's parameter order, e.g.
        // slot 14 becomes deviceSelectionSubmitTv and slot 2 deviceListLoader.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deviceListLoader, 2);
        sViewsWithIds.put(R.id.popUpMasterLayout, 3);
        sViewsWithIds.put(R.id.video_call_intiation_popup_close_iv, 4);
        sViewsWithIds.put(R.id.userDetailsHolder, 5);
        sViewsWithIds.put(R.id.vc_profile_bg_civ, 6);
        sViewsWithIds.put(R.id.vc_profile_civ, 7);
        sViewsWithIds.put(R.id.vc_profileName_tv, 8);
        sViewsWithIds.put(R.id.vc_profileId_tv, 9);
        sViewsWithIds.put(R.id.vc_content1, 10);
        sViewsWithIds.put(R.id.vc_content2, 11);
        sViewsWithIds.put(R.id.eiPMsentContent, 12);
        sViewsWithIds.put(R.id.device_selection_bg_holder, 13);
        sViewsWithIds.put(R.id.device_selection_submit_tv, 14);
        sViewsWithIds.put(R.id.eiPMSubmitLoader, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentVideoCommunicationIntiationPopupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array, so the private constructor
        // only casts slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentVideoCommunicationIntiationPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the nested binding is the only observed local, seen as id 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[2]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (ProgressBar) bindings[15]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (CircleImageView) bindings[6]
            , (CircleImageView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[4]
            , (VideoEiAcceptUndoBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the included binding as contained in this one before any pass runs.
        setContainedBinding(this.vpToastLayout);
        // Tags the root so a later bind call on the same view finds this instance.
        setRootTag(root);
        // Sets the flags and requests a pass, so the first frame binds even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value reports pending work; the lock guards the flags against
                // concurrent callers.
                mDirtyFlags = 4L;
        }
        vpToastLayout.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent with a dirty child still reports true.
        if (vpToastLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing.
        if (32 == variableId) {
            setViewModel((VideoCommunicationInitiationPopupFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoCommunicationInitiationPopupFragment ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so both follow one lifecycle.
        vpToastLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVpToastLayout((VideoEiAcceptUndoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVpToastLayout(VideoEiAcceptUndoBinding VpToastLayout, int fieldId) {
        // Only field id 0 marks bit 0x1 dirty; other ids return false and leave the flags as they
        // were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change arriving during the pass sets
            // them again rather than being lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(vpToastLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
