/*
 * Shows the user's saved notes as a paged list, with pull-to-refresh and multi-select deletion.
 * Fetch and delete calls go out through NotesViewModel, and their results come back to update as a
 * CommonResult, because the activity registers itself as an Observer. update parses the response
 * into NotesParser and branches on the request type. The view model's startLimit is the paging
 * offset. previousStLimit keeps scrolling from asking for the same page twice. selectedPositions
 * holds indices into notesDetailsArrayList, and those indices stay valid only until that list
 * changes.
 */
package com.seldenor.view.notes

import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.ActivityNotesBinding
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.NotesFromAPI
import com.seldenor.model.api.entity.NotesParser
import com.seldenor.newviewprofile.ViewProfileIntentData
import com.seldenor.viewmodel.notes.NotesViewModel
import java.util.Locale
import java.util.Observable
import java.util.Observer

class NotesActivity: AppCompatActivity(), Observer,LifecycleOwner, NotesItemAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener,
    NotesViewModel.OnReceiveErrorUpdate {
    private lateinit var notesBinding : ActivityNotesBinding
    val notesViewModel = NotesViewModel()
    /**
     * Backing list for the adapter; it is replaced by a fresh list whenever a response arrives
     * while startLimit is 0.
     */
    private var notesDetailsArrayList : ArrayList<NotesFromAPI>? = ArrayList()
    val exeTrack = ExceptionTrack.getInstance()
    private lateinit var notesAdapter : NotesItemAdapter
    private var isRefresh = false
    /**
     * Adapter indices of the notes currently checked in selection mode; the same list is handed to
     * deleteNotes.
     */
    private var selectedPositions : ArrayList<Int>? = null
    /**
     * True while selection mode is active, so that a tap toggles a note instead of opening its
     * profile.
     */
    private var isLongClick = false
    private var mActionMode : ActionMode? = null
    private var isSelected = false
    /**
     * Keeps the "N notes" snackbar to one showing per fresh load; onRefresh and
     * cancelPullToRefresh reset it.
     */
    private var isToastShowed = false
    /**
     * The startLimit at which the last page request was made. It is -1 after a failure, so that
     * offset can be requested again.
     */
    var previousStLimit = 0
    /**
     * Server-reported total, compared against the loaded count and the offset to decide whether
     * more pages exist.
     */
    var totalResults = 0
    /**
     * How many rows from the end of the list the last visible row may be before the next page is
     * fetched.
     */
    var visibleThreshold = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        Constants.transparentStatusbar(this)
        notesBinding = DataBindingUtil.setContentView(this, R.layout.activity_notes)
        notesBinding.viewmodel = notesViewModel
        // Registered as observer before any request is issued here, so every fetch or delete
        // result is routed to update.
        notesViewModel.addObserver(this)
        lifecycle.addObserver(notesViewModel)
        notesViewModel.setNotesCallback(this)
        notesBinding.notesList.layoutManager = LinearLayoutManager(this)
        // This cast holds because a LinearLayoutManager was set on the line above; the scroll
        // listener below captures it.
        val linearLayoutManager = notesBinding.notesList.layoutManager as LinearLayoutManager

        setSupportActionBar(notesBinding.toolbar.toolbar)
        notesBinding.toolbar.toolbarTitle.text = resources.getString(R.string.menu_notes).uppercase(Locale.getDefault())
        supportActionBar?.run {
            setTitle(null)
            setDisplayHomeAsUpEnabled(true)
        }

        selectedPositions = ArrayList()

        notesBinding.notesSwipeContainer.isEnabled = true
        notesBinding.notesSwipeContainer.setOnRefreshListener(this)
        notesBinding.notesSwipeContainer.setColorSchemeResources(R.color.themegreen)

        // Loads the next page once scrolling stops near the end of the list
        notesBinding.notesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Acts only when scrolling settles. Example: totalResults 40, itemCount 20, childCount
            // 8, first visible 8; 20-8=12 <= 8+5=13, so if startLimit (20) differs from
            // previousStLimit and is below 40, the next page is requested and previousStLimit
            // becomes 20. Further idle events then do nothing until a response moves startLimit.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        val visibleItemCount: Int = linearLayoutManager.childCount
                        val totalItemCount: Int = linearLayoutManager.itemCount
                        val pastVisibleItems: Int = linearLayoutManager.findFirstVisibleItemPosition()
                        if (totalResults > totalItemCount) {
                            if (totalItemCount - visibleItemCount <= (pastVisibleItems + visibleThreshold)) {
                                if(previousStLimit != notesViewModel.startLimit) {
                                    if (totalResults > notesViewModel.startLimit) {
                                        notesViewModel.getNotes()
                                        previousStLimit = notesViewModel.startLimit
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        exeTrack.TrackLog(e)
                    }
                }
            }
        })
    }
    /**
     * Called by NotesViewModel with each request's outcome. Only responseType 1 is parsed; any
     * other value shows the empty-state panel directly.
     */
    override fun update(o: Observable?, result: Any?) {
        //notes json
        result as CommonResult
        try {
            if (result.responseType == 1) {
                val results = RetroConnectNew.INSTANCE.dataConverter<NotesParser>(result.response!!, NotesParser::class.java)
                when (result.reqType) {
                    RequestTypeNew.GET_SAVED_NOTES -> {
                        var avilNotes = resources.getString(R.string.single_avai_note)
                        // An offset of 0 means the first page or a refresh, so the list and
                        // adapter are rebuilt rather than appended to.
                        if (notesViewModel.startLimit == 0) {
                            notesDetailsArrayList = ArrayList()
                            notesAdapter = NotesItemAdapter(this, notesDetailsArrayList!!)
                            notesBinding.notesList.adapter = notesAdapter
                            notesAdapter.setOnItemClickListener(this)
                        }
                        // Success needs both ERRCODE 0 and RESPONSECODE 1; anything else falls to
                        // the failure panel below.
                        if (results != null && results.ERRCODE == 0 && results.RESPONSECODE == 1 ) {
                                cancelPullToRefresh()
                                notesBinding.notesProgress.visibility = View.GONE
                            if (results.TOTALRESULTS > 0) {
                                notesBinding.tryagainCont.tryAgainLayout.visibility = View.GONE
                                notesBinding.notesList.visibility = View.VISIBLE
                                totalResults = results.TOTALRESULTS
                                // Advances the offset by the page size, e.g. startLimit 20 plus 10
                                // notes gives 30. The scroll guard then sees a new value and may
                                // fetch again.
                                notesViewModel.startLimit = notesViewModel.startLimit + results?.NOTESLIST?.size!!
                                notesDetailsArrayList!!.addAll(results.NOTESLIST)
                                // The singular string is the default; the plural replaces it when
                                // more than one note exists.
                                if (results.TOTALRESULTS>1)
                                    avilNotes = resources.getString(R.string.avai_notes)
                                if (!isToastShowed) {
                                    ConstantsNew.showSnackBar(notesBinding.root,"${results.TOTALRESULTS} $avilNotes",0)
                                }
                                isToastShowed = true
                                notesAdapter.notifyDataSetChanged()
                            }else{
                                    notesBinding.tryagainCont.tryAgainLayout.visibility = View.VISIBLE
                                    notesBinding.tryagainCont.tryAgainTextView1.text = resources.getString(R.string.srch_no_profiles_notes)
                                    notesBinding.tryagainCont.tryagain.isEnabled = true
                                    notesBinding.tryagainCont.tryAgainTextView2.visibility = View.GONE
                                    notesBinding.tryagainCont.errorImg.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.note_notavail))
                                }

                        } else {
                            // Resets the scroll guard so the page that failed can be asked for
                            // again on the next idle scroll.
                            previousStLimit = -1
                            cancelPullToRefresh()
                            notesBinding.tryagainCont.tryAgainLayout.visibility = View.VISIBLE
                            notesBinding.tryagainCont.tryAgainTextView1.text = resources.getString(R.string.srch_no_profiles_notes)
                            notesBinding.tryagainCont.tryagain.isEnabled = true
                            notesBinding.tryagainCont.tryAgainTextView2.visibility = View.GONE
                            notesBinding.tryagainCont.errorImg.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.note_notavail))
                        }
                    }
                    // Runs after deleteNotes. It hides the progress bar and shows the list again,
                    // undoing what the delete action did.
                    RequestTypeNew.DELETE_SAVED_NOTES -> {
                        notesBinding.notesProgress.visibility = View.GONE
                        notesBinding.notesList.visibility = View.VISIBLE
                        if (results != null && results.ERRCODE == 0 && results.RESPONSECODE == 1) {
                            if (selectedPositions!!.size>0) {
                                // Collects the note objects first and removes them in one
                                // removeAll call, so removing one item does not shift the indices
                                // of those still to be removed.
                                val messageList: ArrayList<NotesFromAPI> = ArrayList()
                                for (pos in selectedPositions!!) {
                                    messageList.add(notesDetailsArrayList!![pos])
                                        notesDetailsArrayList?.get(pos)?.isSelected = false
                                }
                                notesDetailsArrayList?.removeAll(messageList)
                                selectedPositions?.clear()
                            }
                            notesAdapter.notifyDataSetChanged()
                            // Deleting the last remaining note switches to the same empty-state
                            // panel as an empty fetch.
                            if(notesDetailsArrayList?.size == 0){
                                notesBinding.tryagainCont.tryAgainLayout.visibility = View.VISIBLE
                                notesBinding.tryagainCont.tryAgainTextView1.text = resources.getString(R.string.srch_no_profiles_notes)
                                notesBinding.tryagainCont.tryagain.isEnabled = true
                                notesBinding.tryagainCont.tryAgainTextView2.visibility = View.GONE
                                notesBinding.tryagainCont.errorImg.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.note_notavail))
                            }
                            isLongClick = false
                            // Ends selection mode. onDestroyActionMode finds selectedPositions
                            // already cleared, so it skips clearMessageSelection.
                            mActionMode?.finish()
                            ConstantsNew.showSnackBar(notesBinding.root, results.MESSAGE,0)
                        }else if (results != null){
                            ConstantsNew.showSnackBar(notesBinding.root, results.ERRORMSG,0)
                        }
                    }

                    else -> {}
                }
            }else{
                // Any responseType other than 1 shows the empty-state panel.
                notesBinding.notesProgress.visibility = View.GONE
                notesBinding.tryagainCont.tryAgainLayout.visibility = View.VISIBLE
                notesBinding.tryagainCont.tryAgainTextView1.text = resources.getString(R.string.srch_no_profiles_notes)
                notesBinding.tryagainCont.tryagain.isEnabled = true
                notesBinding.tryagainCont.tryAgainTextView2.visibility = View.GONE
                notesBinding.tryagainCont.errorImg.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.note_notavail))
            }
        }catch (e:Exception){
            exeTrack.TrackLog(e)
        }
    }
    /**
     * Only does anything when onRefresh started the spinner. It stops the spinner and allows the
     * count snackbar to show again.
     */
    private fun cancelPullToRefresh() {
        try {
            if (isRefresh) {
                isRefresh = false
                isToastShowed = false
                notesBinding.notesSwipeContainer.isRefreshing = false
            }
        } catch (e: java.lang.Exception) {
            exeTrack.TrackLog(e)
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // The toolbar up arrow closes the screen.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * In selection mode a tap toggles the note. Otherwise it opens the profile, but only with a
     * network connection and when the note's PROFILESTATUS is 0; any other status does nothing.
     */
    override fun onClick(view: View, notes_position: Int) {
        if(isLongClick){
            performNotesItemSelection(notes_position)
        }else{
            if (ConstantsNew.isNetworkAvailable()){
                val builder = ViewProfileIntentData.ViewProfileIntentOf()
                builder.MatriId = notesDetailsArrayList?.get(notes_position)?.MATRIID
                builder.Member_Name = notesDetailsArrayList?.get(notes_position)?.NAME
                builder.inbox_photoviewer = "inbox_photoviewer"
                builder.FromPage = "NOTESMENU"
                builder.notes_position = notes_position
                if ((notesDetailsArrayList?.get(notes_position)?.PROFILESTATUS) == (0)) {
                    Constants.callViewProfile(this, builder, false, 2)
                }
            }
        }
    }

    /**
     * Resets the offset and the guard to 0, so the response rebuilds the list from scratch. It
     * also leaves any open selection mode before fetching again.
     */
    override fun onRefresh() {
        notesViewModel.startLimit = 0
        previousStLimit = 0
        isRefresh = true
        isToastShowed = false
        isLongClick = false
        mActionMode?.finish()
        notesViewModel.getNotes()
    }

    /**
     * A long press turns on selection mode, and the pressed note becomes the first one selected.
     */
    override fun onLongClick(view: View, position: Int) {
        isLongClick = true
        performNotesItemSelection(position)
    }

    /**
     * Toggles one position. remove here removes the stored position value, not the entry at that
     * index. The action mode is opened on the first selection, retitled on later ones and closed
     * when the count drops to zero.
     */
    private fun performNotesItemSelection(position: Int) {
        if (selectedPositions?.contains(position)!!) {
            isSelected = false
            selectedPositions?.remove(position)
            notesDetailsArrayList?.get(position)?.isSelected = false
        } else {
            isSelected = true
            selectedPositions?.add(position)
            notesDetailsArrayList?.get(position)?.isSelected = true
        }
        val callback: ActionMode.Callback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                menuInflater.inflate(R.menu.menu_multi_select, menu)
                val item_del = menu?.findItem(R.id.action_delete)
                item_del?.isVisible = true
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                if (mode != null) {
                    // Title is the live selection count, e.g. "3 Selected".
                    mode.title = String.format("${selectedPositions?.size} Selected")
                }
                return false
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                when(item?.itemId){
                    R.id.action_delete ->{
                        // With an empty selection the delete item does nothing. Otherwise the list
                        // is hidden behind the progress bar until the DELETE_SAVED_NOTES result
                        // reaches update.
                        if (selectedPositions?.size != 0) {
                            notesBinding.notesProgress.visibility = View.VISIBLE
                            notesBinding.notesList.visibility = View.GONE
                            notesViewModel.deleteNotes(selectedPositions!!, notesDetailsArrayList!!)
                        }
                    }
                }
                return true
            }

            // Runs however the mode ends (back press, finish after delete, or zero selection). It
            // unchecks anything still selected and resets the mode flags, so the next long press
            // starts a new mode.
            override fun onDestroyActionMode(mode: ActionMode?) {
                if (selectedPositions!!.size > 0) {
                    clearMessageSelection()
                }
                mActionMode = null
                isLongClick = false
            }
        }
        if (mActionMode == null) {
            mActionMode = startActionMode(callback)
        } else {
            // Mode already open: only the count in the title needs updating.
            mActionMode!!.title = String.format("${selectedPositions?.size} Selected")
        }
        // Deselecting the last note ends selection mode; onDestroyActionMode then resets the
        // state.
        if (selectedPositions?.size == 0) {
            isLongClick = false
            mActionMode?.finish()
        }
        // Redraws only the toggled row so its checked state shows.
        notesAdapter.notifyItemChanged(position)
    }

    /**
     * Unchecks every selected note before the index list is cleared, because the indices are
     * needed to reach the notes. It then redraws the whole list.
     */
    private fun clearMessageSelection() {
        for (pos in selectedPositions!!) {
                notesDetailsArrayList?.get(pos)?.isSelected = false
        }
        selectedPositions?.clear()
        notesAdapter.notifyDataSetChanged()
    }

    /**
     * Error path from the view model. Like a failed fetch, it resets the scroll guard, stops the
     * refresh spinner and shows the empty-state panel.
     */
    override fun updateOnreceiveError(errorCode: Int, error: String, apiurl: String) {
        previousStLimit = -1
        cancelPullToRefresh()
        notesBinding.notesProgress.visibility = View.GONE
        notesBinding.tryagainCont.tryAgainLayout.visibility = View.VISIBLE
        notesBinding.tryagainCont.tryAgainTextView1.text = resources.getString(R.string.srch_no_profiles_notes)
        notesBinding.tryagainCont.tryagain.isEnabled = true
        notesBinding.tryagainCont.tryAgainTextView2.visibility = View.GONE
        notesBinding.tryagainCont.errorImg.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.note_notavail))
    }
}
