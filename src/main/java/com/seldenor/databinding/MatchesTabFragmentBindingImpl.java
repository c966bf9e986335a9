/*
 * mapBindings fills an eight-slot array, with the CoordinatorLayout root in slot 0 and seven
 * id-mapped views after it. The private constructor passes those views to the superclass in slot
 * order. The view model arrives through setViewModel or setVariable and is only stored. Dirty
 * flags mark a rebind that writes nothing to any view.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.matches.MatchesTabViewModel;

/**
 * Binding for matches_tab_fragment: its views are found by id; the layout has no expressions to
 * rebind.
 */
public class MatchesTabFragmentBindingImpl extends MatchesTabFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the casts in the private constructor: 1 is a ConstraintLayout, 2 a
        // FrameLayout, 3 a LinearLayout, 4 the RecyclerView, and 5 to 7 TextViews.
        sViewsWithIds.put(R.id.cnslHeaderContainer, 1);
        sViewsWithIds.put(R.id.flMatchesContainer, 2);
        sViewsWithIds.put(R.id.llMatchesContainer, 3);
        sViewsWithIds.put(R.id.lvRVMatchTabs, 4);
        sViewsWithIds.put(R.id.lvTxtMatchesCount, 5);
        sViewsWithIds.put(R.id.lvTxtViewed, 6);
        sViewsWithIds.put(R.id.lvTxtYetToView, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public MatchesTabFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = the root plus seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MatchesTabFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The layout root must be a CoordinatorLayout or this cast fails.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag lets setRootTag store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted; any other id returns false, so the caller knows the
        // value was not applied.
        if (com.seldenor.BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here.
            setViewModel((MatchesTabViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Neither sets a dirty bit nor calls requestRebind, so no rebind follows a new model.
     */
    @Override
    public void setViewModel(@Nullable MatchesTabViewModel viewModel) {
        // No view reads it; it is kept for getViewModel.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
