/*
 * Supplies the concrete data binding for the receive-video-call edit layout. It maps the layout's
 * view tree into the seven typed fields and keeps a dirty flag, but binds no expressions, so
 * executeBindings only clears that flag. The public constructor collects the views through
 * mapBindings, and the private one hands them to the parent by slot number.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class ReceiveVideoCallEditLayoutBindingImpl extends ReceiveVideoCallEditLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, which makes eight
     * slots in all, matching the count given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.deviceListLoader, 1);
        sViewsWithIds.put(R.id.deviceListMasterLayout, 2);
        sViewsWithIds.put(R.id.edit_receive_video_call_close_iv, 3);
        sViewsWithIds.put(R.id.vcScrollView, 4);
        sViewsWithIds.put(R.id.deviceListRG, 5);
        sViewsWithIds.put(R.id.device_selection_bg_holder, 6);
        sViewsWithIds.put(R.id.device_selection_submit_tv, 7);
    }

    public ReceiveVideoCallEditLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an eight-entry array using the slot numbers from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReceiveVideoCallEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by number, not by array order, so they fit the parent's parameter
        // order; for example, deviceListRG is slot 5 and editReceiveVideoCallCloseIv is slot 3.
        // The 0 is the local field count, meaning no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers run before this body, so mDirtyFlags starts as all ones and
        // invalidateAll then replaces it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is recognised. Any other id leaves the binding unchanged and
        // returns false.
        if (32 == variableId) {
            setViewModel((com.seldenor.ui.callhistory.CallHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.seldenor.ui.callhistory.CallHistoryViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, executing only marks the binding clean.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
