/*
 * Shows a themed confirmation dialog with a message, where the positive button closes the given
 * activity and the negative button only dismisses the dialog. Button colours are applied from a
 * show listener, and any exception raised while showing is passed to ExceptionTrack instead of
 * being thrown.
 */
package com.seldenor.common

import android.app.Activity
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.seldenor.R

class CommonAlertDialog {
    companion object{
        fun showAlertDialog(msg: String, activity: Activity) {
            val alertDialogBuilder = AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
            alertDialogBuilder.setMessage(msg)
            alertDialogBuilder.setNegativeButton(R.string.no) { dialog, which -> ignoreDialogClick(dialog, which) }
            // Finishing the activity here means a confirmed dialog also closes the screen that
            // showed it.
            alertDialogBuilder.setPositiveButton(R.string.exit) { dialog, which ->
                activity.finish()
                // An exit animation of 0 gives the finishing screen no exit animation; only the
                // entering window animates.
                activity.overridePendingTransition(R.anim.anim_window_in, 0)
            }
            val alertDialog = alertDialogBuilder.create()
            try {
                // The dialog's buttons are only available once it is shown, so their colours are
                // set from the show listener, not before show().
                alertDialog.setOnShowListener { dialog ->
                    alertDialog.getButton(
                        DialogInterface.BUTTON_POSITIVE
                    ).setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.theme_orange))
                    AppInfoHelper.setButtonTextColor(
                        activity,
                        R.color.theme_orange,
                        alertDialog.getButton(
                            DialogInterface.BUTTON_NEGATIVE
                        )
                    )
                }
                alertDialog.show()
            } catch (e: Exception) {
                ExceptionTrack.getInstance().TrackLog(e)
            }
        }

        /** The No button: the dialog closes and the screen stays. */
        fun ignoreDialogClick(dialog: DialogInterface, which: Int) {
        }
    }

}
