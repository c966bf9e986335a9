/*
 * Reacts to bottom sheet state changes on the discover screen by updating the activity's adapter,
 * view model, list visibility and state flag. Each change is handled in a posted block, and only
 * while the activity reports isDraggable. Expanding loads discover data and, 250 ms later,
 * recomputes the peek height; collapsing calls swipeDownBottomSheet.
 */
package com.seldenor.ui.discover

import android.os.Handler
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DiscoverBottomSheetCallback(private val activity: DiscoverActivity) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Posting defers the handling to the sheet's next UI-thread message, after the behavior
        // has finished dispatching the state change.
        bottomSheet.post {
            if (activity.isDraggable) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    activity.mEducationAdapter?.setBottomSheetState(newState)
                    // mBottomSheetState is kept as a string flag: "0" after expanding, "1" after
                    // collapsing.
                    activity.mBottomSheetState = "0"
                    activity.mViewModel?.setBottomsheetState(false)
                    activity.mRecyclerView!!.visibility = View.VISIBLE
                    activity.LoadDiscoverData(activity.getFromDiscoverSection())
                    // Handler() binds to the current thread's looper, which is the main thread
                    // because this runs inside the posted block.
                    Handler().postDelayed({ postPeekHeightUpdate(activity) }, 250)
                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    activity.mEducationAdapter?.setBottomSheetState(newState)
                    activity.mViewModel?.setBottomsheetState(true)
                    activity.swipeDownBottomSheet()
                    activity.mBottomSheetState = "1"
                }
            }
        }
    }

    companion object {
        // Recomputes the peek height once the layout has been measured.
        private fun postPeekHeightUpdate(activity: DiscoverActivity) {
            activity.activityMain!!.post {
                // For a root measuring 1920 px and an app bar of 168 px, the peek height becomes
                // 1920 - 168 - 150 = 1602 px.
                activity.mPeekHeight =
                    activity.activityMain!!.measuredHeight - activity.appBarLayout!!.measuredHeight - 150
                activity.bottomSheetBehavior!!.setPeekHeight(activity.mPeekHeight)
            }
        }
    }
}
