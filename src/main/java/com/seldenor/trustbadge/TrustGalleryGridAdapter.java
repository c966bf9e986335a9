/*
 * Shows a grid of gallery images, loading each item's sdcardPath into its cell with Glide, and
 * reports taps to an optional listener with the tapped item's position. The adapter keeps the
 * caller's list itself, so changes to that list need a matching notify call.
 */
package com.seldenor.trustbadge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.databinding.VhTrustGalleryGridBinding;
import com.seldenor.photo.CustomGallery;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class TrustGalleryGridAdapter extends RecyclerView.Adapter<TrustGalleryGridAdapter.VhTrustGalleryGrid> {

    private OnGridItemClickListener mListener;
    private final Context mContext;
    private final ArrayList<CustomGallery> galleryImagesList;

    public TrustGalleryGridAdapter(Context context, ArrayList<CustomGallery> imageList) {
        this.mContext = context;
        this.galleryImagesList = imageList;
    }

    @Override
    public int getItemCount() {
        return galleryImagesList.size();
    }

    public void setOnGridItemClickListener(OnGridItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnGridItemClickListener {
        void onGridItemClick(View v, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull VhTrustGalleryGrid holder, int position) {
        // Binding a recycled holder loads the new image and replaces the click listener, so each
        // cell reports only its current item.
        CustomGallery galleryImg = galleryImagesList.get(position);
        Glide.with(mContext).load(galleryImg.sdcardPath).into(holder.binding.ivPreview);

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener is set.
                if(mListener != null) {
                    // The position is read at click time rather than captured at bind time, so an
                    // item moved since binding reports its current index. It is NO_POSITION (-1)
                    // if the item was removed.
                    mListener.onGridItemClick(v, holder.getBindingAdapterPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public VhTrustGalleryGrid onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached, because RecyclerView
        // attaches it.
        VhTrustGalleryGridBinding binding = (VhTrustGalleryGridBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.vh_trust_gallery_grid, parent, false, null);
        return new VhTrustGalleryGrid(binding);
    }

    public class VhTrustGalleryGrid extends  RecyclerView.ViewHolder {
        public VhTrustGalleryGridBinding binding;

        public VhTrustGalleryGrid(@NonNull VhTrustGalleryGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
