/*
 * Concrete binding for call_history_log_item. A static table maps view ids to slots, mapBindings
 * fills a 12-slot array from the root, and the private constructor casts each slot into the
 * parent's fields. The layout has no variables or expressions, so the dirty-flag methods only
 * track whether a rebind is pending and never write to a view.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class CallHistoryLogItemBindingImpl extends CallHistoryLogItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the array that mapBindings fills. Slot
        // 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ch_profile_bg_civ, 1);
        sViewsWithIds.put(R.id.ch_profile_civ, 2);
        sViewsWithIds.put(R.id.ch_profileName_tv, 3);
        sViewsWithIds.put(R.id.vc_overflow, 4);
        sViewsWithIds.put(R.id.ch_profileId_tv, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.ch_onlineStatus_tv, 7);
        sViewsWithIds.put(R.id.video_call_icon, 8);
        sViewsWithIds.put(R.id.video_call_message, 9);
        sViewsWithIds.put(R.id.vc_messageTime_tv, 10);
        sViewsWithIds.put(R.id.horizontal_divider, 11);
    }

    public CallHistoryLogItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is eleven mapped ids plus the root in slot 0. Mapping another id to index 12 would
        // require raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CallHistoryLogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. The casts pair slots with constructor parameters, so slot 7,
        // mapped from ch_onlineStatus_tv, becomes chOnlineStatusTv.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (Util.CircleImageView) bindings[1]
            , (Util.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // callHistoryholder is slot 0, the root, and its tag is cleared after mapping.
        this.callHistoryholder.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, which the field initializer sets after
                // super returns and before this constructor body runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and returns true without storing anything, since the layout declares
     * no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, executing bindings only clears the flags, which makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
