/*
 * View holder for a frame layout holding a count text, an inner LinearLayout frame and an included
 * toolbar. bind finds the three children in order, wraps the toolbar subtree in its own
 * MyToolbarBinding, and throws NullPointerException with the resource name of the first missing
 * child. inflate builds the layout and binds its root.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class DiscoverActFrameBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView discoverCountTxt;

    @NonNull
    public final LinearLayout discoverFrame;

    /**
     * Nested binding for the included toolbar, built from the toolbar view found in bind.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

    private DiscoverActFrameBinding(@NonNull LinearLayout rootView,
                                    @NonNull TextView discoverCountTxt,
                                    @NonNull LinearLayout discoverFrame,
                                    @NonNull MyToolbarBinding toolbar) {
        this.rootView = rootView;
        this.discoverCountTxt = discoverCountTxt;
        this.discoverFrame = discoverFrame;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscoverActFrameBinding bind(@NonNull View view) {
        // Assigned before each lookup, so after a break it names the child that failed.
        int id;
        missingId:
        {
            id = R.id.discover_count_txt;
            TextView discoverCountTxt = ViewBindings.findChildViewById(view, id);
            if (discoverCountTxt == null) {
                break missingId;
            }

            id = R.id.discover_frame;
            LinearLayout discoverFrame = ViewBindings.findChildViewById(view, id);
            if (discoverFrame == null) {
                break missingId;
            }

            // The toolbar is found as a plain View so that MyToolbarBinding can bind its subtree
            // next.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Any exception from this call leaves bind directly; it does not go through the
            // missing-ID branch below.
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            // The root must be a LinearLayout; this cast happens only after all three lookups
            // succeed.
            return new DiscoverActFrameBinding((LinearLayout) view, discoverCountTxt, discoverFrame,
                    binding_toolbar);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DiscoverActFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscoverActFrameBinding inflate(@NonNull LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the layout root as the value to bind; adding it
        // to the parent by hand requires a non-null parent.
        View root = inflater.inflate(R.layout.discover_act_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
