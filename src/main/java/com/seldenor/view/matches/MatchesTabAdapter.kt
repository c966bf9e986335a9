/*
 * Shows one tab per MatchesTabDAO, with a title, an icon and a background that marks the selected
 * tab. onCreateViewHolder inflates vh_matches_tab through data binding, and onBindViewHolder fills
 * it. A tap reports the tab's view and position to the listener registered with
 * setOnRecyclerViewClickListener.
 */
package com.seldenor.view.matches

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.VhMatchesTabBinding
import com.seldenor.model.api.entity.MatchesTabDAO

import java.util.ArrayList

class MatchesTabAdapter(val mActivity : FragmentActivity?, val mTabsList : ArrayList<MatchesTabDAO>) : RecyclerView.Adapter<MatchesTabAdapter.VhMatchesTab>() {

    /**
     * Must be set through setOnRecyclerViewClickListener before any tab is tapped, or the click
     * handler throws UninitializedPropertyAccessException.
     */
    private lateinit var mListener : MatchesTabAdapter.OnRecyclerViewClickListener

    override fun getItemCount(): Int {
        return mTabsList.size
    }

    fun setOnRecyclerViewClickListener(listener: MatchesTabAdapter.OnRecyclerViewClickListener) {
        mListener = listener
    }

    override fun onBindViewHolder(holder: MatchesTabAdapter.VhMatchesTab, position: Int) {
        val dao = mTabsList[position]

        holder.binding.lvTabTitle.text = Constants.fromAppHtml(dao.tabTitle)

        holder.binding.lvImgTabBottom.setImageResource(dao.drawableLeft)

        if(dao.isSelected){
            holder.binding.clTabContainer.setBackgroundResource(R.drawable.lv_matches_tab_selected_bg)
        } else {
            holder.binding.clTabContainer.setBackgroundResource(R.drawable.lv_matches_tab_normal_bg)
        }

        // Only the first tab shows the leading spacer and only the last shows the trailing one.
        // Both are set on every bind so that recycled holders are reset.
        if(position > 0){
            holder.binding.emptyView.setVisibility(View.GONE)
        } else {
            holder.binding.emptyView.setVisibility(View.VISIBLE)
        }

        if (mTabsList.size != position+1)
            holder.binding.endEmptyView.visibility = View.GONE
        else
            holder.binding.endEmptyView.visibility = View.VISIBLE

        // The position passed on is the one captured when this holder was last bound.
        holder.binding.root.setOnClickListener {
            mListener.onItemClick(it,position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchesTabAdapter.VhMatchesTab {
        // Inflates with an inflater taken from mActivity rather than from the parent's context, so
        // mActivity must be non-null here.
        val binding: VhMatchesTabBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.vh_matches_tab, parent, false);
        return MatchesTabAdapter.VhMatchesTab(binding)
    }

    interface OnRecyclerViewClickListener{
        fun onItemClick(view: View, position: Int)
    }

    class VhMatchesTab : RecyclerView.ViewHolder {
        val binding: VhMatchesTabBinding

        constructor(binding: VhMatchesTabBinding) : super(binding.root) {
            this.binding = binding
        }
    }
}
