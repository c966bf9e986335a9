/*
 * Binds each HobbiesModel to a pill-shaped row whose background and text colour show its selection
 * state, and flips that state when the row is tapped. The fromPage string picks the selected
 * drawable at bind time, and for "Needhelp" it blocks a tap that would select more than five tags.
 * The click handler reads the shared selectedBtnDrawable field that the latest bind set. Taps
 * change isSelected on the list's own model objects, so selectedItens later reads the state the
 * rows changed. A tap only does anything once setOnclickListener has been called.
 */
package com.seldenor.ui.addhobbies

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.seldenor.R
import com.seldenor.ui.listeners.AdapterOnclickListener

import java.util.Locale

class HobbiesAdapter(private val mContext : Context, private val mModelList : List<HobbiesModel>?, private val  fromPage: String) : RecyclerView.Adapter<HobbiesAdapter.MyViewHolder>() {
    private var mListener: AdapterOnclickListener? = null
    var selectedBtnDrawable: Drawable? = null

    /**
     * Builds fresh copies of the selected models, so the copies read isSelected as false because
     * the flag is not a constructor value. Needs a non-null list.
     */
    val selectedItens: List<HobbiesModel>
        get() {
            val hobbiesModelList = ArrayList<HobbiesModel>()

            var i = 0
            while (i < mModelList!!.size) {
                if (mModelList[i].isSelected) {
                    hobbiesModelList.add(HobbiesModel(mModelList[i].hobbiesId, mModelList[i].hobbies))
                }
                i++
            }
            return hobbiesModelList
        }

    fun setOnclickListener(listener: AdapterOnclickListener) {
        this.mListener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = mModelList!![position]
        // Capitalises only the first character and lowercases the rest, so "cOOKING" becomes
        // "Cooking".
        holder.hobbiesTags.text = model.hobbies.substring(0, 1).uppercase(Locale.ROOT) + model.hobbies.substring(1)
            .lowercase(Locale.ROOT)

        val sdk = Build.VERSION.SDK_INT
        // Reset on every bind so the drawable follows fromPage; the click handler below reads this
        // same field when the row is tapped.
        selectedBtnDrawable = ContextCompat.getDrawable(mContext, R.drawable.oval_green_button)
        Log.d("nnbbbbb", "" + fromPage)
        // Only here is the close icon made visible; for any other page value the view keeps
        // whatever visibility it already has.
        if (fromPage.equals("Intermediate", ignoreCase = true)) {
            holder.close_icon.visibility = View.VISIBLE
            selectedBtnDrawable = ContextCompat.getDrawable(mContext, R.drawable.oval_bright_green_button)
        }

        if (model.isSelected) {

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                holder.holder.background =  selectedBtnDrawable
            } else {
                holder.holder.setBackgroundDrawable(selectedBtnDrawable)
            }
            holder.hobbiesTags.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                holder.holder.background = ContextCompat.getDrawable(mContext, R.drawable.oval_bright_button)
            } else {
                holder.holder.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.oval_bright_button))
            }
            holder.hobbiesTags.setTextColor(ContextCompat.getColor(mContext, R.color.bm_black))
        }

        holder.holder.setOnClickListener {
            // Counts the other selected tags; the clicked one is subtracted when already selected
            var selectedCount = 0
            // Counting runs only for "Needhelp", so elsewhere selectedCount stays 0 and the limit
            // never applies. Example: five others selected and this one not gives 5 and the toast;
            // four others plus this one selected gives 4 minus 1, so deselecting goes through.
            if(fromPage == "Needhelp") {
                for (k in mModelList!!.indices) {
                    if (k == position) {
                        if (mModelList[k].isSelected)
                            selectedCount--
                    } else if (mModelList[k].isSelected)
                        selectedCount++
                }
            }
            if(selectedCount >= 5 && fromPage == "Needhelp")
                Toast.makeText(mContext, mContext.resources.getString(R.string.maxtagstip_warn), Toast.LENGTH_SHORT).show()
            else {
                // With no registered listener a tap changes nothing, neither the model nor the
                // row.
                if (mListener != null) {
                    // Toggles the shared model in place, then repaints this row directly instead
                    // of rebinding, so the margins set further down keep their old values until
                    // the next bind.
                    model.isSelected = !model.isSelected
                    if (model.isSelected) {
                        if (sdk < 16) {
                            holder.holder.setBackgroundDrawable(selectedBtnDrawable)
                        } else {
                            holder.holder.background = selectedBtnDrawable
                        }
                        holder.hobbiesTags.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.white
                            )
                        )
                    } else {
                        if (sdk < 16) {
                            holder.holder.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.oval_bright_button))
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
                    // Reports the position captured at bind time, after the state has already
                    // flipped.
                    mListener?.onClick(position)
                }
            }
        }

        val tagParams = holder.hobbiesTags.layoutParams as LinearLayout.LayoutParams
        val closeIconParams = holder.close_icon.layoutParams as LinearLayout.LayoutParams

        // Selected rows split the close icon's width into two half margins; unselected rows put
        // the full width before the text. For example, a width of 40 gives 20 and 20, or 40 and 0.
        if(model.isSelected){
            tagParams.marginStart = (closeIconParams.width)/2
            closeIconParams.marginEnd = (closeIconParams.width)/2
        } else {
            tagParams.marginStart = (closeIconParams.width)
            closeIconParams.marginEnd = 0
        }

        // Reassigning the params makes the views apply the changed margins.
        holder.hobbiesTags.layoutParams = tagParams
        holder.close_icon.layoutParams = closeIconParams
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.hobbies_interest_preferred_row1, parent, false)

        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // A null list shows no rows, so the !! in onBindViewHolder is never reached for it.
        return mModelList?.size ?: 0
    }

    inner class MyViewHolder (itemView : View) : RecyclerView.ViewHolder(itemView) {
        val hobbiesTags : TextView = itemView.findViewById(R.id.hobbiesTags)
        val holder : LinearLayout = itemView.findViewById(R.id.holder)
        val close_icon: AppCompatImageView = itemView.findViewById(R.id.close_icon)
    }

}
