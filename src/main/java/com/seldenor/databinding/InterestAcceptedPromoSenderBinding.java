/*
 * Holds typed references to the views of the interest_accepted_promo_sender layout, so callers can
 * reach them without their own lookups. Either inflate overload creates the layout tree and hands
 * its root to bind. bind resolves sixteen child IDs in a fixed order, then builds the instance
 * through the private constructor. bind can also be called on a tree that was inflated elsewhere.
 * Every field is final and set once, so an instance keeps the views it was built from. If any
 * required child is absent, no instance is created and bind throws instead.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Final, with a private constructor, so instances come only from bind or from the inflate
 * overloads that call it.
 */
public final class InterestAcceptedPromoSenderBinding {
    /**
     * Root of the bound tree. bind casts the view it was given to RelativeLayout, so a layout with
     * a different root type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView closeBtn;
    /**
     * interestAccept (ID interest_accept, a ScrollView) and interestaccept (ID interestaccept, a
     * LinearLayout) are separate views whose names differ only in case and an underscore, so take
     * care not to swap them.
     */
    @NonNull
    public final ScrollView interestAccept;
    @NonNull
    public final LinearLayout interestaccept;
    @NonNull
    public final LinearLayout intermediateToolbar;
    @NonNull
    public final TextView memberCall;
    @NonNull
    public final CircleImageView memberImage;
    @NonNull
    public final TextView memberPhone;
    @NonNull
    public final TextView memberPhoneClick;
    @NonNull
    public final TextView memberTitle;
    @NonNull
    public final TextView memberViewprofile;
    @NonNull
    public final View placeAutocompleteSeparator;
    @NonNull
    public final View placeAutocompleteSeparator1;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView srchResMemNamTxtId;
    @NonNull
    public final TextView srchResultMemberNameTextViewName;
    /**
     * bind finds the child with ID toolbar as a plain View and passes it to MyToolbarBinding.bind,
     * so callers reach it through the returned MyToolbarBinding rather than a raw view.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

    private InterestAcceptedPromoSenderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn, @NonNull ScrollView interestAccept, @NonNull LinearLayout interestaccept, @NonNull LinearLayout intermediateToolbar, @NonNull TextView memberCall, @NonNull CircleImageView memberImage, @NonNull TextView memberPhone, @NonNull TextView memberPhoneClick, @NonNull TextView memberTitle, @NonNull TextView memberViewprofile, @NonNull View placeAutocompleteSeparator, @NonNull View placeAutocompleteSeparator1, @NonNull ProgressBar progress, @NonNull TextView srchResMemNamTxtId, @NonNull TextView srchResultMemberNameTextViewName, @NonNull MyToolbarBinding toolbar) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.interestAccept = interestAccept;
        this.interestaccept = interestaccept;
        this.intermediateToolbar = intermediateToolbar;
        this.memberCall = memberCall;
        this.memberImage = memberImage;
        this.memberPhone = memberPhone;
        this.memberPhoneClick = memberPhoneClick;
        this.memberTitle = memberTitle;
        this.memberViewprofile = memberViewprofile;
        this.placeAutocompleteSeparator = placeAutocompleteSeparator;
        this.placeAutocompleteSeparator1 = placeAutocompleteSeparator1;
        this.progress = progress;
        this.srchResMemNamTxtId = srchResMemNamTxtId;
        this.srchResultMemberNameTextViewName = srchResultMemberNameTextViewName;
        this.toolbar = toolbar;
    }

    /**
     * Looks up each required child with ViewBindings.findChildViewById, one nesting level per
     * view, and returns a binding only when all sixteen are found. Each step stores the next ID in
     * i before the lookup. Example: if member_image is absent, i was just set to
     * R.id.member_image, so the memberImage check fails, no later IDs are searched, and the
     * message ends with that resource's full name.
     */
    @NonNull
    public static InterestAcceptedPromoSenderBinding bind(@NonNull View view) {
        int i = R.id.closeBtn;
        ImageView closeBtn = ViewBindings.findChildViewById(view, R.id.closeBtn);
        if (closeBtn != null) {
            i = R.id.interest_accept;
            ScrollView interestAccept = ViewBindings.findChildViewById(view, R.id.interest_accept);
            if (interestAccept != null) {
                i = R.id.interestaccept;
                LinearLayout interestaccept = ViewBindings.findChildViewById(view, R.id.interestaccept);
                if (interestaccept != null) {
                    i = R.id.intermediate_toolbar;
                    LinearLayout intermediateToolbar = ViewBindings.findChildViewById(view, R.id.intermediate_toolbar);
                    if (intermediateToolbar != null) {
                        i = R.id.memberCall;
                        TextView memberCall = ViewBindings.findChildViewById(view, R.id.memberCall);
                        if (memberCall != null) {
                            i = R.id.member_image;
                            CircleImageView memberImage = ViewBindings.findChildViewById(view, R.id.member_image);
                            if (memberImage != null) {
                                i = R.id.member_phone;
                                TextView memberPhone = ViewBindings.findChildViewById(view, R.id.member_phone);
                                if (memberPhone != null) {
                                    i = R.id.member_phone_click;
                                    TextView memberPhoneClick = ViewBindings.findChildViewById(view, R.id.member_phone_click);
                                    if (memberPhoneClick != null) {
                                        i = R.id.memberTitle;
                                        TextView memberTitle = ViewBindings.findChildViewById(view, R.id.memberTitle);
                                        if (memberTitle != null) {
                                            i = R.id.member_viewprofile;
                                            TextView memberViewprofile = ViewBindings.findChildViewById(view, R.id.member_viewprofile);
                                            if (memberViewprofile != null) {
                                                i = R.id.place_autocomplete_separator;
                                                View placeAutocompleteSeparator = ViewBindings.findChildViewById(view, R.id.place_autocomplete_separator);
                                                if (placeAutocompleteSeparator != null) {
                                                    i = R.id.place_autocomplete_separator1;
                                                    View placeAutocompleteSeparator1 = ViewBindings.findChildViewById(view, R.id.place_autocomplete_separator1);
                                                    if (placeAutocompleteSeparator1 != null) {
                                                        i = R.id.progress;
                                                        ProgressBar progress = ViewBindings.findChildViewById(view, R.id.progress);
                                                        if (progress != null) {
                                                            i = R.id.srch_res_mem_nam_txt_id;
                                                            TextView srchResMemNamTxtId = ViewBindings.findChildViewById(view, R.id.srch_res_mem_nam_txt_id);
                                                            if (srchResMemNamTxtId != null) {
                                                                i = R.id.srch_result_member_name_text_view_name;
                                                                TextView srchResultMemberNameTextViewName = ViewBindings.findChildViewById(view, R.id.srch_result_member_name_text_view_name);
                                                                if (srchResultMemberNameTextViewName != null) {
                                                                    i = R.id.toolbar;
                                                                    // Kept as a plain View because it is only handed to
                                                                    // MyToolbarBinding.bind, not stored directly.
                                                                    View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                    if (toolbarView != null) {
                                                                        // The root cast happens only after every child
                                                                        // lookup has succeeded. Any exception thrown inside
                                                                        // MyToolbarBinding.bind propagates from here
                                                                        // unchanged.
                                                                        return new InterestAcceptedPromoSenderBinding((RelativeLayout) view, closeBtn, interestAccept, interestaccept, intermediateToolbar, memberCall, memberImage, memberPhone, memberPhoneClick, memberTitle, memberViewprofile, placeAutocompleteSeparator, placeAutocompleteSeparator1, progress, srchResMemNamTxtId, srchResultMemberNameTextViewName, MyToolbarBinding.bind(toolbarView));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID of the first required view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without a parent, so the root's layout parameters are not resolved against any
     * container and nothing is attached.
     */
    @NonNull
    public static InterestAcceptedPromoSenderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true, then adds the root to
     * viewGroup itself. Passing viewGroup still lets the inflater build layout parameters that fit
     * it. When attachToParent is true, viewGroup must be non-null or addView throws
     * NullPointerException.
     */
    @NonNull
    public static InterestAcceptedPromoSenderBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.interest_accepted_promo_sender, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // If attachToParent was true, the root is already in viewGroup here, so a bind failure
        // leaves it attached.
        return bind(view);
    }

    /**
     * Returns the same object as getRootView, typed as View for callers that only need a plain
     * view.
     */
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * Typed accessor for when RelativeLayout methods are needed.
     */
    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
