/*
 * Shows the user's chat conversations as a list that loads one page at a time from ChatViewModel.
 * onCreate wires the views, requests the first page unless CHAT_UPDATE_FLAG is 1, and observes the
 * view model's result and error; onResume reloads from offset 0 when that flag is 1.
 * ContinuousScroll asks for the next page near the end of the list, first appending a placeholder
 * row with an empty NAME that the next result or error removes. The paging fields are shared by
 * the observers and the scroll listener and decide when another page may be requested. Tapping a
 * row opens SocketChatWindow and clears that row's unread count.
 */
package com.seldenor.ui.myChats

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.socketchat.SocketChatWindow
import com.seldenor.ui.listeners.AdapterOnclickListener
import com.seldenor.ui.onlinemembers.OnlineMembersActvity
import parser.InboxResponse

class MyChatActivity : AppCompatActivity() {

    /**
     * Variables
     */
    private var mViewModel: ChatViewModel? = null
    /**
     * TOTALREC from the last non-empty page; scrolling requests no more pages once the loaded rows
     * or the offset reach it.
     */
    private var mChatTotalCount = 0
    /**
     * Offset for the next request, raised by 20 for each non-empty page, so 0 means no page has
     * loaded yet.
     */
    private var mChatSetLimit = 0
    private var mProfilesFetched = 0
    /**
     * Only ever set to 0, so the onScrolled check against it only needs the list to be non-empty.
     */
    private var previousTotal = 0
    /**
     * Starts true and is only ever set to true, so every non-empty page first drops the list's
     * last row, which after loadMore is the placeholder.
     */
    private var loading = true
    /**
     * Set when a page arrives and cleared when the next one is requested, so scrolling starts at
     * most one pending fetch.
     */
    private var fetchnextprofiles = false

    var adapter: MyChatAdapter? = null
    private var chatView: RecyclerView? = null
    private var progressBar: LinearLayout? = null
    private var tryAgainLayout: LinearLayout? = null
    private var mMyChatList: ArrayList<InboxResponse.InboxMessage>? = null
    private var chatEmptyLayout: RelativeLayout? = null
    private var onlineChatHolder: LinearLayout? = null
    private var chatEmptyMsg: TextView? = null
    private var chViewOnlineMembersLayout: LinearLayout? = null
    private var upgradeChatPromo: ImageView? = null
    var layoutManager: LinearLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        setContentView(R.layout.activity_chat)
        Constants.transparentStatusbar(this)

        chatView = findViewById<View>(R.id.overallUsers) as RecyclerView
        val backIcon = findViewById<ImageView>(R.id.iv_backIcon)

        progressBar = findViewById<View>(R.id.ProgressBar) as LinearLayout
        tryAgainLayout = findViewById<View>(R.id.try_again_layout) as LinearLayout
        chatEmptyLayout = findViewById<View>(R.id.ch_empty_conversation_layout) as RelativeLayout
        onlineChatHolder = findViewById<View>(R.id.ch_online_members_holder) as LinearLayout
        chatEmptyMsg = findViewById<View>(R.id.ch_no_message_list) as TextView
        chViewOnlineMembersLayout = findViewById<View>(R.id.ch_view_online_members_linlayout) as LinearLayout
        upgradeChatPromo = findViewById<View>(R.id.upgrade_chatpromo) as ImageView

        mMyChatList = ArrayList()
        mViewModel = ViewModelProviders.of(this).get(ChatViewModel::class.java)

        progressBar!!.visibility = View.VISIBLE
        chatView!!.visibility = View.GONE
        chatView!!.addOnScrollListener(ContinuousScroll())
        adapter = MyChatAdapter(this, mMyChatList!!)
        chatView!!.setAdapter(adapter)
        // use a linear layout manager
        layoutManager = LinearLayoutManager(this)
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
        chatView!!.setLayoutManager(layoutManager)

        onlineChatHolder!!.setOnClickListener { startActivity(Intent(this, OnlineMembersActvity::class.java)) }
        chViewOnlineMembersLayout!!.setOnClickListener { startActivity(Intent(this, OnlineMembersActvity::class.java)) }

        mMyChatList!!.clear() //clearing the list

        // When the flag is 1, onResume, which runs after onCreate, makes the first request and
        // clears the flag.
        if (Constants.CHAT_UPDATE_FLAG == 0) {
            mViewModel?.myChatList(0)
        }

        mViewModel?.myChatList?.observe(this, Observer { response: InboxResponse? ->
            if (response != null) {
                if (response.RESPONSECODE == 1) {
                    progressBar!!.visibility = View.GONE
                    if (response.TOTALREC > 0) {
                        // On the first page the list is empty and nothing is removed; on later
                        // pages the removed row is the loadMore placeholder.
                        if (loading) {
                            if (mMyChatList!!.size > 0) {
                                mMyChatList!!.removeAt(mMyChatList!!.size - 1)
                            }
                            val scrollPosition = mMyChatList!!.size
                            adapter?.notifyItemRemoved(scrollPosition)
                            adapter?.notifyDataSetChanged()
                        }

                        mChatTotalCount = response.TOTALREC
                        fetchnextprofiles = true
                        // Advances by the fixed page size no matter how many records arrived; for
                        // example, it goes from 0 to 20 after the first page, so the next request
                        // starts at 20.
                        mChatSetLimit += 20

                        @Suppress("UNCHECKED_CAST")
                        val list = response.RECORDLIST.get("RECORDDET")!! as ArrayList<InboxResponse.InboxMessage>
                        for (i in list) {
                            // Rows with an empty NAME are skipped so that server records can never
                            // look like the placeholder row.
                            if (!i.NAME.equals("")) {
                                // Scaled by 1000 on the record object itself before it is stored;
                                // for example, 5 becomes 5000.
                                i.TIMESTAMP = i.TIMESTAMP * 1000
                                mMyChatList!!.add(i)
                                mProfilesFetched++
                            }
                        }

                        chatView!!.adapter!!.notifyDataSetChanged()

                        chatEmptyLayout!!.visibility = View.GONE
                        chatView!!.visibility = View.VISIBLE
                        adapter?.setOnClickListener(mListener)

                    } else {
                        // A later page with zero records removes the placeholder and keeps the
                        // existing rows visible; with nothing loaded, the empty-conversation
                        // message is shown instead.
                        if (mMyChatList!!.size > 0) {
                            mMyChatList!!.removeAt(mMyChatList!!.size - 1)
                            val scrollPosition = mMyChatList!!.size
                            adapter?.notifyItemRemoved(scrollPosition)
                            adapter?.notifyDataSetChanged()
                            chatView!!.visibility = View.VISIBLE
                            upgradeChatPromo!!.visibility = View.GONE
                            chatEmptyLayout!!.visibility = View.GONE
                            onlineChatHolder!!.visibility = View.VISIBLE
                        } else {
                            chatEmptyMsg?.text = getString(R.string.no_chat_conversation)
                            chatEmptyLayout!!.visibility = View.VISIBLE
                            chatEmptyMsg!!.visibility = View.VISIBLE
                            chatView!!.visibility = View.GONE
                            upgradeChatPromo!!.visibility = View.GONE
                            onlineChatHolder!!.visibility = View.GONE
                        }
                    }
                } else {
                    // Any RESPONSECODE other than 1 shows the empty layout without setting the
                    // message text.
                    chatEmptyLayout!!.visibility = View.VISIBLE
                    chatView!!.visibility = View.GONE
                    upgradeChatPromo!!.visibility = View.GONE
                    onlineChatHolder!!.visibility = View.GONE
                }
            }
        })

        mViewModel?.error?.observe(this, Observer { errorMessage: String? ->
            errorMessage?.let {
                Log.d("CHATRESPONSE", "CHATRESPONSE$it")
                progressBar!!.visibility = View.GONE
                // The last row is removed only when its NAME is empty, so an error never drops a
                // real conversation.
                if (mMyChatList!!.isNotEmpty() && mMyChatList!![mMyChatList!!.size - 1].NAME.equals("")) {
                    mMyChatList!!.removeAt(mMyChatList!!.size - 1)
                    adapter?.notifyItemRemoved(mMyChatList!!.size)
                }
                if (mMyChatList!!.isEmpty()) {
                    chatEmptyLayout!!.visibility = View.VISIBLE
                    chatView!!.visibility = View.GONE
                }
                // Scrolling may fetch again only if at least one page has loaded, so a failed
                // first request is not retried by scrolling.
                fetchnextprofiles = mChatSetLimit != 0
            }
        })
        backIcon?.setOnClickListener { finish() }
    }

    inner class ContinuousScroll : RecyclerView.OnScrollListener() {

        /**
         * Number of rows from the end of the list at which the next page is requested.
         */
        private val visibleThreshold = 4

        /**
         * ScrollState Changed
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                if (mChatTotalCount > mChatSetLimit && loading && AppState.getInstance().Basiclist != null &&
                    layoutManager!!.findLastVisibleItemPosition() == AppState.getInstance().Basiclist.size) {
                    AppState.getInstance().Basiclist.size
                }
            }
        }

        /**
         * On Scrolled
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            try {
                val visibleItemCount = layoutManager!!.childCount
                val totalItemCount = layoutManager!!.itemCount
                val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()
                // Example: with 20 rows, 8 visible and the first visible row at 9, 20 - 8 = 12 ≤ 9
                // + 4 = 13, so a fetch starts when TOTALREC is above 20 and the offset is 20.
                if (mChatTotalCount > totalItemCount && totalItemCount > previousTotal
                        && totalItemCount - visibleItemCount <= firstVisibleItemPosition + visibleThreshold
                        && mChatTotalCount > mChatSetLimit && fetchnextprofiles && mChatSetLimit != 0) {
                    // The placeholder appears at once, while the request is posted one second
                    // later through a Handler on the calling thread's looper.
                    loadMore()
                    val handler = Handler()
                    // fetch the next page after a short delay
                    handler.postDelayed({ mViewModel?.myChatList(mChatSetLimit) }, 1000)
                    loading = true
                    // Cleared right away so that further scroll events before the reply do not
                    // queue another request.
                    fetchnextprofiles = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Load More
     */
    private fun loadMore() {
        // The loading row is marked by an empty NAME, which the result and error observers test
        // for and the record filter keeps out.
        val loadingObject = InboxResponse.InboxMessage().apply {
            NAME = ""
        }
        mMyChatList!!.add(loadingObject)
        adapter?.notifyItemInserted(mMyChatList!!.size - 1)
    }

    val mListener = object : AdapterOnclickListener {
        override fun onClick(position: Int) {
            // Only checks that the list is non-empty; position must still be a valid index, since
            // it comes from the adapter.
            if (mMyChatList!!.isNotEmpty()) {
                val mChatList = mMyChatList!![position]
                // The tapped position is kept in shared Constants before the chat screen opens.
                Constants.CHAT_REFRESH_LIST_POSITION = position
                val chatIntent = Intent(this@MyChatActivity, SocketChatWindow::class.java).apply {
                    putExtra("MemID", mChatList.MATRIID)
                    putExtra("MemName", mChatList.NAME)
                    putExtra("MemPhoto", mChatList.PHOTOURL)
                    putExtra("MemCity", mChatList.RESIDINGSTATE)
                    putExtra("MemOnlineStatus", mChatList.POWERPACKSTATUS.toString())
                    putExtra("BLOCKED", "")
                    putExtra("IGNORED", "")
                    putExtra("CHATUPDATEFLAG", Constants.CHAT_UPDATE_FLAG)
                    putExtra("LASTLOGIN", "" + mChatList.LASTLOGIN)
                }
                startActivity(chatIntent)
                // The unread count is zeroed only in the local list, after the chat screen is
                // started, and then the whole list is redrawn.
                mMyChatList!![position].MSGUNREADCOUNT = 0
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Flag 1 triggers a full reload: the list and all paging state reset, page 0 is requested,
        // and the flag is cleared so later resumes do not reload again.
        if (Constants.CHAT_UPDATE_FLAG == 1) {
            mMyChatList!!.clear()
            chatView!!.adapter!!.notifyDataSetChanged()
            fetchnextprofiles = false
            mChatTotalCount = 0
            mChatSetLimit = 0
            mProfilesFetched = 0
            previousTotal = 0
            mViewModel?.myChatList(0)
            Constants.CHAT_UPDATE_FLAG = 0
        }
    }

    companion object {
        @JvmStatic
        fun openOnlineMembers(activity: MyChatActivity, view: View) {
            activity.startActivity(Intent(activity, OnlineMembersActvity::class.java))
        }

        @JvmStatic
        fun logChatResponse(errorMessage: String) {
            Log.d("CHATRESPONSE", "CHATRESPONSE$errorMessage")
        }
    }
}
