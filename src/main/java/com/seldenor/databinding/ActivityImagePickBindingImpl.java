/*
 * Concrete binding for the image pick screen, whose one nested binding is the included
 * bottom_sheet_gallery layout. The static tables tell mapBindings to put that include at slot 1
 * and six id-matched views at slots 2 to 7. The constructor reads them into the base fields and
 * registers the include, so its changes come back through onFieldChange. invalidateAll,
 * setLifecycleOwner and hasPendingBindings also act on the nested binding, and executeBindings
 * clears this binding's flags before running the nested one's pending work.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.trustbadge.TrustImagePickerViewModel;

public class ActivityImagePickBindingImpl extends ActivityImagePickBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final CoordinatorLayout mboundView0;

    static {
        // 8 is the slot count. setIncludes records that the root at slot 0 contains
        // bottom_sheet_gallery, placed at slot 1 and built from that layout id.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"bottom_sheet_gallery"}, new int[]{1}, new int[]{R.layout.bottom_sheet_gallery});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flCameraContainer, 2);
        sViewsWithIds.put(R.id.actionbarBg, 3);
        sViewsWithIds.put(R.id.back_close, 4);
        sViewsWithIds.put(R.id.camera_title, 5);
        sViewsWithIds.put(R.id.rvStorageGallery, 6);
        sViewsWithIds.put(R.id.tvTakePic, 7);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public ActivityImagePickBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityImagePickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The one observed local field is the included bottomLayout, which onFieldChange receives
        // as local field 0.
        super(bindingComponent, root, 1, (View) objects[3], (AppCompatImageButton) objects[4], (BottomSheetGalleryBinding) objects[1], (TextView) objects[5], (FrameLayout) objects[2], (RecyclerView) objects[6], (TextView) objects[7]);
        setContainedBinding(this.bottomLayout);
        this.mboundView0 = (CoordinatorLayout) objects[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full refresh; bit 1 is set later by onChangeBottomLayout when the
            // include reports a change.
            this.mDirtyFlags = 4;
        }
        // Marks the nested binding dirty as well, so a full refresh of this screen also covers the
        // bottom sheet.
        this.bottomLayout.invalidateAll();
        requestRebind();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((TrustImagePickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TrustImagePickerViewModel ViewModel) {
        // Only the field is written: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBottomLayout((BottomSheetGalleryBinding) object, fieldId);
    }

    private boolean onChangeBottomLayout(BottomSheetGalleryBinding BottomLayout, int fieldId) {
        // Only field id 0 from the include counts, setting bit 1 and returning true; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared without being checked, since the only work here is running the
            // nested binding's pending updates.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.bottomLayout);
    }
}
