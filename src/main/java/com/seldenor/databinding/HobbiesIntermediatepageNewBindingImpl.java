/*
 * Binds a layout whose root is a RelativeLayout and which includes a progress-bar layout plus five
 * views handed to the superclass. The constructor maps the inflated tree into a seven-slot array,
 * keeps the included binding, and then marks everything dirty so a rebind is scheduled. Pending
 * work is tracked in a single long of dirty flags, read and written under the instance lock.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the included binding.
 * Executing bindings only clears the flags and runs the included binding, so the view model is
 * stored without being written to any view.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;

public class HobbiesIntermediatepageNewBindingImpl extends HobbiesIntermediatepageNewBinding  {

    /**
     * Slot 0, the root, holds one include: the progress_bar layout, which goes into slot 1 of the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, which here is one of slots 2 through 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 must match the count passed to mapBindings. Slot 0 is the root, slot 1 the
        // include, and slots 2 to 6 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"progress_bar"}, new int[] {1}, new int[] {R.layout.progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.contextualPromoTitle, 3);
        sViewsWithIds.put(R.id.hobbiesInterestRv, 4);
        sViewsWithIds.put(R.id.layout_bottom, 5);
        sViewsWithIds.put(R.id.button, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Included progress-bar binding, registered as a child binding below so that its rebinds run
     * from executeBindings.
     */
    private final com.seldenor.databinding.ProgressBarBinding myView;

    public HobbiesIntermediatepageNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array using the two tables above. The private
        // constructor then reads views back by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HobbiesIntermediatepageNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own parameter order, so slots are read out of
        // order: button from 6, closeBtn 2, contextualPromoTitle 3, the RecyclerView 4,
        // layout_bottom 5. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.myView = (com.seldenor.databinding.ProgressBarBinding) bindings[1];
        // Registers the include as a child binding so it is driven by this binding's rebind cycle.
        setContainedBinding(this.myView);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears any tag on the root layout. setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets a nonzero dirty flag and requests the first rebind, so a new binding reports
        // pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. The assignment replaces whatever bits were
                // set before.
                mDirtyFlags = 0x2L;
        }
        // Marks the include dirty as well, so its own bindings rerun on the same rebind.
        myView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding has dirty flags or the include has pending work. The
            // flags are read under the same lock that writes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted, and the value is cast to AddHobbiessViewModel. A value
        // of another type throws ClassCastException. Any other id returns false so the caller
        // knows it was not taken.
        if (32 == variableId) {
            setViewModel((com.seldenor.viewmodel.adddetail.AddHobbiessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldenor.viewmodel.adddetail.AddHobbiessViewModel ViewModel) {
        // The view model is only stored. No dirty flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both observe one lifecycle.
        myView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields, no field change causes a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first. The only remaining work is to execute the
            // included binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(myView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
