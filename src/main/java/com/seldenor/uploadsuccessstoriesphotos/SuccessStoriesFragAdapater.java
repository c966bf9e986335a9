/*
 * Fills the album grid with one cell per GalleryPhotoAlbum, showing the album name, its photo
 * count and a cover image loaded through Constants.loadGlideImage. An album named External Library
 * with bucket id -1 is drawn as a fixed icon with its text hidden; SuccessStoriesFragment adds
 * that entry when only user-selected media access is granted. A tap on any cell passes the album's
 * bucket name to the callback registered through setSuccessStoriesCallback.
 */
package com.seldenor.uploadsuccessstoriesphotos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.photo.GalleryPhotoAlbum;
import com.seldenor.photo.SquareImageView;

import java.util.ArrayList;

class SuccessStoriesFragAdapater extends BaseAdapter {

    /**
     * Stays null until setSuccessStoriesCallback is called, and taps before then do nothing.
     */
    private SuccessStoriesCallback callback;
    public interface SuccessStoriesCallback {
        void onItemClick(String bucketName);
    }
    public class ViewHolder
    {
        SquareImageView album_image;
        TextView albumCount, albumName;
    }
    /**
     * Holds the same list object the fragment builds, so the fragment's later changes to it reach
     * this adapter.
     */
    private final ArrayList<GalleryPhotoAlbum> arrayListAlbums;
    private final Context mContext;
    public SuccessStoriesFragAdapater(Context mContext , ArrayList<GalleryPhotoAlbum> arrayListAlbums) {

        this.mContext = mContext;
        this.arrayListAlbums = arrayListAlbums;
    }

    @Override
    public int getCount() {
        return arrayListAlbums.size();
    }

    @Override
    public GalleryPhotoAlbum getItem(int position) {
        return arrayListAlbums.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        final GalleryPhotoAlbum galleryPhotoAlbum = getItem(position);
        if(convertView == null){
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.list_item_gallery_album, parent, false);
            holder.albumName = convertView.findViewById(R.id.list_gallery_album_tv_albumname);
            holder.albumCount = convertView.findViewById(R.id.list_gallery_album_tv_count);
            holder.album_image = convertView.findViewById(R.id.album_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.albumName.setText(galleryPhotoAlbum.getBucketName());
        // Both the name (ignoring case) and the -1 id must match, so a real folder called External
        // Library is drawn normally. Visibility is set in both branches because a recycled cell
        // may come from the other kind.
        if (galleryPhotoAlbum.getBucketName().equalsIgnoreCase("External Library") && galleryPhotoAlbum.getBucketId() == -1L) {
            holder.albumCount.setVisibility(View.INVISIBLE);
            holder.albumName.setVisibility(View.INVISIBLE);
            holder.album_image.setImageDrawable(mContext.getDrawable(R.drawable.icn_ext_gallery));
        }else {
            holder.albumCount.setVisibility(View.VISIBLE);
            holder.albumName.setVisibility(View.VISIBLE);
            holder.albumCount.setText(String.valueOf(galleryPhotoAlbum.getTotalCount()));
            // Spaces in the cover URI are escaped as %20 before loading.
            String URL = galleryPhotoAlbum.getDataUri().toString().trim();
            if (URL.contains(" ")) URL = URL.replaceAll(" ", "%20");
            String imgPath = URL;
            Constants.loadGlideImage(BmAppstate.getInstance().getContext(), imgPath, holder.album_image, -1, R.color.grey, 1);
        }
        // The listener is replaced on each bind so that a recycled cell reports its current album.
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (callback != null) callback.onItemClick(galleryPhotoAlbum.getBucketName());
            }
        });
        return convertView;
    }
    public void setSuccessStoriesCallback(SuccessStoriesCallback callback) {
        this.callback = callback;
    }
}
