/*
 * Shows the detail screen for one rewards offer and lets the member redeem it. The launching
 * intent picks one of two modes: a voucher view built from a JSON list of availed offers, or an
 * offer view built from a JSON list of reward items. In both modes the "position" extra selects
 * the item. From the offer view, the get-deal tap checks reward points and then does one of three
 * things: posts a reward-detail request (code 1417), opens a payment URL in a web view, or fetches
 * payment packages (code 1111) and hands off to PaymentOptions. Replies come back through
 * onReceiveResult and onActivityResult, which finish this screen with result 1 on success.
 */
package com.seldenor.rewards

import RetrofitBase.ApiClient
import RetrofitBase.ApiResponseListener
import RetrofitBase.BmApiInterface
import Util.AppHelper
import Util.LoadingDialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.util.Linkify
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.home.BaseActivityNew
import com.seldenor.upgrade.ChooseUpgradePackages
import com.seldenor.upgrade.PaymentOptions
import com.seldenor.view.webapps.PaymentWebViewActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import parser.PackageResponse
import parser.RewardsResponse
import parser.RewardsResponse.AvailedOffer
import parser.RewardsResponse.RewardItem

import request_type.PaymentConfig

import retrofit2.Response

import storage.PreferenceStore

import webservice.ApiUrlBuilder
import webservice.RequestParamsBuilder

/**
 * Acts as its own click listener and its own ApiResponseListener. Button taps arrive in onClick.
 * Network replies arrive in onReceiveResult or onReceiveError, keyed by the request code passed to
 * enqueueRequest.
 */
class RewardsOfferDetailActivity : BaseActivityNew(), View.OnClickListener, ApiResponseListener {

    /**
     * Wraps the same AlertDialog that is stored in progress; the request methods set its message
     * text through this wrapper before showing the dialog.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Retrofit service created once per activity instance; getRewardDetail and
     * getpaymentpackagesdet are both called on it.
     */
    private val RetroApiCall = AppHelper.createService(BmApiInterface::class.java)
    /**
     * The loading dialog. It is shown non-cancelable when a request starts, cancelled in
     * onReceiveResult and dismissed in onReceiveError. It is nullable only because onCreate
     * assigns it.
     */
    private var progress: AlertDialog? = null
    /**
     * Passed as the callback to ApiClient.enqueueRequest so that every reply is routed back to
     * this activity.
     */
    private val mListener: ApiResponseListener = this
    private lateinit var backarrowimg: ImageView
    private lateinit var offer_details_lay: RelativeLayout
    private lateinit var reward_offer_imgview: ImageView
    private lateinit var ivAdLogo: ImageView
    private lateinit var ivAdLogo2: ImageView
    private lateinit var offer_benefits_title: TextView
    private lateinit var offer_benefits_title_1: TextView
    private lateinit var offer_benefits_actual_price: TextView
    private lateinit var offer_benefits_actual_price_amt: TextView
    private lateinit var offer_benefits_already_paid: TextView
    private lateinit var offer_benefits_already_paid_amt: TextView
    private lateinit var offer_benefits_offer_price: TextView
    private lateinit var offer_benefits_offer_price_amt: TextView
    private lateinit var offer_benefits_dis_points: TextView
    private lateinit var offer_benefits_dis_points_amt: TextView
    private lateinit var offer_benefits_title_2: TextView
    private lateinit var offer_benefits_expires: TextView
    private lateinit var offer_benefits_container: LinearLayout
    private lateinit var price_details_container: LinearLayout
    private lateinit var offer_benefits_details: LinearLayout
    private lateinit var get_deal_lay: RelativeLayout
    private lateinit var wedding_assist_title_txt: TextView
    private lateinit var assisted_benefits_details: LinearLayout
    private lateinit var assistance_checkall: AppCompatCheckBox
    private lateinit var wedding_assist_check_lay: RelativeLayout

    private lateinit var discount_scroll_view_lay: NestedScrollView
    private lateinit var offer_scroll_view_lay: NestedScrollView
    private lateinit var nested_offer_benefits_details: NestedScrollView
    private lateinit var nested_assisted_benefits_details: NestedScrollView

    private lateinit var divider: View
    private lateinit var offer_dis_voucher_lay: RelativeLayout
    private lateinit var offer_dis_benefits_title: TextView
    private lateinit var offer_dis_benefits_title_1: TextView
    private lateinit var offer_dis_benefits_details: LinearLayout
    private lateinit var voucher_discounted_strike_price_amt: TextView
    private lateinit var voucher_discounted_actual_price_amt: TextView
    private lateinit var coupon_txt: TextView
    private lateinit var coupon_validity: TextView
    private lateinit var call_to_claim_cta: TextView
    private lateinit var call_to_claim_lay: RelativeLayout

    /**
     * Filled only in offer mode, from the "RewardsOfferlist" extra, and stays null in voucher
     * mode. Every offer-mode path that dereferences it with !! therefore throws in voucher mode,
     * and its surrounding catch absorbs the exception.
     */
    private var rewardsOfferList: ArrayList<RewardItem>? = null
    /**
     * Filled only in voucher mode, from the "RewardsAvaillist" extra. setRewardBackImage checks
     * whether it is empty to pick which logo view receives the image.
     */
    private var rewardsAvailedList : ArrayList<AvailedOffer>? = null
    /**
     * Index into whichever list was loaded, parsed from the "position" extra. It is never
     * range-checked, so an index past the end of the list throws inside the surrounding try.
     */
    private var position = 0
    private var rewardOfferImage: String? = null
    /**
     * True only when the "fordisvoucher" extra equals "1"; it selects voucher mode over offer mode
     * for the whole screen.
     */
    private var fordisvoucher = false
    /**
     * Toll-free number copied from the availed offer and used by the call-to-claim tap; while it
     * is empty, that tap does nothing.
     */
    private var tollfree_contact = ""
    /**
     * Landing type from the intent. The value "3" makes setRewardBackImage show a logo instead of
     * the banner and hide the title texts.
     */
    private var rewardLandingType: String? = null
    /**
     * Sub-id sent with a reward id "3" deal. It is "99" when check-all is ticked; otherwise it
     * holds the ticked row indexes joined with "#".
     */
    private var reward_subid = ""

    /**
     * String forms of the ids of ticked assisted-benefit checkboxes, which equal their row
     * indexes. Each checkbox listener adds its id on tick and removes it on untick.
     */
    private val checkeditems = ArrayList<String>()

    /**
     * Parsed reply to the payment-package request 1111.
     */
    private var payment_parser: PackageResponse? = null
    /**
     * Package values handed to callpaymentoptions. Each one is parsed from the current offer's
     * field only when that field is non-empty, so an empty field leaves the earlier value in
     * place, which starts at 0.
     */
    private var pkg_id = 0
    private var pkg_offer_amt = 0
    private var pkg_actual_amt = 0
    private var pkg_dis_amt = 0

    /**
     * JSON of the parsed 1111 reply. callpaymentoptions passes it to PaymentOptions under
     * "APIResults" for every package id other than 277.
     */
    private var jsonInString = ""

    /**
     * Binds every view, builds the shared loading dialog and wires the listeners, then fills
     * exactly one of the two layouts according to fordisvoucher. Each branch runs inside its own
     * try, so a parse failure, a missing extra or a bad index stops filling at that point. The
     * rest of the layout then keeps its defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        setContentView(R.layout.activity_rewards_offer_details)

        statusbartransparent()

        backarrowimg = findViewById<ImageView>(R.id.backarrowimg)
        findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.rewards_title)
        offer_details_lay = findViewById<RelativeLayout>(R.id.offer_details_lay)
        reward_offer_imgview = findViewById<ImageView>(R.id.reward_offer_imgview)
        ivAdLogo = findViewById<ImageView>(R.id.ivAdLogo)
        ivAdLogo2 = findViewById<ImageView>(R.id.ivAdLogo2)
        discount_scroll_view_lay =
            findViewById<NestedScrollView>(R.id.discount_scroll_view_lay)
        offer_scroll_view_lay =
            findViewById<NestedScrollView>(R.id.offer_scroll_view_lay)
        nested_offer_benefits_details =
            findViewById<NestedScrollView>(R.id.nested_offer_benefits_details)
        nested_assisted_benefits_details =
            findViewById<NestedScrollView>(R.id.nested_assisted_benefits_details)
        assisted_benefits_details =
            findViewById<LinearLayout>(R.id.assisted_benefits_details)
        assistance_checkall =
            findViewById<AppCompatCheckBox>(R.id.assistance_checkall)
        offer_benefits_container =
            findViewById<LinearLayout>(R.id.offer_benefits_container)
        price_details_container =
            findViewById<LinearLayout>(R.id.price_details_container)
        offer_benefits_details =
            findViewById<LinearLayout>(R.id.offer_benefits_details)
        offer_benefits_title = findViewById<TextView>(R.id.offer_benefits_title)
        offer_benefits_title_1 = findViewById<TextView>(R.id.offer_benefits_title_1)
        offer_benefits_title_2 = findViewById<TextView>(R.id.offer_benefits_title_2)
        offer_benefits_actual_price =
            findViewById<TextView>(R.id.offer_benefits_actual_price)
        offer_benefits_actual_price_amt =
            findViewById<TextView>(R.id.offer_benefits_actual_price_amt)
        offer_benefits_already_paid =
            findViewById<TextView>(R.id.offer_benefits_already_paid)
        offer_benefits_already_paid_amt =
            findViewById<TextView>(R.id.offer_benefits_already_paid_amt)
        offer_benefits_dis_points =
            findViewById<TextView>(R.id.offer_benefits_dis_points)
        offer_benefits_dis_points_amt =
            findViewById<TextView>(R.id.offer_benefits_dis_points_amt)
        offer_benefits_offer_price =
            findViewById<TextView>(R.id.offer_benefits_offer_price)
        offer_benefits_offer_price_amt =
            findViewById<TextView>(R.id.offer_benefits_offer_price_amt)
        offer_benefits_expires =
            findViewById<TextView>(R.id.offer_benefits_expires)
        get_deal_lay = findViewById<RelativeLayout>(R.id.get_deal_lay)

        wedding_assist_check_lay =
            findViewById<RelativeLayout>(R.id.wedding_assist_check_lay)
        divider = findViewById<View>(R.id.divider)
        wedding_assist_title_txt =
            findViewById<TextView>(R.id.wedding_assist_title_txt)
        // Hidden by default; only the reward id "3" path in offer mode makes it visible again.
        wedding_assist_check_lay.visibility = View.GONE

        offer_dis_voucher_lay =
            findViewById<RelativeLayout>(R.id.offer_dis_voucher_lay)
        offer_dis_benefits_title =
            findViewById<TextView>(R.id.offer_dis_benefits_title)
        offer_dis_benefits_title_1 =
            findViewById<TextView>(R.id.offer_dis_benefits_title_1)
        offer_dis_benefits_details =
            findViewById<LinearLayout>(R.id.offer_dis_benefits_details)
        voucher_discounted_strike_price_amt =
            findViewById<TextView>(R.id.voucher_discounted_strike_price_amt)
        voucher_discounted_actual_price_amt =
            findViewById<TextView>(R.id.voucher_discounted_actual_price_amt)
        coupon_txt = findViewById<TextView>(R.id.coupon_txt)
        coupon_validity = findViewById<TextView>(R.id.coupon_validity)
        call_to_claim_cta = findViewById<TextView>(R.id.call_to_claim_cta)
        call_to_claim_lay = findViewById<RelativeLayout>(R.id.call_to_claim_lay)

        /*-------------  Loading Dialog -------------*/
        val dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
        val pb = dialogLayout.findViewById<ProgressBar>(R.id.progress_bar)
        val mLoadingText = dialogLayout.findViewById<TextView>(R.id.message_text_view)
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(dialogLayout)
        // One AlertDialog backs both loadingDialog and progress, so a message set through
        // loadingDialog is the text that progress shows.
        val dialog = dialogBuilder.create()
        loadingDialog = LoadingDialog(dialog, mLoadingText)
        progress = dialog

        backarrowimg.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.icn_back_arrow
            )
        )
        // The back arrow, the get-deal layout and the call-to-claim text all send their taps to
        // this activity's onClick.
        backarrowimg.setOnClickListener(this)

        get_deal_lay.setOnClickListener(this)

        call_to_claim_cta.setOnClickListener(this)

        // Ticking check-all unticks every ticked row and then prices the whole bundle. Each row's
        // checkbox is looked up by id i, because the row builder below gives the checkbox in row i
        // the id i. An untick is ignored here, since the rows untick check-all themselves whenever
        // they change.
        assistance_checkall.setOnCheckedChangeListener { buttonView, isChecked ->
           if(isChecked)
           {
               try
               {
                   for(i in 0..<assisted_benefits_details.childCount)
                   {
                       val card: AppCompatCheckBox? = (assisted_benefits_details.getChildAt(i)).findViewById(i)
                       if (card != null && card.isChecked)
                           card.isChecked = false
                   }
               }catch (e1: Exception){}
               // Runs while check-all is ticked, so it takes the bundle prices from
               // REWARDOVERALLBENEFIT instead of summing the rows.
               setofferpriceforassisted()
           }
        }

        // Voucher mode applies only when the extra is exactly "1"; any other value, or no extra at
        // all, means offer mode.
        if (intent != null && intent.getStringExtra("fordisvoucher") != null && intent.getStringExtra("fordisvoucher") != "" && intent.getStringExtra("fordisvoucher") == "1")
         fordisvoucher = true
        if (fordisvoucher) {
            try {
                if (intent != null && intent.getStringExtra("RewardsAvaillist") != null && intent.getStringExtra("RewardsAvaillist") != "") {
                    val RewardsOfferlist = intent.getStringExtra("RewardsAvaillist")
                    // The "position" extra must be present and numeric here. Otherwise the !! or
                    // parseInt throws, the catch below prints the stack trace, and the voucher
                    // layout stays unfilled.
                    position = Integer.parseInt(intent.getStringExtra("position")!!)
                    rewardOfferImage = intent.getStringExtra("RewardsOfferImage")
                    rewardLandingType = intent.getStringExtra("RewardsLandingType")

                    val g = Gson()
                    // The TypeToken carries the generic list type so that Gson builds AvailedOffer
                    // items instead of untyped maps.
                    val type = object : TypeToken<List<AvailedOffer>>() {

                            }.type
                    // rewardsAvailedList is assigned only here. Without the extra it stays null,
                    // and the check below skips all filling.
                    rewardsAvailedList = g.fromJson(RewardsOfferlist, type)
                }
                // An empty or missing list leaves both scroll views and both detail layouts at
                // their layout defaults.
                if (rewardsAvailedList != null && rewardsAvailedList!!.size > 0) {
                    discount_scroll_view_lay.visibility = View.VISIBLE
                    offer_scroll_view_lay.visibility = View.GONE

                    offer_dis_voucher_lay.visibility = View.VISIBLE
                    offer_details_lay.visibility = View.GONE

                    // Called before the texts are filled because, on landing type "3", it hides
                    // the voucher title views.
                    setRewardBackImage()

                    if (rewardsAvailedList!!.get(position).REWARDOFFER != null) {
                        if (rewardsAvailedList!!.get(position).REWARDOFFER.REWARDOFFERTITLE1 != null && !rewardsAvailedList!!.get(
                                position
                            ).REWARDOFFER.REWARDOFFERTITLE1.equals("")
                        ) {
                            offer_dis_benefits_title.text = Constants.fromAppHtml(rewardsAvailedList!!.get(position).REWARDOFFER.REWARDOFFERTITLE1)
                        }
                    }

                    if (rewardsAvailedList!!.get(position).REWARDOFFER != null) {
                        if (rewardsAvailedList!!.get(position).REWARDOFFER.REWARDOFFERTITLE2 != null && !rewardsAvailedList!!.get(
                                position
                            ).REWARDOFFER.REWARDOFFERTITLE2.equals("")
                        ) {
                            offer_dis_benefits_title_1.text = Constants.fromAppHtml(rewardsAvailedList!!.get(position).REWARDOFFER.REWARDOFFERTITLE2)
                        }
                    }

                    if (rewardsAvailedList!!.get(position).REWARDOFFER != null) {
                        if (rewardsAvailedList!!.get(position).REWARDOFFER.REWARDBENEFITS != null && !rewardsAvailedList!!.get(
                                position
                            ).REWARDOFFER.REWARDBENEFITS.equals("")
                        ) {
                            // Splits on "~" and drops trailing empty entries, so "a~b~" becomes
                            // ["a", "b"] and produces two bullet rows, not three.
                            val benefitslist =
                                rewardsAvailedList!!.get(position).REWARDOFFER.REWARDBENEFITS.split("~")
                                    .dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                            generatebenefitstext(benefitslist, offer_dis_benefits_details)
                        }
                    }

                    if (rewardsAvailedList!!.get(position).REWARDOFFER != null) {
                        if (rewardsAvailedList!!.get(position).REWARDOFFER.ACTUALPRICE != null && !rewardsAvailedList!!.get(
                                position
                            ).REWARDOFFER.ACTUALPRICE.equals("")
                        ) {
                            voucher_discounted_strike_price_amt.text = Constants.fromAppHtml(
                                resources.getString(
                                    R.string.rewards_price_txt,rewardsAvailedList!!.get(position).REWARDOFFER.CURRENCYTYPE,
                                    rewardsAvailedList!!.get(position).REWARDOFFER.ACTUALPRICE
                                )
                            )
                            // ORs the strike-through flag into the existing paint flags so the
                            // actual price shows crossed out next to the offer price.
                            voucher_discounted_strike_price_amt.setPaintFlags(
                                voucher_discounted_strike_price_amt.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                            );
                        }
                    }

                    if (rewardsAvailedList!!.get(position).REWARDOFFER != null) {
                        if (rewardsAvailedList!!.get(position).REWARDOFFER.OFFERPRICE != null && !rewardsAvailedList!!.get(
                                position
                            ).REWARDOFFER.OFFERPRICE.equals("")
                        ) {
                            voucher_discounted_actual_price_amt.text = Constants.fromAppHtml(
                                resources.getString(
                                    R.string.rewards_price_txt,rewardsAvailedList!!.get(position).REWARDOFFER.CURRENCYTYPE,
                                    rewardsAvailedList!!.get(position).REWARDOFFER.OFFERPRICE
                                )
                            )
                        }
                    }

                    // The coupon row is hidden when there is no code. The validity text has no
                    // else branch, so it keeps its layout text when OFFEREXPIRESIN is empty.
                    if(rewardsAvailedList!!.get(position).COUPONCODE != null && !rewardsAvailedList!!.get(position).COUPONCODE.equals(""))
                        coupon_txt.text = Constants.fromAppHtml(
                            resources.getString(
                                R.string.rewards_coupon_txt,rewardsAvailedList!!.get(position).COUPONCODE
                                ))
                    else
                        coupon_txt.visibility = View.GONE

                    if(rewardsAvailedList!!.get(position).REWARDOFFER != null) {
                        if (rewardsAvailedList!!.get(position).REWARDOFFER.OFFEREXPIRESIN != null && !rewardsAvailedList!!.get(
                                position
                            ).REWARDOFFER.OFFEREXPIRESIN.equals("")
                        )
                            coupon_validity.text = Constants.fromAppHtml(
                                rewardsAvailedList!!.get(position).REWARDOFFER.OFFEREXPIRESIN
                            )
                    }

                    // A non-empty number both shows the call-to-claim row and enables onClick's
                    // dial action through tollfree_contact.
                    if(rewardsAvailedList!!.get(position).TOLLFREENO != null && !rewardsAvailedList!!.get(position).TOLLFREENO.equals("")) {
                        call_to_claim_lay.visibility = View.VISIBLE
                        tollfree_contact = rewardsAvailedList!!.get(position).TOLLFREENO
                        call_to_claim_cta.text = Constants.fromAppHtml(
                            resources.getString(
                                R.string.rewards_call_to_claim, rewardsAvailedList!!.get(position).TOLLFREENO,
                            )
                        )
                    }
                    else
                        call_to_claim_lay.visibility = View.GONE

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                // Decodes the same way as the voucher branch, but into RewardItem, the type that
                // every later offer-mode method reads.
                if (intent != null && intent.getStringExtra("RewardsOfferlist") != null && intent.getStringExtra("RewardsOfferlist") != "") {
                    val RewardsOfferlist = intent.getStringExtra("RewardsOfferlist")
                    position = Integer.parseInt(intent.getStringExtra("position")!!)
                    rewardOfferImage = intent.getStringExtra("RewardsOfferImage")
                    rewardLandingType = intent.getStringExtra("RewardsLandingType")

                    val g = Gson()
                    val type = object : TypeToken<List<RewardItem>>() {

                            }.type
                    rewardsOfferList = g.fromJson(RewardsOfferlist, type)
                }
                if (rewardsOfferList != null && rewardsOfferList!!.size > 0) {
                    discount_scroll_view_lay.visibility = View.GONE
                    offer_scroll_view_lay.visibility = View.VISIBLE

                    offer_dis_voucher_lay.visibility = View.GONE
                    offer_details_lay.visibility = View.VISIBLE

                    // The banner or logo is loaded only when the item has a non-empty reward id.
                    if (rewardsOfferList!!.get(position).REWARDID != null && !rewardsOfferList!!.get(position).REWARDID.equals("")){
                        setRewardBackImage()
                    }

                    if (rewardsOfferList!!.get(position).REWARDOFFER.REWARDOFFERTITLE1 != null && !rewardsOfferList!!.get(
                            position
                        ).REWARDOFFER.REWARDOFFERTITLE1.equals("")
                    ) {
                        offer_benefits_title.text = Constants.fromAppHtml(rewardsOfferList!!.get(position).REWARDOFFER.REWARDOFFERTITLE1)
                    }

                    if (rewardsOfferList!!.get(position).REWARDOFFER.REWARDOFFERTITLE2 != null && !rewardsOfferList!!.get(
                            position
                        ).REWARDOFFER.REWARDOFFERTITLE2.equals("")
                    ) {
                        offer_benefits_title_1.text = Constants.fromAppHtml(rewardsOfferList!!.get(position).REWARDOFFER.REWARDOFFERTITLE2)
                    }

                    if (rewardsOfferList!!.get(position).REWARDOFFER.REWARDOFFERTITLE3 != null && !rewardsOfferList!!.get(
                            position
                        ).REWARDOFFER.REWARDOFFERTITLE3.equals("")
                    ) {
                        offer_benefits_title_2.text = Constants.fromAppHtml(rewardsOfferList!!.get(position).REWARDOFFER.REWARDOFFERTITLE3)
                    } else
                        offer_benefits_title_2.visibility = View.GONE

                    // Bullet benefits are built for every reward id except "3". That id instead
                    // uses REWARDBENEFITS as the heading of its checkbox list below.
                    if (rewardsOfferList!!.get(position).REWARDOFFER.REWARDBENEFITS != null && !rewardsOfferList!!.get(
                            position
                        ).REWARDOFFER.REWARDBENEFITS.equals("") && rewardsOfferList!!.get(
                            position
                        ).REWARDID != null && !rewardsOfferList!!.get(position).REWARDID.equals(
                            "3"
                        )
                    ) {
                        // Shows the bullet list and hides the checkbox list for ordinary rewards.
                        nested_offer_benefits_details.visibility = View.VISIBLE
                        nested_assisted_benefits_details.visibility = View.GONE
                        val bennefitslist =
                            rewardsOfferList!!.get(position).REWARDOFFER.REWARDBENEFITS.split("~")
                                .dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        generatebenefitstext(bennefitslist, offer_benefits_details)
                    }

                    if (rewardsOfferList!!.get(position).REWARDID != null && !rewardsOfferList!!.get(
                            position
                        ).REWARDID.equals("") && rewardsOfferList!!.get(position).REWARDID.equals(
                            "3"
                        )
                    ) {
                        // Reward id "3" is priced per selected package. It shows one checkbox row
                        // for each "~"-separated entry of REWARDBENEFITPKGLIST, with the price at
                        // the same index of ACTUALPRICE beside it.
                        wedding_assist_check_lay.visibility = View.VISIBLE
                        wedding_assist_title_txt.visibility = View.VISIBLE
                        if (rewardsOfferList!!.get(position).REWARDOFFER.REWARDBENEFITS != null && !rewardsOfferList!!.get(
                                position
                            ).REWARDOFFER.REWARDBENEFITS.equals("")
                        )
                            wedding_assist_title_txt.text = rewardsOfferList!!.get(position).REWARDOFFER.REWARDBENEFITS

                        // Called before any row exists. With check-all unticked, all three totals
                        // therefore come out as 0, and ticking rows later recomputes them.
                        setofferpriceforassisted()

                        nested_offer_benefits_details.visibility = View.GONE
                        nested_assisted_benefits_details.visibility = View.VISIBLE
                        // The divider is hidden only for the checkbox layout.
                        divider.visibility = View.GONE

                        val benefitspkglist =
                            rewardsOfferList!!.get(position).REWARDOFFER.REWARDBENEFITPKGLIST
                        val benfits_actual_amount =
                            rewardsOfferList!!.get(position).REWARDOFFER.ACTUALPRICE

                        val benefitarr = benefitspkglist.split("~").dropLastWhile { it.isEmpty() }
                        // Unlike benefitarr, this list keeps trailing empty entries, and it is
                        // indexed by benefitarr's indices. ACTUALPRICE therefore needs at least as
                        // many entries as the package list; otherwise the loop throws and the rest
                        // of this branch is skipped.
                        val rewardspkgactualamount = benfits_actual_amount.split("~")

                        // Builds one horizontal row per package: a checkbox holding the package
                        // text, followed by a right-aligned price.
                        for (i in benefitarr.indices) {
                            val card_data = benefitarr[i]
                            val linearLayout = LinearLayout(this)
                            val layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            linearLayout.layoutParams = layoutParams
                            linearLayout.orientation = LinearLayout.HORIZONTAL

                            val card_checkbox = AppCompatCheckBox(this)
                            card_checkbox.text = Constants.fromAppHtml(card_data)
                            card_checkbox.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                            // the checkbox id is its index in the "~"-separated price lists
                            card_checkbox.id = i
                            linearLayout.addView(card_checkbox)
                            // Any row change first unticks check-all and updates checkeditems. It
                            // ticks check-all again only when nothing is left ticked, so unticking
                            // the last row falls back to bundle pricing. In either case the totals
                            // are recomputed.
                            card_checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                                assistance_checkall.isChecked = false
                                if (isChecked)
                                    checkeditems.add(buttonView.id.toString())
                                else
                                    checkeditems.remove(buttonView.id.toString())

                                if(checkeditems.size == 0)
                                    assistance_checkall.isChecked = true
                                else
                                    assistance_checkall.isChecked = false

                                setofferpriceforassisted()
                            }

                            val card_price = TextView(this)
                            val card_price_params = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            card_price.layoutParams = card_price_params
                            // Shows the currency and this row's actual price. For example,
                            // currency "INR" with ACTUALPRICE "1000~2000" gives "INR 1000" on row
                            // 0.
                            card_price.text = Constants.fromAppHtml(rewardsOfferList!!.get(position).REWARDOFFER.CURRENCYTYPE+" "+rewardspkgactualamount[i])
                            card_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                            card_price.setTextColor(resources.getColor(R.color.mat_font_title));
                            card_price.gravity = Gravity.END

                            linearLayout.addView(card_price)
                            // Rows are added to assisted_benefits_details in index order. This is
                            // what lets setofferpriceforassisted and the check-all listener treat
                            // the child index as the checkbox id.
                            assisted_benefits_details.addView(linearLayout)
                        }

                    }

                    // For reward id "3" only the labels are shown here. Its amount texts were
                    // already set by setofferpriceforassisted, and the != "3" guards keep them
                    // from being replaced.
                    if (rewardsOfferList!!.get(position).REWARDOFFER.ACTUALPRICE != null && !rewardsOfferList!!.get(
                            position
                        ).REWARDOFFER.ACTUALPRICE.equals("")
                    ) {
                        offer_benefits_actual_price.visibility = View.VISIBLE
                        offer_benefits_actual_price_amt.visibility = View.VISIBLE
                        if(!rewardsOfferList!!.get(position).REWARDID.equals("3")) {
                            offer_benefits_actual_price_amt.text = Constants.fromAppHtml(
                                resources.getString(
                                    R.string.rewards_price_txt,
                                    rewardsOfferList!!.get(position).REWARDOFFER.CURRENCYTYPE,
                                    rewardsOfferList!!.get(position).REWARDOFFER.ACTUALPRICE,
                                )
                            )
                        }
                    } else {
                        offer_benefits_actual_price_amt.visibility = View.GONE
                        offer_benefits_actual_price.visibility = View.GONE
                    }

                    if (rewardsOfferList!!.get(position).REWARDOFFER.ALREADYPAID != null && !rewardsOfferList!!.get(
                            position
                        ).REWARDOFFER.ALREADYPAID.equals("")
                    ) {
                        offer_benefits_already_paid.visibility = View.VISIBLE
                        offer_benefits_already_paid_amt.visibility = View.VISIBLE
                        offer_benefits_already_paid_amt.text = Constants.fromAppHtml(
                            resources.getString(
                                R.string.rewards_price_txt,
                                rewardsOfferList!!.get(position).REWARDOFFER.CURRENCYTYPE,
                                rewardsOfferList!!.get(position).REWARDOFFER.ALREADYPAID,
                            )
                        )
                    } else {
                        offer_benefits_already_paid.visibility = View.GONE
                        offer_benefits_already_paid_amt.visibility = View.GONE
                    }

                    if (rewardsOfferList!!.get(position).REWARDOFFER.REWARDDISCOUNT != null && !rewardsOfferList!!.get(
                            position
                        ).REWARDOFFER.REWARDDISCOUNT.equals("")
                    ) {
                        offer_benefits_dis_points.visibility = View.VISIBLE
                        offer_benefits_dis_points_amt.visibility = View.VISIBLE
                        // The discount amount goes through getCurrencyText, so it reads with "- "
                        // before the currency, unlike the actual and offer prices.
                        offer_benefits_dis_points.text = Constants.fromAppHtml(rewardsOfferList!!.get(position).REWARDOFFER.REWARDDISCOUNT)
                        if(!rewardsOfferList!!.get(position).REWARDID.equals("3")) {
                            offer_benefits_dis_points_amt.text = Constants.fromAppHtml(
                                resources.getString(
                                    R.string.rewards_price_txt,
                                    getCurrencyText(rewardsOfferList!!.get(position).REWARDOFFER.CURRENCYTYPE),
                                    rewardsOfferList!!.get(position).REWARDOFFER.REWARDBENEFITPRICE,
                                )
                            )
                        }
                    } else {
                        offer_benefits_dis_points.visibility = View.GONE
                        offer_benefits_dis_points_amt.visibility = View.GONE
                    }

                    if (rewardsOfferList!!.get(position).REWARDOFFER.OFFERPRICE != null && !rewardsOfferList!!.get(
                            position
                        ).REWARDOFFER.OFFERPRICE.equals("")
                    ) {
                        offer_benefits_offer_price.visibility = View.VISIBLE
                        offer_benefits_offer_price_amt.visibility = View.VISIBLE
                        if(!rewardsOfferList!!.get(position).REWARDID.equals("3")) {
                            offer_benefits_offer_price_amt.text = Constants.fromAppHtml(
                                resources.getString(
                                    R.string.rewards_price_txt,
                                    rewardsOfferList!!.get(position).REWARDOFFER.CURRENCYTYPE,
                                    rewardsOfferList!!.get(position).REWARDOFFER.OFFERPRICE,
                                )
                            )
                        }
                    } else {
                        offer_benefits_offer_price.visibility = View.GONE
                        offer_benefits_offer_price_amt.visibility = View.GONE
                    }

                    if (rewardsOfferList!!.get(position).REWARDOFFER.OFFEREXPIRESIN != null && !rewardsOfferList!!.get(
                            position
                        ).REWARDOFFER.OFFEREXPIRESIN.equals("")
                    ) {
                        offer_benefits_expires.visibility = View.VISIBLE
                        // With TIMERFLAG "1", OFFEREXPIRESIN must be a whole number of days. "5"
                        // shows the days string with 5, while "1" or "0" shows the expires-today
                        // string. A non-numeric value throws and skips the remaining setup,
                        // including the tracking call. Without the flag, the value is shown as
                        // HTML text unchanged.
                        if(rewardsOfferList!!.get(position).REWARDOFFER.TIMERFLAG != null
                            && rewardsOfferList!!.get(position).REWARDOFFER.TIMERFLAG.equals("1")) {
                            val offer_expire_days = Integer.parseInt(rewardsOfferList!!.get(position).REWARDOFFER.OFFEREXPIRESIN)
                            if(offer_expire_days < 2)
                                offer_benefits_expires.text = resources.getString(
                                    R.string.rewards_offer_expires_today,
                                )
                            else
                                offer_benefits_expires.text = resources.getString(
                                    R.string.rewards_offer_expires_txt,
                                    offer_expire_days,
                                )
                        }
                        else
                            offer_benefits_expires.text = Constants.fromAppHtml(rewardsOfferList!!.get(position).REWARDOFFER.OFFEREXPIRESIN)
                    } else
                        offer_benefits_expires.visibility = View.GONE

                    // Records a view event for this offer, labelled by its reward id.
                    trackGA(rewardsOfferList!!.get(position).REWARDID,"Coupon-Click")

                }
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Request code 1111 is the one callpaymentoptions uses to launch PaymentOptions.
     * Rewards_Txn_Status is reset to false just before that launch. This screen therefore finishes
     * with result 1 only if the flag was set to true while PaymentOptions was open; otherwise the
     * detail stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1111) {
            try {
                if (AppState.getInstance().Rewards_Txn_Status) {
                    setResult(1)
                    finish()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Finishes and plays the same slide animation as the back arrow.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
    }

    /**
     * Every registered view routes here. Any exception is swallowed, including the one from a null
     * offer list in voucher mode, and in that case the tap has no effect.
     */
    override fun onClick(v: View) {
        try {
            when (v.id) {
                R.id.backarrowimg -> {
                    finish()
                    overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
                }

                // REWARDLANDINGTYPE picks the redemption route. "2" requests the deal directly,
                // with a selection for reward id "3". "1" goes to payment. Any other value
                // requests the deal directly without a sub-id.
                R.id.get_deal_lay -> {
                    if (rewardsOfferList!!.get(position).REWARDOFFER.REWARDLANDINGTYPE != null && rewardsOfferList!!.get(position).REWARDOFFER.REWARDLANDINGTYPE.equals("2")) {
                        if (rewardsOfferList!!.get(position).REWARDID != null && rewardsOfferList!!.get(
                                position
                            ).REWARDID.equals("3")
                        ) {
                            // Requires either check-all or at least one ticked row; otherwise the
                            // assist_wedding_toast message is shown and nothing is sent.
                            if (assistance_checkall.isChecked || checkeditems.size != 0) {
                                reward_subid = "99"
                                if(!assistance_checkall.isChecked) {
                                    // The list goes through a HashSet to drop duplicate indexes
                                    // before joining, and the join order then follows the set's
                                    // iteration order. With rows 0 and 2 ticked, the sub-id holds
                                    // "0" and "2" separated by "#".
                                    val sethediteams = HashSet(checkeditems)

                                    checkeditems.clear()

                                    checkeditems.addAll(sethediteams)

                                    reward_subid = TextUtils.join("#", checkeditems)
                                }

                                // REWARDDISPOINTS must parse as an integer. The required points
                                // are stored in AppState.AvailingRewardPoints whether or not the
                                // check below passes.
                                val requiredpoints = Integer.parseInt(rewardsOfferList!!.get(position).REWARDOFFER.REWARDDISPOINTS)

                                AppState.getInstance().AvailingRewardPoints = requiredpoints

                                // The points check shared by every route. Required 500 with a
                                // total of 800 passes; a total of 300 fails with a toast. A
                                // required value of 0 always fails, because it must be greater
                                // than zero.
                                if(requiredpoints > 0 && AppState.getInstance().TotalRewardPoints > 0 && AppState.getInstance().TotalRewardPoints >= requiredpoints)
                                    getOfferbenefitsdeal(position,rewardsOfferList,reward_subid)
                                else
                                    Toast.makeText(this,resources.getString(R.string.rewards_no_total_points),Toast.LENGTH_SHORT).show()

                            } else {
                                Toast.makeText(
                                    this,
                                    resources.getString(R.string.assist_wedding_toast),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        } else {

                            // Non-"3" rewards on landing type "2" need no selection and send no
                            // sub-id.
                            val requiredpoints = Integer.parseInt(rewardsOfferList!!.get(position).REWARDOFFER.REWARDDISPOINTS)

                            AppState.getInstance().AvailingRewardPoints = requiredpoints

                            if(requiredpoints > 0 && AppState.getInstance().TotalRewardPoints > 0 && AppState.getInstance().TotalRewardPoints >= requiredpoints)
                                getOfferbenefitsdeal(position, rewardsOfferList)
                            else
                                Toast.makeText(this,resources.getString(R.string.rewards_no_total_points),Toast.LENGTH_SHORT).show()

                        }
                    } else if (rewardsOfferList!!.get(position).REWARDOFFER.REWARDLANDINGTYPE != null && rewardsOfferList!!.get(
                            position
                        ).REWARDOFFER.REWARDLANDINGTYPE.equals("1")
                    ) {

                        // The reward id is stored in PaymentConfig before any check, so it is set
                        // even when the tap ends in a toast.
                        PaymentConfig.rewardId = Integer.parseInt(rewardsOfferList!!.get(position).REWARDID)

                        val requiredpoints =
                            Integer.parseInt(rewardsOfferList!!.get(position).REWARDOFFER.REWARDDISPOINTS)

                        AppState.getInstance().AvailingRewardPoints = requiredpoints

                        // An empty OFFERPRICE counts as 0, which ends in the error121 toast
                        // instead of payment.
                        val offerprice = if(!(rewardsOfferList!!.get(position).REWARDOFFER.OFFERPRICE).equals("")) Integer.parseInt(rewardsOfferList!!.get(position).REWARDOFFER.OFFERPRICE) else 0

                        if(offerprice > 0) {
                            if (requiredpoints > 0 && AppState.getInstance().TotalRewardPoints > 0 && AppState.getInstance().TotalRewardPoints >= requiredpoints) {
                                // A pay URL opens the payment web view directly. Without one, the
                                // payment packages are fetched first and the flow continues in
                                // onReceiveResult.
                                if (rewardsOfferList!!.get(position).REWARDSPAYURL != null && !rewardsOfferList!!.get(
                                        position
                                    ).REWARDSPAYURL.equals("")
                                ) {
                                    val intent = Intent(
                                        applicationContext,
                                        PaymentWebViewActivity::class.java
                                    )
                                    intent.putExtra(
                                        Constants.KEY_WEBAPPS_PAGE_VIEW,
                                        Constants.KEY_WEBAPPS_PAGE_PAYMENT
                                    )
                                    intent.putExtra(
                                        Constants.KEY_WEBAPPS_WEBVIEW_URL,
                                        rewardsOfferList!!.get(position).REWARDSPAYURL
                                    )
                                    startActivity(intent)
                                } else
                                    callmobpaymentpackages()
                            } else
                                Toast.makeText(
                                    this,
                                    resources.getString(R.string.rewards_no_total_points),
                                    Toast.LENGTH_SHORT
                                ).show()
                        }
                        else
                            Toast.makeText(
                                this,
                                resources.getString(R.string.error121),
                                Toast.LENGTH_SHORT
                            ).show()

                    } else {
                        // Landing types other than "1" and "2", including a null one, take this
                        // direct-request path.
                        val requiredpoints =
                            Integer.parseInt(rewardsOfferList!!.get(position).REWARDOFFER.REWARDDISPOINTS)

                        AppState.getInstance().AvailingRewardPoints = requiredpoints

                        if (requiredpoints > 0 && AppState.getInstance().TotalRewardPoints > 0 && AppState.getInstance().TotalRewardPoints >= requiredpoints)
                            getOfferbenefitsdeal(position, rewardsOfferList)
                        else
                            Toast.makeText(
                                this,
                                resources.getString(R.string.rewards_no_total_points),
                                Toast.LENGTH_SHORT
                            ).show()
                    }
                    // Tracked after every route, including those that end in a toast.
                    trackGA(rewardsOfferList!!.get(position).REWARDID,"GetThisDeal-Click")
                }

                R.id.call_to_claim_cta -> {
                    // ACTION_DIAL opens the dialer with the trimmed number filled in; the user
                    // still places the call.
                    if(tollfree_contact != null && tollfree_contact != "") {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.setData(Uri.parse("tel:" + tollfree_contact.trim()))
                        startActivity(intent)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Hides the loading dialog first, then handles the reply by request code. A null response does
     * nothing further. Any exception while reading the reply is swallowed, so a failed parse
     * leaves the screen as it is.
     */
    override fun onReceiveResult(requestCode: Int, response: Response<*>?, errMessage: String?) {
        try {
            if (progress != null && progress!!.isShowing)
                progress!!.cancel()
            if (response != null) {
                when (requestCode) {
                    1111 -> {
                        // The reply is kept both parsed and as JSON; callpaymentoptions passes the
                        // JSON on to PaymentOptions.
                        payment_parser = ApiClient
                            .parseResponseBody(response, PackageResponse::class.java) as PackageResponse?

                        jsonInString = ApiClient.buildGson().toJson( payment_parser )
                        val psc = payment_parser
                        if (psc != null) {
                            // Only RESPONSECODE 1 together with ERRCODE 0 continues; any other
                            // reply just leaves the dialog closed.
                            if (psc.RESPONSECODE == 1) {
                                if (psc.ERRCODE == 0) {
                                    PreferenceStore.getInstance();
                                    // A stored payment count, when present, becomes the payment
                                    // prefix "R" followed by that value, so "3" gives "R3".
                                    val NoOfPaymentfailure =
                                        PreferenceStore.getValue("", "NUMBEROFPAYMENTS") as String?
                                    if (null != psc.GAMOOGATAG && !psc.GAMOOGATAG.equals(
                                            "", ignoreCase = true
                                        )
                                    ) {
                                        PaymentConfig.gamoogaTag = payment_parser!!.GAMOOGATAG
                                    }

                                    if (null != NoOfPaymentfailure && !NoOfPaymentfailure.equals(
                                            "", ignoreCase = true
                                        )
                                    ) {
                                        PaymentConfig.paymentPrefix = "R$NoOfPaymentfailure"
                                    }

                                    // Uses the member's country code from AppState, defaulting to
                                    // "IN" when it is null or empty.
                                    PaymentConfig.countryCode =
                                        if (null != AppState.getInstance().CN && "" != AppState.getInstance().CN) {
                                            AppState.getInstance().CN
                                        } else {
                                            "IN"
                                        }
                                    PaymentConfig.recurringEnabled = psc.RECURRINGENABLE
                                    PaymentConfig.razorpayUpiFlag = psc.RAZORPAYUPI

                                    PaymentConfig.twinPackTitle = psc.TWINPACKTITLE
                                    PaymentConfig.paymentNumber = psc.PKGCURRENCY
                                    AppState.getInstance().paypalflag =
                                        psc.PAYPALENABLE
                                    PaymentConfig.curatedFlag = psc.CURATEDFLAG
                                    // Mobile number and email are each passed through
                                    // Constants.getEncryptText before being stored in preferences.
                                    if (null != psc.MOBILENO) {
                                        PreferenceStore.getInstance()
                                        PreferenceStore.putValue(
                                            "Mem_Mobile", Constants.getEncryptText(
                                                payment_parser!!.MOBILENO
                                            )
                                        )
                                    }

                                    if (null != psc.EMAILID) {
                                        PreferenceStore.getInstance()
                                        PreferenceStore.putValue(
                                            "Mem_Email", Constants.getEncryptText(
                                                payment_parser!!.EMAILID
                                            )
                                        )
                                    }
                                    AppState.getInstance().removal_flag = psc.REMOVALFLAG

                                    // The helpline prefers PHONENO1 and falls back to PHONENO2.
                                    // When both are missing, the earlier value in PaymentConfig
                                    // stays.
                                    val paymentHelpline = psc.PAYMENTHELPLINE
                                    if (null != paymentHelpline.PHONENO1) {
                                        PaymentConfig.helplinePhone = paymentHelpline.PHONENO1
                                    } else if (null != paymentHelpline.PHONENO2) {
                                        PaymentConfig.helplinePhone = paymentHelpline.PHONENO2
                                    }

                                    if (null != psc.CITRUSPAY) {
                                        PaymentConfig.wapRegionalFlag = psc.CITRUSPAY.WAPREGIONALFLAG
                                    }
                                    // The disabled net-banking list is split only when it contains
                                    // "~". A single entry without "~" leaves the
                                    // ChooseUpgradePackages static list unchanged.
                                    if (null != psc.CITRUSPAY && null != psc.CITRUSPAY.DISABLENETBANKINGLIST && psc.CITRUSPAY.DISABLENETBANKINGLIST.contains("~")) {
                                        ChooseUpgradePackages.NON_BANK_CITRUS =
                                            psc.CITRUSPAY.DISABLENETBANKINGLIST.split("~")
                                                .dropLastWhile { it.isEmpty() }
                                                .toTypedArray()
                                    }
                                    // The per-card statuses come from the first entry of the
                                    // credit-card and debit-card lists. An empty list throws here
                                    // and, through the catch, skips callpaymentoptions.
                                    if (null != psc.CITRUSPAY) {
                                        PaymentConfig.citrusGatewayStatus =
                                            psc.CITRUSPAY.CITRUSPAYGATEWAYSTATUS
                                        PaymentConfig.citrusDebitCardStatus =
                                            psc.CITRUSPAY.CITRUSPAYDEBITCARDSTATUS
                                        PaymentConfig.citrusCreditCardStatus =
                                            psc.CITRUSPAY.CITRUSPAYCREDITCARDSTATUS
                                        PaymentConfig.citrusNetBankingStatus =
                                            psc.CITRUSPAY.CITRUSPAYNETBANKINGSTATUS
                                        PaymentConfig.juspayCreditStatus =
                                            psc.CITRUSPAY.JUSPAYCREDITCARDSTATUS
                                        PaymentConfig.juspayDebitStatus =
                                            psc.CITRUSPAY.JUSPAYDEBITCARDSTATUS



                                        PaymentConfig.mastercardCreditStatus =
                                            psc.CITRUSPAY.CITRUSPAYCREDITCARDLIST[0].MASTERCARDSTATUS
                                        PaymentConfig.visaCreditStatus =
                                            psc.CITRUSPAY.CITRUSPAYCREDITCARDLIST[0].VISACARDSTATUS
                                        PaymentConfig.mastercardoCreditStatus =
                                            psc.CITRUSPAY.CITRUSPAYCREDITCARDLIST[0].MASTEROCARDSTATUS
                                        PaymentConfig.amexCreditStatus =
                                            psc.CITRUSPAY.CITRUSPAYCREDITCARDLIST[0].AMEXCARDSTATUS
                                        PaymentConfig.discoverCreditStatus =
                                            psc.CITRUSPAY.CITRUSPAYCREDITCARDLIST[0].DISCOVERCARDSTATUS

                                        PaymentConfig.mastercardDebitStatus =
                                            psc.CITRUSPAY.CITRUSPAYDEBITCARDLIST[0].MASTERCARDSTATUS
                                        PaymentConfig.visaDebitStatus =
                                            psc.CITRUSPAY.CITRUSPAYDEBITCARDLIST[0].VISACARDSTATUS
                                        PaymentConfig.mastercardoDebitStatus =
                                            psc.CITRUSPAY.CITRUSPAYDEBITCARDLIST[0].MASTEROCARDSTATUS
                                        PaymentConfig.amexDebitStatus =
                                            psc.CITRUSPAY.CITRUSPAYDEBITCARDLIST[0].AMEXCARDSTATUS
                                        PaymentConfig.discoverDebitStatus =
                                            psc.CITRUSPAY.CITRUSPAYDEBITCARDLIST[0].DISCOVERCARDSTATUS
                                    }

                                    // Package id and the offer, actual and discount amounts come
                                    // from the current offer, not from the reply. Each field must
                                    // be numeric when it is non-empty.
                                    if(!rewardsOfferList!!.get(position).REWARDOFFER.UPSELID.equals(""))
                                        pkg_id = Integer.parseInt(rewardsOfferList!!.get(position).REWARDOFFER.UPSELID)
                                    if(!rewardsOfferList!!.get(position).REWARDOFFER.OFFERPRICE.equals(""))
                                        pkg_offer_amt = Integer.parseInt(rewardsOfferList!!.get(position).REWARDOFFER.OFFERPRICE)
                                    if(!rewardsOfferList!!.get(position).REWARDOFFER.ACTUALPRICE.equals(""))
                                        pkg_actual_amt = Integer.parseInt(rewardsOfferList!!.get(position).REWARDOFFER.ACTUALPRICE)
                                    if(!rewardsOfferList!!.get(position).REWARDOFFER.REWARDBENEFITPRICE.equals(""))
                                        pkg_dis_amt = Integer.parseInt(rewardsOfferList!!.get(position).REWARDOFFER.REWARDBENEFITPRICE)

                                    // Launches the payment options screen, which reports back
                                    // through onActivityResult with code 1111.
                                    callpaymentoptions(pkg_id,pkg_offer_amt,pkg_actual_amt,pkg_dis_amt)
                                }
                            }
                        }
                    }

                    // Reply to getOfferbenefitsdeal.
                    1417 -> {
                        val mResponse =
                            ApiClient.parseResponseBody(response, RewardsResponse::class.java) as RewardsResponse

                        // On success the whole reply goes back to the caller as JSON under
                        // "APIResults" inside a "REWARDRESPONSEDATA" bundle, with result 1, and
                        // the screen closes.
                        if (mResponse.RESPONSECODE == 1
                            && mResponse.ERRCODE == 0
                        ) {

                            val jsonInString = ApiClient.buildGson().toJson( mResponse )

                            val rewards_data = Bundle()
                            val resultIntent = Intent()
                            rewards_data.putString(
                                "APIResults",
                                jsonInString
                            )
                            resultIntent.putExtra("REWARDRESPONSEDATA", rewards_data);
                            setResult(1, resultIntent)

                            finish()
                        } else if (mResponse.RESPONSECODE == 2
                            && mResponse.ERRCODE == 1
                        ) {
                            // RESPONSECODE 2 with ERRCODE 1 shows the server's message when it has
                            // one; any other combination shows nothing.
                            if (null != mResponse.ERRMSG && !mResponse.ERRMSG.equals("")) {
                                Toast.makeText(this, mResponse.ERRMSG, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only closes the loading dialog. No message is shown, and the screen stays open so the user
     * can tap again.
     */
    override fun onReceiveError(requestCode: Int, errCode: String?) {
        try {
            if (progress != null && progress!!.isShowing)
                progress!!.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * Draws the layout under a transparent status bar. It requests a stable fullscreen layout and
     * clears the translucent-status flag so the transparent color applies. On Android M and later
     * it also adds the light-status-bar flag, which gives dark status-bar icons. Failures are
     * ignored.
     */
    private fun statusbartransparent() {
        try {
            val currentapiVersion = Build.VERSION.SDK_INT
            window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            window.statusBarColor = Color.TRANSPARENT
            if (currentapiVersion >= Build.VERSION_CODES.M) {
                val flags = window.decorView.systemUiVisibility
                window.decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }

        } catch (error: Exception) {
        }
    }

    companion object {
        /**
         * Sets or clears the given window flag bits: on ORs them in, off ANDs the flags with their
         * inverse. For example, flags 6 with bits 2 give 4 when off, and flags 6 with bits 1 give
         * 7 when on. The attributes are assigned back so the window applies the change.
         */
        private fun setWindowFlag(
            activity: Activity,
            bits: Int,
            on: Boolean
        ) {
            try {
                val win = activity.window
                val winParams = win.attributes
                if (on) {
                    winParams.flags = winParams.flags or bits
                } else {
                    winParams.flags = winParams.flags and bits.inv()
                }
                win.attributes = winParams
            } catch (error: Exception) {
            }
        }
    }

    /**
     * Chooses the image target and fallback by landing type, then loads the image with Glide at
     * original size. Landing type "3" targets a logo view (the voucher one when availed offers
     * were loaded) and hides the banner and all title texts. Other types target the banner and
     * hide the offer logo. A missing landing type makes the !! throw into onCreate's catch.
     */
    private fun setRewardBackImage() {
        val imgview: ImageView
        val rewardDrawabl: Int
        if (rewardLandingType!! == "3") {
            if (rewardsAvailedList != null && rewardsAvailedList!!.size > 0)
                imgview = ivAdLogo2
            else
                imgview = ivAdLogo
            reward_offer_imgview.visibility = View.GONE
            offer_benefits_title.visibility = View.GONE
            offer_benefits_title_1.visibility = View.GONE
            offer_benefits_title_2.visibility = View.GONE
            offer_dis_benefits_title.visibility = View.GONE
            offer_dis_benefits_title_1.visibility = View.GONE

            rewardDrawabl = 0
        } else {
            imgview = reward_offer_imgview
            ivAdLogo.visibility = View.GONE
            rewardDrawabl = R.drawable.rewards_photography_img
        }
        val options =
            RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        // A null or blank URL falls back to the drawable; for landing type "3" that drawable is 0.
        if (rewardOfferImage != null && rewardOfferImage!!.trim() != "")
            Glide.with(this).load(rewardOfferImage)
                .apply(options).into(imgview)
        else
            Glide.with(this).load(rewardDrawabl)
                .apply(options).into(imgview)
    }

    /**
     * Adds one row per item to container: a bullet image followed by the item rendered from HTML
     * as selectable text. An empty array adds nothing. A null container throws on the first row,
     * and the catch ends the loop.
     */
    private fun generatebenefitstext(list: Array<String>, container: LinearLayout?) {
        try {
            if (list.isNotEmpty()) {
                for (item in list) {
                    val linearLayout = LinearLayout(this)
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Vertical padding spaces the rows apart; the bullet gets top and end margins
                    // so it lines up with the text.
                    linearLayout.setPadding(0, resources.getDimensionPixelSize(R.dimen._4sdp), 0, resources.getDimensionPixelSize(R.dimen._4sdp))
                    linearLayout.layoutParams = layoutParams
                    linearLayout.orientation = LinearLayout.HORIZONTAL

                    val iv_bull_param = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val iv_bull = ImageView(this)
                    iv_bull.setImageResource(R.drawable.dash_arrow_card)
                    iv_bull_param.setMargins(0,resources.getDimensionPixelSize(R.dimen._4sdp),resources.getDimensionPixelSize(R.dimen._10sdp),0);
                    iv_bull.layoutParams = iv_bull_param
                    linearLayout.addView(iv_bull)


                    val benefittxtparam = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    val benefitstxt = TextView(this)
                    benefitstxt.layoutParams = benefittxtparam
                    benefitstxt.text = Constants.fromAppHtml(item)
                    benefitstxt.setPadding(0, 0, resources.getDimensionPixelSize(R.dimen._25sdp), 0)
                    benefitstxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._13sp))
                    benefitstxt.setTextIsSelectable(true)
                    benefitstxt.setTextColor(resources.getColor(R.color.mat_font_title))
                    // Linkify runs after the HTML text is set, so plain web addresses in a benefit
                    // become tappable.
                    Linkify.addLinks(benefitstxt, Linkify.WEB_URLS)
                    linearLayout.addView(benefitstxt)
                    container!!.addView(linearLayout)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Prefixes a non-empty currency with "- ", so "INR" becomes "- INR". Null or empty input gives
     * "", which leaves the discount without a currency.
     */
    private fun getCurrencyText(Currency: String?): String {
        var strCurrency = ""
        if ((Currency != null) && (Currency != ""))
            strCurrency = "- ${Currency}"

        return strCurrency
    }

    /**
     * Posts the reward-detail request (code 1417) for the offer at position. An upsell id is sent
     * only for reward id 1, and the first subid only for reward id 3; other ids send 0 and "" in
     * those places. For example, reward 3 with subid "0#2" sends "3", "0", "0#2", and reward 1
     * with UPSELID "45" sends "1", "45", "".
     */
    private fun getOfferbenefitsdeal(position: Int, rewardsOfferList: List<RewardItem>?, vararg subid: String) {
        try {
            val reward_id = if(rewardsOfferList != null && rewardsOfferList.isNotEmpty()) Integer.parseInt(rewardsOfferList[position].REWARDID) else 0
            val upsell_id = if(rewardsOfferList != null && rewardsOfferList.isNotEmpty()) {
                if(reward_id == 1)
                    Integer.parseInt(rewardsOfferList[position].REWARDOFFER.UPSELID)
                else
                    0
            } else 0
            var rew_subid = ""
            // The vararg is empty when called from the non-"3" paths, so rew_subid stays "" there.
            if(subid != null && subid.isNotEmpty()) {
                if(subid[0] != "") {
                    if(reward_id == 3)
                        rew_subid = subid[0]
                }
            }
            // Without network nothing is sent and no message appears. Otherwise the dialog is made
            // non-cancelable, so it stays up until onReceiveResult or onReceiveError closes it.
            if (Config.getInstance().isNetworkAvailable()) {
                if (progress != null) {
                    loadingDialog.messageView.setText(getString(R.string.app_loading))
                    progress?.show()
                    progress?.setCancelable(false)
                }
                // The header value joins the member id and the app version code with "~".
                val Call = RetroApiCall.getRewardDetail(
                    AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE,
                    RequestParamsBuilder().buildRequestParams(
                        "REWARDS_DETAIL",
                        *arrayOf(reward_id.toString(),upsell_id.toString(),rew_subid)
                    )
                )
                ApiClient.getInstance().enqueueRequest(Call, mListener, 1417)
                // The call is also added to ApiClient.pendingCalls; the payment-package request
                // does not do this.
                ApiClient.pendingCalls.add(Call)
            }
        }catch (e: Exception){}
    }

    /**
     * Fills the actual, discount and payable amounts for reward id "3". With check-all unticked it
     * sums, for each ticked row i, the i-th "~" entry of ACTUALPRICE, REWARDBENEFITPRICE and
     * OFFERPRICE. With check-all ticked it takes the bundle values from REWARDOVERALLBENEFIT
     * instead.
     */
    private fun setofferpriceforassisted() {
        try {
            if(!assistance_checkall.isChecked) {
                var iteration_count = 0
                var total_actualamt = 0
                var total_disamt = 0
                var total_payableamt = 0

                for(i in 0..<assisted_benefits_details.childCount)
                {
                    val card: AppCompatCheckBox? = (assisted_benefits_details.getChildAt(i)).findViewById(i)

                    // For example, ACTUALPRICE "1000~2000~3000", REWARDBENEFITPRICE "100~200~300"
                    // and OFFERPRICE "900~1800~2700" with rows 0 and 2 ticked give 4000, 400 and
                    // 3600. iteration_count always equals i, since it starts at 0 and rises once
                    // per row.
                    val reward_pkg_actualamt = rewardsOfferList!!.get(position).REWARDOFFER.ACTUALPRICE.split("~")
                    val reward_pkg_disamt = rewardsOfferList!!.get(position).REWARDOFFER.REWARDBENEFITPRICE.split("~")
                    val reward_pkg_payableamt = rewardsOfferList!!.get(position).REWARDOFFER.OFFERPRICE.split("~")

                    if (card != null && card.isChecked)
                    {
                        // An index beyond a list's length, or a non-numeric entry, throws here.
                        // The catch then leaves all three amount texts unchanged.
                        total_actualamt = total_actualamt.plus(Integer.parseInt(reward_pkg_actualamt[iteration_count]))
                        total_disamt = total_disamt.plus(Integer.parseInt(reward_pkg_disamt[iteration_count]))
                        total_payableamt = total_payableamt.plus(Integer.parseInt(reward_pkg_payableamt[iteration_count]))
                    }
                    iteration_count = iteration_count.plus(1)
                }
                offer_benefits_actual_price_amt.text = Constants.fromAppHtml(
                    resources.getString(
                        R.string.rewards_price_txt,rewardsOfferList!!.get(position).REWARDOFFER.CURRENCYTYPE,
                        total_actualamt.toString()
                    )
                )
                offer_benefits_dis_points_amt.text = Constants.fromAppHtml(
                    resources.getString(
                        R.string.rewards_price_txt,getCurrencyText(rewardsOfferList!!.get(position).REWARDOFFER.CURRENCYTYPE),
                        total_disamt.toString()
                    )
                )
                offer_benefits_offer_price_amt.text = Constants.fromAppHtml(
                    resources.getString(
                        R.string.rewards_price_txt,rewardsOfferList!!.get(position).REWARDOFFER.CURRENCYTYPE,
                        total_payableamt.toString()
                    )
                )
            }
            else {
                // REWARDOVERALLBENEFIT is read by position. Entry 0 is the check-all label text;
                // entries 1 to 3 are the bundle's actual, discount and payable amounts. Fewer than
                // four entries throws, and the catch leaves the texts as they were.
                val assisted_actual_amt = rewardsOfferList!!.get(position).REWARDOFFER.REWARDOVERALLBENEFIT.split("~")

                assistance_checkall.text = Constants.fromAppHtml(
                    assisted_actual_amt[0]+resources.getString(
                        R.string.rewards_price_txt,rewardsOfferList!!.get(position).REWARDOFFER.CURRENCYTYPE,
                        assisted_actual_amt[1])
                )

                offer_benefits_actual_price_amt.text = Constants.fromAppHtml(
                    resources.getString(
                        R.string.rewards_price_txt,rewardsOfferList!!.get(position).REWARDOFFER.CURRENCYTYPE,
                        assisted_actual_amt[1]
                    )
                )
                offer_benefits_dis_points_amt.text = Constants.fromAppHtml(
                    resources.getString(
                        R.string.rewards_price_txt,getCurrencyText(rewardsOfferList!!.get(position).REWARDOFFER.CURRENCYTYPE),
                        assisted_actual_amt[2]
                    )
                )

                offer_benefits_offer_price_amt.text = Constants.fromAppHtml(
                    resources.getString(
                        R.string.rewards_price_txt,rewardsOfferList!!.get(position).REWARDOFFER.CURRENCYTYPE,
                        assisted_actual_amt[3]
                    )
                )

            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sends one analytics event whose label is chosen by reward id "1" to "12". Any other id, null
     * or empty, sends nothing. action names the tap that triggered the event.
     */
    private fun trackGA(rewardid : String?, action : String) {
        try {
            if((rewardid != null) && (rewardid != "")) {
                when (rewardid) {
                    "1" -> {
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "Upsell",action)
                    }

                    "2" -> {
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "ProfileHighlighter",action)
                    }

                    "3" -> {
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "CustomWeddingAssist",action)
                    }

                    "4" -> {
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "PhotoPack-ProfilePic",action)
                    }

                    "5" -> {
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "PhotoPack-SingleEvent",action)
                    }

                    "6" -> {
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "PhotoPack-PhotoOnly",action)
                    }

                    "7" -> {
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "PhotoPack-VideoOnly",action)
                    }

                    "8" -> {
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "PhotoPack-SingleSession",action)
                    }

                    "9" -> {
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "PhotoPack-Gold",action)
                    }

                    "10" -> {
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "PhotoPack-GoldPlus",action)
                    }

                    "11" -> {
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "PhotoPack-Platinum",action)
                    }

                    "12" -> {
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "PhotoPack-PlatinumPlus",action)
                    }

                }
            }
        }catch (e: Exception){}
    }

    /**
     * Shows the loading dialog and requests the payment packages for this rewards source (code
     * 1111); the reply continues in onReceiveResult. Without network nothing happens and no
     * message appears.
     */
    private fun callmobpaymentpackages() {
        try {
            if (Config.getInstance().isNetworkAvailable()) {
                if (progress != null) {
                    loadingDialog.messageView.setText(getString(R.string.app_loading))
                    progress?.show()
                    progress?.setCancelable(false)
                }
                val Call = RetroApiCall.getpaymentpackagesdet(
                    AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE,
                    Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1111, *arrayOf("OTHERPAYSOURCE", "REWARDS")))
                )
                ApiClient.getInstance().enqueueRequest(Call, mListener, 1111)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Opens PaymentOptions for the package. Rewards_Txn_Status is cleared first so
     * onActivityResult reacts only to a fresh success. The package id goes to preferences and
     * PaymentConfig, and the UPI flag copied from the reply is reset to 0. Package 277 gets a
     * fixed name, a currency and a string price. Any other id gets the stored JSON reply plus the
     * actual and discount prices. Every launch carries the offer price, the package id and
     * REWARDENABLE 1 under request code 1111.
     */
    private fun callpaymentoptions(id: Int, offerprice: Int, actualprice: Int, discountprice: Int) {
        try {
            AppState.getInstance().Rewards_Txn_Status = false
            PreferenceStore.getInstance()
            PreferenceStore.putValue("UpgradePackageIDForPay", id)
            PaymentConfig.packageId = id;
            PaymentConfig.razorpayUpiFlag = 0

            val i = Intent(this.applicationContext, PaymentOptions::class.java)
            if (id == 277) {
                i.putExtra("PCKGNAME", "Profile Highlighter")
                i.putExtra("PCKGCURRENCY", PaymentConfig.paymentNumber)
                i.putExtra("PCKGPRICEVALUE", offerprice.toString())
            }else{
                val bundle = Bundle()
                bundle.putString("APIResults", jsonInString)
                i.putExtra("upgrade_payment_plan", bundle);
                i.putExtra("PCKGACTUALPRICE", actualprice)
                i.putExtra("PCKGDISPRICE", discountprice)
            }
            i.putExtra("PCKGPRICE", offerprice)
            i.putExtra("PKGID", id)
            i.putExtra("REWARDENABLE", 1)
            startActivityForResult(i, 1111)
        } catch (e: Exception) {
        }
    }
}
