/*
 * Binds the trust badge screen layout: it maps the views, routes back-button clicks to
 * TrustBadgesViewModel.onBackClick, and tracks pending work in two dirty bits. The constructor
 * maps 7 slots, builds one click callback and calls invalidateAll. That sets flag 1, so the first
 * executeBindings attaches the callback to mBackImag. setViewModel stores the model and sets flag
 * 0. The model is not read during binding but at click time in _internalCallbackOnClick. Every
 * read and write of mDirtyFlags happens under the instance lock.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

/**
 * Implementing the Listener interface lets the shared OnClickListener object pass each click back
 * into _internalCallbackOnClick with its source id.
 */
public class ActivityTrustBadgeScreenBindingImpl extends ActivityTrustBadgeScreenBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not in this table. mBackImag is found by its binding tag instead, and that tag
        // is cleared in the constructor.
        sViewsWithIds.put(R.id.pbLoader, 2);
        sViewsWithIds.put(R.id.llPageContainer, 3);
        sViewsWithIds.put(R.id.badge_level_img, 4);
        sViewsWithIds.put(R.id.tvBadgeTitle, 5);
        sViewsWithIds.put(R.id.badges_recyclerview, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public ActivityTrustBadgeScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root at 0, mBackImag at 1 and the five ids at 2 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTrustBadgeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The tag is cleared once the view has been mapped, as it is for the root below.
        this.mBackImag.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The callback must exist before invalidateAll, because the first binding pass attaches
        // it.
        mCallback25 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the bit that triggers attaching the click listener, so a full
                // invalidate reattaches it.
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
        // Id 32 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false.
        if (32 == variableId) {
            setViewModel((com.seldenor.trustbadge.TrustBadgesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldenor.trustbadge.TrustBadgesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps other pending bits. For example, 0x2 | 0x1 gives 0x3, which still attaches
            // the listener on the next pass.
            mDirtyFlags |= 0x1l;
        }
        // Observers registered for property 32 are told the model changed, and then a rebind is
        // scheduled.
        notifyPropertyChanged(32);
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
            // The flags are copied and cleared under the lock, so a setViewModel call that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only flag 1 matters here. After setViewModel alone, dirtyFlags is 0x1, 0x1 & 0x2 is 0,
        // and the listener is not reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mBackImag.setOnClickListener(mCallback25);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the click happens, so a model set after binding still receives
        // clicks. sourceId is not checked because only one callback, with id 1, exists.
        com.seldenor.trustbadge.TrustBadgesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If no model is set, the click does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
