/*
 * Wraps one inflated rtgs_neft_card_row layout and exposes each required child view as a typed
 * final field, so callers never look views up by id themselves. Both inflate overloads build the
 * view tree from R.layout.rtgs_neft_card_row and then hand the root to bind, which is the only
 * caller of the private constructor. bind finds each required child in a fixed order and either
 * returns a fully populated instance or throws, naming the first id it could not find. The root
 * must be a RelativeLayout, and it is stored twice, as rootView and as activityBranchLocator.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class RtgsNeftCardRowBinding {
    /**
     * Root of the bound tree, returned by both getRoot and getRootLayout; bind sets it to the same
     * object as activityBranchLocator.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Not looked up by id: bind casts the root view itself into this field, so it is always the
     * same object as rootView.
     */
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
    /**
     * Typed as a plain View because bind looks it up with no narrower type, so any view class
     * under view_divider_map is accepted.
     */
    @NonNull
    public final View viewDividerMap;

    /**
     * Reached only from bind, after every lookup has returned non-null, so every field of an
     * instance refers to a found view; the constructor itself copies references without checking
     * them.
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

    @NonNull
    public View getRoot() {
        // Delegates so that both accessors hand back the same root object, typed here as View for
        // callers that need only the generic type.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static RtgsNeftCardRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout params written on the XML root have no container
        // to resolve against; use the three-argument overload when the row is headed for a known
        // ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtgsNeftCardRowBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build the root's
        // LayoutParams for the parent's type without adding it, and makes the inflater return the
        // layout's own root rather than the parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.rtgs_neft_card_row, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child is reported only after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Fails in one of two ways: a ClassCastException if rootView is not a RelativeLayout, or a
     * NullPointerException naming the first required id that cannot be found under rootView.
     */
    @NonNull
    public static RtgsNeftCardRowBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every successful path returns from inside this labeled block; each break jumps past it
        // to the throw, with id still holding the resource that was last looked up.
        missingId: {
            // The cast comes before any lookup, so a root of the wrong type fails with
            // ClassCastException even if every child is present.
            RelativeLayout activityBranchLocator = (RelativeLayout) rootView;

            // id is set before each lookup, not after, so when the check below breaks it still
            // holds the id of the view that was not found.
            id = R.id.addr_branch;
            // findChildViewById searches the views under rootView and yields null when none has
            // this id; a view of another class under this id would fail with ClassCastException at
            // this assignment.
            TextView addrBranch = ViewBindings.findChildViewById(rootView, R.id.addr_branch);
            if (addrBranch == null) {
                break missingId;
            }

            id = R.id.addr_branch_img;
            ImageView addrBranchImg = ViewBindings.findChildViewById(rootView, R.id.addr_branch_img);
            if (addrBranchImg == null) {
                break missingId;
            }

            id = R.id.addr_branch_lay;
            RelativeLayout addrBranchLay = ViewBindings.findChildViewById(rootView, R.id.addr_branch_lay);
            if (addrBranchLay == null) {
                break missingId;
            }

            id = R.id.address_lay;
            RelativeLayout addressLay = ViewBindings.findChildViewById(rootView, R.id.address_lay);
            if (addressLay == null) {
                break missingId;
            }

            id = R.id.bookappointment;
            TextView bookappointment = ViewBindings.findChildViewById(rootView, R.id.bookappointment);
            if (bookappointment == null) {
                break missingId;
            }

            // Checks run in declaration order, so if both card and email_val were absent the
            // message would name card, the earlier one.
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, R.id.card);
            if (card == null) {
                break missingId;
            }

            id = R.id.email_val;
            TextView emailVal = ViewBindings.findChildViewById(rootView, R.id.email_val);
            if (emailVal == null) {
                break missingId;
            }

            id = R.id.email_val_img;
            ImageView emailValImg = ViewBindings.findChildViewById(rootView, R.id.email_val_img);
            if (emailValImg == null) {
                break missingId;
            }

            id = R.id.email_val_lay;
            RelativeLayout emailValLay = ViewBindings.findChildViewById(rootView, R.id.email_val_lay);
            if (emailValLay == null) {
                break missingId;
            }

            id = R.id.expand_layout;
            ImageView expandLayout = ViewBindings.findChildViewById(rootView, R.id.expand_layout);
            if (expandLayout == null) {
                break missingId;
            }

            id = R.id.img_call;
            ImageView imgCall = ViewBindings.findChildViewById(rootView, R.id.img_call);
            if (imgCall == null) {
                break missingId;
            }

            id = R.id.item_layout;
            RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, R.id.item_layout);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.layout_showmap;
            RelativeLayout layoutShowmap = ViewBindings.findChildViewById(rootView, R.id.layout_showmap);
            if (layoutShowmap == null) {
                break missingId;
            }

            id = R.id.location_lay;
            RelativeLayout locationLay = ViewBindings.findChildViewById(rootView, R.id.location_lay);
            if (locationLay == null) {
                break missingId;
            }

            id = R.id.map_txt;
            TextView mapTxt = ViewBindings.findChildViewById(rootView, R.id.map_txt);
            if (mapTxt == null) {
                break missingId;
            }

            id = R.id.phone_val;
            TextView phoneVal = ViewBindings.findChildViewById(rootView, R.id.phone_val);
            if (phoneVal == null) {
                break missingId;
            }

            id = R.id.phone_val_img;
            ImageView phoneValImg = ViewBindings.findChildViewById(rootView, R.id.phone_val_img);
            if (phoneValImg == null) {
                break missingId;
            }

            id = R.id.phone_val_lay;
            RelativeLayout phoneValLay = ViewBindings.findChildViewById(rootView, R.id.phone_val_lay);
            if (phoneValLay == null) {
                break missingId;
            }

            id = R.id.time_val;
            TextView timeVal = ViewBindings.findChildViewById(rootView, R.id.time_val);
            if (timeVal == null) {
                break missingId;
            }

            id = R.id.time_val_img;
            ImageView timeValImg = ViewBindings.findChildViewById(rootView, R.id.time_val_img);
            if (timeValImg == null) {
                break missingId;
            }

            id = R.id.time_val_lay;
            RelativeLayout timeValLay = ViewBindings.findChildViewById(rootView, R.id.time_val_lay);
            if (timeValLay == null) {
                break missingId;
            }

            id = R.id.title_branch;
            TextView titleBranch = ViewBindings.findChildViewById(rootView, R.id.title_branch);
            if (titleBranch == null) {
                break missingId;
            }

            id = R.id.title_branch_lay;
            RelativeLayout titleBranchLay = ViewBindings.findChildViewById(rootView, R.id.title_branch_lay);
            if (titleBranchLay == null) {
                break missingId;
            }

            id = R.id.title_country;
            TextView titleCountry = ViewBindings.findChildViewById(rootView, R.id.title_country);
            if (titleCountry == null) {
                break missingId;
            }

            id = R.id.title_country_number;
            TextView titleCountryNumber = ViewBindings.findChildViewById(rootView, R.id.title_country_number);
            if (titleCountryNumber == null) {
                break missingId;
            }

            id = R.id.view_divider_map;
            View viewDividerMap = ViewBindings.findChildViewById(rootView, R.id.view_divider_map);
            if (viewDividerMap == null) {
                break missingId;
            }

            // Reached only after all 26 lookups returned non-null; the root is cast again for the
            // rootView parameter and also passed as activityBranchLocator, so the two fields hold
            // one object.
            return new RtgsNeftCardRowBinding((RelativeLayout) rootView, activityBranchLocator,
                    addrBranch, addrBranchImg, addrBranchLay, addressLay, bookappointment, card,
                    emailVal, emailValImg, emailValLay, expandLayout, imgCall, itemLayout,
                    layoutShowmap, locationLay, mapTxt, phoneVal, phoneValImg, phoneValLay,
                    timeVal, timeValImg, timeValLay, titleBranch, titleBranchLay, titleCountry,
                    titleCountryNumber, viewDividerMap);
        }
        // Runs only when a break left the block; getResourceName turns the numeric id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name, for example ending in id/card
        // when the card lookup was the one that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
