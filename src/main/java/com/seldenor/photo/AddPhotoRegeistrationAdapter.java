/*
 * Shows gallery images in a RecyclerView, each with a checkbox, and lets the user pick at most ten
 * of them. Each image's selected state is stored as a flag on its CustomGallery item in the shared
 * list. An adapter-level counter is changed alongside that flag in the click handler. After each
 * click, the hosting screen is told to enable or disable its upload control, and every row is
 * redrawn. getSelectedImages builds the list of picked URIs from the flags when called.
 */
package com.seldenor.photo;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.Constants;

import java.util.ArrayList;

class   AddPhotoRegeistrationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept by reference, so selection flags written into its items are
     * visible to the caller.
     */
    private final ArrayList<CustomGallery> imageList;
    private final Context mContext;
    /**
     * Reused buffer that getSelectedImages clears and refills on each call, so a list returned
     * earlier changes as well.
     */
    private final ArrayList<Uri> selectedimages;
    /**
     * Counts selections made through clicks and is compared with the cap of ten before a new
     * selection is allowed.
     */
    private int totalimageselelcted;

    public AddPhotoRegeistrationAdapter(ArrayList<CustomGallery> OsList, Context mContext) {
        this.imageList = OsList;
        this.mContext = mContext;
        this.selectedimages = new ArrayList<Uri>();
        totalimageselelcted = 0;
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public ArrayList<Uri> getSelectedImages() {
        selectedimages.clear();
        for (CustomGallery gall : imageList) {
            if (gall.isSeleted) {
                selectedimages.add(gall.sdcardPath);
            }
        }
        ArrayList<Uri> temp = new ArrayList<Uri>();
        selectedimages.addAll(temp);
        return selectedimages;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolderCameraImage viewHolderCameraImage = (ViewHolderCameraImage) holder;
        String imagePath = imageList.get(position).sdcardPath.toString();
        CustomGallery item = imageList.get(position);
        // Spaces are percent-encoded before loading, so a path ending in "my pic.jpg" becomes
        // "my%20pic.jpg".
        if (imagePath.contains(" ")) {
            imagePath = imagePath.replaceAll(" ", "%20");
        }
        Constants.loadGlideImage(mContext.getApplicationContext(), imagePath, viewHolderCameraImage.mImage, -1, R.color.grey, 1);
        // The checkbox is set from the item's flag on every bind, because a recycled holder still
        // shows the previous row's state.
        viewHolderCameraImage.registerimg_checkbox.setChecked(item.isSeleted);
        // The image and the checkbox share one handler that is tied to this row's position.
        viewHolderCameraImage.mImage.setOnClickListener(new ImageClick(position));
        viewHolderCameraImage.registerimg_checkbox.setOnClickListener(new ImageClick(position));
        viewHolderCameraImage.registerimg_checkbox.setVisibility(View.VISIBLE);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cartview = ViewInflater.inflateView(parent, R.layout.addphoto_reg_item, parent, false);
        return new ViewHolderCameraImage(cartview);
    }

    public class ViewHolderCameraImage extends RecyclerView.ViewHolder{
        ImageView mImage;
        CheckBox registerimg_checkbox;

        public ViewHolderCameraImage(View view) {
            super(view);

            mImage = view.findViewById(R.id.imgQueue);
            registerimg_checkbox = view.findViewById(R.id.registerimg_checkbox);
            registerimg_checkbox.setVisibility(View.VISIBLE);
        }
    }

    public class ImageClick implements View.OnClickListener {
        Integer position;

        public ImageClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            int viewID = v.getId();
            if(viewID == R.id.imgQueue || viewID == R.id.registerimg_checkbox){
                if(imageList.get(position).isSeleted){
                    totalimageselelcted--;
                    imageList.get(position).isSeleted = false;
                 }else{
                   // At most 10 photos can be selected
                   if(totalimageselelcted < 10){
                       imageList.get(position).isSeleted = true;
                       totalimageselelcted++;
                   }else{
                       // Reached when ten photos are already selected; the item stays unselected
                       // and the counter does not change.
                       Toast.makeText(mContext, R.string.can_upload_10_photo, Toast.LENGTH_LONG).show();
                   }
                }
               // The context must be an AddPhotoAfterRegistration, or this cast throws; the upload
               // control stays enabled while the counter is above zero.
               if(totalimageselelcted>0){
                   ((AddPhotoAfterRegistration)mContext).setUploadPhotoView();
                }else{
                   ((AddPhotoAfterRegistration)mContext).disableuploadselect_photo();
               }
                // Redrawing all rows resets each checkbox from its flag, which also undoes the
                // checkbox's own toggle when the cap blocks a selection.
                AddPhotoRegeistrationAdapter.this.notifyDataSetChanged();
            }
        }
    }
}
