package com.seldenor.view.mailbox

import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.model.api.entity.MailBoxRecord
import storage.PreferenceStore

class MailBoxItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TYPE_ITEM = 1
    private val TYPE_BANNER = 2
    private val TYPE_FOOTER = 3
    private val TYPE_IDENTITY_BANNER = 4
    private var TYPE_HEADER = 5
    private val TYPE_END_OF_RESULTS_BANNER = 6
    private val TYPE_CBS_BANNER = 7

    private var mIdentityBadge = ""
    private var mTotalCount = 0
    private lateinit var dataList: ArrayList<MailBoxRecord>

    var mRobotoBold: Typeface? = null
        private set
    var mRobotoRegular: Typeface? = null
        private set

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Conditions are checked in order, so a row matching several gets the first type: a header
     * always wins, and a trust-badge row becomes an identity banner before footer or banner
     * checks.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            dataList[position].isHeader -> TYPE_HEADER
            // The identity banner appears only while the stored identity badge is "0"; the match
            // on "1" is case-sensitive.
            dataList[position].TRUSTBADGE != null && dataList[position].TRUSTBADGE.equals("1", false) && mIdentityBadge == "0" -> TYPE_IDENTITY_BANNER
            (dataList.size - 1) == position && dataList.size < mTotalCount -> TYPE_FOOTER
            // The last row becomes the footer only while fewer rows are loaded than the total,
            // e.g. 20 of 45.
            dataList[position].FEMALE_BANNER_POS != 0 -> TYPE_BANNER
            dataList[position].PROFILE != null && dataList[position].PROFILE!!.PROFILESTATUS == 999 -> TYPE_END_OF_RESULTS_BANNER
            // A CBS banner row shows only when the stored "CBSBANNER" flag is true, defaulting to
            // false; otherwise it falls through to a plain item.
            dataList[position].CBSBANNER != null && run {
                // The store is initialised before the stored flag is read
                PreferenceStore.getInstance()
                PreferenceStore.getValue(false, "CBSBANNER") as Boolean
            } -> TYPE_CBS_BANNER
            else -> TYPE_ITEM
        }
    }
}
