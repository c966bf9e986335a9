/*
 * Holds typed references to the views of the payment_card_main layout, so callers avoid repeated
 * lookups by id. Either inflate overload builds the view tree and hands it to bind. bind can also
 * be called directly on a tree inflated elsewhere. It resolves 24 required children by id in a
 * fixed order and passes them, with the root, to the private constructor. The root must be a
 * LinearLayout and doubles as payContainer. A missing id stops binding with a NullPointerException
 * that names the resource, so every instance that is returned has all of its fields set.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Instances cannot change once built: every field is final and set only by the private
 * constructor, so pointing at a different view tree takes a fresh bind.
 */
public final class PaymentCardMainBinding {
    /**
     * DoorsetpLabel, DoorsetpLabelNri and DoorsetpLabelNri444 are three distinct TextViews, bound
     * from the ids Doorsetp_label, Doorsetp_label_nri and Doorsetp_label_nri444.
     */
    @NonNull
    public final TextView DoorsetpLabel;
    @NonNull
    public final TextView DoorsetpLabelNri;
    @NonNull
    public final TextView DoorsetpLabelNri444;
    /**
     * RITab and nriTab are two separate TableRow views, bound from RI_tab and nri_tab
     * respectively.
     */
    @NonNull
    public final TableRow RITab;
    @NonNull
    public final LinearLayout creditCard;
    @NonNull
    public final TextView creditCardLabel;
    @NonNull
    public final LinearLayout creditDebitNri;
    @NonNull
    public final TextView creditDebitNriLabel;
    @NonNull
    public final LinearLayout discoveAmexNri;
    @NonNull
    public final TextView discoveAmexNriLabel;
    @NonNull
    public final LinearLayout doorsetp;
    @NonNull
    public final LinearLayout doorsetpNri;
    @NonNull
    public final LinearLayout doorsetpNriDup;
    @NonNull
    public final HorizontalScrollView horizontalView;
    @NonNull
    public final HorizontalScrollView horizontalViewNri;
    @NonNull
    public final TextView netBankingLabel;
    @NonNull
    public final LinearLayout netbanking;
    @NonNull
    public final TableRow nriTab;
    @NonNull
    public final FrameLayout payCardFrame;
    @NonNull
    public final FrameLayout payCardRightFrame;
    /**
     * This field comes from no child lookup: bind fills it with the root view itself, so
     * payContainer and getRoot() return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout payContainer;
    @NonNull
    public final ScrollView payModeScroll;
    @NonNull
    public final ScrollView payModeScroll1;
    @NonNull
    public final DrawerLayout paymentDrawerLayout;
    /**
     * This is a nested binding rather than a raw view: bind wraps the view found under
     * R.id.toolbar with MyToolbarBinding.bind, and the toolbar's own views are reached through
     * this object.
     */
    @NonNull
    public final MyToolbarBinding toolbar;
    @NonNull
    private final LinearLayout rootView;

    private PaymentCardMainBinding(@NonNull LinearLayout rootView,
        @NonNull TextView DoorsetpLabel, @NonNull TextView DoorsetpLabelNri,
        @NonNull TextView DoorsetpLabelNri444, @NonNull TableRow RITab,
        @NonNull LinearLayout creditCard, @NonNull TextView creditCardLabel,
        @NonNull LinearLayout creditDebitNri, @NonNull TextView creditDebitNriLabel,
        @NonNull LinearLayout discoveAmexNri, @NonNull TextView discoveAmexNriLabel,
        @NonNull LinearLayout doorsetp, @NonNull LinearLayout doorsetpNri,
        @NonNull LinearLayout doorsetpNriDup, @NonNull HorizontalScrollView horizontalView,
        @NonNull HorizontalScrollView horizontalViewNri, @NonNull TextView netBankingLabel,
        @NonNull LinearLayout netbanking, @NonNull TableRow nriTab,
        @NonNull FrameLayout payCardFrame, @NonNull FrameLayout payCardRightFrame,
        @NonNull LinearLayout payContainer, @NonNull ScrollView payModeScroll,
        @NonNull ScrollView payModeScroll1, @NonNull DrawerLayout paymentDrawerLayout,
        @NonNull MyToolbarBinding toolbar) {
        this.rootView = rootView;
        this.DoorsetpLabel = DoorsetpLabel;
        this.DoorsetpLabelNri = DoorsetpLabelNri;
        this.DoorsetpLabelNri444 = DoorsetpLabelNri444;
        this.RITab = RITab;
        this.creditCard = creditCard;
        this.creditCardLabel = creditCardLabel;
        this.creditDebitNri = creditDebitNri;
        this.creditDebitNriLabel = creditDebitNriLabel;
        this.discoveAmexNri = discoveAmexNri;
        this.discoveAmexNriLabel = discoveAmexNriLabel;
        this.doorsetp = doorsetp;
        this.doorsetpNri = doorsetpNri;
        this.doorsetpNriDup = doorsetpNriDup;
        this.horizontalView = horizontalView;
        this.horizontalViewNri = horizontalViewNri;
        this.netBankingLabel = netBankingLabel;
        this.netbanking = netbanking;
        this.nriTab = nriTab;
        this.payCardFrame = payCardFrame;
        this.payCardRightFrame = payCardRightFrame;
        this.payContainer = payContainer;
        this.payModeScroll = payModeScroll;
        this.payModeScroll1 = payModeScroll1;
        this.paymentDrawerLayout = paymentDrawerLayout;
        this.toolbar = toolbar;
    }

    /**
     * Returns the LinearLayout that bind received, which is also payContainer. When the binding
     * was inflated without attaching, the caller must add this view to a container or set it as
     * content.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
     * against any container.
     */
    @NonNull
    public static PaymentCardMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, since addView is then called on it. With
     * false, parent may be null.
     */
    @NonNull
    public static PaymentCardMainBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. Passing parent still lets the root's layout
        // attributes become parameters for that parent type. Any attachment is done by the addView
        // below, so the view kept is this layout's own root and not the parent that LayoutInflater
        // would return when attaching.
        View root = inflater.inflate(R.layout.payment_card_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing id throws only once the root is already inside
        // parent.
        return bind(root);
    }

    /**
     * Accepts any view tree, not only one from inflate. rootView must be a LinearLayout or the
     * cast at the payContainer step throws ClassCastException, and every required id must be found
     * among its descendants.
     */
    @NonNull
    public static PaymentCardMainBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the id that was not found.
        int id;
        // In this labelled block, any failed lookup jumps past the return to the error code after
        // the block. Only a full pass reaches the constructor.
        missingId: {
            id = R.id.Doorsetp_label;
            // findChildViewById returns null when no descendant has the id. Its generic return
            // type places the cast at this assignment, so a view of another class under the id
            // fails with ClassCastException rather than null.
            TextView DoorsetpLabel = ViewBindings.findChildViewById(rootView, id);
            if (DoorsetpLabel == null) {
                break missingId;
            }

            id = R.id.Doorsetp_label_nri;
            TextView DoorsetpLabelNri = ViewBindings.findChildViewById(rootView, id);
            if (DoorsetpLabelNri == null) {
                break missingId;
            }

            id = R.id.Doorsetp_label_nri444;
            TextView DoorsetpLabelNri444 = ViewBindings.findChildViewById(rootView, id);
            if (DoorsetpLabelNri444 == null) {
                break missingId;
            }

            id = R.id.RI_tab;
            TableRow RITab = ViewBindings.findChildViewById(rootView, id);
            if (RITab == null) {
                break missingId;
            }

            id = R.id.credit_card;
            LinearLayout creditCard = ViewBindings.findChildViewById(rootView, id);
            if (creditCard == null) {
                break missingId;
            }

            id = R.id.credit_card_label;
            TextView creditCardLabel = ViewBindings.findChildViewById(rootView, id);
            if (creditCardLabel == null) {
                break missingId;
            }

            id = R.id.credit_debit_nri;
            LinearLayout creditDebitNri = ViewBindings.findChildViewById(rootView, id);
            if (creditDebitNri == null) {
                break missingId;
            }

            id = R.id.credit_debit_nri_label;
            TextView creditDebitNriLabel = ViewBindings.findChildViewById(rootView, id);
            if (creditDebitNriLabel == null) {
                break missingId;
            }

            id = R.id.discove_amex_nri;
            LinearLayout discoveAmexNri = ViewBindings.findChildViewById(rootView, id);
            if (discoveAmexNri == null) {
                break missingId;
            }

            id = R.id.discove_amex_nri_label;
            TextView discoveAmexNriLabel = ViewBindings.findChildViewById(rootView, id);
            if (discoveAmexNriLabel == null) {
                break missingId;
            }

            id = R.id.doorsetp;
            LinearLayout doorsetp = ViewBindings.findChildViewById(rootView, id);
            if (doorsetp == null) {
                break missingId;
            }

            id = R.id.doorsetp_nri;
            LinearLayout doorsetpNri = ViewBindings.findChildViewById(rootView, id);
            if (doorsetpNri == null) {
                break missingId;
            }

            id = R.id.doorsetp_nri_dup;
            LinearLayout doorsetpNriDup = ViewBindings.findChildViewById(rootView, id);
            if (doorsetpNriDup == null) {
                break missingId;
            }

            id = R.id.horizontalView;
            HorizontalScrollView horizontalView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalView == null) {
                break missingId;
            }

            id = R.id.horizontalView_nri;
            HorizontalScrollView horizontalViewNri = ViewBindings.findChildViewById(rootView, id);
            if (horizontalViewNri == null) {
                break missingId;
            }

            id = R.id.net_banking_label;
            TextView netBankingLabel = ViewBindings.findChildViewById(rootView, id);
            if (netBankingLabel == null) {
                break missingId;
            }

            id = R.id.netbanking;
            LinearLayout netbanking = ViewBindings.findChildViewById(rootView, id);
            if (netbanking == null) {
                break missingId;
            }

            id = R.id.nri_tab;
            TableRow nriTab = ViewBindings.findChildViewById(rootView, id);
            if (nriTab == null) {
                break missingId;
            }

            id = R.id.pay_card_frame;
            FrameLayout payCardFrame = ViewBindings.findChildViewById(rootView, id);
            if (payCardFrame == null) {
                break missingId;
            }

            id = R.id.pay_card_right_frame;
            FrameLayout payCardRightFrame = ViewBindings.findChildViewById(rootView, id);
            if (payCardRightFrame == null) {
                break missingId;
            }

            // The root is taken by a cast rather than a lookup. This runs only after the first 20
            // lookups have succeeded.
            LinearLayout payContainer = (LinearLayout) rootView;

            id = R.id.pay_mode_scroll;
            ScrollView payModeScroll = ViewBindings.findChildViewById(rootView, id);
            if (payModeScroll == null) {
                break missingId;
            }

            id = R.id.pay_mode_scroll1;
            ScrollView payModeScroll1 = ViewBindings.findChildViewById(rootView, id);
            if (payModeScroll1 == null) {
                break missingId;
            }

            id = R.id.payment_drawer_layout;
            DrawerLayout paymentDrawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentDrawerLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // This is fetched as a plain View because MyToolbarBinding.bind, below, takes the View
            // and builds the toolbar binding from it.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            // This return is reached only when all 24 lookups succeed. rootView is cast again for
            // the constructor's rootView parameter, the same object as payContainer.
            return new PaymentCardMainBinding((LinearLayout) rootView, DoorsetpLabel,
                DoorsetpLabelNri, DoorsetpLabelNri444, RITab, creditCard, creditCardLabel,
                creditDebitNri, creditDebitNriLabel, discoveAmexNri, discoveAmexNriLabel, doorsetp,
                doorsetpNri, doorsetpNriDup, horizontalView, horizontalViewNri, netBankingLabel,
                netbanking, nriTab, payCardFrame, payCardRightFrame, payContainer, payModeScroll,
                payModeScroll1, paymentDrawerLayout, binding_toolbar);
        }
        // Example: if the first 19 lookups succeed but pay_card_right_frame is absent, id still
        // holds R.id.pay_card_right_frame. getResourceName turns it into its package:type/entry
        // name, and the message becomes "Missing required view with ID: " followed by that name.
        // Ids after the first missing one are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
