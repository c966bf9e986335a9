/*
 * Exposes the views of the activity_payment_options layout as public fields on top of what
 * ViewDataBinding provides. The class is abstract: its static inflate and bind methods delegate to
 * ViewDataBinding, which builds or takes the view tree and returns an instance of a subclass that
 * the data binding library supplies for this layout. The non-deprecated factory overloads all pass
 * null as the component to the deprecated overloads that take a component object. Those deprecated
 * overloads are the only ones that reach ViewDataBinding. The constructor forwards the binding
 * component, the root and the local field count to the base class, then stores each view reference
 * once.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.seldenor.R;

/**
 * Extending ViewDataBinding gives instances the base class's binding behaviour, such as
 * executePendingBindings and getRoot. This class adds only the view fields and the static
 * factories.
 */
public abstract class ActivityPaymentOptionsBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox activProfHighlight;
    @NonNull
    public final TextView activateTxt;
    @NonNull
    public final TextView addonAmt;
    @NonNull
    public final RelativeLayout addonPackagesdisp;
    @NonNull
    public final ImageView arrowCredit;
    @NonNull
    public final ImageView arrowDoorstep;
    @NonNull
    public final ImageView arrowDoorstepNri;
    @NonNull
    public final ImageView arrowNetbank;
    @NonNull
    public final ImageView arrowNriCredit;
    @NonNull
    public final ImageView arrowNriDiscover;
    @NonNull
    public final LinearLayout benifitCont;
    @NonNull
    public final TextView checkoutTxt;
    @NonNull
    public final View creditNriDivider;
    @NonNull
    public final View discoverNriDivider;
    @NonNull
    public final View doorNriDivider;
    @NonNull
    public final TextView finalAmt;
    @NonNull
    public final View frameDoorDivider;
    @NonNull
    public final View frameRtgsDivider;
    @NonNull
    public final ImageView icnBankTransfer;
    @NonNull
    public final ImageView icnBranchLocator;
    @NonNull
    public final ImageView icnCreditdebit;
    @NonNull
    public final ImageView icnCreditdebit3;
    @NonNull
    public final ImageView icnDoorStep;
    @NonNull
    public final ImageView icnDoorStepNri;
    @NonNull
    public final ImageView icnNetBanking;
    @NonNull
    public final ImageView icnPaypal;
    @NonNull
    public final ImageView icnPaytmWallet;
    @NonNull
    public final ImageView icnRazorPay;
    @NonNull
    public final ImageView icnRtgsNeft;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView knowMore;
    @NonNull
    public final LinearLayout llMyPayment;
    @NonNull
    public final TextView mobileCountTxt;
    @NonNull
    public final TextView netBankBtmTxt;
    @NonNull
    public final View netbakDivider;
    @NonNull
    public final TextView nriDebitCredit;
    @NonNull
    public final RelativeLayout nriDebitCreditLayout;
    @NonNull
    public final TextView nriDiscoverAmex;
    @NonNull
    public final RelativeLayout nriDiscoverAmexLayout;
    @NonNull
    public final TextView nriPaypal;
    @NonNull
    public final RelativeLayout nriPaypalLayout;
    @NonNull
    public final LinearLayout otherPaymentOptions;
    @NonNull
    public final View payBranchDivider;
    @NonNull
    public final View payCardFrameDivider;
    @NonNull
    public final FrameLayout payCardFrameDoor;
    @NonNull
    public final FrameLayout payCardFrameNet;
    @NonNull
    public final FrameLayout payCardNri;
    @NonNull
    public final FrameLayout payCardRightFrame;
    @NonNull
    public final FrameLayout payDiosoverNri;
    @NonNull
    public final FrameLayout payDoorNri;
    @NonNull
    public final FrameLayout payRiCardFrame;
    /**
     * The drawer container among the bound views. As with every field here, it is whatever object
     * the constructor received in the matching argument position.
     */
    @NonNull
    public final DrawerLayout paymentDrawerLayout;
    @NonNull
    public final View paytmDivider;
    @NonNull
    public final TextView paytmOfferTxt;
    @NonNull
    public final View pkgBenifitDivider;
    @NonNull
    public final RelativeLayout pkgNameCont;
    @NonNull
    public final LinearLayout pkgSummary;
    @NonNull
    public final TextView priceActual;
    @NonNull
    public final TextView priceOffer;
    @NonNull
    public final RelativeLayout razorPayCont;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView toiGst;
    @NonNull
    public final LinearLayout toiHeader;
    @NonNull
    public final TextView toiHeading;
    @NonNull
    public final TextView toiPrice;
    /**
     * Typed MyToolbarBinding rather than a view class, unlike the fields around it. It is stored
     * exactly as passed to the constructor.
     */
    @NonNull
    public final MyToolbarBinding toolbar;
    @NonNull
    public final View topdivider2;
    @NonNull
    public final RelativeLayout upgradeBankTransferLayout;
    @NonNull
    public final TextView upgradeBranchLocatTxtView;
    @NonNull
    public final RelativeLayout upgradeBranchLocatTxtViewLayout;
    @NonNull
    public final TextView upgradeCrdtCardTxtView;
    @NonNull
    public final RelativeLayout upgradeCrdtCardTxtViewLayout;
    @NonNull
    public final TextView upgradeDoorStpTxtView;
    @NonNull
    public final RelativeLayout upgradeDoorStpTxtViewLayout;
    @NonNull
    public final RelativeLayout upgradeDoorStpTxtViewLayoutNri;
    @NonNull
    public final TextView upgradeDoorStpTxtViewNri;
    @NonNull
    public final TextView upgradeNetBnkTxtView;
    @NonNull
    public final RelativeLayout upgradeNetBnkTxtViewLayout;
    @NonNull
    public final TextView upgradePaytmTxtView;
    @NonNull
    public final RelativeLayout upgradePaytmTxtViewLayout;
    @NonNull
    public final TextView upgradePkgName;
    @NonNull
    public final TextView upgradeRtgsNeftTxtView;
    @NonNull
    public final RelativeLayout upgradeRtgsNeftTxtViewLayout;
    @NonNull
    public final TextView upgradebankTransferTxtView;
    @NonNull
    public final View upiDivider;

    /**
     * Passes the first three arguments to ViewDataBinding, then stores each remaining argument in
     * the field of the same name. Many parameters share a type (TextView, ImageView, View,
     * RelativeLayout), so a caller that swapped two of them would still compile but would wire the
     * wrong views.
     */
    public ActivityPaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox activProfHighlight, TextView activateTxt, TextView addonAmt, RelativeLayout addonPackagesdisp, ImageView arrowCredit, ImageView arrowDoorstep, ImageView arrowDoorstepNri, ImageView arrowNetbank, ImageView arrowNriCredit, ImageView arrowNriDiscover, LinearLayout benifitCont, TextView checkoutTxt, View creditNriDivider, View discoverNriDivider, View doorNriDivider, TextView finalAmt, View frameDoorDivider, View frameRtgsDivider, ImageView icnBankTransfer, ImageView icnBranchLocator, ImageView icnCreditdebit, ImageView icnCreditdebit3, ImageView icnDoorStep, ImageView icnDoorStepNri, ImageView icnNetBanking, ImageView icnPaypal, ImageView icnPaytmWallet, ImageView icnRazorPay, ImageView icnRtgsNeft, ImageView imageView5, ImageView knowMore, LinearLayout llMyPayment, TextView mobileCountTxt, TextView netBankBtmTxt, View netbakDivider, TextView nriDebitCredit, RelativeLayout nriDebitCreditLayout, TextView nriDiscoverAmex, RelativeLayout nriDiscoverAmexLayout, TextView nriPaypal, RelativeLayout nriPaypalLayout, LinearLayout otherPaymentOptions, View payBranchDivider, View payCardFrameDivider, FrameLayout payCardFrameDoor, FrameLayout payCardFrameNet, FrameLayout payCardNri, FrameLayout payCardRightFrame, FrameLayout payDiosoverNri, FrameLayout payDoorNri, FrameLayout payRiCardFrame, DrawerLayout paymentDrawerLayout, View paytmDivider, TextView paytmOfferTxt, View pkgBenifitDivider, RelativeLayout pkgNameCont, LinearLayout pkgSummary, TextView priceActual, TextView priceOffer, RelativeLayout razorPayCont, ScrollView scrollView, TextView toiGst, LinearLayout toiHeader, TextView toiHeading, TextView toiPrice, MyToolbarBinding toolbar, View topdivider2, RelativeLayout upgradeBankTransferLayout, TextView upgradeBranchLocatTxtView, RelativeLayout upgradeBranchLocatTxtViewLayout, TextView upgradeCrdtCardTxtView, RelativeLayout upgradeCrdtCardTxtViewLayout, TextView upgradeDoorStpTxtView, RelativeLayout upgradeDoorStpTxtViewLayout, RelativeLayout upgradeDoorStpTxtViewLayoutNri, TextView upgradeDoorStpTxtViewNri, TextView upgradeNetBnkTxtView, RelativeLayout upgradeNetBnkTxtViewLayout, TextView upgradePaytmTxtView, RelativeLayout upgradePaytmTxtViewLayout, TextView upgradePkgName, TextView upgradeRtgsNeftTxtView, RelativeLayout upgradeRtgsNeftTxtViewLayout, TextView upgradebankTransferTxtView, View upiDivider) {
        // _localFieldCount tells the base class how many observable local variables the binding
        // tracks, and the base class sizes its observer bookkeeping from it. _bindingComponent is
        // kept for binding adapters that need a component instance.
        super(_bindingComponent, _root, _localFieldCount);
        this.activProfHighlight = activProfHighlight;
        this.activateTxt = activateTxt;
        this.addonAmt = addonAmt;
        this.addonPackagesdisp = addonPackagesdisp;
        this.arrowCredit = arrowCredit;
        this.arrowDoorstep = arrowDoorstep;
        this.arrowDoorstepNri = arrowDoorstepNri;
        this.arrowNetbank = arrowNetbank;
        this.arrowNriCredit = arrowNriCredit;
        this.arrowNriDiscover = arrowNriDiscover;
        this.benifitCont = benifitCont;
        this.checkoutTxt = checkoutTxt;
        this.creditNriDivider = creditNriDivider;
        this.discoverNriDivider = discoverNriDivider;
        this.doorNriDivider = doorNriDivider;
        this.finalAmt = finalAmt;
        this.frameDoorDivider = frameDoorDivider;
        this.frameRtgsDivider = frameRtgsDivider;
        this.icnBankTransfer = icnBankTransfer;
        this.icnBranchLocator = icnBranchLocator;
        this.icnCreditdebit = icnCreditdebit;
        this.icnCreditdebit3 = icnCreditdebit3;
        this.icnDoorStep = icnDoorStep;
        this.icnDoorStepNri = icnDoorStepNri;
        this.icnNetBanking = icnNetBanking;
        this.icnPaypal = icnPaypal;
        this.icnPaytmWallet = icnPaytmWallet;
        this.icnRazorPay = icnRazorPay;
        this.icnRtgsNeft = icnRtgsNeft;
        this.imageView5 = imageView5;
        this.knowMore = knowMore;
        this.llMyPayment = llMyPayment;
        this.mobileCountTxt = mobileCountTxt;
        this.netBankBtmTxt = netBankBtmTxt;
        this.netbakDivider = netbakDivider;
        this.nriDebitCredit = nriDebitCredit;
        this.nriDebitCreditLayout = nriDebitCreditLayout;
        this.nriDiscoverAmex = nriDiscoverAmex;
        this.nriDiscoverAmexLayout = nriDiscoverAmexLayout;
        this.nriPaypal = nriPaypal;
        this.nriPaypalLayout = nriPaypalLayout;
        this.otherPaymentOptions = otherPaymentOptions;
        this.payBranchDivider = payBranchDivider;
        this.payCardFrameDivider = payCardFrameDivider;
        this.payCardFrameDoor = payCardFrameDoor;
        this.payCardFrameNet = payCardFrameNet;
        this.payCardNri = payCardNri;
        this.payCardRightFrame = payCardRightFrame;
        this.payDiosoverNri = payDiosoverNri;
        this.payDoorNri = payDoorNri;
        this.payRiCardFrame = payRiCardFrame;
        this.paymentDrawerLayout = paymentDrawerLayout;
        this.paytmDivider = paytmDivider;
        this.paytmOfferTxt = paytmOfferTxt;
        this.pkgBenifitDivider = pkgBenifitDivider;
        this.pkgNameCont = pkgNameCont;
        this.pkgSummary = pkgSummary;
        this.priceActual = priceActual;
        this.priceOffer = priceOffer;
        this.razorPayCont = razorPayCont;
        this.scrollView = scrollView;
        this.toiGst = toiGst;
        this.toiHeader = toiHeader;
        this.toiHeading = toiHeading;
        this.toiPrice = toiPrice;
        this.toolbar = toolbar;
        this.topdivider2 = topdivider2;
        this.upgradeBankTransferLayout = upgradeBankTransferLayout;
        this.upgradeBranchLocatTxtView = upgradeBranchLocatTxtView;
        this.upgradeBranchLocatTxtViewLayout = upgradeBranchLocatTxtViewLayout;
        this.upgradeCrdtCardTxtView = upgradeCrdtCardTxtView;
        this.upgradeCrdtCardTxtViewLayout = upgradeCrdtCardTxtViewLayout;
        this.upgradeDoorStpTxtView = upgradeDoorStpTxtView;
        this.upgradeDoorStpTxtViewLayout = upgradeDoorStpTxtViewLayout;
        this.upgradeDoorStpTxtViewLayoutNri = upgradeDoorStpTxtViewLayoutNri;
        this.upgradeDoorStpTxtViewNri = upgradeDoorStpTxtViewNri;
        this.upgradeNetBnkTxtView = upgradeNetBnkTxtView;
        this.upgradeNetBnkTxtViewLayout = upgradeNetBnkTxtViewLayout;
        this.upgradePaytmTxtView = upgradePaytmTxtView;
        this.upgradePaytmTxtViewLayout = upgradePaytmTxtViewLayout;
        this.upgradePkgName = upgradePkgName;
        this.upgradeRtgsNeftTxtView = upgradeRtgsNeftTxtView;
        this.upgradeRtgsNeftTxtViewLayout = upgradeRtgsNeftTxtViewLayout;
        this.upgradebankTransferTxtView = upgradebankTransferTxtView;
        this.upiDivider = upiDivider;
    }

    /**
     * Uses no explicit binding component by passing null. When attachToRoot is true the inflated
     * tree is added to root; in either case a non-null root supplies the layout parameters for the
     * inflated tree.
     */
    @NonNull
    public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the returned binding's root is detached and the caller must add
     * it to a container or set it as content.
     */
    @NonNull
    public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    /**
     * Binds a view tree that is already inflated, with no explicit component. The view must come
     * from activity_payment_options, because ViewDataBinding.bind is given that layout id.
     */
    public static ActivityPaymentOptionsBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * Marked deprecated because it takes a component object. The three-argument inflate reaches it
     * with a null component.
     */
    @Deprecated
    @NonNull
    public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.activity_payment_options and returns the library's
        // binding for it, typed to this class through its generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_options, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Behaves like the four-argument form with root null and attachToRoot false, so no parent
        // supplies layout parameters for the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_options, null, false, component);
    }

    @Deprecated
    public static ActivityPaymentOptionsBinding bind(@NonNull View view, Object component) {
        // The layout id tells the library which binding to build for view, and the cast narrows
        // the base-class result to this type.
        return (ActivityPaymentOptionsBinding)ViewDataBinding.bind(component, view, R.layout.activity_payment_options);
    }

}
