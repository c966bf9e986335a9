/*
 * Shows a paged list of members taken from the view model's onLineUsers data, with filter chips
 * that switch the list between groups, and a tap on a row opens SocketChatWindow for that member.
 * Each fetch calls getPreferredOnlineUsers after setting OnlineMembersRequest.group and then
 * resetting or growing OnlineMembersRequest.limit. The observer appends each response's
 * BUDDY_LISTS to mBuddyList, and the adapter holds that same list. Scrolling near the end adds a
 * blank placeholder row, sets isLoading and fetches again after one second; the next response or
 * error removes that row.
 */
package com.seldenor.ui.onlinemembers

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
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.socketchat.SocketChatWindow
import com.seldenor.ui.listeners.AdapterOnclickListener
import com.seldenor.chat.OnlineMembersRequest
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import parser.BuddyListResponse

class OnlineMembersActvity : AppCompatActivity() {


    var adapter: OnlineUsersAdapter? = null
    var layoutManager: LinearLayoutManager? = null

    /**
     * Labels of the chips that are checked now; once it empties, the default group is loaded
     * again.
     */
    private var list = arrayListOf<String>()


    private var mChipGroup: ChipGroup? = null
    private var progressBar: LinearLayout? = null
    private var mViewModel: OnlineUsersViewModel? = null
    private var chatView: RecyclerView? = null
    private var emptyMemberslayout: RelativeLayout? = null
    private var emptyMessageTv: TextView? = null
    private var noOnlineMembersIV: ImageView? = null
    /**
     * True from a scroll-triggered loadMore until the next response or error. While it is true,
     * the last row of mBuddyList is the placeholder and scrolling starts no new fetch.
     */
    private var isLoading = false
    /**
     * Filter items from the response passed to setChipGroup; each chip's id is its index here.
     */
    private var catList = arrayListOf<BuddyListResponse.FilterItem>()

    private var mOnlineChatTitleText: TextView? = null
    /**
     * BUDDY_COUNT from the last non-empty successful response; the scroll listener loads more only
     * while this exceeds mBuddyList.size.
     */
    private var onlineUsersTotalCount: Int? = null
    private var mProfilesFetchedInt = 0

    /**
     * A load becomes possible when the item count is at most the last visible position plus this
     * value. With 20 items and position 15, 20 <= 20 passes.
     */
    private val visibleThreshold = 5
    /**
     * Set once setChipGroup has run, so later responses do not add a second set of chips.
     */
    private var isFilterLoad = false

    /**
     * Page size as the string LIMIT of the first filter; it is added to OnlineMembersRequest.limit
     * after each page.
     */
    private var mBuddyCount: String? = null


    /**
     * The adapter holds this list by reference, so every add, remove or clear here needs a
     * matching notify call.
     */
    private var mBuddyList: ArrayList<BuddyListResponse.BuddyList> = arrayListOf()


    /**
     * Uses the tapped position to pick a row of mBuddyList and passes that row's fields as extras.
     * BLOCKED and IGNORED are always sent as empty strings.
     */
    val mListener = object : AdapterOnclickListener {
        override fun onClick(position: Int) {

            val contactResult = mBuddyList[position]
            val socketIntent = Intent(this@OnlineMembersActvity, SocketChatWindow::class.java)
            socketIntent.putExtra("MemID", contactResult.ID)
            socketIntent.putExtra("MemName", contactResult.N)
            socketIntent.putExtra("MemPhoto", contactResult.AL)
            socketIntent.putExtra("MemCity", contactResult.BASICVIEW)
            socketIntent.putExtra("MemOnlineStatus", contactResult.S)
            socketIntent.putExtra("BLOCKED", "")
            socketIntent.putExtra("IGNORED", "")
            startActivity(socketIntent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // limit is kept on OnlineMembersRequest, not on this activity, so it lives past this
        // screen. Resetting it lets the next visit start from zero.
        OnlineMembersRequest.limit = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        setContentView(R.layout.activity_online_members_actvity)
        Constants.transparentStatusbar(this)
        chatView = findViewById(R.id.onlineUsers)
        progressBar = findViewById(R.id.ProgressBar)
        emptyMemberslayout = findViewById(R.id.no_members_layout)
        mChipGroup = findViewById(R.id.chat_online_category_chipGroup)
        noOnlineMembersIV = findViewById(R.id.no_members_image_iv)
        emptyMessageTv = findViewById(R.id.no_online_members_tv)
        mOnlineChatTitleText = findViewById(R.id.ch_online_members_label_tv)
        val mBackIcon = findViewById<ImageView>(R.id.iv_backIcon)

        //Initializing Ui

        mViewModel = ViewModelProviders.of(this).get(OnlineUsersViewModel::class.java)

        mBuddyList.clear()
        // The progress bar stays up and the list stays hidden until the first response or error
        // arrives.
        progressBar?.visibility = View.VISIBLE
        chatView?.visibility = View.GONE
        mChipGroup!!.visibility = View.VISIBLE

        //Initialized Adapter and recycler View
        adapter = OnlineUsersAdapter(this, mBuddyList)
        chatView?.adapter = adapter

        layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        chatView?.layoutManager = layoutManager

        // Group 3 is the default, and it is set again when no chip is checked; it has to be in
        // place before the first fetch.
        OnlineMembersRequest.group = 3
        mViewModel?.getPreferredOnlineUsers()
        mViewModel?.onLineUsers?.observe(this, Observer {

            val buddyList = it
            if (buddyList != null) {
                // A RESPONSECODE of 1 counts as success; any other code goes to the else branch,
                // which keeps rows already loaded.
                if (buddyList.RESPONSECODE == 1) {

                    if (!isFilterLoad){
                        setChipGroup(buddyList)
                    }



                    // With a count of zero, nothing is appended; the title drops the number and
                    // the empty layout shows ERRMSG.
                    if (buddyList.BUDDY_COUNT == 0){
                        progressBar?.visibility = View.GONE
                        chatView?.visibility = View.VISIBLE
                        emptyMemberslayout?.visibility = View.VISIBLE
                        emptyMessageTv?.text = buddyList.ERRMSG
                        noOnlineMembersIV?.setImageDrawable(
                            ContextCompat.getDrawable(this@OnlineMembersActvity, R.drawable.no_chat)
                        )
                        mOnlineChatTitleText?.text = getText(R.string.sm_online_members)
                    }

                    else {
                        // On a scroll-triggered page, the placeholder added by loadMore is the
                        // last item, so it is taken out before the new rows go in.
                        if (isLoading){
                            if (mBuddyList.size > 0) {
                                mBuddyList.removeAt(mBuddyList.size - 1)
                            }

                            val removeLoad = mBuddyList.size
                            adapter?.notifyItemRemoved(removeLoad)
                            adapter?.notifyDataSetChanged()

                        }

                        mOnlineChatTitleText?.text =
                            buddyList.BUDDY_COUNT.toString() + " " + getText(R.string.sm_online_members)

                        // Expects FILTERS to have at least one item and its LIMIT to parse as an
                        // Int.
                        mBuddyCount = buddyList.FILTERS[0].LIMIT

                        // The offset grows by one page for each success. With LIMIT "20" it goes
                        // 0, 20, 40; a chip change or onDestroy puts it back to 0.
                        OnlineMembersRequest.limit += mBuddyCount!!.toInt()

                        onlineUsersTotalCount = buddyList.BUDDY_COUNT
                        // Pages add up here; only the chip handlers clear earlier rows.
                        mBuddyList.addAll(buddyList.BUDDY_LISTS)
                        mProfilesFetchedInt = mBuddyList.size

                        adapter?.notifyDataSetChanged()
                        progressBar?.visibility = View.GONE
                        chatView?.visibility = View.VISIBLE
                        emptyMemberslayout?.visibility = View.GONE
                        adapter?.setOnClickListener(mListener)

                        // Clearing the flag lets the scroll listener request the next page.
                        isLoading = false
                    }

                } else {
                    // On a failed response, the placeholder is dropped. Rows already loaded stay
                    // visible, and the empty state with ERRMSG appears only when there are none.
                    removeLoadingRow()
                    if (!isFilterLoad){
                        setChipGroup(buddyList)
                    }

                    if (mBuddyList.size > 0) {
                        chatView?.visibility = View.VISIBLE
                        emptyMemberslayout!!.visibility = View.GONE
                    } else {
                        mOnlineChatTitleText?.text = getText(R.string.sm_online_members)
                        progressBar?.visibility = View.GONE
                        chatView?.visibility = View.GONE
                        emptyMemberslayout?.visibility = View.VISIBLE
                        emptyMessageTv?.text = buddyList.ERRMSG
                        noOnlineMembersIV?.setImageDrawable(
                            ContextCompat.getDrawable(this@OnlineMembersActvity, R.drawable.no_chat)
                        )
                    }

                }
            }
        })

        // Errors are handled like a failed response, but with the no_more text when the list is
        // empty.
        mViewModel?.error?.observe(this, Observer {

            removeLoadingRow()
            progressBar?.visibility = View.GONE
            if (mBuddyList.size > 0) {
                chatView?.visibility = View.VISIBLE
                emptyMemberslayout?.visibility = View.GONE
            } else {
                chatView?.visibility = View.GONE
                emptyMemberslayout?.visibility = View.VISIBLE
                emptyMessageTv?.text = getString(R.string.no_more)
                noOnlineMembersIV?.setImageDrawable(
                    ContextCompat.getDrawable(this@OnlineMembersActvity, R.drawable.no_chat)
                )
            }

        })
        mBackIcon?.setOnClickListener { finish() }



        // Loads the next page when the end of the list is reached
        chatView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Paging needs four things: no load running, the end near by visibleThreshold, the
            // last row fully visible, and fewer rows than the total. With 20 rows and a total of
            // 45 it loads; at 45 of 45 it stops.
            override fun onScrolled(
                recyclerView: RecyclerView, dx: Int,
                dy: Int
            ) {

                super.onScrolled(recyclerView, dx, dy)

                val lastVisibleItem =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                val listSize = (recyclerView.layoutManager as LinearLayoutManager).itemCount

                val linearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager?


                if (!isLoading && listSize <= lastVisibleItem + visibleThreshold &&
                    linearLayoutManager!!.findLastCompletelyVisibleItemPosition() == mBuddyList.size - 1) {

                    if (onlineUsersTotalCount!! > mBuddyList.size) {

                        loadMore()
                        // The flag is set right after the placeholder row is added. The fetch
                        // itself runs one second later, so the flag is already set before any
                        // response comes back.
                        isLoading = true
                    }
                }


            }


        })

    }

    /**
     * Adds a blank row with an empty N as the loading placeholder, then schedules the next fetch.
     */
    private fun loadMore() {

        mBuddyList.add(
            BuddyListResponse.BuddyList()
                .apply {
                    N = ""
                }
        )

        adapter?.notifyItemInserted(mBuddyList.size - 1)

        // The Handler is bound to the looper of the current thread, so the fetch runs on that
        // thread after the delay.
        val handler = Handler()
        handler.postDelayed({ mViewModel?.getPreferredOnlineUsers() }, 1000)

    }

    /**
     * Removes the last row only while isLoading is true, so real rows are not dropped when no
     * placeholder exists. The flag is cleared in every case.
     */
    private fun removeLoadingRow() {
        if (isLoading && mBuddyList.size > 0) {
            mBuddyList.removeAt(mBuddyList.size - 1)
            adapter?.notifyItemRemoved(mBuddyList.size)
        }
        isLoading = false
    }

    /**
     * Adds one checkable chip per filter, with ids running 0, 1, 2 and so on. It then puts a check
     * listener on every child of the group, which includes any chip already in the layout.
     */
    private fun setChipGroup(mBuddyCategory: BuddyListResponse) {

        catList.clear()
        catList.addAll(mBuddyCategory.FILTERS)

        // The first filter's LIMIT also seeds mBuddyCount here.
        mBuddyCount = mBuddyCategory.FILTERS[0].LIMIT



        val categorySize = catList.size
        for (i in 0 until categorySize) {


            val chip = Chip(this.mChipGroup!!.context, null).apply {

                id = i
                text = catList[i].LABEL
                isClickable = true
                isCheckable = true
                isCheckedIconVisible = false
                setChipStrokeColorResource(R.color.grey)
                chipStrokeWidth = 2.0f
                setChipBackgroundColorResource(R.color.chip_bg_states)
                setTextAppearanceResource(R.style.ChipStyle)
            }

            mChipGroup!!.addView(chip)

        }


        val chipSize = mChipGroup!!.childCount

        // Each listener keeps list up to date and, for the labels it matches, switches the group,
        // resets the offset, clears the rows and fetches again.
        for (i in 0 until chipSize) {

            val chip: View = mChipGroup!!.getChildAt(i)

            (chip as Chip).setOnCheckedChangeListener { compoundButton, isCheckbox ->

                if (isCheckbox){
                    list.add(compoundButton.text.toString())

                    // The labels must match exactly: "Shortlisted" selects group 2 and "Contacted"
                    // selects group 1. Other labels are only recorded in list.
                    if (compoundButton.text.toString().contentEquals("Shortlisted")) {
                        OnlineMembersRequest.group = 2
                        OnlineMembersRequest.limit = 0
                        Log.d("ShortListed", "CAlled" + OnlineMembersRequest.group)
                        mBuddyCount = "0"

                        chatView?.recycledViewPool?.clear()
                        adapter?.notifyDataSetChanged()
                        mBuddyList!!.clear()
                        mViewModel?.getPreferredOnlineUsers()
                        progressBar?.visibility = View.VISIBLE
                        chatView?.visibility = View.GONE
                    }
                    if (compoundButton.text.contentEquals("Contacted")) {
                        OnlineMembersRequest.limit = 0
                        OnlineMembersRequest.group = 1
                        mBuddyCount = "0"

                        chatView?.recycledViewPool?.clear()
                        adapter?.notifyDataSetChanged()
                        mBuddyList!!.clear()
                        mViewModel?.getPreferredOnlineUsers()
                        progressBar?.visibility = View.VISIBLE
                        chatView?.visibility = View.GONE
                    }
                    
                }

                else {

                    // Unchecking one chip while others stay checked changes only list; no reload
                    // happens unless list becomes empty.
                    list.remove(compoundButton.text.toString())
                }

                // This runs after every check change. When no chip is left checked, it restores
                // the default value of OnlineMembersRequest.group, clears the rows and reloads.
                if (list.isEmpty()) {
                    OnlineMembersRequest.group = 3
                    OnlineMembersRequest.limit = 0
                    mBuddyCount = "0"
                    mBuddyList!!.clear()
                    mViewModel?.getPreferredOnlineUsers()
                    progressBar?.visibility = View.VISIBLE
                    chatView?.visibility = View.GONE
                }

            }


        }
        // Set only after every chip and listener has been added.
        isFilterLoad = true


    }
}
