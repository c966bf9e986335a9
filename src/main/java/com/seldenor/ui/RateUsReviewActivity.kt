/*
 * Shows a rating prompt. Not now stores RATING as 0 and closes the prompt. Yes opens the store
 * listing for this package. A touch outside the window sends a Closed analytics event and closes
 * the prompt.
 */
package com.seldenor.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.databinding.ActivityRateUsReviewBinding
import storage.PreferenceStore

class RateUsReviewActivity : AppCompatActivity() {

    private lateinit var mBinding: ActivityRateUsReviewBinding
    private var mGAction: String = "PlaystoreRatingPopup"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_rate_us_review)
        mBinding.notNowbutton.setOnClickListener {
            PreferenceStore.getInstance()
            PreferenceStore.putValue("RATING", "0")
            finish()
            AnalyticsManager.sendEvent("AppRatingLogic", mGAction, "NotNow")
        }
        mBinding.yesbutton.setOnClickListener {
            AnalyticsManager.sendEvent("AppRatingLogic", mGAction, "Yes")
            launchMarket()
            // The prompt closes whether or not the store listing could be opened.
            finish()
        }
    }

    private fun launchMarket() {
        // The market-scheme URI with this app's package name goes to whatever app handles it. When
        // none is installed, startActivity throws and a toast is shown instead.
        val uri = Uri.parse("market://details?id=$packageName")
        val marketIntent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
        }

    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val view = window.decorView
        val rect = Rect()
        view.getHitRect(rect)
        // A touch point outside the decor view's hit rectangle finishes the activity, and the
        // event is still handed to super.
        if (!rect.contains(event?.x!!.toInt(), event.y.toInt())) {
            AnalyticsManager.sendEvent("AppRatingLogic", mGAction, "Closed")
            finish()
        }
        return super.dispatchTouchEvent(event)
    }
}
