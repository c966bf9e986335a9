package com.seldenor.view.mailbox

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.AdapMailboxRowBinding
import com.seldenor.databinding.InboxDeclinedAssistPromoBinding
import com.seldenor.editprof.ProfileAnalyzer
import com.seldenor.model.api.entity.MailBoxRecord
import com.seldenor.view.contactfilters.ContactFilterNew
import com.seldenor.view.webapps.WebAppsActivity
import org.json.JSONObject
import storage.PreferenceStore

class MailBoxItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private var mListener: OnItemClickListener? = null
    var context: FragmentActivity? = null

    /**
     * A null binding throws at construction, so the holder always has a binding.
     */
    class DeclinedAssitedHeader  constructor(binding: InboxDeclinedAssistPromoBinding?) :
            RecyclerView.ViewHolder(binding!!.root) {
        val binding: InboxDeclinedAssistPromoBinding = binding!!
    }

    /**
     * A null binding throws here, so bind() never has to check for null.
     */
    class ItemHolder  constructor(binding: AdapMailboxRowBinding?) :
            RecyclerView.ViewHolder(binding!!.root) {
        val binding: AdapMailboxRowBinding = binding!!

        fun bind(item : MailBoxRecord){
            // Sets the record on the row binding; setImage() handles the image and seen views
            // separately.
            binding.setItemBinding(item)
        }

    }

    /**
     * OnItemClick Interface for the activity / fragment
     */
    interface OnItemClickListener {
        //IMPLEMENT IN YOUR ACTIVITY
        fun onAdapItemClick(view: View, position: Int, obj: MailBoxRecord, id : Int, holder: ImageView)
        fun onLongClick(view: View, position: Int)
        fun onEndOfResultClick()
        fun unBlockProfile(position: Int)
        fun identityBannerReadTrack(position: Int)
        fun assistSerVice()
        fun openPopupHighlight()
    }

    companion object {

        private fun onRecordItemClick(adapter: MailBoxItemAdapter, position: Int, obj: MailBoxRecord, itemHolder: RecyclerView.ViewHolder, view: View?) {
            // With no listener set, the click is dropped and nothing is evaluated.
            if (adapter.mListener != null) {

                // The !! throws when COMMUNICATIONACTION or PRIMARYACTION is null. The cast
                // assumes the holder is an ItemHolder, so these handlers must only be bound to
                // record rows.
                val profileId = obj.COMMUNICATIONACTION?.PRIMARYACTION!!.ID
                val img = (itemHolder as ItemHolder).binding.mbProfileImage
                adapter.mListener!!.onAdapItemClick(view!!, position, obj, profileId, img)

            }
        }

        private fun onRecordImageClick(adapter: MailBoxItemAdapter, position: Int, obj: MailBoxRecord, itemHolder: RecyclerView.ViewHolder, view: View?) {
            if (adapter.mListener != null) {

                val profileId = obj.COMMUNICATIONACTION?.PRIMARYACTION!!.ID
                val img = (itemHolder as ItemHolder).binding.mbProfileImage
                adapter.mListener!!.onAdapItemClick(view!!, position, obj, profileId, img)

            }
        }

        private fun onEndOfResultClick(adapter: MailBoxItemAdapter, view: View?) {
            if (adapter.mListener != null) {
                adapter.mListener?.onEndOfResultClick()
            }
        }
        private fun onUnblockClick(adapter: MailBoxItemAdapter, position: Int,view: View?) {
            if (adapter.mListener != null) {
                adapter.mListener?.unBlockProfile(position)
            }
        }

        private fun onFemaleSafetyBannerClick(adapter: MailBoxItemAdapter, view: View?){
            PreferenceStore.load()
            // A missing flag reads as "0", which sends the user to ContactFilterNew instead of the
            // web page.
            if ((PreferenceStore.getString("0", "ACCEPTABLEMATCHFLAG") as String) == "1") {
                val json = JSONObject()
                json.put("InApp", 1)
                PreferenceStore.load()
                // The URL is the stored base, then "/16/", then the encoded JSON {"InApp":1}, then
                // a trailing "/". An empty stored base leaves a relative path starting with
                // "/16/".
                val url = PreferenceStore.getString("", Constants.KEY_WEBAPPS_BASE_URL) + "/" + 16 +
                        "/" + Config.getInstance().bmUrlEncode(json.toString()) + "/"
                Log.d("IntermediateUrl" , "$url")
                // The intent is built from the application context but started from the activity,
                // so overridePendingTransition, called right after, applies to this launch.
                val intent = Intent(adapter.context?.applicationContext, WebAppsActivity::class.java)
                intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, url)
                intent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_MAILBOX)
                adapter.context?.startActivity(intent)
                adapter.context?.overridePendingTransition(R.anim.left_right, R.anim.right_left)
                // The !! throws if context was never assigned, even though the launch above it was
                // skipped silently.
                AnalyticsManager.sendEvent("PrivacySettingPromo-" + adapter.context!!.resources.getString(R.string.app_name), "Banner-WCSM", "WCSM-Inbox-Click")
            } else {
                val cfIntent = Intent(adapter.context?.applicationContext, ContactFilterNew::class.java)
                adapter.context?.startActivity(cfIntent)
                adapter.context?.overridePendingTransition(R.anim.left_right, R.anim.right_left)
                AnalyticsManager.sendEvent("FemaleSafety-" + adapter.context!!.resources.getString(R.string.app_name), "FamaleSafetySource", "WCSM-Inbox-Click")
            }
        }

        private fun onProfileAnalyzerClick(adapter: MailBoxItemAdapter, view: View?){
            adapter.context?.startActivity(Intent(adapter.context, ProfileAnalyzer::class.java))
            PreferenceStore.clear()
            // Stores 1 under a key built with the "_Profile_Analyzer" suffix, after the activity
            // has already been started.
            PreferenceStore.setInt(androidx.versionedparcelable.a.d(StringBuilder(), "_Profile_Analyzer"), 1)
            AnalyticsManager.sendEvent("Profile-Analyzer-" + adapter.context?.getString(R.string.app_name), "decline", "click")
        }

        private fun onDeclinedAssistPromoClick(itemHolder: RecyclerView.ViewHolder, assistContNo: String, adapter: MailBoxItemAdapter, view: View?){
            PreferenceStore.clear()
            // Stores 1 under a key built with the "_Assist_decline_promo" suffix before any
            // dialing happens, so it is written even when no number is given.
            PreferenceStore.setInt(androidx.versionedparcelable.a.d(StringBuilder(), "_Assist_decline_promo"), 1)

            var itemViewHolder = itemHolder as DeclinedAssitedHeader
            // The assistSerVice listener is only attached when this handler runs, and each call
            // replaces it. Before the first call, the layout has no click handler set here.
            itemViewHolder.binding.inboxDecAssistLay.setOnClickListener {
                adapter.mListener?.assistSerVice()

            }
            // An empty number skips the dialer. The trim drops every character at or below a
            // space, so " 98 " dials "98".
            if (assistContNo != "") {
                val intent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call, so no call permission is needed.
                intent.data = Uri.parse("tel:" + assistContNo.trim { it <= ' ' })
                 adapter.context?.startActivity(intent)
            }
        }
    }

    /**
     * Sets the seen marker and the profile image for one row. Every branch writes both, which
     * matters because holders are recycled.
     */
    private fun setImage(obj: MailBoxRecord, holder: ItemHolder) {
        val gnCode: Int
        // The seen marker and separator appear only for COMTYPE values listed in AppState and when
        // COMSTATUS is not 1. Every other case hides all three views, so a recycled row never
        // keeps a stale marker.
        if (AppState.getInstance().COMTYPE.contains(obj.COMTYPE)) {
            if (obj.COMSTATUS != 1) {
                holder.binding.mbSeenImg.visibility = View.VISIBLE
                holder.binding.mbSeenTxt.visibility = View.VISIBLE
                if (androidx.transition.q.b("M")) {
                    holder.binding.mbSeenTxt.text = context?.getString(R.string.mb_seen_her)
                } else {
                    holder.binding.mbSeenTxt.text = context?.getString(R.string.mb_seen_him)
                }
                holder.binding.mbDateSepartorLine.visibility = View.VISIBLE
            } else {
                holder.binding.mbSeenImg.visibility = View.GONE
                holder.binding.mbSeenTxt.visibility = View.GONE
                holder.binding.mbDateSepartorLine.visibility = View.GONE
            }
        }
        else {
            holder.binding.mbSeenImg.visibility = View.GONE
            holder.binding.mbSeenTxt.visibility = View.GONE
            holder.binding.mbDateSepartorLine.visibility = View.GONE
        }

        if(AppState.getInstance().memberGender == "M") {
            // Female profile image
            gnCode = R.drawable.ic_female_avatar_bg
        } else {
            // Male profile image
            gnCode = R.drawable.ic_male_avatar_bg
        }

        // Load the thumbnail only for these profile states and when the photo is available;
        // otherwise show the gender avatar
        if(obj.PROFILE!!.PROFILESTATUS <= 0 || obj.PROFILE?.PROFILESTATUS == 6 || obj.PROFILE?.PROFILESTATUS == 3 ) {
            // The avatar is forced only when the phone is unverified ("N") and BLOCKED is present
            // but not "Y". A null PHONEVERIFIED or BLOCKED lifts this exclusion, so such rows go
            // on to the photo checks.
            if(!(obj.PROFILE!!.PHONEVERIFIED != null && obj.PROFILE!!.PHONEVERIFIED.equals("N") && obj.PROFILE!!.BLOCKED != null
                            && !obj.PROFILE!!.BLOCKED.equals("Y", ignoreCase = true))) {
                if (obj.PROFILE?.PHOTOAVAILABLE != null && obj.PROFILE?.PHOTOAVAILABLE.equals("Y")) {
                    // An available photo with an empty THUMBNAME still falls back to the avatar.
                    // Otherwise gnCode is passed as both the placeholder and the error image, so a
                    // failed load shows the same avatar.
                    if (obj.PROFILE!!.THUMBNAME.isEmpty()) {
                        if (androidx.transition.q.b("M")) {
                            holder.binding.mbProfileImage.setImageResource(R.drawable.ic_female_avatar_bg)
                        } else {
                            holder.binding.mbProfileImage.setImageResource(R.drawable.ic_male_avatar_bg)
                        }
                    } else {
                        Constants.loadGlideImage(
                            context,
                            obj.PROFILE!!.THUMBNAME,
                            holder.binding.mbProfileImage,
                            gnCode,
                            gnCode, 1
                        )
                    }
                } else {
                    if (androidx.transition.q.b("M")) {
                        holder.binding.mbProfileImage.setImageResource(R.drawable.ic_female_avatar_bg)
                    } else {
                        holder.binding.mbProfileImage.setImageResource(R.drawable.ic_male_avatar_bg)
                    }
                }
            }
            else {
                if (androidx.transition.q.b("M")) {
                    holder.binding.mbProfileImage.setImageResource(R.drawable.ic_female_avatar_bg)
                } else {
                    holder.binding.mbProfileImage.setImageResource(R.drawable.ic_male_avatar_bg)
                }
            }
        }
        else {
            if (androidx.transition.q.b("M")) {
                holder.binding.mbProfileImage.setImageResource(R.drawable.ic_female_avatar_bg)
            } else {
                holder.binding.mbProfileImage.setImageResource(R.drawable.ic_male_avatar_bg)
            }
        }
    }

}
