/*
 * Connects a layout's views to a ViewProfileViewModel and routes clicks on one text view to the
 * model's onClick. Pending work lives in one flag word guarded by synchronizing on this: bit 0x1
 * marks a changed model and 0x2 a full invalidation. executeBindings takes and clears the flags
 * under the lock, then installs the click listener only when 0x2 was set, which the constructor's
 * invalidateAll ensures. Setting a new model does not repeat that step, because the listener reads
 * the current model at click time.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public class VideoEiAcceptUndoBindingImpl extends VideoEiAcceptUndoBinding implements OnClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 come from this id table. Slot 0 is the root and slot 1 is myEiUndo, which
        // has no entry here and is found through its tag, so the array has 8 slots.
        sViewsWithIds.put(R.id.my_ei_result, 2);
        sViewsWithIds.put(R.id.toast_divider, 3);
        sViewsWithIds.put(R.id.my_req_undo, 4);
        sViewsWithIds.put(R.id.my_pm_undo, 5);
        sViewsWithIds.put(R.id.View_undo, 6);
        sViewsWithIds.put(R.id.Mail_undo, 7);
    }
    private long mDirtyFlags = -1;
    /**
     * Created once and reused. The 1 passed to OnClickListener comes back as sourceId in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback106;
    public VideoEiAcceptUndoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideoEiAcceptUndoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[3]
            );
        // The root and myEiUndo were located through their tags, which are cleared once mapping is
        // done.
        this.eiAcceptUndo.setTag(null);
        this.myEiUndo.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll schedules the first pass, which installs this listener.
        mCallback106 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x2, the bit that triggers the
                // listener step in executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 11 is the variable id for eiviewModel. Any other id returns false, telling the caller
        // the variable was not handled.
        if (11 == variableId) {
            setEiviewModel((ViewProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEiviewModel(ViewProfileViewModel EiviewModel) {
        this.mEiviewModel = EiviewModel;
        synchronized(this) {
            // OR keeps a pending full pass: flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about property 11 before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so the listener is set. A later setEiviewModel
        // with no invalidation leaves only 0x1, and this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.myEiUndo.setOnClickListener(mCallback106);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The field is read once into a local so that the null check and the call use the same
        // model. When it is null, the click is ignored.
        ViewProfileViewModel eiviewModel = mEiviewModel;
        boolean eiviewModelJavaLangObjectNull = false;

        eiviewModelJavaLangObjectNull = (eiviewModel) != (null);
        if (eiviewModelJavaLangObjectNull) {
            eiviewModel.onClick(callbackArg_0);
        }
    }
}
