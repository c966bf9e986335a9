/*
 * Concrete binding for the record-video dialog layout, which has no variables and no observable
 * fields. The constructor maps the inflated tree into a four-slot array through the static ID
 * table, passes the three children to the parent constructor and then marks everything dirty.
 * executeBindings only clears that flag, because there are no expressions to evaluate. mDirtyFlags
 * is guarded by synchronizing on this, and it is the one piece of state linking invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class DialogRecordVideoBindingImpl extends DialogRecordVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view ID to its slot in the bindings array; slot 0 is kept for the root, so
     * the IDs take slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivCLose, 1);
        sViewsWithIds.put(R.id.tvUpload, 2);
        sViewsWithIds.put(R.id.tvRecord, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public DialogRecordVideoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus the three children with IDs; the array this builds goes to
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 makes hasPendingBindings report true until the next
            // executeBindings clears it; requestRebind schedules that run.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private DialogRecordVideoBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // The array slots follow sViewsWithIds: 1 is the close image, 3 is the record text and 2
        // is the upload text, so these casts must match that table. The zero field count means no
        // observables are tracked.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag so that the root can hold this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
