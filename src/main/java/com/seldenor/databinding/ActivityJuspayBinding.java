/*
 * Wraps the activity_juspay layout: a LinearLayout root holding a FrameLayout named paycontainer
 * and an included toolbar bound through MyToolbarBinding.bind. The inflate overloads create the
 * layout and hand its root to bind. bind finds both children by id and throws NullPointerException
 * with the resource name of the first one missing.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityJuspayBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout paycontainer;
    @NonNull
    public final MyToolbarBinding toolbar;

    private ActivityJuspayBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout paycontainer, @NonNull MyToolbarBinding toolbar) {
        this.rootView = rootView;
        this.paycontainer = paycontainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityJuspayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJuspayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_juspay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJuspayBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // The paycontainer lookup runs first, so if both children are absent the error names
        // paycontainer.
        missingId: {
            id = R.id.paycontainer;
            FrameLayout paycontainer = ViewBindings.findChildViewById(rootView, R.id.paycontainer);
            if (paycontainer == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            // MyToolbarBinding.bind is reached only after both lookups have succeeded.
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);
            return new ActivityJuspayBinding((LinearLayout) rootView, paycontainer, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the full resource name that getResourceName
        // returns for the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
