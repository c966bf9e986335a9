/*
 * Provides the try_again_screen_new binding. It maps the inflated tree into a fixed slot array the
 * same way the try_again_screen binding does and passes the views to the parent. It also accepts
 * one variable, a NotesViewModel, which arrives either directly through setViewmodel or by id
 * through setVariable. Dirty bit 0x2 marks a rebind as due, but executeBindings only clears the
 * flags, so neither the view model nor any view is touched during binding.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.notes.NotesViewModel;

public class TryAgainScreenNewBindingImpl extends TryAgainScreenNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Same id-to-slot table as the try_again_screen binding, so identical casts apply in the
     * constructor below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.try_again_window, 1);
        sViewsWithIds.put(R.id.try_again_text_view2, 2);
        sViewsWithIds.put(R.id.error_img, 3);
        sViewsWithIds.put(R.id.tryagain, 4);
        sViewsWithIds.put(R.id.try_again_text_view1, 5);
        sViewsWithIds.put(R.id.who_viewed, 6);
    }

    public TryAgainScreenNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root and slots 1 to 6 for the ids in the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TryAgainScreenNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The root LinearLayout is slot 0 and doubles as tryAgainLayout, so its mapping tag is
        // cleared through that field before the binding is tied to root.
        this.tryAgainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit written here, and it replaces the all-ones starting value
                // when the constructor calls this; setViewmodel sets no bit of its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by id. Only 33 is recognised, and its object is cast to NotesViewModel, so a
        // value of another type under that id throws ClassCastException. Any other id returns
        // false and is ignored.
        boolean variableSet = true;
        if (33 == variableId) {
            setViewmodel((NotesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable NotesViewModel Viewmodel) {
        // Only stores the reference that getViewmodel reads; it neither marks a flag nor requests
        // a rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets all flags so hasPendingBindings reports false; the stored view model is not
            // read here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
