/*
 * Shows a dialog-style message screen and sends the button press on to another screen based on the
 * FromPage and ID extras. Intent extras supply the heading, body, button label, terms note and
 * offer note. onCreate reads the viewed member's name, id and image into fields that later build
 * the chat payload and the phone-view and promo intents. With FromPage "Name&Age" the button opens
 * TrustBadgeTabsActivity, and a missing or empty ID returns RESULT_OK. ID "30" opens a web page in
 * WebAppsActivity, ID "13" goes to callViewPhone, and any other ID just closes.
 */
package com.seldenor.editprof

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.contextual_promo.ActivityContextualPromo
import com.seldenor.databinding.ActivityEditProfilePopupBinding
import com.seldenor.trustbadge.TrustBadgeTabsActivity
import com.seldenor.view.webapps.WebAppsActivity
import com.seldenor.viewprofile.ViewPhoneNoDialogActivity
import org.json.JSONObject
import storage.PreferenceStore
import java.util.Locale

class EditProfilePopup : AppCompatActivity() {

    var is_tc:Boolean = false
    var count = 0
    var Frompage: String = ""
    var viewedname:String = ""
    var viewdid:String = ""
    private lateinit var mBinding: ActivityEditProfilePopupBinding
    var viewmemimage:String =""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile_popup)
        Constants.transparentStatusbar(this)

        if (intent.getStringExtra("FromPage") != null) {
            Frompage = intent.getStringExtra("FromPage")!!
        }

        var msg = intent.getStringExtra("MSG")
        // An empty extra counts as missing, so the layout's default text stays.
        if (msg != null && msg.isNotEmpty()) {
            mBinding.tvMsg.setText(intent.getStringExtra("MSG"))
        }
        var title = intent.getStringExtra("TITLE")
        if (title != null && title.isNotEmpty()) {
            mBinding.tvHeading.setText(intent.getStringExtra("TITLE"))
            mBinding.tvHeading.visibility =View.VISIBLE
        }
        var label = intent.getStringExtra("LABEL")
        if (label != null && label.isNotEmpty()) {
            mBinding.tvok.setText(intent.getStringExtra("LABEL"))
        }
        // is_tc becomes true only when TCAPPLY is exactly "1", and that same case shows the terms
        // text.
        if (intent.getStringExtra("TCAPPLY")!=null && intent.getStringExtra("TCAPPLY")=="1") {
            mBinding.tvcondition.visibility = View.VISIBLE
            is_tc = true
        }
        var show = intent.getStringExtra("NOTE")
        if (show!=null && show.isNotEmpty()) {
            mBinding.tvoffers.visibility = View.VISIBLE
            mBinding.tvoffers.setText(intent.getStringExtra("NOTE"))
        }
        // Name, Matriid and MemImage keep their empty defaults when absent, and those values still
        // flow into the JSON payload and outgoing intents.
        if (intent.getStringExtra("Name")!=null) {
            viewedname = intent.getStringExtra("Name")!!
        }
        if (intent.getStringExtra("Matriid")!=null) {
            viewdid = intent.getStringExtra("Matriid")!!
        }
        if (intent.getStringExtra("MemImage")!=null) {
            viewmemimage = intent.getStringExtra("MemImage")!!
        }

        // This runs after the LABEL handling, so for Name&Age the button always reads
        // verify_profile. The offers view is shown even if no NOTE extra gave it text.
        if(Frompage == "Name&Age"){
            mBinding.tvok.setText(resources.getString(R.string.verify_profile))
            mBinding.tvoffers.visibility = View.VISIBLE
        }

        mBinding.close.setOnClickListener {
            finish()
        }
        mBinding.tvok.setOnClickListener {
            // The gender sent is the opposite of the member's: "M" gives "F", and any other value,
            // empty included, gives "M".
            val genderType:String = if (AppState.getInstance().memberGender == "M") "F" else "M"
            if(Frompage == "Name&Age"){
                startActivity(Intent(this, TrustBadgeTabsActivity::class.java))
                finish()
            }else {
                // A null or empty ID closes the screen with RESULT_OK for a caller that started it
                // for a result.
                if (intent.getStringExtra("ID") == null || intent.getStringExtra("ID")!!
                        .isEmpty()
                ) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    var obj = JSONObject()
                    try {
                        obj.put("ID", viewdid)
                        obj.put("LOGINGEN", genderType)
                        obj.put("FROMPAGE", "onetonechat")
                        obj.put("LOGINNAME", AppState.getInstance().memberName)
                        // Image and name are joined with a tilde, for example "pic.jpg~Name".
                        obj.put("IMG_NAME","$viewmemimage~$viewedname")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (intent.getStringExtra("ID") == "30") {
                        //go to Chat
                        PreferenceStore.getInstance()
                        // The URL is the stored web-apps base value, then /11/, then the
                        // URL-encoded JSON object, then a trailing slash.
                        val url: String =
                            "${PreferenceStore.getValue("", Constants.KEY_WEBAPPS_BASE_URL) as String}/11/${
                                Config.getInstance().bmUrlEncode(obj.toString())
                            }/"
                        Log.d("draftUrl", "" + url)
                        // This local intent hides the activity's intent property for the rest of
                        // this block, so the extras below go to the new screen.
                        val intent = Intent(this, WebAppsActivity::class.java)
                        intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, url)
                        intent.putExtra(
                            Constants.KEY_WEBAPPS_PAGE_VIEW,
                            Constants.KEY_WEBAPPS_PAGE_MAILBOX
                        )
                        startActivity(intent)
                        finish()
                    } else if (intent.getStringExtra("ID") == "13") {
                        //go to phone view
                        callViewPhone()
                    } else {
                        finish()
                    }
                }
            }

        }
    }

    /**
     * Members whose memberType is "F", ignoring case, are sent to the contextual promo screen with
     * source "39". Other members open the phone-number dialog only when the network is available.
     * This activity finishes afterwards on every path.
     */
    fun callViewPhone() {
        var msg: String = ""
        msg = if (AppState.getInstance().memberGender == "M") {
            getString(R.string.chat_with_promo, viewedname)
        } else {
            getString(R.string.chat_with_promo, viewedname)
        }
        if (AppState.getInstance().memberType.equals("F", true)) {
            InvokeCommonDialog(msg, "39")
        } else if (Config.getInstance().isNetworkAvailable()) {
            // When offline nothing is launched, and the finish call below simply closes the
            // screen.
            val intent = Intent(this@EditProfilePopup, ViewPhoneNoDialogActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("MatriId", viewdid)
            viewdid.uppercase(Locale.getDefault())
            intent.putExtra("Member_Name", viewedname)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("Member_type", AppState.getInstance().memberType)
            intent.putExtra("viewprofilegender", AppState.getInstance().memberGender)
            intent.putExtra("Member_Photo", viewmemimage)
            startActivityForResult(intent, 1031)
        }
        finish()
    }

    /**
     * Opens ActivityContextualPromo with the message, the viewed member's name and id, and
     * PackmentTrack as the source extra. fromPage is sent as the Int 1, while phonehidden and
     * viewphonecomstatus are empty strings.
     */
    fun InvokeCommonDialog(display_msg: String, PackmentTrack: String) {
        val intent = Intent(this@EditProfilePopup, ActivityContextualPromo::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("CommonMsg", "" + display_msg)
        intent.putExtra("frm_src", "Chat")
        intent.putExtra("Name", viewedname)
        intent.putExtra("source", PackmentTrack)
        intent.putExtra("fromPage", 1)
        intent.putExtra("phonehidden", "")
        intent.putExtra("viewphonecomstatus", "")
        intent.putExtra("Matriid", viewdid)
        startActivityForResult(intent, 999)
        finish()
    }

}
