/*
 * Holds one Boolean LiveData, and the getter returns that same object to every caller.
 */
package com.seldenor.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewmodel : ViewModel() {
     var mIsShown = MutableLiveData<Boolean>()
    fun showBottomNavigationBar(): MutableLiveData<Boolean> {
        return mIsShown
    }
}
