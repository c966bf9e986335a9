/*
 * Holds the helpers a view-profile screen calls to send requests, show action icons and request
 * labels, log analytics events and open other screens. A request entry point first checks
 * Config.getInstance().isNetworkAvailable and sets some views' visibility. It then posts a
 * Runnable that fills a Bundle and hands it to callVPService with a numeric type code.
 * callVPService turns that code into an ApiInterface call and enqueues it through RetroConnectNew
 * with the same code, so the receiver can tell responses apart. The companion flag eiundo is
 * shared by every instance: showUndo reads it and clears it when its delayed task runs.
 */
package com.seldenor.viewmodel

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Telephony
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import Util.RequiredPreference
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.ContextualPromotions
import renlenor.renlenor.MemberTypeChecker
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.GAVariables
import com.seldenor.common.RequestTypeNew
import com.seldenor.common.ViewHelper
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.ViewProfileDialogActivity
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.safematrimony.ReportAbuseActivity
import com.seldenor.search.SearchResultFragment
import com.seldenor.upgrade.UpgradeMain
import storage.PreferenceStore
import webservice.ApiUrlBuilder
import java.util.ArrayList

/**
 * The constructor takes no arguments, and each instance builds its own ApiInterface in init, so
 * new instances can be created freely.
 */
class VpCommonDetNew() {
    /**
     * Every use goes through ?., so while this is null every branch of callVPService yields null
     * and no request is enqueued.
     */
    private var retrofitApiCall: ApiInterface?
    init {
        // Runs once per instance; if retrofit() returns null the field stays null for the life of
        // this instance and its requests are skipped without any error.
        retrofitApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)
    }
    companion object {
        /**
         * No method in this class sets the flag to true; showUndo reads it only after its 4000 ms
         * delay and then always sets it back to false. Because it lives in the companion,
         * overlapping showUndo calls read and clear the same flag.
         */
        var eiundo = false

        /**
         * Returns a new instance on every call rather than a shared one.
         */
        fun instanceOf(): VpCommonDetNew {
            return VpCommonDetNew()
        }
    }

    /**
     * Does nothing at all when the network check fails: the views keep their state and the
     * receiver is never called. On success it shows the progress layout and hides the popup before
     * the request is built.
     */
    fun callAPI(payment_success_progressbar: LinearLayout,
                assisted_pop: LinearLayout,
                profileMatriId: String,
                receiver: NetRequestListenerNew) {

        if (Config.getInstance().isNetworkAvailable) {
            payment_success_progressbar.visibility = View.VISIBLE
            assisted_pop.visibility = View.GONE

            // Handler() with no Looper argument binds to the calling thread's Looper, so this must
            // be called from a thread that has one, such as the main thread. post makes the Bundle
            // build and the enqueue run after the current message, not inline.
            val handler = Handler()
            handler.post(Runnable {
                val sendrminfo = Bundle()
                // These keys must match the ones the 1036 branch of callVPService reads:
                // "urlConstant" and "profileMatriId".
                sendrminfo.putString("urlConstant", "RELATION_SHIP_MANAGER")
                sendrminfo.putString("profileMatriId", profileMatriId)
                callVPService(sendrminfo, 1036, receiver)
            })
        }
    }

    /**
     * Takes the same views as callAPI but in the opposite order (popup first, progress layout
     * second), so callers must not swap them. It sends request code 1291 and stores the id under
     * "MatriId", not "profileMatriId".
     */
    fun call_Request_CallBack(assisted_pop: LinearLayout,
                              payment_success_progressbar: LinearLayout,
                              profileMatriId: String,
                              receiver: NetRequestListenerNew) {
        if (Config.getInstance().isNetworkAvailable) {
            assisted_pop.visibility = View.GONE
            payment_success_progressbar.visibility = View.VISIBLE

            Handler().post(Runnable {
                val requestinfo = Bundle()
                requestinfo.putString("urlConstant", "request_callback")
                requestinfo.putString("MatriId", profileMatriId)
                callVPService(requestinfo, 1291, receiver)
            })
        }
    }

    /**
     * The receiver parameter is nullable, but the posted Runnable applies !! to it, so a null
     * receiver throws inside the Runnable when it runs, not at call time. The three string
     * arguments may be null; they are stored as null in the Bundle and passed on to ApiUrlBuilder
     * for code 1292.
     */
    fun call_Request_CallBack_UNDO(receiver: NetRequestListenerNew?, matriId: String?, inviteInfo: String?, privilegeInfo: String?) {
        if (Config.getInstance().isNetworkAvailable) {
            Handler().post(Runnable {
                val undoinfo = Bundle()
                undoinfo.putString("urlConstant", "request_callback_undo")
                undoinfo.putString("MatriId", matriId)
                undoinfo.putString("invite_info", inviteInfo)
                undoinfo.putString("privilege_info", privilegeInfo)
                // The request goes through a new instance's callVPService and its own
                // ApiInterface, not through this instance.
                instanceOf().callVPService(undoinfo, 1292, receiver!!)
            })
        }
    }

    /**
     * Unlike the other request methods, this one has no network check and no Handler post. It
     * builds the call with SearchResultFragment.RetroApiCall instead of this instance's field, and
     * enqueues it under code 1400 so the receiver sees that code.
     */
    fun callRMWhatsapptrack(viewedId: String, receiver: NetRequestListenerNew)
    {
        // The first argument is a header string: a StringBuilder filled by
        // ViewHelper.appendMemberMatriId with '~', followed by Constants.APPVERSIONCODE. Every
        // branch of callVPService builds the same string. The second argument maps the URL built
        // for code 1400 with the viewed id.
        val call = SearchResultFragment.RetroApiCall.whatsappRMtrack(StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
            Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1400, *arrayOf(viewedId))))
        // When whatsappRMtrack returns null, nothing is enqueued and the receiver is never
        // notified.
        if (call != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(call, receiver, 1400)
        }
    }

    /**
     * Sets the scroll view's bottom margin from an exact densityDpi match; setMargins takes raw
     * pixels. For example, 320 dpi gives 120 px, 120 and 160 dpi both give 70 px, and any other
     * density, such as 480, gives 160 px. The scroll view's layoutParams must be
     * FrameLayout.LayoutParams, or the cast throws.
     */
    fun daily6Param(customScroll: NestedScrollView, activity: Activity) {
        val params = customScroll.layoutParams as FrameLayout.LayoutParams
        val metrics = DisplayMetrics()
        val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // getMetrics fills the metrics object in place; before this call, densityDpi has not been
        // read from the display.
        windowManager.defaultDisplay.getMetrics(metrics)
        if (metrics.densityDpi == 160){
            params.setMargins(0, 0, 0, 70)
        }else if (metrics.densityDpi == 240){
            params.setMargins(0, 0, 0, 100)
        }else if (metrics.densityDpi == 320){
            params.setMargins(0, 0, 0, 120)
        }else if (metrics.densityDpi == 120){
            params.setMargins(0, 0, 0, 70)
        }else{
            params.setMargins(0, 0, 0, 160)
        }
        // Assigning the params back makes the view request a new layout; changing the params
        // object alone would not make the view lay itself out again.
        customScroll.layoutParams = params
    }

    /**
     * Chooses a Retrofit call by typeValue and enqueues it under that same code. An unknown code
     * gives null, so nothing is sent and the receiver never hears. The RequestTypeNew branches
     * read the Bundle with !!, so a null Bundle or a missing key throws there. The numeric
     * branches read with ?., so missing keys become null URL arguments.
     */
    fun callVPService(bundle: Bundle?,
                      typeValue: Int,
                      receiver: NetRequestListenerNew) {
        // when checks its branches in order, so if a RequestTypeNew constant ever equals one of
        // the numeric literals below, the earlier constant branch wins.
        val vpCall = when(typeValue){

            RequestTypeNew.UNIFIED_INBOX_PMACCEPT -> {
                // The Bundle must hold "UNIFIED_INBOX_PMACCEPT_SENDERID"; it is the only value
                // sent to getAPIParam for this type.
                val apiParam = UrlparserNew().getAPIParam(RequestTypeNew.UNIFIED_INBOX_PMACCEPT, arrayOf(bundle!!.getString("UNIFIED_INBOX_PMACCEPT_SENDERID")!!))
                retrofitApiCall?.apppmaccept(StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(), apiParam)
            }
            RequestTypeNew.UNBLOCK_PROFILE -> {
                // Both "urlConstant" and "UnBlockMatriId" must be present and non-null, in that
                // argument order.
                val apiParam = UrlparserNew().getAPIParam(RequestTypeNew.UNBLOCK_PROFILE, arrayOf(bundle!!.getString("urlConstant")!!, bundle.getString("UnBlockMatriId")!!))
                retrofitApiCall?.unblockfromVP(StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(), apiParam)
            }
            RequestTypeNew.EI_SEND_UNDO -> {
                // This branch does not read the Bundle, so a null Bundle is accepted for
                // EI_SEND_UNDO.
                val apiParam = UrlparserNew().getAPIParam(RequestTypeNew.EI_SEND_UNDO, arrayOf(""))
                retrofitApiCall?.appeisendundofromVP(StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(), apiParam)
            }
            RequestTypeNew.HOROMATCH -> {
                // Needs four keys, read in this order: "urlConstant", "MatriId",
                // "viewprofilegender", "horoavilable". The last key is spelled exactly as written,
                // and callers must use the same spelling.
                val apiParam = UrlparserNew().getAPIParam(RequestTypeNew.HOROMATCH, arrayOf(bundle!!.getString("urlConstant")!!, bundle.getString("MatriId")!!, bundle.getString("viewprofilegender")!!, bundle.getString("horoavilable")!!))
                retrofitApiCall?.apphoromatch(StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(), apiParam)
            }
            // Code 1292 comes from call_Request_CallBack_UNDO. Its four values go to ApiUrlBuilder
            // in the order urlConstant, MatriId, invite_info, privilege_info.
            1292 -> {
                retrofitApiCall?.appsassistedcancel(StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                    Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1292,
                        *arrayOf(bundle?.getString("urlConstant"),bundle?.getString("MatriId"), bundle?.getString("invite_info"), bundle?.getString("privilege_info")))))
            }
            // Code 22 reads only "MatriId" from the Bundle.
            22 -> {
                retrofitApiCall?.appPhotoPassApprove(StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                    Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(22, *arrayOf(bundle?.getString("MatriId")))))
            }
            // Code 1291 comes from call_Request_CallBack, with "urlConstant" and "MatriId".
            1291 -> {
                retrofitApiCall?.appsassistedpopup(StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                    Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1291,
                        *arrayOf(bundle?.getString("urlConstant"), bundle?.getString("MatriId")))))
            }
            // Code 1036 comes from callAPI, with "urlConstant" and "profileMatriId".
            1036 -> {
                retrofitApiCall?.getrmdetails(StringBuilder().also { ViewHelper.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1036, *arrayOf(bundle?.getString("urlConstant"), bundle?.getString("profileMatriId")))))
            }

            else -> null
        }
        // typeValue is passed along so a receiver shared by several requests can tell which one a
        // response belongs to.
        if (vpCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(vpCall, receiver, typeValue)
        }
    }

    /**
     * Resolves a content Uri to the file path stored in its MediaStore DATA column. The !! means
     * query must return a cursor, and getColumnIndexOrThrow throws IllegalArgumentException when
     * the Uri's provider has no such column.
     */
    fun getPath1(uri: Uri,activity: Activity): String {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = activity.contentResolver.query(uri, projection, null, null, null)!!
        try {
            val column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            // The result of moveToFirst is ignored, so an empty cursor makes getString throw; the
            // cursor is still closed when that happens.
            cursor.moveToFirst()
            val s = cursor.getString(column_index)
            return s
        } finally {
            // The finally block closes the cursor both after the return value is read and after
            // any exception above.
            cursor.close()
        }
    }

    /**
     * Does the image loading on a new background thread and then starts ContextualPromotions from
     * that thread with the bitmap as an extra. Each loadImage result is forced with !!, so a null
     * image throws on that thread and no screen opens.
     */
    private fun getPromo(activity: Activity, name: String, memImage: String) {
        Thread {
            val imageBitmap = if (!memImage.equals("", ignoreCase = true)) {
                Constants.loadImage(activity.applicationContext, memImage, -1)!!
            } else {
                // With no image URL, a member whose gender is "M" gets the add_photo_f avatar and
                // any other value gets the add_photo_m avatar.
                if (AppState.getInstance().memberGender == "M")
                    Constants.loadImage(activity.applicationContext, "", R.drawable.add_photo_f_75x75_avatar)!!
                else
                    Constants.loadImage(activity.applicationContext, "", R.drawable.add_photo_m_75x75_avatar)!!
            }
            // The Intent is built with BmAppstate's context but started with the given activity,
            // so it opens in that activity's task.
            val conpromoIdei = Intent(BmAppstate.getInstance().context, ContextualPromotions::class.java)
            conpromoIdei.putExtra("PROMO_TYPE", "IDEI")
            conpromoIdei.putExtra("MEMBER_NAME", name)
            conpromoIdei.putExtra("imagebitmap", imageBitmap)
            conpromoIdei.putExtra("MEMBER_MOBILE", "")
            activity.startActivity(conpromoIdei)
        }.start()
    }

    /**
     * Shows a request label for one profile field: the "REQUESTED" text when Type is the Int 1,
     * and the "REQUEST" text otherwise. The view must be a non-null TextView, or the cast on the
     * first line throws.
     */
    fun changeContent(activity: Activity?, Type: Any, view: View?, vpn: ViewprofileParserNew?,typeId: String?){

        val textView = view as TextView

        var preRequest = ""
        var postRequest = ""

        // typeId is parsed with toInt, so text that is not a number throws NumberFormatException.
        // A null typeId, or ids such as 6, 7 or 8, match no branch, and both strings keep their
        // initial values.
        when (typeId?.toInt()) {

            1 -> {
                // A string template turns a null link anywhere in the chain into the literal text
                // "null". For example, a null vpn shows "null" in the view, not blank text.
                preRequest = "${vpn?.PROFILEDET?.COMMONLABEL?.EATINGHABITSREQUEST}"
                postRequest = "${vpn?.PROFILEDET?.COMMONLABEL?.EATINGHABITSREQUESTED}"
            }
            2 -> {
                preRequest = "${vpn?.PROFILEDET?.COMMONLABEL?.DRINKINGHABITSREQUEST}"
                postRequest = "${vpn?.PROFILEDET?.COMMONLABEL?.DRINKINGHABITSREQUESTED}"
            }
            3 -> {
                preRequest = "${vpn?.PROFILEDET?.COMMONLABEL?.SMOKINGHABITSREQUEST}"
                postRequest = "${vpn?.PROFILEDET?.COMMONLABEL?.SMOKINGHABITSREQUESTED}"
            }
            4 -> {
                preRequest = "${vpn?.PROFILEDET?.COMMONLABEL?.GOTHRAREQUEST}"

                postRequest = "${vpn?.PROFILEDET?.COMMONLABEL?.GOTHRAREQUESTED}"
            }
            5 -> {
                preRequest = "${vpn?.PROFILEDET?.COMMONLABEL?.STARRAASIREQUEST}"
                postRequest = "${vpn?.PROFILEDET?.COMMONLABEL?.STARRAASIREQUESTED}"
            }
            9 -> {
                preRequest = "${vpn?.PROFILEDET?.COMMONLABEL?.ANNUALINCOMEREQUEST}"
                postRequest = "${vpn?.PROFILEDET?.COMMONLABEL?.ANNUALINCOMEREQUESTED}"
            }
            10 -> {
                preRequest = "${vpn?.PROFILEDET?.COMMONLABEL?.ANCESTRALORIGINREQUEST}"
                postRequest = "${vpn?.PROFILEDET?.COMMONLABEL?.ANCESTRALORIGINREQUESTED}"
            }
            11 -> {
                preRequest = "${vpn?.PROFILEDET?.COMMONLABEL?.ABOUTFAMILYREQUEST}"
                postRequest = "${vpn?.PROFILEDET?.COMMONLABEL?.ABOUTFAMILYREQUESTED}"

            }
            19 -> {
                preRequest = "${vpn?.PROFILEDET?.COMMONLABEL?.HOROREQUEST}"
                postRequest = "${vpn?.PROFILEDET?.COMMONLABEL?.HOROREQUESTED}"
            }


        }

        // Type is Any, so equals(1) is true only for a boxed Int 1. A Long 1L or the String "1"
        // takes the else branch and shows the pre-request text.
        if (Type.equals(1)) {
            textView.text = Constants.fromAppHtml(postRequest)
        } else {
            textView.text = Constants.fromAppHtml(preRequest)
        }
    }

    /**
     * Hands control back to the calling screen with result code 1184 and the given Intent. When
     * the network check fails, the activity is neither given a result nor finished.
     */
    fun viewMatchingProfile(activity: Activity, returnIntent: Intent) {
        if (Config.getInstance().isNetworkAvailable) {
            activity.setResult(1184, returnIntent)
            activity.finish()
        }
    }

    // Sets the action icon for the given action type and state
    fun setPrimarySecondaryActionIcon(
        activity: Activity,
        actionType: Int,
        text: String,
        ActionView: TextView,
        actionTaken: Int
    ) {

        // Every icon goes in the left slot. Codes not listed, and 3, 8, 9, 12, 14, 15, 16, 19, 26,
        // 27, 31 and 34, clear all four drawables. In branches that use else-if on actionTaken (1,
        // 6, 13, 17, 18, 20, 30 and 58 to 76), an actionTaken other than 1 or 2 leaves whatever
        // drawable the view already had.
        when (actionType) {

            3, 8, 12, 14 -> ActionView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

            9, 15, 16, 19, 27, 26, 31 ->
                ActionView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // Codes 1 and 6 use the same reminder icons: reminder_inbox for actionTaken 1 and
            // reminder_orange for 2.
            1 ->
                if (actionTaken == 1) {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.reminder_inbox), null, null, null)
                } else if (actionTaken == 2) {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.reminder_orange), null, null, null)
                }
            17 ->
                //interest icon color
                if (actionTaken == 1) {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.send_interest_inbox), null, null, null)
                } else if (actionTaken == 2) {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.send_interest_orange), null, null, null)
                }
            18 ->
                //paid interest icon color
                when (actionTaken) {
                    1 -> ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.send_paid_inbox), null, null, null)
                    2 -> ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.send_paid_orange), null, null, null)
                }
            4 -> ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_cross), null, null, null)
            // The text is compared with "YES" ignoring case. Example: actionTaken 1 with text
            // "yes" gives the tick, actionTaken 1 with "No" gives matches_inbox, and any other
            // actionTaken, 0 included, gives matches_orange.
            5, 35 ->
                //shortlist icon color
                if (actionTaken == 1) {
                    if (text.equals("YES", ignoreCase = true)) {
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
                    } else {
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.matches_inbox), null, null, null)
                    }
                } else {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.matches_orange), null, null, null)
                }
            6 ->
                //reminder icon color
                if (actionTaken == 1) {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.reminder_inbox), null, null, null)
                } else if (actionTaken == 2) {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.reminder_orange), null, null, null)
                }
            7 ->
                ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
            // Codes 10 and 2 follow the same three-way pattern as 5 and 35, but with reply icons.
            // Any actionTaken other than 1 gives reply_orange.
            10, 2 ->
                //reply icon color
                if (actionTaken == 1) {
                    if (text.equals("YES", ignoreCase = true)) {
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
                    } else {
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.reply_inbox), null, null, null)
                    }
                } else {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.reply_orange), null, null, null)
                }
            11 -> ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_cross), null, null, null)
            13 ->
                //phone icon color
                if (actionTaken == 1) {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.phone_inbox), null, null, null)
                } else if (actionTaken == 2) {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.phone_orange), null, null, null)
                }
            // Unlike 5 and 10, an actionTaken other than 1 or 2 leaves the icon unchanged here.
            20 ->
                if (actionTaken == 1) {
                    if (text.equals("YES", ignoreCase = true)) {
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
                    } else {
                        ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.add_photo_inbox), null, null, null)
                    }
                } else if (actionTaken == 2) {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.add_photo_orange), null, null, null)
                }
            21 -> if (actionTaken == 1) {
                ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
            } else {
                ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.view_reference_orange), null, null, null)
            }
            30 ->
                //send messages icon color
                if (actionTaken == 1) {

                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.send_mail_inbox), null, null, null)
                } else if (actionTaken == 2) {

                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.send_orange), null, null, null)
                }
            40 -> ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
            // Each of these codes always shows the cross icon, whatever actionTaken and text are.
            // Code 59 is in this list and not in the accepted list below.
            32, 33, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 59, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 91, 92, 93 -> ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_cross), null, null, null)

            // 58 and 60 to 76 give the tick for actionTaken 1 and accepted_orange for 2, and leave
            // the icon unchanged otherwise.
            58, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76 -> if (actionTaken == 1) {
                ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
            } else if (actionTaken == 2) {
                ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.accepted_orange), null, null, null)
            }

            //Change icon for photo password send and approve
            22 -> if (actionTaken == 1) {
                // Codes 22, 23, 24, 25 and 36 give the tick for actionTaken 1. Only 22 and 36 also
                // check that text is "YES" before doing so; the rest give the tick on actionTaken
                // 1 alone.
                if (text.equals("YES", ignoreCase = true)) {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
                } else {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.photo_password_inbox), null, null, null)
                }
            } else {
                // This branch loads the drawable with the activity as the context, not
                // applicationContext, so the drawable is resolved with the activity's theme.
                ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.photo_password), null, null, null)
            }

            //Change icon for accept horoscope
            23 -> if (actionTaken == 1) {
                ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
            } else {
                ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.accept_horoscope_orange), null, null, null)
            }

            //Change icon for approve  horoscope
            25 -> if (actionTaken == 1) {
                ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
            } else {
                ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.approve_horoscope_green), null, null, null)
            }

            //Change icon for send horoscope
            24 -> if (actionTaken == 1) {
                ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
            } else {
                ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.horoscope_vp), null, null, null)
            }
            34 -> ActionView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

            36 -> if (actionTaken == 1) {
                if (text.equals("YES", ignoreCase = true)) {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_inbox_tick), null, null, null)
                } else {
                    ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_editrequst_inbox), null, null, null)
                }
            } else {
                ActionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.applicationContext, R.drawable.unified_editrequst), null, null, null)
            }

            else -> ActionView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // Called after each branch, including the ones that clear the drawables, so the drawable
        // state is refreshed on every path.
        ActionView.refreshDrawableState()
    }

    // Hides the undo bar after 4 seconds and then completes the interest: promotion, tracking and notification
    fun showUndo(activity: Activity, viewContainer: View, mem_image: String, mem_name: String) {
        // The container is shown at once. Everything else runs once, 4000 ms later, on the calling
        // thread's Looper. The posted block keeps references to the activity and the view until it
        // runs.
        viewContainer.visibility = View.VISIBLE
        // After hiding the container, the block does the follow-up work in this order: the
        // promotion, the analytics event, the notification, clearing the flag, and then moving on
        // from the shortlist notification.
        Handler().postDelayed({
            viewContainer.visibility = View.GONE

            // The flag is read when the delayed block runs, not when showUndo is called. Setting
            // eiundo to true at any time during the 4000 ms window therefore skips the promotion,
            // the analytics event and the notification.
            if (!eiundo) {
                if (MemberTypeChecker.isMemberType("F") && Constants.search_by_ID) {
                    getPromo(activity, mem_name, mem_image)
                }
                if (!eiundo && MemberTypeChecker.isMemberType("F")) {
                    // The stored value must be an Int, or the cast throws. A value of 1 gives the
                    // "Send Interest Confirm Popup" label; any other Int gives "Send Interest".
                    val eventName = if ((RequiredPreference.getRequired(0, "confirm_EI_falg", "null cannot be cast to non-null type kotlin.Int") as Int) == 1) {
                        "Send Interest Confirm Popup"
                    } else {
                        "Send Interest"
                    }

                    // The first match wins: the AppState.screenname checks come first, then the
                    // EVENT_PRE_ACTION checks, then the discover promo flag. Example: screenname
                    // "My Chats" with EVENT_PRE_ACTION "VSP" logs under the screen name, not under
                    // "VSP/ViewProfile".
                    if (AppState.screenname.contains("SearchById")) {
                        AnalyticsManager.sendEvent("EI", AppState.screenname, eventName)
                    } else if (AppState.screenname.contains("Chat Online Member")) {
                        AnalyticsManager.sendEvent("EI", AppState.screenname, eventName)
                    } else if (AppState.screenname.contains("My Chats")) {
                        AnalyticsManager.sendEvent("EI", AppState.screenname, eventName)
                    } else if (AppState.screenname.contains("ListviewEisuggested")) {
                        AnalyticsManager.sendEvent("EI", AppState.screenname, eventName)
                    } else if (AppState.screenname.contains("MutualMatches")) {
                        AnalyticsManager.sendEvent("EI", AppState.screenname, eventName)
                    } else if (AppState.screenname.contains("Ignored")) {
                        AnalyticsManager.sendEvent("EI", AppState.screenname, eventName)
                    } else if (AppState.screenname.contains("Blocked")) {
                        AnalyticsManager.sendEvent("EI", AppState.screenname, eventName)
                    } else if (GAVariables.EVENT_PRE_ACTION.contains("VSP")) {
                        AnalyticsManager.sendEvent("EI", GAVariables.EVENT_PRE_ACTION + "/ViewProfile", eventName)
                    } else if (GAVariables.EVENT_PRE_ACTION.contains("MAV")) {
                        AnalyticsManager.sendEvent("EI", GAVariables.EVENT_PRE_ACTION + "/ViewProfile", eventName)
                    } else if (GAVariables.EVENT_PRE_ACTION.contains("EISuggestion")) {
                        AnalyticsManager.sendEvent("EI", GAVariables.EVENT_PRE_ACTION + "/ViewProfile", eventName)
                    } else if (GAVariables.EVENT_PRE_ACTION.contains(GAVariables.Enlarge_EI)) {
                        AnalyticsManager.sendEvent("EI", GAVariables.EVENT_PRE_ACTION + "/ViewProfile", eventName)
                    } else if(GAVariables.DISCOVER_PROMO_8th.equals("DiscoverPromo_8thPosition",true)){
                        AnalyticsManager.sendEvent("EI", AppState.screenname, eventName)
                        // Clearing the flag after one event means the next interest is logged
                        // through the later branches unless the flag is set again.
                        GAVariables.DISCOVER_PROMO_8th=""
                    } else {
                        // The fallback builds the action from SearchResultFragment.currentScreen
                        // with "/ViewProfile" appended.
                        AnalyticsManager.sendEvent("EI", SearchResultFragment.currentScreen + "/ViewProfile", eventName)
                    }
                }
                // The interest notification is posted only when an image URL was given.
                if (!mem_image.equals("", ignoreCase = true)) {
                    Config.getInstance().EINotify(mem_image, mem_name)
                }
            }
            // The flag is cleared on every path, whether or not an undo happened, so the next
            // interest starts with it false.
            eiundo = false

            // When VpCommonDet.mFromshortlistNotify is set, the activity passed in must be a
            // ViewProfileDialogActivity, or this cast throws inside the delayed block.
            if (VpCommonDet.mFromshortlistNotify){(activity as ViewProfileDialogActivity).next()}

        }, 4000)
    }

    /**
     * Maps a field id string to a "Send Request" event label. trackingType 1 logs the plain label
     * and any other value logs the "-Undo" form. Example: type "4" with trackingType 0 logs
     * "Gothram-Undo".
     */
    fun trackga(type: String?,trackingType: Int){
        // Only "1" to "5" and "7" to "11" are handled. A null type, "6", "19" or any other value
        // sends no event.
        when(type){
            "1" -> if (trackingType == 1) {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Eating Habits")
            } else {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Eating Habits-Undo")
            }
            "2" -> if (trackingType == 1) {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Drinking Habits")
            } else {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Drinking Habits-Undo")
            }
            "3" -> if (trackingType == 1) {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Smoking Habits")
            } else {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Smoking Habits-Undo")
            }
            "4" -> if (trackingType == 1) {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Gothram")
            } else {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Gothram-Undo")
            }

            "5" -> if (trackingType == 1) {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "StarDetails")
            } else {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "StarDetails-Undo")
            }
            "7" -> if (trackingType == 1) {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Education in Detail")
            } else {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Education in Detail-Undo")
            }
            "8" -> if (trackingType == 1) {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Occupation in Detail")
            } else {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Occupation in Detail-Undo")
            }
            "9" -> if (trackingType == 1) {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Annual Income")
            } else {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Annual Income-Undo")
            }
            "10" -> if (trackingType == 1) {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "AncestralOrigin")
            } else {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "AncestralOrigin-Undo")
            }
            "11" -> if (trackingType == 1) {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "AboutMyFamily")
            } else {
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "AboutMyFamily-Undo")
            }
        }
    }



    // To Gopayment page
    fun gopaymentpage(activity: Activity?, name: String?, srcurl: String?, frompg: String, Paymentrack: String,
                      vararg payPageContent: String) {

        // Member_Name is set to the name argument, but is overwritten below whenever promo content
        // is given.
        val pagetoUpgrade = Intent(BmAppstate.getInstance().context, UpgradeMain::class.java)

        pagetoUpgrade.putExtra("IntermediateCall", 1)
        pagetoUpgrade.putExtra("fromsrchURL", srcurl)
        pagetoUpgrade.putExtra("source", Paymentrack)
        pagetoUpgrade.putExtra("Member_Name", name)
        // Only the first vararg value is read, and only when it is non-empty. Any further values
        // are ignored.
        if (payPageContent.size > 0 && payPageContent[0] != null && !payPageContent[0].isEmpty()) {
            pagetoUpgrade.putExtra("promoContent", payPageContent[0])
            pagetoUpgrade.putExtra("Member_Name", "")

        }
        // With a null activity, no screen opens and no transition runs, but the analytics event
        // below is still sent.
        activity?.startActivity(pagetoUpgrade)
        activity?.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out)

        // The event is sent with the same fixed category, action and label whatever arguments are
        // passed.
        AnalyticsManager.sendEvent("UpgradePromoBanner", "EIPendingPromo/Listview", "Clicked")
    }

    /**
     * Opens the report screen for the given profile with an application-level context Intent
     * started from the activity. Nothing opens when activity is null.
     */
    fun vpReportAbuse(activity: Activity?, profileMatriId: String?) {
        val reportabuse = Intent(BmAppstate.getInstance().context, ReportAbuseActivity::class.java)
        // Concatenating with "" turns a null profileMatriId into the text "null", so the extra is
        // never null.
        reportabuse.putExtra("FRM_VIEWPROFILE_MATRIID", "" + profileMatriId)
        activity?.startActivity(reportabuse)
    }

    /**
     * Builds one plain-text send Intent for each installed share target whose package matches, and
     * opens a chooser for them. The photo, name and mobile are saved to PreferenceStore before the
     * chooser starts. Any exception inside the try ends the method with no chooser.
     */
    fun vpshareProfile(activity: Activity, vp_obj:ViewprofileParserNew){
        try {
            AnalyticsManager.sendEvent("ProfileShare-" + activity.getString(R.string.app_name), "View Profile", "Clicked")
            val targetedShareIntents = ArrayList<Intent>()
            var share = Intent()
            share.action = Intent.ACTION_SEND
            share.type = "text/plain"
            // queryIntentActivities lists every activity that can handle a plain-text ACTION_SEND;
            // an empty list skips straight to the check below.
            val resInfo = activity.packageManager.queryIntentActivities(share, 0)
            if (!resInfo.isEmpty()) {

                var subject: String?

                for (resolveInfo in resInfo) {
                    subject = null
                    // subject is reset to null on each pass, so a target never keeps the subject
                    // worked out for the one before it.
                    val packageName = resolveInfo.activityInfo.packageName
                    // The default SMS package can be null when no SMS app is set; the SMS match
                    // is then skipped.
                    val defispack = Telephony.Sms.getDefaultSmsPackage(activity.applicationContext)
                    // Matching uses contains on the package name, so any package whose name
                    // includes one of the listed fragments, or the default SMS package name, is
                    // accepted.
                    if (packageName.contains("com.whatsapp") || (defispack != null && packageName.contains(defispack)) || packageName.contains("com.android.email") || packageName.contains(
                            "com.bsb.hike"
                        ) || packageName.contains("com.google.android.gm") || packageName.contains("com.tencent.mm") || packageName.contains(
                            "com.google.android.apps.docs"
                        )
                    ) {
                        val intent = Intent()
                        intent.component = ComponentName(packageName, resolveInfo.activityInfo.name)
                        intent.action = Intent.ACTION_SEND
                        intent.type = "text/plain"
                        // A missing or empty SHAREURL is replaced on the passed vp_obj itself. The
                        // fallback stays on that object after this method returns.
                        if (vp_obj.PROFILEDET?.OTHERINFO?.SHAREURL == null || vp_obj.PROFILEDET!!.OTHERINFO!!.SHAREURL.equals("", ignoreCase = true))
                            vp_obj.PROFILEDET?.OTHERINFO?.SHAREURL = "http://m.shareprofile.example"

                        intent.putExtra(Intent.EXTRA_TEXT, vp_obj.PROFILEDET?.OTHERINFO?.SHAREURL)

                        // The subject is the share text before its first "http". For example, "See
                        // profile http…" gives the subject "See profile ".
                        val sidx = vp_obj.PROFILEDET?.OTHERINFO?.SHAREURL?.indexOf("http")

                        if (vp_obj.PROFILEDET?.OTHERINFO?.SHAREURL != null)
                            // When the share text has no "http", indexOf gives -1 and substring(0,
                            // -1) throws, which ends the whole method through the catch.
                            subject = vp_obj.PROFILEDET?.OTHERINFO?.SHAREURL?.substring(0, sidx!!)!!

                        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                        intent.setPackage(packageName)
                        // One activity in a matched package is excluded by its full class name,
                        // even though its package passed the filter above.
                        if (!resolveInfo.activityInfo.name.equals("com.google.android.apps.docs.shareitem.UploadSharedItemActivity", ignoreCase = true)) {
                            targetedShareIntents.add(intent)
                        }
                    }
                }
            }
            // The chooser opens only when at least one target survived the filtering.
            if (!targetedShareIntents.isEmpty() && !vp_obj.PROFILEDET?.OTHERINFO?.SHAREURL.equals("",ignoreCase = true)) {
                // removeAt(0) makes the first target the chooser's main Intent. The remaining
                // targets are passed as EXTRA_INITIAL_INTENTS, so each appears once.
                share = Intent.createChooser(targetedShareIntents.removeAt(0), "Share profile with")
                share.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toTypedArray<Parcelable>())

                PreferenceStore.getInstance()
                // The name and phone number are stored even when they are null. The photo URL is
                // stored only when PHOTOINFO is present.
                PreferenceStore.putValue("SHARE_NAME", vp_obj.PROFILEDET?.PERSONALINFO?.NAME)
                PreferenceStore.getInstance()
                PreferenceStore.putValue("SHARE_MOBILE", vp_obj.PROFILEDET?.OTHERINFO?.PHONENO)
                vp_obj.PROFILEDET?.PHOTOINFO?.let {
                    PreferenceStore.getInstance()
                    PreferenceStore.putValue("SHARE_PHOTO", it.PHOTOURL)
                }
                // Request code 222 lets the activity's onActivityResult recognise the return from
                // the chooser.
                activity.startActivityForResult(share, 222)
            }
        }catch (e:Exception) {
        }


    }



}
