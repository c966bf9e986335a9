/*
 * Loads and deletes saved notes through RetroConnectNew and passes every network outcome to
 * java.util.Observable observers as a CommonResult. getNotes runs on the owner's ON_CREATE event
 * once this object is registered as a lifecycle observer, while deleteNotes is called directly.
 * Both methods build parameters with UrlparserNew and enqueue the call with this object as the
 * listener. A result is flagged 1 and an error 2, and errors also reach the callback set by
 * setNotesCallback.
 */
package com.seldenor.viewmodel.notes

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.NotesFromAPI
import java.util.Observable
import retrofit2.Response

class NotesViewModel : Observable(), NetRequestListenerNew, LifecycleObserver {


    /**
     * Sent as the first getNotes parameter; it is public, so callers can change it before a fetch.
     */
    var startLimit=0
    private var prodetails = "1"
    private var method = "SELECT"
    private var viewedid = ""

    private var retroApiCall: ApiInterface?=null
    private var onReceiveErrorUpdate : OnReceiveErrorUpdate?=null

    init {
        retroApiCall = RetroConnectNew.INSTANCE.retrofitNode()?.create(ApiInterface::class.java)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getNotes(): Unit {
        // When the network is unavailable nothing is sent and no observer is notified.
        if (ConstantsNew.isNetworkAvailable()) {
                val progs = arrayOf<String>(startLimit.toString(), prodetails, method, viewedid)
                val apiparam = UrlparserNew().getAPIParam(RequestTypeNew.GET_SAVED_NOTES, progs)
                // If the parameters or the API instance are null, the chain stops and no request
                // is enqueued.
                apiparam?.let { retroApiCall?.getNotes(ConstantsNew.memberMatriId, it) }?.let { RetroConnectNew.INSTANCE.addToEnqueue(it, this, RequestTypeNew.GET_SAVED_NOTES) }
        }
    }

    /**
     * selectedPositions must be non-empty and hold valid indexes into notesDetailsArrayList.
     */
    fun deleteNotes(selectedPositions: ArrayList<Int>,notesDetailsArrayList : ArrayList<NotesFromAPI>): Unit {
        if (ConstantsNew.isNetworkAvailable()) {
            var delNotesid: String? = null
            // selected MATRIIDs joined with "~"
            val notesid = StringBuilder()
            for (i in selectedPositions) {
                notesid.append(notesDetailsArrayList.get(i).MATRIID).append("~")
            }
            // With an empty selection the builder is empty and substring(0, -1) throws.
            delNotesid = notesid.substring(0, notesid.length - 1)
            // For MATRIIDs A1 and B2 the builder holds "A1~B2~" and the trailing "~" is cut,
            // giving "A1~B2".
            val progs = arrayOf<String>("DELETE", notesid.substring(0, notesid.length - 1).toString())
            val apiparam = UrlparserNew().getAPIParam(RequestTypeNew.DELETE_SAVED_NOTES, progs)
            // Deletion goes through the same getNotes endpoint; the DELETE verb and the
            // DELETE_SAVED_NOTES tag distinguish it.
            apiparam?.let { retroApiCall?.getNotes(ConstantsNew.memberMatriId, it) }?.let { RetroConnectNew.INSTANCE.addToEnqueue(it, this, RequestTypeNew.DELETE_SAVED_NOTES) }
        }
    }

    override fun onReceiveError(code: Int, Error: String, apiurl: String)
    {
      // Observable only notifies after setChanged, so this call must come first.
      setChanged()
      notifyObservers(CommonResult(code, null, apiurl, 2, Error))
      // The optional callback runs after observers and gets the raw error text.
      onReceiveErrorUpdate?.updateOnreceiveError(code, Error, apiurl)

    }

    override fun onReceiveResult(code: Int, response: Response<*>, apiurl: String) {

        setChanged()
        notifyObservers(CommonResult(code, response, apiurl, 1, ""))
    }

    public fun setNotesCallback(onReceiveErrorUpdate : OnReceiveErrorUpdate): Unit {
        this.onReceiveErrorUpdate=onReceiveErrorUpdate

    }

 public  interface OnReceiveErrorUpdate
    {
        fun updateOnreceiveError(code: Int, error: String, apiurl: String)
    }
}
