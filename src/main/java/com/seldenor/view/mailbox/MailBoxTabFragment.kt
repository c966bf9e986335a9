/*
 * Hosts the mailbox screen: a row of tab cards (pending, accepted, declined, sent, filtered), a
 * regular/prime toggle, and a bottom-sheet container that holds a fresh MailBoxFragment for the
 * chosen tab. onCreateView resets the per-tab filter lists and strings and reads the launch
 * arguments. It then reaches changeFragment, either directly, through landing(), or through the
 * card click handler. changeFragment packs the current tab, filters, prime state and chips into
 * the child's arguments. retainValues, getChips, updateNewCount and enablePrimeView take data in
 * from outside, changing the state that the next changeFragment sends and adjusting badges and
 * layout. Shared state lives in AppState, ConstantsNew, Constants, the WebAppsFragment statics and
 * PreferenceStore.
 */
package com.seldenor.view.mailbox

import RetrofitBase.ApiClient

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.GAVariables
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.UiFragTabMailboxLayBinding
import com.seldenor.model.api.entity.Chips
import com.seldenor.model.api.entity.MailBoxParser
import com.seldenor.modifiedunified.UnifiedSearchActivity
import com.seldenor.ui.myChats.MyChatActivity
import com.seldenor.view.webapps.WebAppsActivity
import com.seldenor.view.webapps.WebAppsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

import parser.PendingCountsResponse

import storage.PreferenceStore

class MailBoxTabFragment : Fragment() {

    /**
     * Callback type; resetSelection reads its instance from ConstantsNew.mClearSelectionInterface.
     */
    interface ResetSelection {
        fun clearSelection()
    }

    /**
     * Bottom-sheet behaviour of llFrameContainer. It is assigned in onActivityCreated and read
     * inside a block posted by enablePrimeView, so it must be assigned before that block runs.
     */
    private lateinit var mBottomSheetBehavior : BottomSheetBehavior<View>
    private lateinit var mBinding: UiFragTabMailboxLayBinding
    /**
     * Becomes true only when the "fromLeftMenu" argument is 1. Together with mFromDashboard it
     * picks the opening tab and stops changeFragment from sending a screen view.
     */
    private var mFromLeftMenu = false
    private var mFromDashboard = false
    private var mNotificationType = 0
    private var mMsgType = 0
    /**
     * Request type from the "RequestType" argument, or one set from a landing tab name in
     * onResume.
     */
    private var reqType = 0
    /**
     * Filter codes for each tab, sent to MailBoxFragment by changeFragment; retainValues can
     * replace any one of these lists.
     */
    private var PendingFilterList : ArrayList<Int> = ArrayList()
    private var AcceptedFilterList : ArrayList<Int> = ArrayList()
    private var DeclinedFilterList : ArrayList<Int> = ArrayList()
    private var sentAllList : ArrayList<Int> = ArrayList()
    private var filterAllList : ArrayList<Int> = ArrayList()

    private var mInboxChipsList : ArrayList<Chips> = ArrayList()
    /**
     * Filter strings sent alongside the lists. landing() joins the added codes with "~", so a list
     * of 0, 2, 3 pairs with "2~3".
     */
    var mPendingFilterStr = "1"
    var mAcceptedFilterStr = "1"
    var mDeclinedFilterStr = "1"
    var mSentFilterStr = "1"
    var mFilterStr = "1"
    /**
     * Tab last passed to changeFragment; both the prime and regular toggles reload this same tab.
     */
    private var mReqType = RequestTypeNew.PENDING_UNIFIED
    /**
     * Lets updateNewCount store the totals only on its first call for this instance; it is not
     * reset when the view is rebuilt.
     */
    private var mFirstTimeBool = true

    var IntermediateCnt = 0
    /**
     * Promo page kept by enablePrimeView when it is non-empty. While it is set, tapping prime
     * opens that page instead of switching to the prime tab.
     */
    private var PRIME_PROMOURL = ""
    /**
     * 1 while the prime tab is shown and 0 for regular; sent to the child as "PrimeTab".
     */
    private var primeTab = 0


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.ui_frag_tab_mailbox_lay, container, false)

        // The counter is incremented before the check below, so every visit on this process
        // counts, including the one that may open the page.
        ++AppState.getInstance().MAILBOX_VISIT_COUNT
        //intermediate
        val intermediateCnt: String = PreferenceStore.getValue("1", "INTERMEDIATEVISITCOUNT") as String
        val eiPendingCnt: String = PreferenceStore.getValue("1", "EIPMPENDINGCNT") as String
        Log.e("EIINTERMEDIATE", "" + intermediateCnt + " / " + eiPendingCnt + " /" + AppState.getInstance().MAILBOX_VISIT_COUNT)
        // The count > 0 test comes first, so the modulo never divides by zero. With
        // INTERMEDIATEVISITCOUNT "3" the page opens on visits 3, 6, 9 and so on, and only when
        // EIPMPENDINGCNT is at least 3. toInt() throws NumberFormatException when either stored
        // string is not a number.
        if( intermediateCnt.toInt() > 0 &&
         AppState.getInstance().MAILBOX_VISIT_COUNT % intermediateCnt.toInt() == 0 &&
         eiPendingCnt.toInt() >= 3){
            try {
                // The cast to String throws if the stored value is not a String.
                val signupReference = PreferenceStore.getValue("", Constants.KEY_WEBAPPS_BASE_URL) as String
                // The page path "/12/" is appended to the stored web-apps base URL, and the
                // page-view extra is passed empty.
                val url = signupReference + "/12/"
                val intent = Intent(context, WebAppsActivity::class.java)
                intent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, "")
                intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, url)
                Log.e("EIINTERMEDIATEurl", "" + url)
                startActivity(intent)
            } catch (je: JSONException) {
                je.printStackTrace()
            }
        }

        mBinding.clickAction = this
        // Every filter list starts with 0 before any other value is added, so the child fragment
        // always receives a non-empty list. Because this runs on each view creation on the same
        // instance, the lists and filter strings are reset first.
        PendingFilterList = ArrayList()
        AcceptedFilterList = ArrayList()
        DeclinedFilterList = ArrayList()
        sentAllList = ArrayList()
        filterAllList = ArrayList()
        mPendingFilterStr = "1"
        mAcceptedFilterStr = "1"
        mDeclinedFilterStr = "1"
        mSentFilterStr = "1"
        mFilterStr = "1"
        PendingFilterList.add(0)
        AcceptedFilterList.add(0)
        DeclinedFilterList.add(0)
        sentAllList.add(0)
        filterAllList.add(0)
        arguments?.let {
            if (it.getInt("fromLeftMenu", 0) == 1)
                mFromLeftMenu = true

            mFromDashboard = it.getBoolean("FROMDASHBOARD", false)

            mNotificationType = it.getInt("notificationType", 0)
            mMsgType = it.getInt("messagetype", 0)
            reqType = it.getInt("RequestType", RequestTypeNew.PENDING_UNIFIED)
        }
        // The left-menu plus dashboard launch opens the tab named by reqType, and any type other
        // than pending or accepted is treated as sent. Accepted gets filter 19 and sent gets 30
        // before the card click sends the lists.
        if (mFromLeftMenu && mFromDashboard) {
            if (reqType == RequestTypeNew.PENDING_UNIFIED) {
                changeFragment(RequestTypeNew.PENDING_UNIFIED)
            } else if (reqType == RequestTypeNew.ACCEPTED_UNIFIED) {
                AcceptedFilterList.add(19)
                // clickAction was bound to this fragment, so this runs onClick as if the card were
                // tapped. That also marks the card selected and scrolls the card row.
                mBinding.clickAction?.onClick(mBinding.acceptedCardTxt)
            } else { // SENT
                sentAllList.add(30)
                mBinding.clickAction?.onClick(mBinding.sentCardTxt)
            }
        } else {
            // landing() reads arguments with !!, so this path needs an arguments bundle.
            landing()
        }

        // The chat dot shows when AppState's total unread count is above zero. onResume repeats
        // this so the dot follows changes made while another screen was on top.
        if (AppState.getInstance().TOTALUNREADCOUNT > 0)
            mBinding.mbChatDotIcon.visibility = View.VISIBLE
        else
            mBinding.mbChatDotIcon.visibility = View.GONE

        // Runs after the first child is placed. If Constants.PRIMEENABLED is already 1 and no
        // promo URL is known, it clicks prime and the child is replaced once more with prime
        // settings.
        initPrimeView()

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        if (AppState.getInstance().TOTALUNREADCOUNT > 0)
            mBinding.mbChatDotIcon.visibility = View.VISIBLE
        else
            mBinding.mbChatDotIcon.visibility = View.GONE

        //LANDINGS
        if (WebAppsFragment.landingPrimeTab != null) {
            // Landing values on WebAppsFragment are handled only when landingPrimeTab is non-null.
            // Each handled value is cleared to "" so it acts once, while unrecognised mail tab
            // names are left in place.
            WebAppsFragment.landingMailTab?.let {
                when (it) {
                    "MAILBOX_PENDING" -> {
                        // These raw request codes are stored in reqType and passed to
                        // changeFragment unchanged, without touching card selection here.
                        reqType = 1270
                        changeFragment(1270)
                        WebAppsFragment.landingMailTab = ""
                    }
                    "MAILBOX_ACCEPTED" -> {
                        reqType = 1271
                        changeFragment(1271)
                        WebAppsFragment.landingMailTab = ""
                    }
                    "MAILBOX_SENT" -> {
                        reqType = 1273
                        changeFragment(1273)
                        WebAppsFragment.landingMailTab = ""
                    }
                }
            }
            WebAppsFragment.landingPrimeTab?.let {
                // "1" triggers the prime toggle listener set up in initPrimeView.
                if(it == "1"){
                   mBinding.tvPrimeUnselect.performClick()
                    WebAppsFragment.landingPrimeTab = ""
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result only to the first MailBoxFragment found among the child fragments.
        for (i in childFragmentManager.fragments) {
            if (i is MailBoxFragment) {
                i.onActivityResult(requestCode , resultCode, data)
                break
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (isAdded && activity != null) {
            // Behaviour is taken only while the fragment is added to a live activity; otherwise
            // the lateinit field stays unassigned.
            mBottomSheetBehavior = BottomSheetBehavior.from<View>(mBinding.llFrameContainer)
        }
    }

    /**
     * Builds a new MailBoxFragment on every call and replaces whatever mbContainerLay holds. The
     * arguments bundle is filled from the fields as they stand at this call.
     */
    private fun changeFragment(mReqType: Int) {
        this.mReqType = mReqType
        // Screen views are skipped only when both launch flags are true.
        if (!mFromLeftMenu || !mFromDashboard)
            chooseGAScreen()
        // Only pending marks its card here; the other tabs are marked by onClick.
        if (mReqType == RequestTypeNew.PENDING_UNIFIED) {
            mBinding.pendingCardTxt.isSelected = true
            ConstantsNew.INBOXSELECTED = 1
        }

        // On the first mailbox open in the process, the last-opened time is the previous login
        // time; later opens copy ConstantsNew.FINALSAVE_TIME.
        if(ConstantsNew.MAIL_BOX_PAGE_OPENED == 0){
            ConstantsNew.MAIL_BOX_PAGE_OPENED = 1
            ConstantsNew.MAILBOX_LAST_OPENED_TIME = AppState.getInstance().PREVIOUSLOGINTIME.toString()

        }
        else
            ConstantsNew.MAILBOX_LAST_OPENED_TIME = ConstantsNew.FINALSAVE_TIME

        val mChildFragmentManager = childFragmentManager
        val transaction = mChildFragmentManager.beginTransaction()
        val bundle = Bundle()
        val mZoneSelectFragment = MailBoxFragment()
        bundle.putInt("PrimeTab", primeTab)
        bundle.putInt("ApiRequestType", mReqType)
        bundle.putIntegerArrayList("PendingFilerList", PendingFilterList)
        bundle.putIntegerArrayList("AcceptedFilterList", AcceptedFilterList)
        bundle.putIntegerArrayList("DeclinedFilterList", DeclinedFilterList)
        bundle.putIntegerArrayList("SentFilterList", sentAllList)
        bundle.putIntegerArrayList("Filtered", filterAllList)
        bundle.putString("Pending", mPendingFilterStr)
        bundle.putString("Accepted", mAcceptedFilterStr)
        bundle.putString("Declined", mDeclinedFilterStr)
        bundle.putString("Sent", mSentFilterStr)
        bundle.putString("Filter", mFilterStr)
        bundle.putBoolean("FROMDASHBOARD", mFromDashboard)
        bundle.putBoolean("FROMLEFTMENU", mFromLeftMenu)
        bundle.putInt("NOTIFICATION", mNotificationType)
        bundle.putInt("MESSAGETYPE", mMsgType)
        // Chips come from getChips; until it is called, this list is empty.
        bundle.putSerializable("GETCHIPS", mInboxChipsList)
        mZoneSelectFragment.arguments = bundle
        transaction.replace(mBinding.mbContainerLay.id, mZoneSelectFragment, null)
        transaction.commit()
    }

    fun landing() {
        // Without the push, DIY-landing or tray flags, pending opens with only the base 0 filter.
        // Otherwise messagetype picks the tab and filter: 29 gives PendingFilterList 0, 2, 3 with
        // "2~3", for example. A messagetype not listed below places no child fragment.
        if (arguments!!.getInt("fromPushNotification", 0) != 1 && arguments!!.getInt("diylanding", 0) != 1 &&
                 !arguments!!.getBoolean("notifytray", false)
        ) {
            changeFragment(RequestTypeNew.PENDING_UNIFIED)
            return
        }
        val messType = arguments!!.getInt("messagetype", 0)
        when (messType) {
            28 -> {
                mBinding.clickAction?.onClick(mBinding.sentCardTxt)
            }
            29 -> {
                PendingFilterList.add(2)
                PendingFilterList.add(3)
                mPendingFilterStr = "2~3"
                changeFragment(RequestTypeNew.PENDING_UNIFIED)
            }
            27, 31 -> {
                AcceptedFilterList.add(2)
                AcceptedFilterList.add(3)
                mAcceptedFilterStr = "2~3"
                mBinding.clickAction?.onClick(mBinding.acceptedCardTxt)
                AnalyticsManager.sendScreenViewFA(context, "Notification/Inbox EI Accepted")
            }
            73 -> {
                PendingFilterList.add(2)
                mPendingFilterStr = "2"
                changeFragment(RequestTypeNew.PENDING_UNIFIED)
            }
            1000 -> {
                // notificationType maps 16 to 11, 17 to 12, 3 to 3, 1 to 2, 61 to 8, and anything
                // else to 13. The code is added to the pending list and becomes the pending
                // string, so 16 yields 0, 11 and "11".
                if (arguments!!.getInt("notificationType", 0) == 16) {
                    PendingFilterList.add(11)
                    mPendingFilterStr = "11"
                } else if (arguments!!.getInt("notificationType", 0) == 17) {
                    PendingFilterList.add(12)
                    mPendingFilterStr = "12"
                } else if (arguments!!.getInt("notificationType", 0) == 3) {
                    PendingFilterList.add(3)
                    mPendingFilterStr = "3"
                } else if (arguments!!.getInt("notificationType", 0) == 1) {
                    PendingFilterList.add(2)
                    mPendingFilterStr = "2"
                } else if (arguments!!.getInt("notificationType", 0) == 61) {
                    PendingFilterList.add(8)
                    mPendingFilterStr = "8"
                } else {
                    PendingFilterList.add(13)
                    mPendingFilterStr = "13"
                }
                changeFragment(RequestTypeNew.PENDING_UNIFIED)
            }
            81 -> {
                PendingFilterList.add(3)
                mPendingFilterStr ="3"
                changeFragment(RequestTypeNew.PENDING_UNIFIED)
            }
            82 -> {
                PendingFilterList.add(2)
                mPendingFilterStr ="2"
                changeFragment(RequestTypeNew.PENDING_UNIFIED)
            }
            1005 -> {
                // 1005 and 1006 set sent filters 3 and 2 before the sent card click sends them on.
                sentAllList.add(3)
                mSentFilterStr ="3"
                mBinding.clickAction?.onClick(mBinding.sentCardTxt)
            }
            1006 -> {
                sentAllList.add(2)
                mSentFilterStr ="2"
                mBinding.clickAction?.onClick(mBinding.sentCardTxt)
            }
            32 -> {
                PendingFilterList.add(3)
                mPendingFilterStr ="3"
                mBinding.clickAction?.onClick(mBinding.pendingCardTxt)
            }
        }
    }

    fun setSelection() {
        // Clears all five cards; callers then select exactly one.
        mBinding.pendingCardTxt.isSelected = false
        mBinding.acceptedCardTxt.isSelected = false
        mBinding.declineCardTxt.isSelected = false
        mBinding.sentCardTxt.isSelected = false
        mBinding.filterCardTxt.isSelected = false
    }


    fun getChips(chipsList : ArrayList<Chips>) {
        // Keeps the list given; changeFragment passes it on as "GETCHIPS".
        mInboxChipsList = chipsList
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateNewCount(pendingTotCnt: Int, acceptedTotCnt: Int, pendingCnt: Int, acceptedCnt: Int) {
        PreferenceStore.putValue("PENNEWCNT", pendingCnt)
        PreferenceStore.putValue("ACCNEWCNT" , acceptedCnt)
        if (pendingCnt > 0)
            mBinding.pendingCardTxt.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(activity!!, R.drawable.mb_notifiy_badge_vector), null)
        if (acceptedCnt > 0)
            mBinding.acceptedCardTxt.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(context!!, R.drawable.mb_notifiy_badge_vector), null)

        if (mFirstTimeBool) {
            mFirstTimeBool = false
            // Totals are saved only on the first call for this instance, because of
            // mFirstTimeBool.
            PreferenceStore.putValue("PENTOTCNT", pendingTotCnt)
            PreferenceStore.putValue("ACCTOTCNT" , acceptedTotCnt)
        }
    }

    fun resetSelection() {
        // Does nothing when no ResetSelection implementation is stored in ConstantsNew.
        ConstantsNew.mClearSelectionInterface?.clearSelection()
    }


    fun retainValues(reqType: Int, pendingList: ArrayList<Int>, acceptedList: ArrayList<Int>, declinedList: ArrayList<Int>, sentList: ArrayList<Int>,
                     filterList: ArrayList<Int>, penStr: String, accStr: String, decStr: String, sentStr: String, filterStr: String) {
        // Replaces only the list and string of the tab given by reqType; the other arguments are
        // ignored, and an unknown type changes nothing. For example, PENDING_UNIFIED with penStr
        // "3" sets mPendingFilterStr to "3", and the next changeFragment sends it.
        if (reqType == RequestTypeNew.PENDING_UNIFIED) {
            PendingFilterList = pendingList
            mPendingFilterStr = penStr
        } else if (reqType == RequestTypeNew.ACCEPTED_UNIFIED) {
            AcceptedFilterList = acceptedList
            mAcceptedFilterStr = accStr
        } else if (reqType == RequestTypeNew.DECLINED_UNIFIED) {
            DeclinedFilterList = declinedList
            mDeclinedFilterStr = decStr
        } else if (reqType == RequestTypeNew.SENT_UNIFIED) {
            sentAllList = sentList
            mSentFilterStr = sentStr
        } else if (reqType == RequestTypeNew.FILTERED_UNIFIED) {
            filterAllList = filterList
            mFilterStr = filterStr
        }
    }

    fun chooseGAScreen() {
        // Reads mReqType, which changeFragment sets before calling here.
        if(mReqType == RequestTypeNew.PENDING_UNIFIED)
            AnalyticsManager.sendScreenViewFA(context, "InboxPending")
        else if(mReqType == RequestTypeNew.ACCEPTED_UNIFIED)
            AnalyticsManager.sendScreenViewFA(context, "InboxAccepted")
        else if(mReqType == RequestTypeNew.DECLINED_UNIFIED)
            AnalyticsManager.sendScreenViewFA(context, "InboxDeclined")
        else if(mReqType == RequestTypeNew.SENT_UNIFIED)
            AnalyticsManager.sendScreenViewFA(context, "InboxSent")
        else if(mReqType == RequestTypeNew.FILTERED_UNIFIED)
            AnalyticsManager.sendScreenViewFA(context, "InboxFiltered")
    }

    fun sendNameSearchGA() {
        if(mReqType == RequestTypeNew.PENDING_UNIFIED)
            // Sent and filtered use the labels "SentAll" and "Filtered" here, unlike the screen
            // view names.
            AnalyticsManager.sendEvent("SearchById", "InboxPending", "Click")
        else if(mReqType == RequestTypeNew.ACCEPTED_UNIFIED)
            AnalyticsManager.sendEvent("SearchById", "InboxAccepted", "Click")
        else if(mReqType == RequestTypeNew.DECLINED_UNIFIED)
            AnalyticsManager.sendEvent("SearchById", "InboxDeclined", "Click")
        else if(mReqType == RequestTypeNew.SENT_UNIFIED)
            AnalyticsManager.sendEvent("SearchById", "SentAll", "Click")
        else if(mReqType == RequestTypeNew.FILTERED_UNIFIED)
            AnalyticsManager.sendEvent("SearchById", "Filtered", "Click")
    }

    fun onClick(v: View) {
        // Clears the pending badge on every click, including search and chat.
        mBinding.pendingCardTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        when (v.id) {
            R.id.mbSearchIcon -> {
                sendNameSearchGA()
                val intent = Intent(activity, UnifiedSearchActivity::class.java)
                intent.putExtra("MailBoxType", GAVariables.EVENT_ACTION_MOD_UNIFIED)
                startActivity(intent)
            }
            R.id.pendingCardTxt -> {
                // Tab cards set ConstantsNew.INBOXSELECTED to 1 for pending, accepted and
                // declined, 2 for sent and 0 for filtered. The child is replaced before
                // setSelection, which undoes the pending selection changeFragment made, so the
                // tapped card is marked afterwards.
                ConstantsNew.INBOXSELECTED = 1
                changeFragment(RequestTypeNew.PENDING_UNIFIED)
                setSelection()
                mBinding.pendingCardTxt.isSelected = true
                mBinding.pendingCardTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            R.id.acceptedCardTxt -> {
                ConstantsNew.INBOXSELECTED = 1
                changeFragment(RequestTypeNew.ACCEPTED_UNIFIED)
                setSelection()
                mBinding.acceptedCardTxt.isSelected = true
                mBinding.acceptedCardTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                // Posted so the scroll runs after layout; accepted scrolls the card row to its
                // left end and sent to its right end.
                mBinding.mbButtonHorizontalLay.post {
                    mBinding.mbButtonHorizontalLay.fullScroll(View.FOCUS_LEFT)
                }
            }
            R.id.declineCardTxt -> {
                ConstantsNew.INBOXSELECTED = 1
                changeFragment(RequestTypeNew.DECLINED_UNIFIED)
                setSelection()
                mBinding.declineCardTxt.isSelected = true
            }
            R.id.sentCardTxt -> {
                ConstantsNew.INBOXSELECTED = 2
                changeFragment(RequestTypeNew.SENT_UNIFIED)
                setSelection()
                mBinding.sentCardTxt.isSelected = true
                mBinding.mbButtonHorizontalLay.post {
                    mBinding.mbButtonHorizontalLay.fullScroll(View.FOCUS_RIGHT)
                }
            }
            R.id.filterCardTxt -> {
                ConstantsNew.INBOXSELECTED = 0
                changeFragment(RequestTypeNew.FILTERED_UNIFIED)
                setSelection()
                mBinding.filterCardTxt.isSelected = true
            }
            R.id.mbChatIcon -> startActivity(Intent(activity, MyChatActivity::class.java))
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared INBOXSELECTED so it does not outlive this fragment.
        ConstantsNew.INBOXSELECTED =0
    }

    fun changeRegularTab() {
        // Runs the regular toggle listener set up in initPrimeView.
        mBinding.tvRegularUnSelect.performClick()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initPrimeView(){
        // Starts in regular state. A prime tap either opens the promo page or switches to prime,
        // stores "2" under PRIMETOGGLE and reloads the current tab; a regular tap reverses this
        // and stores "1". Both write the shared Constants.PRIMEENABLED, which the last check reads
        // to restore prime on a rebuilt view.
        mBinding.rlRegularSelected.visibility = View.VISIBLE
        mBinding.rlPrimeSelected.visibility = View.GONE
        mBinding.ivPrimeBg.setImageResource(0)
        mBinding.ivPrimeBg.setBackgroundResource(0)
        mBinding.tvPrimeUnselect.setOnClickListener {
            if (PRIME_PROMOURL.isNotEmpty()) {
                // open the promo page in the web view instead of switching tabs
                val jsonObject = JSONObject()
                // The JSON object holding InApp 1 and FROM_MODULE set to the promo value is
                // URL-encoded through Config and placed after "/10/" in the page path.
                jsonObject.put("InApp", 1)
                jsonObject.put("FROM_MODULE", PRIME_PROMOURL)
                val baseUrl = PreferenceStore.getValue("", Constants.KEY_WEBAPPS_BASE_URL) as String
                val url = baseUrl + "/10/" + Config.getInstance().bmUrlEncode(jsonObject.toString()) + "/"
                Log.d("IntermediateUrl", "" + url)
                val intent = Intent(activity, WebAppsActivity::class.java)
                intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, url)
                intent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_MAILBOX)
                activity?.startActivity(intent)
            } else {
                primeTab = 1
                Constants.PRIMEENABLED=1
                PreferenceStore.putValue("PRIMETOGGLE","2")
                mBinding.rlRegularSelected.visibility = View.GONE
                mBinding.rlPrimeSelected.visibility = View.VISIBLE
                mBinding.ivPrimeBg.setImageResource(R.drawable.prime_user_bg)
                mBinding.mbTopLay.setBackgroundResource(R.drawable.prime_user_gradient)
                changeFragment(mReqType)
            }
        }
        mBinding.tvRegularUnSelect.setOnClickListener {
            primeTab = 0
            Constants.PRIMEENABLED=0
            PreferenceStore.putValue("PRIMETOGGLE","1")
            mBinding.rlRegularSelected.visibility = View.VISIBLE
            mBinding.rlPrimeSelected.visibility = View.GONE
            mBinding.ivPrimeBg.setImageResource(0)
            mBinding.mbTopLay.setBackgroundResource(R.drawable.app_gradient)
            changeFragment(mReqType)
        }

        // Restores prime only when no promo URL is known; on the first view of a new instance
        // PRIME_PROMOURL is still empty.
        if(Constants.PRIMEENABLED == 1 && PRIME_PROMOURL.isEmpty()){
            mBinding.tvPrimeUnselect.performClick()
        }
    }

    fun enablePrimeView(mailBoxParser: MailBoxParser, reqType: Int) {
        // Keeps the last non-empty promo URL, so an empty value later does not clear it. Both
        // new-count dots are hidden first; when PRIME_TABENABLE is 1, at most one is shown again.
        var spaceHeight = resources.getDimension(R.dimen._5sdp).toInt()
        if(mailBoxParser.PRIME_PROMOURL != null && mailBoxParser.PRIME_PROMOURL?.isNotEmpty() == true){
            PRIME_PROMOURL = mailBoxParser.PRIME_PROMOURL!!
        }
        mBinding.ivPrimeUnSelect.visibility = View.GONE
        mBinding.ivRegUnSelect.visibility = View.GONE
        if (mailBoxParser.PRIME_TABENABLE == 1) {
            mBinding.ivPrimeBg.visibility = View.VISIBLE
            mBinding.rlRegPrime.visibility = View.VISIBLE

            try{
                // COUNTDET is turned into PendingCountsResponse by a Gson round trip through JSON.
                // Any exception is swallowed, which leaves both dots hidden.
                val countDet: PendingCountsResponse = ApiClient.buildGson().fromJson(
                    ApiClient.buildGson().toJson(mailBoxParser.COUNTDET), PendingCountsResponse::class.java)

                // reqType 1 checks REGULAR_TAB_NEW_CNT; any other value checks PRIME_TAB_NEW_CNT.
                if(reqType == 1){
                    if(countDet.REGULAR_TAB_NEW_CNT > 0)
                        mBinding.ivRegUnSelect.visibility = View.VISIBLE
                }else{
                    if(countDet.PRIME_TAB_NEW_CNT > 0)
                        mBinding.ivPrimeUnSelect.visibility = View.VISIBLE
                }
            }catch(e: Exception){}

        } else {
            // Same spacing as the prime branch, so the margin below does not depend on
            // PRIME_TABENABLE.
            spaceHeight = resources.getDimension(R.dimen._5sdp).toInt()
            mBinding.ivPrimeBg.visibility = View.GONE
            mBinding.rlRegPrime.visibility = View.GONE
        }

        // Only layout changes follow, and they need resources and the bottom-sheet behaviour.
        if(!isAdded || activity == null) return //activity detached

        // bottom sheet offset: tab area minus the top bar
        mBinding.mbTabParent.post {
            // Posted so both heights are measured first; for example, 600 and 200 px give a peek
            // height of 400 px.
            mBottomSheetBehavior.setPeekHeight(mBinding.mbTabParent.measuredHeight - mBinding.mbTopLay.measuredHeight)
        }
        mBinding.mbTopLay.post {
            // The container takes the root height minus a tenth of the top bar plus 80sdp. With a
            // 200 px top bar, 80sdp at 220 px and a 1900 px root: 420, then 42, giving 1858 px.
            // The existing layoutParams object is changed in place.
            val topHeight = mBinding.mbTopLay.measuredHeight + resources.getDimension(R.dimen._80sdp).toInt()
            mBinding.llFrameContainer.layoutParams.height = mBinding.root.measuredHeight - (topHeight * 0.1).toInt()
        }

        (mBinding.mbButtonHorizontalLay.layoutParams as ConstraintLayout.LayoutParams).let {
            // The params are assigned back to the view so the new top margin takes effect.
            it.topMargin = spaceHeight
            mBinding.mbButtonHorizontalLay.layoutParams = it
        }
    }
}
