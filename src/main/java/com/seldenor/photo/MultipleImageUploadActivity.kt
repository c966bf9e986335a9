/*
 * Shows a horizontal queue of photos being uploaded and lets the user remove, retry or add photos
 * up to a combined total of 40. It ends by showing a success panel. Paths from the launching
 * intent go to ImageUploaUtil on a background HandlerThread; the main-thread handler then attaches
 * the adapter, registers a receiver for "MULTIPLE_PHOTOUPLOAD_ACTION" and starts the upload. The
 * adapter renders AppState.photo_upload_files directly, so that list, its progress codes and the
 * push_photo_* counters are state shared by the upload utility, adapter, receiver and finish().
 * The companion imageuploadStatus array is kept index-aligned with that list and decides which
 * temporary files finish() deletes.
 */
package com.seldenor.photo

import Util.LinearlayoutManager
import Util.LoadingDialog

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.ViewInflater
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.GAVariables
import com.seldenor.dashboard.FrameEventRelay
import com.seldenor.editprof.OwnProfileEdit
import com.seldenor.home.BaseActivity
import com.seldenor.view.webapps.WebAppsActivity
import com.seldenor.view.webapps.WebAppsFragment

import storage.PreferenceStore

import java.io.File
import java.util.ArrayList

class MultipleImageUploadActivity : BaseActivity() {
    private var id: Int = 0
    /**
     * Uris from the launching intent's "all_path" extra; init() dereferences it with !!, and the
     * 1080 result branch hands it to the upload utility again.
     */
    private var all_path: ArrayList<Uri>? = null
    /**
     * Built only when detectFaceFlag is 1; released and cleared in onDestroy.
     */
    private var faceDetector: com.google.android.gms.vision.face.FaceDetector? = null
    /**
     * Assigned once in the instance initializer from the "DETECTFACEFLAG" preference, so it is
     * fixed before onCreate runs; only the value 1 builds a face detector.
     */
    private val detectFaceFlag: Int

    private val exe_track = ExceptionTrack.getInstance()
    /**
     * Success panel and the overlay view: visiblesuccesspopup shows both and closepopupwithpage
     * hides both.
     */
    lateinit var successLayout: LinearLayout
    lateinit var view: View
    lateinit var close: ImageView
    lateinit var ctatxt: TextView
    lateinit var activity: Activity
    /**
     * Set from "AddPhotoPageSource" only after init() has run, but the upload calls that read it
     * run later, from clicks, results or a runnable posted to the main looper that cannot run
     * before onCreate returns.
     */
    private var pageSource: String? = null

    /**
     * Background thread that prepares the queue; onStop quits it.
     */
    private var myUploadHandler: MyHandlerThread? = null
    /**
     * Created in the instance initializer, so it posts to the looper of the thread that constructs
     * the activity; the worker uses it to return UI work to that thread.
     */
    private val handler: Handler?
    private lateinit var mAdapter: UploadPhotoAdapter
    private lateinit var listGallery: RecyclerView
    private lateinit var mlayoutManager: LinearlayoutManager
    private var add_photo: Button? = null
    private var add_more: TextView? = null
    private var Done: Button? = null
    private var upload_empty_photo: ImageView? = null
    private var myReceiver: MultiplePhotoUploadReceiver? = null
    private var pDialog: AlertDialog? = null
    private var loadingDialog: LoadingDialog? = null

    /**
     * One queued photo: its local path, display name, size, crop data and a progress code that the
     * adapter turns into row state.
     */
    class TempFile : Parcelable {
        /**
         * Codes read by onBindViewHolder: 50 shows the cancel icon, 100 marks the row done, 200
         * marks it failed; a retry sets it back to 0.
         */
        @JvmField var progress: Int
        /**
         * Kept as an Int but written to the parcel as a Long; the Parcel constructor narrows it
         * back with toInt().
         */
        private val id: Int
        @JvmField val url: String?
        val filename: String?
        val filesize: Long
        @JvmField var cropCredentials: String? = null
        /**
         * Not written to the parcel, so a copy rebuilt from a Parcel has 0 here.
         */
        @JvmField var PHOTOPATHID: Int = 0

        constructor(id: Int, url: String?, fName: String?, fSize: Long, cropCredentials: String?) {
            this.id = id
            this.url = url
            progress = 0
            filename = fName
            filesize = fSize
            this.cropCredentials = cropCredentials
        }

        /**
         * Widened copy of id, e.g. id 7 gives 7L.
         */
        val Id: Long
            get() = id.toLong()

        override fun toString(): String {
            // E.g. a url of "/a/b.jpg" with progress 50 gives "/a/b.jpg 50 %".
            return "$url $progress %"
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here must match the read order in the Parcel constructor exactly;
         * PHOTOPATHID is not written.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id.toLong())
            dest.writeString(url)
            dest.writeInt(progress)
            dest.writeString(filename)
            dest.writeLong(filesize)
            dest.writeString(cropCredentials)
        }

        // Reads the fields in the same order and widths as writeToParcel writes them
        constructor(`in`: Parcel) {
            id = `in`.readLong().toInt()
            url = `in`.readString()
            progress = `in`.readInt()
            filename = `in`.readString()
            filesize = `in`.readLong()
            cropCredentials = `in`.readString()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TempFile> = object : Parcelable.Creator<TempFile> {
                override fun createFromParcel(source: Parcel): TempFile {
                    return TempFile(source)
                }

                override fun newArray(size: Int): Array<TempFile?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Sets button visibility from the size of the shared list. When it is empty, only add_photo
     * and the empty placeholder show. Otherwise add_more shows, and Done shows only when uploads
     * are not mandatory; in the mandatory case Done keeps its current visibility, so the receiver
     * can reveal it.
     */
    private fun changeView() {
        if (AppState.getInstance().photo_upload_files.size == 0) {
            add_photo!!.visibility = View.VISIBLE
            Done!!.visibility = View.GONE
            add_more!!.visibility = View.GONE
            upload_empty_photo!!.visibility = View.VISIBLE
        } else {
            add_photo!!.visibility = View.GONE
            if (!AppState.getInstance().uploadMandatory) {
                Done!!.visibility = View.VISIBLE
            }
            add_more!!.visibility = View.VISIBLE
            upload_empty_photo!!.visibility = View.GONE
        }

    }

    /**
     * Builds the list, the loading dialog and the three click handlers, then either prepares the
     * queue from all_path on the worker thread or shows the empty state at once.
     */
    private fun init() {

        // Zeroing the four counters makes finish() compare only uploads, removals and failures
        // from this screen.
        AppState.getInstance().push_photo_upload_total_count = 0
        AppState.getInstance().push_photo_upload_count = 0
        AppState.getInstance().push_photo_failed_count = 0
        AppState.getInstance().push_photo_removed_count = 0

        // Horizontal strip; the list reads its item count through this manager when checking the
        // 40-photo cap.
        mlayoutManager = LinearlayoutManager(this, RecyclerView.HORIZONTAL, 0)
        listGallery = findViewById<View>(R.id.listGallery) as RecyclerView
        listGallery.layoutManager = mlayoutManager
        add_more = findViewById<View>(R.id.add_more) as TextView?
        Done = findViewById(R.id.photo_done)
        add_photo = findViewById(R.id.add_photo_btn)
        upload_empty_photo = findViewById(R.id.upload_empty_photo)

        val dView = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
        val bar = dView.findViewById<ProgressBar>(R.id.progress_bar)
        val messageTextView = dView.findViewById<TextView>(R.id.message_text_view)

        val builder = AlertDialog.Builder(this)
        builder.setView(dView)

        val customProgressDialog = builder.create()
        loadingDialog = LoadingDialog(customProgressDialog, messageTextView)
        // The loading dialog cannot be cancelled and stays up until the worker has prepared the
        // queue. When no paths were passed in, it is dismissed at once.
        pDialog = loadingDialog!!.dialog
        val loadingText = resources.getString(R.string.app_loading)
        loadingDialog!!.messageView.text = loadingText
        pDialog!!.setCancelable(false)
        pDialog!!.show()

        // With paths, Done and add_more stay hidden until the worker has prepared the queue and
        // the posted runnable shows them again.
        if (all_path!!.size > 0) {
            add_more!!.visibility = View.GONE
            Done!!.visibility = View.GONE
            myUploadHandler = MyHandlerThread("myUploadHandler")
            // Runs on the worker thread: prepares the queue from all_path and builds the adapter,
            // then posts the view work to the main thread, since views may only be touched there.
            val body = Runnable {
                ImageUploaUtil.getInstance(this@MultipleImageUploadActivity)
                    .CallProgress_ServiceAPI(all_path, this@MultipleImageUploadActivity)
                mAdapter = UploadPhotoAdapter(this@MultipleImageUploadActivity)
                handler!!.post {
                    add_more!!.visibility = View.VISIBLE
                    if (!AppState.getInstance().uploadMandatory) {
                        Done!!.visibility = View.VISIBLE
                    }
                    pDialog?.dismiss()
                    listGallery.adapter = mAdapter
                    try {
                        // Any earlier receiver is unregistered first, so at most one instance
                        // listens for the action.
                        if (myReceiver != null) {
                            unregisterReceiver(myReceiver!!)
                            myReceiver = null
                        }
                        myReceiver = MultiplePhotoUploadReceiver()
                        val intent = IntentFilter()
                        intent.addAction("MULTIPLE_PHOTOUPLOAD_ACTION")
                        // From Android O onward, registration goes through
                        // ExportedReceiverRegistrar; older versions call registerReceiver
                        // directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Util.ExportedReceiverRegistrar.registerReceiver(
                                this@MultipleImageUploadActivity,
                                myReceiver!!,
                                intent
                            )
                        } else {
                            registerReceiver(myReceiver, intent)
                        }

                    } catch (e: Exception) {
                        exe_track.TrackLog(e)
                    }
                    // Called only after the receiver is registered, so any
                    // "MULTIPLE_PHOTOUPLOAD_ACTION" broadcast sent from here on finds it.
                    ImageUploaUtil.getInstance(this@MultipleImageUploadActivity).uploadImage(
                        100,
                        this@MultipleImageUploadActivity,
                        *arrayOf("UPLOAD", pageSource)
                    )
                }
            }
            // start() must come first: HandlerThread.getLooper() waits for the looper only once
            // the thread is alive, and postTask needs the handler that prepareHandler creates.
            myUploadHandler!!.start()
            myUploadHandler!!.prepareHandler()
            myUploadHandler!!.postTask(body)
        } else {
            pDialog?.dismiss()
            changeView()
        }
        // The cap counts rows in the list plus photos already counted elsewhere, e.g. 0 rows plus
        // total_photo_count 40 hides add_more.
        if (mlayoutManager.itemCount + AppState.getInstance().total_photo_count == 40) {
            add_more!!.visibility = View.GONE
        }
        add_photo!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (Config.getInstance().isNetworkAvailable) {
                        // The limit is strict, e.g. 3 queued plus 37 existing is 40, so the toast
                        // shows instead of opening the picker; nothing happens without a network.
                        if (AppState.getInstance().photo_upload_files.size + AppState.getInstance().total_photo_count < 40) {
                            val uploadImage = Intent(applicationContext, AddPhotoScreen::class.java)
                            uploadImage.putExtra("AddPhotoPageSource", pageSource)
                            startActivity(uploadImage)
                        } else {
                            Config.getInstance()
                                .showToast(this@MultipleImageUploadActivity, R.string.cannot_more_than_40_photos)
                        }
                    }
                }
            })
        add_more!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (Config.getInstance().isNetworkAvailable) {
                    if (AppState.getInstance().photo_upload_files.size + AppState.getInstance().total_photo_count < 40) {
                        // Adds the queued count into the running total before the picker opens,
                        // e.g. 5 queued plus 30 gives 35, so the picker's limit includes these.
                        AppState.getInstance().total_photo_count =
                            AppState.getInstance().photo_upload_files.size + AppState.getInstance().total_photo_count
                        AnalyticsManager.sendEvent(
                            "AddPhoto",
                            GAVariables.AddPhoto_GA, "AddMorePhoto-Click"
                        )
                        try {
                            (activity as AddPhotoScreen).finish()
                        } catch (e: Exception) {
                        }
                        // A profile-picture screen that may still be open is closed; any failure
                        // is ignored so the picker still opens.
                        try {
                            ChooseProfilePicture.activity?.finish()
                        } catch (e: Exception) {
                        }
                        val uploadImage = Intent(applicationContext, AddPhotoScreen::class.java)
                        uploadImage.putExtra("AddPhotoPageSource", pageSource)
                        startActivity(uploadImage)
                    } else {
                        Config.getInstance()
                            .showToast(this@MultipleImageUploadActivity, R.string.cannot_more_than_40_photos)
                    }
                }
            }
        })
        Done!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (Config.getInstance().isNetworkAvailable) {
                    // The ADD_PHOTO_INCREASE label is sent once and then cleared, so later taps
                    // send the plain "Submit" event; the success panel shows even without a
                    // network.
                    if (!GAVariables.ADD_PHOTO_INCREASE.equals("", ignoreCase = true)) {
                        AnalyticsManager.sendEvent(
                            "AddPhoto",
                            GAVariables.ADD_PHOTO_INCREASE,
                            "Uploadphotes-Submit"
                        )
                        GAVariables.ADD_PHOTO_INCREASE = ""
                    } else {
                        AnalyticsManager.sendEvent("AddPhoto", GAVariables.AddPhoto_GA, "Submit")
                    }
                }
                visiblesuccesspopup()
            }
        })
    }
    /**
     * Hides the success panel, then closes the screens of the add-photo flow and finally this one.
     * Each close sits in its own try so one failure does not stop the rest. The web-apps screen
     * stays open when its source is "FMSAddPhoto" or uploads are mandatory.
     */
    fun closepopupwithpage(){
        successLayout.visibility = View.GONE
        view.visibility= View.GONE

        try {
            if (!WebAppsFragment.source.equals("FMSAddPhoto") && !AppState.getInstance().uploadMandatory) {
                WebAppsActivity.webAppsActivity.finish()
            }
        } catch (e: Exception) {
        }
        try {
            AddPhotoAfterRegistration.AddPhotoAfterRegactivity?.finish()
        } catch (e: Exception) {
        }
        try {
            (activity as AddPhotoScreen).finish()
        } catch (e: Exception) {
        }
        try {
            ChooseProfilePicture.activity?.finish()
        } catch (e: Exception) {
        }
        activity.finish()
    }
    /**
     * After the normal finish, broadcasts completion only when uploaded, removed and failed counts
     * together reach the total; otherwise the receiver stays registered until onDestroy. It then
     * deletes temporary image files.
     */
    override fun finish() {
        super.finish()
        try {
            if (AppState.getInstance().push_photo_upload_count + AppState.getInstance().push_photo_removed_count + AppState.getInstance().push_photo_failed_count >= AppState.getInstance().push_photo_upload_total_count) {
                val intent_new = Intent("com.seldenor.photo.PhotoUploadReceiver")
                // This replaces the action given to the constructor, so the broadcast goes out
                // with action "MY_ACTION".
                intent_new.action = "MY_ACTION"
                sendBroadcast(intent_new)
                if (myReceiver != null) {
                    unregisterReceiver(myReceiver!!)
                    myReceiver = null
                }
            }
            // Temporary files are recognised by the app name followed by "/BM_IMG_" in their path.
            val img_name =
                BmAppstate.getInstance().context?.getString(R.string.app_name) + "/BM_IMG_"
            var imgcount = 0
            // imgcount walks imageuploadStatus in step with the list. A file such as ".../<app
            // name>/BM_IMG_x.jpg" at index 2 is deleted only if imageuploadStatus[2] is true. A
            // list longer than 40 would run past the array; that exception is caught and tracked.
            for (f in AppState.getInstance().photo_upload_files) {
                if (f.url!!.contains(img_name) && imageuploadStatus[imgcount]) {
                    val d = File(f.url)
                    if (d.exists()) {
                        d.delete()
                    }
                }
                imgcount++
            }

        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }

    }


    /**
     * Adds photos returned by the picker (request 200) or re-runs the queue from all_path (request
     * 1080), then refreshes buttons and rows and starts the upload again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            val all_paths =
                data!!.getParcelableArrayListExtra<Uri>("all_path")
            // With no new paths the rows are only refreshed and no upload is started.
            if (all_paths.size > 0) {
                ImageUploaUtil.getInstance(this)
                    .CallProgress_ServiceAPI(all_paths, this)

                changeView()
                mAdapter.notifyDataSetChanged()
                ImageUploaUtil.getInstance(this).uploadImage(
                    100,
                    this,
                    *arrayOf("UPLOAD", pageSource)
                )

            } else {
                changeView()
                mAdapter.notifyDataSetChanged()
            }
            // Here the existing count comes from the "NOOFPHOTOS" member stat, parsed from a
            // String, e.g. 4 rows plus "36" equals 40 and hides add_more.
            val itemcount = mlayoutManager.itemCount + (FrameEventRelay.getMemberStat("NOOFPHOTOS") as String).toInt()
            if (itemcount == 40) {
                add_more!!.visibility = View.GONE
            }
        } else if (requestCode == 1080) {
            try {
                AppState.getInstance().PhotoUri.path
                ImageUploaUtil.getInstance(this).CallProgress_ServiceAPI(all_path, this)
                changeView()
                mAdapter.notifyDataSetChanged()
                ImageUploaUtil.getInstance(this).uploadImage(
                    100,
                    this,
                    *arrayOf("UPLOAD", pageSource)
                )
                // Same cap check, but read from AppState.memberStats; a failed parse is caught and
                // tracked below.
                val itemcount = mlayoutManager.itemCount + (AppState.getInstance().memberStats["NOOFPHOTOS"] as String).toInt()
                if (itemcount == 40) {
                    add_more!!.visibility = View.GONE
                }
            } catch (e: Exception) {
                exe_track.TrackLog(e)
            }

        }
    }

    /**
     * Runs during construction, before onCreate, so both the preference flag and the handler are
     * ready when onCreate and init() use them.
     */
    init {
        PreferenceStore.getInstance()
        detectFaceFlag=PreferenceStore.getValue(0,"DETECTFACEFLAG") as Int
        handler= Handler()
    }
    /**
     * Builds the face detector if enabled, inflates the layout, sets the title, clears the shared
     * queue and binds the success views before init() runs. Everything sits in one try, so a
     * failure is tracked and skips the remaining steps.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            if (detectFaceFlag == 1) {
                val builder = com.google.android.gms.vision.face.FaceDetector.Builder(applicationContext)
                builder.setLandmarkType(0)
                builder.setTrackingEnabled(false)
                faceDetector = builder.build()
            }
            setContentView(R.layout.photo_upload_listview)
            OwnProfileEdit.img_upload_flag = 1
            activity = this
            // Looks up the platform "up" view id at runtime and, if such a view exists, gives it
            // the app's left-arrow drawable.
            val id = Resources.getSystem().getIdentifier("up", "id", "android")
            if (id > 0) {
                val size: View? = findViewById(id)
                if (null != size) {
                    (size as ImageView).setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.left
                        )
                    )
                }
            }
            if (AppState.getInstance().gal_foldername != null && !AppState.getInstance().gal_foldername.isEmpty()) {
                setToolbarTitle(AppState.getInstance().gal_foldername)
            } else {
                setToolbarTitle(resources.getString(R.string.photos_caps))
            }
            // Cleared after use, so a later opening without a folder name shows the default title.
            AppState.getInstance().gal_foldername = ""
            if (AppState.getInstance().photo_upload_files != null && AppState.getInstance().photo_upload_files.size > 0) {
                // Entries from an earlier session are dropped so the adapter starts from an empty
                // queue.
                AppState.getInstance().photo_upload_files.clear()
            }
            all_path = intent.getParcelableArrayListExtra("all_path")

            successLayout=findViewById(R.id.successLayout)
            ctatxt=findViewById(R.id.ctatxt)
            view=findViewById(R.id.view)
            close=findViewById(R.id.close)
            init()

        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }

        pageSource = intent.getStringExtra("AddPhotoPageSource")

    }


    /**
     * Unregisters the receiver if finish() did not already do so, releases the face detector, then
     * clears Glide's memory cache.
     */
    override fun onDestroy() {
        if (pDialog != null) {
            pDialog!!.dismiss()
        }
        if (myReceiver != null) {
            unregisterReceiver(myReceiver!!)
            myReceiver = null
        }
        faceDetector?.release()
        faceDetector = null
        super.onDestroy()
        com.bumptech.glide.Glide.get(applicationContext).clearMemory()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> this.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
    }






    /**
     * HandlerThread.quit() discards messages still queued, so preparation that has not started yet
     * will not run after the screen stops.
     */
    override fun onStop() {
        super.onStop()
        if (myUploadHandler != null)
            myUploadHandler!!.quit()

    }

    /**
     * Records "Photo_avail" as "Y" and shows the panel; both close paths lead to
     * closepopupwithpage. Listeners are set again on each call.
     */
    fun visiblesuccesspopup() {
        PreferenceStore.getInstance()
        PreferenceStore.putValue("Photo_avail", "Y")
        try {

            view.visibility=View.VISIBLE
            successLayout.visibility=View.VISIBLE

            close.setOnClickListener {
                closepopupwithpage()
            }
            ctatxt.setOnClickListener {
                closepopupwithpage()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Holds no list of its own; it reads AppState.photo_upload_files on every call, so any change
     * to that list needs notifyDataSetChanged().
     */
    inner class UploadPhotoAdapter(private val activity: Activity) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return AppState.getInstance().photo_upload_files.size
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

            val holder = viewHolder as ViewHolder
            holder.imgQueue.setTag(position)
            holder.imgName.text =
                AppState.getInstance().photo_upload_files[position].filename
            // Every bind resets all row views first, because recycled holders would otherwise keep
            // a previous row's state.
            holder.imgOpacity.visibility = View.VISIBLE
            holder.progress.visibility = View.VISIBLE
            holder.cancel.visibility = View.INVISIBLE
            holder.failed.visibility = View.GONE
            if (AppState.getInstance().photo_upload_files[position].progress == 50) {
                holder.cancel.visibility = View.VISIBLE
            } else if (AppState.getInstance().photo_upload_files[position].progress == 100) {
                holder.imgOpacity.visibility = View.GONE
                holder.progress.visibility = View.GONE
                holder.cancel.visibility = View.INVISIBLE

            } else if (AppState.getInstance().photo_upload_files[position].progress == 200) {
                holder.failed.visibility = View.VISIBLE
                holder.progress.visibility = View.GONE
                holder.cancel.visibility = View.VISIBLE

                // The error toast shows once, then the flag is cleared so later binds do not
                // repeat it.
                if (AppState.getInstance().uploadmaxerr) {
                    Config.getInstance()
                        .showToast(
                            activity,
                            getString(R.string.error17)
                        )
                    AppState.getInstance().uploadmaxerr = false
                }
                // Retry returns the row to code 0 and takes one off the uploaded and failed
                // counts, never below zero, before uploading that position again.
                holder.failed.setOnClickListener(View.OnClickListener
                {
                    if (Config.getInstance().isNetworkAvailable) {
                        AppState.getInstance().photo_upload_files[position].progress = 0
                        if (AppState.getInstance().push_photo_upload_count > 0)
                            AppState.getInstance().push_photo_upload_count =
                                AppState.getInstance().push_photo_upload_count - 1
                        if (AppState.getInstance().push_photo_failed_count > 0)
                            AppState.getInstance().push_photo_failed_count =
                                AppState.getInstance().push_photo_failed_count - 1
                        ImageUploaUtil.getInstance(this@MultipleImageUploadActivity)
                            .uploadImage(
                                position,
                                this@MultipleImageUploadActivity,
                                *arrayOf("UPLOAD", pageSource)
                            )
                        notifyDataSetChanged()
                    }
                })
            }

            holder.cancel.setOnClickListener(View.OnClickListener
            {
                try {
                    // Failed rows are already in the failed count, so only rows not at 200 add to
                    // the removed count.
                    id--
                    if (AppState.getInstance().photo_upload_files[position].progress != 200)
                        AppState.getInstance().push_photo_removed_count =
                            AppState.getInstance().push_photo_removed_count + 1
                    // Shifts the flags left so they stay aligned with the list after removeAt. For
                    // example, removing position 1 moves flags 2..39 into 1..38 and sets flag 39
                    // to false.
                    System.arraycopy(imageuploadStatus, position + 1, imageuploadStatus, position, imageuploadStatus.size - position - 1)
                    imageuploadStatus[imageuploadStatus.size - 1] = false
                    AppState.getInstance().photo_upload_files.removeAt(position)
                    changeView()
                    notifyDataSetChanged()
                } catch (e: Exception) {
                    exe_track.TrackLog(e)
                }
            })

            // Button state is recomputed on every bind, so add_more tracks the cap as rows are
            // added or removed.
            changeView()
            if (AppState.getInstance().photo_upload_files.size + AppState.getInstance().total_photo_count < 40) {
                add_more!!.visibility = View.VISIBLE
            } else {
                add_more!!.visibility = View.GONE
            }

            // The stored path is decoded as it is.
            val img =
                AppState.getInstance().photo_upload_files[position].url!!
            val file = File(img).absolutePath
            // BitmapFactory.decodeFile returns null when the file cannot be decoded, which leaves
            // the thumbnail empty.
            val myBitmap = BitmapFactory.decodeFile(file)
            holder.imgQueue.setImageBitmap(myBitmap)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val itemView =
                ViewInflater.inflateView(
                    parent,
                    R.layout.photo_upload_list_item,
                    parent,
                    false
                )
            return ViewHolder(itemView)
        }

        /**
         * Looks up a row's views once so that binding does not search the layout again.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imgQueue: ImageView
            val imgOpacity: ImageView
            val cancel: ImageView
            val progress: ProgressBar
            val imgName: TextView
            val failed: TextView

            init {
                imgQueue = itemView.findViewById(R.id.imgQueue_photo)
                imgOpacity = itemView.findViewById(R.id.imgOpacity)
                cancel = itemView.findViewById(R.id.cancel1)
                progress = itemView.findViewById(R.id.progressBar)
                imgName = itemView.findViewById(R.id.tv_img_name)
                failed = itemView.findViewById(R.id.failed)
            }
        }
    }

    /**
     * Refreshes the rows on every broadcast. When uploads are mandatory, it shows the success
     * panel if "isPhotoUploaded" is true and reveals Done.
     */
    inner class MultiplePhotoUploadReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, arg1: Intent) {
            try {
                if (AppState.getInstance().uploadMandatory) {
                    Log.d("TAG", "onReceive: "+ arg1.getStringExtra("response"))
                    Log.d("TAG", "onReceive:1 "+ arg1.getBooleanExtra("isPhotoUploaded",false))
                    if (arg1.getBooleanExtra("isPhotoUploaded",false))
                        visiblesuccesspopup()
                    this@MultipleImageUploadActivity.Done!!.visibility = View.VISIBLE
                }
                mAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
                exe_track.TrackLog(e)
            }

        }
    }

    /**
     * Call order: start(), then prepareHandler(), then postTask(); calling postTask before
     * prepareHandler throws because handler is lateinit.
     */
    class MyHandlerThread(s: String) : HandlerThread(s) {
        private lateinit var handler: Handler
        fun postTask(t: Runnable) {
            handler.post(t)
        }

        fun prepareHandler() {
            handler = Handler(looper)
        }
    }
    companion object {

        @JvmField
        var imageuploadStatus = BooleanArray(40)
    }
}
