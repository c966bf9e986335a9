/*
 * Shows a list of photo albums, one recycled row per GalleryPhotoAlbum entry. getView inflates a
 * data-bound row only once and keeps its binding in a holder stored in the view's tag, so reused
 * rows are just rebound. A tap on a row passes that album's bucket name to the listener set with
 * setOnAlbumClickListener, and taps do nothing until a listener is set.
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
import com.seldenor.databinding.VhTrustGalleryBinding
import com.seldenor.photo.GalleryPhotoAlbum
import java.util.ArrayList

class TrustBadgeGalleryAdapter: BaseAdapter {

    val mContext : Context
    val arrayListAlbums : ArrayList<GalleryPhotoAlbum>
    /**
     * Stays unset until setOnAlbumClickListener is called, which is why the click handler checks
     * isInitialized before using it.
     */
    lateinit var listener : OnAlbumClickListener

    constructor( mContext : Context,arrayListAlbums : ArrayList<GalleryPhotoAlbum>){
        this.mContext = mContext
        this.arrayListAlbums = arrayListAlbums
    }
    override fun getCount(): Int {
        return arrayListAlbums.size
    }

    override fun getItem(p0: Int): GalleryPhotoAlbum {
        return arrayListAlbums[p0]
    }

    override fun getItemId(p0: Int): Long {
        return p0.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var view = convertView

        val filteredAlbum = getItem(position)

        val holder : VhTrustGallery

        // A null convertView means there is no row to reuse, so a binding is inflated and parked
        // in the tag for later reuse.
        if(view == null){
            holder = VhTrustGallery()
            val layoutInflator = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            holder.binding = DataBindingUtil.inflate(layoutInflator, R.layout.vh_trust_gallery, parent, false)
            view = holder.binding?.root
            view!!.tag = holder
        }else{
            holder = view.tag as VhTrustGallery
        }
        // An entry named External Library with bucket id -1 is a marker, not a real album: it
        // shows a fixed icon and hides the title and count.
        if (filteredAlbum.bucketName == "External Library" && filteredAlbum.bucketId == -1L ) {
            holder.binding?.tvTitleCount?.visibility = View.INVISIBLE
            holder.binding?.ivPhoto?.setImageDrawable(mContext.getDrawable(R.drawable.icn_ext_gallery))
        } else {

            holder.binding?.tvTitleCount?.visibility = View.VISIBLE
            // For example, bucketName Camera with totalCount 12 gives Camera (12).
            val title = "${filteredAlbum.bucketName} (${filteredAlbum.totalCount})"
            holder.binding?.tvTitleCount!!.text = title
            Constants.loadGlideImage(BmAppstate.getInstance().context, filteredAlbum.dataUri.toString(), holder.binding!!.ivPhoto, -1, R.color.grey, 8)
        }

        // The listener is set again on every bind, so a recycled row reports the album now at its
        // position.
        view!!.setOnClickListener {
            if (::listener.isInitialized) {
                listener.onAlbumClick(filteredAlbum.bucketName)
            }
        }
        return view
    }

    fun setOnAlbumClickListener(listener: OnAlbumClickListener) {
        this.listener = listener
    }

    class VhTrustGallery{
        var binding: VhTrustGalleryBinding? = null
    }

    interface OnAlbumClickListener{
        fun onAlbumClick(bucketName : String)
    }
}
