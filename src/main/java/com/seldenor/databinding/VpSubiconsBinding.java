/*
 * Wraps a vp_subicons view tree without data binding. bind looks up each required child by id and
 * builds an immutable holder, or throws an exception naming the first id it could not find. The
 * root LinearLayout doubles as the mainlayout field. inflate always goes through bind, so both
 * paths get the same checks.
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

public final class VpSubiconsBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ivVpShortlist;

    @NonNull
    public final LinearLayout ivVpViewPhoneNo;

    @NonNull
    public final LinearLayout mainlayout;

    @NonNull
    public final TextView vpActivityTv;

    private VpSubiconsBinding(@NonNull LinearLayout rootView, @NonNull TextView ivVpShortlist,
                              @NonNull LinearLayout ivVpViewPhoneNo, @NonNull LinearLayout mainlayout,
                              @NonNull TextView vpActivityTv) {
        this.rootView = rootView;
        this.ivVpShortlist = ivVpShortlist;
        this.ivVpViewPhoneNo = ivVpViewPhoneNo;
        this.mainlayout = mainlayout;
        this.vpActivityTv = vpActivityTv;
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
    public static VpSubiconsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VpSubiconsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // Attaching is done afterwards by addView, so a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.vp_subicons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VpSubiconsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out of the labeled block leaves id on
        // the missing view. For example, if iv_vp_view_phone_no is absent, the error names that id
        // and vp_activity_tv is never searched.
        missingId: {
            id = R.id.iv_vp_shortlist;
            TextView ivVpShortlist = ViewBindings.findChildViewById(rootView, id);
            if (ivVpShortlist == null) {
                break missingId;
            }

            id = R.id.iv_vp_view_phone_no;
            LinearLayout ivVpViewPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (ivVpViewPhoneNo == null) {
                break missingId;
            }

            // This is the root itself, not a child; a root that is not a LinearLayout throws a
            // ClassCastException here.
            LinearLayout mainlayout = (LinearLayout) rootView;

            id = R.id.vp_activity_tv;
            TextView vpActivityTv = ViewBindings.findChildViewById(rootView, id);
            if (vpActivityTv == null) {
                break missingId;
            }

            return new VpSubiconsBinding((LinearLayout) rootView, ivVpShortlist, ivVpViewPhoneNo,
                    mainlayout, vpActivityTv);
        }
        // Reached only through a break; getResourceName turns the int id into its
        // package-qualified resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
