/*
 * Shows a paged video-call history list and lets the user open, block, unblock or report the
 * profile behind each call. CallHistoryViewModel fetches pages, the device list and the selected
 * device, and this activity observes that LiveData to fill the adapter and the device header.
 * Scrolling near the end adds a placeholder row and asks for the next offset after a delay. The
 * isLoading flag ties that row to the next history or error update, which removes it. Block and
 * unblock replies come back through onReceiveResult, matched by request code, and update the rows
 * of the member last tapped.
 */
package com.seldenor.ui.videocallhistory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.Show_Common_Alert_Dialog
import com.seldenor.common.ViewHelper
import com.seldenor.databinding.ActivityCallHistoryLogBinding
import com.seldenor.home.BaseActivityNew
import com.seldenor.newviewprofile.ViewProfileIntentData
import com.seldenor.search.SearchResultFragment
import com.seldenor.socketchat.SocketChatWindow
import com.seldenor.ui.callhistory.CallHistoryViewModel
import com.seldenor.ui.listeners.AdapterCallHistoryOnclickListener
import com.seldenor.viewmodel.VpCommonDetNew

import java.io.IOException

import parser.CommonResponse
import parser.CommunicationListResponse
import parser.DeviceListResponse

import RetrofitBase.ApiClient
import RetrofitBase.ApiResponseListener

import retrofit2.Response

import webservice.ApiUrlBuilder

class CallHistoryLogActivity : BaseActivityNew(), ApiResponseListener {


    /**
     * TOTALREC from the latest history page; the scroll listener only loads more while this
     * exceeds the rows held.
     */
    private var mTotalCount: Int? = null
    private var mBinding: ActivityCallHistoryLogBinding? = null
    private var mViewModel: CallHistoryViewModel? = null
    /**
     * Backing list shared with CallHistroyAdapter by reference, so every add, remove or clear here
     * must be followed by an adapter notify.
     */
    private var mCallHistoryList = ArrayList<CommunicationListResponse.CommunicationItem>()
    var adapter: CallHistroyAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * True while a placeholder row sits at the end of the list; the next history or error update
     * removes that row and clears the flag.
     */
    private var isLoading = false
    /**
     * The next page is considered once the last visible row is within this many rows of the end.
     */
    private val visibleThreshold = 5
    private var mBlockListener: ApiResponseListener? = null
    private var mActivity: Activity? = null
    private var mProfilesFetchedInt = 0
    /**
     * Offset passed to getListApi; starts at 0 and grows by 20 per page.
     */
    private var mCountInt = 0
    /**
     * Member id and name from the most recent block tap; onReceiveResult reads them, so a second
     * tap before the reply arrives replaces them.
     */
    private var mMatriId: String = ""
    private var mName: String = ""

    /**
     * Replies with a null response are dropped, and so are result codes other than the two handled
     * below.
     */
    override fun onReceiveResult(ressult: Int, response: Response<*>?, urlTag: String?) {
        var commonResponse: CommonResponse? = null
        if (response == null) {
            return
        }
        when (ressult) {
            1261 -> {
                try {
                    commonResponse =
                        ApiClient.parseResponseBody(response, CommonResponse::class.java)
                } catch (e: IOException) {
                    e.printStackTrace()
                    return
                }
                // A parse failure is logged and the result is ignored.
                // RESPONSECODE 1 means the block took effect. RESPONSECODE 2 with ERRCODE
                // 1 means the profile was already blocked, so the UI still shows it as blocked.
                if(commonResponse!!.RESPONSECODE==1)
                {
                    Toast.makeText(mActivity, getString(R.string.is_block_confrm)+" "+getString(R.string.mem)+" "+mName,Toast.LENGTH_SHORT).show()
                    SocketChatWindow.BLOCKED="Y"
                    invalidateOptionsMenu()
                    updateCallHistory("Y")
                }
                else if(commonResponse.RESPONSECODE==2 && commonResponse.ERRCODE==1)
                {
                    Toast.makeText(mActivity, "You have already blocked  "+getString(R.string.mem)+" "+mName,Toast.LENGTH_SHORT).show()
                    SocketChatWindow.BLOCKED="Y"
                    invalidateOptionsMenu()
                }
            }
            1262 -> {
                try {
                    commonResponse =
                        ApiClient.parseResponseBody(response, CommonResponse::class.java)
                } catch (e: IOException) {
                    e.printStackTrace()
                    return
                }
                // Unlike the block branch, an unblock counts only when ERRCODE is also 0.
                if(commonResponse!!.RESPONSECODE==1 && commonResponse.ERRCODE==0)
                {
                    Toast.makeText(mActivity, getString(R.string.is_unblock_confrm) + " " + getString(R.string.mem) + " " + mName + " " + getString(R.string.is_unblock_confrm_after), Toast.LENGTH_SHORT).show()
                    SocketChatWindow.BLOCKED="N"
                    invalidateOptionsMenu()
                    // Also marks the rows of that member as unblocked, so a later tap offers block
                    // again.
                    updateCallHistory("N")
                }
                else if(commonResponse.RESPONSECODE==2 && commonResponse.ERRCODE==1)
                {
                    Toast.makeText(mActivity, "You have already unblocked  "+getString(R.string.mem)+" "+mName,Toast.LENGTH_SHORT).show()
                    SocketChatWindow.BLOCKED="N"
                    invalidateOptionsMenu()
                }
            }
        }
    }

    /**
     * Errors from block or unblock requests are ignored and show no message.
     */
    override fun onReceiveError(errCode: Int, urlTag: String?) {

    }



    /**
     * Sets BLOCKED on every row for mMatriId, since one member can appear in several calls. The
     * adapter is not notified here.
     */
    private fun updateCallHistory(s: String) {
        for (i in mCallHistoryList.indices) {
            if (mCallHistoryList[i].PROFILE.MATRIID == mMatriId) {
                mCallHistoryList[i].PROFILE.BLOCKED = s
            }
        }
    }

    /**
     * Row callbacks for the adapter; they are attached only once a non-empty page has arrived.
     */
    val mListener: AdapterCallHistoryOnclickListener = object : AdapterCallHistoryOnclickListener {
        // A row already marked "Y" is unblocked at once. Any other value first shows a
        // confirmation dialog that is handed this activity as the reply listener.
        override fun onBlockClick(position: Int) {
            val item = mCallHistoryList[position]
            mName = item.PROFILE.NAME
            mMatriId = item.PROFILE.MATRIID
            if (item.PROFILE.BLOCKED == "Y") {
                val handler = Handler()
                handler.post {
                    val object1 = Bundle()
                    object1.putString(
                            "urlConstant", "unblock_profile"
                    )
                    object1.putString("UnBlockMatriId", item.PROFILE.MATRIID)
                    // the first request argument is the '~'-separated prefix followed by the app version code
                    val builder = StringBuilder()
                    ViewHelper.appendMemberMatriId(builder, '~')
                    // The URL map is built for request code 1262 with the member id, and the same
                    // code is the tag given to enqueueRequest. The reply therefore lands in the
                    // 1262 branch of onReceiveResult.
                    val call = SearchResultFragment.RetroApiCall
                        .unblockfromChat(
                            builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(
                                ApiUrlBuilder().buildUrl(
                                    1262,
                                    *arrayOf("unblock_profile", item.PROFILE.MATRIID)
                                )
                            )
                    )
                    ApiClient.getInstance().enqueueRequest(
                        call, mBlockListener,
                        1262
                    )
                }
            } else {
                // Sets the shared chat_block flag before the block confirmation dialog is shown.
                AppState.getInstance().chat_block = true
                Show_Common_Alert_Dialog.setBlockAlert(
                    this@CallHistoryLogActivity, resources.getString(
                        R.string.block_confirm_txt
                    ) + " " + mName + "?", mBlockListener, item.PROFILE.MATRIID
                )
            }
        }

        override fun onReportClick(position: Int) {
            val item = mCallHistoryList[position]
            VpCommonDetNew.instanceOf().vpReportAbuse(mActivity, item.PROFILE.MATRIID)
        }

        // Does nothing when the network is unavailable. Otherwise CALLSTATUS "0" opens the profile
        // view and any other status opens the chat window.
        override fun onClick(position: Int) {
            if (Config.getInstance().isNetworkAvailable) {
                if (mCallHistoryList.size > 0) {
                    // A null or empty status is written back as "0", so such rows open the profile
                    // view.
                    if (mCallHistoryList[position].CALLSTATUS == null || mCallHistoryList[position].CALLSTATUS.isEmpty()) {
                        mCallHistoryList[position].CALLSTATUS = "0"
                    }
                    if (mCallHistoryList[position].CALLSTATUS.equals("0")) {
                        val ViewProfileObject = ViewProfileIntentData.ViewProfileIntentOf()
                        ViewProfileObject.MatriId = mCallHistoryList[position].PROFILE.MATRIID
                        ViewProfileObject.Member_Name = mCallHistoryList[position].PROFILE.NAME
                        ViewProfileObject.inbox_photoviewer = "inbox_photoviewer"
                        // A null COMACTIONTAG is treated as not containing "Interest".
                        if (mCallHistoryList[position].COMACTIONTAG?.contains("Interest") == true) {
                            // Set only for rows whose action tag mentions "Interest".
                            ViewProfileObject.IntermediateCall = 1
                        }
                        ViewProfileObject.toolbarcheck = "hide"
                        Constants.callViewProfile(mActivity, ViewProfileObject, false, 2)
                    } else {
                        val intentSocket = Intent(applicationContext, SocketChatWindow::class.java)
                        intentSocket.putExtra("MemID", mCallHistoryList[position].PROFILE.MATRIID)
                        intentSocket.putExtra("MemName", mCallHistoryList[position].PROFILE.NAME)
                        // Photo handling depends on PHOTOPROTECTED. "N" passes the thumbnail as
                        // is, while "Y" or "C" passes it with blur_value "1". Any other value, or
                        // a null thumbnail, sends no photo.
                        if (("N").equals(
                                mCallHistoryList[position].PROFILE.PHOTOPROTECTED,
                                ignoreCase = true
                            ) && mCallHistoryList[position].PROFILE.THUMBNAME != null
                        ) {
                            intentSocket.putExtra(
                                "MemPhoto",
                                mCallHistoryList[position].PROFILE.THUMBNAME
                            )
                        }
                        if (("Y").equals(
                                mCallHistoryList[position].PROFILE.PHOTOPROTECTED,
                                ignoreCase = true
                            ) || ("C").equals(
                                mCallHistoryList[position].PROFILE.PHOTOPROTECTED,
                                ignoreCase = true
                            )
                        ) {
                            if (mCallHistoryList[position].PROFILE.THUMBNAME != null) {
                                intentSocket.putExtra(
                                    "MemPhoto",
                                    mCallHistoryList[position].PROFILE.THUMBNAME
                                )
                                intentSocket.putExtra("blur_value", "1")
                            }
                        }
                        intentSocket.putExtra("MemAge", mCallHistoryList[position].PROFILE.AGE)
                        // MemCity is the city for INDIA and "city, USA" for USA (for example CITY
                        // "Austin", COUNTRY "usa" gives "Austin, USA"). For any other country it
                        // is the country name. The country matches ignore case.
                        if (("INDIA").equals(
                                mCallHistoryList[position].PROFILE.COUNTRY,
                                ignoreCase = true
                            )
                        ) {
                            intentSocket.putExtra(
                                "MemCity", mCallHistoryList[position].PROFILE.CITY
                            )
                        } else if (("USA").equals(
                                mCallHistoryList[position].PROFILE.COUNTRY,
                                ignoreCase = true
                            )
                        ) {

                            intentSocket.putExtra(
                                "MemCity",
                                mCallHistoryList[position].PROFILE.CITY + ", USA"
                            )
                        } else {

                            intentSocket.putExtra(
                                "MemCity", mCallHistoryList[position].PROFILE.COUNTRY
                            )
                        }
                        intentSocket.putExtra("BLOCKED", mCallHistoryList[position].PROFILE.BLOCKED)
                        intentSocket.putExtra("IGNORED", mCallHistoryList[position].PROFILE.IGNORED)
                        // Concatenating with "" passes these values to the chat window as Strings.
                        intentSocket.putExtra(
                            "LASTLOGIN",
                            "" + mCallHistoryList[position].PROFILE.LASTLOGIN
                        )
                        intentSocket.putExtra(
                            "MemOnlineStatus",
                            "" + mCallHistoryList[position].PROFILE.ONLINESTATUS
                        )
                        startActivity(intentSocket)
                    }
                }
            }
        }
    }

    /**
     * Called by the scroll listener, which sets isLoading right after this returns. The request is
     * delayed by one second, so the flag is always set before the page can arrive.
     */
    private fun loadMore() {
        // placeholder item shown as the loading row until the next page arrives
        mCallHistoryList.add(CommunicationListResponse.CommunicationItem().apply { PROFILE?.NAME = "" })
        adapter?.notifyItemInserted(mCallHistoryList.size - 1)
        // Example: pages are requested at offsets 0, 20, 40 and so on. onRestart resets this to 0
        // on a reload.
        mCountInt += 20
        Handler().postDelayed(
                { mViewModel?.getListApi(mCountInt) },
                1000
        )
    }


    private fun openBottomSheet() {
        val editLog = EditReceiveVideoCallLogFragment()
        editLog.show(supportFragmentManager, editLog.tag)
    }


    /**
     * The first page and the device list are requested before their observers are added. LiveData
     * hands an observer its current value when it is added, so a reply stored before then is still
     * delivered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.transparentStatusbar(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_call_history_log)
        mViewModel = ViewModelProvider(this).get(CallHistoryViewModel::class.java)
        mBinding?.callHistoryProgressbar?.ProgressBar?.visibility = View.VISIBLE
        mViewModel?.getListApi(mCountInt)
        mActivity = this
        // This activity is the listener for block and unblock replies, through both the direct
        // unblock call and the block dialog.
        mBlockListener = this
        layoutManager = LinearLayoutManager(this)
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
        adapter = CallHistroyAdapter(this, mCallHistoryList)
        mBinding!!.rvCallLog.layoutManager = layoutManager
        mBinding!!.rvCallLog.adapter = adapter
        mBinding!!.ivCallHistoryBackIcon.setOnClickListener { finish() }
        mBinding!!.callHistoryEditIcon.setOnClickListener { openBottomSheet() }
        mViewModel?.getDeviceListRequest()
        // The edit icon shows only when there is more than one device. The device marked SELECTED
        // "1" fills the device name with a leading space.
        mViewModel?.deviceList?.observe(this, { response: DeviceListResponse? ->
            if (response != null && response.RESPONSECODE == 1) {
                if (response.DEVICEINFOLIST.size > 1) {
                    mBinding?.callHistoryEditIcon?.visibility = View.VISIBLE
                    mBinding?.receivedVideoCallLog?.visibility = View.VISIBLE
                } else {
                    mBinding?.callHistoryEditIcon?.visibility = View.GONE
                }
                for (i in response.DEVICEINFOLIST.indices) {
                    if (response.DEVICEINFOLIST[i].SELECTED == "1") {
                        mBinding?.deviceName?.text = " " + response.DEVICEINFOLIST[i].DEVICENAMENAME
                        mBinding?.receivedVideoCallLog?.visibility = View.VISIBLE
                    }
                }
            }
        })
        // Every occurrence of the current-device label is removed from the selected name
        // (case-sensitive) before it is shown.
        mViewModel?.getSelectedDevice()?.observe(this, { s: String? ->
            if (s != null) {
                val currentDeviceName = getString(R.string.vc_current_device)
                val deviceName = s.replace(currentDeviceName, "", false)
                mBinding?.deviceName?.text = deviceName
                mBinding?.receivedVideoCallLog?.visibility = View.VISIBLE
            }
        })
        // Handles both network pages and values pushed through invokeCallHistoryResult. Only
        // RESPONSECODE 1 changes the screen.
        mViewModel?.getCallHistory()?.observe(this, { response: CommunicationListResponse? ->
            val r = response!!
            if (r.RESPONSECODE == 1) {
                // A total of 0 shows the empty state, with the server message when one is given.
                if (r.TOTALREC == 0) {
                    mBinding!!.callHistoryProgressbar.ProgressBar.visibility = View.GONE
                    mBinding!!.callhistroyEmpty.visibility = View.VISIBLE
                    mBinding!!.rvCallLog.visibility = View.GONE
                    if (!r.OUTPUTMESSAGE.isNullOrEmpty()) mBinding!!.emptymsg.text =
                        r.OUTPUTMESSAGE
                } else {
                    // The placeholder row added by loadMore is removed before the new page is
                    // appended.
                    if (isLoading) { // stopping loader
                        if (mCallHistoryList.size > 0) mCallHistoryList.removeAt(
                            mCallHistoryList.size - 1
                        )
                        // After the removal, size equals the index the placeholder had.
                        adapter?.notifyItemRemoved(mCallHistoryList.size)
                        adapter?.notifyDataSetChanged()
                    }
                    mTotalCount = r.TOTALREC
                    // The new page is appended, not swapped in, so rows build up across pages
                    // until onRestart clears them.
                    mCallHistoryList.addAll(r.RECORDLIST)
                    mProfilesFetchedInt = mCallHistoryList.size
                    adapter?.notifyDataSetChanged()
                    mBinding!!.callHistoryProgressbar.ProgressBar?.visibility = View.GONE
                    mBinding!!.callhistroyEmpty.visibility = View.GONE
                    mBinding!!.rvCallLog.visibility = View.VISIBLE
                    adapter?.setOnClickListener(mListener)
                    isLoading = false
                }
                mTotalCount = r.TOTALREC
                adapter!!.notifyDataSetChanged()
            }
        })
        // A failed page hides the loader and drops the placeholder row, so paging can be retried.
        mViewModel?.error?.observe(this, { _ ->
            mBinding!!.callHistoryProgressbar.ProgressBar.visibility = View.GONE
            // The placeholder row exists only while isLoading is true, so the row is removed only
            // in that case.
            if (isLoading) {
                if (mCallHistoryList.size > 0) mCallHistoryList.removeAt(mCallHistoryList.size - 1)
                adapter?.notifyItemRemoved(mCallHistoryList.size)
                isLoading = false
            }
        })
        // Example: with 20 rows loaded and TOTALREC 45, a fully visible last row at index 19
        // starts a load at offset 20. At 40 rows, one more load at offset 40 gives 45 rows. Then
        // 45 > 45 is false and paging stops.
        mBinding!!.rvCallLog.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val totalItemCount = mLayoutManager!!.getItemCount()
                val lastVisibleItem = mLayoutManager.findLastVisibleItemPosition()
                // isLoading keeps repeated scroll events from queuing a second page while one is
                // pending.
                if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                    val id1 = mLayoutManager.findLastCompletelyVisibleItemPosition()
                    val update1 = mCallHistoryList.size - 1
                    // The last fully visible row must be the last row of the list, not just one
                    // inside the threshold.
                    if (id1 == update1 && mTotalCount!! > mCallHistoryList.size) {
                        loadMore()
                        isLoading = true
                    }
                }
            }
        })
    }

    /**
     * A reload happens only when VIDEO_CALL_UPDATE_FLAG is 1. The list is cleared, counters reset
     * and the first page fetched again. The flag is set back to 0 so later restarts reuse the
     * list.
     */
    override fun onRestart() {
        super.onRestart()
        if (Constants.VIDEO_CALL_UPDATE_FLAG == 1) {
            mCountInt = 0
            mProfilesFetchedInt = 0
            // With the total at 0 the scroll listener cannot ask for more until the new first page
            // arrives.
            mTotalCount = 0
            mCallHistoryList.clear()
            adapter?.notifyDataSetChanged()
            mViewModel?.getListApi(mCountInt)
            Constants.VIDEO_CALL_UPDATE_FLAG = 0
        }
    }

    /**
     * Static entry points callable from Java that act on a given activity instance.
     */
    companion object {
        @JvmStatic
        fun invokeCallHistoryResult(activity: CallHistoryLogActivity, response: CommunicationListResponse) {
            // Runs the same history observer as a fetched page. Setting a LiveData value must
            // happen on the main thread.
            activity.mViewModel?.getCallHistory()?.value = response
        }

        @JvmStatic
        fun invokeDeviceNameUpdate(activity: CallHistoryLogActivity, deviceName: String) {
            // Goes to the selected-device observer, which strips the current-device label before
            // display.
            activity.mViewModel?.getSelectedDevice()?.value = deviceName
        }

        @JvmStatic
        fun invokeBackClick(activity: CallHistoryLogActivity, view: View) = activity.finish()

        @JvmStatic
        fun invokeEditClick(activity: CallHistoryLogActivity, view: View) = activity.openBottomSheet()
    }
}
