/*
 * Concrete binding for the dashboard layout. The public constructor maps the tree into 12 slots,
 * assigns them to the parent's fields, clears marker tags on the views found by tag, registers
 * three included bindings as children and marks everything dirty. The layout has no expressions of
 * its own, so executeBindings clears the dirty bits and then runs each child binding. Every
 * override that deals with invalidation, lifecycle or pending state repeats its work for all three
 * children, and the shared mDirtyFlags is guarded by synchronizing on this.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;

@SuppressWarnings("unused")
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout boundView3;

    static {
        // There are 12 slots: 0 to 3 are views found by tag, 4 to 6 hold the three included
        // bindings, and 7 to 11 hold the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 1, the CollapsingToolbarLayout, contains toolbar_promo_dashboard bound into slot 4.
        // Likewise slot 2, the Toolbar, holds toolbar_dashboard in slot 5, and slot 3, a
        // LinearLayout, holds dash_drawer_header in slot 6.
        sIncludes.setIncludes(1, new String[]{"toolbar_promo_dashboard"}, new int[]{4},
            new int[]{R.layout.toolbar_promo_dashboard});
        sIncludes.setIncludes(2, new String[]{"toolbar_dashboard"}, new int[]{5},
            new int[]{R.layout.toolbar_dashboard});
        sIncludes.setIncludes(3, new String[]{"dash_drawer_header"}, new int[]{6},
            new int[]{R.layout.dash_drawer_header});
        // Maps view ids to slots 7 to 11; for example R.id.menuRecycleView goes to slot 11, which
        // becomes menuRecycleView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.drawer_container_compose, 9);
        sViewsWithIds.put(R.id.end_divider, 10);
        sViewsWithIds.put(R.id.menuRecycleView, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 has no field behind it, so setting only that bit marks the binding dirty
            // while the three children are invalidated one by one below.
            mDirtyFlags = 8L;
        }
        dashCollapsing.invalidateAll();
        toolbarContent.invalidateAll();
        dashHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dashCollapsing.setLifecycleOwner(lifecycleOwner);
        toolbarContent.setLifecycleOwner(lifecycleOwner);
        dashHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first dirty binding it finds: this one first, then dashCollapsing,
        // toolbarContent and dashHeader.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dashCollapsing.hasPendingBindings()) {
            return true;
        }
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (dashHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Returns true for any variable id and stores nothing; no expression in this binding
            // reads a variable.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the flag mapping, not the constructor's field order: toolbarContent
        // is 0, dashCollapsing 1 and dashHeader 2.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarContent((ToolbarDashboardBinding) object, fieldId);
            case 1 :
                return onChangeDashCollapsing((ToolbarPromoDashboardBinding) object, fieldId);
            case 2 :
                return onChangeDashHeader((DashDrawerHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarContent(ToolbarDashboardBinding ToolbarContent, int fieldId) {
        // Each handler sets its own bit only for field id 0. For example, a field id 0 change from
        // dashCollapsing ORs in 0x2; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashCollapsing(ToolbarPromoDashboardBinding DashCollapsing,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashHeader(DashDrawerHeaderBinding DashHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills the array according to sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 observed slots and casts each array entry to its field type; slot 0 becomes
        // composeDrawer and slot 1 toolbarLayout.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[7]
            , (DrawerLayout) bindings[0]
            , (ToolbarPromoDashboardBinding) bindings[4]
            , (DashDrawerHeaderBinding) bindings[6]
            , (NavigationView) bindings[9]
            , (View) bindings[10]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[8]
            , (Toolbar) bindings[2]
            , (ToolbarDashboardBinding) bindings[5]
            , (CollapsingToolbarLayout) bindings[1]
            );
        // Clears the marker tags mapBindings used on the views found by tag (slots 0 to 3),
        // leaving those tags free.
        this.composeDrawer.setTag(null);
        setContainedBinding(this.dashCollapsing);
        setContainedBinding(this.dashHeader);
        // Holds the drawer header include and is kept only so its tag can be cleared.
        this.boundView3 = (LinearLayout) bindings[3];
        this.boundView3.setTag(null);
        this.toolbar.setTag(null);
        setContainedBinding(this.toolbarContent);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll calls into all three included bindings, which must
        // already be assigned and registered.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change reported while they bind sets
            // fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        // The child bindings run in this order: dashCollapsing, toolbarContent, dashHeader.
        ViewDataBinding.executeBindingsOn(dashCollapsing);
        ViewDataBinding.executeBindingsOn(toolbarContent);
        ViewDataBinding.executeBindingsOn(dashHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarContent
        flag 1 (0x2L): dashCollapsing
        flag 2 (0x4L): dashHeader
        flag 3 (0x8L): null
    flag mapping end*/
}
