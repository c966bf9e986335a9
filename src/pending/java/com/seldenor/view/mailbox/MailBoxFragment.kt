package com.seldenor.view.mailbox

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.fragment.app.s
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldenor.AppState
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.RequestTypeNew
import com.seldenor.dashboard.FrameEventRelay
import com.seldenor.databinding.UiFragMailboxRefreshLayBinding
import com.seldenor.model.api.entity.Chips
import com.seldenor.model.api.entity.MailBoxRecord
import com.seldenor.newviewprofile.ViewProfileIntentData
import com.seldenor.view.webapps.WebAppsActivity
import com.seldenor.viewmodel.mailbox.MailBoxViewModel
import org.json.JSONObject
import parser.PromoResponse
import storage.PreferenceStore

class MailBoxFragment : s(), MailBoxItemAdapter.OnItemClickListener, ChipAdapter.OnItemClickListener, MailBoxTabFragment.ResetSelection {

    interface OnFragmentInteractionListener {
        fun getChips(chips: ArrayList<Chips>)

        fun onMailboxDrawerOpened()

        fun retainFilterData(requestType: Int, pendingList: ArrayList<Int>, acceptedList: ArrayList<Int>,
                             declinedList: ArrayList<Int>, sentList: ArrayList<Int>, filteredList: ArrayList<Int>,
                             pendingFilter: String, acceptedFilter: String, declinedFilter: String,
                             sentFilter: String, filterStr: String)

        fun selectionAvail(available: Boolean)

        fun updateNewCount(pendingCount: Int, acceptedCount: Int, declinedCount: Int, sentCount: Int)
    }

    companion object {
        const val KEY_ACCEPTED_FILTER_LIST = "AcceptedFilterList"
        const val KEY_ACCEPT_FILTER = "Accepted"
        const val KEY_API_REQUEST_TYPE = "ApiRequestType"
        const val KEY_DECLINED_FILTER_LIST = "DeclinedFilterList"
        const val KEY_DECLINE_FILTER = "Declined"
        const val KEY_FILTER = "Filter"
        const val KEY_FILTERED_LIST = "Filtered"
        const val KEY_FROM_DASHBOARD = "FROMDASHBOARD"
        const val KEY_FROM_LEFT_MENU = "FROMLEFTMENU"
        const val KEY_FROM_MSGTYPE = "MESSAGETYPE"
        const val KEY_FROM_NOTIFICATION = "NOTIFICATION"
        const val KEY_GET_CHIPS = "GETCHIPS"
        const val KEY_PENDIG_FILTER = "Pending"
        const val KEY_PENDING_FILTER_LIST = "PendingFilerList"
        const val KEY_PRIME_TAB = "PrimeTab"
        const val KEY_SENTD_FILTER_LIST = "SentFilterList"
        const val KEY_SENT_FILTER = "Sent"
    }

    private var mImageView: ImageView? = null

    private var layoutManager: LinearLayoutManager? = null
    private var mAdapter: MailBoxItemAdapter? = null
    private var mBinding: UiFragMailboxRefreshLayBinding? = null
    private var mChipsAdapter: ChipAdapter? = null
    private var mContext: Context? = null
    private var mDialog: Dialog? = null
    private var mListener: OnFragmentInteractionListener? = null
    private lateinit var mMailBoxViewModel: MailBoxViewModel

    private var mItemClickedPos: Int = 0
    private var mIsLongClickBool: Boolean = false
    private val exe_track = ExceptionTrack.getInstance()
    private var mSecondaryActionBool: Boolean = false
    private var mHeaderList = ArrayList<String>()
    private var mPhotoAllowStr = ""
    private var mPrimaryActionBool = false
    private var mCheckTick: ArrayList<Int>? = null
    private var chipList = ArrayList<Chips>()
    private var mMailBoxList = ArrayList<MailBoxRecord>()

    private var mProfileItemObj: MailBoxRecord? = null

    private val mExceptionTrack = ExceptionTrack.getInstance()
    private var mPreviousTotalInt: Int = 0

    private var mTotalRecordCount = 0
    private var mPendingEIPMCnt: Int = 0
    private var mPendingHighLightsImg: String = ""
    private var mPendingHighlights: Int = 0
    private var mProfilesFetchedInt: Int = 0
    private var EIEXPFLAG: Int = 0
    private var mReqHit: Boolean = false
    private var eiFilterLabel: String? = null
    private var iscbsapicalled:Boolean = false

    private var chipEndScroll: Boolean = false

    private var AcceptedString: String? = null

    /**
     * Method call for common VIEWPROFILE screen
     */
    private fun ViewProfileCall(int: Int, vpfrom: String?) {
        // Resets the landing marker before each profile open, whichever path is taken below.
        AppState.getInstance().vpLanding = 0

        var labelId = ""
        var pagefrom: String? = ""

        var prime_tab = mMailBoxViewModel.getTabType()
        var read_type = mMailBoxViewModel.getReadType()

            // The label is "1" for pending, accepted and declined, "2" for sent and "3" for
            // filtered. Any other request type keeps an empty label and page source.
            when (mMailBoxViewModel.mRequestType) {
                RequestTypeNew.PENDING_UNIFIED -> {
                    labelId = "1"
                    pagefrom = mMailBoxViewModel.mPendingFilterStr
                }
                RequestTypeNew.ACCEPTED_UNIFIED -> {
                    labelId = "1"

                    pagefrom = mMailBoxViewModel.mAcceptedFilterStr
                }
                RequestTypeNew.DECLINED_UNIFIED -> {
                    labelId = "1"
                    pagefrom = mMailBoxViewModel.mDeclinedFilterStr
                }
                RequestTypeNew.SENT_UNIFIED -> {
                    labelId = "2"
                    pagefrom = mMailBoxViewModel.mSentFilterStr

                }

                RequestTypeNew.FILTERED_UNIFIED -> {
                    labelId = "3"
                    pagefrom = mMailBoxViewModel.mFilterStr

                }
            }

        // Pending profiles open the native profile screen, and this path does not check for a
        // network connection; the other tabs open a web view and are skipped when offline.
        if(mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED)
        {
            val intentData = ViewProfileIntentData.ViewProfileIntentOf()
            intentData.position = int
            intentData.page_type = 1270
            intentData.page_from_VP = Constants.KEY_WEBAPPS_PAGE_FROM_MPENDING
            AppState.getInstance().pending_pos = int
            intentData.page_data = vpfrom
            // getPrimeTabFlag() is force-unwrapped, so a null flag throws here before the profile
            // screen is launched.
            intentData.mailboxParam = Constants.getMailBoxData(labelId, pagefrom, prime_tab, read_type, mMailBoxViewModel.getPrimeTabFlag()!!).toString()
            Constants.callViewProfile(activity, intentData, false, 1)
            // Flips the flag on each call rather than setting it, so two opens from this path
            // leave it at its starting value.
            AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG
        } else if(Config.getInstance().isNetworkAvailable){

            var from_module = ""
            when (mMailBoxViewModel.mRequestType) {
                RequestTypeNew.ACCEPTED_UNIFIED ->
                    from_module = Constants.KEY_WEBAPPS_PAGE_FROM_MACCEPTED
                RequestTypeNew.DECLINED_UNIFIED ->
                    from_module = Constants.KEY_WEBAPPS_PAGE_FROM_MAILBOX_DEC
                RequestTypeNew.FILTERED_UNIFIED ->
                    from_module = Constants.KEY_WEBAPPS_PAGE_FROM_MAILBOX_FILTERED
                RequestTypeNew.SENT_UNIFIED ->
                    from_module = Constants.KEY_WEBAPPS_PAGE_FROM_MAILBOX_SENT
            }
            // A record whose profile id is empty opens nothing. A null PROFILE gives a null id,
            // which does not equal "" and so continues with null values.
            if (mMailBoxList[int].PROFILE?.MATRIID.equals("", ignoreCase = true))
                   return

                Constants.UserInWebApps = 1

                Constants.WebAppsFullyLoaded = 0
                val viewerDataJson = JSONObject()
                viewerDataJson.put("ViewerID", mMailBoxList[int].PROFILE?.MATRIID)
                viewerDataJson.put("Position", int)
                viewerDataJson.put("FROM_APP", "1")
                viewerDataJson.put("FROM_MODULE", from_module)

                viewerDataJson.put("mailboxParam", Constants.getMailBoxData(labelId, pagefrom, prime_tab, read_type, mMailBoxViewModel.getPrimeTabFlag()!!))

                // Country, when present, replaces state, so the location shown prefers country;
                // both empty leaves an empty string.
                var vpCity = if (mMailBoxList[int].PROFILE?.STATE != null && mMailBoxList[int].PROFILE?.STATE!!.isNotEmpty()) mMailBoxList[int].PROFILE?.STATE else ""
                if (mMailBoxList[int].PROFILE?.COUNTRY != null && mMailBoxList[int].PROFILE?.COUNTRY!!.isNotEmpty()) vpCity = mMailBoxList[int].PROFILE?.COUNTRY

                val pageData = Constants.getPageData(mMailBoxList[int].PROFILE?.MATRIID, mMailBoxList[int].PROFILE?.NAME, mMailBoxList[int].PROFILE?.PHOTOIMAGE, mMailBoxList[int].PROFILE?.AGE, mMailBoxList[int].PROFILE?.HEIGHT, vpCity, mMailBoxList[int].PROFILE?.GENDER)

                val intent = Intent(activity, WebAppsActivity::class.java)
                // The URL is the stored base, then "/3/", then the encoded viewer JSON, then a
                // trailing slash. An empty stored base gives a URL starting with "/3/".
                val baseUrl = PreferenceStore.getInstance().getData("", Constants.KEY_WEBAPPS_BASE_URL) as String + "/3/" + Config.getInstance().bmUrlEncode(viewerDataJson.toString()) + "/"
                intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, baseUrl)
                intent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_VIEWPROFILE)
                intent.putExtra(Constants.KEY_WEBAPPS_PAGE_DATA, pageData)
                activity?.startActivity(intent)

            }

    }

    private fun addBanner(int: Int, featureAd: Boolean) {
        // Banners are only inserted into the pending list; other tabs return without changes.
        if (mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {
            try {
                var obj: MailBoxRecord
                if (featureAd)
                    // A feature-ad record carries the slot position in its own field and no promo,
                    // while a promo record carries position 0 and the CBS banner response.
                    obj = MailBoxRecord("", 0, 0, "", "", "", "", "", "", 0, "", "", null, null, 0, "", 0, "", false, 0, 0, "", "", "", "", false, "", int, 0, null)
                else {
                    var PromoObj = mMailBoxViewModel.mCbsBanner.value as PromoResponse?
                    obj = MailBoxRecord("", 0, 0, "", "", "", "", "", "", 0, "", "", null, null, 0, "", 0, "", false, 0, 0, "", "", "", "", false, "", 0, 0, PromoObj)
                }

                // Falls back to the previous slot when the list is too short for the requested position
                if (mMailBoxList.size > int) mMailBoxList.add(/*index = */int, /*element = */obj)
                else if (mMailBoxList.size >= int) mMailBoxList.add(/*index = */(int - 1), /*element = */obj)
                else if (mMailBoxList.size >= int - 1) mMailBoxList.add(/*index = */(int - 1), /*element = */obj)
            } catch (e: Exception) {
                // A failed insert, such as a bad cast of the banner value, is only printed, and
                // the list stays as it was.
                e.printStackTrace()
            }
        }
    }


    private fun addHeaders() {
        if (mMailBoxViewModel.mRequestType == RequestTypeNew.PENDING_UNIFIED) {

            // The highlight count is stored only on the first page, so later pages do not
            // overwrite it. The EI/PM pending count is stored on every call.
            if (mMailBoxViewModel.mStartLimit == 0)
                PreferenceStore.getInstance().putData("PENDINGHIGHLIGHT_CNT", mPendingHighlights)
            PreferenceStore.getInstance().putData("EIPMPENDINGCNT",mPendingEIPMCnt.toString())
            // The highlights header goes to the top when the tab is not prime tab 1 and there are
            // at least 3 highlights.
            if (mMailBoxViewModel.getPrimeTab().equals(1).not() && mPendingHighlights >= 3) {
                var obj:MailBoxRecord = (MailBoxRecord("", 0, 0, "", "", "", "", "", "", 0, "", "", null, null, 0, "", 0, "", false, 0, 0, "", mPendingHighLightsImg, "", "", true, "", 0, 0, null))
                mMailBoxList.add(0,/*element = */obj)
            }
        } else if (mMailBoxViewModel.mRequestType == RequestTypeNew.ACCEPTED_UNIFIED) {
            // The accepted header is added when there is exactly one header, or four headers for
            // member type "F" (case-insensitive).
            if ((AppState.getInstance().memberType.equals("F", ignoreCase = true) && (mHeaderList.size == 4)) || mHeaderList.size == 1) {
                var obj: MailBoxRecord = (MailBoxRecord("", 0, 0, "", "", "", "", "", "", 0, "", "", null, null, 0, "", 0, "", false, 0, 0, "", "", "", "", true, "", 0, 0, null))
                mMailBoxList.add(0,/*element = */obj)
            }
        } else if (mMailBoxViewModel.mRequestType == RequestTypeNew.DECLINED_UNIFIED) {
            // The declined header is only considered when the list already has 3 or more entries.
            if (mMailBoxList.size >= 3) {

                val freemiumHoroscopeAvailable = PreferenceStore.getStore().getData(0, "Horoscope_available") as Int

                val predictionStarMatiri = PreferenceStore.getStore().getData("", "Star") as String
                val moreInfoCount = PreferenceStore.getStore().getData(0,PreferenceStore.getStore().logray+"_Profile_Analyzer") as Int

                val freemiumBannerCount = PreferenceStore.getStore().getData(0,PreferenceStore.getStore().logray+"_Assist_decline_promo") as Int
                // On even visit counts the header needs a missing profile analyzer plus one
                // missing item (photo, horoscope or star), or a zero decline-promo count.
                val condition1 = ((AppState.getInstance().MAILBOX_VISIT_COUNT)) % 2 == 0

                if (condition1) {
                    // A star value of "" or "0" counts as missing.
                    if ((moreInfoCount == 0 && ((AppState.getInstance().memberStats != null && AppState.getInstance().memberStats.get("PHOTOAVAILABLE") != "Y") || (freemiumHoroscopeAvailable == 0) || predictionStarMatiri == "" || predictionStarMatiri.equals("0"))) || freemiumBannerCount == 0) {
                        var obj: MailBoxRecord = (MailBoxRecord("", 0, 0, "", "", "", "", "", "", 0, "", "", null, null, 0, "", 0, "", false, 0, 0, "", "", "", "", true, "", 0, 0, null))
                        mMailBoxList.add(0, /*element = */obj)

                    }


                } else {
                    // On odd visits this test repeats freemiumBannerCount == 0, so it matches the
                    // even-visit test above.
                    if (freemiumBannerCount == 0 || (moreInfoCount == 0 && ((AppState.getInstance().memberStats != null && AppState.getInstance().memberStats.get("PHOTOAVAILABLE") != "Y") || (freemiumHoroscopeAvailable == 0) || predictionStarMatiri == "" || predictionStarMatiri.equals("0"))) || freemiumBannerCount == 0) {
                        var obj: MailBoxRecord = (MailBoxRecord("", 0, 0, "", "", "", "", "", "", 0, "", "", null, null, 0, "", 0, "", false, 0, 0, "", "", "", "", true, "", 0, 0, null))
                        mMailBoxList.add(0, /*element = */obj)
                    }


                }

          }

         }else if (mMailBoxViewModel.mRequestType == RequestTypeNew.SENT_UNIFIED){
           val isProfilephotoUploaded = FrameEventRelay.getMemberStat("PHOTOTHUMB")
            // The sent-tab header appears only when no photo thumb stat exists, and only on even
            // visit counts.
            if (isProfilephotoUploaded == null && (AppState.getInstance().MAILBOX_VISIT_COUNT) % 2 == 0) {
                var obj: MailBoxRecord = (MailBoxRecord("", 0, 0, "", "", "", "", "", "", 0, "", "", null, null, 0, "", 0, "", false, 0, 0, "", "", "", "", true, "", 0, 0, null))
                mMailBoxList.add(0,/*element = */obj)
            }
        }
    }
}
