/*
 * Concrete full-screen-image binding that turns clicks on two buttons into view-model calls. The
 * constructor builds two OnClickListener objects with ids 1 and 2, and executeBindings attaches
 * them when the invalidate bit is set. At click time, _internalCallbackOnClick switches on the id
 * and calls onCloseClick or onUploadClick on whichever view model is current. setViewModel stores
 * the model, sets a dirty bit, notifies property observers and requests a rebind. mDirtyFlags is
 * read and written only under the binding's lock.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;
import com.seldenor.trustbadge.TrustFullScreenImageViewModel;

public class ActivityFullScreenImageBindingImpl extends ActivityFullScreenImageBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    /**
     * Listener with id 1, attached to backClose, which leads to onCloseClick.
     */
    private final View.OnClickListener mCallback360;

    /**
     * Listener with id 2, attached to the ImageButton in slot 2, which leads to onUploadClick.
     */
    private final View.OnClickListener mCallback361;

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Slot 2 has no field in the parent, so this class keeps it to attach the upload listener.
     */
    @NonNull
    private final ImageButton mboundView2;

    static {
        // Only slots 3 and 4 come from view ids. Slots 1 and 2 are the buttons with click
        // bindings, which mapBindings finds through their binding tags. The constructor clears
        // those tags afterwards.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivPreview, 3);
        sViewsWithIds.put(R.id.view_title, 4);
    }

    public ActivityFullScreenImageBindingImpl(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    @Override // com.seldenor.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int i, View view) {
        // Tapping backClose runs mCallback360, which was built with id 1, so this branch calls
        // onCloseClick. The view model is read on every click, so a model set after binding is
        // still used. An id other than 1 or 2 is ignored.
        if (i == 1) {
            TrustFullScreenImageViewModel trustFullScreenImageViewModel = this.mViewModel;
            if (trustFullScreenImageViewModel != null) {
                trustFullScreenImageViewModel.onCloseClick();
            }
        } else if (i != 2) {
        } else {
            TrustFullScreenImageViewModel trustFullScreenImageViewModel2 = this.mViewModel;
            if (trustFullScreenImageViewModel2 != null) {
                trustFullScreenImageViewModel2.onUploadClick();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and then cleared under the lock. A bit that setViewModel sets
            // on another thread during this pass is therefore kept for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the invalidate bit attaches the listeners. A view-model change, bit 1, needs no
        // view update, because the listeners look the model up at click time.
        if ((j & 2) != 0) {
            this.backClose.setOnClickListener(this.mCallback360);
            this.mboundView2.setOnClickListener(this.mCallback361);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is the bit that executeBindings checks before attaching the listeners.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Id 32 is the only variable, and it is the same id that setViewModel passes to
        // notifyPropertyChanged.
        if (32 != i) {
            return false;
        }
        setViewModel((TrustFullScreenImageViewModel) obj);
        return true;
    }

    @Override // com.seldenor.databinding.ActivityFullScreenImageBinding
    public void setViewModel(TrustFullScreenImageViewModel trustFullScreenImageViewModel) {
        this.mViewModel = trustFullScreenImageViewModel;
        synchronized (this) {
            // Marks the model change so that hasPendingBindings reports true until the next
            // rebind.
            this.mDirtyFlags |= 1;
        }
        // Observers of this binding hear about the change before the rebind is requested.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    private ActivityFullScreenImageBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (AppCompatImageButton) objArr[1], (ImageView) objArr[3], (TextView) objArr[4]);
        // All bits stay set until invalidateAll below narrows them to 2.
        this.mDirtyFlags = -1L;
        this.backClose.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        ImageButton imageButton = (ImageButton) objArr[2];
        this.mboundView2 = imageButton;
        imageButton.setTag(null);
        setRootTag(view);
        // Both listeners must exist before invalidateAll schedules the rebind that attaches them.
        // The ids given here are the ones that _internalCallbackOnClick switches on.
        this.mCallback361 = new OnClickListener(this, 2);
        this.mCallback360 = new OnClickListener(this, 1);
        invalidateAll();
    }
}
