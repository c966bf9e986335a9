/*
 * Lists the notes in the caller's ArrayList, binding each note to its row layout and adding a
 * summary line of age, height, place and saved time. Taps and long taps are forwarded, with the
 * row position, to the listener set through setOnItemClickListener if one is set. Each note's
 * isSelected flag picks the row background. Any exception while binding a row is logged through
 * ExceptionTrack instead of thrown, which leaves that row only partly filled.
 */
package com.seldenor.view.notes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.R
import com.seldenor.common.ExceptionTrack
import com.seldenor.databinding.AdapterNotesItemBinding
import com.seldenor.model.api.entity.NotesFromAPI
import java.util.ArrayList

class NotesItemAdapter(val activity: NotesActivity, val notes: ArrayList<NotesFromAPI>) : RecyclerView.Adapter<NotesItemAdapter.NotesHolder>() {


    private var mListener: OnItemClickListener? = null
    private val exeTrack: ExceptionTrack = ExceptionTrack.getInstance()

    override fun getItemCount(): Int {
        return notes.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    override fun onBindViewHolder(holder: NotesHolder, position: Int) {
        try {
            holder.bind(notes[position])
            var country = ""
            // India shows the city, the full US name becomes "USA", and other countries show as
            // given. Any name longer than 8 characters is cut to 8 plus "...", so "Australia"
            // becomes "Australi...".
            if (notes[position].COUNTRY.equals("INDIA", ignoreCase = true)) {
                country = notes[position].CITY
            } else if (notes[position].COUNTRY.equals("United States of America", ignoreCase = true)) {
                country = "USA"
            } else {
                country = notes[position].COUNTRY
            }
            if (country.length > 8) {
                country = country.substring(0, 8)
                country = "$country..."
            }
            var height = ""
            if (notes[position].HEIGHT != "") {
                // Keeps the text before '/'; a height with no '/' is used whole.
                height = notes[position].HEIGHT.substringBefore('/')
            }

            // For AGE 28, height "5ft 4in" and country "USA", the text reads "28  yrs  5ft 4in USA
            // |   " followed by SAVEDTIME, where yrs is the string resource. An empty height
            // leaves two spaces before the country.
            val otherInfo = (notes[position].AGE.toString() + "  "
                    + activity.getResources().getString(R.string.yrs) + "  " + height + " " + country + "   "
                    + "|" + "   " + notes[position].SAVEDTIME)

            // Only PROFILESTATUS 0 shows the line, and any other status hides it.
            if (notes[position].PROFILESTATUS == 0) {
                holder.binding.otherInfoContainer.setText(otherInfo)
                holder.binding.otherInfoContainer.setVisibility(View.VISIBLE)
            } else {
                holder.binding.otherInfoContainer.setVisibility(View.GONE)
            }


            // The position is the one captured at this bind. After the list changes, rows must be
            // rebound through the notify calls for taps to report the right index.
            holder.itemView.setOnClickListener({ view ->
                if (mListener != null) {
                    mListener!!.onClick(view, position)
                }
            })

            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            holder.itemView.setOnLongClickListener({ view ->
                if (mListener != null) {
                    mListener!!.onLongClick(view, position)
                }
                true
            })

            if (notes[position].isSelected) {
                holder.binding.notesItemCont.setBackgroundColor(ContextCompat.getColor(activity, R.color.box_selection))
            } else {
                holder.binding.notesItemCont.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
            }
        } catch (e: Exception) {
            exeTrack.TrackLog(e)
        }

    }

    interface OnItemClickListener {
        fun onClick(view: View, position: Int): Unit

        fun onLongClick(view: View, position: Int): Unit
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotesHolder {
        val binding = DataBindingUtil.inflate<AdapterNotesItemBinding>(
                LayoutInflater.from(activity),
                R.layout.adapter_notes_item, parent, false
        )
        return NotesHolder(binding!!)
    }


    class NotesHolder(val binding: AdapterNotesItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(notes: NotesFromAPI) {
            binding.setNoteresult(notes)
        }

    }
}
