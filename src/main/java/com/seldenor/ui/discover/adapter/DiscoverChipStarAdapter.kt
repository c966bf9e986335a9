/*
 * Shows a list of COMMONSTAR entries as chips that the user can select and deselect.
 * onCreateViewHolder inflates each row, and onBindViewHolder draws the row's background, close
 * icon and margins from the model's isSelected flag. A click flips that flag on the shared model
 * object, restyles the chip at once, passes the position to the registered listener and then
 * rebinds every row. The list passed in is read and changed in place; it is never copied.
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
import com.seldenor.ui.discover.models.COMMONSTAR
import com.seldenor.ui.listeners.AdapterOnclickListener

class DiscoverChipStarAdapter(
    private val mContext: Context, private val mModelList: List<COMMONSTAR>?
) : RecyclerView.Adapter<DiscoverChipStarAdapter.MyViewHolder>() {
    /**
     * Stays null until setOnclickListener is called, and while it is null, clicks do nothing.
     */
    private var mListener: AdapterOnclickListener? = null

    /**
     * A null list counts as empty, so onBindViewHolder's !! is never reached.
     */
    override fun getItemCount(): Int {
        var size = 0
        if (mModelList != null) {
            size = mModelList.size
        }
        return size
    }

    fun setOnclickListener(listener: AdapterOnclickListener) {
        this.mListener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = mModelList!![position]
        val SDK_INT = Build.VERSION.SDK_INT
        holder.discover_preferred_tags.text = model.STAR.toString()
        // Holders marked this way are not put back into the recycled pool.
        holder.setIsRecyclable(false)
        holder.viewMoreDotIcon.visibility = View.GONE

        // The "View More Stars" entry keeps its inflated background and never shows the close
        // icon.
        if (model.STAR != "View More Stars") {

            if (model.isSelected) {
                holder.holder.background = ContextCompat.getDrawable(mContext, R.drawable.bg_discover_selection_green_gradiant_rounded_corners)
                holder.close_icon.visibility = View.VISIBLE
            } else {
                holder.holder.background = ContextCompat.getDrawable(mContext, R.drawable.bg_discover_unselected_rounded_corners)
                // Only unselected entries whose STARID equals this value show the dot icon.
                if (model.STARID == "-101") {
                    holder.viewMoreDotIcon.visibility = View.VISIBLE
                }
                holder.close_icon.visibility = View.INVISIBLE
            }
        } else {
            holder.close_icon.visibility = View.INVISIBLE
        }
        // The lambda keeps this bind's model and position until the row is bound again.
        holder.holder.setOnClickListener {
            if (mListener != null) {
                // This changes the list item itself, so the new state survives rebinding.
                model.isSelected = !model.isSelected
                if (model.isSelected) {

                    // setBackground only exists from API 16 on
                    if (SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.holder.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_discover_selection_green_gradiant_rounded_corners))
                    } else {
                        holder.holder.background = ContextCompat.getDrawable(mContext, R.drawable.bg_discover_selection_green_gradiant_rounded_corners)
                    }
                    holder.close_icon.visibility = View.VISIBLE
                } else {

                    if (SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.holder.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_discover_unselected_rounded_corners))
                    } else {
                        holder.holder.background = ContextCompat.getDrawable(mContext, R.drawable.bg_discover_unselected_rounded_corners)
                    }
                    holder.close_icon.visibility = View.INVISIBLE
                }
                mListener?.onClick(position)
                // Rebinding every row recomputes the margins below, which the click branch does
                // not touch.
                notifyDataSetChanged()

            }
        }
        // An INVISIBLE close icon still takes up space, so these margins keep the text positioned.
        // For example, with an icon width of 40: selected gives text start 20 and icon end 20,
        // while unselected gives text start 40 and icon end 0.
        val param: LinearLayout.LayoutParams = holder.discover_preferred_tags.layoutParams as LinearLayout.LayoutParams
        val paramImage: LinearLayout.LayoutParams = holder.close_icon.layoutParams as LinearLayout.LayoutParams

        if (model.isSelected) {
            param.marginStart = paramImage.width / 2
            paramImage.marginEnd = paramImage.width / 2
        } else {
            param.marginStart = paramImage.width
            paramImage.marginEnd = 0
        }

        holder.discover_preferred_tags.layoutParams = param
        holder.close_icon.layoutParams = paramImage


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.discover_preferred_row, parent, false)

        return MyViewHolder(itemView)
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val discover_preferred_tags: TextView
        val holder: LinearLayout
        val close_icon: ImageView
        val viewMoreDotIcon: AppCompatImageView

        init {

            discover_preferred_tags = view.findViewById<View>(R.id.discover_preferred_tags) as TextView
            holder = view.findViewById<View>(R.id.holder) as LinearLayout
            close_icon = view.findViewById<View>(R.id.close_icon) as ImageView
            viewMoreDotIcon = view.findViewById<View>(R.id.viewMoreDotIcon) as AppCompatImageView
        }


    }
}
