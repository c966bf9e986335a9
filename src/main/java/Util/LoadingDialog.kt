package Util

import android.app.AlertDialog
import android.widget.TextView

/** A loading dialog together with the text view that shows its message. */
class LoadingDialog(val dialog: AlertDialog, val messageView: TextView) {
    fun setMessage(message: String) {
        messageView.text = message
    }
}
