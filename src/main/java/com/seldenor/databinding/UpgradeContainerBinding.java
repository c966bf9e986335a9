/*
 * Binds a container layout that holds a FrameLayout plus three included layouts, each wrapped in
 * its own binding class. bind finds each included layout's root view by id and passes it to that
 * class's bind, so the nested bindings are built in the same pass. A missing id ends in a
 * NullPointerException naming it. Any exception from a nested bind passes through unchanged and
 * stops the lookups that follow.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class UpgradeContainerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentcontainer;

    /**
     * Wraps the included layout found under the id toolbar. Its child views are reached through
     * this binding object.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

    @NonNull
    public final TryAgainScreenBinding upgradeErrorScreen;

    @NonNull
    public final ProgressBarBinding upgradeProgressbar;

    private UpgradeContainerBinding(@NonNull LinearLayout rootView,
                                    @NonNull FrameLayout fragmentcontainer,
                                    @NonNull MyToolbarBinding toolbar,
                                    @NonNull TryAgainScreenBinding upgradeErrorScreen,
                                    @NonNull ProgressBarBinding upgradeProgressbar) {
        this.rootView = rootView;
        this.fragmentcontainer = fragmentcontainer;
        this.toolbar = toolbar;
        this.upgradeErrorScreen = upgradeErrorScreen;
        this.upgradeProgressbar = upgradeProgressbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpgradeContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpgradeContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {
        // The parent is still passed while attachToRoot is false, so the root's layout params are
        // built for that parent even when it is not attached.
        View root = inflater.inflate(R.layout.upgrade_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpgradeContainerBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.fragmentcontainer;
            FrameLayout fragmentcontainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentcontainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because the included layout's own binding decides the root
            // type it expects.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested bind runs before the next lookup, so a failure inside it stops bind
            // before upgrade_error_screen and upgradeProgressbar are checked.
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            id = R.id.upgrade_error_screen;
            View upgradeErrorScreen = ViewBindings.findChildViewById(rootView, id);
            if (upgradeErrorScreen == null) {
                break missingId;
            }
            TryAgainScreenBinding binding_upgradeErrorScreen = TryAgainScreenBinding.bind(upgradeErrorScreen);

            id = R.id.upgradeProgressbar;
            View upgradeProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (upgradeProgressbar == null) {
                break missingId;
            }
            ProgressBarBinding binding_upgradeProgressbar = ProgressBarBinding.bind(upgradeProgressbar);

            // The root must be a LinearLayout or this cast throws ClassCastException once all four
            // lookups and nested binds have succeeded.
            return new UpgradeContainerBinding((LinearLayout) rootView, fragmentcontainer,
                    binding_toolbar, binding_upgradeErrorScreen, binding_upgradeProgressbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
