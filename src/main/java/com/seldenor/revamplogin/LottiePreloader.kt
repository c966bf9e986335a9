/*
 * Loads the splash loader animation and keeps it in a process-wide field. The listener fills
 * cachedComposition asynchronously, so the field stays null until loading succeeds.
 */
package com.seldenor.revamplogin

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.seldenor.R

object LottiePreloader {
    var cachedComposition: LottieComposition? = null

    fun preloadLottieAnimation(context: Context) {
        if (cachedComposition  == null) {
            LottieCompositionFactory.fromRawRes(context, R.raw.splash_screen_loader).apply {
                addListener { cachedComposition = it }
            }
        }

    }
}
