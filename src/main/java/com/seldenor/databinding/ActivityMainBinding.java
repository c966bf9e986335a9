/*
 * Binds the activity_main layout, whose root is a FrameLayout, to typed fields: inflate creates
 * the view tree, and bind checks that the child R.id.tv_txt exists, throwing a
 * NullPointerException with its resource name when it does not.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityMainBinding {
    @NonNull
    private final FrameLayout rootView;

    private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainFrameLayout,
            @NonNull TextView tvTxt) {
        this.rootView = rootView;
        this.mainFrameLayout = mainFrameLayout;
        this.tvTxt = tvTxt;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Leaving this block means the view with the current id was not found.
        int id;
        missingId: {
            // mainFrameLayout is the root itself, obtained by a cast, so it needs no id check; a
            // root that is not a FrameLayout throws ClassCastException before tv_txt is looked up.
            FrameLayout mainFrameLayout = (FrameLayout) rootView;

            id = R.id.tv_txt;
            TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvTxt == null) {
                break missingId;
            }

            return new ActivityMainBinding((FrameLayout) rootView, mainFrameLayout, tvTxt);
        }
        // Reached only through the break, when tv_txt is missing; id then holds R.id.tv_txt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final FrameLayout mainFrameLayout;

    @NonNull
    public final TextView tvTxt;
}
