/*
 * Lets the user choose one image and returns its content URI string to the caller as the activity
 * result. onCreate picks the image source from the album-name extra: the whole MediaStore image
 * table, one MediaStore bucket, or the system photo picker. The MediaStore queries build
 * CustomGallery items whose sdcardPath is a content URI made from each row's _ID. Those items feed
 * a grid adapter. Both a grid tap and a picker selection go through onPhotoClick, which stores the
 * path under KEY_PHOTO_PATH with RESULT_OK and finishes.
 */
package com.seldenor.trustbadge

import android.view.View
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.PickVisualMedia
import androidx.databinding.DataBindingUtil

import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.databinding.ActivityTrustBadgeSingleAlbumBinding
import com.seldenor.home.BaseActivityNew
import com.seldenor.photo.CustomGallery

import java.util.ArrayList

class TrustBadgeSingleAlbumActivity : BaseActivityNew(), TrustBadgeAlbumAdapter.OnPhotoClickListener {

    /**
     * Shared by onPhotoClick and getAlbumPhotos to record exceptions they catch.
     */
    private val exe_track = ExceptionTrack.getInstance()
    lateinit var mBinding: ActivityTrustBadgeSingleAlbumBinding
    /**
     * Null only until onCreate's branch assigns it.
     */
    var mPhotosList: ArrayList<CustomGallery>? = null
    lateinit var mGridAdapter: TrustBadgeAlbumAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_trust_badge_single_album)
        statusbartransparentBase()

        // The comparisons below ignore case, so "all pictures" also selects the full-gallery
        // branch.
        val albumName = intent.getStringExtra(Constants.KEY_ALBUM_NAME)

        when {
            albumName.equals("All Pictures", ignoreCase = true) -> {
                mPhotosList = getGalleryPhotos()
            }

            albumName.equals("External Library", ignoreCase = true) -> {
                // The grid stays empty here, and the result comes only from the picker callback.
                mPhotosList = ArrayList()

                // Opens the system photo picker; the chosen image is returned as this activity's result
                val pickMedia =
                    registerForActivityResult(PickVisualMedia()) { uri ->
                        if (uri != null) {
                            Log.d("PhotoPicker", "Selected URI: $uri")
                            val selectedImageFileName: String = uri.toString()
                            onPhotoClick(selectedImageFileName.trim())
                        } else {
                            Log.d("PhotoPicker", "No media selected")
                            // Finishing without setResult makes the caller receive
                            // RESULT_CANCELED.
                            finish()
                        }
                    }

                pickMedia.launch(
                    PickVisualMediaRequest(PickVisualMedia.ImageOnly)
                )
            }

            else -> {
                // Any other name is treated as a MediaStore bucket display name and must match
                // exactly.
                mPhotosList = getAlbumPhotos(albumName!!)
            }
        }

        mBinding.tvAlbumName.text = albumName
        // Every branch assigns a non-null list, including an empty one when the album query
        // threw, so the !! does not throw.
        mGridAdapter = TrustBadgeAlbumAdapter(this, mPhotosList!!)
        mGridAdapter.setOnPhotoClickListener(this)
        mBinding.gvGallery.adapter = mGridAdapter

        mBinding.ibBack.setOnClickListener { onBackClicked(this, it) }
    }

    /**
     * Both grid taps and the picker callback call this. Finishing right after setResult means only
     * the first chosen path is returned.
     */
    override fun onPhotoClick(imagePath: String) {
        try {
            val intent = Intent()
            intent.putExtra(Constants.KEY_PHOTO_PATH, imagePath)
            setResult(RESULT_OK, intent)
            finish()
        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }
    }

    /**
     * Returns an empty list if the query throws or nothing matches; matches are ordered
     * newest taken first.
     */
    private fun getAlbumPhotos(albumName: String): java.util.ArrayList<CustomGallery>? {
        var photos: java.util.ArrayList<CustomGallery>? = null

        var cursor: Cursor? = null
        try {
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            var orderBy = MediaStore.Images.Media.DATE_TAKEN
            photos = ArrayList()
            val where = MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME + "=?"
            // The album name is bound to the ? placeholder rather than concatenated, so quotes in
            // a name cannot alter the selection. A null projection returns every column.
            cursor = contentResolver.query(uri, null, where, arrayOf(albumName), "$orderBy DESC")

            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        val _id =
                            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                        val gp = CustomGallery()
                        if (_id.toString().length > 0) {
                            gp.sdcardPath = Uri.withAppendedPath(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                "" + _id
                            )
                        }
                        photos.add(gp)
                    }
                }
                // On success the cursor is closed here. The catch below closes it on failure,
                // because this method has no finally.
                cursor.close()
            }
        } catch (e: Exception) {
            exe_track.TrackLog(e)
            if (cursor != null) {
                cursor.close()
            }
            return ArrayList()
        }
        return photos
    }

    private fun getGalleryPhotos(): java.util.ArrayList<CustomGallery> {
        val galleryList = ArrayList<CustomGallery>()

        var imagecursor: Cursor? = null
        try {
            val columns = arrayOf(MediaStore.Images.Media._ID)
            // Descending _ID puts rows with higher IDs first. This differs from the DATE_TAKEN
            // order used for single albums.
            var orderBy = MediaStore.Images.Media._ID
            imagecursor = contentResolver?.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, "$orderBy DESC"
            );
            // A cursor with zero rows skips the loop and returns an empty list.
            if (imagecursor != null && imagecursor!!.getCount() > 0) {
                while (imagecursor.moveToNext()) {
                    val gp = CustomGallery()
                    val _id =
                        imagecursor.getLong(imagecursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    if (_id.toString().length > 0) {
                        gp.sdcardPath = Uri.withAppendedPath(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "" + _id
                        )
                    }


                    galleryList.add(gp)
                }
            }
        } catch (e: Exception) {
            // Unlike getAlbumPhotos, a failure here is only printed. Items added before the
            // exception stay in the returned list.
            e.printStackTrace()
        } finally {
            // The finally block closes the cursor on both the success and failure paths.
            imagecursor?.close()
        }

        return galleryList
    }

    companion object {
        /**
         * JvmStatic makes this callable from Java as a static method on the activity class.
         */
        @JvmStatic
        fun onBackClicked(activity: TrustBadgeSingleAlbumActivity, view: View) = activity.finish()
    }
}
