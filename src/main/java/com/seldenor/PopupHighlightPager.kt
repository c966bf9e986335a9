/*
 * Shows a swipeable pager of profile cards in one of two modes, chosen by the FROMHIGHLIGHTTYPE
 * intent extra. Types 1 and 3 list communication records, fetched in blocks of 20 with request
 * 1321. Type 2 lists suggested profiles from a single request 1287. onCreate shows a loading
 * dialog, attaches ViewPagerCustomAdapter and sends the first request, and onReceiveResult appends
 * the parsed records to inboxdata or eisuggestiondata before refreshing the adapter. Card buttons
 * go through PrimarySecondaryAction or sendEInMail, which open other screens or MailboxUtil flows,
 * and some actions remove the card at once. The adapter reads the activity's lists, counters and
 * scratch profile fields directly, so all of these are state shared between the callbacks and page
 * building.
 */
package com.seldenor

import RetrofitBase.ApiClient
import RetrofitBase.ApiResponseListener
import RetrofitBase.BmApiInterface
import Util.AppHelper
import Util.LoadingDialog
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Log
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import renlenor.renlenor.MemberTypeChecker
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.GAVariables
import com.seldenor.home.BaseActivityNew
import com.seldenor.home.HomeScreen
import com.seldenor.modifiedunified.Communication
import com.seldenor.newviewprofile.ViewProfileIntentData
import com.seldenor.view.enlargePhoto.EnlargePhoto
import com.seldenor.viewprofile.EIActivity
import com.seldenor.viewprofile.PMActivity
import com.seldenor.viewprofile.ViewCmmnDialogActivity
import com.seldenor.viewprofile.reply_activity
import com.seldenor.common.InterestRequest
import parser.ProfileListResponse
import parser.ProfileListResponse.CommunicationRecord
import parser.SuggestedMatchesResponse
import parser.SuggestedMatchesResponse.SimilarProfile
import retrofit2.Response
import webservice.ApiUrlBuilder

/**
 * Implements ApiResponseListener so that ApiClient results and errors for requests 1321, 1287 and
 * 1306 all arrive in onReceiveResult and onReceiveError on this activity.
 */
class PopupHighlightPager : BaseActivityNew(), ApiResponseListener {

    /**
     * Loading dialog shown at the end of onCreate. It is cancelled by the first result or error of
     * any request, whichever arrives first.
     */
    private lateinit var pd: android.app.AlertDialog

    /**
     * Built once in onCreate from an AlertDialog and its message TextView. Both pd and progressPM
     * are taken from its dialog property, and action 40 rewrites its message text.
     */
    private lateinit var loadingDialog: LoadingDialog


    /**
     * onDestroy compares by identity before clearing, so if a newer instance has already stored
     * itself here, destroying an older one leaves the newer reference in place.
     */
    companion object {
        /**
         * This static field holds the activity after it is created and is cleared when the
         * activity is destroyed.
         */
        @JvmField
        var popupContext: Context? = null
    }

    /**
     * Mode read from the intent. 1 and 3 show inboxdata, 2 shows eisuggestiondata, and any other
     * value gives getCount 0 and sends no request.
     */
    private var FROMHIGHLIGHTTYPE = 0
    /**
     * Total reported by the most recent 1321 response. instantiateItem compares StartLimit against
     * it to decide whether another block of 20 remains.
     */
    private var TOTALREC = 0

    /**
     * Count shown in the page title. It is seeded from TOTALREC only while it is 0 and is then
     * lowered by one for each removed card, so later server totals do not reset it. For example, a
     * total of 45 with two removals shows 43. When it reaches 0, the next inbox page built closes
     * the activity.
     */
    private var TOTALRECPRINT = 0

    private lateinit var viewPagerCustomAdapter: ViewPagerCustomAdapter
    /**
     * Used only by action 18, to open the paid promo dialog.
     */
    private val communication = Communication()

    private lateinit var viewpager: ViewPager
    /**
     * Offset for the next 1321 request. makeApiCall advances it by 20 right after enqueueing, so
     * the first call sends 0 and leaves 20, and it always points past the block already requested.
     */
    private var StartLimit = 0
    /**
     * True from enqueueing a 1321 request until its result or error arrives. It stops
     * instantiateItem from requesting the next block again while one is still in flight.
     */
    private var pageRequestPending = false
    private var filter_type: String? = null
    /**
     * Cards for modes 1 and 3. Pager positions are indexes into this list, and removals shift
     * every later card down by one.
     */
    private val inboxdata = arrayListOf<CommunicationRecord>()
    /**
     * Cards for mode 2. They are filled once from request 1287 and shrink as the user answers No
     * or returns from the send screen.
     */
    private val eisuggestiondata = arrayListOf<SimilarProfile>()
    /**
     * Index of the suggestion card whose send screen was opened by sendEInMail. onActivityResult
     * removes that entry on request code 999. It stays -1 until the first Yes tap.
     */
    private var tmp_position = -1
    private lateinit var close_activity: ImageView
    /**
     * From the intent. True narrows the 1321 filter to "3", and false sends "3~13".
     */
    private var EI_pending_filterType = false
    /**
     * This field and the ones down to SHORTLISTED are scratch values that instantiateItem
     * overwrites for every page it builds. Their values are copied into locals before the click
     * listeners are attached, so a listener keeps the values of its own page and not those of the
     * last page built.
     */
    private var MATRIID: String? = ""
    private var NAME: String? = ""
    private var RELIGION: String? = ""
    private var CASTE: String? = ""
    private var PHOTOCOUNT: String? = "0"
    private var PHOTOIMAGE: String? = ""
    private var AGE: String? = ""
    private var HEIGHT: String? = ""
    private var CITY: String? = ""
    private var STATE: String? = ""
    private var COUNTRY: String? = ""
    private var EDUCATION: String? = ""
    private var OCCUPATION: String? = ""
    private var HIGHLIGHTTYPE: String? = ""
    private var NRITAG: String? = ""
    private var PHOTOAVAILABLE: String? = ""
    private var SHORTLISTED: String? = ""
    /**
     * Assigned only when action 40 runs. The 1306 branch of onReceiveResult dismisses it, and the
     * catch block checks isInitialized before touching it.
     */
    private lateinit var progressPM : AlertDialog
    /**
     * This field and the ones down to mSecLabel are filled from the first record of a 1306
     * response and sent as extras by callReplyActivityFirstTime. A null field in a later response
     * leaves the earlier value in place.
     */
    private var mIdPrimary = 0
    private var mIdSec = 0
    private var mActType = 0
    private var mPendingCnt = 0
    private var mTag : String? = null
    private var mHead : String? = null
    private var mDate : String? = null
    private var mPrimaryLabel : String? = null
    private var mSecLabel : String? = null

    /**
     * Retrofit service used for both list requests. It is also passed to MailboxUtil for action
     * 40.
     */
    private val RetroApiCall = AppHelper.createService(BmApiInterface::class.java)
    /**
     * This activity as the callback target, handed to ApiClient and MailboxUtil so that every
     * response is routed into onReceiveResult.
     */
    private val mListener: ApiResponseListener = this

    /**
     * Runs the action behind a card button. The primary and secondary buttons both call it with
     * their own action id, so each id means the same thing on either button. Ids not listed in the
     * when start nothing, and only the ids tested after the when remove the card.
     */
    private fun PrimarySecondaryAction(
            position: Int,
            SecondaryActionID: Int,
            inbData: CommunicationRecord,
            mainPic: ImageView
    ) {
        // The final argument 1 fills the vararg of viewCommunicationDialogActivity, so
        // POPUPHIGHLIGHTPOSITION is sent. The 0 is the forDecline value.
        when (SecondaryActionID) {
            1, 4, 6, 7, 11 -> viewCommunicationDialogActivity(
                    position,
                    inbData,
                    SecondaryActionID,
                    mainPic,
                    0,
                    1
            )

            // Reply flows for ids 2, 10 and 30. All three are in the removal list below, so the
            // card leaves the pager as soon as the reply screen is requested.
            2, 10, 30 -> MailboxUtil.getInstance().callReplyActivity(
                    1,
                    this,
                    null,
                    inbData,
                    SecondaryActionID,
                    inbData.PROFILE.MATRIID,
                    inbData.PROFILE.NAME,
                    mainPic
            )

            13 -> {
                // The profile is opened when the member is not of type "F", or when
                // VIEWPHONECOMSTATUS is 1 or 3. Otherwise the call display dialog is shown.
                if (MemberTypeChecker.isMemberType("F").not() || inbData.VIEWPHONECOMSTATUS == 3 || inbData.VIEWPHONECOMSTATUS == 1) {
                    MailboxUtil.getInstance().ViewProfileCall(this, null, inbData.PROFILE.MATRIID, inbData.PROFILE.NAME)

                } else {

                    MailboxUtil.getInstance().viewCallDisplay(this, null, inbData.PROFILE.NAME, mainPic, "", "", inbData.PROFILE.MATRIID, 0)
                }
            }

            // Id 17 starts the express send-mail flow, and the card is then removed by the check
            // below.
            17 -> MailboxUtil.getInstance().callExpressSendMail(this, null, inbData.PROFILE.NAME, inbData.PROFILE.MATRIID, mainPic)

            // Id 18 opens the paid promo dialog with empty strings for the first and third
            // arguments. The card stays in the pager.
            18 -> communication.InvokePaidPromoDialog("", mainPic, "", inbData.PROFILE.NAME, inbData.PROFILE.MATRIID)

            32, 33 -> viewCommunicationDialogActivity(
                    position,
                    inbData,
                    SecondaryActionID,
                    mainPic,
                    0,
                    1
            )

            36 -> {
                // The COMTYPE and MATRIID of the tapped record are stored in AppState before
                // particularfrag runs. Integer.valueOf throws NumberFormatException if COMTYPE is
                // not numeric.
                AppState.getInstance().UNIFIED_COMTYPE_ADD = inboxdata[position].COMTYPE
                AppState.getInstance().UNIFIED_ADD_INFO_MATRIID = inboxdata[position].PROFILE.MATRIID
                MailboxUtil.getInstance().particularfrag(
                        null,
                        this,
                        Integer.valueOf(inboxdata[position].COMTYPE),
                        inboxdata[position].PROFILE.MATRIID,
                        false,
                        position
                )
            }

            // Id 20 opens the add-photo dialog for the record's MATRIID, and the card is then
            // removed.
            20 -> MailboxUtil.getInstance().AddPhotoDialog(this, inbData.PROFILE.MATRIID)

            // Ids 21, 24 and 37 only open the profile. The card stays.
            21, 24, 37 -> MailboxUtil.getInstance().ViewProfileCall(this, null, inbData.PROFILE.MATRIID, inbData.PROFILE.NAME)

            22, 25 -> viewCommunicationDialogActivity(
                    position,
                    inbData,
                    SecondaryActionID,
                    mainPic,
                    0,
                    1
            )

            // Id 23 opens profile editing with mode 2 for the record's MATRIID, and the card is
            // then removed.
            23 -> MailboxUtil.getInstance().callEditProfile(null, this, inboxdata[position].PROFILE.MATRIID, 2)

            40 -> {
                // The shared loading dialog is made non-cancellable with a please-wait message.
                // Because mListener is passed, the reply reaches onReceiveResult, whose 1306
                // branch dismisses this dialog and opens reply_activity.
                progressPM = loadingDialog.dialog
                progressPM.setCancelable(false)
                loadingDialog.messageView.text=getString(R.string.load_pls_w)
                progressPM.show()
                MailboxUtil.getInstance().firstTimePMAccept(this, inbData.PROFILE.MATRIID, RetroApiCall, mListener)

            }

            in 41..57, 59, in 77..93 -> viewCommunicationDialogActivity(
                    position,
                    inbData,
                    SecondaryActionID,
                    mainPic,
                    1,
                    1
            )

            // These ids open the same dialog with forDecline 0, while ids 41 to 57, 59 and 77 to
            // 93 above send forDecline 1.
            58, in 60..76 -> viewCommunicationDialogActivity(
                    position,
                    inbData,
                    SecondaryActionID,
                    mainPic,
                    0,
                    1
            )
        }

        // These actions complete the card, so it is taken out of the pager
        if ((SecondaryActionID == 40||SecondaryActionID == 23||
                        SecondaryActionID == 20||SecondaryActionID == 17||
                        SecondaryActionID == 2||
                        SecondaryActionID == 10||
                        SecondaryActionID == 30)) {

            // The card is removed as soon as the action is started, whatever the opened screen or
            // request reports later. With three cards, removing index 1 leaves two and lowers the
            // title count by one.
            TOTALRECPRINT--
            inboxdata.removeAt(position)
            if (inboxdata.size == 0)
                // finish only schedules the close, so the adapter refresh below still runs on the
                // emptied list.
                finish()

            // getItemPosition returns POSITION_NONE, so every page is rebuilt and the positions
            // captured in click listeners match the shifted list.
            viewPagerCustomAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Runs only when the network is available, and otherwise does nothing. It sets analytics
     * labels for action ids 2 and 30 depending on whether the member is type "F", then opens
     * reply_activity with the fields collected from the 1306 response.
     */
    private fun callReplyActivityFirstTime(position: Int,inbData: CommunicationRecord,mPrimaryActionID: Int) {
        if (Config.getInstance().isNetworkAvailable) {
            // The caller passes COMACTIONTYPE here, so these branches depend on the record's
            // action type. For other values the analytics variables keep whatever they held
            // before.
            if (mPrimaryActionID == 2) {
                if (MemberTypeChecker.isMemberType("F")) {
                    GAVariables.EVENT_CATEGORY = "EI"
                    GAVariables.EVENT_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED
                    GAVariables.EVENT_LABEL = "Replied"
                } else {
                    GAVariables.EVENT_CATEGORY = "PM Replied"
                    GAVariables.EVENT_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED
                    GAVariables.EVENT_LABEL = "Replied"
                }
            } else if (mPrimaryActionID == 30) {
                if (MemberTypeChecker.isMemberType("F")) {
                    GAVariables.EVENT_CATEGORY = "EI"
                    GAVariables.EVENT_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED
                    GAVariables.EVENT_LABEL = "New"
                } else {
                    GAVariables.EVENT_CATEGORY = "PM"
                    GAVariables.EVENT_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED
                    GAVariables.EVENT_LABEL = "Send"
                }
            }

            val intent = Intent(this, reply_activity::class.java)
            intent.putExtra("firstPMAccept", "firstPMAccept")
            // Concatenating with "" turns each field into a String, so a field that is still null
            // is sent as the text "null".
            intent.putExtra("mTag", "" + mTag)
            intent.putExtra("mHead", "" + mHead)
            intent.putExtra("mDate", "" + mDate)
            intent.putExtra("mPrimaryLabel",""+ mPrimaryLabel)
            intent.putExtra("mSecLabel", ""+mSecLabel)
            // The numeric fields go in as ints. Each is 0 if no 1306 response has set it.
            intent.putExtra("mActType", mActType)
            intent.putExtra("mIdPrimary",mIdPrimary)
            intent.putExtra("mIdSec",mIdSec)
            intent.putExtra("mPendingCnt",mPendingCnt)
            intent.putExtra("MatriId", inbData.PROFILE.MATRIID)
            intent.putExtra("Member_Name", inbData.PROFILE.NAME)
            intent.putExtra("CommunicationId", mPrimaryActionID)

            // The message extra is left out entirely when the record has no content.
            if (inbData.COMACTIONCONTENT != null)
                intent.putExtra("CommunicationMsg", inbData.COMACTIONCONTENT)

            intent.putExtra("LastCommunicationDate", Config.getInstance().InbroundOfDate(inbData.COMDATE))

            // Sends the id of the first secondary action when that list is non-null and the id is
            // above 0. Otherwise it sends 0. Only the null case is checked before index 0 is read.
            intent.putExtra(
                    "UNIFIED_REPLY_ACTIVITY_ACTION",
                    if (inbData.COMMUNICATIONACTION.SECONDARYACTION != null && inbData.COMMUNICATIONACTION.SECONDARYACTION[0].ID > 0)
                        inbData.COMMUNICATIONACTION.SECONDARYACTION[0].ID
                    else
                        0
            )
            // The request code is the action id. onActivityResult here acts only on 999, so the
            // result of this screen only reaches the superclass.
            startActivityForResult(intent, mPrimaryActionID)
        }

    }

    /**
     * Called from instantiateItem when TOTALRECPRINT has dropped to 0.
     */
    private fun closeactivity() {
        finish()
    }

    /**
     * Sends the single suggestion request for mode 2. The first argument is the text that
     * AnalyticsConsumer.appendMatriId writes with "~", followed by the app version code. The URL
     * is built from id 1287 with the member's MATRIID in upper case and "LIST". The same id 1287
     * tags the response.
     */
    private fun getEISuggestionRequest() {
        val builder = StringBuilder()
        val call = RetroApiCall.suggestedmatches(
                builder.also { RetrofitBase.AnalyticsConsumer.appendMatriId(it, "~") }.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(
                        ApiUrlBuilder().buildUrl(
                                1287, *arrayOf<String>(
                                AppState.getInstance().getMemberMatriID().uppercase(), "LIST"
                        )
                        )
                )
        )
        ApiClient.getInstance().enqueueRequest(call, mListener, 1287)
    }


    /**
     * Requests the next block of 20 communication records from StartLimit. The pending flag and
     * the offset are updated here, so callers only need to check pageRequestPending and TOTALREC
     * before calling.
     */
    private fun makeApiCall() {
        // The flag set in onCreate only changes the filter string: "3" when true, "3~13" when
        // false.
        if (EI_pending_filterType) {
            filter_type = "3"
        } else {
            filter_type = "3~13"
        }

        val builder = StringBuilder()
        // The URL for id 1321 carries the offset, the filter, the mode number and a trailing "0",
        // in that order.
        val call = RetroApiCall.profilehighlight(
                builder.also { RetrofitBase.AnalyticsConsumer.appendMatriId(it, "~") }.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(
                        ApiUrlBuilder().buildUrl(
                                1321, *arrayOf<String>(
                                StartLimit.toString(), filter_type!!,
                                FROMHIGHLIGHTTYPE.toString(), "0"
                        )
                        )
                )
        )
        // The flag is set before enqueueing, so it is already true by the time any callback can
        // clear it.
        pageRequestPending = true
        ApiClient.getInstance().enqueueRequest(call, mListener, 1321)

        // The request above was built with the old offset. The offset stays advanced even if that
        // request fails, because onReceiveError only clears the pending flag, and so the failed
        // block is not requested again.
        StartLimit += 20


    }

    /**
     * Opens the interest-sending screen for a suggestion card: EIActivity for type "F" members and
     * PMActivity otherwise. The card index is stored first so that the result for request 999 can
     * remove it.
     */
    private fun sendEInMail(tmp_position: Int, mainPic: ImageView) {
        this.tmp_position = tmp_position
        val intent: Intent
        if (MemberTypeChecker.isMemberType("F")) {
            intent = Intent(applicationContext, EIActivity::class.java)
        } else {
            intent = Intent(applicationContext, PMActivity::class.java)
        }
        // InterestRequest.receiverId is set to the chosen profile id before EIActivity or PMActivity is started.
        InterestRequest.receiverId = eisuggestiondata[tmp_position].MATRIID
        intent.putExtra("MatriId", eisuggestiondata[tmp_position].MATRIID)
        intent.putExtra("Member_Name", eisuggestiondata[tmp_position].NAME)
        intent.putExtra("position", tmp_position)
        // The card's photo is passed along as the extras bundle produced by Config.CompressImage.
        intent.putExtras(Config.getInstance().CompressImage(mainPic))
        startActivityForResult(intent, 999)
    }

    /**
     * Makes a card button visible and sets its left icon from the action id. primary_orange is 1
     * for the primary button and 2 for the secondary. For several ids, style 1 with a label equal
     * to "YES" in any case shows a tick. For example, id 2 with label "Yes" shows
     * unified_inbox_tick, with "Reply" shows reply_inbox, and in style 2 shows reply_orange.
     */
    private fun setPrimarySecondaryView(
            actionId: Int,
            actionTxt: String?,
            unified_primary_action: TextView,
            primary_orange: Int
    ) {
        // The button is made visible first because only the else branch hides it, for ids with no
        // icon.
        unified_primary_action.visibility = android.view.View.VISIBLE
        when (actionId) {
            1, 6 -> unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(applicationContext, R.drawable.reminder_inbox), null, null, null
            )
            2 -> {
                if (primary_orange == 1) {
                    // A null label compares unequal to "YES", so it gets the non-tick icon.
                    if (actionTxt.equals("YES", true)) {
                        unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(applicationContext, R.drawable.unified_inbox_tick), null, null, null
                        )
                    } else {
                        unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(applicationContext, R.drawable.reply_inbox), null, null, null
                        )
                    }
                } else {
                    unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(applicationContext, R.drawable.reply_orange), null, null, null
                    )
                }
            }
            // These ids always show the cross icon, whatever the style.
            4, 11, 32, 33, in 41..57, 59, in 77..93 -> unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(applicationContext, R.drawable.unified_inbox_cross), null, null, null
            )
            5, 35 -> {
                if (primary_orange == 1) {
                    if (actionTxt.equals("YES", true)) {
                        unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(applicationContext, R.drawable.unified_inbox_tick), null, null, null
                        )
                    } else {
                        unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(applicationContext, R.drawable.matches_inbox), null, null, null
                        )
                    }
                } else {
                    unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(applicationContext, R.drawable.matches_orange), null, null, null
                    )
                }
            }
            // Ids 7, 40 and 58 always show a tick, whatever the style.
            7, 40, 58 -> unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(applicationContext, R.drawable.unified_inbox_tick), null, null, null
            )
            13 -> {
                // For id 13, and likewise 17, 18, 30 and 60 to 76, only styles 1 and 2 set an
                // icon. Any other style leaves the drawable the view already had.
                if (primary_orange == 1) {
                    unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(applicationContext, R.drawable.phone_inbox), null, null, null
                    )
                } else if (primary_orange == 2) {
                    unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(applicationContext, R.drawable.phone_orange), null, null, null
                    )
                }
            }
            17 -> {
                // Express Interest
                if (primary_orange == 1) {
                    unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(applicationContext, R.drawable.send_interest_inbox), null, null, null
                    )
                } else if (primary_orange == 2) {
                    unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(applicationContext, R.drawable.send_interest_orange), null, null, null
                    )
                }
            }
            18 -> {
                if (primary_orange == 1) {
                    unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(applicationContext, R.drawable.send_paid_inbox), null, null, null
                    )
                } else if (primary_orange == 2) {
                    unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(applicationContext, R.drawable.send_paid_orange), null, null, null
                    )
                }
            }
            20 ->
                // Add photo
                if (primary_orange == 1) {
                    if (actionTxt.equals("YES", true)) {
                        unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(applicationContext, R.drawable.unified_inbox_tick), null, null, null
                        )
                    } else {
                        unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(applicationContext, R.drawable.add_photo_inbox), null, null, null
                        )
                    }
                } else {
                    unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(applicationContext, R.drawable.add_photo_orange), null, null, null
                    )
                }
            100 -> unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(applicationContext, R.drawable.icn_unlock), null, null, null
            )
            22 -> {
                if (primary_orange == 1) {
                    if (actionTxt.equals("YES", true)) {
                        unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(applicationContext, R.drawable.unified_inbox_tick), null, null, null
                        )
                    } else {
                        unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(applicationContext, R.drawable.photo_password_inbox), null, null, null
                        )
                    }
                } else {
                    unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(applicationContext, R.drawable.photo_password), null, null, null
                    )
                }
            }
            23 -> {
                if (primary_orange == 1) {
                    if (actionTxt.equals("YES", true)) {
                        unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(applicationContext, R.drawable.unified_inbox_tick), null, null, null
                        )
                    } else {
                        unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(applicationContext, R.drawable.add_horoscope_inbox), null, null, null
                        )
                    }
                } else {
                    unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(applicationContext, R.drawable.accept_horoscope_orange), null, null, null
                    )
                }
            }
            24 -> {
                if (primary_orange == 1) {
                    if (actionTxt.equals("YES", true)) {
                        unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(applicationContext, R.drawable.unified_inbox_tick), null, null, null
                        )
                    } else {
                        unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(applicationContext, R.drawable.horoscope_vp_inbox), null, null, null
                        )
                    }
                } else {
                    unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(applicationContext, R.drawable.horoscope_vp), null, null, null
                    )
                }
            }
            25 ->
                if (primary_orange == 1) {
                    if (actionTxt.equals("YES", true)) {
                        unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(applicationContext, R.drawable.unified_inbox_tick), null, null, null
                        )
                    } else {
                        unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(applicationContext, R.drawable.approve_horoscope_inbox), null, null, null
                        )
                    }
                } else {
                    unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(applicationContext, R.drawable.approve_horoscope_green), null, null, null
                    )
                }
            29 -> {
                if (primary_orange == 1) {
                    if (actionTxt.equals("YES", true)) {
                        unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(applicationContext, R.drawable.unified_inbox_tick), null, null, null
                        )
                    } else {
                        unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(applicationContext, R.drawable.view_reference_inbox), null, null, null
                        )
                    }
                } else {
                    unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(applicationContext, R.drawable.view_reference_orange), null, null, null
                    )
                }
            }
            30 -> {
                if (primary_orange == 1) {
                    unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(applicationContext, R.drawable.send_mail_inbox), null, null, null
                    )
                } else if (primary_orange == 2) {
                    unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(applicationContext, R.drawable.send_orange), null, null, null
                    )
                }
            }
            // Ids 31 and 34 use the send-mail icon in both styles.
            31, 34 -> unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(applicationContext, R.drawable.send_mail_inbox), null, null, null
            )
            36, 37 -> {
                // Ids 36 and 37 share the edit-request icons, with a tick for a "YES" label in
                // style 1.
                if (primary_orange == 1) {
                    if (actionTxt.equals("YES", true)) {
                        unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(applicationContext, R.drawable.unified_inbox_tick), null, null, null
                        )
                    } else {
                        unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(applicationContext, R.drawable.unified_editrequst_inbox), null, null, null
                        )
                    }
                } else {
                    unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(applicationContext, R.drawable.unified_editrequst), null, null, null
                    )
                }
            }
            in 60..76 -> {
                // Style 1 shows a plain tick for ids 60 to 76, and style 2 shows the orange
                // accepted icon.
                if (primary_orange == 1) {
                    unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(applicationContext, R.drawable.unified_inbox_tick), null, null, null
                    )
                } else if (primary_orange == 2) {
                    unified_primary_action.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(applicationContext, R.drawable.accepted_orange), null, null, null
                    )
                }
            }

            else -> unified_primary_action.setVisibility(android.view.View.GONE)
        }
    }

    /**
     * Opens the communication dialog for the given card and action
     */
    private fun viewCommunicationDialogActivity(
            position: Int,
            inbData: CommunicationRecord,
            secondaryActionID: Int,
            mainPic: ImageView,
            forDecline: Int,vararg primaryAction: Int
    ) {
        // Without a network connection nothing is opened and no message is shown.
        if (Config.getInstance().isNetworkAvailable) {
            // The intent is built on the context held by BmAppstate but started from this
            // activity, so the result still returns to onActivityResult here.
            val intent = Intent(
                    BmAppstate.getInstance().context,
                    ViewCmmnDialogActivity::class.java
            )
            intent.putExtra("CommunicationId", secondaryActionID)
            intent.putExtra("MatriId", inbData.PROFILE.MATRIID)
            intent.putExtra("Member_Name", inbData.PROFILE.NAME)
            intent.putExtra("ComInfoId", inbData.COMINFOID)
            intent.putExtras(Config.getInstance().CompressImage(mainPic))
            // forDecline is 1 for ids 41 to 57, 59 and 77 to 93, and 0 for every other id that
            // reaches this method.
            intent.putExtra("forDecline", forDecline)

            // Every call in this class passes one vararg value, so the card position is always
            // sent from here.
            if(primaryAction.isNotEmpty()) {
                intent.putExtra("POPUPHIGHLIGHTPOSITION", position)
            }

            // The request code is the action id, never 999, so the result does not remove any card
            // here.
            startActivityForResult(intent, secondaryActionID)
        }
    }

    /**
     * Only request 999 is handled. The stored suggestion card is removed whatever the result code
     * is, so backing out of the send screen also drops it. For example, tmp_position 2 in a list
     * of five leaves four.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999) {
            eisuggestiondata.removeAt(tmp_position)
            viewPagerCustomAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screenshots are disabled before the layout is set.
        Constants.disableScreenshot(this)
        setContentView(R.layout.activity_popup_highlight_pager)
        // The instance is published before any request is made, and onDestroy clears it again.
        popupContext = this
        viewpager = findViewById(R.id.viewpager)
        close_activity = findViewById(R.id.close_activity)

        close_activity.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The push-notification flag on HomeScreen is cleared before closing.
                // onReceiveResult clears it as well.
                HomeScreen.fromPushNotification = false
                finish()
            }
        })

        /** Common progress dialog */

        val mProgLay = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
        val mprogressBar = mProgLay.findViewById<ProgressBar>(R.id.progress_bar)
        val mMessageText: TextView = mProgLay.findViewById(R.id.message_text_view)
        val mBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
        mBuilder.setView(mProgLay)
        val aAlertDialog = mBuilder.create()
        // The loading dialog wraps a custom layout, so its message can be changed through
        // messageView.
        loadingDialog = LoadingDialog(aAlertDialog, mMessageText)
        pd = loadingDialog.dialog
        loadingDialog.messageView.text = "loading"
        // A dim amount of 0 leaves the screen behind the dialog undarkened. The ?. calls skip this
        // step when the dialog has no window.
        pd.window?.attributes?.dimAmount = 0f
        // Touches outside do not close the dialog. It stays up until a callback cancels it.
        pd.setCanceledOnTouchOutside(false)
        pd.show()

        // Turning off padding clipping with 40 px side padding and a 20 px page margin lets the
        // edges of neighbouring cards show beside the current one.
        viewpager.setClipToPadding(false)

        viewpager.setPadding(40, 30, 40, 30)
        viewpager.setPageMargin(20)

        viewPagerCustomAdapter = ViewPagerCustomAdapter(this)
        viewpager.adapter = viewPagerCustomAdapter
        // With a limit of 5, ViewPager builds up to five pages on each side of the visible one.
        // The last-card check in instantiateItem can therefore fire before the user actually
        // reaches the last card.
        viewpager.offscreenPageLimit = 5

        // Both extras are read before the first request, because makeApiCall and the adapter
        // depend on them.
        FROMHIGHLIGHTTYPE = intent.getIntExtra("FROMHIGHLIGHTTYPE", 0)
        EI_pending_filterType = intent.getBooleanExtra("EI_pending_filterType", false)

        // Modes 1 and 3 both call makeApiCall whichever way the flag is set, since the flag only
        // affects the filter inside it.
        when (FROMHIGHLIGHTTYPE) {
            1, 3 -> if (EI_pending_filterType) {
                makeApiCall()
            } else {
                makeApiCall()
            }
            2 -> getEISuggestionRequest()
        }

    }

    override fun onDestroy() {
        if (popupContext === this) popupContext = null
        super.onDestroy()
    }

    /**
     * Clears the pending flag only for the page request, so a later swipe can ask again. No error
     * text is shown to the user.
     */
    override fun onReceiveError(requestId: Int, errorMessage: String?) {
        if (requestId == 1321) pageRequestPending = false
        pd.cancel()
    }

    /**
     * The loading dialog is cancelled and the close button made visible for every response,
     * including ones with a null body or an error code.
     */
    override fun onReceiveResult(requestId: Int, response: Response<*>?, result: String?) {
        pd.cancel()
        close_activity.visibility = View.VISIBLE
        // The flag is cleared before parsing, so a response that fails to parse still allows the
        // next page request.
        if (requestId == 1321) pageRequestPending = false
        try {
            HomeScreen.fromPushNotification = false
            // A null response does nothing beyond the dialog and button changes above.
            if (response != null) {
                when (requestId) {
                    1321 -> {
                        // parseResponseBody's result is cast, so a mismatch throws
                        // ClassCastException and lands in the catch block.
                        val responseprofile: ProfileListResponse = ApiClient.parseResponseBody(response, ProfileListResponse::class.java) as ProfileListResponse

                        if (responseprofile.RESPONSECODE == 1) {
                            if (responseprofile.ERRCODE == 0) {
                                // With no records, the server message is shown and the activity is
                                // asked to finish. The code below still runs on the empty list.
                                if (responseprofile.TOTALREC<1){
                                    Toast.makeText(applicationContext, "" + responseprofile.OUTPUTMESSAGE, Toast.LENGTH_SHORT).show()
                                    finish()
                                }
                                inboxdata.addAll(responseprofile.RECORDLIST)
                                TOTALREC = responseprofile.TOTALREC
                                // TOTALRECPRINT is seeded only while it is 0. For example,
                                // TOTALREC 45 on the first block sets it to 45, and later blocks
                                // keep whatever value removals have left.
                                TOTALRECPRINT = if (TOTALRECPRINT == 0) TOTALREC else TOTALRECPRINT

                                viewPagerCustomAdapter.notifyDataSetChanged()
                            }

                        }
                    }
                    // Suggestions are added only when TOTAL_FOUND is above 0. There is no further
                    // paging for this mode.
                    1287 -> {
                        val responseSuggestionmatches: SuggestedMatchesResponse = ApiClient.parseResponseBody(response, SuggestedMatchesResponse::class.java) as SuggestedMatchesResponse
                        if (responseSuggestionmatches.RESPONSECODE == 1) {
                            if (responseSuggestionmatches.ERRCODE == 0) {
                                if (responseSuggestionmatches.TOTAL_FOUND > 0) {
                                    eisuggestiondata.addAll(responseSuggestionmatches.PROFILEDET.SIMILARPROFILES.MATCHES)
                                    viewPagerCustomAdapter.notifyDataSetChanged()
                                }

                            }

                        }
                    }

                    // The 1306 reply carries one record. Only index 0 is read, so an empty
                    // RECORDLIST throws and is handled by the catch block.
                    1306 -> {
                        val responseprofile = ApiClient.parseResponseBody(response, ProfileListResponse::class.java) as ProfileListResponse
                        if (responseprofile.ERRCODE == 0 && responseprofile.RESPONSECODE == 1) {

                            progressPM.dismiss()
                            // The empty branches leave the earlier value of the field in place
                            // when the response omits it.
                            if(responseprofile.RECORDLIST[0].COMACTIONTAG==null){
                            }else{
                                mTag = responseprofile.RECORDLIST[0].COMACTIONTAG
                            }
                            // mActType is always overwritten and becomes the action id passed to
                            // the reply screen.
                            mActType = responseprofile.RECORDLIST[0].COMACTIONTYPE

                            if(responseprofile.RECORDLIST[0].COMACTIONHEADING==null){

                            }else{
                                mHead = responseprofile.RECORDLIST[0].COMACTIONHEADING
                            }
                            if(responseprofile.RECORDLIST[0].COMDATE==null){
                            }else{
                                mDate = responseprofile.RECORDLIST[0].COMDATE
                            }
                            if(responseprofile.RECORDLIST[0].COMMUNICATIONACTION.PRIMARYACTION==null){

                            }else{
                                mIdPrimary = responseprofile.RECORDLIST[0].COMMUNICATIONACTION.PRIMARYACTION.ID
                                mPrimaryLabel = responseprofile.RECORDLIST[0].COMMUNICATIONACTION.PRIMARYACTION.LABEL
                            }

                            if(responseprofile.RECORDLIST[0].COMMUNICATIONACTION.SECONDARYACTION==null){

                            }else{
                                mIdSec = responseprofile.RECORDLIST[0].COMMUNICATIONACTION.SECONDARYACTION[0].ID
                                mSecLabel = responseprofile.RECORDLIST[0].COMMUNICATIONACTION.SECONDARYACTION[0].LABEL
                            }

                            mPendingCnt = responseprofile.RECORDLIST[0].PENDINGCOUNT

                            val position: Int = 0
                            // COMACTIONTYPE is passed as the action id, so it sets both the
                            // analytics labels and the request code of reply_activity.
                            callReplyActivityFirstTime(position, responseprofile.RECORDLIST[0], mActType)
                        }else{
                            // On an error code the server message is rendered as HTML in a toast
                            // and the wait dialog is closed.
                            Toast.makeText(
                                    BmAppstate.getInstance().context,
                                    Constants.fromAppHtml("" + responseprofile.OUTPUTMESSAGE), Toast.LENGTH_SHORT
                            ).show()
                            progressPM.dismiss()
                        }
                    }
                }
            }
        } catch (exc: Exception) {
            // Any exception while handling a response is logged with the request id and not
            // rethrown.
            Log.e("PopupHighlightPager", "Response handling failed for request $requestId", exc)
            // The isInitialized check is needed because progressPM exists only after action 40 has
            // run.
            if (::progressPM.isInitialized && progressPM.isShowing) progressPM.dismiss()
        }

    }


    /**
     * Builds one card view per position from the activity's lists. The view fields are reassigned
     * on every instantiateItem call, so they point only at the most recently built page. For that
     * reason the click listeners capture locals such as pageMainPic and tempMatriId.
     */
    inner class ViewPagerCustomAdapter(con: Context) : PagerAdapter() {
        lateinit var mainPic: ImageView
        lateinit var premiumTag: ImageView
        lateinit var icn_relate: ImageView
        lateinit var photocount: TextView
        lateinit var matriId: TextView
        lateinit var memberName: TextView
        lateinit var basicDetails: TextView
        lateinit var pageTitle: TextView
        lateinit var memberLocation: TextView
        lateinit var primary_secondary_action_layout: FrameLayout
        lateinit var comHolder: LinearLayout
        lateinit var comTitle: TextView
        lateinit var comDate: TextView
        lateinit var comContent: TextView
        lateinit var unified_secondary_action: TextView
        lateinit var unified_primary_action: TextView
        lateinit var memberBasicDetails: LinearLayout
        lateinit var bottomAction: LinearLayout
        val context = con
        lateinit var yesBtn: LinearLayout
        lateinit var noBtn: LinearLayout
        lateinit var bottomActionCom: LinearLayout


        /**
         * The count follows the list of the current mode, so removals from either list shrink the
         * pager after notifyDataSetChanged.
         */
        override fun getCount(): Int {
            return if (FROMHIGHLIGHTTYPE == 1 || FROMHIGHLIGHTTYPE == 3)
                inboxdata.size
            else if (FROMHIGHLIGHTTYPE == 2)
                eisuggestiondata.size
            else
                0
        }

        /**
         * instantiateItem returns the page layout itself as its key, so identity comparison is
         * enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            // Load the next page of records when the last loaded card is shown
            if (FROMHIGHLIGHTTYPE == 1) {
                // Pages are fetched lazily: showing the last loaded card asks for the next block
                // of 20, unless TOTALREC records were already requested or a request is pending.
                // Only type 1 pages this way; type 3 shows just the first block.
                if (position == inboxdata.size - 1) {
                    // For example, with TOTALREC 45: after the first call StartLimit is 20, so
                    // building position 19 requests offset 20 and moves StartLimit to 40. Building
                    // position 39 requests 40 and moves it to 60, and from then on 60 is not below
                    // 45.
                    if (StartLimit < TOTALREC && !pageRequestPending) {
                        makeApiCall()
                    }
                }
            }

            // The layout is inflated without attaching it, and it is added to the container at the
            // end of this method.
            val inflater: LayoutInflater = LayoutInflater.from(context)
            val layout: ViewGroup =
                    inflater.inflate(R.layout.profile_may_like, container, false) as ViewGroup

            mainPic = layout.findViewById(R.id.mainPic)
            premiumTag = layout.findViewById(R.id.premiumTag)
            icn_relate = layout.findViewById(R.id.icn_relate)
            matriId = layout.findViewById(R.id.matriId)
            memberName = layout.findViewById(R.id.memberName)
            basicDetails = layout.findViewById(R.id.basicDetails)
            photocount = layout.findViewById(R.id.photocount)
            pageTitle = layout.findViewById(R.id.pageTitle)
            memberLocation = layout.findViewById(R.id.memberLocation)
            primary_secondary_action_layout = layout.findViewById(R.id.primary_secondary_action_layout)
            comHolder = layout.findViewById(R.id.comHolder)
            comTitle = layout.findViewById(R.id.comTitle)
            comDate = layout.findViewById(R.id.comDate)
            comContent = layout.findViewById(R.id.comContent)
            unified_secondary_action = layout.findViewById(R.id.unified_secondary_action)
            unified_primary_action = layout.findViewById(R.id.unified_primary_action)
            memberBasicDetails = layout.findViewById(R.id.memberBasicDetails)
            // The image view of this page is captured so that later pages reassigning mainPic
            // cannot change which picture the listeners pass on.
            val pageMainPic = mainPic


            if (FROMHIGHLIGHTTYPE == 1 || FROMHIGHLIGHTTYPE == 3) {
                val inbData: CommunicationRecord = inboxdata[position]
                // The record's profile values are copied into the shared scratch fields, which the
                // code after the mode branch reads.
                MATRIID = inbData.PROFILE.MATRIID
                NAME = inbData.PROFILE.NAME
                RELIGION = inbData.PROFILE.RELIGION
                CASTE = inbData.PROFILE.CASTE
                PHOTOCOUNT = inbData.PROFILE.PHOTOCOUNT
                PHOTOIMAGE = inbData.PROFILE.PHOTOIMAGE
                AGE = inbData.PROFILE.AGE
                HEIGHT = inbData.PROFILE.HEIGHT
                CITY = inbData.PROFILE.CITY
                STATE = inbData.PROFILE.STATE
                COUNTRY = inbData.PROFILE.COUNTRY
                EDUCATION = inbData.PROFILE.EDUCATION
                OCCUPATION = inbData.PROFILE.OCCUPATION
                HIGHLIGHTTYPE = inbData.PROFILE.OCCUPATION
                NRITAG = inbData.PROFILE.NRITAG
                PHOTOAVAILABLE = inbData.PROFILE.PHOTOAVAILABLE

                comTitle.text = inbData.COMACTIONTAG
                // The date is formatted by Config.InbroundOfDate before display.
                comDate.text = Config.getInstance().InbroundOfDate(inbData.COMDATE)

                // For COMTYPE "2" the heading gets an orange " View" suffix. Tapping it opens a
                // dialog with the full content rendered as HTML, with phone numbers turned into
                // links.
                if (inbData.COMTYPE.equals("2")) {
                    // The content is captured when the page is built, so the dialog shows this
                    // card's message.
                    var inbmsg = inbData.COMACTIONCONTENT
                    TextFormatter.appendAndSetText(
                            java.lang.StringBuilder(),
                            inbData.COMACTIONHEADING,
                            "<font color='#ff973e'> View</font>",
                            comContent
                    )
                    comContent.setOnClickListener {
                        AnalyticsManager.sendScreenViewFA(applicationContext, "Quick Response/View")
                        val builder = androidx.appcompat.app.AlertDialog.Builder(
                                ContextThemeWrapper(
                                        context,
                                        R.style.ActivityAsDialog
                                )
                        )
                        // The content string is rendered as HTML by Constants.fromAppHtml.
                        builder.setMessage(Constants.fromAppHtml(inbmsg))
                        builder.setPositiveButton("OK", null)
                        val messageView: TextView =
                                builder.show().findViewById<TextView>(android.R.id.message)!!
                        // The movement method and the links are applied after show(), since the
                        // message view exists only once the dialog is displayed.
                        messageView.movementMethod = LinkMovementMethod.getInstance()
                        Linkify.addLinks(messageView, Linkify.PHONE_NUMBERS)
                    }


                } else {
                    // Other communication types show the heading as plain text with no tap
                    // handler.
                    comContent.text = inbData.COMACTIONHEADING
                }

                unified_primary_action.setBackgroundColor(
                        ContextCompat.getColor(
                                applicationContext,
                                R.color.theme_orange
                        )
                )
                unified_primary_action.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
                unified_primary_action.setBackground(
                        ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.state_active_drawable
                        )
                )
                // The label is trimmed for display, and the untrimmed label is passed to
                // setPrimarySecondaryView for the "YES" test.
                unified_primary_action.text = inbData.COMMUNICATIONACTION.PRIMARYACTION.LABEL.trim()
                unified_primary_action.setPadding(30, 25, 30, 25)
                setPrimarySecondaryView(
                        inbData.COMMUNICATIONACTION.PRIMARYACTION.ID,
                        inbData.COMMUNICATIONACTION.PRIMARYACTION.LABEL,
                        unified_primary_action,
                        1
                )

                // The position is captured when the page is built. Every removal rebuilds all
                // pages, so the captured position matches the current list. The analytics
                // variables are set after the action has run.
                unified_primary_action.setOnClickListener {
                    PrimarySecondaryAction(
                            position,
                            inbData.COMMUNICATIONACTION.PRIMARYACTION.ID, inbData, pageMainPic
                    )

                    GAVariables.EVENT_ACTION = inbData.COMACTIONTAG
                    GAVariables.EVENT_LABEL = inbData.COMMUNICATIONACTION.PRIMARYACTION.LABEL.trim()
                }

                // Only the first secondary action is used, for both the label and the icon.
                unified_secondary_action.text =
                        inbData.COMMUNICATIONACTION.SECONDARYACTION[0].LABEL.trim()
                unified_secondary_action.setPadding(30, 25, 30, 25)
                setPrimarySecondaryView(
                        inbData.COMMUNICATIONACTION.SECONDARYACTION[0].ID,
                        inbData.COMMUNICATIONACTION.SECONDARYACTION[0].LABEL,
                        unified_secondary_action,
                        2
                )
                unified_secondary_action.setOnClickListener {
                    PrimarySecondaryAction(
                            position,
                            inbData.COMMUNICATIONACTION.SECONDARYACTION[0].ID,
                            inbData,
                            pageMainPic
                    )

                    GAVariables.EVENT_ACTION = inbData.COMACTIONTAG
                    GAVariables.EVENT_LABEL =
                            inbData.COMMUNICATIONACTION.SECONDARYACTION[0].LABEL.trim()
                }

                // When HEIGHT is null, neither the details line nor the location is filled, and
                // both keep their layout defaults.
                if (HEIGHT != null) {
                    val heightItem: List<String> = HEIGHT!!.split("/")
                    var detailHtml: String? = ""

                    // For example, AGE "27", HEIGHT "A/B", RELIGION "R" and CASTE "C" give "27
                    // Yrs, A, R : C," once the trailing comma is added. An empty or "-" age still
                    // leaves the comma before the height.
                    detailHtml += if (!AGE.equals("") && !AGE.equals("-"))
                        AGE + " Yrs"
                    else ""
                    detailHtml += ", ${heightItem[0]}"

                    if (!RELIGION.equals("") && !RELIGION.equals("-") && !CASTE.equals("")) {
                        detailHtml += ", $RELIGION : $CASTE"
                    }

                    basicDetails.text = "$detailHtml,"

                    // For example, CITY "", STATE "S" and COUNTRY "N" give ", S, N". A skipped
                    // city leaves the leading separator.
                    var mLocation: String? = ""
                    mLocation += if (!CITY.equals("") && !CITY.equals("-")) {
                        CITY
                    } else ""

                    if (!STATE.equals("") && !STATE.equals("-")) {
                        mLocation += ", " + STATE
                    }

                    mLocation += if (!COUNTRY.equals("") && !COUNTRY.equals("-")) {
                        ", $COUNTRY"
                    } else ""

                    memberLocation.text = mLocation
                }

                primary_secondary_action_layout.setBackgroundColor(
                        ContextCompat.getColor(
                                applicationContext,
                                R.color.mat_inbox_unread_bg
                        )
                )
                // A count of 0 closes the activity, though this page is still completed and added.
                if (TOTALRECPRINT == 0) {
                    closeactivity()
                }
                // For example, 1 gives "1 member awaiting your response" and 3 gives "3 members
                // awaiting your response".
                pageTitle.text = "$TOTALRECPRINT${(if (TOTALRECPRINT > 1) " members" else " member")} awaiting your response"
            } else if (FROMHIGHLIGHTTYPE == 2) {
                // Suggestion cards hide the communication action bar and the communication block,
                // and show a Yes/No bar instead.
                bottomActionCom = layout.findViewById(R.id.bottomActionCom)
                bottomActionCom.visibility = View.GONE
                bottomAction = layout.findViewById(R.id.bottomAction)
                bottomAction.visibility = View.VISIBLE
                var interestedText : TextView = layout.findViewById(R.id.interested_txt)
                // The prompt text is chosen from MemberGenderUtil: "M" gets interest_in_her, and
                // any other value gets interest_in_him.
                if (MemberGenderUtil.isMemberGender("M")){
                    interestedText.text = context.resources.getString(R.string.interest_in_her)
                }else {
                    interestedText.text = context.resources.getString(R.string.interest_in_him)
                }
                comHolder.visibility = View.GONE
                noBtn = layout.findViewById(R.id.noBtn)
                // No drops the card at once, without any request. Yes keeps it until the send
                // screen returns with request 999.
                noBtn.setOnClickListener {
                    eisuggestiondata.removeAt(position)
                    viewPagerCustomAdapter.notifyDataSetChanged()
                    AnalyticsManager.sendEvent("EI", "Highlighter", "NO")
                }

                yesBtn = layout.findViewById(R.id.yesBtn)

                yesBtn.setOnClickListener {
                    sendEInMail(position, pageMainPic)
                    AnalyticsManager.sendEvent("EI", "Highlighter", "YES")
                }
                val similarprofiledata = eisuggestiondata.get(position)
                MATRIID = similarprofiledata.MATRIID
                NAME = similarprofiledata.NAME
                SHORTLISTED = similarprofiledata.SHORTLISTED
                PHOTOCOUNT = similarprofiledata.PHOTOCOUNT
                PHOTOIMAGE = similarprofiledata.PHOTOIMAGE
                AGE = similarprofiledata.AGE
                HEIGHT = similarprofiledata.HEIGHT
                CITY = similarprofiledata.CITY
                STATE = similarprofiledata.STATE
                COUNTRY = similarprofiledata.COUNTRY
                EDUCATION = similarprofiledata.EDUCATION
                OCCUPATION = similarprofiledata.OCCUPATION
                HIGHLIGHTTYPE = similarprofiledata.OCCUPATION
                NRITAG = similarprofiledata.NRITAG
                PHOTOAVAILABLE = similarprofiledata.PHOTOAVAILABLE

                // Suggestion records may lack a height; a missing one is treated as empty, unlike
                // inbox records, which skip details when it is null.
                val heightItem: List<String> = (HEIGHT ?: "").split("/")
                // For example, AGE "27", HEIGHT "A/B", RELIGION "R", CASTE "C", CITY "X" and empty
                // other fields give "27 Yrs, A, R : C, X".
                var detailHtml: String? = ""

                detailHtml += if (!AGE.equals("") && !AGE.equals("-"))
                    AGE + " Yrs"
                else ""
                detailHtml += ", ${(heightItem[0])}"

                // Religion and caste are tested separately, so a caste without a religion is
                // appended as " : C".
                if (!similarprofiledata.RELIGION.equals("") && !similarprofiledata.RELIGION.equals("-")) {
                    detailHtml += ", " + similarprofiledata.RELIGION
                }
                if (!similarprofiledata.CASTE.equals("") && !similarprofiledata.CASTE.equals("-")) {
                    detailHtml += " : " + similarprofiledata.CASTE
                }

                // City, state, country, education and occupation all join the same details line.
                // Inbox cards instead put the location in memberLocation.
                if (!CITY.equals("") && !CITY.equals("-")) {
                    detailHtml += ", " + CITY
                }
                if (!STATE.equals("") && !STATE.equals("-")) {
                    detailHtml += ", " + STATE
                }

                if (!COUNTRY.equals("") && !COUNTRY.equals("-")) {
                    detailHtml += ", " + COUNTRY
                }

                if (!EDUCATION.equals("") && !EDUCATION.equals("-")) {
                    detailHtml += ", " + EDUCATION
                }

                if (!OCCUPATION.equals("") && !OCCUPATION.equals("-")) {
                    detailHtml += ", " + OCCUPATION
                }

                basicDetails.text = detailHtml
                // setTextSize treats the float as sp, and the value is whatever
                // Constants.convertDp returns for the dimen resource.
                basicDetails.textSize = Constants.convertDp(R.dimen._14sdp).toFloat()

                // The small icon shows the photo of the profile this suggestion was matched
                // against, and the title names that profile.
                icn_relate.visibility = View.VISIBLE

                Constants.loadGlideImage(context, similarprofiledata.SPHOTO, icn_relate, -1, -1, 1)

                pageTitle.text = "Profile similar to " + similarprofiledata.SNAME

                // 280 dp is converted to pixels with the display metrics. The picture is then
                // given full width and that fixed height, with RelativeLayout parameters.
                val height = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        280f,
                        resources.displayMetrics
                ).toInt()
                val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height)
                mainPic.layoutParams = lp

            }


            // The values are copied into locals, because the scratch fields are overwritten when
            // the next page is built.
            val tempMatriId = MATRIID
            val tempName = NAME
            val photoAvailable = PHOTOAVAILABLE
            val photoimage = PHOTOIMAGE

            memberBasicDetails.setOnClickListener {
                viewProfileCall(tempMatriId, tempName)
            }

            mainPic.setOnClickListener {
                // The enlarged view opens only when PHOTOAVAILABLE is "Y" in any case and an image
                // is set. Otherwise the tap opens the profile.
                if (photoAvailable.equals("Y", true) && photoimage != null) {
                    val mintent = Intent(applicationContext, EnlargePhoto::class.java)
                    mintent.putExtra("MatriId", tempMatriId)
                    mintent.putExtra("Member_Name", tempName)
                    mintent.putExtra("page_type", 1078)
                    mintent.putExtra("inbox_photoviewer", "inbox_photoviewer")
                    mintent.putExtra("Horo_Protected", "N")
                    startActivity(mintent)
                } else {
                    viewProfileCall(tempMatriId, tempName)
                }

            }

            if (PHOTOAVAILABLE.equals("Y", true) && PHOTOIMAGE != null) {
                photocount.visibility = View.VISIBLE
                Constants.loadGlideImage(context, PHOTOIMAGE, mainPic, -1, -1, 1)
            } else {
                photocount.visibility = View.GONE
                // The placeholder depends on the viewing member's gender: "M" gets the f avatar,
                // and any other value gets the m avatar.
                if (AppState.getInstance().getMemberGender().equals("M")) {
                    mainPic.setImageResource(R.drawable.add_photo_f_75x75_avatar)
                } else {
                    mainPic.setImageResource(R.drawable.add_photo_m_75x75_avatar)
                }
            }
            matriId.text = " ($MATRIID)"
            // Names longer than 16 characters are cut to 16 followed by "..". For example, an
            // 18-character name keeps its first 16. The listeners already hold the full name.
            if (NAME != null && NAME!!.length > 16) {
                NAME = NAME!!.substring(0, 16) + ".."
            }
            memberName.text = NAME
            photocount.text = PHOTOCOUNT


            // The NRI tag takes priority. After it come the premium codes CPM, C, CS, CP and CA,
            // then AM for the assisted tag, matched in any case. With none of these the tag is
            // hidden.
            if (NRITAG != null && NRITAG.equals("1")) {
                premiumTag.setImageResource(R.drawable.vp_tag_premium_nri)
            } else if (HIGHLIGHTTYPE != null && (HIGHLIGHTTYPE.equals("CPM", true) || HIGHLIGHTTYPE.equals("C", true) || HIGHLIGHTTYPE.equals("CS", true) || HIGHLIGHTTYPE.equals("CP", true) || HIGHLIGHTTYPE.equals("CA", true))) {
                premiumTag.setImageResource(R.drawable.vp_tag_premium)
            } else if (HIGHLIGHTTYPE != null && HIGHLIGHTTYPE.equals("AM", true)) {
                premiumTag.setImageResource(R.drawable.vp_tag_assisted)
            } else {
                premiumTag.visibility = View.GONE
            }




            // The page is added to the container and returned as its own key, matching
            // isViewFromObject.
            container.addView(layout)
            return layout
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes ViewPager rebuild every page on each notifyDataSetChanged, which
            // keeps captured positions correct after removals shift the list.
            return PagerAdapter.POSITION_NONE
        }

        /**
         * Opens the full profile through Constants.callViewProfile. A screen-view event is sent
         * for every mode except 1.
         */
        fun viewProfileCall(matriId: String?, memberName: String?) {

            if (FROMHIGHLIGHTTYPE != 1) {
                AnalyticsManager.sendScreenViewFA(applicationContext, "Highlighter/ViewProfile")
            }

            val viewProfileIntentData = ViewProfileIntentData.ViewProfileIntentOf()
            viewProfileIntentData.MatriId = matriId
            viewProfileIntentData.Member_Name = memberName
            viewProfileIntentData.inbox_photoviewer = "inbox_photoviewer"
            Constants.callViewProfile(
                    context,
                    viewProfileIntentData, false, 2
            )
        }

    }

    /**
     * Public entry for removing an inbox card by position. It follows the same steps as the action
     * handler: the title count drops, the card is removed and the activity closes when none
     * remain. A position outside the list throws IndexOutOfBoundsException.
     */
    public fun removePage(position: Int) {
        TOTALRECPRINT--
        inboxdata.removeAt(position)
        if (inboxdata.size == 0)
            finish()

        // This refresh runs after finish has been requested too, so the pager shows the emptied
        // list until the activity closes.
        viewPagerCustomAdapter.notifyDataSetChanged()
        if (inboxdata.size == 0)
            finish()

    }
}
