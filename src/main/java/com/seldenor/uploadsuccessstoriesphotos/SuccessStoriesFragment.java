/*
 * Builds the list of image albums from MediaStore and shows it in a grid, where a tap opens
 * ChooseSuccessStoriesPicture for the chosen bucket. onViewCreated sizes the columns, then
 * getPhotoList fills arrayListAlbums in order. It adds an All Pictures entry from the newest
 * image, then one entry per bucket from queryGalleryImage, and on API 34 and later an External
 * Library placeholder when only user-selected access is granted. setData attaches
 * SuccessStoriesFragAdapater over that same list, and onViewCreated then moves Camera and WhatsApp
 * Images toward the front. mActivity, cached in onAttach, is the context for every query.
 */
package com.seldenor.uploadsuccessstoriesphotos;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.photo.GalleryPhotoAlbum;

import java.util.ArrayList;

public class SuccessStoriesFragment extends Fragment implements SuccessStoriesFragAdapater.SuccessStoriesCallback{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Reused as scratch space: it first holds the All Pictures entry, then a fresh object for each
     * cursor row in queryGalleryImage.
     */
    GalleryPhotoAlbum album;
    private View mView;
    /**
     * Read from the param1 argument; when it equals FromRegistration (ignoring case), the Camera
     * bucket is left out of the list.
     */
    private String mParam1;
    private Activity mActivity;
    private GridView lvPhotoAlbum;
    /**
     * Every row's bucket name is appended here, repeats included, and the list is used to tell
     * whether a bucket already has an album.
     */
    private ArrayList<String> albumName;
    private ArrayList<GalleryPhotoAlbum> arrayListAlbums;
    private SuccessStoriesFragAdapater galleryAlbumAdapter;
    /**
     * Read as a serializable from the frompage argument and forwarded to the picture chooser.
     */
    private String frompage;

    public SuccessStoriesFragment() {
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        Bundle data = getArguments();
        if (data != null) {
            frompage = (String) data.getSerializable("frompage");
        }
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView =  inflater.inflate(R.layout.gallery, container, false);
        return mView;
    }

    /**
     * Every album sends its bucket name, the External Library placeholder included. The activity's
     * startActivityForResult is called with code 12, so the result reaches the host activity's
     * onActivityResult rather than this fragment.
     */
    @Override
    public void onItemClick(String bucketName) {
        Intent intent = new Intent(getActivity(), ChooseSuccessStoriesPicture.class);
        intent.putExtra("AlbumName", bucketName);
        intent.putExtra("frompage", frompage);
        getActivity().startActivityForResult(intent,12);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            lvPhotoAlbum = mView.findViewById(R.id.fragment_create_gallery_listview);

            // Columns come from the screen width divided by 100 dp, halved and truncated. At 1080
            // px and density 3, 1080 / 300 = 3.6, halved to 1.8, cast to 1, then raised to 2. At
            // density 2 the result is 5.4 / 2 = 2.7, which becomes 2.
            float dpWidth      = 100 * getResources().getDisplayMetrics().density;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int viewWidth = displayMetrics.widthPixels;
            int columns = (int) ((viewWidth / dpWidth)/2);

            if(columns == 0 || columns == 1){
                columns = 2;
            }
            lvPhotoAlbum.setNumColumns(columns);

            arrayListAlbums = new ArrayList<>();
            albumName = new ArrayList<>();
            getPhotoList();

            // add(index, item) shifts the entry at i to i + 1 when i is at or past the target
            // index, and the following remove drops that old copy. Camera goes to the front, ahead
            // of All Pictures, and WhatsApp Images goes to index 2. The adapter holds this same
            // list, so it serves the new order.
            for (int i=0;i<arrayListAlbums.size();i++){
                if(arrayListAlbums.get(i).getBucketName().equalsIgnoreCase("Camera")){
                    arrayListAlbums.add(0,arrayListAlbums.get(i));
                    arrayListAlbums.remove(i+1);
                }
                if(arrayListAlbums.get(i).getBucketName().equalsIgnoreCase("WhatsApp Images")){
                    arrayListAlbums.add(2,arrayListAlbums.get(i));
                    arrayListAlbums.remove(i+1);
                }
            }
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }
    }

    /**
     * Only the first row is read, and with ids sorted descending that is the newest image; it
     * becomes the All Pictures cover, and the cursor's row count becomes its total. The entry goes
     * in at index 0 whenever the cursor has rows. queryGalleryImage and setData run even if this
     * query throws.
     */
    private void getPhotoList() {
        try {
            album = new GalleryPhotoAlbum();
            try {

                String[] projection = { MediaStore.Images.Media._ID };
                String sortOrder = MediaStore.Images.Media._ID + " DESC";
                ContentResolver contentResolver = mActivity.getContentResolver();
                Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                Cursor mCursor = contentResolver.query(externalContentUri, projection, null, null, sortOrder);

                if (mCursor != null) {
                    try {
                        if (mCursor.getCount() > 0) {
                            mCursor.moveToNext();
                            String id = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));

                            if (id != null && id.length() > 0) {
                                album.setBucketName("All Pictures");
                                album.setData(id);
                                album.setDataUri(Uri.withAppendedPath(externalContentUri, id));
                                album.setTotalCount(mCursor.getCount());
                            }
                            arrayListAlbums.add(0, album);
                        }
                    } finally {
                        mCursor.close();
                    }
                }

            } catch (Exception ex) {
                exe_track.TrackLog(ex);
            }
             queryGalleryImage();
             setData();
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }
    }
    /**
     * Counts images whose bucket display name equals dir_name with a separate query; an empty
     * result, a null cursor or an exception all give 0.
     */
    private int photoCountByAlbum(String dir_name) {
        Cursor cur = null;
        try {
            ContentResolver contentResolver = mActivity.getContentResolver();
            cur = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?", new String[]{ dir_name }, MediaStore.Images.Media.DATE_TAKEN + " DESC");
            // A non-empty cursor is closed before its count is returned.
            if ((cur != null ? cur.getCount() : 0) > 0) {
                int count = cur.getCount();
                cur.close();
                return count;
            } else {
                cur.close();
            }
        } catch (Exception e) {
            if (cur != null)
                cur.close();
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Walks every image newest first, so the first row seen for a bucket supplies its cover URI
     * and date taken. For example, rows Camera id 90, Screenshots id 88 and Camera id 85 yield
     * Camera with cover 90 and Screenshots with cover 88. The third row is skipped because Camera
     * is already in albumName. Each new bucket costs one extra count query through
     * photoCountByAlbum.
     */
    private void queryGalleryImage() {

        try {
            String timStamp = "", bucketName = "", id = "";
            String[] projection = { MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_TAKEN };
            String sortOrder = MediaStore.Images.Media._ID + " DESC";
            ContentResolver contentResolver = mActivity.getContentResolver();
            Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Cursor mCursor = contentResolver.query(externalContentUri, projection, null, null, sortOrder);

            if (mCursor != null) {

                if (mCursor.moveToFirst()) {
                    int columnIndex = mCursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);
                    int columnID = mCursor.getColumnIndex(MediaStore.Images.Media._ID);
                    int columnBucketName = mCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                    Boolean excludeCameraFolderFromRegistration = false;
                    if(mParam1 != null && mParam1.equalsIgnoreCase("FromRegistration"))
                        excludeCameraFolderFromRegistration = true;
                    do {
                         id = mCursor.getLong(columnID)+"";
                         bucketName = mCursor.getString(columnBucketName);
                         timStamp = mCursor.getString(columnIndex);

                        // Rows with no bucket name are skipped entirely.
                        if (bucketName != null) {

                            album  = new GalleryPhotoAlbum();

                            if (!albumName.contains(bucketName)) {
                                album.setBucketName(bucketName);
                                album.setDateTaken(timStamp);
                                album.setTotalCount(photoCountByAlbum(bucketName));
                                album.setDataUri(Uri.withAppendedPath(externalContentUri, id));
                            }
                            boolean AlbumAdded = false;
                            if (albumName.size() > 0) {
                                for (int i = 0; i < albumName.size(); i++) {
                                    if (albumName.get(i).equals(bucketName)) {
                                        AlbumAdded = true;
                                    }
                                }
                            }

                            // In registration mode a Camera row is not added, but its name is
                            // still recorded, so later Camera rows count as already added.
                            if(excludeCameraFolderFromRegistration && bucketName.equalsIgnoreCase("Camera")) {

                            }else if (!AlbumAdded) arrayListAlbums.add(album);
                            albumName.add(bucketName);
                        }
                     } while (mCursor.moveToNext());
                }
            }

            mCursor.close();

        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }
    }
    /**
     * On API 34 and later, when full READ_MEDIA_IMAGES access is missing but
     * READ_MEDIA_VISUAL_USER_SELECTED is granted, an External Library placeholder is appended with
     * bucket id -1 and count -1. SuccessStoriesFragAdapater checks the name and that id to draw it
     * as an icon.
     */
    private void setData() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (!Constants.checkPermission(mActivity, Manifest.permission.READ_MEDIA_IMAGES)) {
                if (Constants.checkPermission(mActivity, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) {
                    GalleryPhotoAlbum externalGallery = new GalleryPhotoAlbum();
                    externalGallery.setBucketId(-1L);
                    externalGallery.setBucketName("External Library");
                    externalGallery.setTotalCount(-1);
                    arrayListAlbums.add(externalGallery);
                }
            }
        }
        // With no albums no adapter is attached; otherwise the adapter is created once, and later
        // calls only refresh it.
        if(arrayListAlbums.size() > 0) {
            if (null == galleryAlbumAdapter) {
                galleryAlbumAdapter = new SuccessStoriesFragAdapater(mActivity, arrayListAlbums);
                galleryAlbumAdapter.setSuccessStoriesCallback(this);
            } else galleryAlbumAdapter.notifyDataSetChanged();
            lvPhotoAlbum.setAdapter(galleryAlbumAdapter);
        }
    }
}
