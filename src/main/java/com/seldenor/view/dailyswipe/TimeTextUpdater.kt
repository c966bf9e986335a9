/*
 * Runnable that writes preset hour, minute and second strings into three time views of the
 * DailySwipe binding.
 */
package com.seldenor.view.dailyswipe

class TimeTextUpdater(
    private val swipe:  DailySwipe,
    private val hourStr: String,
    private val minStr: String,
    private val secStr: String
) : Runnable {
    override fun run() {
        swipe.mBinding.tvHr.text = hourStr
        swipe.mBinding.tvMinute.text = minStr
        swipe.mBinding.tvSec.text = secStr
    }
}
