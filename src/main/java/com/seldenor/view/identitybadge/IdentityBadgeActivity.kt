/*
 * Runs the identity-badge upload screen, where the user picks a document and uploads its pages
 * through an image picker. The view model notifies this activity via java.util.Observable: a View
 * argument is a tap, and a CommonResult carries the badges status stored in mBadegStatus.
 * clickAction records the chosen document and page, then opens TrustImagePickerActivity. A local
 * "TrustBadgeImageUpload" broadcast then either asks for the back page or opens the badges tabs.
 * The receiver is registered in onCreate and must be unregistered in onDestroy.
 */
package com.seldenor.view.identitybadge

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.databinding.ActivityIdentityBadgeLayBinding
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.trustbadge.TrustBadgeTabsActivity
import com.seldenor.trustbadge.TrustImagePickerActivity
import com.seldenor.viewmodel.identitybadge.IdentityBadgeViewModel

import java.util.Observable
import java.util.Observer

import parser.BadgesResponse

class IdentityBadgeActivity : AppCompatActivity(), Observer, LifecycleOwner, SelectCertificate, IdentityBadgeViewModel.OnReceiveErrorUpdate {

    private var mDocName: String? = ""
    /**
     * Holds the page sent to the picker. The receiver later compares it case-sensitively with
     * "front", and a null value falls through to the badges screen.
     */
    private var mDocPageType: String? = ""
    /**
     * Stays empty until a CommonResult with responseType 1 arrives, and may become null if the
     * parsed response has no identity badge entry.
     */
    private var mBadegStatus: String? = ""
    lateinit var mIdentityBadgeLayBinding: ActivityIdentityBadgeLayBinding
    private lateinit var mIdentityViewModel: IdentityBadgeViewModel

    // After a front page upload the back page is requested; otherwise the badges screen opens.
    private val myReceiver = object : BroadcastReceiver() {
        // Reads mDocPageType as clickAction last set it, so the broadcast must follow a
        // clickAction for the front/back decision to match the uploaded page.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (mDocPageType.equals("front", false)){
                val txt : String = getString(R.string.badge_doc_not_single_page_text) + " - Change Id"
                val changeIdText = SpannableString(txt)
                // Adding 3 skips the " - " separator, so the span covers only "Change Id". For
                // example, a 20-character base text gives a 32-character txt and a span from 23 to
                // 32.
                val start = getString(R.string.badge_doc_not_single_page_text).length + 3

                // Tapping "Change Id" returns the screen to document selection.
                changeIdText.setSpan(object : ClickableSpan() {
                    // Only the labels are reset, not mDocName or mDocPageType. Because
                    // chooseDocumentTxt no longer reads upload_back, the next tap opens the
                    // document dialog again.
                    override fun onClick(textView: View) {
                        mIdentityBadgeLayBinding.tvContentImg1.visibility = View.GONE
                        mIdentityBadgeLayBinding.tvContent1.visibility = View.GONE
                        mIdentityBadgeLayBinding.badgeUploadInfoTxt.setText(R.string.to_get_identity)
                        mIdentityBadgeLayBinding.chooseDocumentTxt.setText(R.string.choose_document)
                    }
                }, start, txt.length, 0)

                // Without LinkMovementMethod the ClickableSpan would never receive the tap.
                mIdentityBadgeLayBinding.badgeUploadInfoTxt.movementMethod = LinkMovementMethod.getInstance();
                mIdentityBadgeLayBinding.badgeUploadInfoTxt.setText(changeIdText, TextView.BufferType.SPANNABLE)

                mIdentityBadgeLayBinding.tvContentImg1.visibility = View.VISIBLE
                mIdentityBadgeLayBinding.tvContent1.visibility = View.VISIBLE
                // update checks for this exact text to send the next tap straight to clickAction
                // with "back".
                mIdentityBadgeLayBinding.chooseDocumentTxt.setText(R.string.upload_back)
                // The match is case-sensitive, and any other document name shows the passport
                // front text.
                if (mDocName.equals("licence", false)) {
                    mIdentityBadgeLayBinding.tvContent1.setText(getString(R.string.driving_licence_front))
                } else {
                    mIdentityBadgeLayBinding.tvContent1.setText(getString(R.string.passport_front))

                }
            } else {
                startActivity(Intent(applicationContext, TrustBadgeTabsActivity::class.java))
                finish()
            }
        }
    }

    private fun getLocalIntentFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        // The sender must broadcast this exact action string for the receiver to fire.
        intentFilter.addAction("TrustBadgeImageUpload")
        return intentFilter
    }

    private fun registerUploadReceiver() {
        // LocalBroadcastManager delivers only in-process broadcasts, and this registration is
        // undone in onDestroy.
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(myReceiver, getLocalIntentFilter())
    }

    /**
     * When on is true the bits are OR-ed in, and when false they are AND-ed out with their
     * complement, so other window flags keep their values.
     */
    private fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        try {
            val win = activity.window
            val winParams = win.attributes
            if (on) {
                winParams.flags = winParams.flags or bits
            } else {
                winParams.flags = winParams.flags and bits.inv()
            }
            win.attributes = winParams
        } catch (e: Exception) {
        }
    }

    private fun statusBarTransparent() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true)
            }
            // Lets the layout extend under the status bar, which the transparent color set below
            // then shows through.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            window.statusBarColor = Color.TRANSPARENT
        } catch (e: Exception) {
        }
    }

    /**
     * Saves the document name and page so the upload receiver can choose the next step. For
     * "licence" or "passport", a stored status of "5" overrides the page to "back", and other
     * names keep docType unchanged.
     */
    override fun clickAction(docName: String?, docType: String?) {
        mDocName = docName
        mDocPageType = docType
        val intent = Intent(this, TrustImagePickerActivity::class.java)
        intent.putExtra("DocumentType", mDocName)
        if (docName == "licence") {
            if (mBadegStatus == "5") {
                mDocPageType = "back"
            }
        } else if (docName == "passport") {
            if (mBadegStatus == "5") {
                mDocPageType = "back"
            }
        }
        intent.putExtra("DocumentPageType", mDocPageType)
        intent.putExtra("from", "IdentityPromo")
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", "Served")


        mIdentityBadgeLayBinding = DataBindingUtil.setContentView<ActivityIdentityBadgeLayBinding>(this@IdentityBadgeActivity,R.layout.activity_identity_badge_lay)
        mIdentityViewModel = IdentityBadgeViewModel()
        mIdentityBadgeLayBinding.viewmodel = mIdentityViewModel
        // Registers the view model both as a lifecycle observer and, on the next line, as the
        // Observable whose notifications reach update.
        lifecycle.addObserver(mIdentityViewModel)
        mIdentityViewModel.addObserver(this)
        mIdentityViewModel.setErrorCallBack(this)
        // Registers the receiver in onCreate so it exists before any upload can broadcast its
        // result.
        registerUploadReceiver()
        statusBarTransparent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerUploadReceiver, so the receiver cannot call back into a destroyed
        // activity.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(myReceiver)
    }

    /**
     * A null argument and any type other than View or CommonResult are ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (arg != null) {
            if (arg is View) {
                when (arg.id) {
                    R.id.close_img->{
                        AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", "Closed")
                        finish()
                    }
                    R.id.view_badges_txt, R.id.arrow_img -> {
                        AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", "ViewAllBadges")
                        startActivity(Intent(this, TrustBadgeTabsActivity::class.java))
                        finish()
                    }
                    R.id.choose_document_txt -> {
                        // Compares the shown text with upload_back, set by the receiver after a
                        // front upload, to decide between uploading the back page and choosing a
                        // document.
                        if (mIdentityBadgeLayBinding.chooseDocumentTxt.text == getString(R.string.upload_back)) {
                            clickAction(mDocName, "back")
                        } else
                            DialogManagerNew.INSTANCE.chooseCertificate(this, this)
                    }
                    else -> {

                    }
                }

            } else if (arg is CommonResult) {
                if (arg.responseType == 1) {
                    // The non-null assertion throws if a type-1 result arrives without a response
                    // body.
                    val mTrustBadgesStatus = RetroConnectNew.INSTANCE.dataConverter(arg.response!!, BadgesResponse::class.java)
                    mBadegStatus = mTrustBadgesStatus?.BADGES?.IDENTITYVERIFIED
                }
            }
        }
    }

    /**
     * Every view-model error closes the screen, and the code, message and URL are not used.
     */
    override fun updateOnreceiveError(apiRespBase: Int, error: String, apiurl: String) {
        finish()
    }
}
