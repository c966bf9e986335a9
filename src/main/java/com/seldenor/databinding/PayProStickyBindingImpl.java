/*
 * Concrete binding for pay_pro_sticky that wires two click listeners to the ViewProfileViewModel.
 * The constructor maps the tree into a five-slot array and assigns the views by index. It then
 * builds the two listeners and calls invalidateAll, which sets the full-rebind bit so that the
 * first executeBindings attaches the listeners. setStickyviewModel only stores the model and marks
 * bit 0x1. The listeners read mStickyviewModel when clicked, so a later model change needs no
 * rebinding of views. mDirtyFlags is read and written under the object's lock.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public class PayProStickyBindingImpl extends PayProStickyBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1 have no entry here; they
        // hold the two views whose tags the constructor clears.
        sViewsWithIds.put(R.id.payment_promo_bottom, 2);
        sViewsWithIds.put(R.id.left_menu_user_status_m, 3);
        sViewsWithIds.put(R.id.left_menu_user_status_f, 4);
    }

    private final View.OnClickListener mUpgradeNewFooterCallback;

    private final View.OnClickListener mVpVsmAlreadyPaidUserCallback;

    // bit 0x1: stickyviewModel changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public PayProStickyBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the array length, one slot for each view handed to the superclass
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PayProStickyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((TextView) bindings[4]), ((TextView) bindings[3]), ((RelativeLayout) bindings[2]), ((AppCompatTextView) bindings[1]), ((LinearLayout) bindings[0])
                );
        this.upgradeNewFooter.setTag(null);
        this.vpVsmAlreadyPaidUser.setTag(null);
        setRootTag(root);
        // listeners
        mUpgradeNewFooterCallback = new OnClickListener(this, 2);
        mVpVsmAlreadyPaidUserCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with only the full-rebind bit. executeBindings tests
                // only that bit to decide whether to set the listeners.
                mDirtyFlags = 2;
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
        // Only variable id 25, the one setStickyviewModel notifies, is accepted. Any other id
        // returns false and changes nothing.
        if (25 == variableId) {
            setStickyviewModel((ViewProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStickyviewModel(ViewProfileViewModel Stickyviewmodel) {
        this.mStickyviewModel = Stickyviewmodel;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this always returns
        // false.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Both cases forward the clicked view to the model's onClick. A click before a model
            // is set does nothing.
            case 2: {
                ViewProfileViewModel stickyviewModel = mStickyviewModel;
                boolean stickyviewModelJavaLangObjectNull = false;

                stickyviewModelJavaLangObjectNull = (stickyviewModel) != (null);
                if (stickyviewModelJavaLangObjectNull) {
                    stickyviewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                ViewProfileViewModel stickyviewModel = mStickyviewModel;
                boolean stickyviewModelJavaLangObjectNull = false;

                stickyviewModelJavaLangObjectNull = (stickyviewModel) != (null);
                if (stickyviewModelJavaLangObjectNull) {
                    stickyviewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so bits set during the binding work below
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind sets the listeners. A pass with just bit 0x1 leaves the views
        // untouched, because the callbacks look up the model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.upgradeNewFooter.setOnClickListener(mUpgradeNewFooterCallback);
            this.vpVsmAlreadyPaidUser.setOnClickListener(mVpVsmAlreadyPaidUserCallback);
        }
    }
}
