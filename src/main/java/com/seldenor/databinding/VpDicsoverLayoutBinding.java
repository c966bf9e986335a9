/*
 * Declares the binding type for the vp_dicsover_layout layout under the data binding library. It
 * exposes four views and one ViewProfileViewModel variable, and leaves the variable's setter to a
 * concrete subclass. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and the library supplies the binding instance it
 * maps to that id. The overloads without a component argument pass null for it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public abstract class VpDicsoverLayoutBinding extends ViewDataBinding {

    /**
     * Holds the last view model passed to setDisviewModel; it stays null until one is set.
     */
    protected ViewProfileViewModel mDisviewModel;

    @NonNull
    public final TextView seeAllDiswcover;

    @NonNull
    public final RecyclerView vpDiscoverSmililarProfiles;

    @NonNull
    public final ConstraintLayout vpDiscoverlistContainer;

    @NonNull
    public final TextView vpDiscoversimilartext;

    /**
     * localFieldCount tells the base class how many observable fields it must track; the subclass
     * passes 0.
     */
    public VpDicsoverLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView seeAllDiswcover, RecyclerView vpDiscoverSmililarProfiles, ConstraintLayout vpDiscoverlistContainer, TextView vpDiscoversimilartext) {
        super(bindingComponent, root, localFieldCount);
        this.seeAllDiswcover = seeAllDiswcover;
        this.vpDiscoverSmililarProfiles = vpDiscoverSmililarProfiles;
        this.vpDiscoverlistContainer = vpDiscoverlistContainer;
        this.vpDiscoversimilartext = vpDiscoversimilartext;
    }

    public abstract void setDisviewModel(ViewProfileViewModel DisviewModel);

    /**
     * Returns the stored reference as is, so a caller gets null before any model has been set.
     */
    public ViewProfileViewModel getDisviewModel() {
        return mDisviewModel;
    }

    @NonNull
    public static VpDicsoverLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static VpDicsoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    public static VpDicsoverLayoutBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static VpDicsoverLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vp_dicsover_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VpDicsoverLayoutBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vp_dicsover_layout, null, false, component);
    }

    @Deprecated
    public static VpDicsoverLayoutBinding bind(@NonNull View view, Object component) {
        // The base bind returns a generic ViewDataBinding, so the result is cast to this type.
        return (VpDicsoverLayoutBinding)bind(component, view, R.layout.vp_dicsover_layout);
    }
}
