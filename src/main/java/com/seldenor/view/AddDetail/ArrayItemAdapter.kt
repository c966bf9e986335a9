/*
 * Shows a list of HobbiesModel entries as pill-shaped tags and lets the user toggle them. A tap
 * flips the tapped item, clears every other selected item, tells the optional listener the
 * position and redraws the whole list, so after a tap only the tapped item can stay selected.
 * onBindViewHolder paints selected items green with white text and the rest bright with black
 * text. selectedItens builds new HobbiesModel objects for the selected entries.
 */
package com.seldenor.view.AddDetail

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.R
import com.seldenor.ui.addhobbies.HobbiesModel
import com.seldenor.ui.listeners.AdapterOnclickListener

class ArrayItemAdapter(private val mContext: Context, private val mViewModelList: MutableList<HobbiesModel>?) :
    RecyclerView.Adapter<ArrayItemAdapter.MyViewHolder>() {
    /**
     * This stays null until setOnclickListener is called, and then taps only change selection.
     */
    private var mListener: AdapterOnclickListener? = null
    override fun getItemCount(): Int {
        // A null list shows zero rows; selectedItens, by contrast, dereferences the list with !!
        // and needs it non-null.
        return mViewModelList?.size ?: 0
    }

    val selectedItens: List<HobbiesModel>
        get() {
            // The new objects are built from id and name only, so changing them does not touch the
            // adapter's list.
            val newList: MutableList<HobbiesModel> = ArrayList()
            for (i in mViewModelList!!.indices) {
                if (mViewModelList!![i].isSelected) {
                    newList.add(
                        HobbiesModel(
                            mViewModelList!![i].hobbiesId,
                            mViewModelList!![i].hobbies
                        )
                    )
                }
            }
            return newList
        }

    fun setOnclickListener(listener: AdapterOnclickListener) {
        mListener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        val model = mViewModelList!![i]
        holder.hobbiesTags.text = model.hobbies
        val sdk = Build.VERSION.SDK_INT
        // Rows are recycled, so both branches must set the background and the text colour, or a
        // reused view would keep the previous row's look.
        if (model.isSelected) {
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                holder.holder.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.oval_green_button
                )
            } else {
                holder.holder.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.oval_green_button
                )
            }
            holder.hobbiesTags.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                holder.holder.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.oval_bright_button
                )
            } else {
                holder.holder.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.oval_bright_button
                )
            }
            holder.hobbiesTags.setTextColor(ContextCompat.getColor(mContext, R.color.bm_black))
        }
        // The lambda captures i and model from this bind. The notifyDataSetChanged call at the end
        // rebinds every row, which gives each view fresh captured values.
        holder.holder.setOnClickListener { v: View? ->
            model.isSelected = !model.isSelected
            for (index in mViewModelList!!.indices) {
                if (index != i && mViewModelList[index].isSelected) {
                    mViewModelList[index].isSelected = false
                }
                if (mViewModelList[index].isSelected) {
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.holder.setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.oval_green_button
                            )
                        )
                    } else {
                        holder.holder.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.oval_green_button
                        )
                    }
                    holder.hobbiesTags.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                } else {
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.holder.setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.oval_bright_button
                            )
                        )
                    } else {
                        holder.holder.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.oval_bright_button
                        )
                    }
                    holder.hobbiesTags.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.bm_black
                        )
                    )
                }
            }
            // The listener gets the position after the model's selection has already changed, so
            // it can read the new state.
            if (mListener != null) {
                mListener!!.onClick(i)
            }
            // Rebinding every row applies the new selection state to all visible tags, including
            // the one that was just cleared.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MyViewHolder {
        // Passing false leaves attaching to RecyclerView, which adds the view itself.
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.hobbies_interest_preferred_row1, parent, false)
        return MyViewHolder(v)
    }

    /**
     * The child views are looked up once per inflated row, so binding does not search the layout
     * again.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val hobbiesTags: TextView = view.findViewById(R.id.hobbiesTags)
        val holder: LinearLayout = view.findViewById(R.id.holder)
        val closeicon: AppCompatImageView = view.findViewById(R.id.close_icon)

    }
}
