/*
 * Binds occupation categories into selectable chip rows, using the same discover_preferred_row
 * layout, tap toggle and margin rules as the other chip adapters. A bind reads isSelected to
 * choose background, close icon visibility and label margins. The dot icon depends on the first
 * entry of the item's CATEGORY list. A tap flips isSelected on the shared model, repaints the
 * chip, reports the position to the listener and rebinds all rows. Taps are ignored until
 * setOnclickListener has been called.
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
import com.seldenor.ui.discover.models.OCCUPATIONS
import com.seldenor.ui.listeners.AdapterOnclickListener

class DiscoverChipOccupationAdapter(private val mContext: Context, private val mModelList: List<OCCUPATIONS>?) :
    RecyclerView.Adapter<DiscoverChipOccupationAdapter.MyViewHolder>() {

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
        holder.discover_preferred_tags.text = item.OCCUPATIONCATEGORY
        holder.viewMoreDotIcon.visibility=View.GONE
        // Below API 16 only setBackgroundDrawable is available
        val sdkInt = Build.VERSION.SDK_INT

        // In Kotlin, != on strings compares content, so only a label exactly equal to "View More
        // Occupations" takes the else branch.
        if (item.OCCUPATIONCATEGORY != "View More Occupations") {
            if (item.isSelected) {
                holder.holder.background =
                    ContextCompat.getDrawable(mContext,R.drawable.bg_discover_selection_green_gradiant_rounded_corners)
                holder.close_icon.visibility = View.VISIBLE
            } else {
                holder.holder.background =
                    ContextCompat.getDrawable(mContext,R.drawable.bg_discover_unselected_rounded_corners)
                // The size check guards the index, so an empty CATEGORY list leaves the dot
                // hidden. Only the first category's OCCID is checked.
                if (item.CATEGORY.size > 0 && item.CATEGORY[0].OCCID == "-101") {
                    holder.viewMoreDotIcon.visibility=View.VISIBLE
                }
                holder.close_icon.visibility = View.INVISIBLE
            }
        } else {
            // No background is set for this chip, so it keeps the one the row view already has.
            holder.close_icon.visibility = View.INVISIBLE

        }

        // Captures this bind's item and position i. The flag flips before onClick, so the listener
        // sees the updated state. notifyDataSetChanged then rebinds every row, recomputing its
        // margins.
        holder.holder.setOnClickListener {
            if (mListener != null) {
                item.isSelected = !item.isSelected
                if (item.isSelected) {
                    if (sdkInt < 16) {
                        holder.holder.setBackgroundDrawable(
                            ContextCompat.getDrawable(mContext,R.drawable.bg_discover_selection_green_gradiant_rounded_corners))
                    } else {
                        holder.holder.background =
                            ContextCompat.getDrawable(mContext,R.drawable.bg_discover_selection_green_gradiant_rounded_corners)
                    }
                    holder.close_icon.visibility = View.VISIBLE
                } else {
                    if (sdkInt < 16) {
                        holder.holder.setBackgroundDrawable(
                            ContextCompat.getDrawable(mContext,R.drawable.bg_discover_unselected_rounded_corners))
                    } else {
                        holder.holder.background =
                            ContextCompat.getDrawable(mContext,R.drawable.bg_discover_unselected_rounded_corners)
                    }
                    holder.close_icon.visibility = View.INVISIBLE
                }
                mListener?.onClick(i)
                notifyDataSetChanged()
            }
        }

        // Margins come from the close icon's layout width: a 24 px icon gives a selected chip 12
        // px label start and 12 px icon end margins, an unselected one 24 and 0. INVISIBLE still
        // takes space, so the totals match.
        val occupationLayout = holder.discover_preferred_tags.layoutParams as LinearLayout.LayoutParams
        val occupationCloseLayout = holder.close_icon.layoutParams as LinearLayout.LayoutParams
        if (item.isSelected) {
            occupationLayout.marginStart = occupationCloseLayout.width / 2
            occupationCloseLayout.marginEnd = occupationCloseLayout.width / 2
        } else {
            occupationLayout.marginStart = occupationCloseLayout.width
            occupationCloseLayout.marginEnd = 0
        }

        holder.discover_preferred_tags.layoutParams=occupationLayout
        holder.close_icon.layoutParams=occupationCloseLayout

    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MyViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.discover_preferred_row, parent, false)
        return MyViewHolder(v)
    }

    /**
     * Looks up the four child views once per inflated row; each id must be present in
     * discover_preferred_row for the non-null properties.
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
