/*
 * Concrete binding for vp_equality_item that shows a survey answer in vpEqualityTxt. setVariable
 * routes the two variable ids to their setters. Setting the result raises dirty bit 1 and
 * schedules a rebind, and executeBindings later reads the result's answer and writes it to the
 * TextView. The view model setter only stores its argument, and nothing on screen depends on it
 * here.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seldenor.R;
import com.seldenor.model.api.entity.EQUALITYSURVEY;
import com.seldenor.viewmodel.viewProfile.EqualityItemModel;

public class VpEqualityItemBindingImpl extends VpEqualityItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public VpEqualityItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 13 selects the equality result and 33 the view model; any other id returns false.
        if (13 == variableId) {
            this.setEqualityResult((EQUALITYSURVEY) variable);
        } else if (33 == variableId) {
            this.setViewmodel((EqualityItemModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewmodel(EqualityItemModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setEqualityResult(EQUALITYSURVEY EqualityResult) {
        this.mEqualityResult = EqualityResult;
        synchronized(this) {
            // The flag is raised before notifyPropertyChanged and requestRebind, so the scheduled
            // pass already sees the new value as dirty.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // executeBindings treats this bit like a new result, because its mask includes 4.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs after this point raises its
            // flag again for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        EQUALITYSURVEY equalityResult = this.mEqualityResult;
        // Mask 5 covers bit 1 from setEqualityResult and bit 4 from invalidateAll. For example,
        // after construction dirtyFlags is 4, 4 & 5 = 4, so the text is written; a setViewmodel
        // call raises no bit and changes nothing.
        long dirtyFlags_1 = 5L;
        boolean equalityResultANS = false;
        String equalityResultANS1 = null;
        if ((dirtyFlags & dirtyFlags_1) != 0L) {
            // A null result leaves the answer null, which clears the text instead of throwing.
            if (equalityResult != null) {
                equalityResultANS = true;
            }

            if (equalityResultANS) {
                equalityResultANS1 = equalityResult.getANS();
            }
        }

        if ((dirtyFlags & dirtyFlags_1) != 0L) {
            // TextViewBindingAdapter skips the write when the new text matches what is already
            // shown.
            TextViewBindingAdapter.setText(this.vpEqualityTxt, equalityResultANS1);
        }
    }

    private VpEqualityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[3], (TextView)bindings[1], (View)bindings[2], (View)bindings[4]);
        // Slot 0 is the LinearLayout root and slot 1 the TextView. Neither is in sViewsWithIds, so
        // both are found by tag, which is why their tags are cleared below; slots 2 to 4 come from
        // sViewsWithIds.
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.vpEqualityTxt.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpEqualityView, 2);
        sViewsWithIds.put(R.id.vpEqualityImage, 3);
        sViewsWithIds.put(R.id.vpEqualityViewEnd, 4);
    }
}
