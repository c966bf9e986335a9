/*
 * Loads image content URIs from the device's shared image store, highest ID first, into a full
 * list and a list capped at 30, then notifies the registered callback. The load runs on the
 * calling thread and calls onGalleryLoaded before returning, so setTrustImagePickerCallback must
 * be called first.
 */
package com.seldenor.trustbadge;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.seldenor.photo.CustomGallery;

import java.util.ArrayList;

public class TrustImagePickerViewModel {
    private final Context mContext;
    private TrustImagePickerCallback mCallback;


    /**
     * Public lists read directly by the activity; horizontalImagesList is swapped for a new object
     * on each load, so adapters built on an earlier list keep the old contents.
     */
    public ArrayList<CustomGallery> horizontalImagesList = new ArrayList<>();
    public ArrayList<CustomGallery> gridImagesList = new ArrayList<>();

    public TrustImagePickerViewModel(Context mContext) {
        this.mContext = mContext;
    }

    public void getGalleryPhotos() {
        ArrayList<CustomGallery> galleryImageUrls = new ArrayList<>();
        try {
            String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.DATE_MODIFIED};
            // Sorted by _ID descending, so images are listed from the highest ID down.
            final Cursor cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media._ID + " DESC");
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        CustomGallery customGallery = new CustomGallery();
                        int column_index_data = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                        // Each item is the collection URI with the row ID appended; for example,
                        // ID 42 gives EXTERNAL_CONTENT_URI/42.
                        customGallery.sdcardPath = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + cursor.getLong(column_index_data));
                        galleryImageUrls.add(customGallery);
                    }
                }
                cursor.close();
            }

            // horizontalImagesList is replaced, and gridImagesList is cleared before it is refilled,
            // so a second load does not add duplicate grid entries.
            horizontalImagesList = galleryImageUrls;
            gridImagesList.clear();
            // Caps the grid at 30 items: with 45 images it gets the first 30, and with 12 it gets
            // all 12.
            if (galleryImageUrls.size() > 30) {
                gridImagesList.addAll(galleryImageUrls.subList(0, 30));
            } else {
                gridImagesList.addAll(galleryImageUrls);
            }
            mCallback.onGalleryLoaded();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setTrustImagePickerCallback(TrustImagePickerCallback mCallback) {
        this.mCallback = mCallback;
    }

    public interface TrustImagePickerCallback {
        void onGalleryLoaded();
    }
}
