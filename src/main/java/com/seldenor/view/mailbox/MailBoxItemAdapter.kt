/*
 * Drives a RecyclerView of mailbox records. getItemViewType maps each MailBoxRecord in the shared
 * dataList to a view type: a conversation row, a load-more footer, a promo header, or an identity,
 * safety, CBS or end-of-results banner. onCreateViewHolder inflates the matching data-binding
 * layout, and for headers it also picks the layout from the current tab and stored preferences.
 * onBindViewHolder fills each holder, using setName and setImage for conversation rows. Clicks go
 * to the OnItemClickListener, to activities the adapter starts itself, or to the hosting
 * MainActivity's multi-select. Tab type, total count, header strings and the mutual flag are set
 * from outside and are only read when holders are created or bound.
 */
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
import androidx.core.content.ContextCompat
import com.seldenor.common.ConstantsNew
import android.graphics.Typeface
import android.annotation.SuppressLint
import Util.RequiredPreference
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.AdapMailboxIdentityBadgeBinding
import com.seldenor.databinding.AdapMbPendingHeaderBinding
import com.seldenor.databinding.AwreplyAddphotoBinding
import com.seldenor.databinding.CbsBannerLayoutBinding
import com.seldenor.databinding.FemaleSafetyBannerLayoutBinding
import com.seldenor.databinding.HeaderListItemBinding
import com.seldenor.databinding.InboxDeclinedPromoBinding
import com.seldenor.databinding.LoadMoreFooterBinding
import com.seldenor.model.api.entity.Communication
import com.seldenor.model.api.entity.EachProfile
import com.seldenor.revamplogin.ActivityClickRouter
import com.seldenor.revamplogin.MatchesClickRouter
import com.seldenor.revamplogin.SecondaryClickRouter
import com.seldenor.trustbadge.ClickRouter
import com.seldenor.trustbadge.TabClickForwarder
import com.seldenor.trustbadge.ViewClickRouter
import com.bumptech.glide.Glide
import renlenor.renlenor.MemberTypeChecker
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.seldenor.dashboard.FrameEventRelay
import com.seldenor.databinding.VhMailEndOfResultsBinding
import com.seldenor.revamplogin.PlayerStateCreator
import java.util.ArrayList
import com.seldenor.photo.ManagePhotos
import com.seldenor.upgrade.UpgradeMain
import com.seldenor.util.URLSpanNoUnderline
import android.widget.TextView
import android.text.SpannableString
import android.text.method.LinkMovementMethod

/**
 * The no-argument constructor leaves dataList, context and the listener unset, so only the
 * secondary constructor at the end of the class produces an adapter that can report a count or
 * bind rows.
 */
class MailBoxItemAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set only by the secondary constructor. The companion handlers check it for null before
     * calling back, and in-row handlers use safe calls, so a missing listener makes those clicks
     * do nothing.
     */
    private var mListener: OnItemClickListener? = null

    /**
     * Used for inflating, strings, colours and starting activities. Several click handlers cast it
     * to MainActivity, so the host activity must be that type for those handlers to run without a
     * ClassCastException.
     */
    var context: FragmentActivity? = null

    /**
     * Holder for the declined-tab assisted-service promo. A null binding throws on the !! in the
     * super-constructor call, so a binding is always required.
     */
    class DeclinedAssitedHeader  constructor(binding: InboxDeclinedAssistPromoBinding?) :
            RecyclerView.ViewHolder(binding!!.root) {
        val binding: InboxDeclinedAssistPromoBinding = binding!!
    }

    /**
     * Holder for a normal conversation row. bind hands the record to the layout's data binding,
     * and onBindViewHolder then sets the views that depend on tab, status and actions by hand.
     */
    class ItemHolder  constructor(binding: AdapMailboxRowBinding?) :
            RecyclerView.ViewHolder(binding!!.root) {
        val binding: AdapMailboxRowBinding = binding!!

        fun bind(item : MailBoxRecord){
            binding.setItemBinding(item)
        }

    }

    /**
     * OnItemClick Interface for the activity / fragment
     */
    interface OnItemClickListener {
        //IMPLEMENT IN YOUR ACTIVITY
        fun onAdapItemClick(view: View, position: Int, obj: MailBoxRecord, id : Int, holder: ImageView)
        /**
         * Called from a row's long press with the position the row had when it was bound. The
         * adapter's listener then returns true, so the press is consumed and no click follows.
         */
        fun onLongClick(view: View, position: Int)
        /**
         * Reached only through the companion's onEndOfResultClick, which onEndOfResultClick2
         * exposes as a static entry point.
         */
        fun onEndOfResultClick()
        /**
         * Reached through the companion's private onUnblockClick, with the row position passed
         * unchanged.
         */
        fun unBlockProfile(position: Int)
        fun identityBannerReadTrack(position: Int)
        /**
         * Called by onAssistServiceClick and by the click listener that onDeclinedAssistPromoClick
         * attaches to the assisted-promo layout.
         */
        fun assistSerVice()
        /**
         * Called only through the static onOpenPopupHighlightClick.
         */
        fun openPopupHighlight()
    }

    companion object {
        /**
         * Requires COMMUNICATIONACTION with a non-null PRIMARYACTION, a non-null view, and an
         * ItemHolder. Any other holder type fails the cast. The primary action's ID is what the
         * listener receives as the id.
         */
        private fun onRecordItemClick(adapter: MailBoxItemAdapter, position: Int, obj: MailBoxRecord, itemHolder: RecyclerView.ViewHolder, view: View?) {
            if (adapter.mListener != null) {

                val profileId = obj.COMMUNICATIONACTION?.PRIMARYACTION!!.ID
                val img = (itemHolder as ItemHolder).binding.mbProfileImage
                adapter.mListener!!.onAdapItemClick(view!!, position, obj, profileId, img)

            }
        }

        /**
         * Same path as onRecordItemClick: the primary action ID and the row's profile image view
         * go to onAdapItemClick under the same preconditions.
         */
        private fun onRecordImageClick(adapter: MailBoxItemAdapter, position: Int, obj: MailBoxRecord, itemHolder: RecyclerView.ViewHolder, view: View?) {
            if (adapter.mListener != null) {

                val profileId = obj.COMMUNICATIONACTION?.PRIMARYACTION!!.ID
                val img = (itemHolder as ItemHolder).binding.mbProfileImage
                adapter.mListener!!.onAdapItemClick(view!!, position, obj, profileId, img)

            }
        }

        /**
         * The null check and the safe call both guard the listener, so a click before a listener
         * is set is ignored.
         */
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

        /**
         * Branches on the stored ACCEPTABLEMATCHFLAG, which defaults to "0" when absent. For "1"
         * it opens WebAppsActivity. The URL is the stored web-apps base URL, then "/16/", then the
         * URL-encoded JSON {"InApp":1}, then "/". For example, a base of "B" gives "B/16/<encoded
         * json>/". Any other value opens ContactFilterNew. Both paths play the same slide
         * animation and send an analytics event that differs only in category and action.
         */
        private fun onFemaleSafetyBannerClick(adapter: MailBoxItemAdapter, view: View?){
            PreferenceStore.getInstance()
            if ((PreferenceStore.getValue("0", "ACCEPTABLEMATCHFLAG") as String) == "1") {
                val json = JSONObject()
                json.put("InApp", 1)
                PreferenceStore.getInstance()
                // If KEY_WEBAPPS_BASE_URL is absent the default "" is used, so the URL then starts
                // with "/16/".
                val url = (PreferenceStore.getValue("", Constants.KEY_WEBAPPS_BASE_URL) as String) + "/" + 16 +
                        "/" + Config.getInstance().bmUrlEncode(json.toString()) + "/"
                Log.d("IntermediateUrl" , "$url")
                val intent = Intent(adapter.context?.applicationContext, WebAppsActivity::class.java)
                intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, url)
                intent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_MAILBOX)
                adapter.context?.startActivity(intent)
                adapter.context?.overridePendingTransition(R.anim.left_right, R.anim.right_left)
                // context!! throws when the adapter has no context, even though the lines above
                // used safe calls and would have skipped starting the activity.
                AnalyticsManager.sendEvent("PrivacySettingPromo-" + adapter.context!!.resources.getString(R.string.app_name), "Banner-WCSM", "WCSM-Inbox-Click")
            } else {
                val cfIntent = Intent(adapter.context?.applicationContext, ContactFilterNew::class.java)
                adapter.context?.startActivity(cfIntent)
                adapter.context?.overridePendingTransition(R.anim.left_right, R.anim.right_left)
                AnalyticsManager.sendEvent("FemaleSafety-" + adapter.context!!.resources.getString(R.string.app_name), "FamaleSafetySource", "WCSM-Inbox-Click")
            }
        }

        /**
         * Starts ProfileAnalyzer and stores 1 under a key built from the member id and the
         * "_Profile_Analyzer" suffix. onCreateViewHolder reads a preference of the same suffix to
         * decide which declined-tab header to show.
         */
        private fun onProfileAnalyzerClick(adapter: MailBoxItemAdapter, view: View?){
            adapter.context?.startActivity(Intent(adapter.context, ProfileAnalyzer::class.java))
            PreferenceStore.getInstance()
            PreferenceStore.putValue(Util.PreferenceKeySuffix.endWith(StringBuilder(AppState.getInstance().memberMatriID), "_Profile_Analyzer"), 1)
            AnalyticsManager.sendEvent("Profile-Analyzer-" + adapter.context?.getString(R.string.app_name), "decline", "click")
        }

        /**
         * Stores 1 under the "_Assist_decline_promo" key for the member, which onCreateViewHolder
         * checks on odd visit counts. The holder must be a DeclinedAssitedHeader or the cast
         * throws. The listener set here only affects later clicks on inboxDecAssistLay.
         */
        private fun onDeclinedAssistPromoClick(itemHolder: RecyclerView.ViewHolder, assistContNo: String, adapter: MailBoxItemAdapter, view: View?){
            PreferenceStore.getInstance()
            PreferenceStore.putValue(Util.PreferenceKeySuffix.endWith(StringBuilder(AppState.getInstance().memberMatriID), "_Assist_decline_promo"), 1)

            var itemViewHolder = itemHolder as DeclinedAssitedHeader
            itemViewHolder.binding.inboxDecAssistLay.setOnClickListener {
                adapter.mListener?.assistSerVice()

            }
            // An empty number skips the dialer. Otherwise characters up to and including a space
            // are trimmed from both ends, and ACTION_DIAL opens the dialer with the number filled
            // in without placing a call.
            if (assistContNo != "") {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + assistContNo.trim { it <= ' ' })
                 adapter.context?.startActivity(intent)
            }
        }

        @JvmStatic
        fun onEndOfResultClick2(adapter: MailBoxItemAdapter, view: View?) {
            onEndOfResultClick(adapter, view)
        }

        /**
         * Calls the listener directly, without the null check the private handlers use. With no
         * listener, nothing happens.
         */
        @JvmStatic
        fun onAssistServiceClick(adapter: MailBoxItemAdapter, view: View?) {
            adapter.mListener?.assistSerVice()
        }

        @JvmStatic
        fun onOpenPopupHighlightClick(adapter: MailBoxItemAdapter, view: View?) {
            adapter.mListener?.openPopupHighlight()
        }

        @JvmStatic
        fun onUpgradePromoClick(adapter: MailBoxItemAdapter, view: View?) {
            adapter.context?.startActivity(Intent(adapter.context, UpgradeMain::class.java))
        }

        /**
         * Routes to the female-safety banner handler, so this click opens the web page or the
         * contact filter screen depending on ACCEPTABLEMATCHFLAG.
         */
        @JvmStatic
        fun onUnblockProfileClick(adapter: MailBoxItemAdapter, view: View?) {
            onFemaleSafetyBannerClick(adapter, view)
        }

        @JvmStatic
        fun onAddPhotoClick(adapter: MailBoxItemAdapter, view: View?) {
            adapter.context?.startActivity(Intent(adapter.context, ManagePhotos::class.java))
        }
    }

    /**
     * Sets the "seen" marker and the profile picture for one row. The marker appears only when
     * COMTYPE is in AppState's COMTYPE list and COMSTATUS is not 1. The picture is the thumbnail
     * only when the profile status allows it, the phone/blocked test passes, PHOTOAVAILABLE is "Y"
     * and THUMBNAME is non-empty. Every other case shows the avatar for the opposite gender of the
     * member.
     */
    private fun setImage(obj: MailBoxRecord, holder: ItemHolder) {
        val gnCode: Int
        // Each branch sets all three seen views, because RecyclerView reuses holders and a view
        // left VISIBLE from an earlier row would otherwise stay shown.
        if (AppState.getInstance().COMTYPE.contains(obj.COMTYPE)) {
            if (obj.COMSTATUS != 1) {
                holder.binding.mbSeenImg.visibility = View.VISIBLE
                holder.binding.mbSeenTxt.visibility = View.VISIBLE
                // A member whose gender is "M" sees the "seen her" text, and any other member sees
                // "seen him".
                if (Util.MemberGender.isMemberGender("M")) {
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

        // gnCode is the placeholder and error drawable passed to Glide, so a failed or pending
        // thumbnail load still shows the opposite-gender avatar.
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
            // Excludes profiles whose PHONEVERIFIED is "N" while BLOCKED is present and not "Y",
            // ignoring case. The phone check is case-sensitive. Those rows get the avatar even
            // when a photo exists.
            if(!(obj.PROFILE!!.PHONEVERIFIED != null && obj.PROFILE!!.PHONEVERIFIED.equals("N") && obj.PROFILE!!.BLOCKED != null
                            && !obj.PROFILE!!.BLOCKED.equals("Y", ignoreCase = true))) {
                if (obj.PROFILE?.PHOTOAVAILABLE != null && obj.PROFILE?.PHOTOAVAILABLE.equals("Y")) {
                    if (obj.PROFILE!!.THUMBNAME.isEmpty()) {
                        if (Util.MemberGender.isMemberGender("M")) {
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
                    if (Util.MemberGender.isMemberGender("M")) {
                        holder.binding.mbProfileImage.setImageResource(R.drawable.ic_female_avatar_bg)
                    } else {
                        holder.binding.mbProfileImage.setImageResource(R.drawable.ic_male_avatar_bg)
                    }
                }
            }
            else {
                if (Util.MemberGender.isMemberGender("M")) {
                    holder.binding.mbProfileImage.setImageResource(R.drawable.ic_female_avatar_bg)
                } else {
                    holder.binding.mbProfileImage.setImageResource(R.drawable.ic_male_avatar_bg)
                }
            }
        }
        else {
            if (Util.MemberGender.isMemberGender("M")) {
                holder.binding.mbProfileImage.setImageResource(R.drawable.ic_female_avatar_bg)
            } else {
                holder.binding.mbProfileImage.setImageResource(R.drawable.ic_male_avatar_bg)
            }
        }
    }
    /**
     * The current tab. It decides the header layout in onCreateViewHolder, the unread styling,
     * which of the paired pending and normal buttons show, and is passed to
     * ConstantsNew.defineTag.
     */
    var TABTYPE: Int = 0

    /**
     * Passed to ConstantsNew.defineTag when choosing a row's second tag. Changed only through
     * setMutualChip.
     */
    private var mMutualSelected: Boolean = false

      
    /**
     * Fills the name line, tags and details line, or replaces them with a blocked or deleted
     * message. It first makes the five views visible so that rows reused from a hidden state start
     * fully shown, and each later branch hides what it does not need.
     */
    private fun setName(record:MailBoxRecord, holder: MailBoxItemAdapter.ItemHolder) {
        holder.binding?.mbNameTxt?.visibility = View.VISIBLE
        holder.binding?.mbMatriIDTxt?.visibility = View.VISIBLE
        holder.binding?.mbContentLay?.visibility = View.VISIBLE
        holder.binding?.mbVerifyTag?.visibility = View.VISIBLE
        holder.binding?.mbSecondTag?.visibility = View.VISIBLE
        // set verify icon
        when {
            (record.PROFILE?.ADDEDBADGECOUNT == null || record.PROFILE?.ADDEDBADGECOUNT?.trim() == ""
                || record.PROFILE?.ADDEDBADGECOUNT == "0") -> holder.binding?.mbVerifyTag?.visibility = View.GONE
            // A count of null, blank or "0" hides the tag, "1" gets the single verified icon, and
            // any other string gets the multiple icon. For example, "3" shows the multiple icon.
            record.PROFILE?.ADDEDBADGECOUNT == "1" -> holder.binding?.mbVerifyTag?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_tag_verified, 0, 0, 0
            )
            else -> holder.binding?.mbVerifyTag?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_tag_muliple_verified, 0, 0, 0
            )
        }

        // set second Tag
        val usertagtype = record.PROFILE?.USERTAGTYPE ?: ""

        // defineTag's result picks the second tag: 1 shows the user tag text with the premium
        // icon, 2 the mutual label, 3 the recently-joined label. Any other result hides the tag.
        when (ConstantsNew.defineTag(record.PROFILE?.MUTUAL ?: "", usertagtype, record.PROFILE?.RECENTLYJOINED ?: "", TABTYPE, mMutualSelected)) {
            1 -> {
                holder.binding?.mbSecondTag?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_tag_premium, 0, 0, 0
                )
                holder.binding?.mbSecondTag?.text = record.PROFILE?.USERTAGTYPE
                holder.binding?.mbSecondTag?.setTextColor(ContextCompat.getColor(context!!, R.color.prem_nri_txt))
            }

            2 -> {
                holder.binding?.mbSecondTag?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_tag_mutual,
                    0,
                    0,
                    0
                )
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
        // Takes the first non-empty of city, state and country. For example, an empty city with
        // state "S" gives "S". If all three are empty it gives "".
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
        val mIncome = if (record.PROFILE?.ANNUALINCOME.isNullOrEmpty().not()) Constants.fromAppHtml(record.PROFILE?.ANNUALINCOME) else ""

        // The age entry always holds at least "| ", so it is never empty. The builder below
        // therefore always gets text and a trailing ", ", and the deletion that follows always has
        // a character to remove.
        additionalInfo.add("| ".plus(Age))
        additionalInfo.add(mHtFt.toString())
        additionalInfo.add(mCaste.toString())
        additionalInfo.add(Education.toString())
        additionalInfo.add(Occupation.toString())
        additionalInfo.add(mIncome.toString())
        additionalInfo.add(CityCSC.toString())

        // Only non-empty parts are joined. For example, age "25" with caste "C" and nothing else
        // builds "| 25, C, ". trim() gives length 10, so the character at index 9, the last comma,
        // is deleted, leaving "| 25, C " before MATRIID is prepended.
        var mStringBuilder = StringBuilder()
        for (item in additionalInfo) {
            if (item.isNotEmpty()) {
                mStringBuilder.append(item).append(", ")
            }
        }
        // drop the trailing comma
        mStringBuilder.deleteCharAt(mStringBuilder.trim().length - 1)
        holder.binding?.mbMatriIDTxt?.text = record.PROFILE?.MATRIID.toString() + " " + mStringBuilder.toString()

        // set name, matri ID and blocked/deleted message
        holder.binding?.mbBlockDelTxt?.visibility = View.GONE
        val profile=record.PROFILE!!
        // This condition is true for a status above 0 other than 6 or 3, for BLOCKED "Y", or for
        // PHONEVERIFIED "N". Both string comparisons here are case-sensitive. Blocked takes
        // priority in the branches below, then the unverified phone, and any other match is
        // treated as deleted.
        if (profile.PROFILESTATUS > 0 && (profile.PROFILESTATUS != 6 && profile.PROFILESTATUS != 3) || (profile.BLOCKED != null && profile.BLOCKED.equals("Y", false))
            || (profile.PHONEVERIFIED != null && profile.PHONEVERIFIED.equals("N", false))
        ) {
            // blocked or deleted profile
            when {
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
                    // The message is the MATRIID followed by the string resource. Newlines become
                    // <br> because fromAppHtml parses the text as HTML, where a raw newline would
                    // not break the line.
                    val delete_msg =
                        profile.MATRIID + context?.getString(R.string.mailbox_temp_deleted_profile)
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
    /**
     * View-type codes 1 to 7. getItemViewType returns one of them, and onCreateViewHolder maps
     * each to a holder class, with unknown values falling back to a conversation row.
     */
    private val TYPE_ITEM = 1

    private val TYPE_BANNER = 2

    private val TYPE_FOOTER = 3

    private val TYPE_IDENTITY_BANNER = 4

    private var TYPE_HEADER = 5

    private val TYPE_END_OF_RESULTS_BANNER = 6

    private val TYPE_CBS_BANNER = 7

    /**
     * Read once in the constructor from the stored IdentityBadgeVerified value. The identity
     * banner type is used only while it equals "0".
     */
    private var mIdentityBadge = ""

    /**
     * The server-side total. The footer appears only while fewer records are loaded than this, so
     * with the default 0 no footer is shown until setTotalCount is called.
     */
    private var mTotalCount = 0

    /**
     * The list object passed to the constructor, not a copy. Changes the caller makes are seen
     * here once the adapter is notified, and resetUnreadStatus writes back into the same records.
     */
    private lateinit var dataList: ArrayList<MailBoxRecord>

    var mRobotoBold: Typeface? = null
        private set

    var mRobotoRegular: Typeface? = null
        private set

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The order of the checks sets priority. A header record wins over everything. A TRUSTBADGE
     * "1" record is an identity banner only while mIdentityBadge is "0". The last position is the
     * load-more footer only while dataList.size < mTotalCount. For example, with 20 of 50 records
     * loaded, position 19 is a footer unless it is a header or identity banner. After that come
     * the female banner, PROFILESTATUS 999, and the CBS banner.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            dataList[position].isHeader -> TYPE_HEADER
            dataList[position].TRUSTBADGE != null && dataList[position].TRUSTBADGE.equals("1", false) && mIdentityBadge == "0" -> TYPE_IDENTITY_BANNER
            (dataList.size - 1) == position && dataList.size < mTotalCount -> TYPE_FOOTER
            dataList[position].FEMALE_BANNER_POS != 0 -> TYPE_BANNER
            dataList[position].PROFILE != null && dataList[position].PROFILE!!.PROFILESTATUS == 999 -> TYPE_END_OF_RESULTS_BANNER
            dataList[position].CBSBANNER != null && run {
                // The store is initialised before the stored flag is read
                PreferenceStore.getInstance()
                PreferenceStore.getValue(false, "CBSBANNER") as Boolean
            } -> TYPE_CBS_BANNER
            else -> TYPE_ITEM
        }
    }
    /**
     * Strings for the promo headers, set by setHeaderList. Their meaning depends on the header
     * holder: the four-entry free-member banner, the two-entry photo prompt, or the declined
     * assisted promo, which reads indexes 1 and 2.
     */
    private var mHeaderList: ArrayList<String>? = null

    class IdentityBadgeHolder(val binding: AdapMailboxIdentityBadgeBinding?) : RecyclerView.ViewHolder(binding!!.root) {

        fun bind(item: MailBoxRecord) {
            binding?.setRowData(item)
        }
    }

    /**
     * Each of these header and banner holders only exposes its binding. The binding is required,
     * because the super-constructor call dereferences it with !!.
     */
    class FreeMemberPromoHeader(val binding: HeaderListItemBinding?) : RecyclerView.ViewHolder(binding!!.root)

    class AWPhotoHeader(val binding: AwreplyAddphotoBinding?) : RecyclerView.ViewHolder(binding!!.root)


    class PendingHeader(val binding: AdapMbPendingHeaderBinding?) : RecyclerView.ViewHolder(binding!!.root)

    class CBSBanner(val binding: CbsBannerLayoutBinding?) : RecyclerView.ViewHolder(binding!!.root) {
        fun bind(item: MailBoxRecord) {
            binding?.rowCBSData = item
        }
    }

    class DeclinedHeader(val binding: InboxDeclinedPromoBinding?) : RecyclerView.ViewHolder(binding!!.root)

    class FemalesafetyBanner(val binding: FemaleSafetyBannerLayoutBinding?) : RecyclerView.ViewHolder(binding!!.root)

    class LoadMoreHolder(val binding: LoadMoreFooterBinding?) : RecyclerView.ViewHolder(binding!!.root)

    /**
     * Binds by holder class rather than by view type. A holder of an unlisted class is left as it
     * was.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(itemHolder: RecyclerView.ViewHolder, i: Int) {
        val row = dataList[i]
        if (itemHolder is ItemHolder) {
            itemHolder.bind(row)
            // COMTOTALACTION counts this row too, so the extra count is one less. For example, 3
            // shows "+2" with the plural string, 2 shows "+1" with the singular, and 1 or less
            // hides the text.
            val count = row.COMTOTALACTION - 1
            if (count > 0) {
                itemHolder.binding?.mbMoreConTxt?.visibility = View.VISIBLE
                if (count == 1) {
                    itemHolder.binding?.mbMoreConTxt?.text = Constants.fromAppHtml("+$count ${context?.getString(R.string.more_conversation)}")
                } else {
                    itemHolder.binding?.mbMoreConTxt?.text = Constants.fromAppHtml("+$count ${context?.getString(R.string.more_conversations)}")
                }
            } else {
                itemHolder.binding?.mbMoreConTxt?.visibility = View.GONE
            }

            // setName runs after the more-conversations block, so for blocked or deleted rows its
            // hiding of mbMoreConTxt wins over the VISIBLE set above.
            setName(row, itemHolder)
            setImage(row, itemHolder)
            // Resets enabled state, alpha, fonts and the unblock view to the defaults for an open
            // row. The blocked branch below changes them again, and without this reset a reused
            // holder would keep a previous row's state.
            itemHolder.binding?.mbUnBlock?.visibility = View.GONE
            itemHolder.binding?.mbChildParentLay?.isEnabled = true
            itemHolder.binding?.mbChildParentLay?.isClickable = true
            itemHolder.binding?.mbChildParentLay?.alpha = 1f
            itemHolder.binding?.mbMessageTxt?.typeface = mRobotoRegular
            itemHolder.binding?.mbComHeadingTxt?.typeface = mRobotoRegular

            // In the pending tab every row with COMSTATUS 1 is styled unread. An RM message gets
            // the gradient background, and any other row the unread colour.
            if (row.COMSTATUS == 1 && TABTYPE == RequestTypeNew.PENDING_UNIFIED) {
                itemHolder.binding?.mbMessageTxt?.typeface = mRobotoBold
                itemHolder.binding?.mbComHeadingTxt?.typeface = mRobotoBold

                if (row.`COMMUNICATIONACTION`?.RMCOMMUNICATION != null && row.`COMMUNICATIONACTION`?.RMCOMMUNICATION != "") {
                    itemHolder.binding?.mbParentLay?.setBackgroundResource(R.drawable.rm_mailbox_gradient)
                } else {

                    itemHolder.binding?.mbParentLay?.setBackgroundColor(ContextCompat.getColor(context!!, R.color.mailbox_unread_color))

                }
            } else {
                itemHolder.binding?.mbMessageTxt?.typeface = mRobotoRegular
                itemHolder.binding?.mbComHeadingTxt?.typeface = mRobotoRegular
                itemHolder.binding?.mbParentLay?.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))

                // Outside the pending tab the background starts white. Only rows whose COMTYPE is
                // not in AppState's list and whose COMSTATUS is 1 are styled unread, the same rows
                // resetUnreadStatus can mark read.
                if (!AppState.getInstance().COMTYPE.contains(row.COMTYPE) && row.COMSTATUS == 1) {
                    itemHolder.binding?.mbMessageTxt?.typeface = mRobotoBold
                    itemHolder.binding?.mbComHeadingTxt?.typeface = mRobotoBold

                    if (row.`COMMUNICATIONACTION`?.RMCOMMUNICATION != null && row.`COMMUNICATIONACTION`?.RMCOMMUNICATION != "") {
                        itemHolder.binding?.mbParentLay?.setBackgroundResource(R.drawable.rm_mailbox_gradient)
                    } else {

                        itemHolder.binding?.mbParentLay?.setBackgroundColor(ContextCompat.getColor(context!!, R.color.mailbox_unread_color))
                    }

                }
            }
            // The heading prefers COMACTIONHEADING, then the RM response text, and hides when both
            // are missing or empty.
            if (row.COMACTIONHEADING != null && row.COMACTIONHEADING != "") {
                itemHolder.binding?.mbComHeadingTxt?.visibility = View.VISIBLE
                itemHolder.binding?.mbComHeadingTxt?.text = row.COMACTIONHEADING
            } else if (row.`COMMUNICATIONACTION` != null && row.`COMMUNICATIONACTION`?.RMRESPOND != null && (row.`COMMUNICATIONACTION`?.RMRESPOND != "")) {
                itemHolder.binding?.mbComHeadingTxt?.visibility = View.VISIBLE
                itemHolder.binding?.mbComHeadingTxt?.text = row.`COMMUNICATIONACTION`?.RMRESPOND
            } else {
                itemHolder.binding?.mbComHeadingTxt?.visibility = View.GONE
            }
            if (row.isSelected) {
                itemHolder.binding?.mbChildParentLay?.alpha = 0.2f
            } else {
                itemHolder.binding?.mbChildParentLay?.alpha = 1.0f
            }

            // i is the position at bind time, so the long press reports where the row was when
            // last bound.
            itemHolder.binding?.mbChildParentLay?.setOnLongClickListener {
                try {
                    mListener?.onLongClick(it, i)
                } catch (e: MixedException) {
                    Constants.exceptionHandle(context, e, "inbox/11359/ItemClick")
                }

                true
            }

            // When MainActivity.multiSelectInbox(i) returns true the click stops there. Otherwise
            // the pending tab first rebuilds the shared ProfileToBeShown list, then the row is
            // marked read and the profile screen opens.
            itemHolder.binding?.mbChildParentLay?.setOnClickListener {
                if (!(context as MainActivity).multiSelectInbox(i)) {
                    val intent: Intent


                    if (TABTYPE == RequestTypeNew.PENDING_UNIFIED) {
                        if (ProfileToBeShown.PROFILE_REQDATA == null) {
                            ProfileToBeShown.PROFILE_REQDATA = ProfileRequestData()
                        }

                        // The request covers the whole loaded list, from index 0 to size - 1, and
                        // the clicked row's index becomes the starting profile.
                        ProfileToBeShown.PROFILE_REQDATA!!.startIndex = 0
                        ProfileToBeShown.PROFILE_REQDATA!!.endIndex = dataList.size - 1
                        ProfileToBeShown.PROFILE_REQDATA!!.profileSource = "MailBox"
                        ProfileToBeShown.PROFILE_REQDATA!!.profileToBeShownType = ProfileToBeShown.MAIL_PENDING_POSITION
                        ProfileToBeShown.PROFILE_REQDATA!!.interactionStatus = ProfileToBeShown.CONTACT_FREE

                        ProfileToBeShown.DATALIST = ArrayList()
                        var index = 0

                        // Adds one EachProfile per loaded record, keeping indexes aligned with
                        // dataList. contactId is taken from Communication.COMMUNICATION at the
                        // same index only when that list is long enough, and stays unset
                        // otherwise.
                        for (component in dataList.indices) {

                            val profile = EachProfile()

                            if (Communication.COMMUNICATION != null && Communication.COMMUNICATION!!.size > component) {
                                profile.contactId = Communication.COMMUNICATION!![component].RECEIVERID
                            }

                            if (component == i) {
                                index = component
                            }
                            ProfileToBeShown.DATALIST!!.add(profile)
                        }

                        ProfileToBeShown.PROFILE_REQDATA!!.interimProfileIndex = index
                    }

                    // These run for every tab, so outside the pending tab the screen uses whatever
                    // ProfileToBeShown data was built earlier.
                    ProfileToBeShown.PROFILE_REQDATA?.viewinvite = true
                    ProfileToBeShown.PROFILE_LOADEDPOS = i
                    resetUnreadStatus(i)
                    Log.v("MailBox", "IndexClicked$i")

                    // The row is already marked read above, but if the shared list has an entry at
                    // i with a null or empty contactId, the profile screen is not opened and the
                    // list is not refreshed.
                    if (ProfileToBeShown.DATALIST != null && ProfileToBeShown.DATALIST!!.size > i) {
                        val profileid = ProfileToBeShown.DATALIST!![i].contactId
                        if (profileid == null || (profileid == "")) {
                            return@setOnClickListener
                        }
                    }

                    intent = Intent(context, ActivityProfiles::class.java)
                    context?.startActivity(intent)
                    context?.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    // Redraws every row so the unread styling cleared by resetUnreadStatus
                    // disappears.
                    notifyDataSetChanged()
                }
            }
            // COMTYPE is a string, and toInt throws NumberFormatException when it is not numeric.
            val comType = row.COMTYPE.toInt()
            when (comType) {
                // Only the listed COMTYPE values show a message preview. Newlines and <br> are
                // removed so the preview stays on one line. Text longer than 60 characters is cut
                // to its first 60, quoted, and followed by the read-more string. For example, 75
                // characters show 60 plus the suffix, while 40 characters are shown whole in
                // quotes.
                1, 2, 3, 4, 5, 6, 15, 16, 167, 168 -> if (row.`COMACTIONCONTENT` != null && row.`COMACTIONCONTENT`!!.isNotEmpty()) {
                    itemHolder.binding?.mbMessageTxt?.visibility = View.VISIBLE
                    var setMsg = row.`COMACTIONCONTENT`!!
                    if (setMsg.contains("\n") || setMsg.contains("<br>")) {
                        setMsg = setMsg.replace("\n", "")
                        setMsg = setMsg.replace("<br>", "")
                    }
                    if (setMsg.length > 60) {
                        setMsg = "\"${setMsg.substring(0, 60)}\""
                        itemHolder.binding?.mbMessageTxt?.text = Constants.fromAppHtml("$setMsg${context?.getString(R.string.inbox_more_read)}")
                    } else {
                        itemHolder.binding?.mbMessageTxt?.text = Constants.fromAppHtml("\"$setMsg\"")
                    }
                } else {
                    itemHolder.binding?.mbMessageTxt?.visibility = View.GONE
                }
                else -> itemHolder.binding?.mbMessageTxt?.visibility = View.GONE
            }
            itemHolder.binding?.mbDateTxt?.text = "- ${row.COMDATETIME}"

            val profile = row.`PROFILE`?.let { it }
            // The same profile test as setImage, inverted. Rows whose thumbnail would be replaced
            // by an avatar for status or phone reasons get no action buttons, and only the others
            // require COMMUNICATIONACTION to be non-null.
            if ((profile!!.PROFILESTATUS > 0 && profile.PROFILESTATUS != 6 && profile.PROFILESTATUS != 3) ||
                    (profile.PHONEVERIFIED != null && profile.PHONEVERIFIED.equals("N") &&
                            profile.BLOCKED != null && !profile.BLOCKED.equals("Y", true))) {
                itemHolder.binding?.mbBottomBtnLay?.visibility = View.GONE
            } else {
                val communication = row.`COMMUNICATIONACTION`!!
                // A positive primary ID shows the buttons. Exactly one of the pending or normal
                // primary buttons is visible, depending on the tab.
                if (communication.PRIMARYACTION.ID > 0) {
                    itemHolder.binding?.mbBottomBtnLay?.visibility = View.VISIBLE
                    if (TABTYPE == RequestTypeNew.PENDING_UNIFIED) {
                        itemHolder.binding?.mbPendingPrimaryAction?.visibility = View.VISIBLE
                        itemHolder.binding?.mbPrimaryAction?.visibility = View.GONE
                    } else {
                        itemHolder.binding?.mbPendingPrimaryAction?.visibility = View.GONE
                        itemHolder.binding?.mbPrimaryAction?.visibility = View.VISIBLE
                    }

                    // The BLOCKED comparison ignores case. A null BLOCKED is treated as not
                    // blocked, so the buttons always get this row's labels and listeners.
                    if (profile.BLOCKED == null || (!profile.BLOCKED.equals("Y", true))) {
                        itemHolder.binding?.mbPendingPrimaryAction?.text = communication.PRIMARYACTION.LABEL.trim()
                        itemHolder.binding?.mbPrimaryAction?.text = communication.PRIMARYACTION.LABEL.trim()
                        // Both primary buttons pass the RM response text as the action.
                        // actionOnBtns matches it against the secondary actions and falls back to
                        // the primary ID. Taps are ignored while MainActivity is in
                        // multi-selection.
                        itemHolder.binding?.mbPendingPrimaryAction?.setOnClickListener {
                            if (!(context as MainActivity).isMultiselection) {
                                actionOnBtns(i, row.COMTYPE, row.`PROFILE`!!, dataList[i], itemHolder, row.COMMUNICATIONACTION?.RMRESPOND.toString())
                            }
                        }
                        itemHolder.binding?.mbPrimaryAction?.setOnClickListener {
                            if (!(context as MainActivity).isMultiselection) {
                                actionOnBtns(i, row.COMTYPE, row.`PROFILE`!!, dataList[i], itemHolder, row.COMMUNICATIONACTION?.RMRESPOND.toString())
                            }
                        }
                        itemHolder.binding?.mbMoreConTxt?.setOnClickListener {
                            try {
                                if (!(context as MainActivity).multiSelectInbox(i)) onRecordItemClick(this, i, row, itemHolder, it)
                            } catch (e: MixedException) {
                                Constants.exceptionHandle(context, e, "inbox/11359/ItemClick")
                            }

                        }
                        itemHolder.binding?.mbMessageTxt?.setOnClickListener {
                            try {
                                if (!(context as MainActivity).multiSelectInbox(i)) onRecordItemClick(this, i, row, itemHolder, it)
                            } catch (e: MixedException) {
                                Constants.exceptionHandle(context, e, "inbox/11359/ItemClick")
                            }
                        }
                    } else if (profile.BLOCKED != null && (profile.BLOCKED.equals("Y", true))) {
                        val xAlpha = 0.2f
                        itemHolder.binding?.mbChildParentLay?.alpha = xAlpha
                        itemHolder.binding?.mbPendingPrimaryAction?.visibility = View.GONE
                        itemHolder.binding?.mbPrimaryAction?.visibility = View.GONE
                        itemHolder.binding?.mbUnBlock?.visibility = View.VISIBLE
                        itemHolder.binding?.mbChildParentLay?.isEnabled = false
                        itemHolder.binding?.mbChildParentLay?.isClickable = false
                        itemHolder.binding?.mbUnBlock?.setOnClickListener {
                        }
                        itemHolder.binding?.mbMoreConTxt?.setOnClickListener {}
                        itemHolder.binding?.mbMessageTxt?.setOnClickListener {

                        }
                    }
                } else {
                    // With no primary action the buttons stay INVISIBLE, keeping their space, and
                    // every tap in the row only toggles multi-selection through MainActivity.
                    itemHolder.binding?.mbPendingPrimaryAction?.setVisibility(View.INVISIBLE)
                    itemHolder.binding?.mbPrimaryAction?.setVisibility(View.INVISIBLE)
                    itemHolder.binding?.mbPendingPrimaryAction?.setOnClickListener {}
                    itemHolder.binding?.mbPrimaryAction?.setOnClickListener {}

                    itemHolder.binding?.mbPendingPrimaryAction?.setOnClickListener {
                        try {
                            (context as MainActivity).multiSelectInbox(i)
                        } catch (e: MixedException) {
                            Constants.exceptionHandle(context, e, "inbox/11359/ItemClick")
                        }
                    }

                    itemHolder.binding?.mbPrimaryAction?.setOnClickListener {
                        try {
                            (context as MainActivity).multiSelectInbox(i)
                        } catch (e: MixedException) {
                            Constants.exceptionHandle(context, e, "inbox/11359/ItemClick")
                        }
                    }

                    itemHolder.binding?.mbMoreConTxt?.setOnClickListener {
                        try {
                            (context as MainActivity).multiSelectInbox(i)
                        } catch (e: MixedException) {
                            Constants.exceptionHandle(context, e, "inbox/11359/ItemClick")
                        }
                    }
                    itemHolder.binding?.mbMessageTxt?.setOnClickListener {
                        try {
                            (context as MainActivity).multiSelectInbox(i)
                        } catch (e: MixedException) {
                            Constants.exceptionHandle(context, e, "inbox/11359/ItemClick")
                        }
                    }
                }

                val communication1 = row.`COMMUNICATIONACTION`!!
                // Each entry writes to the same two buttons, so only the last entry's state
                // remains. For example, with two labelled entries the second one's colour, label
                // and listener are shown. IDs 13, 18 and 30 get the orange style, and all other
                // IDs the plain one.
                for (communi in communication1.SECONDARYACTION) {
                    if (communi.LABEL.isNotEmpty()) {
                        if (TABTYPE == RequestTypeNew.PENDING_UNIFIED) {
                            itemHolder.binding?.mbPendingSecondaryAction?.visibility = View.VISIBLE
                            itemHolder.binding?.mbSecondaryAction?.visibility = View.GONE
                            if (communi.ID == 13 || communi.ID == 18 || communi.ID == 30) {
                                itemHolder.binding?.mbPendingSecondaryAction?.setTextColor(ContextCompat.getColor(context!!, R.color.bm_orange))
                                itemHolder.binding?.mbPendingSecondaryAction?.setBackgroundResource(R.drawable.mb_secondary_btn_orange_bg)
                            } else {
                                itemHolder.binding?.mbPendingSecondaryAction?.setTextColor(ContextCompat.getColor(context!!, R.color.mat_font_subtitle))
                                itemHolder.binding?.mbPendingSecondaryAction?.setBackgroundResource(R.drawable.mb_secondary_btn_bg)
                            }
                        } else {
                            itemHolder.binding?.mbPendingSecondaryAction?.visibility = View.GONE
                            itemHolder.binding?.mbSecondaryAction?.visibility = View.VISIBLE
                            if (communi.ID == 13 || communi.ID == 18 || communi.ID == 30) {
                                itemHolder.binding?.mbSecondaryAction?.setTextColor(ContextCompat.getColor(context!!, R.color.bm_orange))
                                itemHolder.binding?.mbSecondaryAction?.setBackgroundResource(R.drawable.mb_secondary_btn_orange_bg)
                            } else {
                                itemHolder.binding?.mbSecondaryAction?.setTextColor(ContextCompat.getColor(context!!, R.color.mat_font_subtitle))
                                itemHolder.binding?.mbSecondaryAction?.setBackgroundResource(R.drawable.mb_secondary_btn_bg)
                            }
                        }
                        itemHolder.binding?.mbPendingSecondaryAction?.setOnClickListener(View.OnClickListener {
                            if (!(context as MainActivity).isMultiselection) {
                                actionOnBtns(i, row.COMTYPE, row.`PROFILE`!!, dataList[i], itemHolder, communi.ACTION.toString())
                            }
                        })

                        itemHolder.binding?.mbSecondaryAction?.setOnClickListener(View.OnClickListener {
                            if (!(context as MainActivity).isMultiselection) {
                                actionOnBtns(i, row.COMTYPE, row.`PROFILE`!!, dataList[i], itemHolder, communi.ACTION.toString())
                            }

                        })
                        // Unlike the primary button, the secondary label is set only when BLOCKED
                        // is present and not "Y". A null BLOCKED makes the secondary buttons
                        // invisible and inert.
                        if (profile.BLOCKED != null && (!profile.BLOCKED.equals("Y", true))) {
                            itemHolder.binding?.mbPendingSecondaryAction?.text = communi.LABEL.trim()
                            itemHolder.binding?.mbSecondaryAction?.text = communi.LABEL.trim()
                        } else {
                            itemHolder.binding?.mbPendingSecondaryAction?.visibility = View.INVISIBLE
                            itemHolder.binding?.mbSecondaryAction?.visibility = View.INVISIBLE
                            itemHolder.binding?.mbPendingSecondaryAction?.setOnClickListener { }
                            itemHolder.binding?.mbSecondaryAction?.setOnClickListener { }
                        }
                    } else {
                        itemHolder.binding?.mbPendingSecondaryAction?.visibility = View.INVISIBLE
                        itemHolder.binding?.mbSecondaryAction?.visibility = View.INVISIBLE
                        itemHolder.binding?.mbPendingSecondaryAction?.setOnClickListener { }
                        itemHolder.binding?.mbSecondaryAction?.setOnClickListener { }
                    }
                }
                // Checked after the buttons are set. When the first secondary ID and the primary
                // ID are both 0, the whole button bar is hidden, overriding the visibility chosen
                // above.
                if (row.`COMMUNICATIONACTION`!!.SECONDARYACTION.size > 0 &&
                        (row.`COMMUNICATIONACTION`!!.SECONDARYACTION[0].ID == 0) &&
                        (row.`COMMUNICATIONACTION`!!.PRIMARYACTION.ID == 0)) {
                    itemHolder.binding?.mbBottomBtnLay?.visibility = View.GONE
                } else {
                    itemHolder.binding?.mbBottomBtnLay?.visibility = View.VISIBLE
                }
            }
            // A PRIMETAG that is present and non-zero shows the prime label with PRIMETAGTEXT
            // rendered as HTML.
            if (row.`PROFILE`?.PRIMETAG != null && (row.`PROFILE`?.PRIMETAG != 0)) {
                itemHolder.binding?.tvPrimeLbl?.visibility = View.VISIBLE
                itemHolder.binding?.tvPrimeLbl?.text = Constants.fromAppHtml(row.`PROFILE`?.PRIMETAGTEXT)
            } else {
                itemHolder.binding?.tvPrimeLbl?.visibility = View.GONE
            }
            // An RM message shows the RM panel. The contact line becomes a dialling link over
            // REACHOUTRM, and the logo loads from RMIMG, falling back to the bundled RM logo when
            // RMIMG is blank or fails to load.
            if (row.`COMMUNICATIONACTION`?.RMCOMMUNICATION != null && row.`COMMUNICATIONACTION`?.RMCOMMUNICATION != "") {
                itemHolder.binding?.cnslRMView?.visibility = View.VISIBLE
                itemHolder.binding?.tvRMContact?.visibility = View.VISIBLE
                itemHolder.binding?.tvAssistedTitle?.text = row.`COMMUNICATIONACTION`?.RMCOMMUNICATION
                autoLinkNoUnderline(itemHolder.binding?.tvRMContact, row.`COMMUNICATIONACTION`?.REACHOUTRM, row.`COMMUNICATIONACTION`?.RMNUMBER)

                if (row.`COMMUNICATIONACTION`?.RMIMG != null && (row.`COMMUNICATIONACTION`?.RMIMG?.trim()?.toString() != "")) {

                    Glide.with(context!!)
                            .load(row.`COMMUNICATIONACTION`?.RMIMG)
                            .error(R.drawable.ic_rm_app_logo)
                            .into(itemHolder.binding!!.ivAssistedLogo)
                } else {
                    Glide.with(context!!)
                            .load(R.drawable.ic_rm_app_logo)
                            .into(itemHolder.binding!!.ivAssistedLogo)
                }

            } else {
                itemHolder.binding?.cnslRMView?.visibility = View.GONE
                itemHolder.binding?.tvRMContact?.visibility = View.GONE

            }
        } else if (itemHolder is LoadMoreHolder) {
            itemHolder.binding?.loadMoreTabView?.visibility = View.VISIBLE
        } else if (itemHolder is IdentityBadgeHolder) {
            // Opens ActivityHomePage with FROM_WHERE set to "MAILBOX" and then finishes
            // MainActivity, unless the tap was taken by multi-selection.
            itemHolder.bind(row)
            itemHolder.binding?.identityBadgeTime?.text = "- ${row.COMDATE}"
            itemHolder.binding?.identityParentRow?.setBackgroundColor(
                    if (row.COMSTATUS == 1) ContextCompat.getColor(context!!, R.color.mailbox_unread_color)
                    else ContextCompat.getColor(context!!, R.color.white))
            itemHolder.binding?.identityParentRow?.setOnClickListener {
                if (!(context as MainActivity).multiSelectInbox(i)) {
                    val intent = Intent(context, ActivityHomePage::class.java)
                    intent.putExtra("FROM_WHERE", "MAILBOX")
                    context!!.startActivity(intent)

                    (context as MainActivity).finish()
                }
            }
        } else if (itemHolder is CBSBanner) {
            // The banner text is parsed as HTML. The CTA label and logo come from the same
            // CBSBANNER, and when it is null the texts become the string "null".
            itemHolder.bind(row)
            val banner = row.CBSBANNER
            itemHolder.binding?.identityMessageTxt?.text = Constants.fromAppHtml(banner?.PROMOCONTENT.toString())
            itemHolder.binding?.buttonTxt?.text = row.CBSBANNER?.PROMOCONTENTCTA.toString()
            Constants.loadGlideImage(context, row.CBSBANNER?.CBSLOGO, itemHolder.binding?.mbProfileImage, -1, -1, 1)

            itemHolder.binding?.buttonTxt?.setOnClickListener {
                try {

                    // When PROMOCTAURL already contains the secure base URL, it is opened as is.
                    // Otherwise PROMOCTAURL is appended to the base URL. The return stops both
                    // paths from launching.
                    if (row.CBSBANNER!!.PROMOCTAURL.contains(AppState.getInstance().bmSercureUrl)) {
                        val cbsweb = Intent(context, CbsActivity::class.java)
                        cbsweb.putExtra("cberweb_url", row.CBSBANNER!!.PROMOCTAURL)
                        context!!.startActivity(cbsweb)
                        (context as MainActivity).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        return@setOnClickListener
                    }
                    val intent = Intent(context, CbsActivity::class.java)
                    intent.putExtra("cberweb_url", AppState.getInstance().bmSercureUrl + row.CBSBANNER!!.PROMOCTAURL)
                    context!!.startActivity(intent)
                    (context as MainActivity).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                } catch (e: Exception) {
                    Constants.exceptionHandle(context, e, "inbox/11359/ItemClick")
                }
            }
        } else if (itemHolder is PendingHeader) {
            // A count above 10 uses the new header text, 1 to 10 the standard one, and 0 or less
            // leaves the header text as it is. The highlighter image comes from the row's BUTTON
            // field.
            val count = RequiredPreference.getRequired(0, "PENDINGHIGHLIGHT_CNT", "null cannot be cast to non-null type kotlin.Int") as Int
            if (count > 10) {
                itemHolder.binding?.contentHeader?.text = Constants.fromAppHtml(String.format(context!!.getString(R.string.pending_header_new_txt), count))
            } else if (count > 0) {
                itemHolder.binding?.contentHeader?.text = Constants.fromAppHtml(String.format(context!!.getString(R.string.pending_header), count))
            }
            Constants.loadGlideImage(context, row.BUTTON, itemHolder.binding?.mbHighlighterImg, -1, -1, 1)
            itemHolder.binding?.penidngHeaderLay?.setOnClickListener(ClickRouter(this, 1))
        } else if (itemHolder is FreeMemberPromoHeader) {
            // With exactly four strings, index 0 is the banner text, 1 the upgrade text, 2 the
            // banner image and 3 the button image. With any other size, index 0 is the video promo
            // image, which only members of type "F" can tap. An empty list then throws
            // IndexOutOfBoundsException.
            if (mHeaderList != null) {
                if (mHeaderList!!.size == 4) {
                    itemHolder.binding?.videopromolay?.visibility = View.GONE
                    itemHolder.binding?.acceptpaidpromo?.visibility = View.VISIBLE

                    if (mHeaderList!![0].isNotEmpty()) {
                        itemHolder.binding?.bannertext?.text = Constants.fromAppHtml(mHeaderList!![0])
                        itemHolder.binding?.bannertext?.visibility = View.VISIBLE
                    }
                    if (mHeaderList!![1].isNotEmpty()) {
                        itemHolder.binding?.upgradetxt?.text = Constants.fromAppHtml(mHeaderList!![1])
                        itemHolder.binding?.upgradetxt?.visibility = View.VISIBLE
                    }
                    Constants.loadGlideImage(context, mHeaderList!![3], itemHolder.binding?.upgradeButton, -1, -1, 1)
                    Constants.loadGlideImage(context, mHeaderList!![2], itemHolder.binding?.bannerimg, -1, -1, 1)
                    itemHolder.binding?.upgradeButton?.setOnClickListener(RmChatNowClickListener(this, 0))
                } else {
                    itemHolder.binding?.videopromolay?.visibility = View.VISIBLE
                    itemHolder.binding?.acceptpaidpromo?.visibility = View.GONE
                    Constants.loadGlideImage(context, mHeaderList!![0], itemHolder.binding?.Videopromo, -1, -1, 1)

                    if (MemberTypeChecker.isMemberType("F")) {
                        itemHolder.binding?.videopromolay?.setOnClickListener(ActivityClickRouter(this, 3))
                    } else {
                        itemHolder.binding?.videopromolay?.setOnClickListener(null)
                    }
                }
            }
        } else if (itemHolder is AWPhotoHeader) {
            // Index 0 is the prompt text and index 1 the photo URL. An empty URL shows the
            // opposite-gender avatar, so the list needs at least two entries.
            if (mHeaderList != null) {
                itemHolder.binding?.promoTxt1?.text = Constants.fromAppHtml(mHeaderList!![0])
                if (mHeaderList!![1].isNotEmpty()) {
                    Constants.loadGlideImage(context, mHeaderList!![1], itemHolder.binding?.memImagePhoto, -1, -1, 1)
                } else {
                    val img = if (AppState.getInstance().memberGender == "M") R.drawable.ic_female_avatarvc else R.drawable.ic_male_avatarvc
                    itemHolder.binding?.memImagePhoto?.setImageResource(img)
                }
                itemHolder.binding?.promoPhotoBtn?.setOnClickListener(SecondaryClickRouter(this, 3))
            }
        } else if (itemHolder is DeclinedAssitedHeader) {
            // The stored assist number is passed through getDecryptText before it fills the
            // consultation text. The layout click opens an action activity with header strings 1
            // and 2, so the list needs at least three entries.
            PreferenceStore.getInstance()
            var decryptKey = PreferenceStore.getValue("", "AssistContactno") as String
            decryptKey = Constants.getDecryptText(decryptKey)
            itemHolder.binding?.consultation?.text = context?.getString(R.string.assist_decline_cta_txt, decryptKey)
            itemHolder.binding?.inboxDecAssistLay?.setOnClickListener {
                if (mHeaderList != null) {
                    (context as MainActivity).openActionActivity(itemHolder.absoluteAdapterPosition, (mHeaderList!![1].toString()), "WEBVIEW", "", mHeaderList!![2], "BM_FREETOPAID_PROMO")
                }
            }
        } else if (itemHolder is DeclinedHeader) {
            itemHolder.binding?.promoBtnPhoto?.setOnClickListener(ViewClickRouter(this, 1))
        } else if (itemHolder is FemalesafetyBanner) {
            // An analytics "Served" event is sent each time the banner is bound, so scrolling it
            // back into view counts again.
            Constants.loadGlideImage(context, AppState.getInstance().fms_milboxBanner, itemHolder.binding?.ivFemalesafety, 0, 0, 1)
            AnalyticsManager.sendEvent("FemaleSafety-" + context!!.resources.getString(R.string.app_name), "FamaleSafetySource", "WCSM-Inbox-Served")
            itemHolder.binding?.ivFemalesafety?.setOnClickListener(MatchesClickRouter(this, 1))
        } else if (itemHolder is VhEndOfResults) {
            itemHolder.binding?.tvTitle?.text = Constants.fromAppHtml(row.PROFILE?.ENDRESULTTITLE)
            itemHolder.binding?.tvActionContent1?.text = Constants.fromAppHtml(row.PROFILE?.ENDRESULTCONETENT)
            // The action row shows only when the content is non-blank. Its click listener is
            // attached either way.
            if (row.PROFILE?.ENDRESULTCONETENT != null && (row.PROFILE?.ENDRESULTCONETENT?.trim()?.toString() != "")) {
                itemHolder.binding?.rlAction1?.visibility = View.VISIBLE
            } else {
                itemHolder.binding?.rlAction1?.visibility = View.GONE
            }
            itemHolder.binding?.rlAction1?.setOnClickListener(TabClickForwarder(this, 2));
        }
    }

    /**
     * Headers depend on TABTYPE and stored preferences at creation time, so setTabType must be
     * called before the list creates its header holder. A holder created earlier keeps its class.
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> {
                ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adap_mailbox_row, parent, false, null))
            }
            TYPE_FOOTER -> {
                LoadMoreHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.load_more_footer, parent, false, null))
            }
            TYPE_IDENTITY_BANNER -> {
                IdentityBadgeHolder(DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.adap_mailbox_identity_badge, parent, false, null))
            }
            TYPE_BANNER -> FemalesafetyBanner(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.female_safety_banner_layout, parent, false, null))
            TYPE_END_OF_RESULTS_BANNER -> VhEndOfResults(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vh_mail_end_of_results, parent, false, null))
            TYPE_CBS_BANNER -> {
                CBSBanner(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cbs_banner_layout,  parent, false, null))
            }
            TYPE_HEADER -> {
                if (TABTYPE == RequestTypeNew.PENDING_UNIFIED) PendingHeader(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.adap_mb_pending_header, parent, false, null
                    )
                ) else if (TABTYPE == RequestTypeNew.DECLINED_UNIFIED) {
                    val profileAnalyzer = PreferenceStore.getValue(0, AppState.getInstance().memberMatriID + "_Profile_Analyzer") as Int
                    val declineAssitedCount = PreferenceStore.getValue(0, AppState.getInstance().memberMatriID + "_Assist_decline_promo") as Int
                    val horoscopAvailable = PreferenceStore.getValue(0, "Horoscope_available") as Int
                    val star: String = PlayerStateCreator.getStoredOrThrow("Star", "", "null cannot be cast to non-null type kotlin.String") as String
                    // The declined promo header alternates with each mailbox visit
                    if (AppState.getInstance().MAILBOX_VISIT_COUNT % 2 == 0) {
                        if (profileAnalyzer == 0 && (AppState.getInstance()
                                .getMemberStats() != null && AppState.getInstance().getMemberStats()
                                .get("PHOTOAVAILABLE") != "Y" || horoscopAvailable == 0 || star.equals(
                                ""
                            ) || star.equals("0"))
                        ) {
                            DeclinedHeader(
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(context),
                                    R.layout.inbox_declined_promo, parent, false, null
                                )
                            )
                        } else {
                            DeclinedAssitedHeader(
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(context),
                                    R.layout.inbox_declined_assist_promo, parent, false, null
                                )
                            )
                        }
                    } else if (declineAssitedCount == 0) {
                        DeclinedAssitedHeader(
                            DataBindingUtil.inflate(
                                LayoutInflater.from(
                                    context
                                ), R.layout.inbox_declined_assist_promo, parent, false, null
                            )
                        )
                    } else {
                        DeclinedHeader(
                            DataBindingUtil.inflate(
                                LayoutInflater.from(context),
                                R.layout.inbox_declined_promo, parent, false, null
                            )
                        )
                    }
                } else if (TABTYPE == RequestTypeNew.SENT_UNIFIED) {
                    if (AppState.getInstance().MAILBOX_VISIT_COUNT % 2 == 0) {
                        if (FrameEventRelay.getMemberStat("PHOTOTHUMB") == null) {
                            AWPhotoHeader(
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(context),
                                    R.layout.awreply_addphoto, parent, false, null
                                )
                            )
                        }
                    }
                    // The sent tab's header is built from awreply_addphoto, which onBindViewHolder
                    // fills as an AWPhotoHeader from mHeaderList.
                    AWPhotoHeader(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.awreply_addphoto, parent, false, null
                        )
                    )
                } else {
                    // Every tab other than pending, declined and sent gets the free-member promo
                    // header.
                    FreeMemberPromoHeader(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.header_list_item, parent, false, null
                        )
                    )
                }
            }
            else -> {
                ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adap_mailbox_row, parent, false, null))
            }
        }
    }

    /** A row's action button: hands the row and the id of the action named by [action] (else the primary one) to the listener. */
    private fun actionOnBtns(position: Int, comType: String, profile: EachProfile, record: MailBoxRecord, holder: ItemHolder, action: String) {
        // Uses the ID of the first secondary action whose ACTION equals the given text. When none
        // matches, it uses the primary ID. For example, an entry {ACTION "x", ID 5} with action
        // "x" gives 5. The listener always receives the normal primary button as the view, even
        // for a pending-tab tap.
        val id = record.COMMUNICATIONACTION?.SECONDARYACTION?.firstOrNull { it.ACTION != null && it.ACTION == action }?.ID
                ?: record.COMMUNICATIONACTION!!.PRIMARYACTION.ID
        mListener?.onAdapItemClick(holder.binding.mbPrimaryAction, position, record, id, holder.binding.mbProfileImage)
    }

    /** Marks the row read, as opening a profile from the list does. */
    private fun resetUnreadStatus(position: Int) {
        // Rows whose COMTYPE is in AppState's list keep their COMSTATUS, because setImage uses it
        // for the seen marker. Only other rows are set to 0. The change shows after the next
        // rebind.
        if (!AppState.getInstance().COMTYPE.contains(dataList[position].COMTYPE)) dataList[position].COMSTATUS = 0
    }

    /** Shows [text] as a link without underline that dials [number]. */
    private fun autoLinkNoUnderline(textView: TextView?, text: String?, number: String?) {
        // The link span covers the whole text. A null text gives an empty span, and
        // LinkMovementMethod is needed for taps on the span to open the dial link.
        val span = SpannableString(text ?: "")
        span.setSpan(URLSpanNoUnderline("tel:$number"), 0, span.length, 0)
        textView?.text = span
        textView?.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setHeaderList(mHeaderList: ArrayList<String>?) {
        ArrayList<String>()
        this.mHeaderList = mHeaderList
    }

    /**
     * Nothing here refreshes the list, so only rows bound after this call use the new value in
     * defineTag.
     */
    fun setMutualChip(mMutualSelected: Boolean) {
        this.mMutualSelected = mMutualSelected
    }

    fun setTabType(tabType: Int) {
        TABTYPE = tabType
    }

    /**
     * Changes whether the last row is a footer, but only once the adapter is notified and view
     * types are queried again.
     */
    fun setTotalCount(mTotalCount: Int) {
        this.mTotalCount = mTotalCount
    }

    /**
     * The binding is stored as nullable but must be non-null, because the super-constructor call
     * dereferences it.
     */
    class VhEndOfResults(binding: VhMailEndOfResultsBinding?): RecyclerView.ViewHolder(binding!!.root) {
        val binding: VhMailEndOfResultsBinding?;

        init {
            this.binding = binding
        }
    }

    /**
     * Sets the list, listener and context, and reads IdentityBadgeVerified once. That means the
     * identity banner rule stays fixed for the adapter's lifetime. The fonts come from
     * R.font.lato_bold and R.font.lato, and a null context throws at the first font load.
     */
    constructor(
        context: FragmentActivity?,
        dataList: ArrayList<MailBoxRecord>,
        listener: OnItemClickListener
    ) : this() {
        this.context = context
        this.dataList = dataList
        mIdentityBadge = PlayerStateCreator.getStoredOrThrow("IdentityBadgeVerified", "", "null cannot be cast to non-null type kotlin.String") as String
        mListener = listener
        mRobotoBold = ResourcesCompat.getFont(context!!, R.font.lato_bold)
        mRobotoRegular = ResourcesCompat.getFont(context, R.font.lato)
    }

}
