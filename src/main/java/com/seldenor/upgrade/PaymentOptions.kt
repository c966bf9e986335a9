/*
 * Shows the payment-method screen for one membership package and starts the chosen payment. It
 * builds the screen from the launching intent's extras and the shared PaymentConfig and AppState
 * values. When the currency text contains "Rs." it lays out the card, net banking, UPI, doorstep,
 * RTGS and branch rows; otherwise it lays out the nri_* rows. Each option header works as an
 * accordion toggle in onClick: existing fragments in the option frames are removed, and if that
 * option's boolean flag was false a CreditCardFrag, NetBankingFrag or DoorStepFrag is inserted
 * with arguments taken from this activity's fields. Other options hand off to web payment pages,
 * other screens, or a checksum request whose reply comes back through onReceiveResult by request
 * code. Order matters in onCreate: initView (and through it generatePaymentMode) must run before
 * the add-on checkbox state is saved, and a flag must be false before a performClick is meant to
 * open its section.
 */
package com.seldenor.upgrade

import RetrofitBase.ApiClient
import RetrofitBase.ApiResponseListener

import Util.AppHelper
import Util.LoadingDialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentTransaction

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.WebViewActivity
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.ArrayClass
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.GAVariables
import com.seldenor.databinding.ActivityPaymentOptionsBinding
import com.seldenor.home.BaseActivity
import com.seldenor.home.BranchLocator
import com.seldenor.home.PaymentSuccess
import com.seldenor.rewards.RewardsPopupActivity
import com.seldenor.search.SearchResultFragment
import com.seldenor.search.SearchSelectList
import com.seldenor.view.webapps.PaymentWebViewActivity
import com.gamooga.livechat.client.LiveChatActivity
import com.razorpay.BaseRazorpay

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

import parser.CommonResponse
import parser.PackageResponse
import parser.PaymentRequest
import parser.RewardsResponse

import request_type.PaymentConfig

import storage.PreferenceStore

import webservice.ApiUrlBuilder
import webservice.RequestParamsBuilder

import retrofit2.Call
import retrofit2.Response

/**
 * Serves as the click listener for every option header and dialog button, as the callback for its
 * own API requests, and as the receiver of both list-selection callbacks from the right-hand
 * drawer.
 */
open class PaymentOptions : BaseActivity(), View.OnClickListener,
    ApiResponseListener, SearchSelectList.SearchListInterface, PaymentSearchSelectList.PaymentListInterface {

    /**
     * The three reward prices are read from the extras PCKGPRICE, PCKGACTUALPRICE and PCKGDISPRICE
     * only when reward_enable is 1. In that case generatePaymentMode uses them in place of the
     * matched package's own rates; otherwise they stay 0 and are not read.
     */
    private var reward_pkg_price = 0
    private var reward_act_price = 0
    private var reward_dis_price = 0
    /**
     * Package list from the "PKG" entry of PKGINFO in the standard branch of generatePaymentMode.
     * It is scanned for the item whose PKGID equals PaymentConfig.packageId, and only that item
     * drives the price summary.
     */
    private lateinit var upgrade_pkg: ArrayList<PackageResponse.PackageItem>
    /**
     * Copied from the bundle's toi_payment_plan value, default 0. A value of 1 makes
     * generatePaymentMode build the selectable package rows; any other value leads to the
     * single-package summary.
     */
    private var TOI_ENABLE = 0
    /**
     * Items behind the rows built in the toi_payment_plan branch. A row's index in this list is
     * stored as the tag of its selection icon, and a tap uses that tag to read the package id and
     * amount back from the parsed response.
     */
    private lateinit var upgrade_pkg_list: ArrayList<PackageResponse.PackageItem>
    /**
     * Duration of the first add-on package as a string. The know_more dialog formats it into
     * payknowmore, so it is null there when no add-on info arrived.
     */
    private var addonPackageDuration: String? = null

    /**
     * Taken from the addon_package extra before initView runs. It is passed unchanged to every
     * domestic and doorstep fragment as addon_package.
     */
    private var ADDON_PACKAGE_FLAG = false
    /**
     * Taken from the upgrade_payment_price extra, default 0. It is forwarded to the fragments
     * under the same key.
     */
    private var PKG_PRICE = 0
    /**
     * Shared tracker that logs exceptions caught in the drawer callback, the dial action, the chat
     * close and generatePaymentMode.
     */
    private val exe_track = ExceptionTrack.getInstance()
    private lateinit var mDrawerLayout: DrawerLayout
    private lateinit var upgrade_helpline_no: TextView
    /**
     * This activity, passed as the callback to every enqueueRequest, so each reply arrives in
     * onReceiveResult or onReceiveError keyed by the request code given with the call.
     */
    private val mListener: ApiResponseListener = this
    /**
     * Rate of the first add-on package, 0 until generatePaymentMode reads ADDONPKGINFO. The add-on
     * checkbox adds it to or subtracts it from payment_gateway_price, so when no add-on info
     * arrives, toggling leaves the total unchanged.
     */
    private var addonPackageRate = 0

    /**
     * Button inside the net banking info dialog. Its click closes the dialog and forces the card
     * section open.
     */
    private lateinit var use_credit_debit: TextView
    /**
     * True while the add-on amount is part of the total. The UPI checksum request, the
     * nri_paypal_layout page and gowappaymetpage then add a bmck value, but only for package ids
     * outside their shared exclusion list.
     */
    private var addOnPackageFlag: Boolean = false

    /**
     * Currency text for the package, assigned only in generatePaymentMode. Every price label tests
     * it for "Rs." to choose between the rupee string resource and plain concatenation, and the
     * add-on click handler reads it too.
     */
    private lateinit var pkg_currency: String
    /**
     * Set from the FROM_SEGMENT extra. When true, every tracking call sends from_segment as "1",
     * and the doorstep analytics event is skipped.
     */
    private var from_segment_page: Boolean = false

    /**
     * Snapshot of AppState.paypalflag at creation. nri_paypal_layout is shown only when this is 1
     * and PaymentConfig.packageId is not 101, 54, 277 or 270.
     */
    private var paypalflag = 0
    /**
     * These five flags each record whether their section is expanded. A header tap that finds its
     * flag false opens the section and sets the flag; a tap that finds it true collapses the
     * section and clears it. Code that wants a section open for certain (failure retry, the
     * delayed click in the toi_payment_plan branch, use_credit_debit) clears the flags first,
     * because performClick on an open section would close it.
     */
    private var credit_click = false
    private var net_click = false
    private var door_click = false
    private var nricredit_click = false
    private var nridiscover_click = false
    /**
     * Cancel button of knowmore_Netbank, looked up once in initView. Its click dismisses the
     * dialog and logs an analytics event.
     */
    private var know_more_cancel: TextView? = null
    /**
     * Built once in initView and reused for every net_bank_btm_txt tap. It is not cancelable, so
     * it closes only through know_more_cancel or use_credit_debit.
     */
    private lateinit var knowmore_Netbank: Dialog
    private lateinit var paymentOptionsBinding: ActivityPaymentOptionsBinding

    /**
     * True when PaymentConfig.curatedFlag is 1. It is passed as Curateflag to the domestic card,
     * net banking and doorstep fragments, while the nri_* fragments are always given true.
     */
    private var curate_check = false
    /**
     * Starts as "0". It is replaced by the stored servertime preference unless the intent's
     * FAILURERETRY is true, and in both cases it is then written to secondpagevisits.
     */
    private var servertime = "0"
    /**
     * Right-hand drawer panel. initView sets it to the full device width, and LoadRightFragment
     * fills it with the selection list.
     */
    private lateinit var rightFrame: FrameLayout
    /**
     * Empty unless from_segment_page is true, then "1". It is the fourth argument of every
     * tracking URL built with request code 1219.
     */
    private var from_segment = ""
    /**
     * Empty unless reward_enable is 1, then "1". It is the fifth tracking argument, and nothing
     * here resets it once set.
     */
    private var payment_track = ""
    /**
     * Total shown in finalAmt: the package price, plus addonPackageRate while the add-on checkbox
     * is checked. Example: a price of 4500 with a 500 add-on checked gives 5000, and unchecking
     * subtracts back to 4500.
     */
    private var payment_gateway_price = 0
    /**
     * Wraps progress and its message view, so the message text can be set before the dialog is
     * shown.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Loading dialog built at the end of onCreate. It is shown before the UPI checksum request and
     * the rewards request, and closed when their replies arrive in onReceiveResult.
     */
    private lateinit var progress: AlertDialog
    /**
     * Taken from the REWARDENABLE extra, default 0. A value of 1 hides the doorstep row, swaps in
     * the reward prices, unchecks the add-on, sets payment_track, and is forwarded to fragments
     * and payment pages.
     */
    private var reward_enable = 0
    /**
     * Either hands off to the web payment page or builds the native screen. It then sends the
     * entry tracking call, sets the add-on panel's starting state, builds the views, saves the
     * checkbox state and prepares the loading dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For any package other than 54, 101, 270 and 277, a stored PAYMENT_WEBVIEW value of 1
        // opens PaymentWebViewActivity instead. finish() does not return from onCreate, so the
        // native layout below is still built and its requests are still sent before the activity
        // closes.
        if (PaymentConfig.packageId != 54 && PaymentConfig.packageId != 101
            && PaymentConfig.packageId != 270 && PaymentConfig.packageId != 277
            && PreferenceStore.getValue(0, "PAYMENT_WEBVIEW") as Int == 1) {
            try {
                // The JSON carries the landing package id and the InApp extra, which defaults to
                // 1. It is passed through Config.bmUrlEncode and placed between the web apps base
                // URL and a trailing slash, after a fixed /5/ segment.
                val paymentJson = JSONObject()
                val InApp = if (intent != null) intent.getIntExtra("InApp", 1) else 1
                paymentJson.put("LandingPackageId", PaymentConfig.packageId)
                paymentJson.put("InApp", InApp)
                PreferenceStore.getInstance()
                val domain = PreferenceStore.getValue("", Constants.KEY_WEBAPPS_BASE_URL) as String?
                val mUrl = "$domain/5/${Config.getInstance().bmUrlEncode(paymentJson.toString())}/"
                val webAppsIntent = Intent(applicationContext, PaymentWebViewActivity::class.java)
                webAppsIntent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_PAYMENT)
                webAppsIntent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, mUrl)
                startActivity(webAppsIntent)
                finish()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // The binding must exist before any code below, because every row, label and divider is
        // reached through it.
        paymentOptionsBinding = DataBindingUtil.setContentView<ActivityPaymentOptionsBinding>(this@PaymentOptions, R.layout.activity_payment_options)
        setToolbarTitle(getString(R.string.payment_mode))
        paypalflag = AppState.getInstance().paypalflag
        AnalyticsManager.initializeAnalyticsTracker(applicationContext)
        GAVariables.EVENT_PRE_ACTION = "Payment Options Screen"
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue)
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name))
        // FROM_SEGMENT and REWARDENABLE are read before the tracking call so that from_segment and
        // payment_track already hold their values when the URL is built.
        from_segment_page = intent.getBooleanExtra("FROM_SEGMENT", false)
        reward_enable = intent.getIntExtra("REWARDENABLE", 0)
        if (from_segment_page) {
            from_segment = "1"
        }
        curate_check = PaymentConfig.curatedFlag == 1
        // There are two entry variants. From a push-notification offer, the tracking call sends
        // "5" with four arguments, the add-on panel is hidden and unchecked, and the benefits
        // panel is shown. Otherwise it sends "3" plus payment_track, hides the benefits panel, and
        // shows and pre-checks the add-on panel unless the user is in the reward flow or the
        // package id is in the exclusion list.
        if (AppState.getInstance().offer_fromPushNotification) {
            var call = SearchResultFragment.RetroApiCall.paymenttrack(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                    Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1219,
                    *arrayOf<String>("5", "", "", from_segment))))
            // onReceiveResult has no branch for 1219, so the reply to this tracking call is not
            // read.
            ApiClient.getInstance().enqueueRequest(call, mListener, 1219)

            paymentOptionsBinding.addonPackagesdisp.visibility = View.GONE
            paymentOptionsBinding.activProfHighlight.isChecked = false
            paymentOptionsBinding.benifitCont.visibility = View.VISIBLE
        } else {
            if (reward_enable == 1)
                payment_track = "1"
            val call = SearchResultFragment.RetroApiCall.paymenttrack(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                    Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1219,
                    *arrayOf<String>("3", "", "", from_segment, payment_track))))
            ApiClient.getInstance().enqueueRequest(call, mListener, 1219)
            // This exclusion list (237, 238, 54, 270, 101, 277, 48, 80, 306, 322) recurs in the
            // UPI, nri_paypal_layout and gowappaymetpage handlers. Those handlers skip the add-on
            // bmck value for the same ids, so a change here usually belongs there too.
            if (!(reward_enable == 1 || PaymentConfig.packageId == 237
                        || PaymentConfig.packageId == 238 || PaymentConfig.packageId == 54
                        || PaymentConfig.packageId == 270 || PaymentConfig.packageId == 101
                        || PaymentConfig.packageId == 277 || PaymentConfig.packageId == 48
                        || PaymentConfig.packageId == 80 || PaymentConfig.packageId == 306
                        || PaymentConfig.packageId == 322)) {
                paymentOptionsBinding.addonPackagesdisp.visibility = View.VISIBLE
                paymentOptionsBinding.activProfHighlight.isChecked = true
            }
            paymentOptionsBinding.benifitCont.visibility = View.GONE
        }
        // Read before initView, because the automatic clicks inside initView create fragments that
        // take this flag as an argument.
        ADDON_PACKAGE_FLAG = intent.getBooleanExtra("addon_package", false)
        // Must run before the checkbox check below. In the reward flow generatePaymentMode
        // unchecks the add-on, and that change is what gets saved next.
        initView()
        // Saves the checkbox state as ADDONCHECKFLAG and copies it into
        // PaymentConfig.paypalFlagBoxed. The activ_prof_highlight click handler keeps both in step
        // after this.
        if(paymentOptionsBinding.activProfHighlight.isChecked) {
            PreferenceStore.getInstance()
            PreferenceStore.putValue("ADDONCHECKFLAG", true)
            PaymentConfig.paypalFlagBoxed = true

        } else {
            PreferenceStore.getInstance()
            PreferenceStore.putValue("ADDONCHECKFLAG", false)
            PaymentConfig.paypalFlagBoxed = false

        }
        // The loading dialog is built from the dialog_loading layout and handed to LoadingDialog
        // together with its message view. The UPI and rewards paths set the message through
        // loadingDialog.messageView just before showing it.
        val dialogBuilder = AlertDialog.Builder(this) //Creating AlertDialog builder
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
        val progressBar: ProgressBar = dialogView.findViewById(R.id.progress_bar)
        val msgDisplay = dialogView.findViewById<TextView>(R.id.message_text_view)
        dialogBuilder.setView(dialogView)
        //creating a simple alert dialog
        progress = dialogBuilder.create()
        loadingDialog = LoadingDialog(progress, msgDisplay)
        PKG_PRICE = intent.getIntExtra("upgrade_payment_price", 0)
    }

    /**
     * Binds the headers and buttons to onClick, sets up the drawer and the net banking info
     * dialog, and then fills in the package summary from the intent extras. Package ids 101/277,
     * 54/270 and 237 take their name and price directly from the extras; any other id is rendered
     * by generatePaymentMode from the APIResults JSON. Automatic performClick calls at the end
     * open a default section, so the click flags must still be false when this runs.
     */
    private fun initView() {
        val tv_chatnow = findViewById<TextView>(R.id.tv_chatnow)
        upgrade_helpline_no = findViewById(R.id.membership_toll_number) //helpline
        mDrawerLayout = findViewById(R.id.payment_drawer_layout)
        rightFrame = findViewById(R.id.pay_card_right_frame)
        // The drawer panel is set to the full device width, so the selection list covers the whole
        // screen when opened.
        rightFrame.layoutParams.width = Config.getInstance().getDeviceWidth(this@PaymentOptions)
        paymentOptionsBinding.upgradePaytmTxtViewLayout.setOnClickListener(this)
        paymentOptionsBinding.pkgBenifitDivider.visibility = View.GONE
        // Adds the strike-through paint flag once, so any original price later written to
        // priceActual appears crossed out next to the offer price.
        paymentOptionsBinding.priceActual.paintFlags = paymentOptionsBinding.priceActual.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
        paymentOptionsBinding.upgradePaytmTxtViewLayout.visibility = View.GONE
        // The UPI row is visible only when PaymentConfig.razorpayUpiFlag is 1. Its listener is
        // attached either way.
        if (PaymentConfig.razorpayUpiFlag == 1) {
            paymentOptionsBinding.razorPayCont.visibility = View.VISIBLE
        } else {
            paymentOptionsBinding.razorPayCont.visibility = View.GONE
        }
        paymentOptionsBinding.razorPayCont.setOnClickListener(this)
        mDrawerLayout.closeDrawer(rightFrame)
        val mDrawerToggle = object : ActionBarDrawerToggle(
            this@PaymentOptions,
            mDrawerLayout,
            R.string.drawer_open,
            R.string.drawer_close
        ) {

            override fun onDrawerOpened(drawerView: View) {}

            // Hides the soft keyboard when the drawer closes. currentFocus!! throws when no view
            // has focus, and the catch logs that instead of crashing.
            override fun onDrawerClosed(view: View) {
                try {
                    val inputManager = this@PaymentOptions
                        .applicationContext
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(
                        currentFocus!!.windowToken, 0
                    )
                } catch (e: Exception) {
                    exe_track.TrackLog(e)
                }

            }
        }
        // The hint under the net banking row is HTML-formatted. It stays hidden until
        // showNetbanking makes it visible and clickable.
        paymentOptionsBinding.netBankBtmTxt.text = Constants.fromAppHtml(resources.getString(R.string.net_bank_btm_txt))

        mDrawerLayout.addDrawerListener(mDrawerToggle)
        mDrawerLayout.closeDrawers()
        upgrade_helpline_no.setOnClickListener(this)
        paymentOptionsBinding.upgradeBankTransferLayout.setOnClickListener(this)
        // Built once and reused. Both of its buttons are routed to this activity's onClick.
        knowmore_Netbank = Dialog(this, R.style.Theme_D1NoTitleDim)
        knowmore_Netbank.setCancelable(false)
        knowmore_Netbank.setContentView(R.layout.know_more_netbanking)
        val know_more_text = knowmore_Netbank.findViewById<TextView>(R.id.net_bank_know_more_content)
        know_more_text.text = resources.getString(R.string.payknowmore_netbanking)
        paymentOptionsBinding.knowMore.setOnClickListener(this)
        know_more_cancel = knowmore_Netbank.findViewById(R.id.know_more_cancel)
        use_credit_debit = knowmore_Netbank.findViewById(R.id.use_credit_debit)
        know_more_cancel!!.setOnClickListener(this)
        use_credit_debit.setOnClickListener(this)
        paymentOptionsBinding.activProfHighlight.setOnClickListener(this)
        paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.setOnClickListener(this)

        paymentOptionsBinding.upgradeDoorStpTxtViewLayoutNri.setOnClickListener(this)
        paymentOptionsBinding.upgradeNetBnkTxtViewLayout.setOnClickListener(this)

        paymentOptionsBinding.upgradeDoorStpTxtView.text = Constants.fromAppHtml(getString(R.string.upgrade_door_step_new))
        paymentOptionsBinding.upgradeDoorStpTxtViewNri.text = Constants.fromAppHtml(getString(R.string.upgrade_door_step_nri))
        paymentOptionsBinding.upgradeDoorStpTxtViewLayout.setOnClickListener(this)
        paymentOptionsBinding.upgradeRtgsNeftTxtViewLayout.setOnClickListener(this)
        paymentOptionsBinding.upgradeBranchLocatTxtViewLayout.setOnClickListener(this)
        tv_chatnow.setOnClickListener(this)
        // The intent must carry extras, because upgradeBundle!! throws otherwise. PKGID defaults
        // to 0 and FAILURERETRY to false when they are missing.
        val mBundle = intent.getBundleExtra("upgrade_payment_plan")
        val upgradeBundle: Bundle? = intent.extras
        val upgradePgkId = upgradeBundle!!.getInt("PKGID")
        val faliure_retry = upgradeBundle.getBoolean("FAILURERETRY")
        // In the reward flow the domestic doorstep row is hidden, and the three reward prices are
        // read for generatePaymentMode.
        if (reward_enable == 1) {
            paymentOptionsBinding.upgradeDoorStpTxtViewLayout.visibility = View.GONE
            reward_pkg_price = upgradeBundle.getInt("PCKGPRICE")
            reward_act_price = upgradeBundle.getInt("PCKGACTUALPRICE")
            reward_dis_price = upgradeBundle.getInt("PCKGDISPRICE")
        }
        // A failure retry keeps servertime at "0" and, further down, stores packageid as 0 instead
        // of the current package.
        if (!faliure_retry) {
            PreferenceStore.getInstance()
            servertime = PreferenceStore.getValue("0", "servertime") as String
        }
        PreferenceStore.getInstance()
        PreferenceStore.putValue("secondpagevisits", servertime)
        // Starts from the current PaymentConfig value. generatePaymentMode may replace the number
        // with one from the response and rewrite this label.
        upgrade_helpline_no.text = PaymentConfig.helplinePhone.toString()
        // Switches on PKGID from the extras, not on PaymentConfig.packageId. The ids listed here
        // bypass the JSON parsing in generatePaymentMode.
        when (upgradePgkId) {
            101, 277 -> {
                // Name, display string, currency and integer price all come from the extras.
                // PCKGCURRENCY must be present, because the !! below throws on null.
                val upgradePgkName = upgradeBundle.getString("PCKGNAME")
                val upgradePgkPriceVal = upgradeBundle.getString("PCKGPRICEVALUE")
                val upgradePgkCurrency = upgradeBundle.getString("PCKGCURRENCY")
                val upgradePgkPrice = upgradeBundle.getInt("PCKGPRICE")
                paymentOptionsBinding.upgradePkgName.text = Constants.fromAppHtml(upgradePgkName)
                payment_gateway_price = upgradePgkPrice
                paymentOptionsBinding.finalAmt.text = upgradePgkPriceVal.toString()
                paymentOptionsBinding.priceActual.visibility = View.GONE
                // Example: with currency "Rs." and price 999, both labels show the rupee string
                // resource filled with "999". With "AED" they show two spaces followed by
                // "AED999".
                if (upgradePgkCurrency!!.contains("Rs.")) {
                    paymentOptionsBinding.priceOffer.text = resources.getString(R.string.rupee, upgradePgkPrice.toString())
                    paymentOptionsBinding.finalAmt.text = resources.getString(R.string.rupee, upgradePgkPrice.toString())
                } else {
                    paymentOptionsBinding.priceOffer.text = "  " + upgradePgkCurrency + upgradePgkPrice.toString()
                    paymentOptionsBinding.finalAmt.text = "  " +upgradePgkCurrency + upgradePgkPrice.toString()
                }
                // A currency without "Rs." hides the domestic rows and dividers and shows the
                // nri_* card rows. Then the Discover/Amex section opens if reg_discover_amex is
                // set, otherwise debit/credit.
                if (!upgradePgkCurrency.contains("Rs.")) {
                    paymentOptionsBinding.payBranchDivider.visibility = View.GONE
                    paymentOptionsBinding.upiDivider.visibility = View.GONE
                    paymentOptionsBinding.frameDoorDivider.visibility = View.GONE
                    paymentOptionsBinding.frameRtgsDivider.visibility = View.GONE
                    paymentOptionsBinding.discoverNriDivider.visibility = View.VISIBLE
                    paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.visibility = View.GONE
                    paymentOptionsBinding.upgradeNetBnkTxtViewLayout.visibility = View.GONE
                    paymentOptionsBinding.upgradeRtgsNeftTxtViewLayout.visibility = View.GONE
                    paymentOptionsBinding.upgradeBranchLocatTxtViewLayout.visibility = View.GONE
                    paymentOptionsBinding.nriDebitCreditLayout.visibility = View.VISIBLE
                    paymentOptionsBinding.nriDebitCreditLayout.setOnClickListener(this)
                    paymentOptionsBinding.nriDiscoverAmexLayout.visibility = View.VISIBLE
                    paymentOptionsBinding.nriDiscoverAmexLayout.setOnClickListener(this)
                    // performClick runs onClick at once. Because nricredit_click and
                    // nridiscover_click start false, the chosen section opens rather than
                    // collapses.
                    if (intent.getBooleanExtra("reg_discover_amex", false)) {
                        paymentOptionsBinding.nriDiscoverAmexLayout.performClick()
                    } else {
                        paymentOptionsBinding.nriDebitCreditLayout.performClick()
                    }
                    if (PaymentConfig.packageId != 101 && PaymentConfig.packageId != 54 && PaymentConfig.packageId != 277 && PaymentConfig.packageId != 270 && paypalflag == 1) {
                        paymentOptionsBinding.nriPaypalLayout.visibility = View.VISIBLE
                        paymentOptionsBinding.nriPaypalLayout.setOnClickListener((this))
                    }
                    // Only an AED currency sets AppState.doorstep_enable and shows the nri_*
                    // doorstep and bank transfer rows. Every other non-Rs currency hides both
                    // doorstep rows and bank transfer.
                    if (upgradePgkCurrency.contains("AED")) {
                        AppState.getInstance().doorstep_enable = true
                        paymentOptionsBinding.upiDivider.visibility = View.VISIBLE
                        paymentOptionsBinding.upgradeDoorStpTxtViewLayout.visibility = View.GONE
                        paymentOptionsBinding.upgradeDoorStpTxtViewLayoutNri.visibility = View.VISIBLE
                        paymentOptionsBinding.upgradeBankTransferLayout.visibility = View.VISIBLE
                    } else {
                        paymentOptionsBinding.upgradeDoorStpTxtViewLayout.visibility = View.GONE
                        paymentOptionsBinding.upgradeDoorStpTxtViewLayoutNri.visibility = View.GONE
                        paymentOptionsBinding.upgradeBankTransferLayout.visibility = View.GONE
                    }
                } else {
                    // For a "Rs." currency, reg_netbank opens net banking first, otherwise the
                    // card section. The nri_* rows are then hidden.
                    if (intent.getBooleanExtra("reg_netbank", false)) {
                        paymentOptionsBinding.upgradeNetBnkTxtViewLayout.performClick()
                    } else {
                        paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.performClick()
                    }
                    paymentOptionsBinding.nriDebitCreditLayout.visibility = View.GONE
                    paymentOptionsBinding.nriDiscoverAmexLayout.visibility = View.GONE
                    paymentOptionsBinding.nriPaypalLayout.visibility = View.GONE
                }
            }
            // Same layout rules as 101/277. In addition, the Discover divider is hidden in the
            // "Rs." case, and the nri_paypal_layout row is not hidden here.
            54, 270 -> {
                paymentOptionsBinding.priceActual.visibility = View.GONE
                val upgradePgkName = upgradeBundle.getString("PCKGNAME")
                val upgradePgkCurrency = upgradeBundle.getString("PCKGCURRENCY")
                val upgradePgkPriceVal = upgradeBundle.getString("PCKGPRICEVALUE")
                val upgradePgkPrice = upgradeBundle.getInt("PCKGPRICE")

                paymentOptionsBinding.upgradePkgName.text = Constants.fromAppHtml(upgradePgkName)
                payment_gateway_price = upgradePgkPrice
                paymentOptionsBinding.finalAmt.text = upgradePgkPriceVal.toString()
                if (upgradePgkCurrency!!.contains("Rs.")) {
                    paymentOptionsBinding.priceOffer.text = resources.getString(R.string.rupee, upgradePgkPrice.toString())
                    paymentOptionsBinding.finalAmt.text = resources.getString(R.string.rupee, upgradePgkPrice.toString())
                } else {
                    paymentOptionsBinding.priceOffer.text = "  " + upgradePgkCurrency + upgradePgkPrice.toString()
                    paymentOptionsBinding.finalAmt.text = "  " + upgradePgkCurrency + upgradePgkPrice.toString()
                }
                if (!upgradePgkCurrency.contains("Rs.")) {
                    paymentOptionsBinding.payBranchDivider.visibility = View.GONE
                    paymentOptionsBinding.frameDoorDivider.visibility = View.GONE
                    paymentOptionsBinding.frameRtgsDivider.visibility = View.GONE
                    paymentOptionsBinding.upiDivider.visibility = View.GONE
                    paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.visibility = View.GONE
                    paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.visibility = View.GONE
                    paymentOptionsBinding.discoverNriDivider.visibility = View.VISIBLE
                    paymentOptionsBinding.upgradeNetBnkTxtViewLayout.visibility = View.GONE
                    paymentOptionsBinding.upgradeRtgsNeftTxtViewLayout.visibility = View.GONE
                    paymentOptionsBinding.upgradeRtgsNeftTxtViewLayout.visibility = View.GONE
                    paymentOptionsBinding.upgradeBranchLocatTxtViewLayout.visibility = View.GONE
                    paymentOptionsBinding.nriDebitCreditLayout.visibility = View.VISIBLE
                    paymentOptionsBinding.nriDiscoverAmexLayout.visibility = View.VISIBLE
                    if (PaymentConfig.packageId != 101 && PaymentConfig.packageId != 54 && PaymentConfig.packageId != 277 && PaymentConfig.packageId != 270 && paypalflag == 1
                        ) {
                        paymentOptionsBinding.nriPaypalLayout.visibility = View.VISIBLE
                        paymentOptionsBinding.nriPaypalLayout.setOnClickListener(this)
                    }
                    paymentOptionsBinding.nriDebitCreditLayout.setOnClickListener(this)
                    paymentOptionsBinding.nriDiscoverAmexLayout.setOnClickListener(this)
                    if (intent.getBooleanExtra("reg_discover_amex", false)) {
                        paymentOptionsBinding.nriDiscoverAmexLayout.performClick()
                    } else {
                        paymentOptionsBinding.nriDebitCreditLayout.performClick()
                    }
                    if (upgradePgkCurrency.contains("AED")) {
                        AppState.getInstance().doorstep_enable = true
                        paymentOptionsBinding.upiDivider.visibility = View.VISIBLE
                        paymentOptionsBinding.upgradeDoorStpTxtViewLayout.visibility = View.GONE
                        paymentOptionsBinding.upgradeDoorStpTxtViewLayoutNri.visibility = View.VISIBLE
                        paymentOptionsBinding.upgradeBankTransferLayout.visibility = View.VISIBLE
                    } else {
                        paymentOptionsBinding.upgradeDoorStpTxtViewLayout.visibility = View.GONE
                        paymentOptionsBinding.upgradeDoorStpTxtViewLayoutNri.visibility = View.GONE
                        paymentOptionsBinding.upgradeBankTransferLayout.visibility = View.GONE
                    }
                } else {
                    paymentOptionsBinding.discoverNriDivider.visibility = View.GONE
                    if (intent.getBooleanExtra("reg_netbank", false)) {
                        paymentOptionsBinding.upgradeNetBnkTxtViewLayout.performClick()
                    } else {
                        paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.performClick()
                    }
                    paymentOptionsBinding.nriDebitCreditLayout.visibility = View.GONE
                    paymentOptionsBinding.nriDiscoverAmexLayout.visibility = View.GONE
                }
            }
            // Marks AppState.tum_upselling_enable and builds the name from the tillumarry string
            // plus " -12 Months". The currency may be null here: a null value takes the
            // concatenation branch for the price labels and the domestic branch for the layout.
            237 -> {
                AppState.getInstance().tum_upselling_enable = true
                val upgradePgkCurrency = upgradeBundle.getString("PCKGCURRENCY")
                val upgradePgkPrice = upgradeBundle.getInt("PCKGPRICE")

                paymentOptionsBinding.upgradePkgName.text = resources.getString(R.string.tillumarry) + " -12 Months"
                payment_gateway_price = upgradePgkPrice
                paymentOptionsBinding.priceActual.visibility = View.GONE

                if (upgradePgkCurrency != null && upgradePgkCurrency.contains("Rs.")) {
                    paymentOptionsBinding.priceOffer.text = resources.getString(R.string.rupee,upgradePgkPrice.toString())
                    paymentOptionsBinding.finalAmt.text = resources.getString(R.string.rupee,upgradePgkPrice.toString())
                } else {
                    paymentOptionsBinding.priceOffer.text = "  " + upgradePgkCurrency + upgradePgkPrice.toString()
                    paymentOptionsBinding.finalAmt.text = "  " + upgradePgkCurrency + upgradePgkPrice.toString()
                }
                if (upgradePgkCurrency != null && !upgradePgkCurrency.contains("Rs.")) {
                    paymentOptionsBinding.payBranchDivider.visibility = View.GONE
                    paymentOptionsBinding.frameRtgsDivider.visibility = View.GONE
                    paymentOptionsBinding.frameDoorDivider.visibility = View.GONE
                    paymentOptionsBinding.upiDivider.visibility = View.GONE
                    paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.visibility =
                        View.GONE
                    paymentOptionsBinding.discoverNriDivider.visibility = View.VISIBLE
                    paymentOptionsBinding.upgradeNetBnkTxtViewLayout.visibility = View.GONE
                    paymentOptionsBinding.upgradeRtgsNeftTxtViewLayout.visibility = View.GONE
                    paymentOptionsBinding.upgradeBranchLocatTxtViewLayout.visibility = View.GONE
                    paymentOptionsBinding.nriDebitCreditLayout.visibility = View.VISIBLE
                    paymentOptionsBinding.nriDiscoverAmexLayout.visibility = View.VISIBLE
                    if (PaymentConfig.packageId != 101 && PaymentConfig.packageId != 54 && PaymentConfig.packageId != 277 && PaymentConfig.packageId != 270 && paypalflag == 1) {
                        paymentOptionsBinding.nriPaypalLayout.visibility = View.VISIBLE
                        paymentOptionsBinding.nriPaypalLayout.setOnClickListener(this)

                    }
                    paymentOptionsBinding.nriDebitCreditLayout.setOnClickListener(this)
                    paymentOptionsBinding.nriDiscoverAmexLayout.setOnClickListener(this)
                    if (intent.getBooleanExtra("reg_discover_amex", false)) {
                        paymentOptionsBinding.nriDiscoverAmexLayout.performClick()
                    } else {
                        paymentOptionsBinding.nriDebitCreditLayout.performClick()
                    }
                    if (upgradePgkCurrency.contains("AED")) {
                        paymentOptionsBinding.upiDivider.visibility = View.VISIBLE
                        AppState.getInstance().doorstep_enable = true
                        paymentOptionsBinding.upgradeDoorStpTxtViewLayout.visibility = View.GONE
                        paymentOptionsBinding.upgradeDoorStpTxtViewLayoutNri.visibility = View.VISIBLE
                        paymentOptionsBinding.upgradeBankTransferLayout.visibility = View.VISIBLE
                    } else {
                        paymentOptionsBinding.upgradeDoorStpTxtViewLayout.visibility = View.GONE
                        paymentOptionsBinding.upgradeDoorStpTxtViewLayoutNri.visibility = View.GONE
                        paymentOptionsBinding.upgradeBankTransferLayout.visibility = View.GONE
                    }
                } else {
                    paymentOptionsBinding.discoverNriDivider.visibility = View.GONE
                    if (intent.getBooleanExtra("reg_netbank", false)) {
                        paymentOptionsBinding.upgradeNetBnkTxtViewLayout.performClick()
                    } else {
                        paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.performClick()
                    }
                    paymentOptionsBinding.nriDebitCreditLayout.visibility = View.GONE
                    paymentOptionsBinding.nriDiscoverAmexLayout.visibility = View.GONE
                }
            }
            else -> generatePaymentMode(mBundle)
        }
        // The stored packageid is the current PaymentConfig.packageId, or 0 when the screen was
        // opened as a failure retry.
        if (!faliure_retry) {
            PreferenceStore.getInstance()
            PreferenceStore.putValue("packageid", PaymentConfig.packageId)
        } else {
            PreferenceStore.getInstance()
            PreferenceStore.putValue("packageid", 0)
        }
    }

    /**
     * Parses the APIResults JSON from the bundle into a PackageResponse and lays out the screen
     * from it. With toi_payment_plan 1 it builds a list of tappable package rows. Otherwise, when
     * RESPONSECODE is 1 and ERRCODE is 0, it sets the add-on offer, helpline, option rows and
     * price summary for the package whose PKGID equals PaymentConfig.packageId. Any exception,
     * including a null bundle, is logged by the catch at the end and leaves the screen as far as
     * it got.
     */
    private fun generatePaymentMode(mBundle: Bundle?) {
        try {
            val jsonData = mBundle!!.getString("APIResults")
            TOI_ENABLE = mBundle.getInt("toi_payment_plan", 0)
            if (jsonData != null) {
                // A null APIResults string skips all layout work and leaves the rows in their XML
                // state.
                val pymnt_obj = ApiClient.buildGson().fromJson(jsonData, PackageResponse::class.java)
                if (TOI_ENABLE == 1) {
                    val payment_currency: String? = pymnt_obj.PKGCURRENCY
                    // A missing currency defaults to "Rs." in this branch only. The standard
                    // branch below passes PKGCURRENCY to fromAppHtml with no default.
                    if (payment_currency != null) {
                        pkg_currency = Constants.fromAppHtml(payment_currency).toString()
                    } else {
                        pkg_currency = "Rs."
                    }
                    // Same non-Rs layout as in initView. The domestic rows and dividers are
                    // hidden, the nri_* card rows are shown, and one of them is opened at once.
                    if (!pkg_currency.contains("Rs.")) {
                        paymentOptionsBinding.frameRtgsDivider.visibility = View.GONE
                        paymentOptionsBinding.netbakDivider.visibility = View.GONE
                        paymentOptionsBinding.frameDoorDivider.visibility = View.GONE
                        paymentOptionsBinding.payBranchDivider.visibility = View.GONE
                        paymentOptionsBinding.discoverNriDivider.visibility = View.VISIBLE
                        paymentOptionsBinding.payCardFrameDivider.visibility = View.GONE
                        paymentOptionsBinding.upiDivider.visibility = View.GONE
                        paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.visibility = View.GONE
                        paymentOptionsBinding.upgradeNetBnkTxtViewLayout.visibility = View.GONE
                        paymentOptionsBinding.upgradeRtgsNeftTxtViewLayout.visibility = View.GONE
                        paymentOptionsBinding.upgradeBranchLocatTxtViewLayout.visibility = View.GONE
                        paymentOptionsBinding.nriDebitCreditLayout.visibility = View.VISIBLE
                        paymentOptionsBinding.nriDebitCreditLayout.setOnClickListener(this)
                        paymentOptionsBinding.nriDiscoverAmexLayout.visibility = View.VISIBLE
                        paymentOptionsBinding.nriDiscoverAmexLayout.setOnClickListener(this)
                        if (intent.getBooleanExtra("reg_discover_amex", false)) {
                            paymentOptionsBinding.nriDiscoverAmexLayout.performClick()
                        } else {
                            paymentOptionsBinding.nriDebitCreditLayout.performClick()
                        }

                        if (PaymentConfig.packageId != 101 && PaymentConfig.packageId != 54 && PaymentConfig.packageId != 277 && PaymentConfig.packageId != 270 && paypalflag == 1) {
                            paymentOptionsBinding.nriPaypalLayout.visibility = View.VISIBLE
                            paymentOptionsBinding.nriPaypalLayout.setOnClickListener(this)
                        }
                        if (pkg_currency.contains("AED")) {
                            paymentOptionsBinding.upiDivider.visibility = View.VISIBLE
                            AppState.getInstance().doorstep_enable = true
                            paymentOptionsBinding.upgradeDoorStpTxtViewLayout.visibility = View.GONE
                            paymentOptionsBinding.upgradeDoorStpTxtViewLayoutNri.visibility = View.VISIBLE
                            paymentOptionsBinding.upgradeBankTransferLayout.visibility = View.VISIBLE
                        } else {
                            paymentOptionsBinding.upgradeDoorStpTxtViewLayout.visibility = View.GONE
                            paymentOptionsBinding.upgradeDoorStpTxtViewLayoutNri.visibility = View.GONE
                            paymentOptionsBinding.upgradeBankTransferLayout.visibility = View.GONE
                        }
                    } else {
                        paymentOptionsBinding.discoverNriDivider.visibility = View.GONE
                        if (intent.getBooleanExtra("reg_netbank", false)) {
                            paymentOptionsBinding.upgradeNetBnkTxtViewLayout.performClick()
                        } else {
                            paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.performClick()
                        }
                        paymentOptionsBinding.creditNriDivider.visibility = View.GONE
                        paymentOptionsBinding.discoverNriDivider.visibility = View.GONE
                        paymentOptionsBinding.doorNriDivider.visibility = View.GONE
                        paymentOptionsBinding.nriDebitCreditLayout.visibility = View.GONE
                        paymentOptionsBinding.nriDiscoverAmexLayout.visibility = View.GONE
                        paymentOptionsBinding.nriPaypalLayout.visibility = View.GONE
                    }
                    // In this mode the other options and the package summary are hidden and the
                    // list header is shown. PaymentConfig.packageId is reset to the first item's
                    // PKGID so that it matches the row pre-selected below.
                    paymentOptionsBinding.otherPaymentOptions.visibility = View.GONE
                    paymentOptionsBinding.toiHeader.visibility = View.VISIBLE
                    paymentOptionsBinding.pkgSummary.visibility = View.GONE
                    PaymentConfig.packageId = pymnt_obj.PKGINFO.get("PKG")!!.get(0)!!.PKGID
                    paymentOptionsBinding.toiHeading.text = pymnt_obj.TOIPKGNAME
                    paymentOptionsBinding.toiHeading.text = pymnt_obj.TOIPKGNAME
                    // The rupee string resource is filled with the first item's TOIPKGAMOUNT. A
                    // row tap later replaces it with the tapped item's amount.
                    paymentOptionsBinding.toiPrice.text = String.format(resources.getString(R.string.rupee), pymnt_obj.PKGINFO.get("PKG")!!.get(0)!!.TOIPKGAMOUNT)
                    upgrade_pkg_list = pymnt_obj.PKGINFO.get("PKG") as ArrayList<PackageResponse.PackageItem>
                    var index = 0
                    for (currentItem in upgrade_pkg_list) {
                        val item = layoutInflater.inflate(R.layout.toi_row_view, null)
                        val tvTOITitle = item.findViewById<TextView>(R.id.tvTOITitle)
                        val ivSelected = item.findViewById<ImageView>(R.id.ivSelected)
                        // A benefit text with two "##"-separated parts is shown with both parts
                        // joined and the second part struck through. Example: "ab##cd" splits into
                        // "ab" and "cd", the text becomes "abcd", and the span from 2 to 4 strikes
                        // "cd". Any other benefit text is shown as it is.
                        val strBenefits = currentItem.PKGBENIFIT.split("##".toRegex()).dropLastWhile { it.isEmpty() }
                        if(strBenefits.size>1) {
                            val str = currentItem.PKGBENIFIT.replace("#", "")
                            val strikethroughSpan = StrikethroughSpan()
                            tvTOITitle.setText(str, TextView.BufferType.SPANNABLE)
                            (tvTOITitle.text as Spannable).setSpan(strikethroughSpan, strBenefits[0].length, (strBenefits[0].length + strBenefits[1].length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }else{

                            tvTOITitle.text = currentItem.PKGBENIFIT
                        }

                        // The row's position is kept on its selection icon, so the click handler
                        // can find which package was tapped.
                        ivSelected.tag = index
                        if (index == 0) {
                            ivSelected.setImageResource(R.drawable.icn_radio_btn_selection)
                        } else {
                            ivSelected.setImageResource(R.drawable.icn_radio_btn)
                        }
                        // A tap resets every row's icon in llMyPayment to unselected, marks the
                        // tapped row, and sets PaymentConfig.packageId and the price label to that
                        // row's package. Every child of llMyPayment must have an ivSelected view
                        // for the reset loop to work.
                        item.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                for (i in 0 until paymentOptionsBinding.llMyPayment.getChildCount()) {
                                    paymentOptionsBinding.llMyPayment.getChildAt(i).findViewById<ImageView>(R.id.ivSelected)
                                            .setImageResource(R.drawable.icn_radio_btn)
                                }
                                ivSelected.setImageResource(R.drawable.icn_radio_btn_selection)
                                val pos = ivSelected.tag as Int
                                PaymentConfig.packageId = pymnt_obj.PKGINFO.get("PKG")!!.get(pos)!!.PKGID
                                paymentOptionsBinding.toiPrice.text = String.format(resources.getString(R.string.rupee), pymnt_obj.PKGINFO.get("PKG")!!.get(pos)!!.TOIPKGAMOUNT)
                            }
                        })
                        index++
                        paymentOptionsBinding.llMyPayment.addView(item)
                    }
                    // One second after the list is built, the card and net flags are cleared and
                    // the domestic card header is clicked. The card section therefore opens
                    // whatever its state was, removing any fragments already in the domestic
                    // frames.
                    Handler().postDelayed({
                        nridiscover_click = false
                        nricredit_click = nridiscover_click;
                        credit_click = nricredit_click;
                        net_click = credit_click;
                        paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.performClick()
                    }, 1000)

                } else if (pymnt_obj.RESPONSECODE == 1 && pymnt_obj.ERRCODE == 0) {
                    pkg_currency = Constants.fromAppHtml(pymnt_obj.PKGCURRENCY).toString()
                    // Packages 48 and 80 hide the benefits panel.
                    if ((PaymentConfig.packageId == 48 || PaymentConfig.packageId == 80)) {
                        paymentOptionsBinding.benifitCont.visibility = View.GONE
                    }
                    // The add-on offer is filled only when ADDONPKGINFO is present and the package
                    // is outside the shorter exclusion list. The loop walks every "PKG" entry but
                    // uses only the first (index 1).
                    if (pymnt_obj.ADDONPKGINFO != null && !(PaymentConfig.packageId == 237 || PaymentConfig.packageId == 238 || PaymentConfig.packageId == 48 || PaymentConfig.packageId == 80 || PaymentConfig.packageId == 306 || PaymentConfig.packageId == 322)) {
                        var index = 1
                        for (item in pymnt_obj.ADDONPKGINFO.get("PKG")!!) {
                            if(index== 1) {
                                // An add-on with PKGID 277 gets the profile-highlight text. Any
                                // other add-on sets AppState.astro_checkout, which later switches
                                // the bmck value to 9 and the know_more dialog to its other
                                // layout.
                                if (item.PKGID == 277)
                                    paymentOptionsBinding.activateTxt.text = Constants.fromAppHtml(resources.getString(R.string.activate_profhighlght1))
                                else {
                                    AppState.getInstance().astro_checkout = true
                                    paymentOptionsBinding.activateTxt.text = Constants.fromAppHtml(resources.getString(R.string.activate_AstroMatch1))
                                }
                                addonPackageRate = item.PKGRATE
                                addonPackageDuration = Integer.toString(item.PKGDURATION)
                                if (pkg_currency.contains("Rs.")) {
                                    paymentOptionsBinding.addonAmt.text = resources.getString(R.string.rupee, Integer.toString(item.PKGRATE))
                                } else
                                    paymentOptionsBinding.addonAmt.setText(item.PKGDISCOUNTEDRATE)
                            }
                            index++;

                        }

                    }
                    // PHONENO1 is preferred, then PHONENO2. When both are null the existing
                    // PaymentConfig.helplinePhone is kept.
                    val paymentHelpline = pymnt_obj.PAYMENTHELPLINE
                    if (paymentHelpline.PHONENO1 != null) {
                        PaymentConfig.helplinePhone = paymentHelpline.PHONENO1
                    } else if (paymentHelpline.PHONENO2 != null) {
                        PaymentConfig.helplinePhone = paymentHelpline.PHONENO2
                    }
                    //  generate payment mode based on NRI/Non-Nri status
                    if (!pkg_currency.contains("Rs.")) {
                        paymentOptionsBinding.frameRtgsDivider.visibility = View.GONE
                        paymentOptionsBinding.netbakDivider.visibility = View.GONE
                        paymentOptionsBinding.frameDoorDivider.visibility = View.GONE
                        paymentOptionsBinding.payBranchDivider.visibility = View.GONE
                        paymentOptionsBinding.discoverNriDivider.visibility = View.VISIBLE
                        paymentOptionsBinding.payCardFrameDivider.visibility = View.GONE
                        paymentOptionsBinding.upiDivider.visibility = View.GONE
                        paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.visibility = View.GONE
                        paymentOptionsBinding.upgradeNetBnkTxtViewLayout.visibility = View.GONE
                        paymentOptionsBinding.upgradeRtgsNeftTxtViewLayout.visibility = View.GONE
                        paymentOptionsBinding.upgradeBranchLocatTxtViewLayout.visibility = View.GONE
                        paymentOptionsBinding.nriDebitCreditLayout.visibility = View.VISIBLE
                        paymentOptionsBinding.nriDebitCreditLayout.setOnClickListener(this)
                        paymentOptionsBinding.nriDiscoverAmexLayout.visibility = View.VISIBLE
                        paymentOptionsBinding.nriDiscoverAmexLayout.setOnClickListener(this)
                        if (PaymentConfig.packageId != 101 && PaymentConfig.packageId != 54 && PaymentConfig.packageId != 277 && PaymentConfig.packageId != 270 && paypalflag == 1) {
                            paymentOptionsBinding.nriPaypalLayout.visibility = View.VISIBLE
                            paymentOptionsBinding.nriPaypalLayout.setOnClickListener(this)
                        }
                        paymentOptionsBinding.nriDiscoverAmexLayout.setOnClickListener(this)
                        // Discover/Amex opens when reg_discover_amex is set. Otherwise
                        // debit/credit opens, unless FROM_FAILURE_DOORSTEP is set, in which case
                        // no section opens here.
                        if (intent.getBooleanExtra("reg_discover_amex", false)) {
                            paymentOptionsBinding.nriDiscoverAmexLayout.performClick()
                        } else if (!intent.getBooleanExtra("FROM_FAILURE_DOORSTEP", false)) {
                            paymentOptionsBinding.nriDebitCreditLayout.performClick()
                        }
                        // As in initView, only an AED currency enables AppState.doorstep_enable
                        // and shows the nri_* doorstep and bank transfer rows.
                        if (pkg_currency.contains("AED")) {
                            paymentOptionsBinding.upiDivider.visibility = View.VISIBLE
                            AppState.getInstance().doorstep_enable = true
                            paymentOptionsBinding.upgradeDoorStpTxtViewLayout.visibility = View.GONE
                            paymentOptionsBinding.upgradeDoorStpTxtViewLayoutNri.visibility = View.VISIBLE
                            paymentOptionsBinding.upgradeBankTransferLayout.visibility = View.VISIBLE
                        } else {
                            paymentOptionsBinding.upgradeDoorStpTxtViewLayout.visibility = View.GONE
                            paymentOptionsBinding.upgradeDoorStpTxtViewLayoutNri.visibility = View.GONE
                            paymentOptionsBinding.upgradeBankTransferLayout.visibility = View.GONE
                        }
                    } else {
                        paymentOptionsBinding.discoverNriDivider.visibility = View.GONE
                        if (intent.getBooleanExtra("reg_netbank", false)) {
                            paymentOptionsBinding.upgradeNetBnkTxtViewLayout.performClick()
                        } else if (!intent.getBooleanExtra("FROM_FAILURE_DOORSTEP", false) && PaymentConfig.wapRegionalFlag != 1) {
                            paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.performClick()
                        }
                        paymentOptionsBinding.creditNriDivider.visibility = View.GONE
                        paymentOptionsBinding.discoverNriDivider.visibility = View.GONE
                        paymentOptionsBinding.doorNriDivider.visibility = View.GONE
                        paymentOptionsBinding.nriDebitCreditLayout.visibility = View.GONE
                        paymentOptionsBinding.nriDiscoverAmexLayout.visibility = View.GONE
                        paymentOptionsBinding.nriPaypalLayout.visibility = View.GONE
                    }
                    // Only the item whose PKGID equals PaymentConfig.packageId sets names and
                    // prices. If none matches, the summary labels keep their previous text.
                    upgrade_pkg = pymnt_obj.PKGINFO.get("PKG") as ArrayList<PackageResponse.PackageItem>
                    upgrade_helpline_no.text = PaymentConfig.helplinePhone.toString()
                    upgrade_helpline_no.setOnClickListener(this@PaymentOptions)
                    for (pack in upgrade_pkg) {
                        if (pack.PKGID == PaymentConfig.packageId) {
                            var actualRate = pack.PKGACTUALRATE
                            var discountedRate = pack.PKGRATE
                            // In the reward flow the reward prices replace the package rates, and
                            // the add-on is unchecked. Setting isChecked does not fire the click
                            // listener, so addOnPackageFlag stays false, and onCreate writes
                            // ADDONCHECKFLAG after initView returns.
                            if (reward_enable == 1) {
                                actualRate = reward_act_price
                                discountedRate = reward_pkg_price
                                pack.PKGDISCOUNTEDRATE = reward_dis_price
                                paymentOptionsBinding.activProfHighlight.isChecked = false
                            }
                            val pkgName = pack.PKGNAME
                            val pkgDuration = pack.PKGDURATION
                            // Uses integer division. Example: an actual rate of 3000 and a
                            // duration of 90 give 90/30 = 3 and 3000/3 = 1000. A duration under 30
                            // makes the divisor 0, which throws; the catch at the end logs it, and
                            // nothing after this line runs.
                            var PkgMonthlyRate = Math.floor((actualRate / (pkgDuration / 30)).toDouble()).toInt()
                            paymentOptionsBinding.mobileCountTxt.text = resources.getString(R.string.benifit_mobile, pack.PKGPHONECOUNT.toString())
                            PreferenceStore.getInstance()
                            PreferenceStore.putValue("getpkgname", pkgName)
                            // The month count is the duration divided by 30, truncated. A duration
                            // of 90 stores "3 " plus the mons string, while 30 or 45 store "1 "
                            // plus the mon string.
                            if ((pkgDuration / 30) > 1) {
                                PreferenceStore.getInstance()
                                PreferenceStore.putValue("getpkgduration", "" + (pkgDuration / 30) + " " + getString(R.string.mons))
                            } else {
                                PreferenceStore.getInstance()
                                PreferenceStore.putValue("getpkgduration", "" + (pkgDuration / 30) + " " + getString(R.string.mon))
                            }
                            // The displayed name depends on the package name. "Assisted -
                            // Personalised Service" uses get_pakg_name for ids 48, 80 and 306.
                            // Both TwinPack names become "Twin Pack" with the month count. Any
                            // other name drops " Membership" and uses the one-month resource when
                            // the month count is 1 or less.
                            if (pkgName.equals("Assisted - Personalised Service")) {
                                if (PaymentConfig.packageId == 48 || PaymentConfig.packageId == 80 || PaymentConfig.packageId == 306
                                ) {
                                    paymentOptionsBinding.upgradePkgName.text = Constants.fromAppHtml(resources.getString(R.string.get_pakg_name, "Assisted", "" + (pkgDuration / 30)))
                                } else {
                                    paymentOptionsBinding.upgradePkgName.text = pkgName.replace("ASSISTED - PERSONALISED SERVICE", "Assisted Service")

                                }
                            } else if (pkgName.equals("TwinPack 3 Months Membership", ignoreCase = true)) {
                                paymentOptionsBinding.upgradePkgName.text = Constants.fromAppHtml(resources.getString(R.string.get_pakg_name, "Twin Pack", (pkgDuration / 30)))

                            } else if (pkgName.equals("TwinPack 6 Months Membership", ignoreCase = true)) {
                                paymentOptionsBinding.upgradePkgName.text = Constants.fromAppHtml(resources.getString(R.string.get_pakg_name, "Twin Pack", (pkgDuration / 30)))

                            } else {
                                val getpgkName = pkgName.replace(" Membership", "")
                                if ((pkgDuration / 30) > 1) {
                                    paymentOptionsBinding.upgradePkgName.text = Constants.fromAppHtml(resources.getString(R.string.get_pakg_name, getpgkName, (pkgDuration / 30)))
                                } else {
                                    paymentOptionsBinding.upgradePkgName.text = Constants.fromAppHtml(resources.getString(R.string.get_one_month_pakg_name, getpgkName, (pkgDuration / 30)))
                                }
                            }
                            // A positive PKGDISCOUNTEDRATE shows the actual rate struck through
                            // next to the discounted rate, and the discounted rate becomes the
                            // charged price. Otherwise the struck label is hidden and the actual
                            // rate is charged. Example: actual 6000, rate 4500 and discount 1500
                            // show "6000" struck and "4500", with 4500 charged.
                            if (pack.PKGDISCOUNTEDRATE > 0) {
                                if (pkg_currency.contains("Rs.")) {
                                    paymentOptionsBinding.priceActual.text = resources.getString(R.string.rupee, actualRate.toString())
                                    paymentOptionsBinding.priceOffer.text = resources.getString(R.string.rupee, discountedRate.toString())
                                } else {
                                    paymentOptionsBinding.priceActual.text = pkg_currency + actualRate.toString()
                                    paymentOptionsBinding.priceOffer.text = "  " + pkg_currency + discountedRate.toString()
                                }
                                payment_gateway_price = discountedRate
                            } else {
                                paymentOptionsBinding.priceActual.visibility = View.GONE
                                payment_gateway_price = actualRate
                                if (pkg_currency.contains("Rs.")) {
                                    paymentOptionsBinding.priceOffer.text = resources.getString(R.string.rupee, actualRate.toString())
                                } else {
                                    paymentOptionsBinding.priceOffer.text = "  " + pkg_currency + actualRate.toString()
                                }
                            }
                            // A checked add-on adds addonPackageRate into the total and sets
                            // addOnPackageFlag and paypalFlagBoxed. Example: 4500 + 500 shows 5000
                            // in finalAmt.
                            if (paymentOptionsBinding.activProfHighlight.isChecked) {
                                payment_gateway_price = payment_gateway_price + addonPackageRate
                                addOnPackageFlag = true
                                if (pkg_currency.contains("Rs.")) {
                                    paymentOptionsBinding.finalAmt.text = resources.getString(R.string.rupee, Integer.toString(payment_gateway_price))
                                } else {
                                    paymentOptionsBinding.finalAmt.text = pkg_currency + payment_gateway_price
                                }
                                PaymentConfig.paypalFlagBoxed = true
                            } else {
                                if (pkg_currency.contains("Rs.")) {
                                    paymentOptionsBinding.finalAmt.text = resources.getString(R.string.rupee, Integer.toString(payment_gateway_price))
                                } else {
                                    paymentOptionsBinding.finalAmt.text = pkg_currency + payment_gateway_price
                                }
                                PaymentConfig.paypalFlagBoxed = false
                            }

                        }
                    }
                }
            }
        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }
    }

    /**
     * Runs whenever the screen returns, including after a payment page closes. It sends
     * screen-view events, reopens a section after a failed payment, and fetches reward details
     * once after a rewards transaction.
     */
    override fun onResume() {
        super.onResume()
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard closed when
        // returning from a payment page.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        AnalyticsManager.sendScreenViewFA(this, "Payment Options Screen")
        // Users whose PaymentConfig.countryCode is "US" send a second screen-view event under the
        // NRI screen name.
        if(PaymentConfig.countryCode != null && PaymentConfig.countryCode == "US") {
            AnalyticsManager.sendScreenViewFA(this, "Payment Options Screen-NRI")
        }
        // Either failure flag opens the chat with the PaymentFailure source. All three AppState
        // flags are cleared so this runs once, and the section matching faliure_click_type is
        // reopened.
        if (AppState.getInstance().gamooga_check || AppState.getInstance().Failure_gamooga) {
            Constants.openGamoogaChat(applicationContext, "3", null, "PaymentFailure")
            AppState.getInstance().gamoogaSendMsg = false
            AppState.getInstance().gamooga_check = false
            AppState.getInstance().Failure_gamooga = false
            failureretryoption()
        }
        // The flag is cleared first, so the rewards request runs once per transaction. Without a
        // network the request is skipped, and the flag stays cleared.
        if (AppState.getInstance().Rewards_Txn_Status) {
            AppState.getInstance().Rewards_Txn_Status = false
            if (Config.getInstance().isNetworkAvailable()) {
                if (progress != null && !progress.isShowing) {
                    loadingDialog.messageView.text = getString(R.string.app_loading)
                    progress.show()
                    progress.setCancelable(false)
                }
                // Sends the current reward id and package id with request code 1417. The call is
                // also added to ApiClient.pendingCalls, and the reply clears the progress dialog
                // in onReceiveResult.
                val rewards_response_api = SearchResultFragment.RetroApiCall.getRewardDetail(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, RequestParamsBuilder().buildRequestParams("REWARDS_DETAIL", *arrayOf("" + PaymentConfig.rewardId, "" + PaymentConfig.packageId)))
                ApiClient.getInstance().enqueueRequest(rewards_response_api, mListener, 1417)
                ApiClient.pendingCalls.add(rewards_response_api)
            }
        }
    }

    /**
     * faliure_click_type 1 to 5 reopen, in order, the card, net banking, nri debit/credit, nri
     * Discover/Amex and domestic doorstep sections; any other value does nothing. Each case first
     * clears the flags it relies on, so the performClick opens the section instead of collapsing
     * it. Only case 5 clears door_click.
     */
    private fun failureretryoption() {
        when (AppState.getInstance().faliure_click_type) {
            1 -> {
                nricredit_click = false
                nridiscover_click = false
                credit_click = false
                net_click = false
                paymentOptionsBinding.netBankBtmTxt.visibility = View.INVISIBLE
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null)
                paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.performClick()
            }
            2 -> {
                nricredit_click = false
                nridiscover_click = false
                credit_click = false
                net_click = false
                paymentOptionsBinding.netBankBtmTxt.visibility = View.INVISIBLE
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null)
                paymentOptionsBinding.upgradeNetBnkTxtViewLayout.performClick()
            }
            3 -> {
                nricredit_click = false
                nridiscover_click = false
                credit_click = false
                net_click = false
                paymentOptionsBinding.netBankBtmTxt.visibility = View.INVISIBLE
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null)
                paymentOptionsBinding.nriDebitCreditLayout.performClick()
            }
            4 -> {
                nricredit_click = false
                nridiscover_click = false
                credit_click = false
                net_click = false
                paymentOptionsBinding.netBankBtmTxt.visibility = View.INVISIBLE
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null)
                paymentOptionsBinding.nriDiscoverAmexLayout.performClick()
            }
            5 -> {
                nricredit_click = false
                nridiscover_click = false
                credit_click = false
                net_click = false
                door_click = false
                paymentOptionsBinding.netBankBtmTxt.visibility = View.INVISIBLE
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null)
                paymentOptionsBinding.upgradeDoorStpTxtViewLayout.performClick()
            }
        }
    }

    /**
     * super runs first, so the activity is already finishing when the tracking call is sent. That
     * call carries "2" as its second argument.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (from_segment_page) {
            from_segment = "1"
        }
        if (reward_enable == 1)
            payment_track = "1"
        val call = SearchResultFragment.RetroApiCall.paymenttrack(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1219, *arrayOf<String>("3", "2", "", from_segment, payment_track))))
        ApiClient.getInstance().enqueueRequest(call, mListener, 1219)
    }

    /**
     * Reports every key code as handled. For back, it sends the same "2" tracking call as
     * onBackPressed and finishes after 50 ms.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (from_segment_page) {
                from_segment = "1"
            }
            if (reward_enable == 1)
                payment_track = "1"
            val call = SearchResultFragment.RetroApiCall.paymenttrack(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1219, *arrayOf<String>("3", "2", "", from_segment, payment_track))))
            ApiClient.getInstance().enqueueRequest(call, mListener, 1219)
            val reset_page = Handler()
            reset_page.postDelayed({ finish() }, 50.toLong())
        }
        return true
    }

    public override fun onDestroy() {
        super.onDestroy()
        finish()
    }

    /**
     * The toolbar home button sends a tracking call with "1" as its second argument, closes any
     * open chat screen, and finishes.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            android.R.id.home -> {
                if (from_segment_page) {
                    from_segment = "1"
                }
                if (reward_enable == 1)
                    payment_track = "1"
                val call = SearchResultFragment.RetroApiCall.paymenttrack(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1219, *arrayOf<String>("3", "1", "", from_segment, payment_track))))
                ApiClient.getInstance().enqueueRequest(call, mListener, 1219)
                // Calls finish on LiveChatActivity.n0 when it is set. Any exception from that call
                // is logged, and the activity still finishes.
                val n0 = LiveChatActivity.n0
                if (n0 != null) {
                    try {
                        n0!!.finish()
                    } catch (e: Exception) {
                        exe_track.TrackLog(e)
                    }

                }
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Single click handler for every header, row and dialog button registered in initView and
     * generatePaymentMode. Card, net banking and both doorstep headers work as toggles backed by
     * the click flags, while the other ids start screens, dialogs or requests.
     */
    override fun onClick(v: View) {

        GAVariables.EVENT_ACTION = "Payment Options Screen"
        GAVariables.EVENT_LABEL = "Click"
        Config.getInstance().hideSoftKeyboard(this)

        // An open drawer is closed before any option is handled.
        if (mDrawerLayout.isDrawerOpen(rightFrame)) {
            mDrawerLayout.closeDrawer(rightFrame, true)

        }
        // The fragments are looked up once, before the switch. Every branch therefore works with
        // the fragments that were attached before this click.
        val mSavedRegionFrag = supportFragmentManager.findFragmentById(R.id.pay_ri_card_frame)
        val mSavedNetFrag = supportFragmentManager.findFragmentById(R.id.pay_card_frame_net)
        val mSavedDoorFrag = supportFragmentManager.findFragmentById(R.id.pay_card_frame_door)
        val mSavedRegionFragNri = supportFragmentManager.findFragmentById(R.id.pay_card_nri)
        val mSavedDiscoverNri = supportFragmentManager.findFragmentById(R.id.pay_diosover_nri)
        val mSavedDoorNri = supportFragmentManager.findFragmentById(R.id.pay_door_nri)
        when (v.id) {
            R.id.edit_upgrade_package -> {
                closeGamooga()
                finish()
            }
            // Opens the dialer with the helpline number but does not place the call. A failure to
            // start the dialer is logged.
            R.id.membership_toll_number -> try {
                closeGamooga()
                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL)
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + PaymentConfig.helplinePhone)
                startActivity(intent)
            } catch (e: Exception) {
                exe_track.TrackLog(e)
            }

            // The net banking hint is hidden because the net banking section is about to close.
            R.id.upgrade_door_stp_txt_view_layout -> {
                paymentOptionsBinding.netBankBtmTxt.visibility = View.INVISIBLE
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null)
                if (Config.getInstance().isNetworkAvailable()) {
                    credit_click = false
                    net_click = credit_click
                    closeGamooga()

                    // With wapRegionalFlag 1, the web doorstep page opens instead, and no
                    // fragments are removed or added.
                    if (PaymentConfig.wapRegionalFlag == 1) {
                        gowappaymetpage(4, "DOORSTEP")
                        return
                    }
                    if (!from_segment_page)
                        AnalyticsManager.sendEvent("UpgradeMembership", GAVariables.PaymentNotificationSource, "upgradmemship-doorstep-collection-click")
                    paymentOptionsBinding.arrowCredit.setImageResource(R.drawable.arrow_down)
                    paymentOptionsBinding.arrowNetbank.setImageResource(R.drawable.arrow_down)
                    paymentOptionsBinding.arrowDoorstep.setImageResource(R.drawable.arrow_down)
                    // All three domestic frames are emptied before the toggle, so at most one
                    // section holds a fragment afterwards.
                    if (mSavedRegionFrag != null) {
                        val mSrSupportFrag = supportFragmentManager
                        val mSrFragTrans = mSrSupportFrag.beginTransaction()
                        mSrFragTrans.remove(mSavedRegionFrag)
                        mSrFragTrans.commit()
                    }
                    if (mSavedNetFrag != null) {
                        val mSrSupportFrag = supportFragmentManager
                        val mSrFragTrans = mSrSupportFrag.beginTransaction()
                        mSrFragTrans.remove(mSavedNetFrag)
                        mSrFragTrans.commit()
                    }
                    if(mSavedDoorFrag != null) {
                        val mSrSupportFrag = supportFragmentManager
                        val mSrFragTrans = mSrSupportFrag.beginTransaction()
                        mSrFragTrans.remove(mSavedDoorFrag)
                        mSrFragTrans.commit()
                    }
                    // Opening the doorstep section inserts a DoorStepFrag with the price, segment,
                    // add-on and curate flags. The view then scrolls to the section.
                    if (!door_click) {
                        door_click = true
                        paymentOptionsBinding.arrowDoorstep.setImageResource(R.drawable.arrow_up)
                        val doorStepFragment = DoorStepFrag()
                        val mBundle = Bundle()
                        mBundle.putInt("upgrade_payment_price", PKG_PRICE)
                        mBundle.putBoolean("FROM_SEGMENT", from_segment_page)
                        mBundle.putBoolean("addon_package", ADDON_PACKAGE_FLAG)
                        mBundle.putBoolean("Curateflag", curate_check)
                        doorStepFragment.arguments = mBundle
                        val mSrSupportFrag = supportFragmentManager
                        val mSrFragTrans = mSrSupportFrag.beginTransaction()
                        mSrFragTrans.replace(R.id.pay_card_frame_door, doorStepFragment, "Doorstep")
                        mSrFragTrans.commit()
                        // The action bar height comes from the theme's actionBarSize and is 0 when
                        // the theme lacks it. The scroll target is that height plus the status bar
                        // height plus the frame's top. Example: 63 + 147 = 210, and a top of 900
                        // gives 1110.
                        val tv = TypedValue()
                        var actionBarHeight = 0
                        if (applicationContext.theme.resolveAttribute(
                                        android.R.attr.actionBarSize, tv, true))
                            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,
                                    resources.displayMetrics)
                        val statusBarHeight = getStatusBarHeight()+ actionBarHeight

                        val topLocationSubscribeLayout = IntArray(2)
                        paymentOptionsBinding.upgradeDoorStpTxtView.getLocationOnScreen(topLocationSubscribeLayout)
                        val pay_diosoverfrag = findViewById<FrameLayout>(R.id.pay_card_frame_door)
                        // The frame's top is read inside the delayed runnable. The 500 ms wait and
                        // the post give the asynchronous commit time to attach and lay out the
                        // fragment first.
                        Handler().postDelayed({paymentOptionsBinding.scrollView.post({ paymentOptionsBinding.scrollView.smoothScrollTo(0, statusBarHeight+pay_diosoverfrag.top) })}, 500)

                    } else {
                        door_click = false
                        paymentOptionsBinding.arrowCredit.setImageResource(R.drawable.arrow_down)
                        paymentOptionsBinding.arrowNetbank.setImageResource(R.drawable.arrow_down)
                        paymentOptionsBinding.arrowDoorstep.setImageResource(R.drawable.arrow_down)
                    }

                }
            }
            // nri_* doorstep toggle. It empties the three nri_* frames first. With wapRegionalFlag
            // 1 it stops after that, leaving every nri_* section closed.
            R.id.upgrade_door_stp_txt_view_layout_nri -> {
                paymentOptionsBinding.netBankBtmTxt.visibility = View.INVISIBLE
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null)
                if (Config.getInstance().isNetworkAvailable()) {
                    closeGamooga()
                    if (mSavedRegionFragNri != null) {
                        val mSrSupportFrag = supportFragmentManager
                        val mSrFragTrans = mSrSupportFrag.beginTransaction()
                        mSrFragTrans.remove(mSavedRegionFragNri)
                        mSrFragTrans.commit()
                    }
                    if (mSavedDiscoverNri != null) {
                        val mSrSupportFrag = supportFragmentManager
                        val mSrFragTrans = mSrSupportFrag.beginTransaction()
                        mSrFragTrans.remove(mSavedDiscoverNri)
                        mSrFragTrans.commit()
                    }
                    if(mSavedDoorNri != null) {
                        val mSrSupportFrag = supportFragmentManager
                        val mSrFragTrans = mSrSupportFrag.beginTransaction()
                        mSrFragTrans.remove(mSavedDoorNri)
                        mSrFragTrans.commit()
                    }
                    if (PaymentConfig.wapRegionalFlag == 1) return
                    if (!door_click) {
                        door_click = true
                        paymentOptionsBinding.arrowDoorstepNri.setImageResource(R.drawable.down_arrow)
                        val doorStepFragment = DoorStepFrag()
                        val mBundle = Bundle()
                        mBundle.putInt("upgrade_payment_price", PKG_PRICE)
                        mBundle.putBoolean("addon_package", ADDON_PACKAGE_FLAG)
                        // Unlike the domestic doorstep, this fragment gets Curateflag true and no
                        // FROM_SEGMENT value.
                        mBundle.putBoolean("Curateflag", true)
                        doorStepFragment.arguments = mBundle
                        val mSrSupportFrag = supportFragmentManager
                        val mSrFragTrans = mSrSupportFrag.beginTransaction()
                        mSrFragTrans.replace(R.id.pay_door_nri, doorStepFragment, "Doorstep")
                        mSrFragTrans.commit()

                    } else {
                        door_click = false
                        paymentOptionsBinding.arrowDoorstepNri.setImageResource(R.drawable.arrow_down)
                        paymentOptionsBinding.arrowNriCredit.setImageResource(R.drawable.arrow_down)
                        paymentOptionsBinding.arrowNriDiscover.setImageResource(R.drawable.arrow_down)
                    }
                }
            }
            // Requires a network. It closes the chat screen and opens Bank_transfer without
            // changing any section.
            R.id.upgrade_bank_transfer_layout -> {
                if (Config.getInstance().isNetworkAvailable()) {
                    closeGamooga()
                    startActivity(Intent(this, Bank_transfer::class.java))
                }

            }
            // Toggles the nri_* debit/credit section. Opening it inserts a CreditCardFrag tagged
            // with NRI_CHECK "Others" and NRI_TAB_TYPE "OthersDC" and sends a tracking call.
            R.id.nri_debit_credit_layout -> {
                paymentOptionsBinding.netBankBtmTxt.visibility = View.INVISIBLE
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null)
                if (Config.getInstance().isNetworkAvailable()) {
                    nridiscover_click = false
                    closeGamooga()
                    if (mSavedRegionFragNri != null) {
                        val mSrSupportFrag = supportFragmentManager
                        val mSrFragTrans = mSrSupportFrag.beginTransaction()
                        mSrFragTrans.remove(mSavedRegionFragNri)
                        mSrFragTrans.commit()
                    }
                    if (mSavedDiscoverNri != null) {
                        val mSrSupportFrag = supportFragmentManager
                        val mSrFragTrans = mSrSupportFrag.beginTransaction()
                        mSrFragTrans.remove(mSavedDiscoverNri)
                        mSrFragTrans.commit()
                    }
                    if(mSavedDoorNri != null) {
                        val mSrSupportFrag = supportFragmentManager
                        val mSrFragTrans = mSrSupportFrag.beginTransaction()
                        mSrFragTrans.remove(mSavedDoorNri)
                        mSrFragTrans.commit()
                    }
                    paymentOptionsBinding.arrowDoorstepNri.setImageResource(R.drawable.arrow_down)
                    paymentOptionsBinding.arrowNriCredit.setImageResource(R.drawable.arrow_down)
                    paymentOptionsBinding.arrowNriDiscover.setImageResource(R.drawable.arrow_down)
                    if (!nricredit_click) {
                        trackPayPage()
                        paymentOptionsBinding.arrowNriCredit.setImageResource(R.drawable.arrow_up)
                        nricredit_click = true
                        val creditCardFragment = CreditCardFrag()
                        val mBundle = Bundle()
                        mBundle.putString("NRI_CHECK", "Others")
                        mBundle.putString("NRI_TAB_TYPE", "OthersDC")
                        mBundle.putBoolean("Curateflag", true)
                        if (reward_enable == 1)
                            mBundle.putInt("REWARDENABLE", reward_enable)
                        creditCardFragment.arguments = mBundle
                        val mSrSupportFrag = supportFragmentManager
                        val mSrFragTrans = mSrSupportFrag.beginTransaction()
                        mSrFragTrans.replace(R.id.pay_card_nri, creditCardFragment, null)
                        mSrFragTrans.commit()
                        val topLocationSubscribeLayout = IntArray(2)
                        paymentOptionsBinding.nriDebitCredit.getLocationOnScreen(topLocationSubscribeLayout)

                    } else {
                        nricredit_click = false
                        paymentOptionsBinding.arrowDoorstepNri.setImageResource(R.drawable.arrow_down)
                        paymentOptionsBinding.arrowNriCredit.setImageResource(R.drawable.arrow_down)
                        paymentOptionsBinding.arrowNriDiscover.setImageResource(R.drawable.arrow_down)
                    }

                }
                // The analytics event is sent on every tap, whether the section opens, collapses
                // or no network is available. The gateway key is used as the event's action when
                // present, and an empty string otherwise.
                if(PaymentConfig.gatewayKey !=null && PaymentConfig.gatewayKey!!.isNotEmpty()){
                    AnalyticsManager.sendEvent("Payment Options Screen-NRI", PaymentConfig.gatewayKey, "Payment-Option-CreditCard/DebitCard")
                }else{
                    AnalyticsManager.sendEvent("Payment Options Screen-NRI", "", "Payment-Option-CreditCard/DebitCard")
                }

            }
            // Toggles the nri_* Discover/Amex section. It works like debit/credit but uses
            // NRI_TAB_TYPE "OthersDA" and its own frame.
            R.id.nri_discover_amex_layout -> {
                paymentOptionsBinding.netBankBtmTxt.visibility = View.INVISIBLE
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null)
                if (Config.getInstance().isNetworkAvailable()) {
                    closeGamooga()
                    nricredit_click = false
                    if (supportFragmentManager.findFragmentById(R.id.pay_card_nri) != null) {
                        val mSrSupportFrag = supportFragmentManager
                        val mSrFragTrans = mSrSupportFrag.beginTransaction()
                        mSrFragTrans.remove(mSavedRegionFragNri!!)
                        mSrFragTrans.commit()
                    }
                    if (mSavedDiscoverNri != null) {
                        val mSrSupportFrag = supportFragmentManager
                        val mSrFragTrans = mSrSupportFrag.beginTransaction()
                        mSrFragTrans.remove(mSavedDiscoverNri)
                        mSrFragTrans.commit()
                    }
                    if(mSavedDoorNri != null) {
                        val mSrSupportFrag = supportFragmentManager
                        val mSrFragTrans = mSrSupportFrag.beginTransaction()
                        mSrFragTrans.remove(mSavedDoorNri)
                        mSrFragTrans.commit()
                    }
                    paymentOptionsBinding.arrowDoorstepNri.setImageResource(R.drawable.arrow_down)
                    paymentOptionsBinding.arrowNriCredit.setImageResource(R.drawable.arrow_down)
                    paymentOptionsBinding.arrowNriDiscover.setImageResource(R.drawable.arrow_down)
                    if (!nridiscover_click) {
                        nridiscover_click = true
                        paymentOptionsBinding.arrowNriDiscover.setImageResource(R.drawable.arrow_up)
                        val creditCardFragment = CreditCardFrag()
                        val mBundle = Bundle()
                        mBundle.putString("NRI_CHECK", "Others")
                        mBundle.putString("NRI_TAB_TYPE", "OthersDA")
                        mBundle.putBoolean("Curateflag", true)
                        if (reward_enable == 1)
                            mBundle.putInt("REWARDENABLE", reward_enable)
                        creditCardFragment.arguments = mBundle
                        val mSrSupportFrag = supportFragmentManager
                        val mSrFragTrans = mSrSupportFrag.beginTransaction()
                       mSrFragTrans.replace(R.id.pay_diosover_nri, creditCardFragment, null)
                       // Unlike the other section commits, commitAllowingStateLoss does not throw
                       // if the activity state has already been saved.
                       mSrFragTrans.commitAllowingStateLoss()

                        val tv = TypedValue()
                        var actionBarHeight = 0
                        if (applicationContext.theme.resolveAttribute(
                                        android.R.attr.actionBarSize, tv, true))
                            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,
                                    resources.displayMetrics)
                        val statusBarHeight = getStatusBarHeight()+ actionBarHeight

                        val topLocationSubscribeLayout = IntArray(2)
                        paymentOptionsBinding.nriDiscoverAmex.getLocationOnScreen(topLocationSubscribeLayout)
                        val pay_diosoverfrag = findViewById<FrameLayout>(R.id.pay_diosover_nri)
                        // The scroll target is the frame's top plus the combined status and action
                        // bar height twice. Example: a combined 210 and a top of 1200 give 1620.
                        Handler().postDelayed({paymentOptionsBinding.scrollView.post({ paymentOptionsBinding.scrollView.smoothScrollTo(0, statusBarHeight+pay_diosoverfrag.top +statusBarHeight) })}, 500)
                        trackPayPage()

                    } else {
                        nridiscover_click = false
                        paymentOptionsBinding.arrowDoorstepNri.setImageResource(R.drawable.arrow_down)
                        paymentOptionsBinding.arrowNriCredit.setImageResource(R.drawable.arrow_down)
                        paymentOptionsBinding.arrowNriDiscover.setImageResource(R.drawable.arrow_down)
                    }
                }
                if(PaymentConfig.gatewayKey !=null && PaymentConfig.gatewayKey!!.isNotEmpty()){
                    AnalyticsManager.sendEvent("Payment Options Screen-NRI", PaymentConfig.gatewayKey, "Payment-Option-Discover/Amex")
                }else{
                    AnalyticsManager.sendEvent("Payment Options Screen-NRI", "", "Payment-Option-Discover/Amex")
                }
            }
            // Opens BranchLocator whether or not a network is available. The analytics event is
            // sent only when the screen came from a push-notification offer.
            R.id.upgrade_branch_locat_txt_view_layout -> {
                paymentOptionsBinding.netBankBtmTxt.visibility = View.INVISIBLE
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null)
                paymentOptionsBinding.netBankBtmTxt.visibility = View.INVISIBLE
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null)
                startActivity(Intent(this, BranchLocator::class.java))
                if (AppState.getInstance().offer_fromPushNotification) {
                    AnalyticsManager.sendEvent("UpgradeMembership", GAVariables.PaymentNotificationSource, "upgradmemship-paybybank-click")
                }
            }
            // Opens Rtgs_Neft_list. As with the branch row, the analytics event is sent only for a
            // push-notification offer.
            R.id.upgrade_rtgs_neft_txt_view_layout -> {
                paymentOptionsBinding.netBankBtmTxt.visibility = View.INVISIBLE
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null)
                startActivity(Intent(this, Rtgs_Neft_list::class.java))
                if (AppState.getInstance().offer_fromPushNotification) {
                    AnalyticsManager.sendEvent("UpgradeMembership", GAVariables.PaymentNotificationSource, "upgradmemship-neft-rtgs-click")
                }

            }
            // The card header hides the net banking hint and delegates to showCreditDebit, which
            // handles the network check and the toggle.
            R.id.upgrade_crdt_card_txt_view_layout -> {
                paymentOptionsBinding.netBankBtmTxt.visibility = View.INVISIBLE
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null)
                showCreditDebit()
            }
            R.id.upgrade_net_bnk_txt_view_layout -> {
                showNetbanking()
            }
            // Opens the reusable net banking info dialog. It is reachable only while
            // showNetbanking has made the hint visible and attached this listener.
            R.id.net_bank_btm_txt -> {
                AnalyticsManager.sendEvent("Pay Now Button", "NetBanking", "NetbankingWhy-click")
                knowmore_Netbank.show()
            }
            // Requires a network and at least one installed app that the Razorpay library reports
            // as supporting UPI; otherwise a toast shows error_upi. The server request with code
            // 1383 returns an order, which startPayment passes to WebViewActivity.
            R.id.razor_pay_cont -> {
                paymentOptionsBinding.netBankBtmTxt.visibility = View.INVISIBLE
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null)
                if (Config.getInstance().isNetworkAvailable() && BaseRazorpay.getAppsWhichSupportUpi(this).size > 0) {
                    loadingDialog.messageView.text = getString(R.string.app_loading)
                    if (!isFinishing)
                        progress.show()
                    progress.setCancelable(false)
                    // The add-on index is sent as its own URL argument, without a leading "&". It
                    // is "bmck=9" after the astro add-on, otherwise "bmck=8", and empty when the
                    // add-on is off or the package is excluded.
                    var index = ""
                    if (addOnPackageFlag) {
                        if (!(PaymentConfig.packageId == 237
                                    || PaymentConfig.packageId == 238 || PaymentConfig.packageId == 54
                                    || PaymentConfig.packageId == 270 || PaymentConfig.packageId == 101
                                    || PaymentConfig.packageId == 277 || PaymentConfig.packageId == 48 || PaymentConfig.packageId == 80
                                    || PaymentConfig.packageId == 306 || PaymentConfig.packageId == 322)) {
                            if (AppState.getInstance().astro_checkout)
                                index = "bmck=9"
                            else
                                index = "bmck=8"
                        }
                    }
                    var call1: Call<PaymentRequest> = SearchResultFragment.RetroApiCall.generatePayTMChecksum(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1383, *arrayOf<String>(PaymentConfig.packageId.toString(), "" + index, "Razorpay"))))
                    ApiClient.getInstance().enqueueRequest(call1, mListener, 1383)

                } else {
                    Toast.makeText(this, resources.getString(R.string.error_upi), Toast.LENGTH_SHORT).show()
                }

                // Whether or not the request was sent, the net banking section is collapsed and
                // its flag cleared.
                val mSavedRegionFrag = supportFragmentManager.findFragmentById(R.id.pay_card_frame_net)
                if (mSavedRegionFrag != null) {
                    val mSrSupportFrag = supportFragmentManager
                    val mSrFragTrans = mSrSupportFrag.beginTransaction()
                    mSrFragTrans.remove(mSavedRegionFrag)
                    mSrFragTrans.commit()
                }
                paymentOptionsBinding.arrowNetbank.setImageResource(R.drawable.arrow_down)
                net_click = false

            }
            // Builds a new dialog on each tap. After the astro add-on it shows the know_more_am
            // layout; otherwise it shows the know_more layout with addonPackageDuration formatted
            // into its text.
            R.id.know_more -> {
                val knowmore_dialog = Dialog(this, R.style.Theme_D1NoTitleDim)
                if(AppState.getInstance().astro_checkout){
                    knowmore_dialog.setContentView(R.layout.know_more_am)
                    val know_more_text_view = knowmore_dialog.findViewById<TextView>(R.id.know_more_content)
                    know_more_text_view.text = resources.getString(R.string.payknowmore_am)
                }else {
                    knowmore_dialog.setContentView(R.layout.know_more)
                    val know_more_text_view = knowmore_dialog.findViewById<TextView>(R.id.know_more_content)
                    know_more_text_view.text = resources.getString(R.string.payknowmore, addonPackageDuration)
                }
                knowmore_dialog.show()
                val know_more_close = knowmore_dialog.findViewById<TextView>(R.id.know_more_close)
                know_more_close.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        knowmore_dialog.dismiss()
                    }
                })
            }
            // Closes the net banking info dialog without changing any section.
            R.id.know_more_cancel -> {
                knowmore_Netbank.dismiss()
                AnalyticsManager.sendEvent("Pay Now Button", "NetBanking", "Netbanking-cancel ")
            }
            // Closes the dialog, clears four flags, hides the hint, and clicks the card header, so
            // the card section opens in place of net banking.
            R.id.use_credit_debit -> {
                knowmore_Netbank.dismiss()
                nricredit_click = false
                nridiscover_click = nricredit_click;
                credit_click = nridiscover_click;
                net_click = credit_click;
                paymentOptionsBinding.netBankBtmTxt.visibility = View.INVISIBLE
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null)
                paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.performClick()

            }
            // By the time this listener runs, the checkbox has already toggled, so isChecked is
            // the new state. Unchecking subtracts addonPackageRate and checking adds it back.
            // Example: 5000 unchecked becomes 4500, and the preference and paypalFlagBoxed follow
            // the state.
            R.id.activ_prof_highlight -> {
                if (!paymentOptionsBinding.activProfHighlight.isChecked) {
                    PreferenceStore.getInstance()
                    PreferenceStore.putValue("ADDONCHECKFLAG", false)
                    AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL)
                    payment_gateway_price = payment_gateway_price - addonPackageRate
                    addOnPackageFlag = false
                    if (pkg_currency.contains("Rs.")) {
                        paymentOptionsBinding.finalAmt.text = resources.getString(R.string.rupee, Integer.toString(payment_gateway_price))
                    } else {
                        paymentOptionsBinding.finalAmt.text = pkg_currency + " " + payment_gateway_price
                    }
                    PaymentConfig.paypalFlagBoxed = false
                } else {
                    PreferenceStore.getInstance()
                    PreferenceStore.putValue("ADDONCHECKFLAG", true)
                    AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL)
                    payment_gateway_price = payment_gateway_price + addonPackageRate
                    addOnPackageFlag = true
                    if (pkg_currency.contains("Rs.")) {
                        paymentOptionsBinding.finalAmt.text = resources.getString(R.string.rupee, Integer.toString(payment_gateway_price))
                    } else {
                        paymentOptionsBinding.finalAmt.text = pkg_currency + " " + payment_gateway_price
                    }
                    PaymentConfig.paypalFlagBoxed = true
                }
            }

            // Requires a network. The add-on index is "&bmck=9" after the astro add-on, otherwise
            // "&bmck=4", and is appended to the post data only when the add-on is on and the
            // package is not excluded.
            R.id.nri_paypal_layout -> if (Config.getInstance().isNetworkAvailable()) {
                closeGamooga()
                var index = ""
                if (addOnPackageFlag && !(
                                PaymentConfig.packageId == 237 || PaymentConfig.packageId == 238
                                        || PaymentConfig.packageId == 54 || PaymentConfig.packageId == 270
                                        || PaymentConfig.packageId == 101 || PaymentConfig.packageId == 277
                                        || PaymentConfig.packageId == 48 || PaymentConfig.packageId == 80
                                        || PaymentConfig.packageId == 306 || PaymentConfig.packageId == 322)
                ) {
                    if(AppState.getInstance().astro_checkout)
                        index = "&bmck=9"
                    else
                        index = "&bmck=4"
                }
                    val intent: Intent
                    // JusPayActivity is used when either ChooseUpgradePackages.int_juspay_credit
                    // or PaymentConfig.juspayCreditStatus is 1, and it also receives
                    // PaymentUrlData. Otherwise WebViewActivity opens the same page.
                    if (ChooseUpgradePackages.int_juspay_credit == 1 || PaymentConfig.juspayCreditStatus == 1) {

                        intent = Intent(applicationContext, JusPayActivity::class.java)

                        intent.putExtra("PaymentUrlData", "https://portal.example/payments/apppayment/mob_payment_redirect.php")
                    } else {
                        intent = Intent(applicationContext, WebViewActivity::class.java)
                    }
                    intent.putExtra("HoroType", 0)
                    intent.putExtra("HoroUrlData", "https://portal.example/payments/apppayment/mob_payment_redirect.php")
                    intent.putExtra("WebViewTymlivepe", 1223)
                    // The post data is fixed fields followed by the add-on index. Example: package
                    // 12, country "US" and the astro add-on give
                    // "tabtype=7&matriId=<id>&category=12&CN=US&map=<APPTYPE>&bmck=9".
                    intent.putExtra("PAY_POST_DATA", "tabtype=7&" + "matriId=" + AppState.getInstance().getMemberMatriID() + "&category=" + PaymentConfig.packageId + "&CN=" + PaymentConfig.countryCode + "&map=" + Constants.APPTYPE + index)

                startActivity(intent)
                if(PaymentConfig.gatewayKey !=null && PaymentConfig.gatewayKey!!.isNotEmpty()){
                AnalyticsManager.sendEvent("Payment Options Screen-NRI", PaymentConfig.gatewayKey, "Payment-Option-Paypal")
                }else{
                    AnalyticsManager.sendEvent("Payment Options Screen-NRI", "", "Payment-Option-Paypal")
                }
            }
            // Switches the package to id 4 and lays the screen out again from the original
            // APIResults bundle. The new id is stored as packageid.
            R.id.upselling_switch_to_btn -> {
                PaymentConfig.packageId = 4
                val mBundle = intent.getBundleExtra("upgrade_payment_plan")
                generatePaymentMode(mBundle)
                PreferenceStore.getInstance()
                PreferenceStore.putValue("packageid", PaymentConfig.packageId)
                AnalyticsManager.sendEvent("Upsell-Promo-Pacakge", "ClassicToClassicAdv", "Click")
            }
            // Opens the chat with source "1" and the PaymentMode label without leaving this
            // screen.
            R.id.tv_chatnow -> {
                Constants.openGamoogaChat(applicationContext, "1", null, "PaymentMode")
                AppState.getInstance().gamoogaSendMsg = false
            }
        }
    }

    /**
     * Opens WebViewActivity in its Razorpay mode with the currency, amount and order id from the
     * checksum reply. The REWARDENABLE extra is added only in the reward flow.
     */
    private fun startPayment(paymentRequest: PaymentRequest) {

        val intent = Intent(applicationContext, WebViewActivity::class.java)
        intent.putExtra("currency", paymentRequest.CURRENCY)
        intent.putExtra("from_razorpay", true)
        intent.putExtra("amount", paymentRequest.TXN_AMOUNT)
        intent.putExtra("order_id", paymentRequest.ORDER_ID)
        if (reward_enable == 1)
            intent.putExtra("REWARDENABLE", reward_enable)
        startActivity(intent)
    }

    /**
     * Sends the "3" tracking call with the current from_segment and payment_track. It runs each
     * time a card, net banking or nri_* card section opens.
     */
    private fun trackPayPage() {
        val gaTrack_Bundle = Bundle()
        gaTrack_Bundle.putString("urlConstant", "subscriptions")
        gaTrack_Bundle.putString("Page_type", "3")
        if (from_segment_page) {
            from_segment = "1"
        }
        if (reward_enable == 1)
            payment_track = "1"
        val call = SearchResultFragment.RetroApiCall.paymenttrack(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1219, *arrayOf<String>("3", "", "", from_segment, payment_track))))
        ApiClient.getInstance().enqueueRequest(call, mListener, 1219)
    }

    /**
     * Handles replies by request code: 1383 is the UPI order, 1417 is the reward details, and 1384
     * is a CommonResponse that leads to PaymentSuccess. Replies to 1219 tracking calls, and any
     * other code, fall through unread.
     */
    override fun onReceiveResult(requestCode: Int, response: Response<*>?, retroApiTag: String?) {
        when (requestCode) {
            1383 -> {
                try {
                    // The loading dialog is cancelled before parsing, so it closes even when the
                    // reply cannot be used.
                    progress.cancel()
                    val paymentRequest: PaymentRequest? = ApiClient.parseResponseBody(response, PaymentRequest::class.java)
                    if (paymentRequest != null && paymentRequest.RESPONSECODE == 1 && paymentRequest.ERRCODE == 0) {
                        startPayment(paymentRequest)
                    } else {
                        // A failed or unparsed reply shows ERRMESSAGE in a toast. When the body
                        // could not be parsed, that message is null.
                        Toast.makeText(getApplicationContext(), paymentRequest?.ERRMESSAGE, Toast.LENGTH_SHORT).show()
                    }

                } catch (ex: IOException) {
                    progress.cancel()
                    ex.printStackTrace()
                }
            }
            1417 -> {
                // The loading dialog shown in onResume is dismissed before parsing.
                progress.dismiss()

                try {
                    // The reward id is cleared before parsing, so a later rewards request does not
                    // send this id again.
                    PaymentConfig.rewardId = 0
                    val rewards_response = ApiClient.parseResponseBody(response, RewardsResponse::class.java) as RewardsResponse?
                    if (rewards_response!!.RESPONSECODE == 1 && rewards_response.ERRCODE == 0) {
                        // The popup opens only for a successful reply with a non-empty MESSAGE.
                        // The whole response is re-serialised to JSON and passed as APIResults
                        // inside the REWARDRESPONSEDATA bundle.
                        if (rewards_response.MESSAGE != null && rewards_response.MESSAGE != "") {
                            val mGson = ApiClient.buildGson()
                            val jsonData = mGson.toJson(rewards_response)
                            val intent = Intent(this, RewardsPopupActivity::class.java)
                            val mBundle = Bundle()
                            mBundle.putString("APIResults", jsonData)
                            intent.putExtra("REWARDRESPONSEDATA", mBundle)
                            startActivity(intent)
                        }
                    }
                } catch (ex: IOException) {
                    progress.cancel()
                    ex.printStackTrace()
                }

            }
            1384 ->

                try {
                    // On success, the member-specific paidwelcomebanner preference is set to true
                    // and PaymentSuccess opens. Otherwise a toast shows ERRMESSAGE.
                    val commonResponse = ApiClient.parseResponseBody(response, CommonResponse::class.java) as CommonResponse?
                    if (commonResponse!!.RESPONSECODE == 1 && commonResponse.ERRCODE == 0) {
                        Toast.makeText(getApplicationContext(), commonResponse.MESSAGE, Toast.LENGTH_SHORT).show()
                        PreferenceStore.getInstance()
                        PreferenceStore.putValue(AppState.getInstance().getMemberMatriID() + "paidwelcomebanner", true)
                        PreferenceStore.getInstance()
                        PreferenceStore.putValue(AppState.getInstance().getMemberMatriID() + "paidwelcomebanner", true)
                        val welcomeIntent = Intent(applicationContext, PaymentSuccess::class.java)
                        startActivity(welcomeIntent)
                    } else {
                        Toast.makeText(getApplicationContext(), commonResponse.ERRMESSAGE, Toast.LENGTH_SHORT).show()
                    }
                } catch (ex: IOException) {
                    progress.cancel()
                    ex.printStackTrace()
                }

        }

    }

    /**
     * Errors for every request code reach this empty body, so nothing on screen reacts to them.
     */
    override fun onReceiveError(requestCode: Int, errorMessage: String?) {

    }


    override fun onPointerCaptureChanged(hasCapture: Boolean) {

    }

    /**
     * Toggles the domestic net banking section. On every call with a network it first shows the
     * "why net banking" hint and makes it clickable. With wapRegionalFlag 1 it then opens the web
     * payment page with type 3 instead of a section.
     */
    private fun showNetbanking() {
        if (Config.getInstance().isNetworkAvailable()) {
            credit_click = false
            door_click = false
            val mSavedRegionFrag = supportFragmentManager.findFragmentById(R.id.pay_ri_card_frame)
            val mSavedNetFrag = supportFragmentManager.findFragmentById(R.id.pay_card_frame_net)
            val mSavedDoorFrag = supportFragmentManager.findFragmentById(R.id.pay_card_frame_door)
            closeGamooga()
            paymentOptionsBinding.netBankBtmTxt.setOnClickListener(this@PaymentOptions)
            paymentOptionsBinding.netBankBtmTxt.visibility = View.VISIBLE
            if (PaymentConfig.wapRegionalFlag == 1) {
                gowappaymetpage(3, "NETBNK")
            } else {
                if (AppState.getInstance().offer_fromPushNotification) {

                    AnalyticsManager.sendEvent("UpgradeMembership", GAVariables.PaymentNotificationSource, "upgradmemship-net-banking-click")
                }
                // All three domestic frames are emptied before the toggle, as in the doorstep and
                // card handlers.
                if (mSavedRegionFrag != null) {
                    val mSrSupportFrag = supportFragmentManager
                    val mSrFragTrans = mSrSupportFrag.beginTransaction()
                    mSrFragTrans.remove(mSavedRegionFrag)
                    mSrFragTrans.commit()
                }
                if (mSavedNetFrag != null) {
                    val mSrSupportFrag = supportFragmentManager
                    val mSrFragTrans = mSrSupportFrag.beginTransaction()
                    mSrFragTrans.remove(mSavedNetFrag)
                    mSrFragTrans.commit()
                }
                if(mSavedDoorFrag != null) {
                    val mSrSupportFrag = supportFragmentManager
                    val mSrFragTrans = mSrSupportFrag.beginTransaction()
                    mSrFragTrans.remove(mSavedDoorFrag)
                    mSrFragTrans.commit()
                }
                paymentOptionsBinding.arrowCredit.setImageResource(R.drawable.arrow_down)
                paymentOptionsBinding.arrowNetbank.setImageResource(R.drawable.arrow_down)
                paymentOptionsBinding.arrowDoorstep.setImageResource(R.drawable.arrow_down)
                // Opening the section inserts a NetBankingFrag, scrolls to its frame after 500 ms,
                // and sends the tracking call. Collapsing also hides the hint and detaches its
                // listener.
                if (!net_click) {
                    net_click = true
                    paymentOptionsBinding.arrowNetbank.setImageResource(R.drawable.arrow_up)
                    val netBankFrag = NetBankingFrag()
                    val mBundle = Bundle()
                    mBundle.putInt("upgrade_payment_price", PKG_PRICE)
                    mBundle.putBoolean("addon_package", ADDON_PACKAGE_FLAG)
                    mBundle.putBoolean("FROM_SEGMENT", from_segment_page)
                    mBundle.putBoolean("Curateflag", curate_check)
                    if (reward_enable == 1)
                        mBundle.putInt("REWARDENABLE", reward_enable)
                    netBankFrag.arguments = mBundle
                    val mSrSupportFrag = supportFragmentManager
                    val mSrFragTrans = mSrSupportFrag.beginTransaction()


                    mSrFragTrans.replace(R.id.pay_card_frame_net, netBankFrag, null)
                    mSrFragTrans.commit()
                    val topLocationSubscribeLayout = IntArray(2)
                    paymentOptionsBinding.upgradeNetBnkTxtViewLayout.getLocationOnScreen(topLocationSubscribeLayout)
                    val pay_card_frame_net = findViewById<FrameLayout>(R.id.pay_card_frame_net)
                    // The scroll target is the frame's top plus the status bar height only,
                    // without the action bar height used by the doorstep scroll.
                    Handler().postDelayed({paymentOptionsBinding.scrollView.post({ paymentOptionsBinding.scrollView.smoothScrollTo(0, pay_card_frame_net.top +getStatusBarHeight()) })}, 500)
                    trackPayPage()
                } else {
                    net_click = false
                    paymentOptionsBinding.netBankBtmTxt.visibility = View.INVISIBLE
                    paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null)
                    paymentOptionsBinding.arrowCredit.setImageResource(R.drawable.arrow_down)
                    paymentOptionsBinding.arrowNetbank.setImageResource(R.drawable.arrow_down)
                    paymentOptionsBinding.arrowDoorstep.setImageResource(R.drawable.arrow_down)
                }
            }
        }
    }

    /**
     * Toggles the domestic card section, or opens the web payment page with type 1 when
     * wapRegionalFlag is 1. Opening inserts a CreditCardFrag with NRI_CHECK "India" and sends the
     * tracking call.
     */
    private fun showCreditDebit() {
        if (Config.getInstance().isNetworkAvailable()) {
            net_click = false
            door_click = false
            val mSavedRegionFrag = supportFragmentManager.findFragmentById(R.id.pay_ri_card_frame)
            val mSavedNetFrag = supportFragmentManager.findFragmentById(R.id.pay_card_frame_net)
            val mSavedDoorFrag = supportFragmentManager.findFragmentById(R.id.pay_card_frame_door)
            closeGamooga()
            if (PaymentConfig.wapRegionalFlag == 1) {
                gowappaymetpage(1, "RICRED")
            } else {
                if (AppState.getInstance().offer_fromPushNotification) {
                    AnalyticsManager.sendEvent("UpgradeMembership", GAVariables.PaymentNotificationSource, "upgradmemship-credit-debit-click")
                }
                if (mSavedRegionFrag != null) {
                    val mSrSupportFrag = supportFragmentManager
                    val mSrFragTrans = mSrSupportFrag.beginTransaction()
                    mSrFragTrans.remove(mSavedRegionFrag)
                    mSrFragTrans.commit()
                }
                if (mSavedNetFrag != null) {
                    val mSrSupportFrag = supportFragmentManager
                    val mSrFragTrans = mSrSupportFrag.beginTransaction()
                    mSrFragTrans.remove(mSavedNetFrag)
                    mSrFragTrans.commit()
                }
                if(mSavedDoorFrag != null) {
                    val mSrSupportFrag = supportFragmentManager
                    val mSrFragTrans = mSrSupportFrag.beginTransaction()
                    mSrFragTrans.remove(mSavedDoorFrag)
                    mSrFragTrans.commit()
                }
                paymentOptionsBinding.arrowCredit.setImageResource(R.drawable.arrow_down)
                paymentOptionsBinding.arrowNetbank.setImageResource(R.drawable.arrow_down)
                paymentOptionsBinding.arrowDoorstep.setImageResource(R.drawable.arrow_down)
                if (!credit_click) {
                    credit_click = true
                    paymentOptionsBinding.arrowCredit.setImageResource(R.drawable.arrow_up)

                    val creditCardFragment = CreditCardFrag()
                    val mBundle = Bundle()
                    mBundle.putString("NRI_CHECK", "India")
                    mBundle.putInt("upgrade_payment_price", PKG_PRICE)
                    mBundle.putBoolean("addon_package", ADDON_PACKAGE_FLAG)
                    // DURATION and WithCurrency are copied straight from this activity's intent. A
                    // missing extra is stored as null in the fragment's arguments.
                    mBundle.putString("DURATION", intent.getStringExtra("DURATION"))
                    mBundle.putBoolean("addon_package", ADDON_PACKAGE_FLAG)
                    mBundle.putBoolean("FROM_SEGMENT", from_segment_page)
                    mBundle.putString("WithCurrency", intent.getStringExtra("WithCurrency"))
                    mBundle.putBoolean("Curateflag", curate_check)
                    if (reward_enable == 1)
                        mBundle.putInt("REWARDENABLE", reward_enable)
                    creditCardFragment.arguments = mBundle
                    val mSrSupportFrag = supportFragmentManager
                    val mSrFragTrans = mSrSupportFrag.beginTransaction()

                    mSrFragTrans.replace(R.id.pay_ri_card_frame, creditCardFragment, null)
                    mSrFragTrans.commit()
                    trackPayPage()
                } else {

                    credit_click = false
                    paymentOptionsBinding.arrowCredit.setImageResource(R.drawable.arrow_down)
                    paymentOptionsBinding.arrowNetbank.setImageResource(R.drawable.arrow_down)
                    paymentOptionsBinding.arrowDoorstep.setImageResource(R.drawable.arrow_down)
                }
            }
        }
    }

    /**
     * Opens WebViewActivity on a server payment page chosen by type: 4 opens the doorstep page,
     * and 1 or 3 open the other payment page. wapRegionPayTrack is sent as gaact. The doorstep
     * post data omits the token, encrypted id, package id, add-on index and reward fields.
     */
    private fun gowappaymetpage(type: Int, wapRegionPayTrack: String) {
        var payment_webtype = ""

        if (type == 4)
            payment_webtype = "https://portal.example/payments/doorsteppayment.php"
        else
            payment_webtype = "https://portal.example/payments/apppayment/mobpaysealpayment.php"
        var index = ""
        var reward_paytype = ""
        // The add-on index is "&bmck=9" after the astro add-on and "&bmck=8" otherwise. It is left
        // empty when the add-on is off or the package is in the exclusion list.
        if (addOnPackageFlag) {
            if (!(PaymentConfig.packageId == 237
                        || PaymentConfig.packageId == 238 || PaymentConfig.packageId == 54
                        || PaymentConfig.packageId == 270 || PaymentConfig.packageId == 101
                        || PaymentConfig.packageId == 277 || PaymentConfig.packageId == 48
                        || PaymentConfig.packageId == 80 || PaymentConfig.packageId == 306
                        || PaymentConfig.packageId == 322)) {
                if(AppState.getInstance().astro_checkout)
                    index = "&bmck=9"
                else
                    index = "&bmck=8"
            }
        }
        // Only card (1) and net banking (3) pages carry the reward flag. Example: reward_enable 1
        // with type 3 appends "&REWARDENABLE=1".
        if ((type == 1 || type == 3) && reward_enable == 1) {
            reward_paytype = "&REWARDENABLE=" + reward_enable
        }
        val intent = Intent(applicationContext, WebViewActivity::class.java)
        intent.putExtra("HoroType", 0)
        intent.putExtra("setWapheight", 1)
        intent.putExtra("HoroUrlData", payment_webtype)
        intent.putExtra("WebViewTymlivepe", 1223)
        intent.putExtra("PAYMENTPAGETITLETAMIL",true)
        if (type == 4)
            intent.putExtra("PAY_POST_DATA", "ID=" + AppState.getInstance().getMemberMatriID() + "&OUTPUTTYPE=2&APPTYPE=" + Constants.APPTYPE + "&CN=" + PaymentConfig.countryCode + "&PAYOPT=" + type + "&gaact=" + wapRegionPayTrack + "&gasrc=" + "MOBUPMODE" + "&APPVERSION=" + Constants.APPVERSION)
        else
            intent.putExtra("PAY_POST_DATA", "ID=" + AppState.getInstance().getMemberMatriID() + "&TOKENID=" + AppState.getInstance().getMemberTokenID() +
                    "&ENCID=" + ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()) + "&OUTPUTTYPE=2&APPTYPE=" + Constants.APPTYPE + "&CN=" + PaymentConfig.countryCode + "&PKGID=" + PaymentConfig.packageId + "&PAYOPT=" + type + "&gaact=" + wapRegionPayTrack + "&gasrc=" + "MOBUPMODE" + "&APPVERSION=" + Constants.APPVERSION + index + reward_paytype)

        startActivity(intent)
    }

    /**
     * When AppState.loadType is 97, the drawer is filled with a new PaymentSearchSelectList, using
     * the transaction returned by AppHelper.createTransaction. The drawer opens whatever the load
     * type.
     */
    open fun LoadRightFragment() {
        if (AppState.getInstance().loadType == 97) {
            val transaction = supportFragmentManager
            val mTransaction = AppHelper.createTransaction(transaction, transaction)
            val selectListFrag = PaymentSearchSelectList()
            mTransaction.replace(R.id.pay_card_right_frame, selectListFrag, null)
            mTransaction.commit()
        }
        mDrawerLayout.openDrawer(rightFrame)
    }

    /**
     * Closes the drawer and forwards the selection to the CreditCardFrag in pay_card_frame, if one
     * is attached there.
     */
    override fun getUserSelectedVal(ac: ArrayClass) {
        mDrawerLayout.closeDrawer(rightFrame, true)
        val mSavedRegionFrag = supportFragmentManager.findFragmentById(R.id.pay_card_frame) as CreditCardFrag?
        mSavedRegionFrag?.FillUserSelectedVal(ac)
    }

    /**
     * Closes the drawer. Only when AppState.loadType is 97 is the selection forwarded to the
     * NetBankingFrag in pay_card_frame_net, if one is attached.
     */
    override fun getUserSelectedVal(pac: PaymentArrayClass) {
        mDrawerLayout.closeDrawer(rightFrame, true)
        if (AppState.getInstance().loadType == 97) {
            val mNetFrag: NetBankingFrag? = supportFragmentManager.findFragmentById(R.id.pay_card_frame_net) as NetBankingFrag?
            if (mNetFrag != null) {
                mNetFrag.FillUserSelectedVal(pac)
            }

        }
    }

    override fun emptyselected() {

    }

    /**
     * Closes any open chat screen each time this screen pauses, including when it starts another
     * activity.
     */
    override fun onPause() {
        super.onPause()
        closeGamooga()
    }
    /**
     * Calls finish on LiveChatActivity.n0 when it is set, and logs any exception so the caller
     * continues.
     */
    private fun closeGamooga() {
        val n0 = LiveChatActivity.n0
        if (n0 != null) {
            try {
                n0!!.finish()
            } catch (e: Exception) {
                exe_track.TrackLog(e)
            }

        }
    }
    /**
     * Looks up the platform's status_bar_height dimension by name. It returns its pixel size, or 0
     * when the resource id is not found.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }
}
