/*
 * Shows PromoList items as RecyclerView rows inflated from the contextual_promo layout through
 * data binding. onCreateViewHolder inflates a row, and onBindViewHolder hands the item to the
 * binding, sets its text, loads both icons with Constants.loadGlideImage and hides the divider on
 * the final row.
 */
package com.seldenor.contextual_promo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.ContextualPromoBinding

class AdapterContextualPromo(private val context: Context, private var values: ArrayList<PromoList>)
    : RecyclerView.Adapter<AdapterContextualPromo.ViewHolder>() {
    override fun getItemCount() = values.size

    /**
     * Visibility is set in both branches because holders are recycled: a holder that hid its
     * divider as the last row would keep it hidden when reused for an earlier position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(values[position])
        // the divider is hidden on the last item
        if (position == values.size - 1)
            holder.binding.promoview.visibility = View.GONE
        else
            holder.binding.promoview.visibility = View.VISIBLE

        holder.binding.tvText.text=values[position].content
        Constants.loadGlideImage(context,values[position].icon,holder.binding.ivIcon,-1,-1,1)
        Constants.loadGlideImage(context,values[position].icon_2,holder.binding.ivIcons,-1,-1,1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        val binding = DataBindingUtil.inflate<ContextualPromoBinding>(LayoutInflater.from(context), R.layout.contextual_promo, parent, false)!!
        return ViewHolder(binding)
    }

    class ViewHolder(val binding:ContextualPromoBinding ):
        RecyclerView.ViewHolder(binding.root){
        fun bind(list: PromoList) {
            binding.list=list
        }
    }
}
