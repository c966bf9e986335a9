/*
 * Binds a small layout with a RelativeLayout root and two text views found by the ids cancel and
 * okbutton. inflate creates the tree, optionally attaches it, and calls bind. bind resolves both
 * views and throws a NullPointerException naming the first id that is missing.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class UpdatewebviewBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView okbutton;

    private UpdatewebviewBinding(@NonNull RelativeLayout rootView,
                                 @NonNull TextView cancel,
                                 @NonNull TextView okbutton) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.okbutton = okbutton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdatewebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdatewebviewBinding inflate(@NonNull LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned. A null parent with attachToParent
        // true throws at addView.
        View root = inflater.inflate(R.layout.updatewebview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdatewebviewBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // cancel is checked before okbutton, so if both are missing the message names cancel.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.okbutton;
            TextView okbutton = ViewBindings.findChildViewById(rootView, id);
            if (okbutton == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException only here, after both
            // lookups have passed.
            return new UpdatewebviewBinding((RelativeLayout) rootView, cancel, okbutton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
