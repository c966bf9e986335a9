/*
 * Shows buddy entries in a RecyclerView, where a load-more footer row sits in the same list as the
 * items. getItemViewType picks the row kind from each entry, and onCreateViewHolder inflates the
 * matching binding. onBindViewHolder then either fills an item row with the name, ID, basic view,
 * an online label and an avatar, or shows the footer. Item clicks reach the AdapterOnclickListener
 * set through setOnClickListener, and that listener receives only the position.
 */
package com.seldenor.ui.onlinemembers

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.LoadMoreFooterBinding
import com.seldenor.databinding.OnlineUserListItemBinding
import com.seldenor.ui.listeners.AdapterOnclickListener
import com.seldenor.ui.myChats.MyChatAdapter

import parser.BuddyListResponse

/**
 * The adapter reads myChatList by reference on every call, so the caller's changes to the list
 * show only after the adapter is notified.
 */
class OnlineUsersAdapter(
    private val context: Activity,
    private val myChatList: ArrayList<BuddyListResponse.BuddyList>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mOnclickListener: AdapterOnclickListener? = null

    private val VIEW_TYPE_LOADING = 1
    /**
     * onCreateViewHolder compares only against this value, so every other view type, 1 included,
     * builds the footer.
     */
    private var VIEW_TYPE_ITEM = 0

    override fun getItemCount(): Int {
        return myChatList.size
    }

    // An entry with an empty name stands for the loading footer
    override fun getItemViewType(position: Int): Int {
        // Only an N equal to the empty string selects the footer, and any other value binds as an
        // item row.
        return if (myChatList[position].N == "") VIEW_TYPE_LOADING
        else VIEW_TYPE_ITEM

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val chatObject: BuddyListResponse.BuddyList = myChatList.get(position)

            holder.binding.chProfileNameTv.setText(
                Constants.setNameWithBlurEffect(
                    chatObject.N.toString(),
                    "",
                    1
                )
            )
            holder.binding.chProfileIdTv.setText(chatObject.ID)
            holder.binding.chOnlineBasicViewTv.setText(chatObject.BASICVIEW)
            holder.binding.chOnlineStatusTv.setText(R.string.online)

            // A member gender of exactly "M" picks ic_f_avadhar_dash as the default image. Any
            // other value, null included, picks ic_m_avadhar_dash.
            val gender = AppState.getInstance().memberGender
            val defaultImage = if (gender == "M") {
                R.drawable.ic_f_avadhar_dash
            } else {
                R.drawable.ic_m_avadhar_dash
            }
            Constants.loadGlideImage(context, chatObject.AL, holder.binding.chProfileCiv, defaultImage, -1, 1)

            // The lambda keeps the position from this bind, and that value is what the listener
            // gets.
            holder.binding.onlineUserHolder.setOnClickListener {onItemClick(position, it)}
        } else if (holder is LoadingViewHolder) {
            // This is set on every bind because nothing else in this adapter changes the footer's
            // visibility.
            holder.binding.loadMoreTabView.setVisibility(View.VISIBLE)
        }
    }

    companion object {
        /**
         * Gives static callers, such as Java code, a way to route a click through a given
         * adapter's private handler.
         */
        @JvmStatic
        fun onItemClick(adapter: OnlineUsersAdapter, position: Int, view: View) {
            adapter.onItemClick(position, view)
        }
    }

    private fun onItemClick(position: kotlin.Int, view: View){
        // Clicks are dropped while no listener is set, and the view argument is not passed on.
        if (mOnclickListener != null) {
            if (mOnclickListener != null) mOnclickListener!!.onClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: kotlin.Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_ITEM) {
            val binding: OnlineUserListItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.online_user_list_item, parent, false, null)
            return ItemViewHolder(binding)
        } else {
            val binding: LoadMoreFooterBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.load_more_footer, parent, false, null)
            // The footer holder is this adapter's class, so the LoadingViewHolder branch in
            // binding matches and makes the footer visible.
            return LoadingViewHolder(binding)
        }
    }

    /**
     * Passing null clears the listener, so later clicks do nothing.
     */
    fun setOnClickListener(onclickListener: AdapterOnclickListener?) {
        this.mOnclickListener = onclickListener
    }

    class ItemViewHolder(val binding: OnlineUserListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class LoadingViewHolder(val binding: LoadMoreFooterBinding) :
        RecyclerView.ViewHolder(binding.root)
}
