/*
 * Binds a list of communication items into a RecyclerView of video-call log rows plus a load-more
 * footer. Each item's view type depends on whether its profile name is present. onCreateViewHolder
 * inflates the row or footer binding, and onBindViewHolder fills rows with name, ID, time, online
 * state, call-status icon and avatar. Row taps and overflow menu choices are passed by position to
 * a listener set through setOnClickListener; with no listener set they do nothing. The list is
 * kept by reference, so the caller changes it and notifies the adapter.
 */
package com.seldenor.ui.videocallhistory

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.CallHistoryLogItemBinding
import com.seldenor.databinding.LoadMoreFooterBinding
import com.seldenor.ui.listeners.AdapterCallHistoryOnclickListener
import com.seldenor.ui.myChats.MyChatAdapter

import java.util.ArrayList

import parser.CommunicationListResponse.CommunicationItem

class CallHistroyAdapter(private val context: Activity, private val myChatList: ArrayList<CommunicationItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setOnClickListener is called; every click path checks it before calling.
     */
    private var mOnclickListener: AdapterCallHistoryOnclickListener? = null
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder treats any code other than
     * VIEW_TYPE_ITEM as the footer.
     */
    private val VIEW_TYPE_LOADING = 1
    private var VIEW_TYPE_ITEM = 0

    override fun getItemCount(): Int {
        return myChatList.size
    }

    /**
     * An item whose PROFILE or PROFILE.NAME is null is shown as the load-more footer rather than a
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        val myChatItem = myChatList[position]
        return if (myChatItem.PROFILE?.NAME == null) {
            VIEW_TYPE_LOADING
        } else VIEW_TYPE_ITEM
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows dereference PROFILE without null checks. This holds because getItemViewType only
        // gives the row type when PROFILE.NAME is present.
        if (holder is ItemViewHolder) {
            val communicationItem = myChatList[position]
            holder.binding.apply {
                chProfileNameTv.text = Constants.setNameWithBlurEffect(
                    communicationItem.PROFILE.NAME,
                    "",
                    1
                )
                chProfileIdTv.text = communicationItem.PROFILE.MATRIID
                vcMessageTimeTv.text = communicationItem.COMDATE
                // Any value other than "Y", including null, hides both the divider and the status
                // label.
                if (communicationItem.PROFILE.ONLINESTATUS.equals("Y")) {
                    divider.visibility = View.VISIBLE
                    chOnlineStatusTv.visibility = View.VISIBLE
                } else {
                    divider.visibility = View.GONE
                    chOnlineStatusTv.visibility = View.GONE
                }
                // The listener receives the position captured when this row was bound.
                callHistoryholder.setOnClickListener { view -> onItemClick(this@CallHistroyAdapter, position, view) }
                vcOverflow.setOnClickListener {
                    val overflow = PopupMenu(context, vcOverflow)
                    overflow.inflate(R.menu.video_call_log_options_menu)
                    val menu = overflow.menu
                    // Relabels the second menu entry to match the profile's current block state,
                    // relying on the menu resource placing the block item at index 1.
                    if (communicationItem.PROFILE.BLOCKED.equals("Y")) {
                        menu.getItem(1).title = "UnBlock Profile"
                    } else {
                        menu.getItem(1).title = "Block Profile"
                    }
                    // Both choices forward only the bound position, leaving block and report
                    // handling to the listener; the lambda returns false for every item.
                    overflow.setOnMenuItemClickListener { item: MenuItem ->
                        when (item.itemId) {
                            R.id.blockProfile -> if (mOnclickListener != null) {
                                mOnclickListener!!.onBlockClick(position)
                            }
                            R.id.reportProfile -> if (mOnclickListener != null) {
                                mOnclickListener!!.onReportClick(position)
                            }
                        }
                        false
                    }
                    overflow.show()
                }
                
                // Set before the status switch so that status "3" can replace it with fixed text.
                videoCallMessage.text = communicationItem.COMACTIONTAG
                // Statuses "3" and "4" share the connected icon, and "5" and "6" share the
                // declined icon. Values outside "0" to "6" match no branch and leave the icon as
                // it was.
                when (communicationItem.CALLSTATUS) {
                    "0" -> videoCallIcon.visibility = View.GONE
                    "1" -> {
                        videoCallIcon.visibility = View.VISIBLE
                        videoCallIcon.background = ContextCompat.getDrawable(context, R.drawable.ic_video_call_not_answered_icon)
                    }
                    "2" -> {
                        videoCallIcon.visibility = View.VISIBLE
                        videoCallIcon.background = ContextCompat.getDrawable(context, R.drawable.ic_red_video_call)
                    }
                    "3" -> {
                        videoCallIcon.visibility = View.VISIBLE
                        videoCallIcon.background = ContextCompat.getDrawable(context, R.drawable.ic_green_video_connected)
                        videoCallMessage.text = "Connected video call"
                    }
                    "4" -> {
                        videoCallIcon.visibility = View.VISIBLE
                        videoCallIcon.background = ContextCompat.getDrawable(context, R.drawable.ic_green_video_connected)
                    }
                    "5" -> {
                        videoCallIcon.visibility = View.VISIBLE
                        videoCallIcon.background = ContextCompat.getDrawable(context, R.drawable.ic_video_call_declined)
                    }
                    "6" -> {
                        videoCallIcon.visibility = View.VISIBLE
                        videoCallIcon.background = ContextCompat.getDrawable(context, R.drawable.ic_video_call_declined)
                    }
                }

                // A member gender of "M" picks ic_f_avadhar_dash as the placeholder; any other
                // value picks ic_m_avadhar_dash.
                val dummyImage =
                    if (AppState.getInstance().getMemberGender() == "M") R.drawable.ic_f_avadhar_dash else R.drawable.ic_m_avadhar_dash
                Constants.loadGlideImage(
                    context,
                    communicationItem.PROFILE.THUMBNAME,
                    chProfileCiv,
                    dummyImage,
                    -1,
                    1
                )
            }
        } else if (holder is LoadingViewHolder) {
            // The footer only shows its load-more view and reads no item data.
            holder.binding.loadMoreTabView.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only VIEW_TYPE_ITEM gets a row; every other type falls through to the footer.
        if (viewType == VIEW_TYPE_ITEM) {
            val binding = DataBindingUtil.inflate<CallHistoryLogItemBinding>(
                LayoutInflater.from(context),
                R.layout.call_history_log_item,
                parent, false, null
            )
            return ItemViewHolder(binding!!)
        }
        val binding = DataBindingUtil.inflate<LoadMoreFooterBinding>(
            LayoutInflater.from(
                context
            ), R.layout.load_more_footer, parent, false, null
        )
        // Returns this class's LoadingViewHolder, so the LoadingViewHolder branch in
        // onBindViewHolder matches that holder.
        return LoadingViewHolder(binding!!)
    }

    fun setOnClickListener(mOnclickListener: AdapterCallHistoryOnclickListener?) {
        this.mOnclickListener = mOnclickListener
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach row views directly.
     */
    class ItemViewHolder(binding: CallHistoryLogItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        val binding: CallHistoryLogItemBinding
        init{
            this.binding = binding
        }
    }

    companion object {
        @JvmStatic
        fun onItemClick(myChatAdapter: CallHistroyAdapter, position: Int, view: View?) {
            handleItemClick(myChatAdapter, position, view)
        }

        private fun handleItemClick(
            myChatAdapter: CallHistroyAdapter,
            position: Int,
            view: View?
        ) {
            // With no listener set, the tap is dropped.
            if (myChatAdapter.mOnclickListener != null) {
                myChatAdapter.mOnclickListener!!.onClick(position)
            }
        }
    }
    /**
     * Footer holder whose binding exposes loadMoreTabView.
     */
    class LoadingViewHolder(binding: LoadMoreFooterBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        val binding: LoadMoreFooterBinding
        init{
            this.binding = binding
        }
    }

}
