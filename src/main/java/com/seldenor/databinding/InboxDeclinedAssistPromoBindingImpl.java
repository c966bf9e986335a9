/*
 * Concrete binding for the declined-assist promo layout; it holds no variables or expressions, so
 * a rebind only clears its dirty flag. The public constructor lets mapBindings collect the views
 * into an array, with slot 0 for the root and slot 1 for consultation. The private constructor
 * casts these into the superclass fields, tags the root and schedules a first rebind.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class InboxDeclinedAssistPromoBindingImpl extends InboxDeclinedAssistPromoBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; it is read and written only under this instance's lock.
     */
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.consultation, 1);
    }
    
    public InboxDeclinedAssistPromoBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, InboxDeclinedAssistPromoBindingImpl.sIncludes, InboxDeclinedAssistPromoBindingImpl.sViewsWithIds));
    }
    
    private InboxDeclinedAssistPromoBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (TextView)array[1], (LinearLayout)array[0]);
        // Set before invalidateAll, which immediately replaces it with 1 and requests a rebind.
        this.mDirtyFlags = -1L;
        this.inboxDecAssistLay.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports every variable as accepted, though none is stored.
        return true;
    }
}
