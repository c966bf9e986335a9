/*
 * Holds typed references to the views of the activity_auto_renewal layout, so callers can reach
 * them without repeated lookups. Callers get an instance either by inflating the layout through
 * one of the inflate overloads or by passing an already inflated tree to bind. Both paths end in
 * bind, which resolves each required child by ID and hands all of them to the private constructor.
 * The fields cannot be reassigned after construction. A layout missing any required ID fails at
 * once with an exception naming that resource.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityAutoRenewalBinding implements ViewBinding {

    /**
     * Top of the inflated tree, returned by getRoot; bind casts the layout's root to LinearLayout
     * to fill it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwitchCompat autoRenewelToggle;

    @NonNull
    public final RelativeLayout closeLayout;

    @NonNull
    public final LinearLayout packageDetails;

    @NonNull
    public final LinearLayout packageDetailsImages;

    @NonNull
    public final LinearLayout pckgBenifits;

    @NonNull
    public final TextView recommendationtext;

    @NonNull
    public final TextView renewaltitle;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every argument.
     */
    private ActivityAutoRenewalBinding(@NonNull LinearLayout rootView,
            @NonNull SwitchCompat autoRenewelToggle, @NonNull RelativeLayout closeLayout,
            @NonNull LinearLayout packageDetails, @NonNull LinearLayout packageDetailsImages,
            @NonNull LinearLayout pckgBenifits, @NonNull TextView recommendationtext,
            @NonNull TextView renewaltitle) {
        this.rootView = rootView;
        this.autoRenewelToggle = autoRenewelToggle;
        this.closeLayout = closeLayout;
        this.packageDetails = packageDetails;
        this.packageDetailsImages = packageDetailsImages;
        this.pckgBenifits = pckgBenifits;
        this.recommendationtext = recommendationtext;
        this.renewaltitle = renewaltitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAutoRenewalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params declared on the XML root are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAutoRenewalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachment off and adds the view by hand afterwards, so the root
        // passed to bind is the layout's own root and not the parent that LayoutInflater returns
        // when attaching. The parent is still passed so that layout params are generated for the
        // root.
        View root = inflater.inflate(R.layout.activity_auto_renewal, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this line throws a
            // NullPointerException, so a parent must be supplied whenever attachment is requested.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAutoRenewalBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so that after a break out of the labeled block the
        // exception can name exactly the view that was missing.
        int id;
        missingId: {
            id = R.id.auto_renewel_toggle;
            // Lookups run in this order and stop at the first missing view. For example, if
            // close_layout is absent, id still holds R.id.close_layout when the block is left, and
            // that name is the one reported.
            SwitchCompat autoRenewelToggle = ViewBindings.findChildViewById(rootView, id);
            if (autoRenewelToggle == null) {
                break missingId;
            }

            id = R.id.close_layout;
            RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeLayout == null) {
                break missingId;
            }

            id = R.id.package_details;
            LinearLayout packageDetails = ViewBindings.findChildViewById(rootView, id);
            if (packageDetails == null) {
                break missingId;
            }

            id = R.id.package_details_images;
            LinearLayout packageDetailsImages = ViewBindings.findChildViewById(rootView, id);
            if (packageDetailsImages == null) {
                break missingId;
            }

            id = R.id.pckg_benifits;
            LinearLayout pckgBenifits = ViewBindings.findChildViewById(rootView, id);
            if (pckgBenifits == null) {
                break missingId;
            }

            id = R.id.recommendationtext;
            TextView recommendationtext = ViewBindings.findChildViewById(rootView, id);
            if (recommendationtext == null) {
                break missingId;
            }

            id = R.id.renewaltitle;
            TextView renewaltitle = ViewBindings.findChildViewById(rootView, id);
            if (renewaltitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityAutoRenewalBinding((LinearLayout) rootView, autoRenewelToggle,
                    closeLayout, packageDetails, packageDetailsImages, pckgBenifits,
                    recommendationtext, renewaltitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
