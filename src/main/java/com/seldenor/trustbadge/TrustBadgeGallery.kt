/*
 * Lets the user pick a file for a document upload, either from on-device image albums, a new
 * camera photo or, when the caller sets PDFflag, the PdfActivity screen, and returns the result to
 * the caller through setResult. onCreate reads the document extras, wires the buttons and checks
 * storage access; when access is granted, initGallery runs getPhotoList and queryGalleryImage on
 * an IO coroutine, then setData binds the album grid on the main thread. Tapping an album, taking
 * a photo or picking a PDF starts a child activity, and onActivityResult turns its reply into this
 * activity's own result. Permission replies under codes 124 and 129 resume the camera or gallery
 * path, and forPDFList records whether the PDF button triggered the storage request.
 */
package com.seldenor.trustbadge

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.databinding.ActivityTrustBadgeGalleryBinding
import com.seldenor.home.BaseActivityNew
import com.seldenor.photo.GalleryPhotoAlbum

import java.io.File
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class TrustBadgeGallery : BaseActivityNew(), TrustBadgeGalleryAdapter.OnAlbumClickListener {

    /**
     * These request codes let onActivityResult tell the album, camera and PDF replies apart.
     */
    val CAMERA_REQUEST_CODE = 110//Activity intent id for Camera
    val GALARY_REQUEST_CODE = 111//Activity intent id for Gallery
    private val FILE_UPLOAD_REQUEST_CODE = 112
    lateinit var mBinding: ActivityTrustBadgeGalleryBinding// data binding object
    var album: GalleryPhotoAlbum = GalleryPhotoAlbum()
    lateinit var galleryAlbumAdapter: TrustBadgeGalleryAdapter
    /**
     * Set only by createUriForCameraIntent; because it is lateinit, reading it before a camera
     * launch throws.
     */
    private lateinit var mCameraFile: File
    /**
     * Read from the "PDFflag" extra; 0, the default, hides the PDF upload button.
     */
    private var pdfflag:Int = 0
    /**
     * True only while a storage request started by the PDF button is pending, so the permission
     * reply for code 129 also opens the PDF screen after loading the gallery.
     */
    private var forPDFList: Boolean = false
    /**
     * The list handed to the adapter; initGallery replaces it and the IO coroutine fills it.
     */
    private var arrayListAlbums: ArrayList<GalleryPhotoAlbum> = arrayListOf()
    /**
     * Bucket names already seen by queryGalleryImage, used to keep one album per name.
     */
    private var albumName: ArrayList<String> = arrayListOf()
    private val exe_track = ExceptionTrack.getInstance()
    private var docId = ""
    private var docName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,
            R.layout.activity_trust_badge_gallery
        ) as ActivityTrustBadgeGalleryBinding
        statusbartransparentBase()
        // When the id extra is present the name extra must be too, because the !! throws
        // otherwise. Without the id extra, docName stays empty and the title reads "Upload ".
        if (intent.hasExtra(Constants.KEY_DOCUMENT_ID)) {
            docId = intent.getStringExtra(Constants.KEY_DOCUMENT_ID)!!
            docName = intent.getStringExtra(Constants.KEY_DOCUMENT_NAME)!!
            pdfflag = intent.getIntExtra("PDFflag", 0)
        }
        mBinding.tvDocTitle.text = "Upload " + docName
        if (pdfflag == 0){
            mBinding.tvUploadPdf.visibility = View.GONE
        }


        mBinding.btnEnableStorage.setOnClickListener { onEnableStorageClick(this, it) }
        mBinding.tvTakePic.setOnClickListener { onTakePictureClick(this, it) }
        // On Android 6+, the shared permission list is cleared before the check, and a return of 1
        // means storage is already granted, so the PDF screen opens at once. Otherwise the flag
        // defers opening it to the permission reply.
        mBinding.tvUploadPdf.setOnClickListener{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Constants.permissionsList.clear()
                if (Constants.checkPermissions(
                        this,
                        "STORAGE",
                        false
                    ) == 1
                ) {
                    openPDFScreen()
                } else {
                    forPDFList = true
                }

            } else {
                openPDFScreen()
            }
        }

        // in android 6.0 and higher need to get the permission in runtime
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Constants.permissionsList.clear()
            if (Constants.checkPermissions(
                    this,
                    "STORAGE",
                    false
                ) == 1
            ) {
                initGallery()

            } else {
                // A grant that follows this check only loads the gallery and does not open the PDF
                // screen.
                forPDFList = false
            }

        } else {
            initGallery()
        }
        mBinding.ibBack.setOnClickListener {
            finish()
        }

    }

    /**
     * Shows the grid and loader, hides the permission panel and starts a fresh album list. Both
     * lists are reset, so calling this again after a permission reply does not duplicate albums.
     */
    private fun initGallery() {
        mBinding.rlGallery.visibility = View.VISIBLE
        mBinding.gvGallery.visibility = View.VISIBLE
        mBinding.pbLoader.visibility = View.VISIBLE
        mBinding.rlStoragePermission.visibility = View.GONE
        arrayListAlbums = arrayListOf()
        // On Android 14+, when only user-selected photos are allowed, a placeholder album with
        // bucketId and totalCount of -1 goes first. getPhotoList later inserts "All Pictures"
        // ahead of it, leaving the placeholder at index 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (!Constants.checkPermission(
                    applicationContext,
                    Manifest.permission.READ_MEDIA_IMAGES
                ) && Constants.checkPermission(
                    applicationContext,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
            ) {
                val localTBGalleryPhotoAlbum = com.seldenor.photo.GalleryPhotoAlbum()
                localTBGalleryPhotoAlbum.bucketId = -1
                localTBGalleryPhotoAlbum.bucketName = "External Library"
                localTBGalleryPhotoAlbum.totalCount = -1
                arrayListAlbums.add(localTBGalleryPhotoAlbum)
            }
        }
        albumName = arrayListOf()

        // The queries run on the IO dispatcher and await suspends the main coroutine without
        // blocking it, so setData and the view changes run on the UI thread only after the list is
        // complete.
        CoroutineScope(Dispatchers.Main).launch {
            // Load albums in the background, then update the UI on the main thread
            val job: Deferred<Boolean> = CoroutineScope(Dispatchers.IO).async {
                getPhotoList()
            }
            job.await()
            setData()
            mBinding.pbLoader.visibility = View.GONE
            // Moves "Camera" to the front and "WhatsApp Images" to index 2: the entry is inserted
            // at the target index, then its old copy, now one position later, is removed. Example:
            // [All, Ext, Camera] at i=2 becomes [Camera, All, Ext, Camera], then removing index 3
            // gives [Camera, All, Ext].
            for (i in arrayListAlbums.indices) {
                if (arrayListAlbums[i].bucketName.equals("Camera", ignoreCase = true)) {
                    arrayListAlbums.add(0, arrayListAlbums[i])
                    arrayListAlbums.removeAt(i + 1)
                }
                // Example: [All, A, B, WA] at i=3 becomes [All, A, WA, B, WA], and removing index
                // 4 leaves [All, A, WA, B].
                if (arrayListAlbums[i].bucketName.equals("WhatsApp Images", ignoreCase = true)) {
                    arrayListAlbums.add(2, arrayListAlbums[i])
                    arrayListAlbums.removeAt(i + 1)
                }
            }
        }
    }

    private fun setData() {
        // With no albums at all, the grid keeps whatever adapter it already had.
        if (arrayListAlbums.size > 0) {
            // The adapter is built around arrayListAlbums. initGallery replaces that list, so
            // later calls build a new adapter around the current list.
            if (!this::galleryAlbumAdapter.isInitialized) {
                galleryAlbumAdapter = TrustBadgeGalleryAdapter(this, arrayListAlbums)
                galleryAlbumAdapter.setOnAlbumClickListener(this)
            } else {
                galleryAlbumAdapter = TrustBadgeGalleryAdapter(this, arrayListAlbums)
                galleryAlbumAdapter.setOnAlbumClickListener(this)
            }
            mBinding.gvGallery.adapter = galleryAlbumAdapter
        }
    }

    // This method is use to invoke the default camera app
    private fun invokeCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A null result means no app can handle image capture, so only a toast is shown.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // If creating the temp file throws IOException, the stack trace is printed and no
            // toast appears.
            try {
                val photoUri = createUriForCameraIntent(this)
                if (photoUri != null) {
                    // The camera writes to EXTRA_OUTPUT rather than returning the image, so the
                    // Uri is kept in AppState for onActivityResult to copy.
                    AppState.getInstance().PhotoUri = photoUri
                    AppState.getInstance().fromCamera = true
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    takePictureIntent.putExtra("return-data", true)
                    startActivityForResult(
                        takePictureIntent,
                        CAMERA_REQUEST_CODE
                    )
                } else Config.getInstance().showToast(applicationContext, "Unable to access camera")

            } catch (ex: IOException) {
                // Error occurred while creating the File
                ex.printStackTrace()
            }
        } else Config.getInstance().showToast(applicationContext, "Unable to access camera")
    }

    private fun openPDFScreen(){
        // The reply comes back under FILE_UPLOAD_REQUEST_CODE.
        val fileMngrIntent = Intent(this, PdfActivity::class.java)
        startActivityForResult(
            fileMngrIntent,
            FILE_UPLOAD_REQUEST_CODE
        )
    }

    /**
     * Counts images whose BUCKET_DISPLAY_NAME equals the given name, so distinct buckets that
     * share a name are counted together. A null cursor makes the !! throw, the catch logs it, and
     * the result is still 0.
     */
    private fun photoCountByAlbum(bucket: String): Int {
        var cursor: Cursor? = null
        try {
            val cr = contentResolver

            cursor = cr?.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?"
                , arrayOf(bucket),
                "datetaken DESC"
            )
            return if (cursor?.count ?: 0 > 0) {
                val count = cursor?.count ?: 0
                cursor?.close()
                count
            } else {
                cursor!!.close()
                0
            }
        } catch (e: Exception) {
            exe_track.TrackLog(e)
            if (cursor != null) {
                cursor.close()
            }
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Walks every image with the highest _ID first and keeps one album per distinct bucket name.
     * The first row of each name supplies the cover Uri and dateTaken, and each new name costs one
     * extra count query. Example: rows (9, Camera), (8, Screenshots), (7, Camera) give Camera with
     * cover 9 and Screenshots with cover 8.
     */
    private fun queryGalleryImage() {
        try {
            val projection = arrayOf(
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATE_TAKEN
            )
            val cr = contentResolver
            val cursor = cr?.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null,
                null, MediaStore.Images.Media._ID + " DESC"
            )
            var isDup = false
            var bucketName: String? = null
            var dateTaken: String? = null
            var imageId: Long = 0
            if (cursor != null && cursor.moveToFirst()) {
                val dateTakenColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN)
                val imageIdColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                val bucketNameColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                do {
                    imageId = cursor.getLong(imageIdColumn)
                    bucketName = cursor.getString(bucketNameColumn)
                    dateTaken = cursor.getString(dateTakenColumn)

                    // Rows without a bucket name are skipped.
                    if (bucketName != null) {
                        album = GalleryPhotoAlbum()
                        // For a name already seen, album stays empty, and the isDup check below
                        // keeps it out of the list.
                        if (!albumName.contains(bucketName)) {
                            album.bucketName = bucketName
                            album.dateTaken = dateTaken
                            album.setTotalCount(photoCountByAlbum(bucketName))
                            album.setDataUri(
                                Uri.withAppendedPath(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    imageId.toString()
                                )
                            )
                        }
                        isDup = false
                        if (albumName.size > 0) {
                            for (nameBucket in albumName) {
                                if (nameBucket == bucketName) {
                                    isDup = true
                                }

                            }
                        }
                        if (!isDup) {
                            arrayListAlbums.add(album)
                        }
                        // The name is appended on every row, so albumName holds repeats;
                        // membership checks still work.
                        albumName.add(bucketName)
                    }
                } while (cursor.moveToNext())
            }
            cursor?.close()
        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }

    }

    /**
     * Create Uri for Camera capture file
     *
     * @param context
     */
    @Throws(IOException::class)
    fun createUriForCameraIntent(context: Context): Uri? {
        // Create an image file name
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The file goes in the app-specific Pictures directory, and createTempFile adds its own
        // random digits after the prefix, so names do not collide. getUriForFile throws
        // IllegalArgumentException unless the authority matches a provider declared in the
        // manifest.
        val image =
            File.createTempFile("BM_IMG_" + System.currentTimeMillis(), ".jpg", storageDir)

        mCameraFile = image
        return FileProvider.getUriForFile(
            this, "com.keralamatrimony.provider", mCameraFile
        )
    }

    /**
     * Runs on the IO dispatcher. It builds the "All Pictures" entry from the newest image and the
     * total image count, puts it at index 0, and then appends the per-bucket albums.
     */
    fun getPhotoList(): Boolean {
        try {
            album = GalleryPhotoAlbum()
            try {
                val projection = arrayOf(MediaStore.Images.Media._ID)
                val cr = contentResolver
                val cursor = cr?.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    null,
                    null,
                    MediaStore.Images.Media._ID + " DESC"
                )
                if (cursor != null && cursor.count > 0) {
                    // A new cursor starts before the first row, so this moves to the newest image.
                    cursor.moveToNext()
                    val imageId =
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    if (imageId.toString().isNotEmpty()) {
                        album.bucketName = "All Pictures"
                        album.setDataUri(
                            Uri.withAppendedPath(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                imageId.toString() + ""
                            )
                        )
                        album.setTotalCount(cursor.count)
                    }
                    // With no images, no "All Pictures" entry is added.
                    arrayListAlbums.add(0, album)
                }
                cursor?.close()
            } catch (e: Exception) {
                exe_track.TrackLog(e)
            }
            // This runs even if the all-pictures query failed; its own catch logs any error.
            queryGalleryImage()
            return true
        } catch (e: Exception) {
            return false
        }
    }


    /**
     * A non-OK result for any code leaves this activity open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GALARY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // The album screen's reply data is passed through unchanged.
                    setResult(Activity.RESULT_OK, data)
                    finish()
                } catch (e: Exception) {
                    exe_track.TrackLog(e)
                }
            }
        } else if (requestCode == CAMERA_REQUEST_CODE) {
            // The photo is copied from the stored Uri into internal storage, and the copy's path
            // is returned with KEY_ALREADY_COPIED set to true. If anything throws, the activity
            // stays open with no result.
            if (resultCode == Activity.RESULT_OK) try {
                val intent = Intent()
                intent.putExtra(
                    Constants.KEY_PHOTO_PATH,
                    Constants.copyCameraImageoInternalStorage(
                        this,
                        AppState.getInstance().PhotoUri
                    )
                )
                intent.putExtra(Constants.KEY_ALREADY_COPIED, true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } catch (e: Exception) {

            }
        }else if (requestCode == FILE_UPLOAD_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    var sdpath = ""
                    // A plain path from the "Filepath" extra is used as is; otherwise the content
                    // Uri in data is copied to internal storage first.
                    sdpath = if (data.getStringExtra("Filepath")!= null) {
                        data.getStringExtra("Filepath")!!
                    } else {
                        val conUri = data.data
                        Constants.copyPDFToInternalStorage(this, conUri)
                    }

                    val intent = Intent()
                    intent.putExtra(
                        Constants.KEY_PHOTO_PATH,
                        sdpath
                    )
                    intent.putExtra(Constants.KEY_ALREADY_COPIED, true)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    // finish only schedules closing, so this log line still runs.
                    Log.d("filePath", sdpath)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 124 is the camera path. Any denied permission shows the PHOTO popup and returns
        // without clearing the shared list.
        if (requestCode == 124) {
            // A cancelled request gives empty arrays; the camera is not opened then.
            if (grantResults.isEmpty()) return
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    Constants.showPermissionpathpopup(this, "PHOTO")
                    return
                }
            }
            invokeCamera()
            Constants.permissionsList.clear()
        } else if (requestCode == 129) {
            // Below Android 14, any denial stops here. On 14+, only a denied READ_MEDIA_IMAGES
            // without user-selected access stops here. Example: on Android 14, full access denied
            // and selected photos allowed, the condition is false and the gallery loads with the
            // External Library placeholder.
            for (i in permissions.indices) {
                // On Android 14+ a denied full image access is fine when partial access was granted
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED &&
                    (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE ||
                        permissions[i] == Manifest.permission.READ_MEDIA_IMAGES &&
                        !Constants.checkPermission(
                            this,
                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                        ))
                ) {
                    Constants.showPermissionpathpopup(this, "STORAGE")
                    return
                }
            }
            initGallery()
            if (forPDFList){
                openPDFScreen()
            }
            Constants.permissionsList.clear()
        }
    }
    override fun onAlbumClick(albumName: String) {
        // The chosen album's reply returns under GALARY_REQUEST_CODE and is forwarded by
        // onActivityResult.
        val intent = Intent(this, TrustBadgeSingleAlbumActivity::class.java)
        intent.putExtra(Constants.KEY_ALBUM_NAME, albumName)
        startActivityForResult(intent, GALARY_REQUEST_CODE)
    }

    @Throws(Exception::class)
    fun requestPermissionForReadExtertalStorage() {
        try {
            // Android 13+ asks for READ_MEDIA_IMAGES, older versions for READ_EXTERNAL_STORAGE.
            // The reply arrives under READ_STORAGE_PERMISSION_REQUEST_CODE, which is 2.
            val permissionRequestStorage: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

            ActivityCompat.requestPermissions(
                this,
                permissionRequestStorage, READ_STORAGE_PERMISSION_REQUEST_CODE
            )

        } catch (e: Exception) {
            e.printStackTrace()
            // The error is printed and then rethrown to the caller.
            throw e
        }
    }

    private val READ_STORAGE_PERMISSION_REQUEST_CODE = 2
    /**
     * Show enable storage view when image read permission is missing
     */
    fun showEnableStoreageView() {
        // Only these two views change; initGallery shows the gallery again and hides this panel.
        mBinding.rlGallery.visibility=View.GONE
        mBinding.rlStoragePermission.visibility=View.VISIBLE
    }


    /**
     * These handlers are static and take the activity as a parameter. Because the companion sits
     * inside the class, with(activity) can reach its private members.
     */
    companion object {
        @JvmStatic
        fun onEnableStorageClick(activity: TrustBadgeGallery, view: View) {
            with(activity) {
                forPDFList = false
                Constants.permissionsList.clear()
                Constants.checkPermissions(this, "STORAGE", false)
            }
        }

        @JvmStatic
        fun onTakePictureClick(activity: TrustBadgeGallery, view: View) {
            with(activity) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Constants.checkPermissions(
                            this,
                            "PHOTO",
                            false
                        ) == 1
                    )
                        invokeCamera()
                } else {
                    invokeCamera()
                }
            }
        }

        /** The back button of the gallery's bar: closes the gallery, as ibBack does. */
        @JvmStatic
        fun onBackClick(activity: TrustBadgeGallery, view: View) {
            activity.finish()
        }
    }
}
