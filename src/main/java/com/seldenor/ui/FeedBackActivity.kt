/*
 * Runs a feedback popup. It logs a served event and stores the network class and operator name in
 * static FeedBack fields. On submit, it sends the typed text to the feedback API through ApiClient
 * under request code 1151, and onReceiveResult matches the response by that code. A touch outside
 * the window's bounds logs a close event and finishes the popup.
 */
package com.seldenor.ui

import RetrofitBase.ApiClient
import RetrofitBase.ApiResponseListener
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.GAVariables
import com.seldenor.common.ViewHelper
import com.seldenor.databinding.ActivityFeedBackBinding
import com.seldenor.home.FeedBack
import com.seldenor.search.SearchResultFragment
import parser.EmptyResponse
import retrofit2.Response
import webservice.ApiUrlBuilder

class FeedBackActivity: AppCompatActivity(), ApiResponseListener {

    /**
     * Serves as the analytics action for the served, submit and closed events.
     */
    private var mGAction: String = "WeAreSorry"
    private var mFeedback: String = ""
    private lateinit var mBinding: ActivityFeedBackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DataBindingUtil.setContentView<ActivityFeedBackBinding>(this, R.layout.activity_feed_back)
        AnalyticsManager.sendEvent("AppRatingLogic", "" + mGAction, "SERVED")
        // Any edit clears the error shown after an empty submit.
        mBinding.feedbackIp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
            }

            override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                mBinding.feedbackTIP.error = null
            }

            override fun afterTextChanged(arg0: Editable) {
                mBinding.feedbackTIP.error = null
            }
        })
        FeedBack.Network_info = FeedBack.getNetworkClass(this)
        var telephonyManager: TelephonyManager? = null
        telephonyManager = applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The operator name is stored only when it is non-empty; otherwise FeedBack.operatorName
        // keeps its earlier value.
        if (!telephonyManager!!.networkOperatorName.equals("")) {
            FeedBack.operatorName = telephonyManager.networkOperatorName
        }
        mBinding.feedBackSubmitbutton.setOnClickListener {
            // Without a network connection the click does nothing and shows no message.
            if (Config.getInstance().isNetworkAvailable) {
                mFeedback = mBinding.feedbackIp.text.toString()
                // Only an exactly empty string is rejected, so text made only of whitespace is
                // still submitted.
                if (!mFeedback.equals("")) {
                    FeedBack.Comments = mFeedback
                    AnalyticsManager.sendEvent("AppRatingLogic", "" + mGAction, "Submit")
                    val versionBuilder = StringBuilder()
                    // The first request argument is the builder filled by appendMemberMatriId,
                    // with '~' passed to it, and then the app version code appended.
                    ViewHelper.appendMemberMatriId(versionBuilder, '~')
                    val call = SearchResultFragment.RetroApiCall.appfeedback(
                        versionBuilder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("FeedBack", *emptyArray<String>())))
                    // Request code 1151 ties this call to the check in onReceiveResult.
                    ApiClient.getInstance().enqueueRequest(call, this, 1151)
                    mBinding.feedbackIp.setText("")
                    AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION,
                        GAVariables.EVENT_LABEL)

                    Toast.makeText(this, "Thanks for your Feedback", Toast.LENGTH_LONG).show()
                    // Shared FeedBack state is reset after the request is queued: the comments are
                    // cleared, the page type is set to 1 and the rating to 0.0.
                    FeedBack.Comments = ""
                    finish()
                    FeedBack.pageType = "1"
                    FeedBack.rateValue = 0.0
                } else {
                    mBinding.feedbackTIP.error = "Enter Valid Feedback"
                }
            }
        }
    }


    override fun onReceiveResult(requestcode: Int, response: Response<*>?, url: String?) {
        if (requestcode == 1151) {
            ApiClient.getInstance()
            val objMsg = ApiClient.parseResponseBody(response, EmptyResponse::class.java) as EmptyResponse
            // The success event is sent only for RESPONSECODE 1 with ERRCODE 0, and only while the
            // app state's feedbackcall flag is false.
            if (objMsg.RESPONSECODE == 1 && objMsg.ERRCODE == 0 && !AppState.getInstance().feedbackcall) {
                AnalyticsManager.sendEvent("FeedbackForm-Eng", "Message", "Submit")
            }
        }
    }

    override fun onReceiveError(requestcode: Int, url: String?) {

    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Compares the touch point with the decor view's hit rectangle. A point outside it
        // dismisses the popup, and the event is still passed to super.
        val view = window.decorView
        val rect = Rect()
        view.getHitRect(rect)
        if (!rect.contains(event?.x!!.toInt(), event.y.toInt())) {
            AnalyticsManager.sendEvent("AppRatingLogic", mGAction, "Closed")
            finish()
        }
        return super.dispatchTouchEvent(event)
    }
}
