/*
 * Binds the notification footer: the whole footer view gets one click listener, which forwards the
 * clicked view to the handler. The listener is attached on a full rebind and reads mHandler on
 * each click. Replacing the handler therefore only stores it and queues a rebind that changes no
 * views.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;
import com.seldenor.notification.NotificationUtil;

public class FragmentNotificationFooterBindingImpl extends FragmentNotificationFooterBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The progress bar and text view are found by id into slots 1 and 2; slot 0 is the tagged
        // root, giving the three slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_more, 1);
        sViewsWithIds.put(R.id.view_more, 2);
    }
    private final android.view.View.OnClickListener mCallback124;

    // dirty flags: 0x1 handler, 0x2 full rebind
    private long mDirtyFlags = -1L;
    public FragmentNotificationFooterBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            );
        this.footerView.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one used, so _internalCallbackOnClick does not switch on it.
        mCallback124 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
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
        // Any other variable id returns false, so the caller knows the value was not applied.
        if (15 == variableId) {
            setHandler((NotificationUtil.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(NotificationUtil.ItemClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets 0x1, which executeBindings never checks; the handler takes effect at the next
            // click without the listener being rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // handler
        NotificationUtil.ItemClickHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        // A null handler means the click is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onItemClick(callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setHandler call during binding
            // queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind installs the listener; because the listener object never changes, one
        // attachment is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.footerView.setOnClickListener(mCallback124);
        }
    }
}
