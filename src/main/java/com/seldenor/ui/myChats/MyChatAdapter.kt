/*
 * Binds the inbox list to two kinds of row: chat rows inflated from mychats_new, and a load-more
 * footer. Each position gets one or the other depending on whether its NAME is an empty string.
 * Chat rows show the name, id, last message, time, unread count and photo, and report taps to the
 * listener set with setOnClickListener. Footer rows only make their loading view visible.
 */
package com.seldenor.ui.myChats

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.LoadMoreFooterBinding
import com.seldenor.ui.listeners.AdapterOnclickListener
import parser.InboxResponse

/** The member's chats, one row per member; a row with an empty NAME is the load-more footer. */
class MyChatAdapter(
    private val context: Activity,
    private val myChatList: ArrayList<InboxResponse.InboxMessage>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nullable, so rows bound before a listener is set ignore taps.
     */
    private var mOnclickListener: AdapterOnclickListener? = null

    private val VIEW_TYPE_LOADING = 1
    private val VIEW_TYPE_ITEM = 0

    override fun getItemCount(): Int = myChatList.size

    /**
     * Only an exactly empty NAME marks the footer; a null name, or one made of spaces, still gives
     * a chat row.
     */
    override fun getItemViewType(position: Int): Int =
        if (myChatList[position].NAME == "") VIEW_TYPE_LOADING else VIEW_TYPE_ITEM

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val chat = myChatList[position]
            holder.name.text = chat.NAME
            holder.matriId.text = chat.MATRIID
            holder.message.text = chat.MESSAGE
            holder.time.text = chat.TIME
            // The badge is hidden explicitly for zero or negative counts, since a recycled row may
            // still show an earlier count.
            if (chat.MSGUNREADCOUNT > 0) {
                holder.unread.visibility = View.VISIBLE
                holder.unread.text = chat.MSGUNREADCOUNT.toString()
            } else {
                holder.unread.visibility = View.GONE
            }
            Constants.loadGlideImage(context, chat.PHOTOURL, holder.photo, -1, R.color.grey, 1)
            // The position is captured at bind time; if rows move without a rebind, the listener
            // gets the old index.
            holder.itemView.setOnClickListener { mOnclickListener?.onClick(position) }
        } else if (holder is LoadingViewHolder) {
            holder.binding.loadMoreTabView.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0 gets the footer holder, matching the two values
        // getItemViewType returns.
        return if (viewType == VIEW_TYPE_ITEM) {
            ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.mychats_new, parent, false))
        } else {
            val binding: LoadMoreFooterBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.load_more_footer, parent, false, null)
            LoadingViewHolder(binding)
        }
    }

    fun setOnClickListener(onclickListener: AdapterOnclickListener?) {
        this.mOnclickListener = onclickListener
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.buddy_name)
        val matriId: TextView = view.findViewById<TextView>(R.id.buddy_matri_id)
        val message: TextView = view.findViewById<TextView>(R.id.mychats_recent_txt)
        val time: TextView = view.findViewById<TextView>(R.id.buddy_time)
        val unread: TextView = view.findViewById<TextView>(R.id.mssg_count_rev)
        val photo: ImageView = view.findViewById<ImageView>(R.id.buddy_image)
    }

    class LoadingViewHolder(val binding: LoadMoreFooterBinding) :
        RecyclerView.ViewHolder(binding.root)
}
