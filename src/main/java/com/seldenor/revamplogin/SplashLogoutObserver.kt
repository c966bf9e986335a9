/*
 * Shared observer for login-log mutation results. It ignores null, and it resets both logout flags
 * and empties stored tokens only when invalidlogout is set.
 */
package com.seldenor.revamplogin

import androidx.lifecycle.Observer
import renlenor.renlenor.AddToLoginLogMutation
import com.seldenor.AppState

object SplashLogoutObserver  : Observer<AddToLoginLogMutation.Data?> {
    override fun onChanged(value: AddToLoginLogMutation.Data?) {
        if(value != null) {
            if (AppState.getInstance().invalidlogout) {
                AppState.getInstance().invalidlogout = false
                AppState.getInstance().mailerlogout = false
                SplashScreenActivity.emptyTokenValues()
            }
        }
    }
}
