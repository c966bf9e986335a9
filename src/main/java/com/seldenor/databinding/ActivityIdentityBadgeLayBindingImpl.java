/*
 * Concrete binding for the identity badge layout. It maps the layout's twelve views into the base
 * fields, sets up four click listeners and sends each click to the current IdentityBadgeViewModel.
 * The constructor ends with invalidateAll, which marks the listener bit dirty and requests a
 * rebind; executeBindings attaches the listeners when that bit is set. Each listener has its own
 * source id, but all four cases call the same onClick on the model with the clicked view. Dirty
 * flags are read and written under the object's lock.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;
import com.seldenor.viewmodel.identitybadge.IdentityBadgeViewModel;

public class ActivityIdentityBadgeLayBindingImpl extends ActivityIdentityBadgeLayBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the seven views that have no click handling to slots 5 to 11 of the array
     * mapBindings fills. Slots 0 to 4 hold the root and the four clickable views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback125;
    private final View.OnClickListener mCallback126;
    private final View.OnClickListener mCallback127;
    private final View.OnClickListener mCallback128;
    /**
     * Bit 2 means the listeners need attaching and bit 1 means a new view model. Starting at -1
     * sets every bit until invalidateAll narrows the value to 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.identity_img, 5);
        sViewsWithIds.put(R.id.identity_info_txt, 6);
        sViewsWithIds.put(R.id.title_badge, 7);
        sViewsWithIds.put(R.id.age_name_dob_txt, 8);
        sViewsWithIds.put(R.id.badge_upload_info_txt, 9);
        sViewsWithIds.put(R.id.tvContentImg1, 10);
        sViewsWithIds.put(R.id.tvContent1, 11);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public ActivityIdentityBadgeLayBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 12 is the size of the view array, one slot for each index the private constructor reads.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityIdentityBadgeLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (TextView) objects[8], (AppCompatImageView) objects[4], (TextView) objects[9], (TextView) objects[2], (AppCompatImageView) objects[1], (ImageView) objects[5], (TextView) objects[6], (TextView) objects[7], (TextView) objects[11], (ImageView) objects[10], (TextView) objects[3]);
        // Tags are cleared on each view read from slots 0 to 4 before setRootTag gives the root
        // its binding tag.
        this.arrowImg.setTag(null);
        this.chooseDocumentTxt.setTag(null);
        this.closeImg.setTag(null);
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        this.viewBadgesTxt.setTag(null);
        setRootTag(root);
        // Source ids link each listener to a case in _internalCallbackOnClick: closeImg uses 1,
        // chooseDocumentTxt 2, viewBadgesTxt 3 and arrowImg 4.
        this.mCallback128 = new OnClickListener(this, 4);
        this.mCallback126 = new OnClickListener(this, 2);
        this.mCallback127 = new OnClickListener(this, 3);
        this.mCallback125 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 33 is the only variable id this binding accepts; any other id returns false, so the
        // caller knows nothing was set.
        if (33 == variableId) {
            setViewmodel((IdentityBadgeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable IdentityBadgeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Sets bit 1, but executeBindings acts only on bit 2, so a new model updates no view
            // and is simply read by the next click.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step keeps any change made during the
            // view updates for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            this.arrowImg.setOnClickListener(this.mCallback128);
            this.chooseDocumentTxt.setOnClickListener(this.mCallback126);
            this.closeImg.setOnClickListener(this.mCallback125);
            this.viewBadgesTxt.setOnClickListener(this.mCallback127);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                // The model is read at click time, so a model set after the listeners were
                // attached still gets the click; with no model the click is ignored.
                IdentityBadgeViewModel identityBadgeViewModel = this.mViewmodel;
                if (identityBadgeViewModel != null) {
                    identityBadgeViewModel.onClick(callbackArg_0);
                    return;
                }
                return;
            case 2:
                IdentityBadgeViewModel identityBadgeViewModel2 = this.mViewmodel;
                if (identityBadgeViewModel2 != null) {
                    identityBadgeViewModel2.onClick(callbackArg_0);
                    return;
                }
                return;
            case 3:
                IdentityBadgeViewModel identityBadgeViewModel3 = this.mViewmodel;
                if (identityBadgeViewModel3 != null) {
                    identityBadgeViewModel3.onClick(callbackArg_0);
                    return;
                }
                return;
            case 4:
                IdentityBadgeViewModel identityBadgeViewModel4 = this.mViewmodel;
                if (identityBadgeViewModel4 != null) {
                    identityBadgeViewModel4.onClick(callbackArg_0);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
