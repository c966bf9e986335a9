/*
 * Wraps the vp_shortlist_profile layout, whose root RelativeLayout is also exposed as
 * ShortlistMain; inflate reads the layout and bind wraps its root.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.seldenor.R;

public final class VpShortlistProfileBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout ShortlistMain;

    private VpShortlistProfileBinding(@NonNull RelativeLayout rootView,
                                      @NonNull RelativeLayout ShortlistMain) {
        this.rootView = rootView;
        this.ShortlistMain = ShortlistMain;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static VpShortlistProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VpShortlistProfileBinding inflate(@NonNull LayoutInflater inflater,
                                           ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root afterwards, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.vp_shortlist_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VpShortlistProfileBinding bind(@NonNull View rootView) {
        // Guards callers that ignore the annotation, failing with a message that names the
        // argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root and ShortlistMain are the same view; a root that is not a RelativeLayout fails
        // here with a ClassCastException.
        RelativeLayout ShortlistMain = (RelativeLayout) rootView;

        return new VpShortlistProfileBinding((RelativeLayout) rootView, ShortlistMain);
    }
}
