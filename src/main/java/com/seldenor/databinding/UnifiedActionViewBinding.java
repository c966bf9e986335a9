/*
 * Gives typed access to the views of the unified_action_view layout. inflate creates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind finds four children by id and
 * treats the root FrameLayout itself as primarySecondaryActionLayout. A missing child aborts with
 * NullPointerException naming the first absent id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class UnifiedActionViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView moreOptions;

    @NonNull
    public final View overlaylayoutAction;

    @NonNull
    public final FrameLayout primarySecondaryActionLayout;

    @NonNull
    public final TextView unifiedPrimaryAction;

    @NonNull
    public final TextView unifiedSecondaryAction;

    private UnifiedActionViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView moreOptions,
            @NonNull View overlaylayoutAction, @NonNull FrameLayout primarySecondaryActionLayout,
            @NonNull TextView unifiedPrimaryAction, @NonNull TextView unifiedSecondaryAction) {
        this.rootView = rootView;
        this.moreOptions = moreOptions;
        this.overlaylayoutAction = overlaylayoutAction;
        this.primarySecondaryActionLayout = primarySecondaryActionLayout;
        this.unifiedPrimaryAction = unifiedPrimaryAction;
        this.unifiedSecondaryAction = unifiedSecondaryAction;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnifiedActionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent passed with attachToRoot false supplies layout params without attaching; the
        // attach, if asked for, happens on the next line.
        View root = inflater.inflate(R.layout.unified_action_view, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnifiedActionViewBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps past the constructor call to the error path, with id still holding the
        // failing lookup.
        missingId: {
            id = R.id.more_options;
            ImageView moreOptions = ViewBindings.findChildViewById(rootView, id);
            if (moreOptions == null) {
                break missingId;
            }

            id = R.id.overlaylayout_action;
            View overlaylayoutAction = ViewBindings.findChildViewById(rootView, id);
            if (overlaylayoutAction == null) {
                break missingId;
            }

            // the root view itself is the action layout
            FrameLayout primarySecondaryActionLayout = (FrameLayout) rootView;

            // Lookups continue after the root cast, so a non-FrameLayout root fails with
            // ClassCastException before these ids are checked.
            id = R.id.unified_primary_action;
            TextView unifiedPrimaryAction = ViewBindings.findChildViewById(rootView, id);
            if (unifiedPrimaryAction == null) {
                break missingId;
            }

            id = R.id.unified_secondary_action;
            TextView unifiedSecondaryAction = ViewBindings.findChildViewById(rootView, id);
            if (unifiedSecondaryAction == null) {
                break missingId;
            }

            // The root is passed twice, as the root and as primarySecondaryActionLayout, so
            // getRoot and that field return the same object.
            return new UnifiedActionViewBinding((FrameLayout) rootView, moreOptions,
                    overlaylayoutAction, primarySecondaryActionLayout, unifiedPrimaryAction,
                    unifiedSecondaryAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported, even if later ones are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UnifiedActionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view gets no layout params from a container.
        return inflate(inflater, null, false);
    }
}
