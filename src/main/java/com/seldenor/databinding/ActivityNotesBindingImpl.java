/*
 * Implements the notes-screen binding by mapping the inflated views into a seven-slot array and
 * keeping a bitmask of pending changes. Two static tables tell mapBindings where the included
 * toolbar and try-again layouts sit and which IDs map to which slots. Changes from the two
 * included bindings set dirty bits and request a rebind, and executeBindings clears the bits and
 * then runs the included bindings' own pending work. setViewmodel only stores the model; it sets
 * no bit and requests no rebind. The included bindings receive the same lifecycle owner and
 * invalidations as this one.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.R;
import com.seldenor.viewmodel.notes.NotesViewModel;

public class ActivityNotesBindingImpl extends ActivityNotesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, indices 0 to 6, one per bound view or included binding passed to
        // mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Under the view at index 1, my_toolbar_new goes into slot 2 and try_again_screen_new into
        // slot 3.
        sIncludes.setIncludes(
            1, 
            new String[] {"my_toolbar_new", "try_again_screen_new"},
            new int[] {2, 3},
            new int[] {R.layout.my_toolbar_new, R.layout.try_again_screen_new});
        // Maps plain view IDs to slots: progress bar to 4, swipe container to 5, list to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notes_progress, 4);
        sViewsWithIds.put(R.id.notes_swipe_container, 5);
        sViewsWithIds.put(R.id.notes_list, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityNotesBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an Object[7] using the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the tables above; the 2 is the count of local fields, the
        // included bindings observed as fields 0 and 1.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[6]
            , (ProgressBar) bindings[4]
            , (SwipeRefreshLayout) bindings[5]
            , (MyToolbarNewBinding) bindings[2]
            , (TryAgainScreenNewBinding) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the layout used to mark this view for lookup, so later code does not read
        // it as its own tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each included binding as contained in this one, so it can be driven along with
        // this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.tryagainCont);
        // Stores this binding on the root view so it can be fetched back from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit so mDirtyFlags is non-zero, which is all hasPendingBindings
                // tests for this object.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        tryagainCont.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the included bindings are then asked outside it,
        // and any one pending makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (tryagainCont.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the only variable ID this binding accepts; any other returns false so callers know
        // the variable does not apply here.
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
        // Stores the model only: no dirty bit is set and no rebind is requested, so setting it
        // causes no view update.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to both included bindings so they observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        tryagainCont.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is tryagainCont and field 1 is toolbar, matching bits 0x1 and 0x2; any other ID
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTryagainCont((TryAgainScreenNewBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((MyToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTryagainCont(TryAgainScreenNewBinding TryagainCont, int fieldId) {
        // Only field ID 0 marks the include dirty; returning true makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(MyToolbarNewBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, under the lock, so a change arriving during the steps below
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(tryagainCont);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tryagainCont
        flag 1 (0x2L): toolbar
    flag mapping end*/
}
