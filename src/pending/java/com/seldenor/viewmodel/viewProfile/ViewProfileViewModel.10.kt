package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleObserver

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.GAVariables
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.modifiedunified.UniMoreConversationActivity
import com.seldenor.viewprofile.PaidPromoDialogActivity
import com.seldenor.viewprofile.ShortlistDialogActivity
import com.seldenor.viewprofile.ViewCmmnDialogActivity
import com.seldenor.viewprofile.ViewPhoneNoDialogActivity
import java.util.Locale
import java.util.Observable

class ViewProfileViewModel(private val activity: Activity?) : Observable(), LifecycleObserver, NetRequestListenerNew {

    private var vpParser: ViewprofileParserNew?= null

    private var view_status: String = ""
    private var photourl: String?= null
    private var page_type: Int = -1

    private var previous: Boolean?=null

    private var Horo_Check: String ?= null
    private var Horo_Protected: String ?= null

    private var profileurl: String = ""

//If the web view is enabled, then check the webview version updated or not and open the dialogue based on that

    fun callIntentForResult(EI_type: Int, ProfId: String?, Name: String?, pref_part_img: ImageView, extraParam1: String, extraParam2: String, ActionPageType: Int, position: Int, from_fragment: Boolean, GaSource: String?, Position: Int?) {
        // Set only by type 6; every other branch returns before the WebView check below, so the
        // code after the when runs for type 6 alone.
        var majorVersion = 0
        try {
            // With no network nothing is sent to observers and no dialog opens, so the call is
            // silently dropped.
            if (!Config.getInstance().isNetworkAvailable()) {
                return
            }
            when (EI_type) {
                1 -> {
                    val phoneNumbIntent = Intent(BmAppstate.getInstance().context, ViewPhoneNoDialogActivity::class.java)
                    ProfId?.uppercase(Locale.getDefault())
                    phoneNumbIntent.putExtra("MatriId", ProfId)
                    phoneNumbIntent.putExtra("Member_Name", Name)
                    phoneNumbIntent.putExtra("Member_Photo", profileurl)
                    phoneNumbIntent.putExtra("Member_type", AppState.getInstance().memberType)
                    phoneNumbIntent.putExtra("viewprofilegender", AppState.getInstance().memberGender)
                    phoneNumbIntent.putExtra("Horo_Protected", extraParam1)
                    // "R" replaces extraParam1 when the privacy status is 1 or 3, or when
                    // Constants.viewnoalreadyviewed is 1; in every other case extraParam1 is kept.
                    if (null != vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY) {
                        if (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 1) {
                            phoneNumbIntent.putExtra("Horo_Protected", "R")
                        } else if (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 3) {
                            phoneNumbIntent.putExtra("Horo_Protected", "R")
                        } else {
                            if (Constants.viewnoalreadyviewed != 1) {
                                phoneNumbIntent.putExtra("Horo_Protected", extraParam1)
                            } else {
                                phoneNumbIntent.putExtra("Horo_Protected", "R")
                            }
                        }
                    } else {
                        if (Constants.viewnoalreadyviewed != 1) {
                            phoneNumbIntent.putExtra("Horo_Protected", extraParam1)
                        } else {
                            phoneNumbIntent.putExtra("Horo_Protected", "R")
                        }
                    }
                    phoneNumbIntent.putExtras(Config.getInstance().CompressImage(pref_part_img))
                    phoneNumbIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // setChanged must come before notifyObservers, since java.util.Observable only
                    // delivers to observers while the changed flag is set, then clears it.
                    setChanged()
                    // Observers receive the intent paired with a code (1031 here) and start it
                    // themselves; this class never starts these activities.
                    notifyObservers(IntentResult(phoneNumbIntent, 1031))
                    return
                }
                2 -> {
                    val callServiceIntent = Intent(BmAppstate.getInstance().context, ViewCmmnDialogActivity::class.java)
                    callServiceIntent.putExtra("CommunicationId", ActionPageType)
                    callServiceIntent.putExtra("MatriId", ProfId)
                    callServiceIntent.putExtra("Member_Name", Name)
                    // toString on a null value produces the text "null", so that string is sent
                    // when the parser or the field is absent.
                    callServiceIntent.putExtra("PHOTOPROTECTED_STATUS", vpParser?.PROFILEDET?.COMMUNICATIONACTION?.SKIPPRIVPWDSENT.toString())
                    // ComInfoId is only attached for communication type 1, and falls back to a
                    // fixed value when the parser has none.
                    if (ActionPageType == 1) {
                        if (vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID != null) {
                            callServiceIntent.putExtra("ComInfoId", vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID)
                        } else {
                            callServiceIntent.putExtra("ComInfoId", com.google.android.gms.internal.location.h.O)
                        }
                    }
                    callServiceIntent.putExtras(Config.getInstance().CompressImage(pref_part_img))
                    // Matching is case-sensitive, and a null GaSource never matches, so the card
                    // position is only sent for exactly "EICARDVIEW".
                    if (GaSource.equals("EICARDVIEW", ignoreCase = false)) {
                        callServiceIntent.putExtra("CARDVIEWPOSITION", Position)
                    }
                    setChanged()
                    // For this branch the request code is the caller's ActionPageType, not a fixed
                    // number.
                    notifyObservers(IntentResult(callServiceIntent, ActionPageType))
                    return
                }
                3 -> {
                    val p = Intent(BmAppstate.getInstance().context, PaidPromoDialogActivity::class.java)
                    p.putExtra("CommonMsg", "" + extraParam1)
                    p.putExtras(Config.getInstance().CompressImage(pref_part_img))
                    if (ActionPageType == 1) {
                        p.putExtra("Matriid", ProfId)
                        p.putExtra("Name", Name)
                        p.putExtra("flag_request", ActionPageType)
                        p.putExtra("requestType", extraParam2)
                    }
                    setChanged()
                    notifyObservers(IntentResult(p, 999))
                    return
                }
                4 -> {
                    val masConversationIntent = Intent(BmAppstate.getInstance().context, UniMoreConversationActivity::class.java)
                    masConversationIntent.putExtra("MatriId", ProfId)
                    // A page_type of 1270 marks the conversation as opened from pending inbox
                    // items.
                    if (page_type == 1270) {
                        masConversationIntent.putExtra("FROMINBOXPENDING", true)
                    }
                    masConversationIntent.putExtra("position", ActionPageType)
                    masConversationIntent.putExtra("Member_Name", Name)
                    masConversationIntent.putExtra("fromWhichActivity", 1030)
                    masConversationIntent.putExtra("PHOTOPROTECTED_STATUS", vpParser?.PROFILEDET?.COMMUNICATIONACTION?.SKIPPRIVPWDSENT.toString())
                    if (null != vpParser?.PROFILEDET?.HORODET) {
                        masConversationIntent.putExtra("Horo_Check", Horo_Check)
                        masConversationIntent.putExtra("Horo_Protected", Horo_Protected)
                        masConversationIntent.putExtra("viewprofilegender", view_status)
                        masConversationIntent.putExtra("horoavilable", vpParser?.PROFILEDET?.HORODET?.HOROTYPE)
                    }
                    if (from_fragment) {
                        masConversationIntent.putExtra("UnifiedPhotoProtected", extraParam1)
                    } else {
                        masConversationIntent.putExtra("UnifiedPhotoProtected", "NO")
                    }
                    masConversationIntent.putExtras(Config.getInstance().CompressImage(pref_part_img))
                    // The photo extra is added only for a non-empty URL; a missing PHOTOINFO or
                    // URL just leaves it out.
                    if (null != vpParser?.PROFILEDET?.PHOTOINFO && null != vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL && !vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL?.isEmpty()!!) {
                        masConversationIntent.putExtra("MEMBER_PHOTO", vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL)
                    }
                    val conversationCountry = vpParser?.PROFILEDET?.LOCATIONINFO?.LIVESIN
                    masConversationIntent.putExtra("Country", conversationCountry)
                    masConversationIntent.putExtra("State", "")
                    masConversationIntent.putExtra("City", "")
                    masConversationIntent.putExtra("Height", "")
                    masConversationIntent.putExtra("Age", "")
                    setChanged()
                    notifyObservers(IntentResult(masConversationIntent, 1155))
                    return
                }
                5 -> {
                    val shortListIntent = Intent(BmAppstate.getInstance().context, ShortlistDialogActivity::class.java)
                    shortListIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // This assignment replaces the previous one, so only FLAG_ACTIVITY_CLEAR_TOP
                    // stays set.
                    shortListIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    com.coremedia.iso.e.N = ProfId?.uppercase(Locale.getDefault())
                    shortListIntent.putExtra("MatriId", ProfId)
                    shortListIntent.putExtra("Member_Name", Name)
                    shortListIntent.putExtra("ShortlistProfileCheck", extraParam1)
                    shortListIntent.putExtra("PRIMARYACTION", ActionPageType)
                    shortListIntent.putExtra("ACTIONPAGETYPE", 1030)
                    if (null != vpParser?.PROFILEDET?.PHOTOINFO && null != vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL) {
                        shortListIntent.putExtra("MEMBER_PHOTO", vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL)
                    }
                    if (GaSource.equals("BULKEI", ignoreCase = false)) {
                        GAVariables.EVENT_ACTION = AppState.screenname
                    } else {
                        GAVariables.EVENT_ACTION = "ViewProfile"
                    }
                    // "N", in either case, is sent with request code 1032 and labelled "New"; any
                    // other value uses 1021 and "Undo".
                    if (extraParam1.equals("N", true)) {
                        // The observer is notified before the GA category and label are set, so
                        // anything reading GAVariables during the notification still sees the
                        // earlier values.
                        setChanged()
                        notifyObservers(IntentResult(shortListIntent, 1032))
                        GAVariables.EVENT_CATEGORY = "Shortlist"
                        GAVariables.EVENT_LABEL = "New"
                    } else {
                        setChanged()
                        notifyObservers(IntentResult(shortListIntent, 1021))
                        GAVariables.EVENT_CATEGORY = "Shortlist"
                        GAVariables.EVENT_LABEL = "Undo"
                    }
                    return
                }
                6 -> {
                    try {
                        val pInfo = BmAppstate.getInstance().context.packageManager.getPackageInfo("com.google.android.webview", 0)
                        if (pInfo.applicationInfo.enabled) {
                            val version = pInfo.versionName.replace(".", "#")
                            pInfo.versionName = version
                            val split = version.split("#".toRegex()).dropLastWhile {
                                it.isEmpty()
                            }.toTypedArray()
                            // Dots are turned into "#" and split, so the first field is the major
                            // version: "120.0.6099" becomes ["120","0","6099"] and gives 120. This
                            // also writes the altered name back into pInfo.versionName.
                            majorVersion = Math.round(split[0].toInt().toFloat())
                        } else {
                            // When the WebView package is disabled, Chrome's version is read
                            // instead, taking the text before the first dot: "119.0.1" gives 119.
                            // A name without a dot makes indexOf return -1 and substring throw,
                            // which the outer catch turns into an early return, so no dialog is
                            // shown.
                            val pinfo = BmAppstate.getInstance().context.packageManager.getPackageInfo("com.android.chrome", 0)
                            val index = pinfo.versionName.indexOf(".", 0)
                            val version = pinfo.versionName.substring(0, index)
                            majorVersion = version.toInt()
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        majorVersion = 0
                    } catch (e: NumberFormatException) {
                        majorVersion = 0
                    }
                }
                else -> return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            // Network availability is checked again, since the package lookup runs between this
            // check and the first one.
            if (Config.getInstance().isNetworkAvailable()) {
                // Only a parsed major version of 46 or higher goes on to callInterMediateAPI; 0,
                // which every failed or unrecognised lookup yields, always shows the update
                // dialog.
                if (majorVersion >= 46) {
                    callInterMediateAPI()
                } else {
                    // Older web view: ask the user to update it
                    val updateWebView = Dialog(activity!!, R.style.Theme_D1NoTitleDim)
                    updateWebView.setContentView(R.layout.updatewebview)
                    val cancel = updateWebView.findViewById<TextView>(R.id.cancel)
                    val okButton = updateWebView.findViewById<TextView>(R.id.okbutton)
                    okButton.setOnClickListener {
                        // The market: scheme opens the store's page for the system WebView
                        // package.
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.webview"))
                        activity?.startActivity(browserIntent)
                        updateWebView.dismiss()
                    }
                    cancel.setOnClickListener { updateWebView.dismiss() }
                    updateWebView.show()
                }
            } else {
                Toast.makeText(activity, activity?.resources?.getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
