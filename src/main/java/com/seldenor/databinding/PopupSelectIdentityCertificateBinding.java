/*
 * Binds the popup_select_identity_certificate layout, whose root is a CardView, to seven typed
 * fields: four text views and three image views. inflate creates the card, adds it to a parent if
 * asked, and delegates to bind. bind resolves each child by id in a fixed order and throws on the
 * first one that is absent. Callers then reach the views through the public final fields instead
 * of searching the hierarchy.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class PopupSelectIdentityCertificateBinding {
    /**
     * Private, but exposed through getRootView, which returns it as a CardView, and through
     * getRoot, which returns it as a View.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView drivingLicenseTxt;
    @NonNull
    public final AppCompatImageView licenceArrow;
    @NonNull
    public final AppCompatImageView panArrow;
    @NonNull
    public final TextView panCardTxt;
    @NonNull
    public final AppCompatImageView passportArrow;
    @NonNull
    public final TextView passportTxt;
    @NonNull
    public final TextView popupTitleTxt;

    /**
     * Only bind calls this, after checking every argument for null, so the non-null annotations on
     * the fields hold for each instance.
     */
    private PopupSelectIdentityCertificateBinding(@NonNull CardView rootView,
            @NonNull TextView drivingLicenseTxt, @NonNull AppCompatImageView licenceArrow,
            @NonNull AppCompatImageView panArrow, @NonNull TextView panCardTxt,
            @NonNull AppCompatImageView passportArrow, @NonNull TextView passportTxt,
            @NonNull TextView popupTitleTxt) {
        this.rootView = rootView;
        this.drivingLicenseTxt = drivingLicenseTxt;
        this.licenceArrow = licenceArrow;
        this.panArrow = panArrow;
        this.panCardTxt = panCardTxt;
        this.passportArrow = passportArrow;
        this.passportTxt = passportTxt;
        this.popupTitleTxt = popupTitleTxt;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public CardView getRootView() {
        return rootView;
    }

    /**
     * Shortcut with a null parent and no attachment; the caller decides where the card goes and
     * supplies its layout parameters.
     */
    @NonNull
    public static PopupSelectIdentityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSelectIdentityCertificateBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The card is inflated detached and added afterward only on request, so the view passed to
        // bind is the card itself; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_select_identity_certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSelectIdentityCertificateBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order. When several views are absent, only the first one reached is
        // reported; for example, licence_arrow is reported ahead of pan_arrow.
        missingId: {
            id = R.id.driving_license_txt;
            TextView drivingLicenseTxt = ViewBindings.findChildViewById(rootView, id);
            if (drivingLicenseTxt == null) {
                break missingId;
            }

            id = R.id.licence_arrow;
            AppCompatImageView licenceArrow = ViewBindings.findChildViewById(rootView, id);
            if (licenceArrow == null) {
                break missingId;
            }

            id = R.id.pan_arrow;
            AppCompatImageView panArrow = ViewBindings.findChildViewById(rootView, id);
            if (panArrow == null) {
                break missingId;
            }

            id = R.id.pan_card_txt;
            TextView panCardTxt = ViewBindings.findChildViewById(rootView, id);
            if (panCardTxt == null) {
                break missingId;
            }

            id = R.id.passport_arrow;
            AppCompatImageView passportArrow = ViewBindings.findChildViewById(rootView, id);
            if (passportArrow == null) {
                break missingId;
            }

            id = R.id.passport_txt;
            TextView passportTxt = ViewBindings.findChildViewById(rootView, id);
            if (passportTxt == null) {
                break missingId;
            }

            id = R.id.popup_title_txt;
            TextView popupTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (popupTitleTxt == null) {
                break missingId;
            }

            // The cast requires the root to be a CardView; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new PopupSelectIdentityCertificateBinding((CardView) rootView, drivingLicenseTxt,
                    licenceArrow, panArrow, panCardTxt, passportArrow, passportTxt,
                    popupTitleTxt);
        }
        // Reached only through a break, so id is the failing view's id; the exception names that
        // resource rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
