/*
 * Shows the device's image albums from MediaStore as a grid of folders. onActivityCreated sizes
 * the grid, may add an "External Library" placeholder, shows a loading dialog that cannot be
 * cancelled, and launches a coroutine. That coroutine runs getPhotoList on the IO dispatcher,
 * which adds an "All Pictures" entry and then one album per bucket through queryGalleryImage. Back
 * on the main thread, setData binds the list and Camera and WhatsApp Images are moved forward.
 * arrayListAlbums and albumName are shared state and must exist before the coroutine starts.
 */
package com.seldenor.photo

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
/**
 * newInstance writes these Bundle keys and onCreate reads them back; the ARG_PARAM1 value is
 * compared with "FromRegistration" in queryGalleryImage and setData.
 */
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [GalleryFolder.newInstance] factory method to
 * create an instance of this fragment.
 */
class GalleryFolder : Fragment() {
    // TODO: Rename and change types of parameters
    private var mParam1: String? = null
    private var mParam2: String? = null
    /**
     * Set in onAttach; its content resolver is used from the IO thread during loading.
     */
    private var mActivity: Activity? = null
    private var mView: View? = null
    private var lvPhotoAlbum: GridView? = null
    /**
     * Created in onActivityCreated before loading starts, filled by getPhotoList and
     * queryGalleryImage, and handed to the adapter in setData.
     */
    private var arrayListAlbums: ArrayList<GalleryPhotoAlbum>? = null
    private var galleryAlbumAdapter: GalleryAlbumAdapter? = null
    /**
     * Holds whichever album is being built at the moment; queryGalleryImage replaces it on every
     * row.
     */
    var album: GalleryPhotoAlbum? = null

    private lateinit var mProgressDialog: AlertDialog
    /**
     * Bucket names met so far in queryGalleryImage, used only to test membership.
     */
    private var albumName: ArrayList<String>? = null
    private var primeIntermediateModule: String? = null

    private lateinit var loadingDialog: Util.LoadingDialog

    private val exe_track = ExceptionTrack.getInstance()

    /**
     * Kept so onDestroyView can cancel the loading coroutine.
     */
    private var loadJob: Job? = null


    /**
     * Runs on Dispatchers.IO. It returns true unless something outside the inner try throws;
     * errors in the first query are printed and loading still goes on.
     */
    fun getPhotoList(): Boolean {
        try {
            album = GalleryPhotoAlbum()
            var imageCursor: Cursor? = null
            try {
                val projection = arrayOf(MediaStore.Images.ImageColumns._ID)
                imageCursor = mActivity!!.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, "_id DESC")
                if (imageCursor != null && imageCursor.count > 0) {
                    // From position -1 this moves to the first row, which is the highest _id
                    // because of the "_id DESC" order.
                    imageCursor.moveToNext()
                    val idColumn = imageCursor.getString(imageCursor.getColumnIndex(
                        MediaStore.Images.ImageColumns._ID))
                    if (idColumn != null && idColumn.isNotEmpty()) {
                        album!!.setBucketName("All Pictures")
                        album!!.setData(idColumn)
                        val baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        val imgUri = Uri.withAppendedPath(baseUri, idColumn)
                        album!!.setDataUri(imgUri)
                        // The count of the id-only query equals the total number of images, so
                        // this entry covers every bucket.
                        album!!.setTotalCount(imageCursor.count)
                    }
                    // Index 0 keeps "All Pictures" first, which pushes an "External Library"
                    // placeholder at index 0 to index 1.
                    arrayListAlbums!!.add(0, album!!)
                    imageCursor.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                imageCursor?.close()
            }
            // Called even when the first query failed, so per-bucket albums still load.
            queryGalleryImage()
            return true
        } catch (e: Exception) {
            exe_track.TrackLog(e)
            e.printStackTrace()
        }
        return false
    }

    /**
     * Counts the images whose bucket_display_name equals Name and returns 0 when there are no rows
     * or the query throws; for example, a bucket of 12 images gives 12.
     */
    private fun photoCountByAlbum(Name: String?): Int {
        var cursor: Cursor? = null
        try {
            cursor =
                mActivity!!.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null,
                    "bucket_display_name=?",
                    arrayOf(Name),
                    MediaStore.Images.Media.DATE_TAKEN + " DESC")
            if ((if (cursor != null) cursor.count else 0) > 0) {
                val count = if (cursor != null) cursor.count else 0
                cursor?.close()
                return count
            } else {
                cursor!!.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            cursor?.close()
        }
        return 0

    }

    /**
     * Scans every image, newest _id first. Only the first row of each bucket, its highest _id,
     * fills the album's cover uri and date; the total comes from a separate query through
     * photoCountByAlbum.
     */
    private fun queryGalleryImage() {
        try {
            val projection = arrayOf("bucket_id",
                "_id",
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN)

            val images: Cursor? =
                mActivity!!.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, "_id DESC")

            if (images != null && images.moveToFirst()) {
                val dateColumn: Int = images.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN)
                val imageId: Int = images.getColumnIndex("_id")
                val bucketColumn: Int = images.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                var dateTaken: String?
                var bucketName: String?
                var id: Long
                var join = false
                // Only a case-insensitive "FromRegistration" argument turns on the Camera
                // exclusion below.
                if (mParam1 != null && mParam1!!.equals("FromRegistration", true)){
                        join=true
                }

             do {
                    id = images.getLong(imageId)
                    bucketName = images.getString(bucketColumn)
                    dateTaken = images.getString(dateColumn)
                 if (bucketName != null){
                    album = GalleryPhotoAlbum()

                    // Only the first row of a bucket fills the album; a later row's fresh, empty
                    // album is dropped by the membership check below.
                    if (albumName!!.contains(bucketName).not()) {
                        album!!.setBucketName(bucketName)
                        album!!.setDateTaken(dateTaken)
                        album!!.setTotalCount(photoCountByAlbum(bucketName))
                        val baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        val imgUri = Uri.withAppendedPath(baseUri, id.toString())
                        album!!.setDataUri(imgUri)


                    }
                    var contains = false
                    if (albumName!!.size > 0) {
                        for (count in 0 until albumName!!.size){
                            if (albumName!![count] == bucketName) contains = true
                        }
                    }
                    // Coming from registration, the Camera album is left out
                    val showAlbum = !(join && bucketName.equals("Camera", ignoreCase = true))
                     // An album is added only the first time its bucket appears and only if it is
                     // not excluded.
                     if (contains.not() && showAlbum) {
                         arrayListAlbums!!.add(album!!)
                     }
                    // Added after the check and even when the album was excluded, so an excluded
                    // Camera bucket is never added on a later row; names repeat once per image.
                    albumName!!.add(bucketName)
                 }
            } while(images.moveToNext())
            }
            // If the query returned null, this throws and the catch below logs it.
            images!!.close()

        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }
    }

    /**
     * Does nothing when no album was found. The first call creates the adapter with the
     * registration flag, and later calls only notify it.
     */
    private fun setData() {
        if (arrayListAlbums!!.size > 0) {
            if (galleryAlbumAdapter == null) {
                galleryAlbumAdapter = GalleryAlbumAdapter(
                    mActivity,
                    arrayListAlbums!!,
                    mParam1 != null && mParam1!!.equals("FromRegistration", true),
                    primeIntermediateModule
                )
            } else {
                galleryAlbumAdapter!!.notifyDataSetChanged()
            }
            lvPhotoAlbum!!.adapter = galleryAlbumAdapter
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue)
            AnalyticsManager.setCustomDimension(4, getString(R.string.app_name))
        } catch (caught: Exception) {
            try {
                exe_track.TrackLog(caught)
            } catch (e: Exception) {
                e.printStackTrace()
                // Returns only if logging the analytics error itself fails.
                return
            }
        }
        try {
            lvPhotoAlbum = mView!!.findViewById<View>(R.id.fragment_create_gallery_listview) as GridView
            // Example: 1080 px wide at density 2.625 gives 411 dp, 411 / 100 truncates to 4,
            // halved to 2. 1440 px at density 2.0 gives 720 dp, 7, then 3.
            val itemWidth = 100f // dips
            val metrics = DisplayMetrics()
            mActivity!!.windowManager.defaultDisplay.getMetrics(metrics)
            val density = resources.displayMetrics.density
            var noOfColumns = ((metrics.widthPixels / density) / itemWidth).toInt()
            noOfColumns = noOfColumns / 2
            // A result of 0 or 1 becomes 2, so the grid always has at least two columns.
            noOfColumns = if (noOfColumns == 0 || noOfColumns == 1) 2 else noOfColumns
            lvPhotoAlbum!!.numColumns = noOfColumns
            arrayListAlbums = ArrayList()
            // Effectively READ_MEDIA_VISUAL_USER_SELECTED whenever the SDK is TIRAMISU or later,
            // and READ_MEDIA_IMAGES otherwise.
            val pModifier =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                else
                    Manifest.permission.READ_MEDIA_IMAGES
            // Only on API 34 and later, when full image access is denied but partial selection is
            // granted, a placeholder is added with bucketId -1 and totalCount -1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !Constants.checkPermission(context, Manifest.permission.READ_MEDIA_IMAGES) &&
                Constants.checkPermission(context, pModifier)
            ) {
                val externalAlbum = GalleryPhotoAlbum()
                externalAlbum.bucketId = -1L
                externalAlbum.bucketName = "External Library"
                externalAlbum.totalCount = -1
                arrayListAlbums!!.add(externalAlbum)
            }
            // Reset before each load so queryGalleryImage starts with no buckets seen.
            albumName = ArrayList()

            context?.let { ctx ->
                val mBuilder = AlertDialog.Builder(ctx)
                val mInflaterView = LayoutInflater.from(ctx).inflate(R.layout.dialog_loading, null)
                val progressBar: ProgressBar =  mInflaterView.findViewById<View>(R.id.progress_bar) as ProgressBar
                val textView = mInflaterView.findViewById<View>(R.id.message_text_view) as TextView
                mBuilder.setView(mInflaterView)

                val dialog = mBuilder.create()
                // Wraps the dialog and its message view so the message text can be set through
                // loadingDialog.
                loadingDialog = Util.LoadingDialog(dialog, textView)
                mProgressDialog = dialog
                mProgressDialog.setTitle(ctx.getString(R.string.pleaseWait))
                // The dialog cannot be cancelled by the user, so only the coroutine below,
                // onDestroyView or onDestroy dismisses it.
                mProgressDialog.setCancelable(false)
                mProgressDialog.setCanceledOnTouchOutside(false)
                loadingDialog.messageView.text = ctx.getString(R.string.loading)
            }
            mProgressDialog.show()

            // getPhotoList runs on IO while await suspends the main-thread coroutine. setData and
            // the reordering then run on the main thread, and only if loadJob was not cancelled
            // first.
            loadJob = CoroutineScope(Dispatchers.Main).launch {

                val job = async(Dispatchers.IO) {
                    getPhotoList()
                }
                val power = job.await()



                setData()
                // Both branches dismiss the dialog if it is showing, so it closes whatever
                // getPhotoList returned.
                if (power && mProgressDialog.isShowing) { mProgressDialog.dismiss() }
                else {
                    if (mProgressDialog.isShowing) mProgressDialog.dismiss()
                }
                // The indices are taken once, and each add/remove pair keeps the size the same.
                for (i in arrayListAlbums!!.indices){
                    if (arrayListAlbums!![i].bucketName.equals("Camera", ignoreCase = true)) {
                        // After the insert at 0 the original shifts to i+1, which is the one
                        // removed.
                        arrayListAlbums!!.add(0, arrayListAlbums!![i])
                        arrayListAlbums!!.removeAt(i+1)
                    }
                    if (arrayListAlbums!!.size >= 2 && arrayListAlbums!![i].bucketName.equals("WhatsApp Images", ignoreCase = true)) {
                        arrayListAlbums!!.add(2, arrayListAlbums!![i])
                        // An insert at 2 shifts only items at index 2 or higher. The original
                        // stays at i when i < 2; for example, at index 5 it moves to 6 and that
                        // one is removed.
                        arrayListAlbums!!.removeAt(if (i < 2) i else i + 1)
                    }

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The Activity is cached here so the later queries and display metrics do not depend on
        // the fragment's context.
        mActivity = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)
            // newInstance does not write this key, so it stays null unless the caller adds it to
            // the arguments.
            primeIntermediateModule = requireArguments().getString("primeintermediate")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.gallery, container, false)
        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling before the view goes stops the coroutine at await, so setData does not touch
        // a destroyed GridView; getPhotoList itself keeps running.
        loadJob?.cancel()
        // The isInitialized guard covers the case where onActivityCreated never built the dialog.
        if (::mProgressDialog.isInitialized) mProgressDialog.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        mProgressDialog.dismiss()
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment GalleryFolder.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String?, param2: String?): GalleryFolder {
            val fragment = GalleryFolder()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            // Arguments set here are restored when the fragment is recreated and read again in
            // onCreate.
            fragment.arguments = args
            return fragment
        }
    }
}
