/*
 * Shows the member's rewards screen. Creating the activity fetches reward details under request
 * code 1417, and onReceiveResult does one of three things with the response: it fills a
 * RecyclerView with an offers section and an availed-offers section and counts up the total
 * points, it opens RewardsPopupActivity when the response carries a message, or it shows the "no
 * rewards" layout. The popup and offer-detail activities report back through onActivityResult,
 * which can reopen the popup, refetch and then open the voucher of the reward just availed, or
 * refetch with PaymentConfig's reward and package ids. A few pieces of state carry decisions
 * across these round trips: backpressed, showanimation, Result and the shared availed_reward_id.
 */
package com.seldenor.rewards

import RetrofitBase.ApiClient
import RetrofitBase.ApiResponseListener
import RetrofitBase.BmApiInterface

import Util.AppHelper
import Util.LoadingDialog

import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.home.BaseActivityNew
import com.google.gson.Gson

import parser.RewardsResponse

import request_type.PaymentConfig

import retrofit2.Response

import storage.PreferenceStore

import webservice.RequestParamsBuilder

class RewardsActivity : BaseActivityNew(), View.OnClickListener, ApiResponseListener {

    // Components
    private lateinit var rewards_tot_points: TextView
    private lateinit var toolbar_title: TextView
    private lateinit var rewards_points_lay: RelativeLayout
    private lateinit var no_reward_found: RelativeLayout

    private lateinit var reward_error_screen: LinearLayout
    private lateinit var reward_reload_btn: TextView
    private lateinit var backarrowimg: ImageView
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Stays null until the first successful list response, which is why the lifecycle methods
     * check it before touching the offer expiry timer.
     */
    private var rewardsAdapter: RewardsAdapter? = null
    /**
     * The same dialog that loadingDialog wraps; it is shown and dismissed through this reference.
     */
    private var progress: AlertDialog? = null
    private lateinit var loadingDialog: LoadingDialog
    private var bundle_data: Bundle? = null
    /**
     * Last popup payload. If a later result arrives with null data, it is not cleared, so the
     * previous JSON is reused.
     */
    private var Result: String? = null

    //Interface
    private val RetroApiCall = AppHelper.createService(BmApiInterface::class.java)
    private val mListener: ApiResponseListener = this

    // Data Objects
    private var rewardsOfferArrayList: ArrayList<RewardsResponse.RewardItem>? = ArrayList()
    private var rewardsAvailedArrayList: ArrayList<RewardsResponse.AvailedOffer>? = ArrayList()

    private var animEndRangeInt = 0
    private var animStartRangeInt = 0

    private val animDigitsUpInt = 500
    /**
     * Copied from the popup's BACKPRESSED extra. When it is 1, the next refetch refreshes the list
     * without opening the voucher details.
     */
    private var backpressed = 0
    /**
     * Becomes true once the popup path has animated the reduced total; after that, list responses
     * skip the count-up and leave the value already shown.
     */
    private var showanimation = false

    companion object {
        /**
         * Section keys handed to SnapHelp. SLOT_EMPTY marks a section whose list is empty.
         */
        const val SLOT_1 = "SLOT1"
        const val SLOT_2 = "SLOT2"
        const val SLOT_EMPTY = "SLOT_EMPTY"
        /**
         * Kept in the companion, so it is shared by every instance and outlives a recreated
         * activity in the same process. It holds the REWARDID the popup reported and picks which
         * availed offer opens after a refetch.
         */
        private var availed_reward_id = 0

        /**
         * Sets the bits with OR or clears them with AND-NOT, then writes the attributes back. For
         * example, flags 0b0110 with bits 0b0100 and on=false gives 0b0010. Any exception is
         * swallowed.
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
            } catch (ignored: Exception) {

            }

        }
    }

    //region ========================================LIFECYCLE METHODS=====================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this@RewardsActivity)
        setContentView(R.layout.activity_rewards)
        rewards_tot_points = findViewById(R.id.rewards_tot_points)
        toolbar_title = findViewById(R.id.toolbar_title)
        rewards_points_lay = findViewById(R.id.rewards_points_lay)
        no_reward_found = findViewById(R.id.no_reward_found)
        reward_error_screen = findViewById(R.id.reward_error_screen)
        reward_reload_btn = findViewById(R.id.reward_reload_btn)
        backarrowimg =findViewById(R.id.backarrowimg)
        backarrowimg.setOnClickListener(this)
        reward_reload_btn.setOnClickListener(this)
        toolbar_title.visibility = View.VISIBLE
        toolbar_title.text = resources.getString(R.string.rewards_title)
        statusbartransparent()
        mRecyclerView = findViewById(R.id.rewards_recyclerView)
        val mLayoutManager = LinearLayoutManager(this)
        mRecyclerView.layoutManager = mLayoutManager
        mRecyclerView.setHasFixedSize(true)
        // Inflated with no parent because it becomes the dialog's content view.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
        val loadingImage = view.findViewById<ProgressBar>(R.id.progress_bar)
        val loadingMessage = view.findViewById<TextView>(R.id.message_text_view)
        val builder = AlertDialog.Builder(this)
        builder.setView(view)
        val dialog = builder.create()
        loadingDialog = LoadingDialog(dialog, loadingMessage)
        // Assigned before callrewarddetails, which shows the dialog only when progress is
        // non-null.
        progress = dialog
        callrewarddetails()
        PreferenceStore.getInstance()
        PreferenceStore.putValue("REWARDSVISITED",1)
        AnalyticsManager.sendScreenViewFA(this, "matrimonyrewards")
    }

    override fun onClick(v: View) {
        try {
            when (v.id) {
                R.id.backarrowimg -> {
                    finish()
                    overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
                }

                // Reload re-runs the same fetch the activity made on create.
                R.id.reward_reload_btn -> callrewarddetails()
            }
        } catch (e: Exception) {
        }

    }

    override fun onResume() {
        super.onResume()
        // Before the first successful response there is no adapter, so no timer starts.
        if (rewardsAdapter != null) rewardsAdapter!!.startOfferExpiryTimer()
    }


    override fun onPause() {
        super.onPause()
        if (rewardsAdapter != null) rewardsAdapter!!.stopOfferExpiryTimer()
    }
    //endregion=========================================================================================================================================

    //region ========================================INITIATE API CALL=====================================================================
    private fun callrewarddetails() {
        try {
            if (Config.getInstance().isNetworkAvailable) {
                if (progress != null) {
                    loadingDialog.messageView.text = getString(R.string.app_loading)
                    progress!!.show()
                    progress!!.setCancelable(false)
                }
                var rewardsDetailMiniRequest: RequestParamsBuilder = RequestParamsBuilder()
                val rewardsDetailRequest = rewardsDetailMiniRequest.buildRequestParams("REWARDS_DETAIL")
                val rewardsDetailCall = RetroApiCall.getRewardDetail(AppState.getInstance().memberMatriID +"~"+ Constants.APPVERSIONCODE,rewardsDetailRequest)
                ApiClient.getInstance().enqueueRequest(rewardsDetailCall, mListener, 1417)
                // The call is also recorded in ApiClient.pendingCalls alongside being enqueued.
                ApiClient.pendingCalls.add(rewardsDetailCall)
            }
        } catch (e: Exception) {
        }

    }
    //endregion========================================================================================================================

    //region========================================API CALLBACKS=====================================================================
    override fun onReceiveResult(requestCode: Int, responseBody: Response<*>?, res: String?) {
        // Any other request code, or a null body, is ignored here, which also leaves the dialog
        // showing.
        if (responseBody != null && requestCode == 1417) {
            try {
                progress!!.dismiss()
                reward_error_screen.visibility = View.GONE
                val rewardsDetailResponse = ApiClient.parseResponseBody(responseBody, RewardsResponse::class.java) as RewardsResponse
                rewardsOfferArrayList = ArrayList()
                rewardsAvailedArrayList = ArrayList()
                // A message that is null gives the list. A non-empty message gives the popup.
                // Anything else, including an empty message or a nonzero ERRCODE, falls through to
                // the "no rewards" layout.
                if (rewardsDetailResponse.RESPONSECODE==1&&rewardsDetailResponse.ERRCODE == 0 && rewardsDetailResponse.MESSAGE==null) {
                    val rewards = rewardsDetailResponse.REWARDS
                    if (rewards != null && rewards.size > 0) {
                        rewardsOfferArrayList!!.addAll(rewards)
                    }
                    val availedOffers = rewardsDetailResponse.AVAILEDOFFERS
                    if (availedOffers != null && availedOffers.size > 0) {
                        rewardsAvailedArrayList!!.addAll(availedOffers)
                    }

                    // Throws if REWARDSPOINTS is null or not numeric; the catch below then skips
                    // building the list. The value is stored so the popup path can subtract the
                    // points being availed.
                    val interval = rewardsDetailResponse.REWARDSPOINTS!!.toInt()
                    AppState.getInstance().TotalRewardPoints = interval
                    if(!showanimation)
                        showrewardpointsanimation(interval)
                    // Both branches rebuild the adapter. Only a refetch, where an adapter already
                    // exists, goes on to open voucher details, so the first load never does.
                    if (rewardsAdapter == null) {
                        setupAdapter()
                    } else {
                        setupAdapter()
                        rewardsAdapter!!.notifyDataSetChanged()
                        if (backpressed != 1) {
                            var pos = 0
                            // Keeps the last index whose REWARDID matches; for example, ids [5, 9,
                            // 5] with target 5 give pos 2. With no match, pos stays 0 and the
                            // first availed offer opens. With an empty list, showvoucherdetails
                            // throws on the index and swallows the error.
                            for (i in rewardsAvailedArrayList!!.indices) {
                                val rewardID = rewardsAvailedArrayList!![i].REWARDID!!.toInt()
                                if (rewardID == availed_reward_id)
                                    pos = i
                            }
                            showvoucherdetails(pos, rewardsAvailedArrayList!!)
                        }
                    }
                } else if (rewardsDetailResponse.RESPONSECODE==1&&rewardsDetailResponse.ERRCODE == 0
                    && rewardsDetailResponse.MESSAGE!= null && rewardsDetailResponse.MESSAGE != ""
                ) {

                    // The shown total drops by the points being availed. For example, 1200 − 300 =
                    // 900, which counts up from 400 to 900.
                    if (AppState.getInstance().AvailingRewardPoints > 0) {
                        showanimation = true
                        showrewardpointsanimation(AppState.getInstance().TotalRewardPoints - AppState.getInstance().AvailingRewardPoints)
                    }
                    // The response is re-serialized and put in a bundle under
                    // REWARDRESPONSEDATA/APIResults, the same keys onActivityResult reads back.
                    val json1 = ApiClient.buildGson().toJson(rewardsDetailResponse)
                    val rewards_popup_activity = Intent(this@RewardsActivity, RewardsPopupActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("APIResults",json1)
                    rewards_popup_activity.putExtra("REWARDRESPONSEDATA",bundle)

                    // The popup opens 500 ms later, while the 600 ms count-up is still running. It
                    // reuses code 1417, so its result lands in the first two branches of
                    // onActivityResult.
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            startActivityForResult(rewards_popup_activity, 1417)
                        }
                    }, 500)

                }else{
                    no_reward_found.visibility = View.VISIBLE
                }

            } catch (e: Exception) {
                progress?.dismiss()
                e.printStackTrace()
            }

        }

    }

    /**
     * Handles any request code: it dismisses the dialog only if it is showing, then shows the
     * error screen with its reload button.
     */
    override fun onReceiveError(requestCode: Int, error: String?) {
        try {
            if (progress != null && progress!!.isShowing) {
                progress!!.dismiss()
            }

            reward_error_screen.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    //endregion=========================================================================================================================

    //region===================ACTIVITY RESULT===============================================================================
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Result 1 means the popup returned its payload. If that payload still carries a
            // non-empty message, the same animation runs and the popup reopens with the same data.
            if (requestCode == 1417 && resultCode == 1) {
                if (data != null) {
                    bundle_data = data.getBundleExtra("REWARDRESPONSEDATA")
                    Result = bundle_data!!.getString("APIResults")

                }
                if (Result != null) {
                    val rewardsDetailResponse = ApiClient.buildGson().fromJson(Result, RewardsResponse::class.java)
                    if (rewardsDetailResponse.RESPONSECODE==1&&rewardsDetailResponse.ERRCODE == 0
                        && rewardsDetailResponse.MESSAGE!= null && rewardsDetailResponse.MESSAGE != ""
                    ) {
                        if (AppState.getInstance().AvailingRewardPoints > 0) {
                            showanimation = true
                            showrewardpointsanimation(AppState.getInstance().TotalRewardPoints - AppState.getInstance().AvailingRewardPoints)
                        }
                        val json1 = ApiClient.buildGson().toJson(rewardsDetailResponse)
                        val rewards_popup_activity = Intent(this@RewardsActivity, RewardsPopupActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("APIResults",json1)
                        rewards_popup_activity.putExtra("REWARDRESPONSEDATA",bundle)
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                startActivityForResult(rewards_popup_activity, 1417)
                            }
                        }, 500)

                    }
                }

            } else if (requestCode == 1417 && resultCode == 2) {
                if (data != null) {
                    bundle_data = data.getBundleExtra("REWARDRESPONSEDATA")
                    Result = bundle_data!!.getString("APIResults")
                    // A missing BACKPRESSED extra throws here, after Result is already set, and
                    // the outer catch then skips the refetch.
                    backpressed = data.getStringExtra("BACKPRESSED").toInt()

                }

                if (Result!=null) {
                    val rewardDetail = ApiClient.buildGson().fromJson(Result, RewardsResponse::class.java).REWARDID!!.toInt()
                    availed_reward_id = rewardDetail
                    callrewarddetails()
                }
            }else if (requestCode == 1111 && resultCode == 1) {
                AppState.getInstance().Rewards_Txn_Status=false
                if (Config.getInstance().isNetworkAvailable) {
                    if (progress != null) {
                        loadingDialog.messageView.text = getString(R.string.app_loading)
                        progress!!.show()
                        progress!!.setCancelable(false)
                    }
                    var rewardsDetailMiniRequest: RequestParamsBuilder = RequestParamsBuilder()
                    val rewardsDetailRequest = rewardsDetailMiniRequest.buildRequestParams("REWARDS_DETAIL",
                        PaymentConfig.rewardId.toString(),PaymentConfig.packageId.toString())
                    val rewardsDetailCall = RetroApiCall.getRewardDetail(AppState.getInstance().memberMatriID +"~"+ Constants.APPVERSIONCODE,rewardsDetailRequest)
                    ApiClient.getInstance().enqueueRequest(rewardsDetailCall, mListener, 1417)
                    ApiClient.pendingCalls.add(rewardsDetailCall)
                }
            }
        } catch (e: Exception) {
        }

    }
    //endregion=========================================================================================================================================

    //region========================================VIEW REWARD OFFER & VIEW VOUCHER DETAILS=====================================================

    fun showviewofferdetails(position: Int, arrayList: List<RewardsResponse.RewardItem>) {
        try {
            val RewardsOfferdata = Gson().toJson(arrayList)
            val landingType = arrayList[position].REWARDOFFER.REWARDLANDINGTYPE
            // Landing type "1" returns through the 1111 branch, which refetches with payment ids.
            // Any other type returns through the 1417 popup branches.
            val callpop = if (landingType!=null&&landingType== "1") 1111 else 1417
            val reward_landing_page = Intent(this@RewardsActivity, RewardsOfferDetailActivity::class.java)
            reward_landing_page.putExtra("RewardsOfferImage", arrayList[position].REWARDOFFER.REWARDOFFERIMAGE)
            reward_landing_page.putExtra("RewardsLandingType", arrayList[position].REWARDOFFER.REWARDLANDINGTYPE)
            reward_landing_page.putExtra("RewardsOfferlist", RewardsOfferdata)
            reward_landing_page.putExtra("position", position.toString())
            startActivityForResult(reward_landing_page, callpop)
            overridePendingTransition(R.anim.left_right, R.anim.right_left)
        } catch (e: Exception) {
        }

    }

    /**
     * Started without a result. The "fordisvoucher" flag and the RewardsAvaillist key are what set
     * this apart from the offer launch above.
     */
    fun showvoucherdetails(position: Int, arrayList: List<RewardsResponse.AvailedOffer>) {
        try {
            val rewardsDta = Gson().toJson(arrayList)
            val reward_landing_page = Intent(this@RewardsActivity, RewardsOfferDetailActivity::class.java)
            reward_landing_page.putExtra("RewardsOfferImage", arrayList[position].REWARDOFFER.REWARDOFFERIMAGE)
            reward_landing_page.putExtra("RewardsLandingType", arrayList[position].REWARDOFFER.REWARDLANDINGTYPE)
            reward_landing_page.putExtra("RewardsAvaillist", rewardsDta)
            reward_landing_page.putExtra("position", position.toString())
            reward_landing_page.putExtra("fordisvoucher", "1")
            startActivity(reward_landing_page)
            overridePendingTransition(R.anim.left_right, R.anim.right_left)
        } catch (e: Exception) {
        }

    }
    //endregion========================================================================================================================

    //region========================================SETUP RECYCLER VIEW ADAPTER=======================================================
    private fun setupAdapter() {
        try {
            val arrayLi = rewardsOfferArrayList
            val arrayLi2 = rewardsAvailedArrayList
            // The old adapter's expiry timer is stopped before the reference to it is replaced.
            rewardsAdapter?.stopOfferExpiryTimer()
            rewardsAdapter = RewardsAdapter(this@RewardsActivity)
            if (arrayLi!!.size > 0) {
                val snapHelp = SnapHelp(GravityCompat.START, "", SLOT_1, arrayLi, 1)
                rewardsAdapter!!.addSnap(snapHelp)
            } else {
                val snapHelp = SnapHelp(GravityCompat.START, "", SLOT_EMPTY, null as List<Any>?, 1)
                rewardsAdapter!!.addSnap(snapHelp)
            }

            if (arrayLi2!!.size > 0) {
                val snapHelp2 = SnapHelp(GravityCompat.START, "Availed Offers", SLOT_2, arrayLi2, 2)
                rewardsAdapter!!.addSnap(snapHelp2)
            } else {
                val snapHelp2 = SnapHelp(GravityCompat.START, "", SLOT_EMPTY, null as List<Any>?, 2)
                rewardsAdapter!!.addSnap(snapHelp2)
            }
            mRecyclerView.adapter = rewardsAdapter

            // The "no rewards" layout appears only when both lists are empty. Either section alone
            // still gets its slot.
            if (arrayLi.size == 0 && arrayLi2.size == 0)
                no_reward_found.visibility = View.VISIBLE

        } catch (e: Exception) {
        }

    }
    //endregion======================================================================================================================


    // Counts the reward points up to endRange, starting at most animDigitsUpInt below it
    private fun showrewardpointsanimation(endRange: Int) {
        try {
            // The points layout becomes visible only here, so the points stay hidden until an
            // animation runs.
            rewards_points_lay.visibility = View.VISIBLE
            animStartRangeInt = 0
            // With endRange 1200, the count runs from 700 to 1200. With endRange 300, it starts at
            // 0, because the window would otherwise go negative.
            if (endRange >= animDigitsUpInt) {
                animStartRangeInt = endRange- animDigitsUpInt
            }
            animEndRangeInt=endRange
            val valueAnimator = ValueAnimator.ofInt(animStartRangeInt, endRange)
            valueAnimator.duration =600
            // Each intermediate value is written to the points text over the 600 ms.
            valueAnimator.addUpdateListener {animator: ValueAnimator -> rewards_tot_points.text = animator.animatedValue.toString() }
            valueAnimator.start()
        } catch (e: Exception) {
        }

    }




    private fun statusbartransparent() {
        try {
            val window = window
            // These flags let the layout extend under the status bar. Clearing the translucent
            // flag and setting a transparent color leaves the content visible behind it. Any
            // exception is swallowed.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            //make fully Android Transparent Status bar
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            window.statusBarColor = Color.TRANSPARENT
        } catch (e: Exception) {
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // The system back button plays the same slide-out animation as the toolbar back arrow.
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
    }
}
