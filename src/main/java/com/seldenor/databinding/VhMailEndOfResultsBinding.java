/*
 * Declares the three views of the end-of-results row and the static ways to get a binding for
 * them. Each inflate overload funnels into the four-argument one, which inflates
 * R.layout.vh_mail_end_of_results through ViewDataBinding. bind wraps a view of that layout that
 * is already inflated, and the concrete class fills the fields through the constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

/**
 * Data binding for vh_mail_end_of_results, the end-of-results row of the mailbox list.
 */
public abstract class VhMailEndOfResultsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlAction1;
    @NonNull
    public final TextView tvActionContent1;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the views arrive
     * already cast.
     */
    public VhMailEndOfResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlAction1, TextView tvActionContent1, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlAction1 = rlAction1;
        this.tvActionContent1 = tvActionContent1;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static VhMailEndOfResultsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static VhMailEndOfResultsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vh_mail_end_of_results, root, attachToRoot, component);
    }

    @NonNull
    public static VhMailEndOfResultsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root's layout params are not resolved against any
        // parent.
        return inflate(inflater, null, false, null);
    }

    public static VhMailEndOfResultsBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VhMailEndOfResultsBinding bind(@NonNull View view, Object component) {
        // view is expected to be the root of an inflated vh_mail_end_of_results, and the result is
        // cast to this type.
        return (VhMailEndOfResultsBinding) ViewDataBinding.bind(component, view, R.layout.vh_mail_end_of_results);
    }
}
