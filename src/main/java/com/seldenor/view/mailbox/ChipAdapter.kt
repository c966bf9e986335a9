/*
 * Binds a list of Chips to rows that show each chip's LABEL, styled as selected or not from its
 * isSelected flag. The secondary constructor supplies the list, listener and activity.
 * onCreateViewHolder inflates adap_chip_row and onBindViewHolder fills it. Row taps and the static
 * onChipClick both report a position and the adapter's own list to the OnItemClickListener.
 */
package com.seldenor.view.mailbox

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.seldenor.R
import com.seldenor.model.api.entity.Chips
import com.seldenor.viewmodel.mailbox.MailBoxViewModel

import java.util.ArrayList

class ChipAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only by the secondary constructor, so an adapter made with the no-arg constructor throws
     * UninitializedPropertyAccessException in getItemCount.
     */
    private lateinit var dataList : ArrayList<Chips>
    private var mListener : OnItemClickListener? = null
    /**
     * Dereferenced with !! for every colour and drawable lookup, so it must be non-null once rows
     * are bound.
     */
    private var context : FragmentActivity? = null
    private var mMailBoxViewModel: MailBoxViewModel? = null
    private var mTabType = 0

    constructor(context: FragmentActivity?, dataList: ArrayList<Chips>, listener: OnItemClickListener, viewModel: MailBoxViewModel, mTabType: Int) : this() {
        this.context = context
        this.dataList = dataList
        this.mListener = listener
        this.mMailBoxViewModel = viewModel
        this.mTabType = mTabType
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            val item = dataList[position]
            holder.textView.text = item.LABEL

            // Spacers pad the start of the first chip and the end of the last chip
            if (position == 0)
                // Each visibility is set both ways because a recycled holder keeps whatever the
                // previous row left behind.
                holder.emptyView.visibility = View.VISIBLE
            else
                holder.emptyView.visibility = View.GONE

            // Only the last row shows the end spacer: with 3 chips, position 2 gives 3 == 2 + 1. A
            // single chip shows both spacers.
            if (dataList.size != position+1)
                holder.emptyEndView.visibility = View.GONE
            else
                holder.emptyEndView.visibility = View.VISIBLE

            // Selected chips get white text, the selected background and a visible close icon, and
            // unselected ones reset all three.
            if (item.isSelected) {
                holder.textView.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                holder.holder.background = ContextCompat.getDrawable(context!!, R.drawable.selected_chip_bg)
                holder.close_icon.visibility = View.VISIBLE
            } else {
                holder.holder.background = ContextCompat.getDrawable(context!!, R.drawable.un_select_chip_bg)
                holder.close_icon.visibility = View.GONE
                holder.textView.setTextColor(ContextCompat.getColor(context!!, R.color.bm_black))
            }

            // The position is captured when the row is bound, and the listener gets the whole list
            // rather than one item.
            holder.holder.setOnClickListener {
                mListener?.onChipClick(position, dataList)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adap_chip_row, parent, false)
        return MyViewHolder(itemView)
    }

    inner class MyViewHolder( view: View) : RecyclerView.ViewHolder(view) {

        val textView : TextView = view.findViewById(R.id.textView)
        val holder : LinearLayout = view.findViewById(R.id.holder)
        val close_icon : ImageView = view.findViewById(R.id.close_icon)
        val emptyView: View = itemView.findViewById(R.id.emptyView)
        val emptyEndView: View = itemView.findViewById(R.id.emptyEndView)
    }

    companion object {
        @JvmStatic
        fun onChipClick(adapter: ChipAdapter, position: Int, view: View) {
            adapter.mListener?.onChipClick(position, adapter.dataList)
        }
    }

    interface OnItemClickListener{
        fun onChipClick(position: Int, data: ArrayList<Chips>)
    }

}
