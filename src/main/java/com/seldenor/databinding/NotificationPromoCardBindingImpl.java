/*
 * Turns clicks on the promo banner into calls on the current handle. The constructor maps the
 * single root view, creates one click callback and marks the binding dirty, so the first
 * executeBindings attaches that callback to the banner. Changing the handle only sets a dirty bit
 * and requests a rebind, because the click path reads mHandle when the click happens rather than
 * capturing it earlier. mDirtyFlags is read and written only while holding the object's lock.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.generated.callback.OnClickListener;
import com.seldenor.notification.NotificationUtil;

public class NotificationPromoCardBindingImpl extends NotificationPromoCardBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.view.View.OnClickListener mCallback137;

    // long field to indicate when bindings are dirty.
    private long mDirtyFlags = -1;

    public NotificationPromoCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 1, mapBindings yields an array whose slot 0 is the root view, which here
        // is the banner ImageView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NotificationPromoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        this.ivPromoBanner.setTag(null);
        // Records this binding on the root so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback137 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than OR-ing into them. Bit 0x2 is the
                // one executeBindings checks before attaching the click listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id of handle
        if (14 == variableId) {
            setHandle((NotificationUtil.ItemClickHandler) variable);
        }
        else {
            // Any id other than 14 leaves the binding untouched and returns false, so the caller
            // knows the variable was not handled here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandle(NotificationUtil.ItemClickHandler Handle) {
        this.mHandle = Handle;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings never tests, so a handle change does not
            // reattach the listener. The new handle takes effect on the next click because the
            // callback reads mHandle then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // The flags are copied and zeroed under the lock. A setter that runs during the pass
            // then marks fresh work instead of having its bit wiped after the fact.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor the flags are 0x2, so the listener is attached. After only a
        // setHandle the flags are 0x1, so nothing is done here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivPromoBanner.setOnClickListener(mCallback137);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean HandleJavaLangObjectNull = false;
        // The field is read once into a local so the null check and the call use the same handler.
        // With a null handle the click is simply dropped.
        NotificationUtil.ItemClickHandler Handle = mHandle;



        HandleJavaLangObjectNull = (Handle) != (null);
        if (HandleJavaLangObjectNull) {



            Handle.onItemClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handle
        flag 1 (0x2L): null
        finished */
}
