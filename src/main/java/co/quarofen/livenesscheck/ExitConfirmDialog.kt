package co.quarofen.livenesscheck

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Asks before leaving the selfie screen; the listener is told when the member confirms.
 */
class ExitConfirmDialog(private val activity: Activity, private val listener: ExitConfirmListener) {

    interface ExitConfirmListener {
        fun onExitConfirmed()
    }

    fun showExitDialog() {
        AlertDialog.Builder(activity)
            .setMessage(R.string.do_want_exit)
            .setPositiveButton(R.string.yes) { _, _ -> listener.onExitConfirmed() }
            .setNegativeButton(R.string.no, null)
            .show()
    }
}
