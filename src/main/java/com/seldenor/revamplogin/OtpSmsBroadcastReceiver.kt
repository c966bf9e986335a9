/*
 * Fills the OTP field of a LoginViaOtpFragment with the code held in AppState and submits it.
 * is_otp_received is set first, so only the first broadcast acts.
 */
package com.seldenor.revamplogin

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.seldenor.AppState

internal class OtpSmsBroadcastReceiver(private val fragment: LoginViaOtpFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        Log.d("SMSReceiver", "is_otp_received:587 "+fragment.is_otp_received.toString())
        if(!fragment.is_otp_received) {

            fragment.is_otp_received = true
            fragment.otpBinding!!.OtpPinTxt.setText(AppState.getInstance().smscode)
            // Moves the cursor to the end of the inserted code.
            fragment.otpBinding!!.OtpPinTxt.setSelection(fragment.otpBinding!!.OtpPinTxt.text.toString().length)
            fragment.otpSubmit()
        }

    }
}
