/*
 * Binds education categories into selectable chip rows, with the same row layout, tap toggle and
 * margin rules as the city and occupation chip adapters, plus a cap on label width.
 * setBottomSheetState stores a mode that later binds read to choose between an unlimited label
 * width and maxChipWidth. A tap flips isSelected on the model, repaints the chip, passes the
 * position to the listener and rebinds all rows. Taps are ignored until setOnclickListener has
 * been called.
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
import com.seldenor.ui.discover.models.EDUCATIONS
import com.seldenor.ui.listeners.AdapterOnclickListener

class DiscoverChipEducationAdapter(
    private val mContext: Context,
    private val mModelList: List<EDUCATIONS>?
) :
    RecyclerView.Adapter<DiscoverChipEducationAdapter.MyViewHolder>() {
    /**
     * Stays null until setOnclickListener is called; while null, chip taps change nothing.
     */
    private var mListener: AdapterOnclickListener? = null

    /**
     * Holds 3 or 4 only; 3 leaves label width unlimited, 4 applies maxChipWidth.
     */
    private var bottomSheetState: Int = 3
    /**
     * Starts unbounded and is overwritten by the init block at the end of the class. Kotlin runs
     * initializers and init blocks in declaration order, so the dimension value wins.
     */
    private var maxChipWidth = Integer.MAX_VALUE
    override fun getItemCount(): Int {
        return mModelList?.size?:0
    }

    /**
     * Values other than 3 and 4 leave the previous state in place. The new state only reaches rows
     * bound afterwards, because nothing here notifies the adapter.
     */
    fun setBottomSheetState(state: Int) {
        when (state) {
            3 -> {
                bottomSheetState = 3
            }

            4 -> {
                bottomSheetState = 4
            }
        }
    }

    fun setOnclickListener(listener: AdapterOnclickListener) {
        mListener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        val item = mModelList!![i]
        holder.discover_preferred_tags.text = item.EDUCATIONCATEGORY
        holder.viewMoreDotIcon.visibility=View.GONE
        // Below API 16 only setBackgroundDrawable is available
        val sdkInt = Build.VERSION.SDK_INT
        // For example, in state 4 with the dimension resolving to 440 px, a long category label is
        // limited to 440 px instead of widening the chip.
        if (bottomSheetState == 3) {
            holder.discover_preferred_tags.maxWidth = Integer.MAX_VALUE
        } else {
            holder.discover_preferred_tags.maxWidth = maxChipWidth
        }
        // The "View More Educations" chip always gets the unselected background and a hidden close
        // icon, whatever its isSelected flag says.
        if (!item.EDUCATIONCATEGORY.equals("View More Educations")) {
            if (item.isSelected) {
                holder.holder.background = ContextCompat.getDrawable(mContext,R.drawable.bg_discover_selection_green_gradiant_rounded_corners)
                holder.close_icon.visibility = View.VISIBLE
            } else {
                holder.holder.background = ContextCompat.getDrawable(mContext,R.drawable.bg_discover_unselected_rounded_corners)
                holder.close_icon.visibility = View.INVISIBLE
                // Only an unselected ordinary chip whose EDUCATIONCATAGORYID is "-101" shows the
                // dot icon.
                if (item.EDUCATIONCATAGORYID == "-101") {
                    holder.viewMoreDotIcon.visibility=View.VISIBLE
                }
            }
        } else {
            holder.holder.background =
                ContextCompat.getDrawable(mContext,R.drawable.bg_discover_unselected_rounded_corners)
            holder.close_icon.visibility = View.INVISIBLE
        }

        // Captures this bind's item and position i. The flag flips before onClick, so the listener
        // sees the new state. notifyDataSetChanged then rebinds every row, redoing the width cap
        // and margins.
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
        // px label start and 12 px icon end margins, an unselected one 24 and 0. INVISIBLE keeps
        // the icon's space, so the total stays equal.
        val educationLayout = holder.discover_preferred_tags.layoutParams as LinearLayout.LayoutParams
        val educationCloseLayout = holder.close_icon.layoutParams as LinearLayout.LayoutParams
        if (item.isSelected) {
            educationLayout.marginStart = educationCloseLayout.width / 2
            educationCloseLayout.marginEnd = educationCloseLayout.width / 2
        } else {
            educationLayout.marginStart = educationCloseLayout.width
            educationCloseLayout.marginEnd = 0
        }

        holder.discover_preferred_tags.layoutParams=educationLayout
        holder.close_icon.layoutParams=educationCloseLayout
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MyViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.discover_preferred_row, parent, false)
        return MyViewHolder(v)
    }

    /**
     * Finds the row's four child views once per inflation; each id must exist in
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

    /**
     * Converts the sdp dimension to pixels and truncates toward zero, so 440.7 px becomes 440.
     */
    init {
        maxChipWidth =
            mContext.getResources().getDimension(R.dimen._220sdp).toInt()
    }
}
