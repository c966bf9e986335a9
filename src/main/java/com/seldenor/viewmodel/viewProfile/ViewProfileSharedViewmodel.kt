/*
 * Keeps three independent Boolean LiveData flags so that several observers can read and set the
 * same state. Each flag has a setter that assigns its value and a getter that returns the mutable
 * holder itself.
 */
package com.seldenor.viewmodel.viewProfile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ViewProfileSharedViewmodel : ViewModel() {
    /**
     * Starts without a value, so observers get nothing until the first setter call.
     */
    var isShortListed: MutableLiveData<Boolean> = MutableLiveData()
    fun setShorListed(data:Boolean){
        // Assigning value directly must happen on the main thread.
        isShortListed.value = data
    }
    /**
     * Returns the mutable holder, so callers can also change it without the setter.
     */
    fun getShortListed(): MutableLiveData<Boolean> {
        return isShortListed
    }

    var bottomSheetState: MutableLiveData<Boolean> = MutableLiveData()
    fun setSheetState(state:Boolean){
        bottomSheetState.value = state
    }
    fun getSheetState(): MutableLiveData<Boolean> {
        return bottomSheetState
    }

    var isSwipeEnable: MutableLiveData<Boolean> = MutableLiveData()
    fun setSwipeEnable(state:Boolean){
        isSwipeEnable.value = state
    }
    fun getSwipeState(): MutableLiveData<Boolean> {
        return isSwipeEnable
    }
}
