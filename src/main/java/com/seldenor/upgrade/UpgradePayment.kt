/*
 * Shows the payment-options screen for a chosen membership package and sends the user to the
 * matching payment flow. onCreate builds a loading dialog and calls initView. initView binds the
 * views, reads the intent extras, and then either fills the screen straight from extras for a few
 * package ids or parses the server's package JSON in generatePaymentMode. That parse sets the
 * shared fields payment_gateway_price, pkg_currency, addonPackageRate and addOnPackageFlag; the
 * add-on checkbox later adjusts them and onClick reads them when it starts a card, web or Razorpay
 * flow. The Razorpay option first asks the server for an order, and onReceiveResult launches the
 * payment from the reply.
 */
package com.seldenor.upgrade

import RetrofitBase.ApiClient
import RetrofitBase.ApiResponseListener
import RetrofitBase.BmApiInterface

import Util.AppHelper
import Util.LoadingDialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.WebViewActivity
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.GAVariables
import com.seldenor.common.LogBuilder
import com.seldenor.home.BaseActivity
import com.seldenor.home.BranchLocator
import com.seldenor.home.PaymentSuccess
import com.gamooga.livechat.client.LiveChatActivity
import com.razorpay.BaseRazorpay

import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import parser.CommonResponse
import parser.PackageResponse
import parser.PaymentRequest

import request_type.PaymentConfig

import storage.PreferenceStore

import webservice.ApiUrlBuilder

import retrofit2.Response

/**
 * Serves as its own click listener for the views it wires up and as the ApiResponseListener for
 * the requests it enqueues, so replies arrive in onReceiveResult and onReceiveError keyed by
 * request code.
 */
class UpgradePayment : BaseActivity(), View.OnClickListener, ApiResponseListener {

    /**
     * The add-on checkbox. Its checked state decides whether addonPackageRate is part of
     * payment_gateway_price, and it is copied to the ADDONCHECKFLAG preference.
     */
    private lateinit var activ_prof_highlight: CheckBox
    private lateinit var activateTxt: TextView
    private lateinit var final_amt: TextView
    private lateinit var upgrade_error_screen: LinearLayout
    private lateinit var upgrade_door_stp_txt_view_layout: RelativeLayout
    private lateinit var upgrade_door_stp_txt_view_layout_nri: RelativeLayout
    private lateinit var upgrade_branch_locat_txt_view_layout: RelativeLayout
    private lateinit var upgrade_pkg_name: TextView
    private lateinit var upgrade_pkg_price_val: TextView
    private lateinit var upgrade_pkg_actual_price: TextView
    private lateinit var upgrade_pkg_offer_price: TextView
    private lateinit var upgrade_pkg_price_val_permon: TextView
    private lateinit var upgrade_pkg_actual_price_val_permon: TextView
    private lateinit var upgrade_pkg_offer_price_val_permon: TextView
    private lateinit var upgrade_net_bnk_txt_view_layout: RelativeLayout
    /**
     * Package list from the server's PKGINFO. Only generatePaymentMode sets it, so it stays
     * uninitialised on the paths that fill the screen from intent extras.
     */
    private lateinit var upgrade_pkg: ArrayList<PackageResponse.PackageItem>
    private lateinit var paytm_tc_apply: TextView
    private lateinit var upgrade_crdt_card_txt_view_layout: RelativeLayout
    private lateinit var highlightleft: ImageView
    private lateinit var highlightright: ImageView
    private lateinit var upgrade_helpline_no: TextView
    private lateinit var upgrade_rtgs_neft_txt_view_layout: RelativeLayout
    private lateinit var addon_packagesdisp: RelativeLayout
    /**
     * Add-on duration as text, taken from the first add-on item's PKGDURATION. It fills the
     * know-more dialog and stays null when no add-on is parsed.
     */
    private var addonPackageDuration : String? = null
    /**
     * Rate of the first add-on item. It is added to payment_gateway_price when the add-on is
     * selected and subtracted when it is cleared, so the total returns to the base price only if
     * this value is unchanged between the two steps.
     */
    private var addonPackageRate : Int = 0
    private lateinit var upgrade_paytm_txt_view_layout: RelativeLayout
    /**
     * Copied from AppState in onCreate. The nri_paypal_layout option is shown only when this
     * equals 1 and the package id is not 101, 54 or 270.
     */
    private var paypalflag: Int = 0
    private lateinit var nri_debit_credit_layout: RelativeLayout
    private lateinit var nri_discover_amex_layout: RelativeLayout
    private lateinit var nri_paypal_layout: RelativeLayout
    /**
     * Currency label from the response with its HTML decoded. Whether it contains "Rs." selects
     * the domestic option set or the nri_ option set.
     */
    private var pkg_currency: String? = null
    /**
     * Amount passed to PaymentCardMain as upgrade_payment_price: the base package price, plus
     * addonPackageRate while the add-on is selected.
     */
    private var payment_gateway_price = 0
    private lateinit var gst_tag: LinearLayout
    private lateinit var gst_tag_other: LinearLayout
    private lateinit var gst_content: TextView
    private lateinit var gst_content_other: TextView
    /**
     * Same dialog that loadingDialog wraps. It is nullable so that the response callbacks and
     * onStop can close it behind a null check.
     */
    private var progress: AlertDialog? = null
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var upgrade_bank_transfer_layout: RelativeLayout
    private var upselling_switch_to_btn: TextView? = null
    /**
     * Rates of package ids 1 and 4. They are used only to work out the price difference shown in
     * the upsell text.
     */
    private var classic_rate = 0
    private var classicadv_rate = 0
    /**
     * The upsell button sets this to 1 just before generatePaymentMode runs again. If the add-on
     * box is unchecked, that run checks it, adds the add-on rate and resets the flag to 0.
     */
    private var upsellig_flag = 0
    private lateinit var classic_upselling_lay: RelativeLayout
    private lateinit var Switch_txt_content1: TextView
    /**
     * Starts as "0". It is replaced by the stored servertime value unless this is a failure retry,
     * and is then saved as secondpagevisits.
     */
    private var servertime = "0"
    /**
     * True while the add-on is part of the price. It is passed on as addon_package and decides
     * whether web and Razorpay requests carry the bmck suffix.
     */
    private var addOnPackageFlag = false

    private val exe_track = ExceptionTrack.getInstance()
    /**
     * Retrofit service. Its calls are handed to ApiClient.enqueueRequest together with a request
     * code rather than executed here.
     */
    private var RetroApiCall = AppHelper.createService(BmApiInterface::class.java)
    /**
     * Refers to this activity and is used as the listener for the 1219 tracking requests.
     */
    private val mListener=this
    /**
     * Value of the FAILURERETRY extra. When true, servertime is not read, the edit-package button
     * is hidden and packageid is stored as 0.
     */
    private var fail_retry_check:Boolean = false

    companion object {
        private val TAG = LogBuilder.makeLogTag("UpgradePayment")
    }

    /**
     * Formats a whole amount with US digit grouping. For example, 125000 becomes "125,000" and 950
     * stays "950"; no currency is added here.
     */
    private fun StringWithComa(amount:Int):String{
        val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
        formatter.applyPattern("##,###")
        return formatter.format(amount)
    }

    /**
     * Runs each time the screen returns to the front. It logs the screen view, closes the screen
     * if AppState reports a confirmed door-step booking, and reopens the chat once after a failed
     * payment.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsManager.sendScreenViewFA(this, "Payment Options Screen")

        // A second screen-view event is sent for country code US, in addition to the general one.
        if (PaymentConfig.countryCode != null && PaymentConfig.countryCode == "US") {
            AnalyticsManager.sendScreenViewFA(this, "Payment Options Screen-NRI")
        }

        // A confirmed door-step booking closes the chat first, then posts finish with a 50 ms
        // delay rather than finishing inside onResume.
        if (AppState.getInstance().doorstep_confirmed) {
            closeGamooga()
            Handler().postDelayed({ finish() }, 50)
        }

        // Either failure flag opens the chat with the PaymentFailure context. All three flags are
        // cleared straight afterwards, so the chat opens once per failure and not on every resume.
        if(AppState.getInstance().gamooga_check || AppState.getInstance().Failure_gamooga) {
            Constants.openGamoogaChat(applicationContext, "3", null, "PaymentFailure")
            AppState.getInstance().gamoogaSendMsg = false
            AppState.getInstance().gamooga_check = false
            AppState.getInstance().Failure_gamooga = false
        }
    }

    /**
     * Closing the chat here keeps it from staying in front after the user leaves this screen.
     */
    override fun onPause() {
        super.onPause()
        closeGamooga()
    }
    
    override fun onDestroy() {
        super.onDestroy()
        this.finish()
    }

    /**
     * Calls finish on whatever LiveChatActivity.n0 refers to when it is not null. An exception
     * from finish is logged rather than rethrown.
     */
    private fun closeGamooga() {
        val liveChatActivity = LiveChatActivity.n0
        if (liveChatActivity != null) {
            try {
                liveChatActivity.finish()
            } catch (e: Exception) {
                exe_track.TrackLog(e)
            }
        }
    }

    /**
     * astro_checkout is reset before initView runs, because the package parse inside initView may
     * set it to true for this screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.membership_packages)

        AppState.getInstance().astro_checkout = false

        // Builds the loading dialog from a custom layout. LoadingDialog keeps the dialog's message
        // view, so the Razorpay click can set the text before showing it.
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
        val progress = dialogView.findViewById<ProgressBar>(R.id.progress_bar)
        val progressText = dialogView.findViewById<TextView>(R.id.message_text_view)!!
        val progressBuilder = AlertDialog.Builder(this)
        progressBuilder.setView(dialogView)

        val progressDialog = progressBuilder.create()!!
        loadingDialog = LoadingDialog(progressDialog, progressText)
        this.progress = progressDialog

        //Initialize Google analytics
        AnalyticsManager.initializeAnalyticsTracker(applicationContext)
        GAVariables.EVENT_PRE_ACTION = "Payment Options Screen"
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue)
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name))

        setToolbarTitle(getString(R.string.payment_mode))

        paypalflag = AppState.getInstance().paypalflag

        // Looks up the framework's "up" view id. getIdentifier returns 0 when no such id exists,
        // so the arrow drawable is replaced only when the id exists and the view is found in this
        // layout.
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("up", "id", "android")
        if (id > 0) {
            val up = findViewById<ImageView>(id)
            up?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left))
        }

        Constants.openGamooga(applicationContext, "0", null)
        initView()
        // Saves the checkbox state after initView, so ADDONCHECKFLAG starts out matching the
        // screen. Later taps update it in onClick.
        if (activ_prof_highlight.isChecked) {
            PreferenceStore.getInstance()
            PreferenceStore.putValue("ADDONCHECKFLAG", true)
        } else {
            PreferenceStore.getInstance()
            PreferenceStore.putValue("ADDONCHECKFLAG", false)
        }
    }

    /**
     * Parses the package JSON stored under APIResults and fills the add-on, payment-option, upsell
     * and price sections. A missing key, a null bundle or any exception while filling views shows
     * upgrade_error_screen instead. It can run twice: once from initView, and again after the
     * upsell switch sets PaymentConfig.packageId to 4, so the price section is redrawn for that
     * package.
     */
    @SuppressLint("DefaultLocale")
    private fun generatePaymentMode(upgradePaymentData: Bundle?) {
        try {
            // `!!` turns a null bundle into an exception, and the catch at the end turns that into
            // the error screen.
            val upgradePayments = upgradePaymentData!!.getString("APIResults")

            if (upgradePayments != null) {
                val paymentModeResponse = ApiClient.buildGson().fromJson<PackageResponse>(upgradePayments, PackageResponse::class.java)
                // Only a response with RESPONSECODE 1 and ERRCODE 0 fills the add-on, helpline,
                // option-visibility and upsell parts.
                if (paymentModeResponse.RESPONSECODE == 1 && paymentModeResponse.ERRCODE == 0) {
                    pkg_currency = Constants.fromAppHtml(paymentModeResponse.PKGCURRENCY).toString()
                    if (paymentModeResponse.ADDONPKGINFO != null) {
                        // The add-on offer is skipped for these package ids, so addonPackageRate
                        // and the add-on text are not set from this response for them.
                        if (PaymentConfig.packageId != 237 && PaymentConfig.packageId != 238 && PaymentConfig.packageId != 48 &&
                            PaymentConfig.packageId != 80 && PaymentConfig.packageId != 306 && PaymentConfig.packageId != 322) {
                            val addonPkgList = paymentModeResponse.ADDONPKGINFO.get("PKG") as List<PackageResponse.PackageDetail>
                            var addon_pkg_count = 1

                            // Only the first add-on item is used; later items just advance the
                            // counter. PKGID 277 selects the profile-highlight text. Any other id
                            // selects the other text and sets astro_checkout, which later switches
                            // the know-more dialog and the bmck suffix to 9.
                            for (liti in addonPkgList) {
                                if (addon_pkg_count == 1) {
                                    if (liti.PKGID == 277) {
                                        activateTxt.text = Constants.fromAppHtml(resources.getString(R.string.activate_profhighlght,liti.PKGDISCOUNTEDRATE))
                                    }else {
                                        AppState.getInstance().astro_checkout = true
                                        activateTxt.text = Constants.fromAppHtml(resources.getString(R.string.activate_AstroMatch,liti.PKGDISCOUNTEDRATE))
                                    }
                                    addonPackageRate = liti.PKGRATE
                                    addonPackageDuration = liti.PKGDURATION.toString()
                                    addon_packagesdisp.visibility = View.VISIBLE
                                }
                                addon_pkg_count++
                            }
                        }
                    }

                    val helpline = paymentModeResponse.PAYMENTHELPLINE

                    // PHONENO1 takes precedence over PHONENO2. When both are null, the helpline
                    // keeps whatever PaymentConfig already held.
                    if (helpline.PHONENO1 != null) {
                        PaymentConfig.helplinePhone = helpline.PHONENO1
                    } else if (helpline.PHONENO2 != null) {
                        PaymentConfig.helplinePhone = helpline.PHONENO2
                    }


                // The currency decides the option set. Without "Rs.", the domestic card,
                // net-banking, rtgs_neft and branch layouts are hidden and the nri_ card options
                // are shown. A currency containing "AED" also shows the nri_ door-step and
                // bank-transfer options; any other currency hides them.
                if (!pkg_currency!!.contains("Rs.")) {
                        upgrade_crdt_card_txt_view_layout.visibility = View.GONE
                        upgrade_net_bnk_txt_view_layout.visibility = View.GONE
                        upgrade_rtgs_neft_txt_view_layout.visibility = View.GONE
                        upgrade_branch_locat_txt_view_layout.visibility = View.GONE

                        nri_debit_credit_layout.visibility = View.VISIBLE
                        nri_discover_amex_layout.visibility = View.VISIBLE
                        if (PaymentConfig.packageId != 101 && PaymentConfig.packageId != 54 &&
                            PaymentConfig.packageId != 270 && paypalflag == 1) {
                            nri_paypal_layout.visibility = View.VISIBLE
                            nri_paypal_layout.setOnClickListener(this)

                        }
                        nri_debit_credit_layout.setOnClickListener(this)
                        nri_discover_amex_layout.setOnClickListener(this)

                        if (pkg_currency!!.contains("AED")) {
                            AppState.getInstance().doorstep_enable = true

                            upgrade_door_stp_txt_view_layout.visibility = View.GONE
                            upgrade_door_stp_txt_view_layout_nri.visibility = View.VISIBLE
                            upgrade_bank_transfer_layout.visibility = View.VISIBLE
                        } else {
                            upgrade_door_stp_txt_view_layout.visibility = View.GONE
                            upgrade_door_stp_txt_view_layout_nri.visibility = View.GONE
                            upgrade_bank_transfer_layout.visibility = View.GONE
                        }
                    } else {
                     nri_debit_credit_layout.visibility = View.GONE
                        nri_discover_amex_layout.visibility = View.GONE
                        nri_paypal_layout.visibility = View.GONE
                    }

                    val upgradePkg = paymentModeResponse.PKGINFO
                    // Unchecked cast: a list of another type under PKG throws here and ends in the
                    // error screen.
                    upgrade_pkg = upgradePkg.get("PKG") as ArrayList<PackageResponse.PackageItem>

                    // The helpline text is refreshed because the lines above may have replaced the
                    // number.
                    upgrade_helpline_no.text = "" + PaymentConfig.helplinePhone
                    upgrade_helpline_no.setOnClickListener(this)

                    // The upsell panel appears only when UPSELLINGFLAG is "1" and the current
                    // package id is 1. It compares package 1 with package 4.
                    if (paymentModeResponse.UPSELLINGFLAG != null && paymentModeResponse.UPSELLINGFLAG != "" && paymentModeResponse.UPSELLINGFLAG == "1" &&
                        PaymentConfig.packageId == 1) {
                        classic_upselling_lay.visibility = View.VISIBLE
                        for (pkgItem in upgrade_pkg) {
                            if (pkgItem.PKGID == 1) {
                                // Uses PKGACTUALRATE when the item has no discount and PKGRATE
                                // otherwise, the same rule the price section below applies.
                                classic_rate = if(pkgItem.PKGDISCOUNTEDRATE == 0){
                                                    pkgItem.PKGACTUALRATE
                                                    }else{
                                                        pkgItem.PKGRATE
                                                    }
                            }
                            if (pkgItem.PKGID == 4) {
                                classicadv_rate = if(pkgItem.PKGDISCOUNTEDRATE == 0){
                                                        pkgItem.PKGACTUALRATE
                                                    }else{
                                                        pkgItem.PKGRATE
                                                        }
                            }
                        }

                        // For example, rates 3000 and 4000 give 1000, which is appended with the
                        // currency. A difference of 0 or less adds no amount text.
                        val finalPrice = classicadv_rate - classic_rate

                        var upselling_txt = paymentModeResponse.UPSELLING_PHONOS + " + " + paymentModeResponse.UPSELLING_PH

                         upselling_txt = resources!!.getString(R.string.upselling_clasic_txt, upselling_txt,paymentModeResponse.UPSELLING_PHMONTH)
                        if (finalPrice > 0) {
                            upselling_txt += resources!!.getString(R.string.upselling_clasic_amt_txt, pkg_currency+""+finalPrice)
                        }
                        Switch_txt_content1.text = Constants.fromAppHtml(upselling_txt)
                    }
                }

                // Runs whenever APIResults is present, even when the response-code check above
                // failed. Only the item whose PKGID equals PaymentConfig.packageId is drawn; if
                // none matches, the price views and payment_gateway_price keep their previous
                // values.
                for (pkgItem in upgrade_pkg) {
                    if (pkgItem.PKGID == PaymentConfig.packageId) {
                        val Package_amount = pkgItem.PKGRATE
                        val actual_rate_val = pkgItem.PKGACTUALRATE
                        // PKGDURATION is in days and is reduced to whole months: 90 becomes 3, 45
                        // becomes 1, and anything under 30 becomes 0. A result of 0 makes the
                        // integer division below throw, which lands in the error screen.
                        val durationInMonths = pkgItem.PKGDURATION / 30
                        // The struck-through monthly figure truncates (3100 over 3 months gives
                        // 1033), while the offer figure rounds (2500 over 3 gives 833.33, shown as
                        // 833).
                        val pkg_amount_permon = actual_rate_val / durationInMonths
                        val offer_amount_permon = Math.round(Package_amount.toDouble() / durationInMonths).toInt()
                        val final_amount_txt = (pkg_amount_permon).toString()
                        val offer_amount_txt = (offer_amount_permon).toString()
                        val pkgname = pkgItem.PKGNAME


                        // Shared prefix such as "3 <mons> - Rs.". The undiscounted branch appends
                        // the grouped amount to it; the discounted branch shows it alone next to
                        // separate price views.
                        val finalPrice = durationInMonths.toString() + " " + getString(R.string.mons) + " - " + pkg_currency
                        val permon_txt = pkg_currency + " " + pkg_amount_permon + " / " + getString(R.string.mon)

                        PreferenceStore.getInstance()
                        // Package name and duration label are stored in preferences. The duration
                        // uses the plural label only for more than one month.
                        PreferenceStore.putValue("getpkgname", pkgname)

                        if (durationInMonths > 1) {
                            PreferenceStore.getInstance()
                            PreferenceStore.putValue("getpkgduration", durationInMonths.toString() + " " + getString(R.string.mons))
                        } else {
                            PreferenceStore.getInstance()
                            PreferenceStore.putValue("getpkgduration", durationInMonths.toString() + " " + getString(R.string.mon))
                        }

                        // This exact name is shortened to "Assisted Service" and gets its own
                        // highlight colour. Other names are upper-cased with " MEMBERSHIP"
                        // removed.
                        if (pkgname.equals("Assisted - Personalised Service")) {
                            upgrade_pkg_name.text = pkgname.uppercase().replace("ASSISTED - PERSONALISED SERVICE", "Assisted Service")
                            this.highlightleft.setColorFilter(ContextCompat.getColor(applicationContext, R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP)
                            highlightright.setColorFilter(ContextCompat.getColor(applicationContext, R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP)
                        } else {
                            upgrade_pkg_name.text = pkgname.uppercase().replace(" MEMBERSHIP", "")
                        }

                        // The text set just above is read back and wrapped in bold with a leading
                        // non-breaking space.
                        val pkg_name_str = upgrade_pkg_name.text.toString()

                        upgrade_pkg_name.text = Constants.fromAppHtml("<b> &nbsp;$pkg_name_str </b>")

                        // Highlight colour is chosen in order: a name containing C ADVANTAGE, then
                        // PREMIUM, then package id 237 or 238. Other packages keep whatever colour
                        // the views already had.
                        if (pkgname.uppercase().contains("C ADVANTAGE")) {
                            this.highlightleft.setColorFilter(ContextCompat.getColor(applicationContext, R.color.mat_classic_adv_hl), PorterDuff.Mode.SRC_ATOP)
                            highlightright.setColorFilter(ContextCompat.getColor(applicationContext, R.color.mat_classic_adv_hl), PorterDuff.Mode.SRC_ATOP)
                        } else if (pkgname.uppercase().contains("PREMIUM")) {
                            this.highlightleft.setColorFilter(ContextCompat.getColor(applicationContext, R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP)
                            highlightright.setColorFilter(ContextCompat.getColor(applicationContext, R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP)
                        }else if(PaymentConfig.packageId == 237 || PaymentConfig.packageId == 238 ){
                            this.highlightleft.setColorFilter(ContextCompat.getColor(applicationContext, R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP)
                            highlightright.setColorFilter(ContextCompat.getColor(applicationContext, R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP)
                        }

                        // With a discount, the actual price is struck through next to the offer
                        // price, and the gateway charges PKGRATE. Without one, only the actual
                        // price is shown and charged.
                        if (pkgItem.PKGDISCOUNTEDRATE > 0) {

                            upgrade_pkg_price_val.text = Constants.fromAppHtml(finalPrice)
                            this.upgrade_pkg_actual_price.text = StringWithComa(actual_rate_val)
                            upgrade_pkg_offer_price.text = "  " + pkg_currency + StringWithComa(Package_amount)

                            // OR-ing the flag adds strike-through while keeping any paint flags
                            // already set.
                            this.upgrade_pkg_actual_price.paintFlags = this.upgrade_pkg_actual_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            upgrade_pkg_offer_price.visibility = View.VISIBLE
                            this.upgrade_pkg_actual_price.visibility = View.VISIBLE

                            upgrade_pkg_price_val_permon.text = Constants.fromAppHtml(pkg_currency)
                            this.upgrade_pkg_actual_price_val_permon.text = final_amount_txt
                            this.upgrade_pkg_actual_price_val_permon.paintFlags = this.upgrade_pkg_actual_price_val_permon.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            upgrade_pkg_offer_price_val_permon.text = pkg_currency + offer_amount_txt + " / " + getString(R.string.mon)

                            this.upgrade_pkg_actual_price_val_permon.visibility = View.VISIBLE
                            upgrade_pkg_offer_price_val_permon.visibility = View.VISIBLE
                            payment_gateway_price = Package_amount
                        } else {
                            upgrade_pkg_price_val.text = Constants.fromAppHtml(finalPrice + StringWithComa(actual_rate_val))
                            upgrade_pkg_price_val_permon.text = Constants.fromAppHtml(permon_txt)
                            this.upgrade_pkg_actual_price.visibility = View.GONE
                            upgrade_pkg_offer_price.visibility = View.GONE
                            this.upgrade_pkg_actual_price_val_permon.visibility = View.GONE
                            upgrade_pkg_offer_price_val_permon.visibility = View.GONE

                            payment_gateway_price = actual_rate_val
                        }

                        // An already checked box adds the add-on rate to the price just set. After
                        // the upsell switch, an unchecked box is checked in code here. Setting
                        // isChecked does not fire the click listener, so the rate is added once
                        // here and not again in onClick.
                        if (activ_prof_highlight.isChecked) {
                            payment_gateway_price = payment_gateway_price + addonPackageRate
                            addOnPackageFlag = true
                            final_amt.text = pkg_currency + payment_gateway_price
                            PaymentConfig.paypalFlagBoxed = true
                        } else if (upsellig_flag == 1) {
                            if (!activ_prof_highlight.isChecked) {
                                upsellig_flag = 0
                                activ_prof_highlight.isChecked = true
                                payment_gateway_price = payment_gateway_price + addonPackageRate
                                addOnPackageFlag = true
                                final_amt.text = pkg_currency + payment_gateway_price
                                PaymentConfig.paypalFlagBoxed = true
                            }
                        }
                    }
                }
            } else {
                // Reached when the bundle has no APIResults string.
                upgrade_error_screen.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            upgrade_error_screen.visibility = View.VISIBLE
            exe_track.TrackLog(e)
        }

    }

    /**
     * Opens the web payment page in WebViewActivity and passes the request body as PAY_POST_DATA.
     * PayOption 4 uses the door-step page with a shorter body that has no token, encrypted id,
     * package id or add-on suffix. Every other option uses the general page with the full body.
     * value is sent as gaact and MOBUPMODE as gasrc.
     */
    @SuppressLint("DefaultLocale")
    private fun gowappaymetpage(PayOption: Int, value: String) {

        var gaSource = "MOBUPMODE"
        var WaPaySection = true
        var payUrl = ""
        var AStramch = ""
        if (PayOption == 4) {
            payUrl = "https://portal.example/payments/doorsteppayment.php"

        } else {
            payUrl = "https://portal.example/payments/apppayment/mobpaysealpayment.php"

        }

        // The bmck suffix is added only while the add-on is selected and the package id is not in
        // this list. astro_checkout selects 9; otherwise it is 8.
        if (addOnPackageFlag) {
            if (PaymentConfig.packageId != 237 && PaymentConfig.packageId != 238 && PaymentConfig.packageId != 54 && PaymentConfig.packageId != 270 &&
                    PaymentConfig.packageId != 101 && PaymentConfig.packageId != 48 && PaymentConfig.packageId != 80 &&
                    PaymentConfig.packageId != 306 && PaymentConfig.packageId != 322) {

                if (AppState.getInstance().astro_checkout) {
                    AStramch = "&bmck=9"
                } else {
                    AStramch = "&bmck=8"
                }
            }
        }
        val orderIntent = Intent(applicationContext, WebViewActivity::class.java)
        orderIntent.putExtra("HoroType", 0)
        orderIntent.putExtra("setWapheight", 1)
        orderIntent.putExtra("HoroUrlData", payUrl)
        orderIntent.putExtra("WebViewTymlivepe", 1223)
        orderIntent.putExtra("PAYMENTPAGETITLETAMIL", WaPaySection)
        if (PayOption == 4) {
            orderIntent.putExtra("PAY_POST_DATA",
                    ("ID=" + AppState.getInstance().memberMatriID + "&OUTPUTTYPE=2&APPTYPE=" + Constants.APPTYPE + "&CN=" + PaymentConfig.countryCode + "&PAYOPT=" + PayOption + "&gaact=" + value + "&gasrc=" + gaSource + "&APPVERSION="
                            + Constants.APPVERSION))

        } else {
            orderIntent.putExtra("PAY_POST_DATA",
                    ("ID=" + AppState.getInstance().memberMatriID +
                            "&TOKENID=" + AppState.getInstance().memberTokenID +
                            "&ENCID=" + ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID) + "&OUTPUTTYPE=2&APPTYPE="
                            + Constants.APPTYPE + "&CN=" + PaymentConfig.countryCode + "&PKGID="+
                            PaymentConfig.packageId + "&PAYOPT=" + PayOption + "&gaact=" + value + "&gasrc=" + gaSource + "&APPVERSION="
                            + Constants.APPVERSION + AStramch))
        }
        startActivity(orderIntent)
    }

    /**
     * Binds views and click listeners, reads PKGID and FAILURERETRY from the intent extras, then
     * fills the screen. Package ids 101, 54, 270 and 237 are drawn directly from the PCKG* extras
     * with a fixed month count. Any other id goes through generatePaymentMode with the
     * upgrade_payment_plan bundle.
     */
    private fun initView() {
        this.highlightleft = findViewById(R.id.highlightleft)
        this.highlightright = findViewById(R.id.highlightright)
        val activat_lay = findViewById<LinearLayout>(R.id.activate_lay)
        this.activateTxt = findViewById(R.id.activate_txt)
        this.addon_packagesdisp = findViewById(R.id.addon_packagesdisp)
        this.upgrade_error_screen= findViewById(R.id.upgrade_error_screen)
        upgrade_error_screen.setOnClickListener(this)

        // A click listener rather than a change listener, so only user taps adjust the price;
        // checks made in code do not.
        this.activ_prof_highlight=findViewById(R.id.activ_prof_highlight)
        activ_prof_highlight.setOnClickListener(this)
        this.final_amt=findViewById(R.id.final_amt)
        this.gst_tag=findViewById<LinearLayout>(R.id.gst_tag)
        this.gst_content=findViewById<TextView>(R.id.gst_content)
        this.gst_tag_other=findViewById<LinearLayout>(R.id.gst_tag_other)
        this.gst_content_other=findViewById<TextView>(R.id.gst_content_other)

        val know_more_txt = findViewById<ImageView>(R.id.know_more)
        know_more_txt.setOnClickListener(this)
        upgrade_pkg_name = findViewById(R.id.upgrade_pkg_name)
        upgrade_pkg_price_val = findViewById(R.id.upgrade_pkg_price_val)
        upgrade_pkg_actual_price = findViewById(R.id.upgrade_pkg_actual_price)
        upgrade_pkg_offer_price = findViewById(R.id.upgrade_pkg_offer_price)
        upgrade_pkg_price_val_permon = findViewById(R.id.upgrade_pkg_price_val_permon)
        upgrade_pkg_actual_price_val_permon = findViewById(R.id.upgrade_pkg_actual_price_val_permon)
        upgrade_pkg_offer_price_val_permon = findViewById(R.id.upgrade_pkg_offer_price_val_permon)
        upgrade_pkg_offer_price_val_permon = findViewById(R.id.upgrade_pkg_offer_price_val_permon)

        val upgrade_crdt_card_txt_view = findViewById<TextView>(R.id.upgrade_crdt_card_txt_view)
        val upgrade_crdt_card_ic_one = findViewById<RelativeLayout>(R.id.razor_pay_cont)
        val upgrade_rtgs_neft_txt_view = findViewById<TextView>(R.id.upgrade_rtgs_neft_txt_view)
        val upgrade_branch_locat_txt_view = findViewById<TextView>(R.id.upgrade_branch_locat_txt_view)

        upgrade_crdt_card_txt_view_layout = findViewById(R.id.upgrade_crdt_card_txt_view_layout)
        upgrade_net_bnk_txt_view_layout = findViewById(R.id.upgrade_net_bnk_txt_view_layout)

        val upgrade_net_bnk_txt_view = findViewById<TextView>(R.id.upgrade_net_bnk_txt_view)
        val upgrade_paytm_txt_view = findViewById<TextView>(R.id.upgrade_paytm_txt_view)
        upgrade_paytm_txt_view_layout = findViewById(R.id.upgrade_paytm_txt_view_layout)

        upgrade_paytm_txt_view_layout.setOnClickListener(this)

        val upgrade_door_stp_txt_view = findViewById<TextView>(R.id.upgrade_door_stp_txt_view)
        paytm_tc_apply = findViewById(R.id.paytm_tc_apply)
        val upgrade_door_stp_txt_view_nri = findViewById<TextView>(R.id.upgrade_door_stp_txt_view_nri)
        val edit_upgrade_package = findViewById<ImageView>(R.id.edit_upgrade_package)
        upgrade_helpline_no= findViewById(R.id.membership_toll_number)
        val upgrade_help_chat = findViewById<TextView>(R.id.tv_chatnow)


        upgrade_door_stp_txt_view_layout = findViewById(R.id.upgrade_door_stp_txt_view_layout)
        upgrade_door_stp_txt_view_layout_nri = findViewById(R.id.upgrade_door_stp_txt_view_layout_nri)
        upgrade_bank_transfer_layout = findViewById(R.id.upgrade_bank_transfer_layout)

        upgrade_rtgs_neft_txt_view_layout = findViewById(R.id.upgrade_rtgs_neft_txt_view_layout)
        upgrade_branch_locat_txt_view_layout = findViewById(R.id.upgrade_branch_locat_txt_view_layout)

        nri_discover_amex_layout=findViewById(R.id.nri_discover_amex_layout)
        nri_paypal_layout = findViewById(R.id.nri_paypal_layout)
        nri_debit_credit_layout = findViewById(R.id.nri_debit_credit_layout)
        classic_upselling_lay=findViewById<RelativeLayout>(R.id.classic_upselling_lay)
        Switch_txt_content1=findViewById<TextView>(R.id.Switch_txt_content1)
        upselling_switch_to_btn=findViewById<TextView>(R.id.upselling_switch_to_btn)
        // The upsell button is wired up only when findViewById finds it in the current layout.
        if(upselling_switch_to_btn!= null){
            upselling_switch_to_btn!!.setOnClickListener(this)

        }

        upgrade_net_bnk_txt_view_layout!!.setOnClickListener(this)
        upgrade_rtgs_neft_txt_view_layout!!.setOnClickListener(this)
        upgrade_branch_locat_txt_view_layout!!.setOnClickListener(this)
        nri_discover_amex_layout!!.setOnClickListener(this)
        nri_paypal_layout!!.setOnClickListener(this)
        upgrade_crdt_card_ic_one!!.setOnClickListener(this)
        nri_debit_credit_layout!!.setOnClickListener(this)
        upgrade_door_stp_txt_view_layout!!.setOnClickListener(this)
        upgrade_bank_transfer_layout!!.setOnClickListener(this)
        upgrade_door_stp_txt_view_layout_nri!!.setOnClickListener(this)

        upgrade_crdt_card_txt_view.text = Constants.fromAppHtml(getString(R.string.upgrade_cc_type))
        upgrade_net_bnk_txt_view.text = Constants.fromAppHtml(getString(R.string.upgrade_net_bank))
        upgrade_paytm_txt_view.text = Constants.fromAppHtml(getString(R.string.upgrade_paytm))
        upgrade_door_stp_txt_view.text = Constants.fromAppHtml(getString(R.string.upgrade_door_step))
        upgrade_door_stp_txt_view_nri.text = Constants.fromAppHtml(getString(R.string.upgrade_door_step_nri))
        upgrade_branch_locat_txt_view.text = Constants.fromAppHtml(getString(R.string.retail_branch_txt))
        upgrade_rtgs_neft_txt_view.text = Constants.fromAppHtml(getString(R.string.rtgs_neft_txt))
        upgrade_helpline_no.text = "" + PaymentConfig.helplinePhone
        upgrade_helpline_no.setOnClickListener(this)
        edit_upgrade_package.setOnClickListener(this)
        upgrade_crdt_card_txt_view_layout.setOnClickListener(this)
        upgrade_help_chat.setOnClickListener(this)

        val bundle = this.intent.extras
        // `val` holds the PKGID extra, which getInt returns as 0 when absent, and selects which
        // branch fills the screen below.
        val `val` = bundle!!.getInt("PKGID")
        fail_retry_check = bundle.getBoolean("FAILURERETRY")

        // On a failure retry servertime stays "0", so secondpagevisits is stored as "0".
        if(!fail_retry_check){
            PreferenceStore.getInstance()
            servertime = PreferenceStore.getValue("0", "servertime") as String
        }
        PreferenceStore.getInstance()
        PreferenceStore.putValue("secondpagevisits", servertime)

        if (fail_retry_check) {
            edit_upgrade_package.visibility =View.GONE
        }
        // The Razorpay UPI option appears only when razorpayUpiFlag is 1.
        if(PaymentConfig.razorpayUpiFlag  == 1){
            upgrade_crdt_card_ic_one!!.visibility = View.VISIBLE
        }else{
            upgrade_crdt_card_ic_one!!.visibility = View.GONE
        }


        // The paytm option and its terms note are hidden here, and nothing later in this screen
        // shows them again.
        paytm_tc_apply.visibility = View.GONE
        upgrade_paytm_txt_view_layout.visibility = View.GONE
        // For country IN with non-empty gstContent, gst_tag shows the text. Package ids 237, 238,
        // 48 and 80 also show it in gst_tag_other.
        if (PaymentConfig.countryCode != null && PaymentConfig.countryCode == "IN") {
            if (PaymentConfig.gstContent != null && PaymentConfig.gstContent != "") {
                gst_tag.visibility=View.VISIBLE
                gst_content.text=PaymentConfig.gstContent
            }
        }

        if (PaymentConfig.countryCode != null && PaymentConfig.countryCode=="IN") {
            if(PaymentConfig.packageId == 237 || PaymentConfig.packageId == 238 ||
                PaymentConfig.packageId == 48  || PaymentConfig.packageId == 80) {
                if (PaymentConfig.gstContent != null && PaymentConfig.gstContent != "") {
                    gst_tag_other.visibility = View.VISIBLE
                    gst_content_other.text = PaymentConfig.gstContent
                }
            }
        }

        // Package 101 is drawn from extras. PCKGPRICE, an Int, becomes the charged amount, and
        // PCKGPRICEVALUE is the displayed text under a fixed two-month label. The edit button and
        // activat_lay are hidden and addon_packagesdisp is shown. The currency test repeats the
        // one in generatePaymentMode.
        if (`val` == 101) {

            val upgradePkgname = bundle.getString("PCKGNAME")
            val upgradePriceVal = bundle.getString("PCKGPRICEVALUE")
            val upgradePkgCurrency = bundle.getString("PCKGCURRENCY")
            val upgradePriceint = bundle.getInt("PCKGPRICE")
            this.highlightleft.setColorFilter(ContextCompat.getColor(applicationContext, R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP)
            highlightright.setColorFilter(ContextCompat.getColor(applicationContext, R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP)
            upgrade_pkg_name.text = Constants.fromAppHtml("<b> &nbsp;$upgradePkgname </b>")
            payment_gateway_price = upgradePriceint
            upgrade_pkg_price_val.text =
                "2 " + resources!!.getString(R.string.months) + " - $upgradePriceVal"
            edit_upgrade_package.visibility = View.GONE
            activat_lay.visibility = View.GONE
            final_amt.text = upgradePriceVal.toString()
            addon_packagesdisp.visibility = View.VISIBLE
            if (!upgradePkgCurrency!!.contains("Rs.")) {
                upgrade_crdt_card_txt_view_layout.visibility = View.GONE
                upgrade_net_bnk_txt_view_layout.visibility = View.GONE
                upgrade_rtgs_neft_txt_view_layout.visibility = View.GONE
                upgrade_branch_locat_txt_view_layout.visibility = View.GONE

                nri_debit_credit_layout!!.visibility = View.VISIBLE
                nri_debit_credit_layout!!.setOnClickListener(this)
                nri_discover_amex_layout.visibility = View.VISIBLE
                nri_discover_amex_layout!!.setOnClickListener(this)
                // This paypal test reads PaymentConfig.packageId, not the PKGID extra held in
                // `val`.
                if (PaymentConfig.packageId != 101 && PaymentConfig.packageId != 54 &&
                    PaymentConfig.packageId != 270 && paypalflag == 1) {
                    nri_paypal_layout.visibility = View.VISIBLE
                    nri_paypal_layout!!.setOnClickListener(this)
                }
                if (upgradePkgCurrency!!.contains("AED")) {
                    AppState.getInstance().doorstep_enable = true
                    upgrade_door_stp_txt_view_layout.visibility = View.GONE
                    upgrade_door_stp_txt_view_layout_nri.visibility = View.VISIBLE
                    upgrade_bank_transfer_layout.visibility = View.VISIBLE
                } else {
                    upgrade_door_stp_txt_view_layout.visibility = View.GONE
                    upgrade_door_stp_txt_view_layout_nri.visibility = View.GONE
                    upgrade_bank_transfer_layout.visibility = View.GONE
                }
            } else {
                this.nri_debit_credit_layout.visibility = View.GONE
                this.nri_discover_amex_layout.visibility = View.GONE
                this.nri_paypal_layout.visibility = View.GONE
            }

        } else if (`val` == 54 || `val` == 270) {

            // Ids 54 and 270 share this branch, which uses a fixed three-month label and otherwise
            // takes the same values from extras.
            val upgradePkgname = bundle.getString("PCKGNAME")
            val upgradePkgCurrency = bundle.getString("PCKGCURRENCY")
            val upgradePriceVal = bundle.getString("PCKGPRICEVALUE")
            val upgradePriceint = bundle.getInt("PCKGPRICE")
            this.highlightleft.setColorFilter(ContextCompat.getColor(applicationContext, R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP)
            highlightright.setColorFilter(ContextCompat.getColor(applicationContext, R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP)
            upgrade_pkg_name.text = Constants.fromAppHtml("<b> &nbsp;$upgradePkgname </b>")
            payment_gateway_price = upgradePriceint
            upgrade_pkg_price_val.text =
                "3 " + resources!!.getString(R.string.months) + " - $upgradePriceVal"
            edit_upgrade_package.visibility = View.GONE
            activat_lay.visibility = View.GONE
            final_amt.text = upgradePriceVal.toString()
            addon_packagesdisp.visibility = View.VISIBLE
            if (!upgradePkgCurrency!!.contains("Rs.")) {
                upgrade_crdt_card_txt_view_layout.visibility = View.GONE
                upgrade_net_bnk_txt_view_layout.visibility = View.GONE
                upgrade_rtgs_neft_txt_view_layout.visibility = View.GONE
                upgrade_branch_locat_txt_view_layout.visibility = View.GONE

                nri_debit_credit_layout.visibility = View.VISIBLE
                nri_discover_amex_layout.visibility = View.VISIBLE
                if (PaymentConfig.packageId != 101 && PaymentConfig.packageId != 54 &&
                    PaymentConfig.packageId != 270 && paypalflag == 1) {
                    nri_paypal_layout.visibility = View.VISIBLE
                    nri_paypal_layout!!.setOnClickListener(this)

                }
                nri_debit_credit_layout!!.setOnClickListener(this)
                nri_discover_amex_layout!!.setOnClickListener(this)
                if (upgradePkgCurrency!!.contains("AED")) {
                    AppState.getInstance().doorstep_enable = true
                    upgrade_door_stp_txt_view_layout.visibility = View.GONE
                    upgrade_door_stp_txt_view_layout_nri.visibility = View.VISIBLE
                    upgrade_bank_transfer_layout.visibility = View.VISIBLE
                } else {
                    upgrade_door_stp_txt_view_layout.visibility = View.GONE
                    upgrade_door_stp_txt_view_layout_nri.visibility = View.GONE
                    upgrade_bank_transfer_layout.visibility = View.GONE
                }
            } else {
                this.nri_debit_credit_layout.visibility = View.GONE
                this.nri_discover_amex_layout.visibility = View.GONE
            }


        } else if (`val` == 237) {
            // Package 237 sets tum_upselling_enable in AppState, shows the tillumarry string in
            // place of PCKGNAME and uses a twelve-month label.
            AppState.getInstance().tum_upselling_enable = true
            val upgradePkgCurrency = bundle.getString("PCKGCURRENCY")
            val upgradePriceVal = bundle.getString("PCKGPRICEVALUE")
            val upgradePriceint = bundle.getInt("PCKGPRICE")
            this.highlightleft.setColorFilter(ContextCompat.getColor(applicationContext, R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP)
            highlightright.setColorFilter(ContextCompat.getColor(applicationContext, R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP)
            upgrade_pkg_name.text = resources!!.getString(R.string.tillumarry).uppercase()
            payment_gateway_price = upgradePriceint
            upgrade_pkg_price_val.text =
                "12 " + resources!!.getString(R.string.months) + " - $upgradePriceVal"
            edit_upgrade_package.visibility = View.GONE
            activat_lay.visibility = View.GONE
            final_amt.text = upgradePriceVal.toString()
            addon_packagesdisp.visibility = View.VISIBLE
            if (!upgradePkgCurrency!!.contains("Rs.")) {
                upgrade_crdt_card_txt_view_layout.visibility = View.GONE
                upgrade_net_bnk_txt_view_layout.visibility = View.GONE
                upgrade_rtgs_neft_txt_view_layout.visibility = View.GONE
                upgrade_branch_locat_txt_view_layout.visibility = View.GONE

                nri_debit_credit_layout.visibility = View.VISIBLE
                nri_discover_amex_layout.visibility = View.VISIBLE
                if (PaymentConfig.packageId != 101 && PaymentConfig.packageId != 54
                    && PaymentConfig.packageId != 270 && paypalflag == 1) {
                    nri_paypal_layout.visibility = View.VISIBLE
                    nri_paypal_layout!!.setOnClickListener(this)
                }
                nri_debit_credit_layout!!.setOnClickListener(this)
                nri_discover_amex_layout.setOnClickListener(this)
                if (upgradePkgCurrency!!.contains("AED")) {
                    AppState.getInstance().doorstep_enable = true
                    upgrade_door_stp_txt_view_layout.visibility = View.GONE
                    upgrade_door_stp_txt_view_layout_nri.visibility = View.VISIBLE
                    upgrade_bank_transfer_layout.visibility = View.VISIBLE
                } else {
                    upgrade_door_stp_txt_view_layout.visibility = View.GONE
                    upgrade_door_stp_txt_view_layout_nri.visibility = View.GONE
                    upgrade_bank_transfer_layout.visibility = View.GONE
                }
            } else {
                this.nri_debit_credit_layout.visibility = View.GONE
                this.nri_discover_amex_layout.visibility = View.GONE
            }
        } else {
            // Every other id, including 0 when PKGID is missing, is filled from the
            // server-response bundle.
            generatePaymentMode(intent.getBundleExtra("upgrade_payment_plan"))
        }

        // packageid is stored for later screens, but as 0 on a failure retry.
        if (!fail_retry_check) {
            PreferenceStore.getInstance()
            PreferenceStore.putValue("packageid", PaymentConfig.packageId)
        } else {
            PreferenceStore.getInstance()
            PreferenceStore.putValue("packageid", 0)
        }
    }

    /**
     * Sets the shared analytics action and label first, because several branches send events that
     * read them, then dispatches on the view id.
     */
    override fun onClick(view: View) {
        GAVariables.EVENT_ACTION = "Payment Options Screen"
        GAVariables.EVENT_LABEL = "Click"
        when (view.id) {

            R.id.know_more -> {
                // The astro_checkout flag set during parsing selects the dialog layout and text.
                // The default text uses addonPackageDuration as its format argument.
                val know_more_dialog = Dialog(this, R.style.Theme_D1NoTitleDim)
                if (AppState.getInstance().astro_checkout) {
                    know_more_dialog.setContentView(R.layout.know_more_am)
                    val know_more_txt = know_more_dialog.findViewById<TextView>(R.id.know_more_content)
                    know_more_txt.text =
                        resources!!.getString(R.string.payknowmore_am)
                }else {
                    know_more_dialog.setContentView(R.layout.know_more)
                    val know_more_txt = know_more_dialog.findViewById<TextView>(R.id.know_more_content)
                    know_more_txt.text =
                        resources!!.getString(R.string.payknowmore, addonPackageDuration)
                }
                know_more_dialog.show()
                know_more_dialog.findViewById<TextView>(R.id.know_more_close).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        know_more_dialog.dismiss()
                    }
                })
            }

            R.id.tv_chatnow ->{
                Constants.openGamoogaChat(applicationContext,"1",null,"PaymentMode")
                AppState.getInstance().gamoogaSendMsg = false
            }

            // The checkbox has already flipped when the click arrives, so checked means the user
            // just selected the add-on. For example, a base of 2500 with a 500 add-on gives 3000,
            // and clearing it returns to 2500.
            R.id.activ_prof_highlight -> {
                if (activ_prof_highlight.isChecked) {
                    PreferenceStore.getInstance()
                    PreferenceStore.putValue("ADDONCHECKFLAG", true)
                    AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL)
                    payment_gateway_price = payment_gateway_price + addonPackageRate
                    addOnPackageFlag = true
                    final_amt.text = pkg_currency+" "+payment_gateway_price
                    PaymentConfig.paypalFlagBoxed = true

                } else {
                    PreferenceStore.getInstance()
                    PreferenceStore.putValue("ADDONCHECKFLAG", false)
                    AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL)
                    payment_gateway_price = payment_gateway_price - addonPackageRate
                    addOnPackageFlag = false
                    final_amt.text = pkg_currency+" "+payment_gateway_price
                    PaymentConfig.paypalFlagBoxed = false
                }
            }

            // Choosing a different package simply closes this screen.
            R.id.edit_upgrade_package -> {
                closeGamooga()
                this.finish()
            }

            // Card payment. With network available, it sends tracking request 1219, then opens
            // either the web page (wapRegionalFlag 1, PayOption 1) or PaymentCardMain with
            // CRD_TYPE 1, the current price and the add-on state. Without network the tap does
            // nothing.
            R.id.upgrade_crdt_card_txt_view_layout-> {
                if (Config.getInstance().isNetworkAvailable) {
                    closeGamooga()
                    val web_ids = Bundle()
                    web_ids.putString("urlConstant", "subscriptions")
                    web_ids.putString("Page_type", "3")
                    var retroResponse = RetroApiCall.paymenttrack(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1219, *arrayOf("3", ""))))
                    ApiClient.getInstance().enqueueRequest(retroResponse, mListener, 1219)

                    if (PaymentConfig.wapRegionalFlag == 1) {
                        gowappaymetpage(1, "RICRED")
                    }else {

                        val upgradeTagIntent = Intent(this@UpgradePayment, PaymentCardMain::class.java)
                        upgradeTagIntent.putExtra("CRD_TYPE", 1)
                        upgradeTagIntent.putExtra("upgrade_payment_price", payment_gateway_price)
                        upgradeTagIntent.putExtra("addon_package", addOnPackageFlag)
                        // GA_track is forwarded only when the launching intent carried it. The
                        // intent's extras are expected to be non-null here, as in initView.
                        if (intent.extras!!.getString("GA_track") != null)
                            upgradeTagIntent.putExtra("GA_track", intent.extras!!.getString("GA_track"))
                        startActivity(upgradeTagIntent)
                    }
                }
            }
            // Same steps as the card option, but it always opens PaymentCardMain, with CRD_TYPE 5,
            // and then sends an event keyed by gatewayKey.
            R.id.nri_debit_credit_layout ->{
                if (Config.getInstance().isNetworkAvailable) {
                    closeGamooga()
                    val web_ids = Bundle()
                    web_ids.putString("urlConstant", "subscriptions")
                    web_ids.putString("Page_type", "3")
                    var retroResponse = RetroApiCall.paymenttrack(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1219, *arrayOf("3", ""))))
                    ApiClient.getInstance().enqueueRequest(retroResponse, mListener, 1219)

                    val upgradeTagIntent = Intent(this@UpgradePayment, PaymentCardMain::class.java)
                    upgradeTagIntent.putExtra("CRD_TYPE", 5)
                    upgradeTagIntent.putExtra("upgrade_payment_price", payment_gateway_price)
                    upgradeTagIntent.putExtra("addon_package", addOnPackageFlag)
                    startActivity(upgradeTagIntent)
                    AnalyticsManager.sendEvent("Payment Options Screen-NRI", PaymentConfig.gatewayKey, "Payment-Option-CreditCard/DebitCard")
                   
                }
            }
            // The CRD_TYPE 6 version of the branch above.
            R.id.nri_discover_amex_layout ->{
                if (Config.getInstance().isNetworkAvailable) {
                    closeGamooga()
                    val web_ids = Bundle()
                    web_ids.putString("urlConstant", "subscriptions")
                    web_ids.putString("Page_type", "3")
                    var retroResponse = RetroApiCall.paymenttrack(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1219, *arrayOf("3", ""))))
                    ApiClient.getInstance().enqueueRequest(retroResponse, mListener, 1219)
                    val upgradeTagIntent = Intent(this@UpgradePayment, PaymentCardMain::class.java)
                    upgradeTagIntent.putExtra("CRD_TYPE", 6)
                    upgradeTagIntent.putExtra("upgrade_payment_price", payment_gateway_price)
                    upgradeTagIntent.putExtra("addon_package", addOnPackageFlag)
                    startActivity(upgradeTagIntent)
                    AnalyticsManager.sendEvent("Payment Options Screen-NRI", PaymentConfig.gatewayKey, "Payment-Option-Discover/Amex")
                }
            }
            // Here the tracking request is queued before the network check; the web payment opens
            // only when the network is available.
            R.id.nri_paypal_layout ->{

                val web_ids = Bundle()
                web_ids.putString("urlConstant", "subscriptions")
                web_ids.putString("Page_type", "3")
                var retroResponse = RetroApiCall.paymenttrack(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1219, *arrayOf("3", ""))))
                ApiClient.getInstance().enqueueRequest(retroResponse, mListener, 1219)
                if (Config.getInstance().isNetworkAvailable) {
                    closeGamooga()
                    var AStramch = ""
                    // On this path, a selected add-on without astro_checkout gets bmck value 4
                    // rather than 8.
                    if(addOnPackageFlag){
                        if (PaymentConfig.packageId != 237 && PaymentConfig.packageId != 238 && PaymentConfig.packageId != 270 && PaymentConfig.packageId != 54 &&
                            PaymentConfig.packageId != 101 && PaymentConfig.packageId != 48 && PaymentConfig.packageId != 80 &&
                            PaymentConfig.packageId != 306 && PaymentConfig.packageId != 322) {

                            if (AppState.getInstance().astro_checkout) {
                                AStramch = "&bmck=9"
                            } else {
                                AStramch = "&bmck=4"
                            }
                        }
                    }

                    var orderIntent = Intent(applicationContext, WebViewActivity::class.java)

                        // Either juspay credit flag switches the target to JusPayActivity, which
                        // also gets the redirect page as PaymentUrlData. The extras below are set
                        // on whichever intent was chosen.
                        if (ChooseUpgradePackages.int_juspay_credit  == 1 || PaymentConfig.juspayCreditStatus == 1){
                            orderIntent = Intent(applicationContext, JusPayActivity::class.java)
                            orderIntent.putExtra("PaymentUrlData", "https://portal.example/payments/apppayment/mob_payment_redirect.php")
                        }

                    orderIntent.putExtra("HoroType", 0)
                    orderIntent.putExtra("HoroUrlData", "https://portal.example/payments/apppayment/mob_payment_redirect.php")
                    orderIntent.putExtra("WebViewTymlivepe", 1223)

                    // The body carries tab type 7, the member id, the package id as category, the
                    // country code and APPTYPE as map, followed by any bmck suffix.
                    orderIntent.putExtra("PAY_POST_DATA",
                            ("tabtype=7&matriId="
                                       +   AppState.getInstance().getMemberMatriID() +
                                    "&category="
                                    + PaymentConfig.packageId + "&CN=" + PaymentConfig.countryCode + "&map="
                                    + Constants.APPTYPE+AStramch))

                    startActivity(orderIntent)
                    AnalyticsManager.sendEvent("Payment Options Screen-NRI", PaymentConfig.gatewayKey, "Payment-Option-Paypal")
                 }
            }

            // Door-step payment: the web page with PayOption 4 when wapRegionalFlag is 1,
            // otherwise PaymentCardMain with CRD_TYPE 4. Neither path passes the price or add-on
            // state.
            R.id.upgrade_door_stp_txt_view_layout -> {
                if (Config.getInstance().isNetworkAvailable) {
                    closeGamooga()
                    if (PaymentConfig.wapRegionalFlag == 1) {
                        gowappaymetpage(4, "DOORSTEP")
                    } else {

                        val upgrade_door_stp_intent = Intent(this@UpgradePayment, PaymentCardMain::class.java)

                        if (intent.extras!!.getString("GA_track") != null)
                            upgrade_door_stp_intent.putExtra("GA_track", intent.extras!!.getString("GA_track"))

                        upgrade_door_stp_intent.putExtra("CRD_TYPE", 4)
                        startActivity(upgrade_door_stp_intent)

                    }
                }
            }
            // Bank transfer opens its own screen with no extras.
            R.id.upgrade_bank_transfer_layout -> {
                if (Config.getInstance().isNetworkAvailable) {

                    closeGamooga()
                    val banktransferintent = Intent(this@UpgradePayment, Bank_transfer::class.java)
                    startActivity(banktransferintent)
                }
            }

            // The door-step option shown for AED currencies always goes to PaymentCardMain with
            // CRD_TYPE 4 and never to the web page.
            R.id.upgrade_door_stp_txt_view_layout_nri -> {
                if (Config.getInstance().isNetworkAvailable) {

                    closeGamooga()
                    val upgrade_door_stp_intent_nri = Intent(this@UpgradePayment, PaymentCardMain::class.java)
                    upgrade_door_stp_intent_nri.putExtra("CRD_TYPE", 4)

                    if (intent.extras!!.getString("GA_track") != null)
                        upgrade_door_stp_intent_nri.putExtra("GA_track", intent.extras!!.getString("GA_track"))


                    startActivity(upgrade_door_stp_intent_nri)
                }
            }

            // Opens the dialer with the helpline number prefilled through ACTION_DIAL, which needs
            // no call permission. A failure to start it is logged.
            R.id.membership_toll_number -> try {
                closeGamooga()
                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL)
                val intent = Intent("android.intent.action.DIAL")
                intent.data = Uri.parse("tel:" + PaymentConfig.helplinePhone)
                startActivity(intent)
            } catch (e: Exception) {
                exe_track.TrackLog(e)
            }

            // The rtgs_neft and branch options have no network check. They log an event only when
            // GA_track is FromInApp_Payment, then open their screens.
            R.id.upgrade_rtgs_neft_txt_view_layout ->{
                val intent = intent
                if (intent.extras!!.getString("GA_track") != null) {
                    if (intent.extras!!.getString("GA_track") == "FromInApp_Payment") {
                        AnalyticsManager.sendEvent("UpgradeMembership", "InApp-Payment", "upgradmemship-neft-rtgs-click")
                    }
                }


             val neft_rtgs_intent= Intent(this@UpgradePayment, Rtgs_Neft_list::class.java)
             startActivity(neft_rtgs_intent)

            }
            R.id.upgrade_branch_locat_txt_view_layout ->{
                val intent = intent
                if (intent.extras!!.getString("GA_track") != null) {
                    if (intent.extras!!.getString("GA_track") == "FromInApp_Payment") {
                        AnalyticsManager.sendEvent("UpgradeMembership", "InApp-Payment", "upgradmemship-paybybank-click")
                    }
                }

                val branch_locator_intent= Intent(this@UpgradePayment, BranchLocator::class.java)
                startActivity(branch_locator_intent)

            }
            // Net banking follows the card option, using PayOption 3 and CRD_TYPE 3.
            R.id.upgrade_net_bnk_txt_view_layout ->{
                if (Config.getInstance().isNetworkAvailable) {

                    closeGamooga()
                    val web_ids = Bundle()
                    web_ids.putString("urlConstant", "subscriptions")
                    web_ids.putString("Page_type", "3")
                    var retroResponse = RetroApiCall.paymenttrack(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1219, *arrayOf("3", ""))))
                    ApiClient.getInstance().enqueueRequest(retroResponse, mListener, 1219)
                    if (PaymentConfig.wapRegionalFlag == 1) {
                        gowappaymetpage(3, "NETBNK")
                    } else {

                        val upgradeTagIntent = Intent(this@UpgradePayment, PaymentCardMain::class.java)
                        upgradeTagIntent.putExtra("CRD_TYPE", 3)
                        upgradeTagIntent.putExtra("upgrade_payment_price", payment_gateway_price)
                        upgradeTagIntent.putExtra("addon_package", addOnPackageFlag)

                        if (intent.extras!!.getString("GA_track") != null)
                            upgradeTagIntent.putExtra("GA_track", intent.extras!!.getString("GA_track"))


                        startActivity(upgradeTagIntent)
                    }
                }
            }

            // Razorpay UPI requires network access and at least one app that BaseRazorpay reports
            // as UPI-capable. If either is missing, the error_upi toast is shown.
            R.id.razor_pay_cont -> if (Config.getInstance().isNetworkAvailable && BaseRazorpay.getAppsWhichSupportUpi(this).isNotEmpty()) {
                // The dialog is shown and made non-cancellable while the order request is in
                // flight, and is skipped if the activity is finishing. onReceiveResult,
                // onReceiveError or onStop closes it.
                progress?.let { dialog ->
                    if (!this.isFinishing) {
                        loadingDialog.messageView!!.text = getString(R.string.app_loading)
                        dialog.show()
                        dialog.setCancelable(false)
                    }
                }

                // Uses the same exclusion list as gowappaymetpage, but the suffix has no leading &
                // because it is passed to the URL builder as an argument.
                var AStramch = ""
                if(addOnPackageFlag){
                    if (PaymentConfig.packageId != 237 && PaymentConfig.packageId != 270 && PaymentConfig.packageId != 238 && PaymentConfig.packageId != 54 &&
                        PaymentConfig.packageId != 101 && PaymentConfig.packageId != 48 && PaymentConfig.packageId != 80 &&
                        PaymentConfig.packageId != 306 && PaymentConfig.packageId != 322) {

                        if (AppState.getInstance().astro_checkout) {
                            AStramch = "bmck=9"
                        } else {
                            AStramch = "bmck=8"
                        }
                    }
                }

                // Requests a Razorpay order with request code 1383; onReceiveResult passes a
                // successful reply to startPayment.
                val retroResponse1 = RetroApiCall.generatePayTMChecksum(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE,
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1383, *arrayOf(PaymentConfig.packageId.toString(),AStramch,"Razorpay"))))
                ApiClient.getInstance().enqueueRequest(retroResponse1, this, 1383)

            } else {
                Toast.makeText(this, resources!!.getString(R.string.error_upi), Toast.LENGTH_SHORT).show()
            }


            // Switches from package 1 to package 4. It hides the offer, sets upsellig_flag and
            // re-parses the same bundle so the price and add-on are redrawn for package 4, then
            // stores packageid 4.
            R.id.upselling_switch_to_btn -> {

                classic_upselling_lay.visibility = View.GONE
                upsellig_flag = 1
                PaymentConfig.packageId = 4
                generatePaymentMode(getIntent().getBundleExtra("upgrade_payment_plan"))

                PreferenceStore.getInstance()
                PreferenceStore.putValue("packageid", PaymentConfig.packageId)
                AnalyticsManager.sendEvent("Upsell-Promo-Pacakge", "ClassicToClassicAdv", "Click")
            }


        }
    }

    /**
     * Handles replies by request code: 1383 is the Razorpay order, and 1384 is a confirmation that
     * opens PaymentSuccess. Other codes, such as the 1219 tracking calls, are ignored.
     */
    @SuppressLint("SetTextI18n")
    override fun onReceiveResult(resultCode: Int, response: Response<*>?, resultData: String?) {
        if (resultCode == 1383) {

            try {

                // Closes the loading dialog before parsing. A null parse result leaves the screen
                // without any message.
                progress!!.cancel()
                val paymentdata = ApiClient.parseResponseBody(response,PaymentRequest::class.java) as PaymentRequest?
                if (paymentdata != null && paymentdata.RESPONSECODE == 1 && paymentdata.ERRCODE == 0) {
                        startPayment(paymentdata)
                } else if (paymentdata != null) {

                    // A parsed response that is not a success shows its error message.
                    Toast.makeText(applicationContext, paymentdata.ERRMESSAGE, Toast.LENGTH_SHORT).show()
                }

            } catch (e: IOException) {
                progress!!.cancel()
                e.printStackTrace()
            }

        }else if(resultCode == 1384){
            try {
                // On success, the welcome-banner flag is stored under a key prefixed with the
                // member id, then PaymentSuccess opens.
                val paymentdata = ApiClient.parseResponseBody(response,CommonResponse::class.java) as CommonResponse
                if (paymentdata.RESPONSECODE == 1 && paymentdata.ERRCODE == 0) {
                    Toast.makeText(applicationContext, paymentdata.MESSAGE, Toast.LENGTH_SHORT).show()
                    val bannerShow = true
                    PreferenceStore.getInstance()
                    PreferenceStore.putValue(AppState.getInstance().memberMatriID + "paidwelcomebanner", bannerShow)
                    PreferenceStore.getInstance()
                    PreferenceStore.putValue(AppState.getInstance().memberMatriID + "paidwelcomebanner", bannerShow)
                    startActivity(Intent(applicationContext, PaymentSuccess::class.java))

                } else {
                    //shows the error message
                    Toast.makeText(applicationContext, paymentdata.ERRMESSAGE, Toast.LENGTH_SHORT).show()
                }

            } catch (e: IOException) {
                progress!!.cancel()
                e.printStackTrace()
            }
        }
    }
    /**
     * Any failed request, including the tracking ones, only dismisses the loading dialog; no
     * message is shown.
     */
    override fun onReceiveError(resultCode: Int, resultData: String?) {
        progress?.dismiss()
    }

    /**
     *
     * transfer to razorpay to process payment
     */

    private fun startPayment(paymentdata: PaymentRequest) {

          // Currency, amount and order id come straight from the 1383 reply, and from_razorpay
          // marks this launch for WebViewActivity.
          val startPayment_intent = Intent(applicationContext, WebViewActivity::class.java)
            startPayment_intent.putExtra("currency", paymentdata.CURRENCY)
            startPayment_intent.putExtra("from_razorpay",true)
            startPayment_intent.putExtra("amount", paymentdata.TXN_AMOUNT)
            startPayment_intent.putExtra("order_id", paymentdata.ORDER_ID)
            startActivity(startPayment_intent)

    }

    /**
     * Toolbar home sends tracking request 1219 with arguments 2 and 1, closes the chat, and
     * finishes after a 50 ms delay.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                var retroResponse = RetroApiCall.paymenttrack(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1219, *arrayOf("2", "1"))))
                ApiClient.getInstance().enqueueRequest(retroResponse, mListener, 1219)
                closeGamooga()
                Handler().postDelayed({ finish() }, 50)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * super.onBackPressed runs first, so the tracking request with arguments 2 and 2 is queued
     * while the activity is already finishing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        var retroResponse = RetroApiCall.paymenttrack(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1219, *arrayOf("2", "2"))))
        ApiClient.getInstance().enqueueRequest(retroResponse, mListener, 1219)
    }

    /**
     * Dismissing here keeps the loading dialog from staying attached to a stopped activity.
     */
    override fun onStop() {
        super.onStop()
        progress?.dismiss()
    }
}
