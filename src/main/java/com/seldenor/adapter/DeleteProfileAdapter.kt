/*
 * RecyclerView adapter that always shows four image slots, binding each row through
 * UploadCoupleListItemBinding. Slots that have a photo path load that path with Glide; the
 * remaining slots load a background drawable.
 */
package com.seldenor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.R
import com.seldenor.databinding.UploadCoupleListItemBinding
import com.bumptech.glide.Glide

class DeleteProfileAdapter(
    var context: Context,
    var photopaths: ArrayList<String>
) : RecyclerView.Adapter<DeleteProfileAdapter.MyBookingViewHolder>() {

    override fun onBindViewHolder(holder: MyBookingViewHolder, position: Int) {
        // Example: with two paths, positions 0 and 1 show photos and positions 2 and 3 show the
        // background. Paths after index 3 are never shown.
        if (position < photopaths.size) {
            Glide.with(context)
                .load(photopaths[position])
                .into(holder.binding.ivUploadImage)
        } else {
            Glide.with(context)
                .load(R.drawable.delete_img_background)
                .into(holder.binding.ivUploadImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyBookingViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.upload_couple_list_item, parent, false)
        return MyBookingViewHolder(view)
    }


    override fun getItemCount(): Int {
        // The count stays fixed regardless of photopaths.size.
        return 4
    }

    inner class MyBookingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: UploadCoupleListItemBinding =
            UploadCoupleListItemBinding.bind(view)

    }
}
