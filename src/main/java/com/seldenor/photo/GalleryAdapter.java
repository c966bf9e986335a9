/*
 * Binds gallery images to a grid of thumbnails with checkboxes and tracks which ones are ticked.
 * In upload mode changeSelection toggles one photo within a 10-photo cap and tells a
 * ChooseProfilePicture host the new count. In profile-picture mode pickProfile leaves exactly one
 * photo ticked, and getProfilePictureSelection lists it first. The list passed in is kept as is,
 * so ticks and clear() also change the caller's list.
 */
package com.seldenor.photo;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import com.seldenor.R;
import com.seldenor.common.Constants;

import java.util.ArrayList;

/**
 * Grid adapter of ChooseProfilePicture: ticks photos for upload (the member's photos plus the ticked
 * ones stay at most 10), or in profile-picture mode picks one photo.
 */
class GalleryAdapter extends BaseAdapter {

    private final Activity mContext;
    private final ArrayList<CustomGallery> data;
    private final boolean chooseprofpic;
    /**
     * Starts as the member's existing photo count and goes up or down with each tick, so it is the
     * total that would exist after upload.
     */
    private int photoCount;
    /**
     * Counts only the photos ticked in this grid, for the host's label.
     */
    private int selectcount = 0;

    static class ViewHolder {
        ImageView imgQueue;
        CheckBox imgQueueMultiSelected;
    }

    public GalleryAdapter(Activity localContext, int photoCount, ArrayList<CustomGallery> data, boolean chooseprofpic) {
        this.mContext = localContext;
        this.photoCount = photoCount;
        this.data = data == null ? new ArrayList<>() : data;
        this.chooseprofpic = chooseprofpic;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CustomGallery getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public ArrayList<CustomGallery> getSelected() {
        ArrayList<CustomGallery> dataT = new ArrayList<>();
        for (CustomGallery item : data) {
            if (item.isSeleted) dataT.add(item);
        }
        return dataT;
    }

    /**
     * The picked profile picture first, then the other photos in their order.
     */
    public ArrayList<Uri> getProfilePictureSelection() {
        ArrayList<Uri> paths = new ArrayList<>();
        for (CustomGallery item : data) {
            // Inserting at index 0 moves a ticked photo ahead of the rest; since pickProfile
            // leaves one tick, that photo heads the list and the others keep their order.
            if (item.isSeleted) paths.add(0, item.sdcardPath);
            else paths.add(item.sdcardPath);
        }
        return paths;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gallery_item, parent, false);
            holder = new ViewHolder();
            holder.imgQueue = convertView.findViewById(R.id.imgQueue);
            holder.imgQueueMultiSelected = convertView.findViewById(R.id.imgQueueMultiSelected);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        CustomGallery item = getItem(position);
        // Spaces in the URI string become %20 before the image loader gets it.
        String imgPath = String.valueOf(item.sdcardPath).replaceAll(" ", "%20");
        Constants.loadGlideImage(mContext.getApplicationContext(), imgPath, holder.imgQueue, -1, R.color.grey, 1);
        // The checkbox is set from the item on each bind, because a recycled row would otherwise
        // show the previous item's tick.
        holder.imgQueueMultiSelected.setChecked(item.isSeleted);
        View.OnClickListener click = v -> {
            if (chooseprofpic) pickProfile(position);
            else changeSelection(position);
        };
        // Tapping the checkbox flips it at once, but notifyDataSetChanged then rebinds it from the
        // item, so a tick refused at the cap is undone on screen.
        holder.imgQueueMultiSelected.setOnClickListener(click);
        holder.imgQueue.setOnClickListener(click);
        return convertView;
    }

    private void changeSelection(int position) {
        CustomGallery item = data.get(position);
        if (item.isSeleted) {
            item.isSeleted = false;
            selectcount--;
            photoCount--;
        } else if (photoCount < 10) {
            item.isSeleted = true;
            selectcount++;
            photoCount++;
        } else {
            Toast.makeText(mContext, R.string.can_upload_10_photo, Toast.LENGTH_LONG).show();
        }
        if (mContext instanceof ChooseProfilePicture) {
            ChooseProfilePicture host = (ChooseProfilePicture) mContext;
            host.makeuploadvisible();
            // The host shows the album title when nothing is ticked, else a label such as "2
            // SELECTED".
            host.selectedPhotoCount(selectcount == 0 ? mContext.getString(R.string.album) : selectcount + " SELECTED", selectcount);
        }
        notifyDataSetChanged();
    }

    private void pickProfile(int pos) {
        // Each other item is unticked, leaving only the tapped photo selected; the photo counts
        // are not changed in this mode.
        for (int i = 0; i < data.size(); i++) data.get(i).isSeleted = i == pos;
        notifyDataSetChanged();
    }
}
