/*
 * Shows locations as toggleable rows in a RecyclerView and keeps each row's selected state in its
 * LocationModel. onBindViewHolder paints a row from isSelected and installs a click handler. That
 * handler flips the flag, restyles the row, reports the position to the registered
 * AdapterOnclickListener and rebinds every row. Toggling only works after setOnclickListener has
 * been called. selectedItens reads the shared list afterwards to collect what the user picked.
 */
package com.seldenor.view.search

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.seldenor.R
import com.seldenor.ui.listeners.AdapterOnclickListener

/**
 * The adapter keeps a reference to the caller's list, so selection flags set here show through the
 * caller's own references too.
 */
class SearchViewAdapter(private val mContext: Context, private val mModelList: MutableList<LocationModel>?) : RecyclerView.Adapter<SearchViewAdapter.MyViewHolder>()     {
    /**
     * Stays null until setOnclickListener is called; while it is null, row clicks are ignored and
     * no selection changes.
     */
    private var mListener: AdapterOnclickListener? = null

    override fun getItemCount(): Int {
        // A null list is shown as an empty list.
        return mModelList?.size ?: 0
    }

    /**
     * Returns fresh copies of the selected entries. For example, if the second of three rows is
     * selected, the result holds one new LocationModel with that key and name and isSelected
     * false, so edits to the result leave the adapter's items untouched.
     */
    val selectedItens: MutableList<LocationModel> get() {
        return mModelList!!.filter { it.isSelected }.map{
            LocationModel(it.keys,it.cityName)
        }.toMutableList()
    }

    fun setOnclickListener( listener: AdapterOnclickListener) {
        mListener = listener
    }

    /**
     * Looks up the row's text, background container and close icon once per inflated view, so
     * binding does not search the view hierarchy again.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.textView)
        val holder: LinearLayout = itemView.findViewById(R.id.holder)
        val close_icon: ImageView = itemView.findViewById(R.id.close_icon)
    }

    /**
     * Row views are recycled, so each branch sets text color, background and icon visibility
     * explicitly; leaving one out would let a row keep the previous item's look.
     */
    override fun onBindViewHolder(myViewHolder: MyViewHolder, position: Int) {
        val modelList = mModelList!![position]
        myViewHolder.textView.text = modelList.cityName
        // Colors are read through ContextCompat from API 23 (M) up and through Resources.getColor
        // below it.
        val sdk = Build.VERSION.SDK_INT
        if (modelList.isSelected) {
            if (sdk >= Build.VERSION_CODES.M){
                myViewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }
            else{
                myViewHolder.textView.setTextColor(mContext.resources.getColor(R.color.white))
            }
            myViewHolder.holder.background = ContextCompat.getDrawable(mContext, R.drawable.bg_prefreed_selection_green_rounded_corners)
            myViewHolder.close_icon.visibility = View.VISIBLE
        } else {
            myViewHolder.holder.background = ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_corners)
            if (sdk >= Build.VERSION_CODES.M){
                myViewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.bm_black))
            }
            else{
                myViewHolder.textView.setTextColor(mContext.resources.getColor(R.color.bm_black))
            }
            myViewHolder.close_icon.visibility = View.GONE
        }

        // The handler captures this item and position at bind time; notifyDataSetChanged at the
        // end rebinds all rows, so each row gets a fresh handler.
        myViewHolder.holder.setOnClickListener {
            if (mListener != null) {
                // The flag is toggled first, so the restyle below and the listener both see the
                // new state.
                modelList.isSelected = !modelList.isSelected
                if (modelList.isSelected) {
                    // Below API 16 (JELLY_BEAN) setBackgroundDrawable sets the drawable; otherwise
                    // the background property does.
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        myViewHolder.holder.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_prefreed_selection_green_rounded_corners))
                    } else {
                        myViewHolder.holder.background = ContextCompat.getDrawable(mContext, R.drawable.bg_prefreed_selection_green_rounded_corners)
                    }
                    if (sdk >= Build.VERSION_CODES.M){
                        myViewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    }
                    else{
                        myViewHolder.textView.setTextColor(mContext.resources.getColor(R.color.white))
                    }
                    myViewHolder.close_icon.visibility = View.VISIBLE
                } else {
                    if (sdk >= Build.VERSION_CODES.M){
                        myViewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.bm_black))
                    }
                    else{
                        myViewHolder.textView.setTextColor(mContext.resources.getColor(R.color.bm_black))
                    }
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        myViewHolder.holder.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_corners))
                    } else {
                        myViewHolder.holder.background = ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_corners)
                    }
                    myViewHolder.close_icon.visibility = View.GONE
                }
               mListener?.onClick(position)
                // Rebinds every row from the model flags, so onBindViewHolder redoes the restyle
                // done just above.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The row is inflated against the parent for its layout params but not attached, because
     * RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): MyViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.search_preferred_location_row, viewGroup, false)
        return MyViewHolder(view!!)
    }
}
