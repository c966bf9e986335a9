/*
 * Wraps the popup_trustbadge_post_edit card and its three text views in one object. bind builds it
 * from an existing view, and inflate builds it from a fresh inflation.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class PopupTrustbadgePostEditBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView badgeTitle;
    @NonNull
    public final TextView cancelTxt;
    @NonNull
    public final TextView getBadgeTxt;

    /**
     * Stores views that bind has already checked; there is no other path to an instance.
     */
    private PopupTrustbadgePostEditBinding(@NonNull CardView rootView,
            @NonNull TextView badgeTitle, @NonNull TextView cancelTxt,
            @NonNull TextView getBadgeTxt) {
        this.rootView = rootView;
        this.badgeTitle = badgeTitle;
        this.cancelTxt = cancelTxt;
        this.getBadgeTxt = getBadgeTxt;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public CardView getRootView() {
        return rootView;
    }

    @NonNull
    public static PopupTrustbadgePostEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupTrustbadgePostEditBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The card is added with addView instead,
        // which fails if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.popup_trustbadge_post_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupTrustbadgePostEditBinding bind(@NonNull View rootView) {
        int id;
        // Example: if badge_title is found but cancel_txt is not, id equals R.id.cancel_txt at the
        // break, get_badge_txt is never searched, and the message names cancel_txt.
        missingId: {
            id = R.id.badge_title;
            TextView badgeTitle = ViewBindings.findChildViewById(rootView, id);
            if (badgeTitle == null) {
                break missingId;
            }

            id = R.id.cancel_txt;
            TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
            if (cancelTxt == null) {
                break missingId;
            }

            id = R.id.get_badge_txt;
            TextView getBadgeTxt = ViewBindings.findChildViewById(rootView, id);
            if (getBadgeTxt == null) {
                break missingId;
            }

            // Fails with ClassCastException when the view passed in is not a CardView.
            return new PopupTrustbadgePostEditBinding((CardView) rootView, badgeTitle, cancelTxt,
                    getBadgeTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
