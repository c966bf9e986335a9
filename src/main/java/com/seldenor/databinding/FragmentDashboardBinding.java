/*
 * Abstract binding for the dashboard layout. It holds the drawer, app bar, collapsing toolbar,
 * toolbar, navigation view, divider and two RecyclerViews, plus three nested bindings for the
 * included toolbar and drawer header layouts. Static factories inflate fragment_dashboard or
 * attach to a view that already exists through ViewDataBinding helpers and return a binding of
 * this type. The constructor is the only place the fields are set.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;

@SuppressWarnings("unused")
public abstract class FragmentDashboardBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Filled from slot 0 of the mapped tree, which is the layout root in the subclass.
     */
    @NonNull
    public final DrawerLayout composeDrawer;

    /**
     * dashCollapsing, dashHeader and toolbarContent are nested bindings of included layouts, not
     * Views.
     */
    @NonNull
    public final ToolbarPromoDashboardBinding dashCollapsing;

    @NonNull
    public final DashDrawerHeaderBinding dashHeader;

    @NonNull
    public final NavigationView drawerContainerCompose;

    @NonNull
    public final View endDivider;

    @NonNull
    public final RecyclerView menuRecycleView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ToolbarDashboardBinding toolbarContent;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * _localFieldCount is the number of observable slots the parent tracks; the subclass passes 3,
     * one for each nested binding.
     */
    public FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, DrawerLayout composeDrawer, ToolbarPromoDashboardBinding dashCollapsing, DashDrawerHeaderBinding dashHeader, NavigationView drawerContainerCompose, View endDivider, RecyclerView menuRecycleView, RecyclerView recyclerView, Toolbar toolbar, ToolbarDashboardBinding toolbarContent, CollapsingToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.composeDrawer = composeDrawer;
        this.dashCollapsing = dashCollapsing;
        this.dashHeader = dashHeader;
        this.drawerContainerCompose = drawerContainerCompose;
        this.endDivider = endDivider;
        this.menuRecycleView = menuRecycleView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarContent = toolbarContent;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates with a null component to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // When root is non-null it supplies layout parameters, and attachToRoot decides whether
        // the tree is also added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot,
                component);
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Same path as the four-argument inflate, with root null and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
    }

    public static FragmentDashboardBinding bind(@NonNull View view) {
        // The view must come from fragment_dashboard, since the lookup is keyed by that layout id.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentDashboardBinding bind(@NonNull View view, Object component) {
        // The cast is needed because the generic helper returns a base ViewDataBinding.
        return (FragmentDashboardBinding) ViewDataBinding.bind(component, view, R.layout.fragment_dashboard);
    }
}
