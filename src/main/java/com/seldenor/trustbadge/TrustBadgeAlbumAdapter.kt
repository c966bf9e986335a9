/*
 * Backs a grid of one album's photos. Each cell loads its photo's sdcardPath through Glide and,
 * when tapped, passes that path to the listener set with setOnPhotoClickListener.
 */
package com.seldenor.trustbadge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.VhTrustGalleryGridBinding
import com.seldenor.photo.CustomGallery

/**
 * Photo grid of one album; a tapped photo reports its path.
 */
class TrustBadgeAlbumAdapter(val mContext: Context, val photos: ArrayList<CustomGallery>) : BaseAdapter() {

    lateinit var listener: OnPhotoClickListener

    override fun getCount(): Int = photos.size

    override fun getItem(position: Int): CustomGallery = photos[position]

    /**
     * Ids are positions, so they do not stay stable when the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled cell carries its binding in the root's tag, so the layout is inflated only
        // for new cells.
        val binding: VhTrustGalleryGridBinding = if (convertView == null)
            DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.vh_trust_gallery_grid, parent, false)
        else convertView.tag as VhTrustGalleryGridBinding
        binding.root.tag = binding
        val path = getItem(position).sdcardPath.toString()
        Constants.loadGlideImage(BmAppstate.getInstance().context, path, binding.ivPreview, -1, R.color.grey, 8)
        // The path is captured on each bind, so a recycled cell reports its current photo; taps
        // before a listener is set are ignored.
        binding.root.setOnClickListener {
            if (::listener.isInitialized) listener.onPhotoClick(path)
        }
        return binding.root
    }

    fun setOnPhotoClickListener(listener: OnPhotoClickListener) {
        this.listener = listener
    }

    interface OnPhotoClickListener {
        fun onPhotoClick(imagePath: String)
    }
}
