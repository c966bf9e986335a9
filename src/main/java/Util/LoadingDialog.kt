package Util

import android.app.AlertDialog
import android.widget.TextView

/**
 * A loading dialog together with the text view that shows its message. Screens name the two parts
 * differently (messageTextView, messageText, loadingDialog); those names read the same two views.
 */
class LoadingDialog(val dialog: AlertDialog, val messageView: TextView) {
    val messageTextView: TextView get() = messageView
    val messageText: TextView get() = messageView
    val loadingDialog: AlertDialog get() = dialog

    fun setMessage(message: String) {
        messageView.text = message
    }
}
