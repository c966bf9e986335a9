/*
 * Plain view binding for the trust badge layout: it holds the root RelativeLayout and three
 * required children, with no variables, dirty flags or rebinding. inflate inflates unattached,
 * adds the root to the parent only when asked, then hands off to bind. bind finds each child by id
 * in turn and throws a NullPointerException naming the first one that is absent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class VpTrustBadgeLayBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView badgeSubTitle;

    @NonNull
    public final TextView badgeTitle;

    @NonNull
    public final ImageView ivBadgeIcon;

    private VpTrustBadgeLayBinding(@NonNull RelativeLayout rootView, @NonNull TextView badgeSubTitle,
        @NonNull TextView badgeTitle, @NonNull ImageView ivBadgeIcon) {
        this.rootView = rootView;
        this.badgeSubTitle = badgeSubTitle;
        this.badgeTitle = badgeTitle;
        this.ivBadgeIcon = ivBadgeIcon;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VpTrustBadgeLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VpTrustBadgeLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps the parent's
        // layout params while bind still receives the layout's own root view.
        View root = inflater.inflate(R.layout.vp_trust_badge_lay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VpTrustBadgeLayBinding bind(@NonNull View rootView) {
        int id;
        // id is set to each child's id just before its lookup, so breaking out leaves the first
        // missing child's id: if badge_sub_title is found but badge_title is not, id is
        // R.id.badge_title and the message names that resource.
        missingId: {
            id = R.id.badge_sub_title;
            TextView badgeSubTitle = ViewBindings.findChildViewById(rootView, R.id.badge_sub_title);
            if (badgeSubTitle != null) {
                id = R.id.badge_title;
                TextView badgeTitle = ViewBindings.findChildViewById(rootView, R.id.badge_title);
                if (badgeTitle != null) {
                    id = R.id.ivBadgeIcon;
                    ImageView ivBadgeIcon = ViewBindings.findChildViewById(rootView, R.id.ivBadgeIcon);
                    if (ivBadgeIcon != null) {
                        // Reached only when all three children were found; the cast requires the
                        // layout root to be a RelativeLayout.
                        return new VpTrustBadgeLayBinding((RelativeLayout) rootView, badgeSubTitle, badgeTitle, ivBadgeIcon);
                    }
                }
            }
            // Only reached after a lookup returned null, since success returns from inside the
            // nested checks.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
