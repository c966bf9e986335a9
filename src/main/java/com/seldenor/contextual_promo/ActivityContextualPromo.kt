/*
 * Shows an upgrade promotion screen for another profile: it copies the profile name, id, source,
 * prime flag and phone-visibility flags from the launching intent into ContextualPromoViewModel,
 * then asks the view model for promotion content. The activity observes the view model, which
 * reports both view clicks (as a View argument) and API results (as CommonResult) through update.
 * A PAYMENT_PROMOTION result fills the heading, body, call-to-action, offer text and feature list.
 * Analytics events are sent through trackga using a fromPage code when the screen is served and
 * when its call-to-action is clicked.
 */
package com.seldenor.contextual_promo

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.ActivityContextualPromoBinding
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.upgrade.UpgradeMain

import java.util.Observable
import java.util.Observer

import storage.PreferenceStore

class ActivityContextualPromo : AppCompatActivity(), Observer, LifecycleOwner, ContextualPromoViewModel.OnReceiveErrorUpdate {

    private lateinit var mBinding: ActivityContextualPromoBinding
    private var mAdapter: AdapterContextualPromo? = null
    private var mViewModel = ContextualPromoViewModel()
    /**
     * Value of the phonehidden extra; only Y has any effect.
     */
    private var phoneno_hiden = ""
    /**
     * A status of 1 or 3 overrides a hidden phone to not protected.
     */
    private var viewphonecomstatus = ""
    /**
     * Forwarded as the source extra to UpgradeMain.
     */
    private var Source = ""
    /**
     * Fallback offer text from the MENU_PKG_OFFER preference, used when the response carries no
     * offer content.
     */
    private var offer = ""
    /**
     * Assigned only when a successful promotion response arrives.
     */
    private lateinit var listdata: ArrayList<PromoList>

    /**
     * Opens UpgradeMain with every extra of this activity's own intent plus fixed flags; the
     * extras are null-asserted, so a launch without extras throws here.
     */
    private fun gopaymentpage(memberName: String?) {
        val intent = Intent(BmAppstate.getInstance().context, UpgradeMain::class.java)
        intent.putExtra("IntermediateCall", 1)
        intent.putExtra("fromvp_phone", 1)
        intent.putExtra("source", Source)
        val extras = this.intent.extras
        extras?.putParcelable("imagebitmap", extras.getParcelable<Bitmap>("imagebitmap"))
        intent.putExtras(extras!!)
        // Put after putExtras, so this name replaces any Member_Name copied from the original
        // intent.
        intent.putExtra("Member_Name", memberName)
        startActivity(intent)
        AnalyticsManager.sendEvent(
            "UpgradePromoBanner",
            "EIPendingPromo/Listview",
            "Clicked"
        )
    }

    /**
     * Maps a fromPage code to an analytics action; codes 1 and 8 both report Viewphoneno, and any
     * other code, including an empty one, sends nothing.
     */
    private fun trackga(fromPage: String, action: String) {
        when (fromPage) {
            "1" -> AnalyticsManager.sendEvent(
                "UpgradePromoBanner",
                "Viewphoneno",
                action
            )
            "2" -> AnalyticsManager.sendEvent(
                "UpgradePromoBanner",
                "Viewhoroscope",
                action
            )
            "3" -> AnalyticsManager.sendEvent(
                "UpgradePromoBanner",
                "SendSMS",
                action
            )
            "4" -> AnalyticsManager.sendEvent(
                "UpgradePromoBanner",
                "Message",
                action
            )
            "5" -> AnalyticsManager.sendEvent(
                "UpgradePromoBanner",
                "Chat",
                action
            )
            "6" -> AnalyticsManager.sendEvent(
                "UpgradePromoBanner",
                "VideoCall",
                action
            )
            "7" -> AnalyticsManager.sendEvent(
                "UpgradePromoBanner",
                "ViewAstromatchreport",
                action
            )
            "8" -> AnalyticsManager.sendEvent(
                "UpgradePromoBanner",
                "Viewphoneno",
                action
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this@ActivityContextualPromo)
        mBinding =
            DataBindingUtil.setContentView<ActivityContextualPromoBinding>(this, R.layout.activity_contextual_promo)
        mBinding.viewModel = mViewModel
        // The activity observes the view model, the view model observes the lifecycle and the
        // error callback is registered, all before getPaymentData at the end of onCreate.
        mViewModel.addObserver(this)
        lifecycle.addObserver(mViewModel)
        mViewModel.setCallback(this)
        // Progress stays visible and content hidden until update receives a result.
        mBinding.progress.visibility = View.VISIBLE
        mBinding.parent.visibility = View.GONE
        mBinding.listview.layoutManager = LinearLayoutManager(this)
        val layoutManager = mBinding.listview.layoutManager as LinearLayoutManager
        if (intent.getStringExtra("Name") != null) {
            mViewModel.profileName = intent.getStringExtra("Name")!!
        }
        if (intent.getStringExtra("Matriid") != null) {
            mViewModel.profileid = intent.getStringExtra("Matriid")!!
        }
        val paymentdata = PreferenceStore.getInstance()
        if (PreferenceStore.getValue("MENU_PKG_OFFER") != null) {
            offer = PreferenceStore.getValue("MENU_PKG_OFFER").toString()
        }
        // fromchatupgrade takes precedence and forces code 5; otherwise a non-zero fromPage int is
        // stored as text, e.g. 3 becomes "3".
        if (intent.getBooleanExtra("fromchatupgrade", false)) {
            mViewModel.fromPage = "5"
        } else if (intent.getIntExtra("fromPage", 0) != 0) {
            mViewModel.fromPage = "" + intent.getIntExtra("fromPage", 0)
        }
        if (intent.getStringExtra("phonehidden") != null && intent.getStringExtra(
                "phonehidden"
            ) != ""
        ) {
            phoneno_hiden = intent.getStringExtra("phonehidden").toString()
        }
        if (intent.getStringExtra("viewphonecomstatus") != null && intent.getStringExtra(
                "viewphonecomstatus"
            ) != ""
        ) {
            viewphonecomstatus =
                intent.getStringExtra("viewphonecomstatus").toString()
        }
        intent.getIntExtra("Prime", 0)
        mViewModel.prime = intent.getIntExtra("Prime", 0)

        // The phone is marked protected only when phonehidden is Y and the status is neither 1 nor
        // 3: Y with status 2 gives Y, Y with status 3 gives N, and any other phonehidden value
        // leaves the view model's setting.
        if (phoneno_hiden != "" && phoneno_hiden == "Y") {
            mViewModel.phone_protected = "Y"
            if (viewphonecomstatus != "" && (viewphonecomstatus == "1" || viewphonecomstatus == "3")) {
                mViewModel.phone_protected = "N"
            }
        }
        // A missing source extra becomes an empty string, never null.
        Source =
            if (intent.getStringExtra("source") == null) "" else intent.getStringExtra(
                "source"
            )
                .toString()
        // A male member sees the female placeholder avatar and anyone else the male one; a bitmap
        // passed in the intent replaces it below.
        if (AppState.getInstance().memberGender == "M") {
            mBinding.imProfile.setImageResource(R.drawable.ic_f_avadhar_round)
        } else {
            mBinding.imProfile.setImageResource(R.drawable.ic_m_avadhar_round)
        }
        // A missing extras bundle throws on the assertion and is swallowed, leaving the
        // placeholder image.
        try {
            val extras = intent.extras
            val intentbitmap = extras!!.getParcelable<Bitmap>("imagebitmap")
            if (intentbitmap != null) {
                mBinding.imProfile.setImageBitmap(intentbitmap)
            }
        } catch (e: Exception) {
        }
        trackga(mViewModel.fromPage, "Served")
        mViewModel.getPaymentData()
    }

    /**
     * The view model calls this for both clicks and API results; the argument's type decides which
     * path runs.
     */
    override fun update(observable: Observable?, arg: Any?) {
        if (arg is View) {
            when (arg.id) {
                R.id.close -> finish()
                R.id.tvfmcnctav -> {
                    trackga(mViewModel.fromPage, "Clicked")
                    // Only a launch with frm_src equal to Chat hands UpgradeMain the original
                    // extras and member name; otherwise it gets just the source.
                    if (intent.getStringExtra("frm_src") != null && intent.getStringExtra(
                            "frm_src"
                        ) == "Chat"
                    ) {
                        gopaymentpage(mViewModel.profileName)
                    } else {
                        val intent = Intent(this, UpgradeMain::class.java)
                        intent.putExtra("source", Source)
                        startActivity(intent)
                    }
                }

            }
        } else if (arg is CommonResult) {
            try {
                // Only responseType 1 fills the screen; any other value just reveals the layout as
                // it is.
                if (arg.responseType == 1) {
                    when (arg.reqType) {
                        RequestTypeNew.PAYMENT_PROMOTION -> {
                            val paymentdata = RetroConnectNew.INSTANCE.dataConverter(
                                arg.response!!,
                                ParserContextualPromo::class.java
                            )
                            // The layout is revealed and the backdrop darkened even when the
                            // parsed response then fails the checks below.
                            mBinding.progress.visibility = View.GONE
                            mBinding.parent.visibility = View.VISIBLE
                            // ARGB black at about 70% opacity, since 0xB3 is 179 of 255.
                            mBinding.relativeparent.setBackgroundColor(Color.parseColor("#B3000000"))
                            // Content is filled only when RESPONSECODE is 1 and ERRCODE is 0;
                            // otherwise the layout stays empty.
                            if (paymentdata != null && paymentdata.RESPONSECODE == 1 && paymentdata.ERRCODE == 0) {
                                mBinding.tvConetnt.text = Constants.setNameWithBlurEffect(
                                    mViewModel.profileName,
                                    paymentdata.UPGRADE_MAIN_CONTENT,
                                    3
                                )
                                mBinding.tvHeading.text = Constants.fromAppHtml(paymentdata.HEADING_CONTENT)
                                mBinding.tvfmcnctav.text = Constants.fromAppHtml(paymentdata.CTA_CONTENT)
                                // A null or empty offer from the server falls back to the stored
                                // preference text, which may itself be empty.
                                if (paymentdata.OFFER_CONTENT != null && paymentdata.OFFER_CONTENT != "") {
                                    mBinding.tvoffers.text =
                                        Constants.fromAppHtml(paymentdata.OFFER_CONTENT)
                                } else {
                                    mBinding.tvoffers.text = Constants.fromAppHtml(offer)
                                }
                                listdata = ArrayList()
                                // A null RECORDLIST throws here; the catch below then only reveals
                                // the layout, keeping the texts already set but showing no list.
                                for (item in paymentdata.RECORDLIST!!) {
                                    listdata.add(
                                        PromoList(
                                            item.ICON,
                                            item.CONTENT,
                                            item.ICON_1
                                        )
                                    )
                                }
                                // A new adapter is built for each response, replacing any earlier
                                // list.
                                mAdapter =
                                    AdapterContextualPromo(this, listdata)
                                mBinding.listview.adapter = mAdapter
                            }
                        }
                    }
                } else {

                    mBinding.progress.visibility = View.GONE
                    mBinding.parent.visibility = View.VISIBLE
                }
            } catch (e1: Exception) {
                // Any failure while parsing or binding still hides the progress so the screen is
                // not stuck loading.
                e1.printStackTrace()
                mBinding.progress.visibility = View.GONE
                mBinding.parent.visibility = View.VISIBLE
            }
            }
        }


    /**
     * Errors from this callback are only logged; nothing here hides the progress view.
     */
    override fun updateOnreceiveError(errorCode: Int, error: String, apiurl: String) {
        Log.e("Stringrrrrrrrrr", error + "")
    }
}
