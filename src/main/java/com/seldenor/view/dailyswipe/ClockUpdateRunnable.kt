package com.seldenor.view.dailyswipe

/** One tick of the countdown: hours, minutes and seconds left in the day go to the timer card. */
class ClockUpdateRunnable(
    private val activity: DailySwipe,
    private val hours: String,
    private val minutes: String,
    private val seconds: String
) : Runnable {
    override fun run() {
        activity.mBinding.tvHr.text = hours
        activity.mBinding.tvMinute.text = minutes
        activity.mBinding.tvSec.text = seconds
    }
}
