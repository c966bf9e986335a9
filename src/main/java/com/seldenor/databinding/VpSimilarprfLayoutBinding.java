/*
 * Exposes the three views of the vp_similarprf_layout layout: a RecyclerView, its ConstraintLayout
 * container and a TextView. It declares no variables, so the binding carries only view references.
 * The static inflate and bind methods go through ViewDataBinding, which picks the concrete
 * subclass, such as VpSimilarprfLayoutBindingImpl, from the layout id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public abstract class VpSimilarprfLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView vpSimilarProfiles;

    @NonNull
    public final ConstraintLayout vpSimilarlistContainer;

    @NonNull
    public final TextView vpSimilartext;

    /**
     * The subclass supplies views it has already located and passes 0 for _localFieldCount, since
     * it observes no fields.
     */
    public VpSimilarprfLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView vpSimilarProfiles,
                                     ConstraintLayout vpSimilarlistContainer, TextView vpSimilartext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpSimilarProfiles = vpSimilarProfiles;
        this.vpSimilarlistContainer = vpSimilarlistContainer;
        this.vpSimilartext = vpSimilartext;
    }

    /**
     * Uses no binding component; when attachToRoot is true the layout is added to root.
     */
    @NonNull
    public static VpSimilarprfLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static VpSimilarprfLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vp_similarprf_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach the layout.
     */
    @NonNull
    public static VpSimilarprfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static VpSimilarprfLayoutBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vp_similarprf_layout, null, false, component);
    }

    /**
     * Expects a view inflated from vp_similarprf_layout.
     */
    public static VpSimilarprfLayoutBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VpSimilarprfLayoutBinding bind(@NonNull View view, Object component) {
        // The cast holds because the layout id selects this binding's subclass.
        return (VpSimilarprfLayoutBinding) bind(component, view, R.layout.vp_similarprf_layout);
    }
}
