package com.seldenor.view.mailbox

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.seldenor.common.Constants
import com.seldenor.view.webapps.WebAppsActivity

/** Host of the mailbox rows: while picking is on, a tap on a row picks or drops it instead of opening it. */
open class MainActivity : AppCompatActivity() {
    var isMultiselection = false
    val selectedInbox = ArrayList<Int>()

    /** Returns true when the tap was taken by picking; picking ends when no row is left picked. */
    @Throws(MixedException::class)
    fun multiSelectInbox(position: Int): Boolean {
        if (!isMultiselection) return false
        if (!selectedInbox.remove(position)) selectedInbox.add(position)
        isMultiselection = selectedInbox.isNotEmpty()
        return true
    }

    fun openActionActivity(position: Int, title: String, type: String, data: String, url: String, source: String) {
        val intent = Intent(this, WebAppsActivity::class.java)
        intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, url)
        startActivity(intent)
    }
}
