/*
 * Turns a list of MatchesListDAO items into RecyclerView rows, choosing each row's layout from the
 * item's own viewType. The dynamic payment promo type gets a ConstraintLayout holding an
 * ImageView. Every other type gets a plain TextView. Binding fills only title, header and member
 * rows, and a tap on a member row hands its item to the onProfileClick callback given by the
 * owner.
 */
package com.seldenor.view.matches

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.model.api.entity.MatchesListDAO

/**
 * Rows of a match list: a title, a header text, or a member (name, age, city). Banner view types
 * keep their type so the list positions match the server's banner slots.
 */
class MatchesAdapter(val mActivity: Activity, val mMatchesList: ArrayList<MatchesListDAO>, private val onProfileClick: (MatchesListDAO) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values must match the viewType set on each MatchesListDAO, because getItemViewType
     * returns that field unchanged.
     */
    companion object {
        const val VIEW_TYPE_MATCHES = 0
        const val VIEW_TYPE_FOOTER = 1
        const val VIEW_TYPE_TITLE = 2
        const val VIEW_TYPE_TITLE_CONTENT = 3
        const val VIEW_TYPE_EMPTY = 4
        const val VIEW_TYPE_END_OF_MATCHES = 5
        const val VIEW_TYPE_MATCH_OF_THE_DAY = 6
        const val VIEW_TYPE_PP_AWARENESS_BANNER = 7
        const val VIEW_TYPE_PP_AWARENESS_CARD = 8
        const val VIEW_TYPE_THIRD_BANNER = 9
        const val VIEW_TYPE_WEDDING_PROMO_BANNER = 10
        const val VIEW_TYPE_DYNAMIC_PAYMENT_PROMO = 11
        const val VIEW_TYPE_EI_ACCEPT = 12
        const val VIEW_TYPE_EI_PENDING = 13
        const val VIEW_BANNER_FEMALE_SAFETY = 14
    }

    class TextHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    class ViewHolderPaymentPromo(view: ConstraintLayout, val otherImage: ImageView) : RecyclerView.ViewHolder(view) {
        val paymentPromoContainer: ConstraintLayout = view
    }

    /**
     * The row type comes straight from the item, so the list and these constants must agree.
     */
    override fun getItemViewType(position: Int): Int = mMatchesList[position].viewType

    override fun getItemCount(): Int = mMatchesList.size

    /**
     * Only VIEW_TYPE_DYNAMIC_PAYMENT_PROMO gets the container holder. All other types, banners
     * included, share the TextView holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_DYNAMIC_PAYMENT_PROMO) {
            val container = ConstraintLayout(parent.context)
            val image = ImageView(parent.context)
            container.addView(image)
            return ViewHolderPaymentPromo(container, image)
        }
        val text = TextView(parent.context)
        text.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Padding is given in raw pixels, not density-scaled units.
        text.setPadding(24, 24, 24, 24)
        return TextHolder(text)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Payment promo holders are left unbound here.
        if (holder !is TextHolder) return
        val item = mMatchesList[position]
        when (item.viewType) {
            VIEW_TYPE_TITLE -> holder.text.text = item.title
            VIEW_TYPE_TITLE_CONTENT -> holder.text.text = item.headerContent
            VIEW_TYPE_MATCHES, VIEW_TYPE_MATCH_OF_THE_DAY -> {
                val p = item.profile
                // listOfNotNull drops null fields before joining. For example, NAME "Asha", a null
                // MATRIID, AGE 27 and CITY "Pune" show as "Asha, 27, Pune".
                holder.text.text = listOfNotNull(p.NAME, p.MATRIID, p.AGE, p.CITY).joinToString(", ")
                // The listener is set on every bind, so a recycled row always reports its current
                // item.
                holder.text.setOnClickListener { onProfileClick(item) }
            }
            else -> {
                // Any other type is bound as an empty, collapsed row that takes no height.
                holder.text.text = ""
                holder.text.visibility = View.GONE
            }
        }
    }
}
