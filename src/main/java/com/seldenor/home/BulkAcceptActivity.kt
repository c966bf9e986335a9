/*
 * Shows a bottom-anchored panel with a transparent background that lists pending requests of one
 * kind and lets the user accept the chosen ones in bulk. onCreate reads the intent extras, shows a
 * loading dialog and calls checkBulkRequestAccept, which queues list request 1322. ApiClient later
 * calls onReceiveResult or onReceiveError on this activity. A good list response fills
 * UnifiedDataset, which the adapter shares, pre-selects each shown record and slides the panel up.
 * Pressing notify queues accept request 1324 with the selected ids, then slides the panel down and
 * finishes through checkNextAction.
 */
package com.seldenor.home

import RetrofitBase.ApiClient
import RetrofitBase.BmApiInterface

import Util.AppHelper
import Util.LinearlayoutManager
import Util.LoadingDialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.modifiedunified.BulkRequestAdapter

import java.util.Locale

import parser.ProfileListResponse
import parser.CommonResponse

import retrofit2.Call
import retrofit2.Response

import webservice.ApiUrlBuilder

/**
 * Acts as its own RetrofitBase.ApiResponseListener; the request codes 1322 (list) and 1324
 * (accept) tell the callbacks apart.
 */
class BulkAcceptActivity : Activity(), RetrofitBase.ApiResponseListener {
    private lateinit var mContext : Context
    private lateinit var bulkscreen_layout : LinearLayout
    private lateinit var mAdapter : BulkRequestAdapter
    private var animation: Animation? = null
    private var onscroll = 1
    private lateinit var bulk_request_listview : RecyclerView
    private lateinit var mLayoutManager : LinearlayoutManager
    /**
     * Handed to BulkRequestAdapter by reference, so records added in onReceiveResult appear after
     * notifyDataSetChanged. It starts empty, which onReceiveResult relies on when it indexes the
     * list by its running count.
     */
    private lateinit var UnifiedDataset : ArrayList<ProfileListResponse.CommunicationRecord>
    /**
     * Never null: it takes the FullFillMent extra only when that extra is present and otherwise
     * stays empty. It is sent as the last path argument of request 1322.
     */
    private var FullFillMent = ""
    private var fromSource: String? = null
    private var reqDetail: String? = null
    private var reqTitle: String? = null
    private var pd: AlertDialog? = null
    private var loadingDialog: LoadingDialog? = null
    private var requestSce: String? = null

    /**
     * Label used in the title and content text. It starts as "Information", may become reqTitle
     * plus " Details", and can then be overridden by the reqType and reqDetail mappings in
     * checkBulkRequestAccept.
     */
    private var Title = "Information"
    private lateinit var bulk_request_close : TextView
    private lateinit var bulk_request_notify : TextView
    private lateinit var bulk_request_title : TextView
    private lateinit var bulk_request_content : TextView
    private val RetroApiCall = AppHelper.createService(BmApiInterface::class.java)
    private var selectIds : ArrayList<String>? = null
    /**
     * The activity itself, passed to enqueueRequest so that responses come back to onReceiveResult
     * and onReceiveError.
     */
    private val mListener = this


    public override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.bulk_accept_layout)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL)
        mContext = this
        requestSce = intent.getStringExtra("reqType")
        fromSource = intent.getStringExtra("FromSource")
        reqDetail = intent.getStringExtra("reqDetail")
        reqTitle = intent.getStringExtra("reqTitle")
        if (intent.getStringExtra("FullFillMent") != null)
            FullFillMent = ""+intent.getStringExtra("FullFillMent")
        val pd_dialog_loading_progress = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
        val progress_bar = pd_dialog_loading_progress.findViewById<View>(R.id.progress_bar) as ProgressBar
        val message_text_view = pd_dialog_loading_progress.findViewById<View>(R.id.message_text_view) as TextView
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(pd_dialog_loading_progress)
        val pdDialog = dialogBuilder.create()
        // The loading dialog is not dimmed and can't be dismissed by touching outside it. It stays
        // up until a 1322 response or error, a back press, or an unknown request kind cancels it.
        loadingDialog = LoadingDialog(pdDialog, message_text_view)
        pd = loadingDialog?.dialog
        if (pd != null) {
            loadingDialog?.messageView?.setText("loading")
            pd?.window?.attributes?.dimAmount = 0F
            pd?.setCanceledOnTouchOutside(false)
            pd?.show()
        }
        UnifiedDataset = ArrayList()
        UnifiedDataset.clear()
        mAdapter = BulkRequestAdapter(UnifiedDataset, this)
        bulkscreen_layout = findViewById(R.id.bulkscreen_layout)
        bulk_request_listview = findViewById(R.id.bulk_request_listview)
        val context = BmAppstate.getInstance().getContext()
        // Horizontal list that prefetches four items ahead.
        mLayoutManager = LinearlayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mLayoutManager.setItemPrefetchEnabled(true)
        mLayoutManager.setInitialPrefetchItemCount(4)
        bulk_request_close = findViewById(R.id.bulk_request_close)
        bulk_request_notify = findViewById(R.id.bulk_request_notify)
        bulk_request_title = findViewById(R.id.bulk_request_title)
        bulk_request_content = findViewById(R.id.bulk_request_content)
        bulk_request_close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                closeBulkRequestup()
            }
        })
        bulk_request_notify.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                selectIds = mAdapter.getSelectedMatriIds()
                // Ids are joined with a trailing "~", so ["A1","B2"] becomes "A1~B2~". An empty
                // selection keeps the panel open and only shows a toast.
                if ((selectIds!!.size) > 0) {
                    var ids = ""
                    for (_ids in selectIds!!) {
                        ids = ids + _ids + "~"
                    }
                    // The accept call is queued before the close animation starts; only a failed
                    // request is shown, by onReceiveError.
                    callAPI(ids)
                    closeBulkRequestup()
                } else {
                    Config.getInstance().toast(mContext, R.string.bulk_accept_toast)
                }
            }
        })
        // Queues the list request, or finishes at once when reqType matches none of the known
        // kinds.
        checkBulkRequestAccept()
        bulk_request_listview.layoutManager = mLayoutManager
        bulk_request_listview.itemAnimator = DefaultItemAnimator()
        bulk_request_listview.adapter = mAdapter
    }
    /**
     * Cancels the loading dialog. If the panel is showing, it leaves through the slide-down close;
     * otherwise it sets the result code and finishes with a slide-down exit transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        pd?.cancel()
        if (bulkscreen_layout.visibility == View.VISIBLE) {
            closeBulkRequestup()
        } else {
            checkNextAction()
            finish()
            overridePendingTransition(0, R.anim.slide_down)
        }
    }
    /**
     * Slides the panel down over 600 ms. The listener is attached after the animation starts but
     * still fires at its end, when the panel is hidden, the result code is set and the activity
     * finishes. Both the close button and notify lead here.
     */
    private fun closeBulkRequestup() {
        animation = null
        animation = AnimationUtils.loadAnimation(this@BulkAcceptActivity, R.anim.slide_down)
        animation?.setDuration(600)
        bulkscreen_layout.startAnimation(animation)
        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(arg0: Animation?) {}
            override fun onAnimationRepeat(arg0: Animation?) {}
            override fun onAnimationEnd(arg0: Animation?) {
                bulkscreen_layout.visibility = View.GONE
                bulkscreen_layout.clearAnimation()
                checkNextAction()
                finish()
            }
        })
        onscroll = 1
    }

    /**
     * Reveals the panel with a 600 ms slide-up. It is called only after onReceiveResult has found
     * at least one record to show.
     */
    private fun viewBulkRequestup() {
        animation = null; animation = AnimationUtils.loadAnimation(this@BulkAcceptActivity, R.anim.slide_up)
        animation?.setDuration(600)
        bulkscreen_layout.startAnimation(animation)
        bulkscreen_layout.visibility = View.VISIBLE
        onscroll++
    }

    /**
     * Resolves the filter type and title, then queues list request 1322 for records 0 to 100. For
     * example, with reqType "other", reqTitle "Family" and reqDetail "128", FILTERTYPE is "13" and
     * Title goes from "Family Details" to "Family Detail". A matching reqDetail code always has
     * the last word on Title.
     */
    private fun checkBulkRequestAccept() {
        val FILTERTYPE : String
        if (reqTitle != null && reqTitle != "") {
            Title =  reqTitle + " Details"
        }
        // requestSce is compared case-sensitively; any value other than photo, horo or other
        // leaves FILTERTYPE empty.
        if (requestSce != null && requestSce?.equals("photo")!!) {
            FILTERTYPE = "11"
            Title = "Photo"
        } else if (requestSce != null && requestSce?.equals("horo")!!) {
            FILTERTYPE = "12"
            Title = "Horoscope"
        } else if (requestSce != null && requestSce?.equals("other")!!) {
            FILTERTYPE = "13"
        } else {
            FILTERTYPE = ""
        }
        if (reqDetail != null) {
            when (reqDetail) {
                "48" -> Title = "Photo"
                "60" -> Title = "Horoscope"
                "128" -> Title = "Family Detail"
                "132" -> Title = "Siblings"
                "108" -> Title = "Institution Detail"
                "112" -> Title = "Education Detail"
                "116" -> Title = "Occupation Detail"
                "120" -> Title = "Income Detail"
                "92" -> Title = "Smoking Habits"
                "88" -> Title = "Drinking Habits"
                "84" -> Title = "Eating Habits"
                "129" -> Title = "Weight"
                "130" -> Title = "Body Type"
                "131" -> Title = "Complexion"
                "96" -> Title = "Gothram Detail"
                "100" -> Title = "Star Detail"
                "104" -> Title = "Raasi Detail"
                "105" -> Title = "Zodiac Detail"
                "124" -> Title = "Ancestral Detail"
                "119" -> Title = "Organization Detail"
            }
        }
        if (FILTERTYPE != "") {
            bulk_request_title.text = String.format(resources.getString(R.string.bulk_accept_title), Title)
            val bundle = Bundle()
            bundle.putString("LISTTYPE", 1.toString())
            bundle.putString("FILTERTYPE", FILTERTYPE)
            bundle.putString("TABTYPE", 16.toString())
            bundle.putString("BULKREADTYPE", "23~24")
            bundle.putString("Starlimit", "0")
            bundle.putString("Endlimit", "100")
            bundle.putString("FULLFILLMENT", FullFillMent)
            bundle.putString("REQUESTTYPE", reqDetail)

            // Version token: prefix and separator from the helper, then the app version code
            val builder = StringBuilder()
            RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~")
            // Path arguments, in order: list type 1, tab 16, the filter type, read types "23~24",
            // start 0, end 100, reqDetail and FullFillMent.
            val call: Call<ProfileListResponse> = RetroApiCall.pendingBulkAcceptAPI(
                builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(
                    ApiUrlBuilder().buildUrl(
                        1322,
                        *arrayOf(
                            1.toString(),
                            16.toString(),
                            FILTERTYPE, "23~24", "0", "100", reqDetail, FullFillMent
                        )
                    ))
            )
            ApiClient.getInstance().enqueueRequest(call,mListener,1322)
        } else {
            // No known request kind, so the loading dialog is dropped and the activity finishes
            // without calling checkNextAction; no result code is set on this path.
            pd?.cancel()
            finish()
        }
    }

    /**
     * Maps the caller to a result code: EditProfile gets RESULT_OK and MailBox gets 111. Any other
     * or null source sets none.
     */
    private fun checkNextAction() {
        if (fromSource == "EditProfile") {
            setResult(RESULT_OK)
        } else if (fromSource == "MailBox") {
            setResult(111)
        }
    }

    /**
     * Queues accept request 1324 with the "~"-joined ids and reqDetail. Its success response is
     * ignored, because onReceiveResult only reads 1322.
     */
    private fun callAPI(ids : String) {
        val bundle = Bundle()
        bundle.putString("RECEIVERID", ids)
        bundle.putString("REQTYPE", reqDetail)

        val builder = StringBuilder()
        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~")
        val call: Call<CommonResponse> = RetroApiCall.bulkRequestAcceptAPI(
            builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(
                ApiUrlBuilder().buildUrl(
                    1324,
                    *arrayOf(ids, reqDetail)
                ))
        )
        ApiClient.getInstance().enqueueRequest(call,mListener,1324)
    }

    /**
     * Handles only request 1322 with a non-null response. The loading dialog is cancelled once
     * parsing succeeds, or in the catch if anything throws.
     */
    override fun onReceiveResult(requestType: Int, response: Response<*>?, mScr: String?) {
        if (response!= null && requestType == 1322) {
            try {
                val mListResponseData =  ApiClient.parseResponseBody(response, ProfileListResponse::class.java) as ProfileListResponse
                pd?.cancel()
                if (mListResponseData.RESPONSECODE == 1 && mListResponseData.ERRCODE.equals(0)) {
                    if (mListResponseData.TOTALREC > 0) {
                        var elementCount = 0
                        for (allData in mListResponseData.RECORDLIST) {
                            // A record is shown only if it is not already listed, its
                            // PROFILESTATUS is 0 and BLOCKED is not "Y".
                            if (!UnifiedDataset.contains(allData) && (allData.PROFILE.PROFILESTATUS == 0) && !allData.PROFILE.BLOCKED.equals("Y")) {
                                UnifiedDataset.add(allData)
                                // get(elementCount) is the record just added, since the list
                                // started empty and elementCount grows with each add. Each shown
                                // record starts selected, and its MATRIID goes into the adapter's
                                // shared selectedMatriIds.
                                UnifiedDataset.get(elementCount).isSelected = true
                                BulkRequestAdapter.selectedMatriIds.add(allData.PROFILE.MATRIID)
                                elementCount++
                            }
                        }
                        mAdapter.notifyDataSetChanged()
                        if (elementCount > 0) {
                            var s = ""
                            var has = "has"
                            // The pronoun follows the member's gender: "M" gives "her" and
                            // anything else gives "him". More than one record turns it into
                            // "them", together with "s" and "have".
                            var her = if (AppState.getInstance().getMemberGender() == "M") "her" else "him"
                            if (elementCount > 1) {
                                s = "s"
                                has = "have"
                                her = "them"
                            }
                            // Example: three photo requests format with (3, "s", "have", "photo",
                            // "them"). A single one seen by a male member gives (1, "", "has",
                            // "photo", "her").
                            bulk_request_content.text = String.format(
                                resources.getString(R.string.bulk_accept_content),
                                elementCount,
                                s,
                                has,
                                Title.lowercase(Locale.getDefault()),
                                her
                            )
                            viewBulkRequestup()
                        } else {
                            // None of the records qualified, so the activity ends with its result
                            // code set and never shows the panel.
                            checkNextAction()
                            finish()
                        }
                    }
                    else{
                        // A TOTALREC of 0 also sets the result code and closes at once.
                        checkNextAction()
                        finish()
                    }
                }
            } catch (ne: Exception) {
                pd?.cancel()
            }
        }
    }

    /**
     * A failed list request only drops the loading dialog. A failed accept shows a toast on the
     * application context, since notify starts closing the activity right after queuing that
     * request.
     */
    override fun onReceiveError(requestType: Int, errorMsg: String?) {
        if (requestType == 1322) {
            pd?.cancel()
        } else if (requestType == 1324) {
            Config.getInstance().toast(applicationContext, R.string.error116)
        }
    }
}
