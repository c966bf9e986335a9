package com.seldenor.view.mailbox

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.databinding.AdapMailboxRowBinding
import com.seldenor.model.api.entity.MailBoxRecord

class MailBoxItemAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    
    var context:FragmentActivity? =null
    var TABTYPE: Int = 0
    private var mMutualSelected: Boolean = false
    
    
    class ItemHolder(val binding: AdapMailboxRowBinding?): RecyclerView.ViewHolder(binding!!.root) {
        fun bind(item:MailBoxRecord){binding?.itemBinding=item}
    }
      
    private fun setName(record:MailBoxRecord, holder: MailBoxItemAdapter.ItemHolder) {
        // Views are recycled, so every view that an earlier row may have hidden is shown again
        // before the rules below decide what to hide.
        holder.binding?.mbNameTxt?.visibility = View.VISIBLE
        holder.binding?.mbMatriIDTxt?.visibility = View.VISIBLE
        holder.binding?.mbContentLay?.visibility = View.VISIBLE
        holder.binding?.mbVerifyTag?.visibility = View.VISIBLE
        holder.binding?.mbSecondTag?.visibility = View.VISIBLE
        // set verify icon
        when {
            (record.PROFILE?.ADDEDBADGECOUNT == null || record.PROFILE?.ADDEDBADGECOUNT?.trim() == ""
                || record.PROFILE?.ADDEDBADGECOUNT == "0") -> holder.binding?.mbVerifyTag?.visibility = View.GONE
            // Any count other than null, blank, "0" or "1" gets the multiple-verified icon. That
            // includes non-numeric text.
            record.PROFILE?.ADDEDBADGECOUNT == "1" -> holder.binding?.mbVerifyTag?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_tag_verified, 0, 0, 0
            )
            else -> holder.binding?.mbVerifyTag?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_tag_muliple_verified, 0, 0, 0
            )
        }

        // set second Tag
        val usertagtype = record.PROFILE?.USERTAGTYPE ?: ""

        // defineTag decides from the mutual, tag-type and recently-joined fields together with the
        // current tab and mMutualSelected. Only results 1 to 3 show a tag, and every other value
        // hides it.
        when (ConstantsNew.defineTag(record.PROFILE?.MUTUAL ?: "", usertagtype, record.PROFILE?.RECENTLYJOINED ?: "", TABTYPE, mMutualSelected)) {
            1 -> {
                holder.binding?.mbSecondTag?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_tag_premium, 0, 0, 0
                )
                holder.binding?.mbSecondTag?.text = record.PROFILE?.USERTAGTYPE
                // context must be set before binding. The colour lookups force it non-null and
                // throw otherwise.
                holder.binding?.mbSecondTag?.setTextColor(ContextCompat.getColor(context!!, R.color.prem_nri_txt))
            }

            2 -> {
                holder.binding?.mbSecondTag?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_tag_mutual,
                    0,
                    0,
                    0
                )
                // A null context would leave the label text null here, but the colour lookup on
                // the next line would throw first.
                holder.binding?.mbSecondTag?.text = context?.getString(R.string.mutal)
                holder.binding?.mbSecondTag?.setTextColor(ContextCompat.getColor(context!!, R.color.mutual_tag_bg))
            }
            3 -> {
                holder.binding?.mbSecondTag?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_tag_recently_joined,
                        0,
                        0,
                        0
                )
                holder.binding?.mbSecondTag?.text = context?.getString(R.string.recently_joined)
                holder.binding?.mbSecondTag?.setTextColor(ContextCompat.getColor(context!!, R.color.recent_tag_bg))
            }
            else -> holder.binding?.mbSecondTag?.visibility = View.GONE
        }

        // set additional information
        val additionalInfo = ArrayList<String>()
        // The first non-empty value among city, state and country is used. If all three are empty,
        // nothing is added for location.
        var CityCSC = when {
            record.PROFILE?.CITY?.isNullOrEmpty() == false -> record.PROFILE?.CITY
            record.PROFILE?.STATE?.isNullOrEmpty() == false -> record.PROFILE?.STATE
            record.PROFILE?.COUNTRY?.isNullOrEmpty() == false -> record.PROFILE?.COUNTRY
            else -> ""
        }
        val Age = if (record.PROFILE?.AGENAME.isNullOrEmpty().not()) record.PROFILE?.AGENAME else ""
        val mHtFt = if (record.PROFILE?.HEIGHT.isNullOrEmpty().not()) record.PROFILE?.HEIGHT else ""
        val mCaste = if (record.PROFILE?.CASTE.isNullOrEmpty().not()) record.PROFILE?.CASTE else ""
        val Education = if (record.PROFILE?.EDUCATION.isNullOrEmpty().not()) record.PROFILE?.EDUCATION else ""
        val Occupation = if (record.PROFILE?.OCCUPATION.isNullOrEmpty().not()) record.PROFILE?.OCCUPATION else ""
        // Income passes through Constants.fromAppHtml, and toString() then flattens the result to
        // plain text.
        val mIncome = if (record.PROFILE?.ANNUALINCOME.isNullOrEmpty().not()) Constants.fromAppHtml(record.PROFILE?.ANNUALINCOME) else ""

        // Age always carries the "| " prefix, so this entry is never empty and comes first
        // whenever it is present. When Age is empty, "| " alone still leads the list.
        additionalInfo.add("| ".plus(Age))
        additionalInfo.add(mHtFt.toString())
        additionalInfo.add(mCaste.toString())
        additionalInfo.add(Education.toString())
        additionalInfo.add(Occupation.toString())
        additionalInfo.add(mIncome.toString())
        additionalInfo.add(CityCSC.toString())

        var mStringBuilder = StringBuilder()
        for (item in additionalInfo) {
            if (item.isNotEmpty()) {
                mStringBuilder.append(item).append(", ")
            }
        }
        // drop the trailing comma
        mStringBuilder.deleteCharAt(mStringBuilder.trim().length - 1)
        // A null MATRIID appears as the text "null" because toString() is called on the nullable
        // value.
        holder.binding?.mbMatriIDTxt?.text = record.PROFILE?.MATRIID.toString() + " " + mStringBuilder.toString()

        // set name, matri ID and blocked/deleted message
        holder.binding?.mbBlockDelTxt?.visibility = View.GONE
        // Throws when PROFILE is null, but only after the tags and detail line have already been
        // written to the row.
        val profile=record.PROFILE!!
        // && binds tighter than ||, so a positive status other than 3 or 6 is enough on its own. A
        // set BLOCKED or PHONEVERIFIED flag enters this branch even when PROFILESTATUS is 0, 3 or
        // 6.
        if (profile.PROFILESTATUS > 0 && (profile.PROFILESTATUS != 6 && profile.PROFILESTATUS != 3) || (profile.BLOCKED != null && profile.BLOCKED.equals("Y", false))
            || (profile.PHONEVERIFIED != null && profile.PHONEVERIFIED.equals("N", false))
        ) {
            // blocked or deleted profile
            when {
                // BLOCKED takes priority over PHONEVERIFIED, so a blocked row still shows content
                // and a blurred name rather than the removal message.
                profile.BLOCKED != null && profile.BLOCKED.equals("Y", false) -> {
                    holder.binding?.mbContentLay?.visibility = View.VISIBLE
                    holder.binding?.mbNameTxt?.text = Constants.setNameWithBlurEffect(profile.NAME, "",1)
                }
                profile.PHONEVERIFIED != null && profile.PHONEVERIFIED.equals("N", false) -> {
                    holder.binding?.mbMatriIDTxt?.visibility = View.GONE
                    holder.binding?.mbContentLay?.visibility = View.GONE
                    holder.binding?.mbNameTxt?.visibility = View.GONE
                    holder.binding?.mbMoreConTxt?.visibility = View.GONE
                    holder.binding?.mbVerifyTag?.visibility = View.GONE
                    holder.binding?.mbSecondTag?.visibility = View.GONE
                    val delete_msg =
                        profile.MATRIID + context?.getString(R.string.mailbox_temp_deleted_profile)
                    // Newlines are turned into <br> because fromAppHtml treats the text as HTML,
                    // which ignores raw newlines.
                    val delMsg = delete_msg.replace("\n", "<br>")
                    holder.binding?.mbBlockDelTxt?.visibility = View.VISIBLE
                    holder.binding?.mbBlockDelTxt?.text = Constants.fromAppHtml(delMsg)
                }
                else -> {
                    holder.binding?.mbContentLay?.visibility = View.GONE
                    holder.binding?.mbMatriIDTxt?.visibility = View.GONE
                    holder.binding?.mbNameTxt?.visibility = View.GONE
                    holder.binding?.mbMoreConTxt?.visibility = View.GONE
                    holder.binding?.mbVerifyTag?.visibility = View.GONE
                    holder.binding?.mbSecondTag?.visibility = View.GONE
                    val delete_msg = profile.MATRIID + context?.getString(R.string.mailbox_deleted_profile)
                    val delMsg = delete_msg.replace("\n", "<br>")
                    holder.binding?.mbBlockDelTxt?.text = Constants.fromAppHtml(delMsg)
                    holder.binding?.mbBlockDelTxt?.visibility = View.VISIBLE
                }
            }
        } else {
            holder.binding?.mbContentLay?.visibility = View.VISIBLE
            holder.binding?.mbNameTxt?.text = Constants.setNameWithBlurEffect(profile.NAME, "", 1)
        }
    }
   
}
