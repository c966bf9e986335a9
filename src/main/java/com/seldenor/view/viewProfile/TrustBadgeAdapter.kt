/*
 * Shows a list of TRUSTBADGEITEM entries in vp_trustbadge_item rows through data binding. Each
 * bind sets the item on the binding and shows the leading spacer only on the first row and the
 * trailing one only on the last. It then switches the card between a green earned state (image and
 * text) and an orange get-badge state, depending on whether IMAGE is 0. Two listeners, which the
 * caller sets through the setters, receive taps on the get-badge text and on the whole row, along
 * with the bound position. Binding errors are printed and logged.
 */
package com.seldenor.view.viewProfile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.R
import com.seldenor.common.ExceptionTrack
import com.seldenor.databinding.VpTrustbadgeItemBinding
import com.seldenor.model.api.entity.TRUSTBADGEITEM
import com.seldenor.ui.listeners.AdapterOnclickListener

class TrustBadgeAdapter(
    val activity: Fragment, val trustbadgeitem: MutableList<TRUSTBADGEITEM>
) : RecyclerView.Adapter<TrustBadgeAdapter.TrustBadgeHolder>() {
    /**
     * Must be set before the user taps the get-badge text, because the click lambda dereferences
     * it with !! when it runs, outside the bind-time try.
     */
    private var mAdapterListener: AdapterOnclickListener? = null
    /**
     * Must be set before any row is tapped. The row click lambda dereferences it with !!.
     */
    private var mListener: OnItemClickListener? = null
    private val exeTrack: ExceptionTrack = ExceptionTrack.getInstance()

    override fun getItemCount(): Int {
        return trustbadgeitem.size
    }


    fun setOnClickListener(listener: AdapterOnclickListener) {
        mAdapterListener = listener
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }


    override fun onBindViewHolder(holder: TrustBadgeAdapter.TrustBadgeHolder, position: Int) {
        try {
            holder.bind(trustbadgeitem.get(position))
            // With a single item, position 0 is also size - 1, so both spacer views are visible on
            // that one row.
            if (position == 0) {
                holder.binding.vpTrustView.visibility = View.VISIBLE
            } else {
                holder.binding.vpTrustView.visibility = View.GONE
            }
            if (position == trustbadgeitem.size - 1) {
                holder.binding.vpTrustViewEnd.visibility = View.VISIBLE
            } else {
                holder.binding.vpTrustViewEnd.visibility = View.GONE
            }
            // The else branch restores the image, text and get-badge visibility, since a recycled
            // holder may have last shown a 0-image item.
            if ((trustbadgeitem.get(position).IMAGE) == 0) {
                holder.binding.vpTrustBadgeCardView.setCardBackgroundColor(activity
                    .resources.getColor(R.color.theme_orange))

                holder.binding.vpTrustBadgeImage.visibility = View.GONE
                holder.binding.vpTrustBadgeTxt.visibility = View.GONE
                holder.binding.vpGetBadgeTxt.visibility = View.VISIBLE
            } else {
                holder.binding.vpTrustBadgeCardView.setCardBackgroundColor(activity
                    .resources.getColor(R.color.vp_green_color))

                holder.binding.vpTrustBadgeImage.visibility = View.VISIBLE
                holder.binding.vpTrustBadgeTxt.visibility = View.VISIBLE
                holder.binding.vpGetBadgeTxt.visibility = View.GONE
            }

            // The position is captured at bind time. If items move without a rebind, the listener
            // reports the old position.
            holder.binding.vpGetBadgeTxt.setOnClickListener(View.OnClickListener {
                mAdapterListener!!.onClick(position)

            })


            holder.itemView.setOnClickListener({ v -> mListener!!.onClick(v, position) })
        } catch (e: Exception) {
            e.printStackTrace()
            exeTrack.TrackLog(e)
        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): TrustBadgeAdapter.TrustBadgeHolder {
        // Inflates with the fragment's context and attachToRoot false, because RecyclerView
        // attaches the row itself.
        val binding = DataBindingUtil.inflate<VpTrustbadgeItemBinding>(
            LayoutInflater.from(activity.context),
            R.layout.vp_trustbadge_item,
            parent,
            false
        )

        return TrustBadgeHolder(binding)
    }


    /**
     * Exposes the binding so the adapter can toggle the row's views directly after bind.
     */
    class TrustBadgeHolder(val binding: VpTrustbadgeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(trustbadgeitem: TRUSTBADGEITEM) {
            binding.trustBadgeResult = trustbadgeitem
        }
    }


    /**
     * This adapter only ever calls onClick. onLongClick is never invoked here.
     */
    interface OnItemClickListener {

        fun onLongClick(view: View, position: Int)

        fun onClick(view: View, position: Int)

    }
}
