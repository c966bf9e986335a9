/*
 * Binds the profile_timings layout, a RelativeLayout root holding one required TextView, and gives
 * direct access to that TextView. The flow matches the larger bindings: inflate, optionally attach
 * to the parent by hand, then look up the child, throwing a NullPointerException that names its ID
 * if it is absent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ProfileTimingsBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView srchResProfileTime;

    private ProfileTimingsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView srchResProfileTime) {
        this.rootView = rootView;
        this.srchResProfileTime = srchResProfileTime;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileTimingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileTimingsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_timings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileTimingsBinding bind(@NonNull View rootView) {
        int id;
        // With a single child, the labeled block has one check. Breaking out of it leaves id at
        // srch_res_profile_time, the only ID this method can report.
        missingId: {
            id = R.id.srch_res_profile_time;
            TextView srchResProfileTime = ViewBindings.findChildViewById(rootView, R.id.srch_res_profile_time);
            if (srchResProfileTime == null) {
                break missingId;
            }

            return new ProfileTimingsBinding((RelativeLayout) rootView, srchResProfileTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
