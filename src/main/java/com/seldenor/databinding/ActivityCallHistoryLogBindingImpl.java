/*
 * Concrete binding for activity_call_history_log. Its static tables map each view that has an id,
 * and the included progress_bar layout, to a slot index. The constructor asks mapBindings to fill
 * 12 slots from the inflated tree and passes the typed slots up to the parent class. A dirty-flag
 * word records pending work: invalidateAll and changes reported by the nested progress-bar binding
 * set it, and executeBindings clears it, all under the instance lock. The view model is only
 * stored, and executeBindings updates no views itself beyond rebinding the nested progress-bar
 * binding.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.ui.callhistory.CallHistoryViewModel;

public class ActivityCallHistoryLogBindingImpl extends ActivityCallHistoryLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the total slot count, the same count passed to mapBindings. Slot 1, the inner
        // LinearLayout, contains the progress_bar include, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"progress_bar"},
            new int[] {2},
            new int[] {R.layout.progress_bar});
        // Keys are view ids and values are slot indexes 3 to 11, which the constructor later casts
        // back to concrete view types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.callHistroytoolbar, 3);
        sViewsWithIds.put(R.id.iv_callHistoryBackIcon, 4);
        sViewsWithIds.put(R.id.tvCallHostroyLabel, 5);
        sViewsWithIds.put(R.id.callhistroyEmpty, 6);
        sViewsWithIds.put(R.id.emptymsg, 7);
        sViewsWithIds.put(R.id.receivedVideoCallLog, 8);
        sViewsWithIds.put(R.id.deviceName, 9);
        sViewsWithIds.put(R.id.callHistoryEditIcon, 10);
        sViewsWithIds.put(R.id.rvCallLog, 11);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * The slot-1 LinearLayout that hosts the include; this class keeps it only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityCallHistoryLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array indexed by the slot numbers from the two
        // static tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCallHistoryLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, index 0, which onFieldChange
        // uses for the nested progress-bar binding. The slot order differs from the parameter
        // order, so each index must match its view type in the layout. For example, bindings[10]
        // is the edit icon and bindings[2] is the progress-bar binding.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (com.seldenor.databinding.ProgressBarBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on the views this binding keeps, and setRootTag then tags the root with
        // this binding so a later bind on the same root can find it.
        this.activityMain.setTag(null);
        // Makes the progress-bar binding part of this one, so its pending bindings are run from
        // this binding's executeBindings.
        setContainedBinding(this.callHistoryProgressbar);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 bit is dropped. The nested binding is
                // invalidated too, so both bindings refresh together.
                mDirtyFlags = 0x4L;
        }
        callHistoryProgressbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either this binding's flags or the nested binding's pending work alone is enough to
            // return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (callHistoryProgressbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the only id this binding accepts, and it routes to setViewModel; any other id
        // leaves the binding untouched and returns false.
        if (32 == variableId) {
            setViewModel((com.seldenor.ui.callhistory.CallHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CallHistoryViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested progress-bar binding observes the same lifecycle as this one.
        callHistoryProgressbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the progress-bar binding, is observed; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCallHistoryProgressbar((com.seldenor.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallHistoryProgressbar(ProgressBarBinding CallHistoryProgressbar, int fieldId) {
        // fieldId 0 is treated as a change to the whole nested binding. It sets bit 0x1 and
        // returns true, which makes the base class request a rebind; any other fieldId is ignored.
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
            // Flags are cleared under the lock before the nested binding runs, so a change that
            // arrives during the run sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the nested progress-bar binding.
        executeBindingsOn(callHistoryProgressbar);
    }
}
