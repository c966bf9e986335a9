/*
 * Concrete binding for the declined promo layout, with no variables or expressions to evaluate.
 * mapBindings walks the view tree and uses sViewsWithIds to fill a three-slot array: slot 0 is the
 * root LinearLayout, slot 1 firstTxt and slot 2 promo_btn_photo. The private constructor casts
 * these into fields, then tags the root and requests the first rebind.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class InboxDeclinedPromoBindingImpl extends InboxDeclinedPromoBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * The root view is kept only here, since the superclass has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.firstTxt, 1);
        InboxDeclinedPromoBindingImpl.sViewsWithIds.put(R.id.promo_btn_photo, 2);
    }
    
    public InboxDeclinedPromoBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, InboxDeclinedPromoBindingImpl.sIncludes, InboxDeclinedPromoBindingImpl.sViewsWithIds));
    }
    
    private InboxDeclinedPromoBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (TextView)array[1], (AppCompatTextView)array[2]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing just marks the binding clean until
            // invalidateAll sets the flag again.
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
        return true;
    }
}
