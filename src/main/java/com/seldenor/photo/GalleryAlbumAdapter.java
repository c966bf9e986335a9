/*
 * Binds photo albums to a grid, each with a cover image, name and photo count, and opens
 * ChooseProfilePicture for the album tapped. An album named "External Library" with bucket id -1
 * shows a fixed icon with its name and count hidden. The registration flag and module string from
 * the constructor, and the page source from the host's own intent, are passed on to the next
 * screen.
 */
package com.seldenor.photo;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.common.Constants;

import java.util.ArrayList;

/**
 * Album grid of GalleryFolder; a tapped album opens its photos in ChooseProfilePicture.
 */
class GalleryAlbumAdapter extends BaseAdapter {

    private final Activity mContext;
    private final ArrayList<GalleryPhotoAlbum> arrayListAlbums;
    private final boolean fromRegistration;
    private final String primeIntermediateModule;

    static class ViewHolder {
        SquareImageView album_image;
        TextView albumCount, albumName;
    }

    public GalleryAlbumAdapter(Activity mContext, ArrayList<GalleryPhotoAlbum> arrayListAlbums, boolean fromRegistration, String primeIntermediateModule) {
        this.mContext = mContext;
        this.arrayListAlbums = arrayListAlbums;
        this.fromRegistration = fromRegistration;
        this.primeIntermediateModule = primeIntermediateModule;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final GalleryPhotoAlbum album = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_gallery_album, parent, false);
            holder = new ViewHolder();
            holder.albumName = convertView.findViewById(R.id.list_gallery_album_tv_albumname);
            holder.albumCount = convertView.findViewById(R.id.list_gallery_album_tv_count);
            holder.album_image = convertView.findViewById(R.id.album_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.albumName.setText(album.getBucketName());
        // Both the name, ignoring case, and bucket id -1 must match; an ordinary album with that
        // name still shows as normal.
        if ("External Library".equalsIgnoreCase(album.getBucketName()) && album.getBucketId() == -1L) {
            holder.albumCount.setVisibility(View.INVISIBLE);
            holder.albumName.setVisibility(View.INVISIBLE);
            holder.album_image.setImageDrawable(mContext.getDrawable(R.drawable.icn_ext_gallery));
        } else {
            // Rows are recycled, so visibility is set again here; a row last used for the external
            // entry would otherwise keep its name and count hidden.
            holder.albumCount.setVisibility(View.VISIBLE);
            holder.albumName.setVisibility(View.VISIBLE);
            holder.albumCount.setText(String.valueOf(album.getTotalCount()));
            // The cover's URI string is trimmed and its spaces become %20 before the image loader
            // gets it.
            String imgPath = String.valueOf(album.getDataUri()).trim().replaceAll(" ", "%20");
            Constants.loadGlideImage(mContext.getApplicationContext(), imgPath, holder.album_image, -1, R.color.grey, 1);
        }
        // A new listener is set on each bind, so a recycled row opens the album it shows now and
        // not the one it showed before.
        convertView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ChooseProfilePicture.class);
            intent.putExtra("FromGallery", true);
            // The next screen gets the album by name only, and it receives the name for the
            // external entry as well.
            intent.putExtra("AlbumName", album.getBucketName());
            intent.putExtra("FromAddPhotoRegis", fromRegistration);
            // The page source is read from the host activity's own intent when tapped and passed
            // on unchanged, null if the host was started without it.
            intent.putExtra("AddPhotoPageSource", mContext.getIntent().getStringExtra("AddPhotoPageSource"));
            intent.putExtra("primeintermediate", primeIntermediateModule);
            mContext.startActivity(intent);
        });
        return convertView;
    }
}
