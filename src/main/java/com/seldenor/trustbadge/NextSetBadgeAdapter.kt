/*
 * Lists NextSet items horizontally by BADGENAME, with one data-bound vh_next_set_badge view per
 * holder. Each bind sets the name and a click handler that reports the bound position to an
 * optional listener. The item count always equals the list size.
 */
package com.seldenor.trustbadge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.R
import com.seldenor.databinding.VhNextSetBadgeBinding
import com.seldenor.model.api.entity.NextSet

class NextSetBadgeAdapter(val mNextSetList: ArrayList<NextSet>) :
    RecyclerView.Adapter<NextSetBadgeAdapter.VhNextSetBadge>() {
    /**
     * The listener is null until set, so taps before setOnNextSetItemClickListener do nothing.
     */
    private var mListener: OnNextSetItemClickListener? = null

    override fun getItemCount(): Int {
        return mNextSetList.size
    }

    fun setOnNextSetItemClickListener(listener: OnNextSetItemClickListener) {
        mListener = listener
    }

    override fun onBindViewHolder(holder: VhNextSetBadge, position: Int) {
        holder.binding.tvNextBadge.text = mNextSetList[position].BADGENAME
        // The handler is replaced on every bind, so a recycled holder reports its current
        // position.
        holder.binding.root.setOnClickListener {
            mListener?.onNextSetClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VhNextSetBadge {
        val mBinding =
            DataBindingUtil.inflate<VhNextSetBadgeBinding>(
                LayoutInflater.from(parent.context),
                R.layout.vh_next_set_badge,
                parent,
                false
            )
        // A null inflate result throws here rather than producing a holder without views.
        return VhNextSetBadge(mBinding!!)
    }

    class VhNextSetBadge(val binding: VhNextSetBadgeBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnNextSetItemClickListener {
        fun onNextSetClick(position: Int)
    }

}
