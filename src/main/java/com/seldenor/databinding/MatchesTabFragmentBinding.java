/*
 * Holds seven views of the layout and a view model slot, and the concrete subclass fills both.
 * Every inflate and bind overload funnels into a deprecated variant that passes the layout id to
 * ViewDataBinding, and the runtime creates and maps the concrete binding.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.viewmodel.matches.MatchesTabViewModel;

/**
 * Data binding for matches_tab_fragment: the tab strip in the header and the matches list in a
 * bottom sheet.
 */
public abstract class MatchesTabFragmentBinding extends ViewDataBinding {
    /**
     * All seven view fields are final and set once in the constructor.
     */
    @NonNull
    public final ConstraintLayout cnslHeaderContainer;
    @NonNull
    public final FrameLayout flMatchesContainer;
    @NonNull
    public final LinearLayout llMatchesContainer;
    @NonNull
    public final RecyclerView lvRVMatchTabs;
    @NonNull
    public final TextView lvTxtMatchesCount;
    @NonNull
    public final TextView lvTxtViewed;
    @NonNull
    public final TextView lvTxtYetToView;

    /**
     * Protected so that the subclass's setViewModel can store it.
     */
    @Nullable
    protected MatchesTabViewModel mViewModel;

    public MatchesTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cnslHeaderContainer, FrameLayout flMatchesContainer, LinearLayout llMatchesContainer, RecyclerView lvRVMatchTabs, TextView lvTxtMatchesCount, TextView lvTxtViewed, TextView lvTxtYetToView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cnslHeaderContainer = cnslHeaderContainer;
        this.flMatchesContainer = flMatchesContainer;
        this.llMatchesContainer = llMatchesContainer;
        this.lvRVMatchTabs = lvRVMatchTabs;
        this.lvTxtMatchesCount = lvTxtMatchesCount;
        this.lvTxtViewed = lvTxtViewed;
        this.lvTxtYetToView = lvTxtYetToView;
    }

    /**
     * Implemented by the concrete binding, which also receives the model through setVariable with
     * the viewModel id.
     */
    public abstract void setViewModel(@Nullable MatchesTabViewModel viewModel);

    @Nullable
    public MatchesTabViewModel getViewModel() {
        // Null until setViewModel or setVariable stores one.
        return mViewModel;
    }

    @NonNull
    public static MatchesTabFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static MatchesTabFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate; the generic return supplies
        // the cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.matches_tab_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MatchesTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view is not attached to anything.
        return inflate(inflater, null, false, null);
    }

    public static MatchesTabFragmentBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static MatchesTabFragmentBinding bind(@NonNull View view, Object component) {
        // view must be the root of a matches_tab_fragment layout; the result is cast unchecked.
        return (MatchesTabFragmentBinding) ViewDataBinding.bind(component, view, R.layout.matches_tab_fragment);
    }
}
