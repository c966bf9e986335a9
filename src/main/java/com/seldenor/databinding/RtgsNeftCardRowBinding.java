package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.a;

import com.seldenor.R;

/**
 * Holds typed references to the views of the rtgs_neft_card_row layout; every field is set once in
 * the constructor and the whole set is built only by bind, so a binding either has all views or is
 * never created.
 */
public final class RtgsNeftCardRowBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout activityBranchLocator;
    @NonNull
    public final TextView addrBranch;
    @NonNull
    public final ImageView addrBranchImg;
    @NonNull
    public final RelativeLayout addrBranchLay;
    @NonNull
    public final RelativeLayout addressLay;
    @NonNull
    public final TextView bookappointment;
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView emailVal;
    @NonNull
    public final ImageView emailValImg;
    @NonNull
    public final RelativeLayout emailValLay;
    @NonNull
    public final ImageView expandLayout;
    @NonNull
    public final ImageView imgCall;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final RelativeLayout layoutShowmap;
    @NonNull
    public final RelativeLayout locationLay;
    @NonNull
    public final TextView mapTxt;
    @NonNull
    public final TextView phoneVal;
    @NonNull
    public final ImageView phoneValImg;
    @NonNull
    public final RelativeLayout phoneValLay;
    @NonNull
    public final TextView timeVal;
    @NonNull
    public final ImageView timeValImg;
    @NonNull
    public final RelativeLayout timeValLay;
    @NonNull
    public final TextView titleBranch;
    @NonNull
    public final RelativeLayout titleBranchLay;
    @NonNull
    public final TextView titleCountry;
    @NonNull
    public final TextView titleCountryNumber;
    @NonNull
    public final View viewDividerMap;

    /**
     * Private so that instances come only from bind, which has already checked that none of these
     * views is null.
     */
    private RtgsNeftCardRowBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityBranchLocator, @NonNull TextView addrBranch,
            @NonNull ImageView addrBranchImg, @NonNull RelativeLayout addrBranchLay,
            @NonNull RelativeLayout addressLay, @NonNull TextView bookappointment,
            @NonNull CardView card, @NonNull TextView emailVal, @NonNull ImageView emailValImg,
            @NonNull RelativeLayout emailValLay, @NonNull ImageView expandLayout,
            @NonNull ImageView imgCall, @NonNull RelativeLayout itemLayout,
            @NonNull RelativeLayout layoutShowmap, @NonNull RelativeLayout locationLay,
            @NonNull TextView mapTxt, @NonNull TextView phoneVal, @NonNull ImageView phoneValImg,
            @NonNull RelativeLayout phoneValLay, @NonNull TextView timeVal,
            @NonNull ImageView timeValImg, @NonNull RelativeLayout timeValLay,
            @NonNull TextView titleBranch, @NonNull RelativeLayout titleBranchLay,
            @NonNull TextView titleCountry, @NonNull TextView titleCountryNumber,
            @NonNull View viewDividerMap) {
        this.rootView = rootView;
        this.activityBranchLocator = activityBranchLocator;
        this.addrBranch = addrBranch;
        this.addrBranchImg = addrBranchImg;
        this.addrBranchLay = addrBranchLay;
        this.addressLay = addressLay;
        this.bookappointment = bookappointment;
        this.card = card;
        this.emailVal = emailVal;
        this.emailValImg = emailValImg;
        this.emailValLay = emailValLay;
        this.expandLayout = expandLayout;
        this.imgCall = imgCall;
        this.itemLayout = itemLayout;
        this.layoutShowmap = layoutShowmap;
        this.locationLay = locationLay;
        this.mapTxt = mapTxt;
        this.phoneVal = phoneVal;
        this.phoneValImg = phoneValImg;
        this.phoneValLay = phoneValLay;
        this.timeVal = timeVal;
        this.timeValImg = timeValImg;
        this.timeValLay = timeValLay;
        this.titleBranch = titleBranch;
        this.titleBranchLay = titleBranchLay;
        this.titleCountry = titleCountry;
        this.titleCountryNumber = titleCountryNumber;
        this.viewDividerMap = viewDividerMap;
    }

    /**
     * Returns the same object as getRootLayout, typed as a plain View for callers that only need a
     * View.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout parameters on the root element of the layout are not
     * applied and the view is left unattached.
     */
    @NonNull
    public static RtgsNeftCardRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtgsNeftCardRowBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent always false and adds the view manually below, so bind
        // receives the row's own root rather than the parent; parent still supplies layout
        // parameters when it is not null.
        View root = inflater.inflate(R.layout.rtgs_neft_card_row, parent, false);
        // When attachToParent is true, parent must not be null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws a NullPointerException naming the first required view that is absent, so a layout
     * missing any of these ids fails at bind time rather than later on first use.
     */
    @NonNull
    public static RtgsNeftCardRowBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this block to the shared throw below, with id still
        // holding the id that was not found.
        missingId: {
            // The root view itself is the activityBranchLocator layout, so it needs no lookup;
            // this cast throws ClassCastException if the layout root is not a RelativeLayout.
            RelativeLayout activityBranchLocator = (RelativeLayout) rootView;

            // The id is assigned before each lookup so the error message below names the view that
            // was actually missing.
            id = R.id.addr_branch;
            TextView addrBranch = a.f(R.id.addr_branch, rootView);
            if (addrBranch == null) {
                break missingId;
            }

            id = R.id.addr_branch_img;
            ImageView addrBranchImg = a.f(R.id.addr_branch_img, rootView);
            if (addrBranchImg == null) {
                break missingId;
            }

            id = R.id.addr_branch_lay;
            RelativeLayout addrBranchLay = a.f(R.id.addr_branch_lay, rootView);
            if (addrBranchLay == null) {
                break missingId;
            }

            id = R.id.address_lay;
            RelativeLayout addressLay = a.f(R.id.address_lay, rootView);
            if (addressLay == null) {
                break missingId;
            }

            id = R.id.bookappointment;
            TextView bookappointment = a.f(R.id.bookappointment, rootView);
            if (bookappointment == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = a.f(R.id.card, rootView);
            if (card == null) {
                break missingId;
            }

            id = R.id.email_val;
            TextView emailVal = a.f(R.id.email_val, rootView);
            if (emailVal == null) {
                break missingId;
            }

            id = R.id.email_val_img;
            ImageView emailValImg = a.f(R.id.email_val_img, rootView);
            if (emailValImg == null) {
                break missingId;
            }

            id = R.id.email_val_lay;
            RelativeLayout emailValLay = a.f(R.id.email_val_lay, rootView);
            if (emailValLay == null) {
                break missingId;
            }

            id = R.id.expand_layout;
            ImageView expandLayout = a.f(R.id.expand_layout, rootView);
            if (expandLayout == null) {
                break missingId;
            }

            id = R.id.img_call;
            ImageView imgCall = a.f(R.id.img_call, rootView);
            if (imgCall == null) {
                break missingId;
            }

            id = R.id.item_layout;
            RelativeLayout itemLayout = a.f(R.id.item_layout, rootView);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.layout_showmap;
            RelativeLayout layoutShowmap = a.f(R.id.layout_showmap, rootView);
            if (layoutShowmap == null) {
                break missingId;
            }

            id = R.id.location_lay;
            RelativeLayout locationLay = a.f(R.id.location_lay, rootView);
            if (locationLay == null) {
                break missingId;
            }

            id = R.id.map_txt;
            TextView mapTxt = a.f(R.id.map_txt, rootView);
            if (mapTxt == null) {
                break missingId;
            }

            id = R.id.phone_val;
            TextView phoneVal = a.f(R.id.phone_val, rootView);
            if (phoneVal == null) {
                break missingId;
            }

            id = R.id.phone_val_img;
            ImageView phoneValImg = a.f(R.id.phone_val_img, rootView);
            if (phoneValImg == null) {
                break missingId;
            }

            id = R.id.phone_val_lay;
            RelativeLayout phoneValLay = a.f(R.id.phone_val_lay, rootView);
            if (phoneValLay == null) {
                break missingId;
            }

            id = R.id.time_val;
            TextView timeVal = a.f(R.id.time_val, rootView);
            if (timeVal == null) {
                break missingId;
            }

            id = R.id.time_val_img;
            ImageView timeValImg = a.f(R.id.time_val_img, rootView);
            if (timeValImg == null) {
                break missingId;
            }

            id = R.id.time_val_lay;
            RelativeLayout timeValLay = a.f(R.id.time_val_lay, rootView);
            if (timeValLay == null) {
                break missingId;
            }

            id = R.id.title_branch;
            TextView titleBranch = a.f(R.id.title_branch, rootView);
            if (titleBranch == null) {
                break missingId;
            }

            id = R.id.title_branch_lay;
            RelativeLayout titleBranchLay = a.f(R.id.title_branch_lay, rootView);
            if (titleBranchLay == null) {
                break missingId;
            }

            id = R.id.title_country;
            TextView titleCountry = a.f(R.id.title_country, rootView);
            if (titleCountry == null) {
                break missingId;
            }

            id = R.id.title_country_number;
            TextView titleCountryNumber = a.f(R.id.title_country_number, rootView);
            if (titleCountryNumber == null) {
                break missingId;
            }

            id = R.id.view_divider_map;
            // Looked up as a plain View, so any view type with this id is accepted.
            View viewDividerMap = a.f(R.id.view_divider_map, rootView);
            if (viewDividerMap == null) {
                break missingId;
            }

            // Constructor arguments follow the field order, with the root passed both as rootView
            // and as activityBranchLocator.
            return new RtgsNeftCardRowBinding((RelativeLayout) rootView, activityBranchLocator,
                    addrBranch, addrBranchImg, addrBranchLay, addressLay, bookappointment, card,
                    emailVal, emailValImg, emailValLay, expandLayout, imgCall, itemLayout,
                    layoutShowmap, locationLay, mapTxt, phoneVal, phoneValImg, phoneValLay,
                    timeVal, timeValImg, timeValLay, titleBranch, titleBranchLay, titleCountry,
                    titleCountryNumber, viewDividerMap);
        }
        // Reached only through a break above; getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
