/*
 * Implements the banner binding: maps the inflated views into six slots, hands them to the
 * superclass fields, and wires one click callback on the banner image to the model's onClick.
 * mDirtyFlags, read and cleared under the object lock, is the only state that setters and
 * executeBindings share. The constructor ends with invalidateAll so the first pass attaches the
 * listener. The model is read only when a click arrives, so the listener stays attached across
 * model changes, and a null model turns clicks into no-ops.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

public class VpBannerLayoutBindingImpl extends VpBannerLayoutBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the private constructor casts; for example, load_more_tab_view
        // goes to slot 5 and becomes loadMoreTabView.
        sViewsWithIds.put(R.id.vpBannerLayout, 2);
        sViewsWithIds.put(R.id.view_similar_loading, 3);
        sViewsWithIds.put(R.id.load_more_progressBar, 4);
        sViewsWithIds.put(R.id.load_more_tab_view, 5);
    }
    // 0x1: banner model changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback121;

    public VpBannerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VpBannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. bindings[0] is the root
        // ConstraintLayout and is stored as vpBannerContainer.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the tags on the two views mapBindings located by tag, the root container and the
        // banner image.
        this.vpBannerContainer.setTag(null);
        this.vpBannerImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback121 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so the first executeBindings attaches mCallback121.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any 0x1 bit, which is harmless because executeBindings
                // reads only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the starting -1 and a lone 0x1 from
        // setBannerModel.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Other ids return false with no change, and a wrong type
        // under id 3 throws ClassCastException.
        if (3 == variableId) {
            setBannerModel((com.seldenor.viewmodel.viewProfile.ViewProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBannerModel(@Nullable com.seldenor.viewmodel.viewProfile.ViewProfileViewModel BannerModel) {
        // The field is stored before the flag and notification. Clicks read it directly, so a new
        // model takes effect for clicks even before a rebind.
        this.mBannerModel = BannerModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs mid-pass leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A model change alone (0x1) leaves the views untouched; only a full rebind attaches the
        // listener.
        if ((dirtyFlags & 0x2L) != 0) {
            // batch finished
            this.vpBannerImg.setOnClickListener(mCallback121);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.seldenor.viewmodel.viewProfile.ViewProfileViewModel bannerModel = mBannerModel;
        boolean bannerModel_Present_DataSetsNotNull = false;

        // The field was copied into a local once, so a concurrent setter cannot null it between
        // this check and the call. A null model makes the click a no-op.
        bannerModel_Present_DataSetsNotNull = (bannerModel) != (null);
        if (bannerModel_Present_DataSetsNotNull) {
            bannerModel.onClick(callbackArg_0);
        }
    }
}
