/*
 * Shows a dialog-style screen that collects a star rating, submits it through RatingViewModel and
 * then sends the user to a follow-up screen chosen by the score. onCreate fills the texts from a
 * serialized RatingBarDetail extra. When RATINGFLAG is "1" it fetches them instead, and the result
 * arrives through the getRatingReq observer. Both paths set mRatingSource and mGAction and store
 * RATINGDATE in PreferenceStore. The rating bar listener records the score and enables the button,
 * onSubmitClick sends it, and onRatingResponse, fed by getRatingRes, decides where to go next. A
 * touch outside the window's bounds closes the screen.
 */
package com.seldenor.ui.ratingBar

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.ActivityRatingBarDialogBinding
import com.seldenor.home.FeedBack
import com.seldenor.ui.FeedBackActivity
import com.seldenor.ui.RateUsReviewActivity
import parser.CommonResponse
import parser.RatingBarDetail
import storage.PreferenceStore

class RatingBarDialogActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate and read with !! everywhere else, so the companion functions assume
     * onCreate has already run.
     */
    private var mBinding: ActivityRatingBarDialogBinding? = null

    private var mViewModel: RatingViewModel? = null

    /**
     * The raw rating as text, for example "4.0"; it stays null until the user picks a star, and
     * onSubmitClick sends nothing while it is null.
     */
    private var mRating: String? = null
    /**
     * The whole-star count that onRatingResponse uses to choose the next screen; it is also stored
     * under "RATING" when the rating is submitted.
     */
    private var mRatingInt: Int? = null
    /**
     * The action label for every analytics event; it stays empty when the rating source matches
     * none of the known codes.
     */
    private var mGAction: String = ""

    var currentScreen: String = ""

    /**
     * Holds the RATINGDATE value as read back from PreferenceStore right after it is written.
     */
    private var mRateingDate: String? = null
    /**
     * The source code from RatingBarDetail, sent to ratingSubmit together with the rating.
     */
    private var mRatingSource: String = ""

    /**
     * Runs for every touch. Any touch whose coordinates fall outside the decor view's hit
     * rectangle logs a "Closed" event and finishes the screen.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val view: View = this.window.decorView
        val outRect = Rect()
        view.getHitRect(outRect)
        // The float touch coordinates are truncated to Int before the containment check, so 12.9
        // is tested as 12.
        if (!outRect.contains(ev.x.toInt(), ev.y.toInt())) {
            AnalyticsManager.sendEvent("AppRatingLogic", mGAction, "Closed")
            this.finish()
        }
        // The event still goes to super even after finish, so normal dispatch continues for this
        // touch.
        return super.dispatchTouchEvent(ev)
    }

    companion object {

        @JvmStatic
        fun onRatingResponse(activity: RatingBarDialogActivity, response: CommonResponse?) {
            if (response != null) {
                // Success here means RESPONSECODE 1 and ERRCODE 0.
                if (response.RESPONSECODE == 1 && response.ERRCODE == 0) {
                    // Each branch finishes the dialog. A null mRatingInt matches no branch, so the
                    // dialog stays open with the loader shown.
                    when (activity.mRatingInt) {
                        5 -> {
                            activity.startActivity(Intent(activity, RateUsReviewActivity::class.java))
                            activity.finish()
                        }
                        4-> {
                            Toast.makeText(activity, "" + response.MESSAGE, Toast.LENGTH_SHORT).show()
                            activity.finish()
                        }
                        1,2,3 -> {
                            // The stored rating is parsed back to a number, for example "3.0"
                            // gives 3.0. The !! holds because a submit only happens once mRating
                            // is set.
                            FeedBack.rateValue = activity.mRating!!.toDouble()
                            activity.startActivity(Intent(activity,FeedBackActivity::class.java))
                            activity.finish()
                        }
                    }
                } else {
                    // On a failed response the dialog stays open, and the submit button is
                    // restored in place of the loader so the rating can be sent again.
                    activity.mBinding!!.ratingSubmitLoader.visibility = View.GONE
                    activity.mBinding!!.button.visibility = View.VISIBLE
                    Toast.makeText(activity, "" + response.MESSAGE, Toast.LENGTH_SHORT).show()
                }
            }
        }

        @JvmStatic
        fun onSubmitClick(activity: RatingBarDialogActivity, view: View?) {
            // Both a network and a chosen rating are required; otherwise the tap does nothing and
            // shows no message.
            if (Config.getInstance().isNetworkAvailable && activity.mRating != null) {
                // The loader replaces the button so it cannot be tapped again while the request
                // runs; the error branch of onRatingResponse brings the button back.
                activity.mBinding!!.ratingSubmitLoader.visibility = View.VISIBLE
                activity.mBinding!!.button.visibility = View.GONE

                if(activity.mViewModel!=null)
                    activity.mViewModel!!.ratingSubmit(activity.mRating!!,activity.mRatingSource)

                // getInstance is called before the static putValue, the same pattern used wherever
                // PreferenceStore is written.
                PreferenceStore.getInstance()
                PreferenceStore.putValue("RATING", activity.mRatingInt)

                // The label joins the rating and the suffix directly, for example "4.0Submitted ".
                AnalyticsManager.sendEvent("AppRatingLogic", "" + activity.mGAction, "" + activity.mRating + "Submitted ")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Constants.disableScreenshot(this)

        // The no-title feature has to be requested before setContentView adds content, or the
        // framework throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DataBindingUtil.setContentView(this@RatingBarDialogActivity, R.layout.activity_rating_bar_dialog)
        // Through ViewModelProvider the same RatingViewModel instance is kept across configuration
        // changes.
        mViewModel = ViewModelProvider(this).get(RatingViewModel::class.java)
        mBinding?.viewModel = mViewModel
        // The neutral emoji is shown until a star is chosen.
        mBinding!!.emojiIV.setBackgroundResource(R.drawable.rating_emoj_one)
        // Any exception in this block is swallowed, and the layout keeps its default texts.
        try {
            if (intent.extras != null) {
                // Without a RATINGDET extra, getSerializableExtra returns null and the non-null
                // cast throws, which the catch absorbs.
                var mRatingDet = intent.getSerializableExtra("RATINGDET") as RatingBarDetail
                mBinding!!.ratingbarHeader.text = mRatingDet.RATINGHEADER
                mBinding!!.ratingbarTitle.text = mRatingDet.RATINGCONTENT1
                mBinding!!.ratingbarbottomTitle.text = mRatingDet.RATINGCONTENT2
                mBinding!!.button.text = mRatingDet.RATINGCTA
                mRatingSource = mRatingDet.RATINGSOURCE

                // Maps the source code to its analytics action and logs a "SERVED" event. An
                // unknown code leaves mGAction unchanged and logs nothing. "11" and "12" share the
                // same label.
                when(mRatingSource){
                    "0"-> {
                        mGAction="Menu-Rating"
                        AnalyticsManager.sendEvent("AppRatingLogic", "Menu-Rating", "SERVED")
                    }
                    "1"-> {
                        mGAction="EI received "
                        AnalyticsManager.sendEvent("AppRatingLogic", "EI received ","SERVED")
                    }
                    "2"-> {
                        mGAction="EI Acceptance received "
                        AnalyticsManager.sendEvent("AppRatingLogic", "EI Acceptance received ", "SERVED")
                    }
                    "3"-> {
                        mGAction="PM Received "
                        AnalyticsManager.sendEvent("AppRatingLogic", "PM Received ", "SERVED")
                    }
                    "4"-> {
                        mGAction="PM Acceptance Received"
                        AnalyticsManager.sendEvent("AppRatingLogic", "PM Acceptance Received", "SERVED")
                    }
                    "5"-> {
                        mGAction="Profile views received"
                        AnalyticsManager.sendEvent("AppRatingLogic", "Profile views received", "SERVED")
                    }
                    "6"-> {
                        mGAction="EI Sent"
                        AnalyticsManager.sendEvent("AppRatingLogic", "EI Sent", "SERVED")
                    }
                    "7"-> {
                        mGAction="EI Acceptance Sent"
                        AnalyticsManager.sendEvent("AppRatingLogic", "EI Acceptance Sent", "SERVED")
                    }
                    "8"-> {
                        mGAction="PM Sent"
                        AnalyticsManager.sendEvent("AppRatingLogic", "PM Sent", "SERVED")
                    }
                    "9"-> {
                        mGAction="PM Acceptance Sent"
                        AnalyticsManager.sendEvent("AppRatingLogic", "PM Acceptance Sent", "SERVED")
                    }
                    "10"-> {
                        mGAction="PushNot"
                        AnalyticsManager.sendEvent("AppRatingLogic", "PushNot", "SERVED")
                    }
                    "11"-> {
                        mGAction="ForcedPopup"
                        AnalyticsManager.sendEvent("AppRatingLogic", "ForcedPopup", "SERVED")
                    }
                    "12"-> {
                        mGAction="ForcedPopup"
                        AnalyticsManager.sendEvent("AppRatingLogic", "ForcedPopup", "SERVED")
                    }
                }

                PreferenceStore.getInstance()
                PreferenceStore.putValue("RATINGDATE", mRatingDet.RATINGDATE)
                PreferenceStore.getInstance()
                // If the stored value is null, the cast to String throws, and the enclosing try
                // absorbs it.
                mRateingDate = PreferenceStore.getValue(null, "RATINGDATE") as String
            }
        } catch (e: Exception) {
        }
        try {
            // A missing extra gives null, whose toString() is "null", so the test is false instead
            // of throwing.
            if (intent.getStringExtra("RATINGFLAG").toString() == "1") {
                // The content is hidden behind the loader until the fetched texts arrive through
                // getRatingReq.
                mBinding!!.ratingUILoader.visibility = View.VISIBLE
                mBinding!!.uiHolder.visibility = View.GONE
                if(mViewModel!=null)
                    mViewModel?.getRatingApi()
            }
        } catch (e: Exception) {

        }


        // Results of getRatingApi arrive here. On success they overwrite any texts, source and
        // action already set from the extra.
        mViewModel?.getRatingReq()?.observe(this, Observer { response ->
            if (response != null) {
                // The loader is hidden and the content shown for any response; on an error
                // response the content keeps its existing texts.
                mBinding!!.ratingUILoader.visibility = View.GONE
                mBinding!!.uiHolder.visibility = View.VISIBLE
                // For this response, success means RESPONSECODE 1 and ERRORCODE 0. A null
                // RATINGBARDET leaves the screen unchanged apart from the loader swap.
                if (response.RESPONSECODE == 1 && response.ERRORCODE == 0) {
                    if (response.RATINGBARDET != null) {
                        mBinding!!.ratingbarHeader.text = response.RATINGBARDET.RATINGHEADER
                        mBinding!!.ratingbarTitle.text = response.RATINGBARDET.RATINGCONTENT1
                        mBinding!!.ratingbarbottomTitle.text = response.RATINGBARDET.RATINGCONTENT2
                        mBinding!!.button.text = response.RATINGBARDET.RATINGCTA
                        mRatingSource = response.RATINGBARDET.RATINGSOURCE

                        // The same code-to-action mapping as the extra path, applied to the
                        // fetched source.
                        when(mRatingSource){
                            "0"-> {
                                mGAction="Menu-Rating"
                                AnalyticsManager.sendEvent("AppRatingLogic", "Menu-Rating", "SERVED")
                            }
                            "1"-> {
                                mGAction="EI received "
                                AnalyticsManager.sendEvent("AppRatingLogic", "EI received ","SERVED")
                            }
                            "2"-> {
                                mGAction="EI Acceptance received "
                                AnalyticsManager.sendEvent("AppRatingLogic", "EI Acceptance received ", "SERVED")
                            }
                            "3"-> {
                                mGAction="PM Received "
                                AnalyticsManager.sendEvent("AppRatingLogic", "PM Received ", "SERVED")
                            }
                            "4"-> {
                                mGAction="PM Acceptance Received"
                                AnalyticsManager.sendEvent("AppRatingLogic", "PM Acceptance Received", "SERVED")
                            }
                            "5"-> {
                                mGAction="Profile views received"
                                AnalyticsManager.sendEvent("AppRatingLogic", "Profile views received", "SERVED")
                            }
                            "6"-> {
                                mGAction="EI Sent"
                                AnalyticsManager.sendEvent("AppRatingLogic", "EI Sent", "SERVED")
                            }
                            "7"-> {
                                mGAction="EI Acceptance Sent"
                                AnalyticsManager.sendEvent("AppRatingLogic", "EI Acceptance Sent", "SERVED")
                            }
                            "8"-> {
                                mGAction="PM Sent"
                                AnalyticsManager.sendEvent("AppRatingLogic", "PM Sent", "SERVED")
                            }
                            "9"-> {
                                mGAction="PM Acceptance Sent"
                                AnalyticsManager.sendEvent("AppRatingLogic", "PM Acceptance Sent", "SERVED")
                            }
                            "10"-> {
                                mGAction="PushNot"
                                AnalyticsManager.sendEvent("AppRatingLogic", "PushNot", "SERVED")
                            }
                            "11"-> {
                                mGAction="ForcedPopup"
                                AnalyticsManager.sendEvent("AppRatingLogic", "ForcedPopup", "SERVED")
                            }
                            "12"-> {
                                mGAction="ForcedPopup"
                                AnalyticsManager.sendEvent("AppRatingLogic", "ForcedPopup", "SERVED")
                            }
                        }
                        PreferenceStore.getInstance()
                        // The fetched date replaces any RATINGDATE stored from the extra.
                        PreferenceStore.putValue("RATINGDATE", response.RATINGBARDET.RATINGDATE)
                        PreferenceStore.getInstance()
                        mRateingDate = PreferenceStore.getValue(null, "RATINGDATE") as String
                    }
                }
            }
        })


        // Every submit result is passed on to onRatingResponse with this activity.
        mViewModel?.getRatingRes()?.observe(this, Observer { response -> onRatingResponse(this, response) })

        mBinding!!.button.setOnClickListener { view -> onSubmitClick(this, view) }
        // The float rating is truncated, so if the bar reports 3.5, ratings is 3 while mRating
        // keeps "3.5".
        mBinding!!.ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            val ratings = rating.toInt()
            // Only a positive whole-star count enables the submit button.
            if (ratings > 0) {
                mBinding!!.button.isEnabled = true
                mBinding!!.button.setBackgroundResource(R.drawable.ratingbar_active_orange_bg_submit)
                mRating = rating.toString()
                mRatingInt = ratings

                // Scores 1–2, 3–4 and 5 each get their own emoji.
                if(ratings==1 || ratings==2){
                    mBinding!!.emojiIV.setBackgroundResource(R.drawable.ic_emoji_one_two)
                }
                if(ratings==3 || ratings==4){
                    mBinding!!.emojiIV.setBackgroundResource(R.drawable.ic_emoji_three_four)
                }
                if(ratings==5)
                    mBinding!!.emojiIV.setBackgroundResource(R.drawable.ic_emoji_five)
            } else {
                mBinding!!.emojiIV.setBackgroundResource(R.drawable.rating_emoj_one)
                mBinding!!.button.setBackgroundResource(R.drawable.ratingbar_inactive_grey_bg_submit)
                mBinding!!.button.isEnabled = false
            }

        }
    }
}
