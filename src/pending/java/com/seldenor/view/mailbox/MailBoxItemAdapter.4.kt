package com.seldenor.view.mailbox

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.C
import androidx.recyclerview.widget.RecyclerView

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.AdapMailboxIdentityBadgeBinding
import com.seldenor.databinding.AdapMailboxRowBinding
import com.seldenor.databinding.AdapMbPendingHeaderBinding
import com.seldenor.databinding.AwreplyAddphotoBinding
import com.seldenor.databinding.CbsBannerLayoutBinding
import com.seldenor.databinding.FemaleSafetyBannerLayoutBinding
import com.seldenor.databinding.HeaderListItemBinding
import com.seldenor.databinding.InboxDeclinedAssistPromoBinding
import com.seldenor.databinding.InboxDeclinedPromoBinding
import com.seldenor.databinding.LoadMoreFooterBinding
import com.seldenor.model.api.entity.Communication
import com.seldenor.model.api.entity.EachProfile
import com.seldenor.model.api.entity.MailBoxRecord
import com.seldenor.revamplogin.ActivityClickRouter
import com.seldenor.revamplogin.MatchesClickRouter
import com.seldenor.revamplogin.SecondaryClickRouter
import com.seldenor.trustbadge.ClickRouter
import com.seldenor.trustbadge.TabClickForwarder
import com.seldenor.trustbadge.ViewClickRouter
import com.bumptech.glide.Glide

import renlenor.renlenor.MemberTypeChecker

import storage.PreferenceStore

/**
 * Adapter for the mailbox list. Every adapter position, including headers, banners and the
 * load-more footer, must have a matching entry in dataList, because onBindViewHolder reads
 * dataList[i] before it checks the holder type.
 */
class MailBoxItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: FragmentActivity? = null
    private var mRobotoBold: Typeface? = null
    private var mRobotoRegular: Typeface? = null
    private lateinit var dataList: ArrayList<MailBoxRecord>
    private var mHeaderList: ArrayList<String>? = null
    private var TABTYPE = 0

    /**
     * The binding parameter is nullable, but binding!!.root runs in the constructor, so passing
     * null throws when the holder is created. The later binding?. calls therefore never see null.
     */
    class ItemHolder(val binding: AdapMailboxRowBinding?) : RecyclerView.ViewHolder(binding!!.root) {

        fun bind(item: MailBoxRecord) {
            binding?.setItemBinding(item)
        }
    }

    class IdentityBadgeHolder(val binding: AdapMailboxIdentityBadgeBinding?) : RecyclerView.ViewHolder(binding!!.root) {

        fun bind(item: MailBoxRecord) {
            binding?.setRowData(item)
        }
    }

    class FreeMemberPromoHeader(val binding: HeaderListItemBinding?) : RecyclerView.ViewHolder(binding!!.root)

    class AWPhotoHeader(val binding: AwreplyAddphotoBinding?) : RecyclerView.ViewHolder(binding!!.root)


    class PendingHeader(val binding: AdapMbPendingHeaderBinding?) : RecyclerView.ViewHolder(binding!!.root)

    class CBSBanner(val binding: CbsBannerLayoutBinding?) : RecyclerView.ViewHolder(binding!!.root) {
        fun bind(item: MailBoxRecord) {
            binding?.rowCBSData = item
        }
    }

    class DeclinedHeader(val binding: InboxDeclinedPromoBinding?) : RecyclerView.ViewHolder(binding!!.root)

    class DeclinedAssitedHeader(val binding: InboxDeclinedAssistPromoBinding?) : RecyclerView.ViewHolder(binding!!.root)

    class FemalesafetyBanner(val binding: FemaleSafetyBannerLayoutBinding?) : RecyclerView.ViewHolder(binding!!.root)

    class LoadMoreHolder(val binding: LoadMoreFooterBinding?) : RecyclerView.ViewHolder(binding!!.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(itemHolder: RecyclerView.ViewHolder, i: Int) {
        /**
         * This row is read for every holder type, so a position past the end of dataList throws
         * even for rows that ignore it, such as the load-more footer.
         */
        val row = dataList[i]
        if (itemHolder is ItemHolder) {
            itemHolder.bind(row)
            // COMTOTALACTION counts the shown conversation, so one is subtracted. For example, 3
            // gives "+2" with the plural string, 2 gives "+1" with the singular string, and 1 or 0
            // hides the label.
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

            setName(row, itemHolder)
            setImage(row, itemHolder)
            // Holders are recycled, so unblock visibility, enabled state, alpha and typefaces are
            // reset here. Without this, a blocked or unread look from an earlier row would carry
            // over to this one.
            itemHolder.binding?.mbUnBlock?.visibility = View.GONE
            itemHolder.binding?.mbChildParentLay?.isEnabled = true
            itemHolder.binding?.mbChildParentLay?.isClickable = true
            itemHolder.binding?.mbChildParentLay?.alpha = 1f
            itemHolder.binding?.mbMessageTxt?.typeface = mRobotoRegular
            itemHolder.binding?.mbComHeadingTxt?.typeface = mRobotoRegular

            // On the pending tab, every unread row (COMSTATUS 1) is bold.
            if (row.COMSTATUS == 1 && TABTYPE == RequestTypeNew.PENDING_UNIFIED) {
                itemHolder.binding?.mbMessageTxt?.typeface = mRobotoBold
                itemHolder.binding?.mbComHeadingTxt?.typeface = mRobotoBold

                // Rows that have an RM communication get the gradient background instead of the
                // plain unread colour. Both null and "" count as having none.
                if (row.`COMMUNICATIONACTION`?.RMCOMMUNICATION != null && row.`COMMUNICATIONACTION`?.RMCOMMUNICATION != "") {
                    itemHolder.binding?.mbParentLay?.setBackgroundResource(R.drawable.rm_mailbox_gradient)
                } else {

                    itemHolder.binding?.mbParentLay?.setBackgroundColor(ContextCompat.getColor(context!!, R.color.mailbox_unread_color))

                }
            } else {
                itemHolder.binding?.mbMessageTxt?.typeface = mRobotoRegular
                itemHolder.binding?.mbComHeadingTxt?.typeface = mRobotoRegular
                // The white background is set first. An unread row outside the pending tab then
                // replaces it below.
                itemHolder.binding?.mbParentLay?.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))

                // Outside the pending tab, a row is highlighted as unread only when its COMTYPE is
                // not in AppState's COMTYPE list and COMSTATUS is 1.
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
            // The heading prefers COMACTIONHEADING, falls back to RMRESPOND, and is hidden when
            // both are null or empty.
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

            // Returning true consumes the long press, so the normal click listener does not also
            // fire and open the profile.
            itemHolder.binding?.mbChildParentLay?.setOnLongClickListener {
                try {
                    (context as MainActivity).multiSelectInbox(i)
                } catch (e: MixedException) {
                    Constants.exceptionHandle(context, e, "inbox/11359/ItemClick")
                }

                true
            }

            itemHolder.binding?.mbChildParentLay?.setOnClickListener {
                // The profile opens only when multiSelectInbox returns false. Otherwise the tap
                // has been handled as a selection toggle.
                if (!(context as MainActivity).multiSelectInbox(i)) {
                    val intent: Intent


                    if (TABTYPE == RequestTypeNew.PENDING_UNIFIED) {
                        if (ProfileToBeShown.PROFILE_REQDATA == null) {
                            ProfileToBeShown.PROFILE_REQDATA = ProfileRequestData()
                        }

                        ProfileToBeShown.PROFILE_REQDATA!!.startIndex = 0
                        // endIndex is inclusive. With 20 rows, the range is 0 to 19.
                        ProfileToBeShown.PROFILE_REQDATA!!.endIndex = dataList.size - 1
                        ProfileToBeShown.PROFILE_REQDATA!!.profileSource = "MailBox"
                        ProfileToBeShown.PROFILE_REQDATA!!.profileToBeShownType = ProfileToBeShown.MAIL_PENDING_POSITION
                        ProfileToBeShown.PROFILE_REQDATA!!.interactionStatus = ProfileToBeShown.CONTACT_FREE

                        ProfileToBeShown.DATALIST = ArrayList()
                        var index = 0

                        // One EachProfile is added per row, so DATALIST positions line up with
                        // adapter positions. The lookup by i further down depends on this.
                        for (component in dataList.indices) {

                            val profile = EachProfile()

                            if (Communication.COMMUNICATION != null && Communication.COMMUNICATION!!.size > component) {
                                profile.contactId = Communication.COMMUNICATION!![i].RECEIVERID
                            }

                            // After the loop, index equals i, provided i is within dataList.
                            if (component == i) {
                                index = component
                            }
                            ProfileToBeShown.DATALIST!!.add(profile)
                        }

                        ProfileToBeShown.PROFILE_REQDATA!!.interimProfileIndex = index
                    }

                    ProfileToBeShown.PROFILE_REQDATA?.viewinvite = true
                    ProfileToBeShown.PROFILE_LOADEDPOS = i
                    // Unread status is reset before the empty-contact check, so a row is marked
                    // read even when no profile screen opens.
                    resetUnreadStatus(i)
                    Log.v("MailBox", "IndexClicked$i")

                    // When the tapped entry has a null or empty contactId, navigation stops here.
                    // The refresh at the end is skipped as well.
                    if (ProfileToBeShown.DATALIST != null && ProfileToBeShown.DATALIST!!.size > i) {
                        val profileid = ProfileToBeShown.DATALIST!![i].contactId
                        if (profileid == null || (profileid == "")) {
                            return@setOnClickListener
                        }
                    }

                    intent = Intent(context, ActivityProfiles::class.java)
                    context?.startActivity(intent)
                    context?.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    // A full refresh is used so the tapped row redraws with its read styling when
                    // the list is shown again.
                    notifyDataSetChanged()
                }
            }
            val comType = row.COMTYPE.toInt()
            when (comType) {
                // Only these COMTYPE values show a message preview. Every other type hides the
                // message line.
                1, 2, 3, 4, 5, 6, 15, 16, 167, 168 -> if (row.`COMACTIONCONTENT` != null && row.`COMACTIONCONTENT`!!.isNotEmpty()) {
                    itemHolder.binding?.mbMessageTxt?.visibility = View.VISIBLE
                    var setMsg = row.`COMACTIONCONTENT`!!
                    // Line breaks, both literal newlines and <br> tags, are removed so the preview
                    // stays on one line.
                    if (setMsg.contains("\n") || setMsg.contains("<br>")) {
                        setMsg = setMsg.replace("\n", "")
                        setMsg = setMsg.replace("<br>", "")
                    }
                    // Long messages are cut to 60 characters, quoted, and followed by the
                    // read-more string. For example, a 75-character message shows its first 60
                    // characters in quotes plus that suffix. Messages of 60 characters or fewer
                    // are quoted whole.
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
            // PROFILE must not be null here, or the !! throws. The action bar is hidden when
            // PROFILESTATUS is positive and is neither 3 nor 6, or when the phone is not verified
            // ("N") and BLOCKED is present but not "Y".
            if ((profile!!.PROFILESTATUS > 0 && profile.PROFILESTATUS != 6 && profile.PROFILESTATUS != 3) ||
                    (profile.PHONEVERIFIED != null && profile.PHONEVERIFIED.equals("N") &&
                            profile.BLOCKED != null && !profile.BLOCKED.equals("Y", true))) {
                itemHolder.binding?.mbBottomBtnLay?.visibility = View.GONE
            } else {
                val communication = row.`COMMUNICATIONACTION`!!
                // The buttons show only when the primary action ID is positive. The pending tab
                // uses its own styled button, and other tabs use the regular one.
                if (communication.PRIMARYACTION.ID > 0) {
                    itemHolder.binding?.mbBottomBtnLay?.visibility = View.VISIBLE
                    if (TABTYPE == RequestTypeNew.PENDING_UNIFIED) {
                        itemHolder.binding?.mbPendingPrimaryAction?.visibility = View.VISIBLE
                        itemHolder.binding?.mbPrimaryAction?.visibility = View.GONE
                    } else {
                        itemHolder.binding?.mbPendingPrimaryAction?.visibility = View.GONE
                        itemHolder.binding?.mbPrimaryAction?.visibility = View.VISIBLE
                    }

                    // The BLOCKED comparison ignores case. A null BLOCKED matches neither branch,
                    // so the buttons keep whatever labels and listeners the recycled view last
                    // had.
                    if (profile.BLOCKED != null && (!profile.BLOCKED.equals("Y", true))) {
                        itemHolder.binding?.mbPendingPrimaryAction?.text = communication.PRIMARYACTION.LABEL.trim()
                        itemHolder.binding?.mbPrimaryAction?.text = communication.PRIMARYACTION.LABEL.trim()
                        itemHolder.binding?.mbPendingPrimaryAction?.setOnClickListener {
                            // Action buttons do nothing while multi-selection is active, so a tap
                            // during selection cannot trigger an action.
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
                    } else if (profile.BLOCKED != null && (profile.BLOCKED.equals("Y", true))) {
                        // A blocked profile is dimmed and made non-clickable, both action buttons
                        // are hidden, and the unblock control is shown instead.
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
                    // INVISIBLE rather than GONE keeps the button space, so the row layout does
                    // not shift. Taps on these views fall through to the selection toggle below.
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
                // Every secondary action writes to the same pair of buttons. As a result, the last
                // entry in SECONDARYACTION decides the final label, colour, visibility and
                // listener.
                for (communi in communication1.SECONDARYACTION) {
                    if (communi.LABEL.isNotEmpty()) {
                        if (TABTYPE == RequestTypeNew.PENDING_UNIFIED) {
                            itemHolder.binding?.mbPendingSecondaryAction?.visibility = View.VISIBLE
                            itemHolder.binding?.mbSecondaryAction?.visibility = View.GONE
                            // IDs 13, 18 and 30 get the orange text and background. All other IDs
                            // get the subtitle styling.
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
                        // Secondary labels are shown only for profiles that are not blocked.
                        // Blocked profiles, and those with a null BLOCKED, get an invisible button
                        // with an empty listener.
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
                // This check runs after the loop and overrides the earlier visibility setting. The
                // bar is hidden only when the first secondary action's ID and the primary action's
                // ID are both 0. An empty SECONDARYACTION list always leaves the bar visible.
                if (row.`COMMUNICATIONACTION`!!.SECONDARYACTION.size > 0 &&
                        (row.`COMMUNICATIONACTION`!!.SECONDARYACTION[0].ID == 0) &&
                        (row.`COMMUNICATIONACTION`!!.PRIMARYACTION.ID == 0)) {
                    itemHolder.binding?.mbBottomBtnLay?.visibility = View.GONE
                } else {
                    itemHolder.binding?.mbBottomBtnLay?.visibility = View.VISIBLE
                }
            }
            // The prime label shows only when PRIMETAG is non-null and non-zero.
            if (row.`PROFILE`?.PRIMETAG != null && (row.`PROFILE`?.PRIMETAG != 0)) {
                itemHolder.binding?.tvPrimeLbl?.visibility = View.VISIBLE
                itemHolder.binding?.tvPrimeLbl?.text = Constants.fromAppHtml(row.`PROFILE`?.PRIMETAGTEXT)
            } else {
                itemHolder.binding?.tvPrimeLbl?.visibility = View.GONE
            }
            if (row.`COMMUNICATIONACTION`?.RMCOMMUNICATION != null && row.`COMMUNICATIONACTION`?.RMCOMMUNICATION != "") {
                itemHolder.binding?.cnslRMView?.visibility = View.VISIBLE
                itemHolder.binding?.tvRMContact?.visibility = View.VISIBLE
                itemHolder.binding?.tvAssistedTitle?.text = row.`COMMUNICATIONACTION`?.RMCOMMUNICATION
                // The RM contact line uses REACHOUTRM as its text and RMNUMBER as the link target.
                autoLinkNoUnderline(itemHolder.binding?.tvRMContact, row.`COMMUNICATIONACTION`?.REACHOUTRM, row.`COMMUNICATIONACTION`?.RMNUMBER)

                // A blank or whitespace-only RMIMG loads the bundled logo directly. A URL that
                // fails to load falls back to the same logo.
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
            itemHolder.bind(row)
            itemHolder.binding?.identityBadgeTime?.text = "- ${row.COMDATE}"
            // Identity badge rows use the unread colour when COMSTATUS is 1 and white otherwise.
            itemHolder.binding?.identityParentRow?.setBackgroundColor(
                    if (row.COMSTATUS == 1) ContextCompat.getColor(context!!, R.color.mailbox_unread_color)
                    else ContextCompat.getColor(context!!, R.color.white))
            itemHolder.binding?.identityParentRow?.setOnClickListener {
                if (!(context as MainActivity).multiSelectInbox(i)) {
                    val intent = Intent(context, ActivityHomePage::class.java)
                    intent.putExtra("FROM_WHERE", "MAILBOX")
                    // The home page opens with FROM_WHERE set to MAILBOX, and then the current
                    // activity is finished so Back does not return to the mailbox.
                    context!!.startActivity(intent)

                    (context as MainActivity).finish()
                }
            }
        } else if (itemHolder is CBSBanner) {
            itemHolder.bind(row)
            val banner = row.CBSBANNER
            itemHolder.binding?.identityMessageTxt?.text = Constants.fromAppHtml(banner?.PROMOCONTENT.toString())
            itemHolder.binding?.buttonTxt?.text = row.CBSBANNER?.PROMOCONTENTCTA.toString()
            Constants.loadGlideImage(context, row.CBSBANNER?.CBSLOGO, itemHolder.binding?.mbProfileImage, -1, -1, 1)

            itemHolder.binding?.buttonTxt?.setOnClickListener {
                try {

                    // When the secure base URL already contains PROMOCTAURL, it is opened as is.
                    // Otherwise PROMOCTAURL is appended to the base URL. The return stops both
                    // paths from launching.
                    if (AppState.getInstance().bmSercureUrl.contains(row.CBSBANNER!!.PROMOCTAURL)) {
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
                    Constants.sendException(e)
                }
            }
        } else if (itemHolder is PendingHeader) {
            // Counts above 10 use the new header string, and counts from 1 to 10 use the older
            // one. A count of 0 or less leaves the header text unchanged.
            val count = C.b(0, "PENDINGHIGHLIGHT_CNT", "null cannot be cast to non-null type kotlin.Int") as Int
            if (count > 10) {
                itemHolder.binding?.contentHeader?.text = Constants.fromAppHtml(String.format(context!!.getString(R.string.pending_header_new_txt), count))
            } else if (count > 0) {
                itemHolder.binding?.contentHeader?.text = Constants.fromAppHtml(String.format(context!!.getString(R.string.pending_header), count))
            }
            Constants.loadGlideImage(context, row.BUTTON, itemHolder.binding?.mbHighlighterImg, -1, -1, 1)
            itemHolder.binding?.penidngHeaderLay?.setOnClickListener(ClickRouter(this, 1))
        } else if (itemHolder is FreeMemberPromoHeader) {
            if (mHeaderList != null) {
                // A four-item header list is read as: [0] banner text, [1] upgrade text, [2]
                // banner image and [3] button image. Any other size uses only [0], as the video
                // promo image.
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

                    // The video promo is tappable only for free members. For everyone else the
                    // listener is cleared, so a recycled view cannot keep an old listener.
                    if (MemberTypeChecker.isFreeMember("F")) {
                        itemHolder.binding?.videopromolay?.setOnClickListener(ActivityClickRouter(this, 3))
                    } else {
                        itemHolder.binding?.videopromolay?.setOnClickListener(null)
                    }
                }
            }
        } else if (itemHolder is AWPhotoHeader) {
            if (mHeaderList != null) {
                itemHolder.binding?.promoTxt1?.text = Constants.fromAppHtml(mHeaderList!![0])
                // An empty photo URL falls back to an avatar of the opposite gender to the member:
                // gender M shows the female avatar.
                if (mHeaderList!![1].isNotEmpty()) {
                    Constants.loadGlideImage(context, mHeaderList!![1], itemHolder.binding?.memImagePhoto, -1, -1, 1)
                } else {
                    val img = if (AppState.getInstance().memberGender == "M") R.drawable.ic_female_avatarvc else R.drawable.ic_male_avatarvc
                    itemHolder.binding?.memImagePhoto?.setImageResource(img)
                }
                itemHolder.binding?.promoPhotoBtn?.setOnClickListener(SecondaryClickRouter(this, 3))
            }
        } else if (itemHolder is DeclinedAssitedHeader) {
            PreferenceStore.getInstance()
            // The stored assist contact number is decrypted before it is put into the
            // call-to-action string.
            var decryptKey = PreferenceStore.getValue("", "AssistContactno") as String
            decryptKey = Constants.getDecryptText(decryptKey)
            itemHolder.binding?.consultation?.text = context?.getString(R.string.assist_decline_cta_txt, decryptKey)
            itemHolder.binding?.inboxDecAssistLay?.setOnClickListener {
                // The tap is ignored when mHeaderList is null. Otherwise [1] and [2] are passed on
                // as the web view parameters.
                if (mHeaderList != null) {
                    (context as MainActivity).openActionActivity(itemHolder.absoluteAdapterPosition, (mHeaderList!![1].toString()), "WEBVIEW", "", mHeaderList!![2], "BM_FREETOPAID_PROMO")
                }
            }
        } else if (itemHolder is DeclinedHeader) {
            itemHolder.binding?.promoBtnPhoto?.setOnClickListener(ViewClickRouter(this, 1))
        } else if (itemHolder is FemalesafetyBanner) {
            // The analytics event is sent on every bind, so scrolling the banner back into view
            // sends it again.
            Constants.loadGlideImage(context, AppState.getInstance().fms_milboxBanner, itemHolder.binding?.ivFemalesafety, 0, 0, 1)
            AnalyticsManager.sendEvent("FemaleSafety-" + context!!.resources.getString(R.string.app_name), "FamaleSafetySource", "WCSM-Inbox-Served")
            itemHolder.binding?.ivFemalesafety?.setOnClickListener(MatchesClickRouter(this, 1))
        } else if (itemHolder is VhEndOfResults) {
            itemHolder.binding?.tvTitle?.text = Constants.fromAppHtml(row.PROFILE?.ENDRESULTTITLE)
            itemHolder.binding?.tvActionContent1?.text = Constants.fromAppHtml(row.PROFILE?.ENDRESULTCONETENT)
            // The action row is shown only when ENDRESULTCONETENT is non-null and non-blank.
            if (row.PROFILE?.ENDRESULTCONETENT != null && (row.PROFILE?.ENDRESULTCONETENT?.trim()?.toString() != "")) {
                itemHolder.binding?.rlAction1?.visibility = View.VISIBLE
            } else {
                itemHolder.binding?.rlAction1?.visibility = View.GONE
            }
            itemHolder.binding?.rlAction1?.setOnClickListener(TabClickForwarder(this, 2));
        }
    }
}
