/*
 * Wraps one inflated vh_mutual_match layout as a plain view binding. inflate builds the view tree,
 * and the private constructor looks up six child views by id once, so callers read them as final
 * fields instead of searching again. getRoot returns the top LinearLayout that a list or parent
 * places on screen.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

/**
 * View binding of vh_mutual_match: one mutual match of the dashboard row.
 */
public final class VhMutualMatchBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivProfilePic;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llViewAll;

    @NonNull
    public final TextView tvBasicDetails;

    @NonNull
    public final TextView tvMatchCount;

    @NonNull
    public final TextView tvName;

    private VhMutualMatchBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.ivProfilePic = rootView.findViewById(R.id.ivProfilePic);
        this.llContent = rootView.findViewById(R.id.llContent);
        this.llViewAll = rootView.findViewById(R.id.llViewAll);
        this.tvBasicDetails = rootView.findViewById(R.id.tvBasicDetails);
        this.tvMatchCount = rootView.findViewById(R.id.tvMatchCount);
        this.tvName = rootView.findViewById(R.id.tvName);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VhMutualMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params while the view
        // stays detached, so the add below happens at most once.
        View root = inflater.inflate(R.layout.vh_mutual_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast assumes the layout's top element is a LinearLayout; any other root type throws
        // ClassCastException here.
        return new VhMutualMatchBinding((LinearLayout) root);
    }
}
