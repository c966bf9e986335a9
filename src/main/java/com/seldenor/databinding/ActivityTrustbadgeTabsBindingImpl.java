/*
 * Connects the views of an inflated trust badge tabs layout to the typed fields of
 * ActivityTrustbadgeTabsBinding and accepts a BadgeTabsViewModel through the variable id 32. The
 * constructor maps the root and twelve id-bearing views into a 13-slot array, passes the typed
 * views to the parent, and calls invalidateAll. setViewModel only stores the model.
 * executeBindings applies nothing and just clears the flags, so no view depends on the model.
 * mDirtyFlags is accessed under the instance lock.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class ActivityTrustbadgeTabsBindingImpl extends ActivityTrustbadgeTabsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 12. Slot 0 is the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cnslHeader, 1);
        sViewsWithIds.put(R.id.ivTopImage, 2);
        sViewsWithIds.put(R.id.tvTrustTopLbl, 3);
        sViewsWithIds.put(R.id.ivIntermediateClose, 4);
        sViewsWithIds.put(R.id.tlTrustTabs, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.vpTrustBadge, 7);
        sViewsWithIds.put(R.id.pbLoader, 8);
        sViewsWithIds.put(R.id.consentLayout, 9);
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.contenttxt, 11);
        sViewsWithIds.put(R.id.ctatxt, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTrustbadgeTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the root plus the twelve ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTrustbadgeTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot numbers. For example,
        // close comes first but is slot 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // The root takes slot 0, and its tag is cleared after mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets flag 1 (0x2) alone, replacing any pending bits.
                mDirtyFlags = 0x2l;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 routes to setViewModel. Any other id returns false.
        if (32 == variableId) {
            setViewModel((com.seldenor.viewmodel.trustbadge.BadgeTabsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldenor.viewmodel.trustbadge.BadgeTabsViewModel ViewModel) {
        // Only the field is updated. No dirty bit is set, no change is notified and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no bit leads to any view update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
