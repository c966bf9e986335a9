/*
 * Backs a grid of photos from one album inside ChooseSuccessStoriesPicture, keeping each photo's
 * selection in the isSeleted flag of the caller's CustomGallery list. Taps go through ImageClick.
 * In profile mode exactly one photo is picked and all others are cleared. Otherwise selection
 * toggles under a cap of four photos for Uploadsuccessstories or one for Uploadhoroscope, read
 * from this adapter's frompage or from AddHoroFragment.frompage. Each multi-select change reports
 * a label and count to the activity through selectedPhotoCount, and getSelected later returns the
 * flagged items in list order.
 */
package com.seldenor.uploadsuccessstoriesphotos;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.photo.CustomGallery;
import com.seldenor.viewprofile.AddHoroFragment;

import java.util.ArrayList;

class ChooseSuccessStoriesPicAdapter extends BaseAdapter {

    private final ArrayList<CustomGallery> data;
    private final Activity mContext;
    /**
     * Counts photos selected through changeSelection; it starts at zero whatever flags the list
     * already holds, and pickProfile never changes it.
     */
    private int selectcount = 0;
    /**
     * Starts at the caller's value and moves up or down with each accepted select or deselect in
     * changeSelection.
     */
    private int photoCount = 0;
    private final boolean chooseprofpic;
    private final String frompage;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    public class ViewHolder {
        ImageView imgQueue;
        CheckBox imgQueueMultiSelected;
    }

    /**
     * Index of the last photo chosen in profile mode.
     */
    private int profilepicId = 0;

    public ChooseSuccessStoriesPicAdapter(Activity localContext, int photoCount, ArrayList<CustomGallery> data, boolean chooseprofpic, String frompage) {
        this.mContext = localContext;
        this.photoCount = photoCount;
        this.data = data;
        this.chooseprofpic = chooseprofpic;
        this.frompage = frompage;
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

    /**
     * Clears the caller's own list, since data is the very list given to the constructor.
     */
    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Copies the flagged items into a new list in grid order; an empty result means nothing is
     * selected.
     */
    public ArrayList<CustomGallery> getSelected() {
        ArrayList<CustomGallery> dataT = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSeleted) {
                dataT.add(data.get(i));
            }
        }

        return dataT;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        final CustomGallery item = getItem(position);
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.gallery_item, parent, false);
            holder = new ViewHolder();
            holder.imgQueue = convertView.findViewById(R.id.imgQueue);
            holder.imgQueueMultiSelected = convertView.findViewById(R.id.imgQueueMultiSelected);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        try {
            // Spaces in the path are escaped before loading, so "/DCIM/My Pics/a.jpg" becomes
            // "/DCIM/My%20Pics/a.jpg".
            String pathTemp = data.get(position).sdcardPath.toString();
            if (pathTemp.contains(" ")) pathTemp = pathTemp.replaceAll(" ", "%20");
            String imgPath = pathTemp;

            // The image is loaded only when the host activity is ChooseSuccessStoriesPicture.
            if (mContext instanceof ChooseSuccessStoriesPicture){
                Constants.loadGlideImage(mContext.getApplicationContext(), imgPath, holder.imgQueue, -1, R.color.grey, 1);
            }

            holder.imgQueueMultiSelected.setChecked(item.isSeleted);

            // Listeners are rebound on every call because a recycled view still carries the click
            // target of an earlier position.
            holder.imgQueueMultiSelected.setOnClickListener(new ImageClick(position));
            holder.imgQueue.setOnClickListener(new ImageClick(position));
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }
        return convertView;
    }


    /**
     * Example for Uploadsuccessstories: with four photos already selected, tapping a fifth
     * unselected one only shows can_upload_4_photo. Tapping a selected one drops the count to
     * three and the label to "3 SELECTED", and dropping to zero shows the album string instead.
     * When frompage matches neither mode, unselected photos can't be selected.
     */
    private void changeSelection(View v, int position) {

        if (data.get(position).isSeleted) {
            selectcount--;
            photoCount--;
            data.get(position).isSeleted = false;

            if(selectcount == 0){
                ((ChooseSuccessStoriesPicture) mContext).selectedPhotoCount(mContext.getString(R.string.album), selectcount);
            }else
                ((ChooseSuccessStoriesPicture) mContext).selectedPhotoCount( selectcount + " SELECTED", selectcount);

        } else {
            // Either the adapter's own frompage or the static AddHoroFragment.frompage can turn on
            // a mode, and the success-story cap is checked first.
            if(frompage.equals("Uploadsuccessstories") || AddHoroFragment.frompage.equals("Uploadsuccessstories")) {
                if (selectcount < 4) {
                    selectcount++;
                    ((ChooseSuccessStoriesPicture) mContext).selectedPhotoCount( selectcount + " SELECTED", selectcount);
                    photoCount ++;
                    data.get(position).isSeleted = true;
                } else {
                    showToast(mContext, R.string.can_upload_4_photo);
                }
            }else if (frompage.equals("Uploadhoroscope") || AddHoroFragment.frompage.equals("Uploadhoroscope")) {
                if (selectcount < 1) {
                    selectcount++;
                    ((ChooseSuccessStoriesPicture) mContext).selectedPhotoCount( selectcount + " SELECTED", selectcount);
                    photoCount ++;
                    data.get(position).isSeleted = true;
                } else {
                    showToast(mContext, R.string.can_upload_1_photo);
                }
            }

        }
        notifyDataSetChanged();
    }
    /**
     * Single-choice mode walks the list with its own index, so only position pos ends up selected
     * and becomes profilepicId; the selection label and counters are left untouched.
     */
    private void pickProfile(int pos) {
        int count = 0;
        for (CustomGallery photo : data) {
            if (pos == count) {
                data.get(count).isSeleted = true;
                profilepicId = count;
            } else {
                data.get(count).isSeleted = false;
            }
            count++;
        }
        notifyDataSetChanged();
    }
    /**
     * The toast is posted through a Handler on the calling thread's looper, so it appears after
     * the current click handling returns.
     */
    private void showToast(final Context ctx, final int ResId) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ctx, ResId, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Each click object holds the position it was created for when the view was bound.
     */
    public class ImageClick implements View.OnClickListener {
        int pos = 0;

        public ImageClick(int p) {
            pos = p;
        }

        @Override
        public void onClick(View view) {
            // makeuploadvisible runs before the selection changes, so it runs even when the cap
            // rejects the tap.
            if (!chooseprofpic) {
                ((ChooseSuccessStoriesPicture) mContext).makeuploadvisible();
                changeSelection(view, pos);
            } else {
                pickProfile(pos);
            }
        }
    }
}
