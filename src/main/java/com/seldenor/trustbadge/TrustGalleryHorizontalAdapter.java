/*
 * Shows gallery images as a horizontal RecyclerView strip, loading each item's sdcardPath into the
 * preview view with Glide and reporting taps to one optional listener. Each row is inflated
 * through data binding in onCreateViewHolder and filled in onBindViewHolder. A tap on a row's root
 * goes through dispatchItemClick, which reads the row's position at the moment of the tap.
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
import com.seldenor.databinding.VhTrustGalleryHorizontalBinding;
import com.seldenor.photo.CustomGallery;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class TrustGalleryHorizontalAdapter extends RecyclerView.Adapter<TrustGalleryHorizontalAdapter.VhGalleryHorizontal> {
    private final Context mContext;
    /**
     * Held by reference, not copied, so the item count and contents come from whatever the
     * caller's list holds when RecyclerView asks.
     */
    private final ArrayList<CustomGallery> galleryImagesList;
    private OnHorizontalItemClickListener mListener;    //  ITEM CLICK LISTENER

    public TrustGalleryHorizontalAdapter(Context mContext, ArrayList<CustomGallery> galleryImagesList) {
        this.mContext = mContext;
        this.galleryImagesList = galleryImagesList;
    }

    @Override
    public int getItemCount() {
        return galleryImagesList.size();
    }


    public void setOnHorizontalItemClickListener(OnHorizontalItemClickListener listener) {
        mListener = listener;
    }

    public interface OnHorizontalItemClickListener {
        void onHorizontalItemClick(View view, int position);
    }

    @Override

    public void onBindViewHolder(@NonNull VhGalleryHorizontal holder, int position) {
        final CustomGallery item = galleryImagesList.get(position);
        Glide.with(mContext).load(item.sdcardPath).into(holder.binding.ivPreview);
        // The lambda captures the holder rather than the bound position, so a tap reports where
        // the row sits when tapped, not where it was first bound.
        holder.binding.getRoot().setOnClickListener(v -> dispatchItemClick(this, holder, v));

    }

    public static void dispatchItemClick(TrustGalleryHorizontalAdapter adapter, VhGalleryHorizontal holder, View v) {
        // Taps are dropped while no listener is set.
        if (adapter.mListener != null) {
            // Can be RecyclerView.NO_POSITION (-1) if the row is no longer bound to an item, and
            // that value is passed to the listener unchanged.
            int position1 = holder.getBindingAdapterPosition();
            adapter.mListener.onHorizontalItemClick(v, position1);
        }
    }

    @NonNull
    @Override
    public VhGalleryHorizontal onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        VhTrustGalleryHorizontalBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.vh_trust_gallery_horizontal, parent, false);
        return new VhGalleryHorizontal(binding);
    }

    public class VhGalleryHorizontal extends RecyclerView.ViewHolder {
        VhTrustGalleryHorizontalBinding binding;


        public VhGalleryHorizontal(@NonNull VhTrustGalleryHorizontalBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

    }
}
