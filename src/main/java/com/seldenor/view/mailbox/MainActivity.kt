package com.seldenor.view.mailbox

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.seldenor.common.Constants
import com.seldenor.model.api.entity.Chips
import com.seldenor.view.webapps.WebAppsActivity

/**
 * Host of the mailbox rows: while picking is on, a tap on a row picks or drops it instead of opening it.
 * It passes what a mailbox list reports (chips, filters, counts) on to the mailbox tabs it shows.
 */
open class MainActivity : AppCompatActivity(), MailBoxFragment.OnFragmentInteractionListener {
    var isMultiselection = false

    /** Returns true when the tap was taken by picking: the mailbox list picks or drops the row; picking ends when no row is left picked. */
    @Throws(MixedException::class)
    fun multiSelectInbox(position: Int): Boolean {
        if (!isMultiselection) return false
        (mailBoxTabs()?.childFragmentManager?.fragments?.firstOrNull { it is MailBoxFragment } as MailBoxFragment?)?.onLongClick(window.decorView, position)
        return true
    }

    fun openActionActivity(position: Int, title: String, type: String, data: String, url: String, source: String) {
        val intent = Intent(this, WebAppsActivity::class.java)
        intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, url)
        startActivity(intent)
    }

    /** The answers of the screens that the mailbox rows open on this host go back to the mailbox tabs. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mailBoxTabs()?.onActivityResult(requestCode, resultCode, data)
    }

    private fun mailBoxTabs(): MailBoxTabFragment? =
        supportFragmentManager.fragments.firstOrNull { it is MailBoxTabFragment } as MailBoxTabFragment?

    override fun getChips(chips: ArrayList<Chips>) {
        mailBoxTabs()?.getChips(chips)
    }

    /** This host has no filter drawer of its own. */
    override fun onMailboxDrawerOpened() {
    }

    override fun retainFilterData(requestType: Int, pendingList: ArrayList<Int>, acceptedList: ArrayList<Int>,
                                  declinedList: ArrayList<Int>, sentList: ArrayList<Int>, filteredList: ArrayList<Int>,
                                  pendingFilter: String, acceptedFilter: String, declinedFilter: String,
                                  sentFilter: String, filterStr: String) {
        mailBoxTabs()?.retainValues(requestType, pendingList, acceptedList, declinedList, sentList, filteredList,
                pendingFilter, acceptedFilter, declinedFilter, sentFilter, filterStr)
    }

    /** The list's own picking mode: while it is on, taps on rows pick instead of opening. */
    override fun selectionAvail(available: Boolean) {
        isMultiselection = available
    }

    override fun updateNewCount(pendingCount: Int, acceptedCount: Int, declinedCount: Int, sentCount: Int) {
        mailBoxTabs()?.updateNewCount(pendingCount, acceptedCount, declinedCount, sentCount)
    }
}
