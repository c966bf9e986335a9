/*
 * Binds a nullable list of city entries into selectable chip rows for a RecyclerView. Each row
 * shows a label, a close icon and a dot icon. On bind, the chip's background, icon visibility and
 * label margins are set from the item's isSelected flag. A tap flips that flag on the shared model
 * object, repaints the chip, reports the position to the registered AdapterOnclickListener and
 * rebinds every row, but only once setOnclickListener has been called.
 */
package com.seldenor.ui.discover.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.seldenor.R
import com.seldenor.ui.discover.models.RESIDINGDISTCITY
import com.seldenor.ui.listeners.AdapterOnclickListener

class DiscoverChipCityAdapter(val mContext: Context, val mModelList: List<RESIDINGDISTCITY>?) :
    RecyclerView.Adapter<DiscoverChipCityAdapter.MyViewHolder>() {

    /**
     * Stays null until setOnclickListener is called; while null, chip taps change nothing.
     */
    private var mListener: AdapterOnclickListener? = null

    override fun getItemCount(): Int {
        return mModelList?.size?:0
    }

    fun setOnclickListener(listener: AdapterOnclickListener) {
        mListener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        val item = mModelList!![i]
        holder.discover_preferred_tags.text = item.CITYNAME
        // Keeps RecyclerView from handing this row's view to another position.
        holder.setIsRecyclable(false)

        // Below API 16 only setBackgroundDrawable is available

        val sdkInt = Build.VERSION.SDK_INT

        // The dot is hidden first and shown again only for an unselected, non "View More Location"
        // chip whose CITYID is "-101".
        holder.viewMoreDotIcon.visibility=View.GONE
        // The "View More Location" chip keeps its current background and always hides its close
        // icon, whatever isSelected holds.
        if (!item.CITYNAME.equals("View More Location")) {
            if (item.isSelected) {
                holder.holder.background = ContextCompat.getDrawable(mContext,R.drawable.bg_discover_selection_green_gradiant_rounded_corners)
                holder.close_icon.visibility = View.VISIBLE
            } else {
                holder.holder.background = ContextCompat.getDrawable(mContext,R.drawable.bg_discover_unselected_rounded_corners)
                if (item.CITYID == "-101") {
                    holder.viewMoreDotIcon.visibility=View.VISIBLE
                }
                holder.close_icon.visibility = View.INVISIBLE
            }
        } else {
            holder.close_icon.visibility = View.INVISIBLE
        }

        // The lambda captures this bind's item and position i. The flag flips before onClick, so
        // the listener sees the new state. notifyDataSetChanged then rebinds all rows, which
        // recomputes the margins below.
        holder.holder.setOnClickListener {
            if (mListener != null) {
                item.isSelected = !item.isSelected
                if (item.isSelected) {
                    if (sdkInt < 16) {
                        holder.holder.setBackgroundDrawable(ContextCompat.getDrawable(mContext,R.drawable.bg_discover_selection_green_gradiant_rounded_corners))
                    } else {
                        holder.holder.background = ContextCompat.getDrawable(mContext,R.drawable.bg_discover_selection_green_gradiant_rounded_corners)
                    }
                    holder.close_icon.visibility = View.VISIBLE
                } else {
                    if (sdkInt < 16) {
                        holder.holder.setBackgroundDrawable(ContextCompat.getDrawable(mContext,R.drawable.bg_discover_unselected_rounded_corners))
                    } else {
                        holder.holder.background = ContextCompat.getDrawable(mContext,R.drawable.bg_discover_unselected_rounded_corners)
                    }
                    holder.close_icon.visibility = View.INVISIBLE
                }

                mListener?.onClick(i)
                notifyDataSetChanged()
            }
        }
        // Margins come from the close icon's layout width: for a 24 px icon, a selected chip gets
        // a 12 px label start margin and a 12 px icon end margin, an unselected one 24 and 0.
        // INVISIBLE still reserves the icon's space, so the sum is the same in both states.
        val locationLayout= holder.discover_preferred_tags.layoutParams as LinearLayout.LayoutParams
        val closeIconLayoutParam = holder.close_icon.layoutParams as LinearLayout.LayoutParams
        if(item.isSelected) {
            locationLayout.marginStart=closeIconLayoutParam.width/2
            closeIconLayoutParam.marginEnd=closeIconLayoutParam.width/2
        }else{
            locationLayout.marginStart=closeIconLayoutParam.width
            closeIconLayoutParam.marginEnd=0
        }
        holder.discover_preferred_tags.layoutParams=locationLayout
        holder.close_icon.layoutParams=closeIconLayoutParam
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MyViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.discover_preferred_row, parent, false)
        return MyViewHolder(v)
    }

    /**
     * Looks up the four child views once per inflated row; the non-null property types require
     * each id to exist in discover_preferred_row.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val discover_preferred_tags: TextView
        val holder: LinearLayout
        val close_icon: ImageView
        val viewMoreDotIcon: AppCompatImageView

        init {
            discover_preferred_tags = view.findViewById(R.id.discover_preferred_tags)
            holder = view.findViewById(R.id.holder)
            close_icon = view.findViewById(R.id.close_icon)
            viewMoreDotIcon = view.findViewById(R.id.viewMoreDotIcon)
        }
    }
}
