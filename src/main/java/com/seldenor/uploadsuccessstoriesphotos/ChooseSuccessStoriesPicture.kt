/*
 * Lets the user pick images and upload them. onCreate picks the source from the AlbumName extra:
 * all device images, one album bucket, or the system photo picker. Gallery images fill a grid
 * through ChooseSuccessStoriesPicAdapter, and the user taps NEXT. Picker results skip that tap and
 * go straight to onNextClickEvent. onNextClickEvent shows a non-cancelable dialog kept in the
 * companion `dialog`, then starts a background thread that turns each Uri into a path and hands
 * the paths to ImageUploadService. The static close() deletes the temporary files, returns the
 * result extras, finishes the activity and dismisses that dialog.
 */
package com.seldenor.uploadsuccessstoriesphotos

import Util.LoadingDialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.PickMultipleVisualMedia
import androidx.activity.result.contract.PickVisualMedia
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.editprof.OwnProfileEdit
import com.seldenor.home.BaseActivityNew
import com.seldenor.photo.CustomGallery
import com.seldenor.photo.ImageUploadService
import com.seldenor.viewprofile.AddHoroFragment

import java.io.File

import parser.MessagePhotoResponse

import storage.PreferenceStore

class ChooseSuccessStoriesPicture : BaseActivityNew() {
    private var adapter: ChooseSuccessStoriesPicAdapter? = null
    private var imgNoMedia: ImageView? = null
    private var frompage = ""
    private lateinit var mTitle: TextView
    /**
     * Gets every URI chosen for upload. onNextClickEvent appends to it and the upload thread reads
     * the whole list.
     */
    private val all_path: kotlin.collections.ArrayList<Uri> = kotlin.collections.ArrayList()
    /**
     * Set only in onPrepareOptionsMenu, so selectedPhotoCount and makeuploadvisible need the
     * options menu to be prepared first.
     */
    private lateinit var nextpage: MenuItem
    private lateinit var activity: Activity
    private lateinit var loadingDialog: LoadingDialog
    private var toolbar: Toolbar? = null

    /**
     * Each read runs a fresh query over all external images, newest _ID first. Each row becomes a
     * content URI with the id appended, e.g. id 42 gives EXTERNAL_CONTENT_URI/42. If an exception
     * occurs, the rows collected so far are still returned.
     */
    private val galleryPhotos: ArrayList<CustomGallery>
        get() {
            val galleryList: ArrayList<CustomGallery> = ArrayList()

            try {
                val columns = arrayOf(MediaStore.Images.Media._ID)
                val orderBy = MediaStore.Images.Media._ID + " DESC"

                val imageCursor = contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                    null, null, orderBy
                )

                if (imageCursor != null) {
                    if (imageCursor.count > 0) {
                        while (imageCursor.moveToNext()) {
                            val item = CustomGallery()
                            val dataColumnIndex = imageCursor
                                .getColumnIndexOrThrow(MediaStore.Images.Media._ID)

                            val data = imageCursor.getLong(dataColumnIndex)


                            if (data.toString().isNotEmpty()) {
                                val path = Uri.withAppendedPath(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        data.toString()
                                )
                                item.sdcardPath = path
                            }


                            galleryList.add(item)
                        }
                    }
                    imageCursor.close()
                }
            } catch (ie: Exception) {
                ie.printStackTrace()
            }

            return galleryList
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        setContentView(R.layout.activity_choose_success_stories_picture)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.themegreen))
        // frompage stays "" when the extra is absent, so none of the picker branches below match
        // on it.
        if (intent.extras != null && intent.extras!!.getString("frompage") != null) {
            frompage = intent.extras!!.getString("frompage")!!
        }
        supportActionBar!!.setTitle(null)
        mTitle = toolbar!!.findViewById(R.id.toolbar_title)
        activity = this
        val i = intent
        mTitle.text = resources.getString(R.string.album)
        // The AlbumName extra is required; if it is missing, the !! throws a NullPointerException.
        if (i.getStringExtra("AlbumName")!!.equals("All Pictures", ignoreCase = true)) {
            init(galleryPhotos)
            checkImageStatus()
        } else if (i.getStringExtra("AlbumName")!!.equals("External Library", ignoreCase = true)) {
            // Either this activity's frompage or AddHoroFragment's static frompage selects the
            // picker: up to 4 images for success stories, or one image for a horoscope. If neither
            // matches, nothing is launched and the grid is never initialised.
            if (frompage == "Uploadsuccessstories" || AddHoroFragment.frompage == "Uploadsuccessstories") {
                // Registration happens inside onCreate, before the activity starts, and launch
                // follows at once. The callback reaches handleMultiplePicturesPicked through the
                // companion bridge.
                val mMultiplePicturesPicker =
                    registerForActivityResult(PickMultipleVisualMedia(4)) { uris -> onMultiplePicturesPicked(this, uris) }
                mMultiplePicturesPicker.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            } else if (frompage == "Uploadhoroscope" || AddHoroFragment.frompage == "Uploadhoroscope")
            {
                val pickMedia =
                    registerForActivityResult(PickVisualMedia()) { uri -> onSinglePicturePicked(this, uri) }
                pickMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            }
        } else {
            // Any other AlbumName is used as a bucket display name, which selects the images of
            // that album.
            init(initPhotoImages(i.getStringExtra("AlbumName")!!))
            checkImageStatus()
        }
    }

    override fun onDestroy() {
        // Clears the shared static dialog only when it is this instance's loading dialog, so a
        // dialog set by another instance is left alone.
        if (::loadingDialog.isInitialized && dialog === loadingDialog.dialog) {
            dialog?.dismiss()
            dialog = null
        }
        super.onDestroy()
    }

    /**
     * Each picked URI is wrapped with isSeleted set and shown in the grid, and the upload starts
     * without a NEXT tap. An empty list means nothing was picked: the user gets a toast and the
     * activity finishes.
     */
    private fun handleMultiplePicturesPicked(uris: List<Uri>) {
            if (uris.isNotEmpty()) {
                // Got some URIs!
                val tmpList: ArrayList<CustomGallery> = ArrayList()
                for (i in uris.indices) {
                    val item = CustomGallery()
                    item.isSeleted = true
                    item.sdcardPath = uris[i]
                    tmpList.add(item)
                }
                init(tmpList)
                checkImageStatus()
                onNextClickEvent()

            } else {
                Config.getInstance().showToast(applicationContext, R.string.no_photo_picked)
                finish()
            }
        }

    /**
     * Same flow as the multiple-picture handler for one URI; null means the picker returned
     * nothing.
     */
    private fun handleSinglePicturePicked(uri: Uri?){
        if (uri != null) {
            // Got some URIs!
            val tmpList: ArrayList<CustomGallery> = ArrayList()
            var item = CustomGallery()
            item.isSeleted = true
            item.sdcardPath = uri
            tmpList.add(item)
            init(tmpList)
            checkImageStatus()
            onNextClickEvent()

        } else {
            Config.getInstance().showToast(applicationContext, R.string.no_photo_picked)
            finish()
        }
    }


    /**
     * Needs init to have set adapter and imgNoMedia; the empty-state image shows only when the
     * adapter has no items.
     */
    private fun checkImageStatus() {
        if (adapter!!.isEmpty)
            imgNoMedia!!.visibility = View.VISIBLE
        else
            imgNoMedia!!.visibility = View.GONE
    }

    /**
     * Replaces any earlier adapter, clearing it first. The photo limit base is AppState's
     * total_photo_count, plus PHOTO_COUNT when ADD_MORE is present, e.g. 3 + 2 passes 5. A null
     * list is forwarded unchanged. Exceptions are swallowed, which can leave adapter null.
     */
    private fun init(imageList: ArrayList<CustomGallery>?) {
        try {
            val gridView =
                findViewById<View>(R.id.gridGallery) as GridView
            gridView.isFastScrollEnabled = true
            var totalPhotosCount = AppState.getInstance().total_photo_count
            if (intent.getStringExtra("ADD_MORE") != null) {
                totalPhotosCount += intent.getIntExtra("PHOTO_COUNT", 0)
            }
            if (adapter != null) {
                adapter!!.clear()
            }
            adapter = ChooseSuccessStoriesPicAdapter(this, totalPhotosCount, imageList, false,frompage)
            gridView.adapter = adapter
            imgNoMedia = findViewById<View>(R.id.imgNoMedia) as ImageView
        } catch (e: Exception) {

        }

    }



    /**
     * Queries all columns of images whose BUCKET_DISPLAY_NAME equals folderId, newest DATE_TAKEN
     * first. Returns an empty list when there are no rows, and null after closing the cursor if
     * the query fails.
     */
    private fun initPhotoImages(folderId: String): ArrayList<CustomGallery>? {
        var cursorPhotos: Cursor? = null
        try {
            val listaux: ArrayList<CustomGallery> = ArrayList()
            val projection = null
            cursorPhotos = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?",
                arrayOf(folderId),
                MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC"
            )
            if (cursorPhotos != null) {
                if (cursorPhotos.count > 0) {
                    while (cursorPhotos.moveToNext()) {

                        val item = CustomGallery()
                        val dataColumnPhotoIndex = cursorPhotos
                            .getColumnIndexOrThrow(MediaStore.Images.Media._ID)

                        val dataPhoto = cursorPhotos.getLong(dataColumnPhotoIndex)
                        if (dataPhoto.toString().isNotEmpty()) {
                            val path = Uri.withAppendedPath(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                "" + dataPhoto
                            )
                            item.sdcardPath = path
                        }
                        listaux.add(item)
                    }
                }
                cursorPhotos.close()
            }
            return listaux
        } catch (e: Exception) {
            cursorPhotos?.close()
            return null
        }
    }

    /**
     * Runs again on every menu invalidation, so NEXT is hidden each time even after
     * makeuploadvisible showed it.
     */
    public override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        nextpage = menu.findItem(R.id.gallery_upload)

        nextpage.isVisible = false
        nextpage.title = "NEXT"

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Puts the given text in the title. A count of zero hides NEXT and invalidates the menu, which
     * re-runs onPrepareOptionsMenu.
     */
    fun selectedPhotoCount(text: String, count: Int) {
        mTitle.text = text
        if (count == 0) {
            nextpage.isVisible = false
            supportInvalidateOptionsMenu()
        }
    }

    fun makeuploadvisible() {
        nextpage.title = "NEXT"
        nextpage.isVisible = true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.gallery_menus, menu)
        val next = menu.findItem(R.id.gallery_upload)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The up arrow finishes without setting a result; both branches still fall through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.gallery_upload -> {
                onNextClickEvent()
            }

            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back finishes immediately and returns true, so the default back handling does not run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Does nothing unless the network is available and at least one grid item is selected.
     */
    private fun onNextClickEvent() {

        if(Config.getInstance().isNetworkAvailable && adapter!!.selected.size > 0)
        {
            val Final_Photo = adapter!!.selected
            val output = ArrayList<Uri>()
            for (i in Final_Photo.indices) {
                // Indices grow from 0 in order, so the add at index i always appends.
                output.add(i, Final_Photo[i].sdcardPath)
            }
            all_path.addAll(output)
            if (all_path.size > 0) {
                val inflater = LayoutInflater.from(this)
                val dialogLayout: View = inflater.inflate(R.layout.dialog_loading, null)

                val progressBar: ProgressBar = dialogLayout.findViewById(R.id.progress_bar)
                val messageTextView: TextView = dialogLayout.findViewById(R.id.message_text_view)

                val dialogBuilder = AlertDialog.Builder(this)
                dialogBuilder.setView(dialogLayout)
                val dialog = dialogBuilder.create()
                loadingDialog = LoadingDialog(dialog, messageTextView)
                // Kept in the companion so the static close() can dismiss it once the upload ends,
                // without holding this activity.
                ChooseSuccessStoriesPicture.dialog = loadingDialog.dialog

                loadingDialog.messageView.text = "please wait..."
                ChooseSuccessStoriesPicture.dialog?.show()
                ChooseSuccessStoriesPicture.dialog?.setCancelable(false)
                ChooseSuccessStoriesPicture.dialog?.setCanceledOnTouchOutside(false)

                // The path conversion and the upload call run off the main thread. paths has one
                // slot per all_path entry, in the same order.
                val uploadRunnable = Runnable {
                    val upm = ImageUploadService()
                    var paths = arrayOfNulls<String>(all_path.size)
                    for (i in all_path.indices) {
                        paths[i] = Constants.copyPDFToInternalStorage(
                            activity,
                            all_path[i]
                        )
                    }
                    upm.successStoriesUploadPictures(activity, paths, frompage)
                }

                val uploadThread = Thread(uploadRunnable)
                uploadThread.start()
            } else {
                Config.getInstance().showToast(this, "Please select a picture !")
            }
        }
    }

    /**
     * The bridges forward picker callbacks to the private handlers. dialog is shared by every
     * instance of this activity.
     */
    companion object {
        /**
         * Only the latest dialog is held here; it is released when close() dismisses it or when
         * its activity is destroyed.
         */
        private var dialog: AlertDialog? = null
        fun onSinglePicturePicked(activity: ChooseSuccessStoriesPicture, uri: Uri?) {
            activity.handleSinglePicturePicked(uri)
        }

        fun onMultiplePicturesPicked(activity: ChooseSuccessStoriesPicture, uris: List<Uri>) {
            activity.handleMultiplePicturesPicked(uris)
        }



        /**
         * Deletes the temporary upload copies, returns the upload result to the caller and
         * finishes the activity.
         */
        @JvmStatic
        fun close(act: Activity, resultObject: MessagePhotoResponse?, allFiles: Array<String>, frompage: String) {
            // Deletes only paths containing both "BM_IMG_" and the app name; any other path passed
            // in is left on disk.
            val patharray = allFiles
            for (path in patharray) {
                if (path.contains("BM_IMG_"))
                    if (path.contains(act.getString((R.string.app_name)))) {
                        val fileDel = File(path)
                        fileDel.delete()
                    }

            }
            val result = Intent()

            if (resultObject != null) {
                // Counts as a horoscope success only when RESPONSECODE is 1, ERRCODE is 0 and
                // frompage is "Uploadhoroscope". It then stores an availability flag and the time
                // in whole seconds (5,432,100 ms becomes 5432) and sets
                // OwnProfileEdit.horo_generated_flag.
                if(resultObject.RESPONSECODE == 1 && resultObject.ERRCODE == 0 && frompage == "Uploadhoroscope") {
                    PreferenceStore.getInstance()
                    PreferenceStore.putValue("UploadHoroScope_available", 1)
                    val currentTime = System.currentTimeMillis() / 1000
                    PreferenceStore.getInstance()
                    PreferenceStore.putValue("UploadHoroScope_CurrentTime", currentTime)
                    OwnProfileEdit.horo_generated_flag = 1
                }
                result.putExtra("RESPONSECODE", resultObject.RESPONSECODE)
                result.putExtra("ERRCODE", resultObject.ERRCODE)
                result.putExtra("MESSAGE", resultObject.MESSAGE)
            } else {
                // With no response, only MESSAGE is set; the caller still gets RESULT_OK but no
                // RESPONSECODE or ERRCODE extras.
                result.putExtra("MESSAGE", "Oops! Something went wrong. Please try again")

            }
            act.setResult(android.app.Activity.RESULT_OK, result)
            act.finish()
            // The dialog is dismissed after finish() and the static reference is cleared, so no
            // dialog is held once the flow ends.
            if(dialog != null)
                dialog!!.dismiss()
            dialog = null
        }
    }
}
