/*
 * Wraps the view tree of R.layout.activity_rewards_popup, whose root is a CardView, in an object
 * that holds typed references to five child views. The inflate overloads build the tree and pass
 * its root to bind. bind looks up each child by id and either returns a filled instance or throws,
 * naming the first id it could not find. Every field is final and set once in the private
 * constructor, so an instance exists only after all five lookups have succeeded.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityRewardsPopupBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView continueViewMatches;
    @NonNull
    public final TextView successContent;
    @NonNull
    public final RelativeLayout successImg;
    @NonNull
    public final TextView successPopCta;
    @NonNull
    public final RelativeLayout successPopCtaLay;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument it
     * passes here.
     */
    private ActivityRewardsPopupBinding(@NonNull CardView rootView, @NonNull TextView continueViewMatches,
            @NonNull TextView successContent, @NonNull RelativeLayout successImg, @NonNull TextView successPopCta,
            @NonNull RelativeLayout successPopCtaLay) {
        this.rootView = rootView;
        this.continueViewMatches = continueViewMatches;
        this.successContent = successContent;
        this.successImg = successImg;
        this.successPopCta = successPopCta;
        this.successPopCtaLay = successPopCtaLay;
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityRewardsPopupBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Any failed null check leaves this labeled block with id still holding the lookup that
        // failed. For example, if success_img is absent, id equals R.id.success_img when control
        // reaches the throw below, and the two later ids are never searched.
        missingId: {
            id = R.id.continue_view_matches;
            TextView continueViewMatches = ViewBindings.findChildViewById(rootView, R.id.continue_view_matches);
            if (continueViewMatches != null) {
                id = R.id.success_content;
                TextView successContent = ViewBindings.findChildViewById(rootView, R.id.success_content);
                if (successContent != null) {
                    id = R.id.success_img;
                    RelativeLayout successImg = ViewBindings.findChildViewById(rootView, R.id.success_img);
                    if (successImg != null) {
                        id = R.id.success_pop_cta;
                        TextView successPopCta = ViewBindings.findChildViewById(rootView, R.id.success_pop_cta);
                        if (successPopCta != null) {
                            id = R.id.success_pop_cta_lay;
                            RelativeLayout successPopCtaLay = ViewBindings.findChildViewById(rootView, R.id.success_pop_cta_lay);
                            if (successPopCtaLay != null) {
                                // The cast requires the root passed to bind to be a CardView; any
                                // other view type throws ClassCastException here even when all
                                // five children were found.
                                return new ActivityRewardsPopupBinding((CardView) rootView,
                                        continueViewMatches, successContent, successImg, successPopCta, successPopCtaLay);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Reached only through a break, since the success path returns from inside the nesting;
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityRewardsPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false build a tree that is not attached and takes no layout params
        // from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRewardsPopupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout params from parent without
        // attaching the view; the explicit addView below attaches it only when asked, and parent
        // must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_rewards_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
