/*
 * Concrete binding for activity_contextual_promo. It copies views from the inflated tree into the
 * base class fields, keeps a dirty bitmask, and wires the close icon and the tvfmcnctav text to
 * the view model's onClick. Bit 0x2 is set by invalidateAll and makes executeBindings attach the
 * two click listeners. Bit 0x1 is set by setViewModel, but executeBindings reads nothing from the
 * model. Clicks arrive through _internalCallbackOnClick with source ids 1 and 2, and both read
 * mViewModel at click time, so a model set after binding is still used.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;

public class ActivityContextualPromoBindingImpl extends ActivityContextualPromoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // listeners
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback35;
    // dirty flag
    private  long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Lists slots 3 to 10 by id. Slots 0 to 2 (relativeparent, close, tvfmcnctav) are found
        // through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.parent, 4);
        sViewsWithIds.put(R.id.vc_profile_bg_civ, 5);
        sViewsWithIds.put(R.id.im_profile, 6);
        sViewsWithIds.put(R.id.tvConetnt, 7);
        sViewsWithIds.put(R.id.tvHeading, 8);
        sViewsWithIds.put(R.id.listview, 9);
        sViewsWithIds.put(R.id.tvoffers, 10);
    }

    public ActivityContextualPromoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slots 0 to 10, as indexed in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityContextualPromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (Util.CircleImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (Util.CircleImageView) bindings[5]
            );
        // Clears the binding tags on the three views that mapBindings located by tag rather than
        // by id.
        this.close.setTag(null);
        this.relativeparent.setTag(null);
        this.tvfmcnctav.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 2);
        // The source ids match the case labels in _internalCallbackOnClick: mCallback35 (id 1)
        // goes on close and mCallback36 (id 2) on tvfmcnctav.
        mCallback35 = new OnClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 from setViewModel is dropped;
                // executeBindings acts only on 0x2.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id this binding maps to viewModel. Any other id returns false and
        // changes nothing.
        if (32 == variableId) {
            setViewModel((com.seldenor.contextual_promo.ContextualPromoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldenor.contextual_promo.ContextualPromoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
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
            // Copies and clears under the lock, so bits set while this pass runs lead to another
            // rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only after invalidateAll()
        if ((dirtyFlags & 0x2L) != 0) {
            this.close.setOnClickListener(mCallback35);
            this.tvfmcnctav.setOnClickListener(mCallback36);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull1 = false;
                com.seldenor.contextual_promo.ContextualPromoViewModel viewModel1 = mViewModel;

                // Before setViewModel, or after it is given null, the click is ignored instead of
                // throwing.
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.onClick(callbackArg_0);
                }
                break;
            }
            // Same action as case 1: both views call the same onClick, which receives the clicked
            // View.
            case 2: {
                boolean viewModelJavaLangObjectNull2 = false;
                com.seldenor.contextual_promo.ContextualPromoViewModel viewModel2 = mViewModel;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.onClick(callbackArg_0);
                }
                break;
            }
        }
        return;
    }
}
