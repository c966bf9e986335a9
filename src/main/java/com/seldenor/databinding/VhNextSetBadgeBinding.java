/*
 * Declares the typed binding for vh_next_set_badge, which holds the badge TextView. Its static
 * inflate and bind methods pass the work to ViewDataBinding, which builds the concrete subclass
 * for that layout. The shorter overloads only fill in a null component, or a null parent with no
 * attaching.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

/**
 * Data binding for vh_next_set_badge, one badge of the next set of trust badges.
 */
public abstract class VhNextSetBadgeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvNextBadge;

    public VhNextSetBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNextBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNextBadge = tvNextBadge;
    }

    @NonNull
    public static VhNextSetBadgeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static VhNextSetBadgeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding that data binding maps to
        // this layout id, typed by the return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vh_next_set_badge, root, attachToRoot, component);
    }

    @NonNull
    public static VhNextSetBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VhNextSetBadgeBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VhNextSetBadgeBinding bind(@NonNull View view, Object component) {
        // bind looks the view up by this layout id, and the cast assumes the view was inflated
        // from vh_next_set_badge.
        return (VhNextSetBadgeBinding) ViewDataBinding.bind(component, view, R.layout.vh_next_set_badge);
    }
}
