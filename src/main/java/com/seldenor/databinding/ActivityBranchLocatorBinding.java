/*
 * Typed view references for the activity_branch_locator layout: the root RelativeLayout, a
 * FrameLayout container and an included toolbar wrapped in its own MyToolbarBinding. Inflation
 * always passes through bind. It looks up the required children and binds the included toolbar as
 * a nested binding. It throws a NullPointerException naming the first missing ID.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityBranchLocatorBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView; bind exposes the root a second time under this field.
     */
    @NonNull
    public final RelativeLayout activityBranchLocator;

    @NonNull
    public final FrameLayout fragInflate;

    @NonNull
    public final MyToolbarBinding toolbar;

    private ActivityBranchLocatorBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityBranchLocator, @NonNull FrameLayout fragInflate,
            @NonNull MyToolbarBinding toolbar) {
        this.rootView = rootView;
        this.activityBranchLocator = activityBranchLocator;
        this.fragInflate = fragInflate;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBranchLocatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBranchLocatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches manually below, so bind always receives the layout's root and not the parent.
        View root = inflater.inflate(R.layout.activity_branch_locator, parent, false);
        // A null parent combined with attachToParent set to true throws a NullPointerException on
        // the next line.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBranchLocatorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is used here, cast instead of searched, so this step never sets id
            // or takes the missing-ID path.
            RelativeLayout activityBranchLocator = (RelativeLayout) rootView;

            id = R.id.frag_inflate;
            FrameLayout fragInflate = ViewBindings.findChildViewById(rootView, id);
            if (fragInflate == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because it is an included layout. MyToolbarBinding.bind
            // then resolves the toolbar's own children and can throw if one of them is missing.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            return new ActivityBranchLocatorBinding((RelativeLayout) rootView,
                    activityBranchLocator, fragInflate, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
