/*
 * Turns one mailbox record's actions into screen launches. Each method either builds an Intent
 * from the record's profile fields and starts the screen itself, or forwards those fields to
 * MailboxUtil's singleton, passing null where that API takes a fragment. Launches made for a
 * result use the communication id as the request code, or the fixed codes 999 and 1155, so the
 * caller's onActivityResult can tell which action came back. The reply and communication dialog
 * launches first check Config.isNetworkAvailable and do nothing when offline; the others start
 * regardless. The member's photo travels as JPEG bytes from Config.CompressImage.
 */
package com.seldenor

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.contextual_promo.ActivityContextualPromo
import com.seldenor.model.api.entity.MailBoxRecord
import com.seldenor.modifiedunified.UniMoreConversationActivity
import com.seldenor.viewprofile.HoroDialogActivity
import com.seldenor.viewprofile.ViewCmmnDialogActivity
import com.seldenor.viewprofile.reply_activity
import parser.RatingInfo
import renlenor.renlenor.MemberTypeChecker

/**
 * The mailbox list's actions on one record (MailBoxRecord): the screens they open, with the extras
 * those screens read. Where MailboxUtil already opens the screen, it is used.
 */
class MailBoxActionUtil {

    /**
     * The class keeps no state, so the one shared INSTANCE serves every caller.
     */
    companion object {
        @JvmField
        val INSTANCE = MailBoxActionUtil()
    }

    /** Opens the reply screen after a message was accepted, with the accepted record's actions. */
    fun callReplyActivityFirstTime(activity: Activity, profile: MailBoxRecord?, rating: RatingInfo?, communicationType: Int,
                                   tag: String?, heading: String?, date: String?, primaryLabel: String?, secondaryLabel: String?,
                                   actionType: String?, replyActionId: String, replyActionSecId: String, pendingInvitationCount: String) {
        // When offline the method returns without starting anything or telling the member.
        if (Config.getInstance().isNetworkAvailable) {
            val intent = Intent(activity, reply_activity::class.java)
            // The marker's presence separates this first-accept launch from callReplyActivity,
            // which opens the same reply screen without it.
            intent.putExtra("firstPMAccept", "firstPMAccept")
            // Concatenating with "" turns a null argument into the text "null" rather than leaving
            // the extra out; the same holds for the labels below.
            intent.putExtra("mTag", "" + tag)
            intent.putExtra("mHead", "" + heading)
            intent.putExtra("mDate", "" + date)
            intent.putExtra("mPrimaryLabel", "" + primaryLabel)
            intent.putExtra("mSecLabel", "" + secondaryLabel)
            // Numeric strings become ints and anything else becomes 0: "12" gives 12, while "abc"
            // or null gives 0. The three ids below follow the same rule.
            intent.putExtra("mActType", actionType?.toIntOrNull() ?: 0)
            intent.putExtra("mIdPrimary", replyActionId.toIntOrNull() ?: 0)
            intent.putExtra("mIdSec", replyActionSecId.toIntOrNull() ?: 0)
            intent.putExtra("mPendingCnt", pendingInvitationCount.toIntOrNull() ?: 0)
            intent.putExtra("RATINGBARDET", rating)
            // With a null profile or PROFILE, these extras are put as null values.
            intent.putExtra("MatriId", profile?.PROFILE?.MATRIID)
            intent.putExtra("Member_Name", profile?.PROFILE?.NAME)
            intent.putExtra("CommunicationId", communicationType)
            // The message extra is added only when there is content, so the reply screen sees it
            // as absent rather than null.
            if (profile?.COMACTIONCONTENT != null) intent.putExtra("CommunicationMsg", profile.COMACTIONCONTENT)
            intent.putExtra("LastCommunicationDate", profile?.COMDATETIME)
            // The communication type doubles as the request code, which is how the result is
            // matched to this action.
            activity.startActivityForResult(intent, communicationType)
        }
    }

    /** Free members send an interest, the others a message (MailboxUtil). */
    fun callExpressSendMail(activity: Activity, profile: MailBoxRecord, imageView: ImageView?) {
        // Only the name and matri id are taken from the record.
        MailboxUtil.getInstance().callExpressSendMail(activity, null, profile.PROFILE?.NAME, profile.PROFILE?.MATRIID, imageView)
    }

    fun callEditProfile(activity: Activity, matriId: String?, type: Int) {
        // Here MailboxUtil takes the fragment before the activity, the reverse of the other
        // forwards.
        MailboxUtil.getInstance().callEditProfile(null, activity, matriId, type)
    }

    /** Reminder, accept, decline … on the record: ViewCmmnDialogActivity, answered under the action id. */
    fun viewCommunicationDialog(activity: Activity, position: Int, profile: MailBoxRecord, communicationId: Int, imageView: ImageView?, forDecline: Int, source: String) {
        if (Config.getInstance().isNetworkAvailable) {
            val intent = Intent(activity, ViewCmmnDialogActivity::class.java)
            intent.putExtra("CommunicationId", communicationId)
            intent.putExtra("MatriId", profile.PROFILE?.MATRIID)
            intent.putExtra("Member_Name", profile.PROFILE?.NAME)
            intent.putExtra("ComInfoId", profile.COMINFOID)
            // With no image view, or with a drawable that is not a bitmap, the bundle is empty and
            // no image extra is added.
            intent.putExtras(Config.getInstance().CompressImage(imageView))
            intent.putExtra("forDecline", forDecline)
            intent.putExtra("PHOTOPROTECTED_STATUS", profile.SKIPPRIVPWDSENT)
            // The record's action tag is sent as the decline text.
            intent.putExtra("declineText", profile.COMACTIONTAG)
            intent.putExtra("position", position)
            intent.putExtra("source", source)
            // The result returns to the activity under the communication id.
            activity.startActivityForResult(intent, communicationId)
        }
    }

    /** Reply to the record's message; the fragment gets the answer under the action id. */
    fun callReplyActivity(type: Int, fragment: Fragment?, activity: Activity, communicationId: Int, profile: MailBoxRecord, imageView: ImageView?) {
        if (Config.getInstance().isNetworkAvailable) {
            val intent = Intent(activity, reply_activity::class.java)
            intent.putExtra("MatriId", profile.PROFILE?.MATRIID)
            intent.putExtra("Member_Name", profile.PROFILE?.NAME)
            intent.putExtra("CommunicationId", communicationId)
            if (profile.COMACTIONCONTENT != null) intent.putExtra("CommunicationMsg", profile.COMACTIONCONTENT)
            intent.putExtra("LastCommunicationDate", profile.COMDATETIME)
            intent.putExtras(Config.getInstance().CompressImage(imageView))
            // Only the first secondary action counts.
            val secondary = profile.COMMUNICATIONACTION?.SECONDARYACTION
            // Its id is passed only when positive. A list whose first id is 5 gives 5; a null or
            // empty list, or a first id of 0, gives 0.
            intent.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION", if (!secondary.isNullOrEmpty() && secondary[0].ID > 0) secondary[0].ID else 0)
            // Starting from the fragment routes the result to the fragment's onActivityResult;
            // without one, the activity gets it.
            if (fragment != null) fragment.startActivityForResult(intent, communicationId)
            else activity.startActivityForResult(intent, communicationId)
        }
    }

    /** A free member is shown the upgrade promo instead of the phone number. */
    fun viewCallDisplay(activity: Activity, name: String?, imageView: ImageView?, source: String, profile: MailBoxRecord, primeTab: Int) {
        // The phone-hidden flag and matri id come from the record; the name comes from the caller,
        // not the record.
        MailboxUtil.getInstance().viewCallDisplay(activity, null, name, imageView, source, profile.PROFILE?.PHONEHIDDEN, profile.PROFILE?.MATRIID, primeTab)
    }

    fun viewProfileCall(activity: Activity, matriId: String?, name: String?) {
        MailboxUtil.getInstance().ViewProfileCall(activity, null, matriId, name)
    }

    fun openConfirmEIPopup(activity: Activity, profile: MailBoxRecord, details: String, photoUrl: String, blur: String) {
        // The name and matri id come from the record and the rest from the caller, with null in
        // the second position.
        Constants.openConfirmEIpoup(activity, null, profile.PROFILE?.MATRIID, profile.PROFILE?.NAME, details, photoUrl, blur)
    }

    /** The paid-feature promo for this member. */
    fun InvokePaidPromoDialog(activity: Activity, message: String?, imageView: ImageView?, source: String, profile: MailBoxRecord, primeTab: Int) {
        // Unlike the reply and dialog launches, this promo does not check network availability
        // first.
        val intent = Intent(activity, ActivityContextualPromo::class.java)
        // A null message becomes the text "null".
        intent.putExtra("CommonMsg", "" + message)
        intent.putExtra("source", source)
        // fromPage 4 marks this promo; the horoscope promo sends 2.
        intent.putExtra("fromPage", 4)
        intent.putExtras(Config.getInstance().CompressImage(imageView))
        intent.putExtra("phonehidden", profile.PROFILE?.PHONEHIDDEN)
        intent.putExtra("Matriid", profile.PROFILE?.MATRIID)
        intent.putExtra("Name", profile.PROFILE?.NAME)
        intent.putExtra("Prime", primeTab)
        // The phone status is added only when it is 1 or 3, and as a String, whereas
        // InvokeThreadView always sends it as an Int.
        if (profile.VIEWPHONECOMSTATUS == 1 || profile.VIEWPHONECOMSTATUS == 3) {
            intent.putExtra("viewphonecomstatus", profile.VIEWPHONECOMSTATUS.toString())
        }
        // The result comes back under the fixed request code 999.
        activity.startActivityForResult(intent, 999)
    }

    fun sendEmailActivity(activity: Activity, type: Int, profile: MailBoxRecord, communicationId: Int) {
        // A missing photo is passed as an empty string instead of null.
        MailboxUtil.getInstance().callSendmailActivity(type, activity, null, profile, communicationId, profile.PROFILE?.MATRIID, profile.PROFILE?.NAME, profile.PROFILE?.PHOTOIMAGE ?: "")
    }

    /** Paid members see the horoscope, the others the upgrade promo. */
    fun callViewHoroscope(activity: Activity, profile: MailBoxRecord, imageView: ImageView?, primeTab: Int) {
        // Membership type "P" selects the horoscope screen, and every other type gets the promo.
        // Both branches use startActivity, so no result comes back.
        if (MemberTypeChecker.isMemberType("P")) {
            val intent = Intent(activity, HoroDialogActivity::class.java)
            intent.putExtra("Member_Name", profile.PROFILE?.NAME)
            intent.putExtra("MatriId", profile.PROFILE?.MATRIID)
            intent.putExtra("Horo_Check", profile.PROFILE?.HOROSCOPEAVAILABLE)
            intent.putExtra("Horo_Protected", profile.PROFILE?.HOROPROTECTED)
            intent.putExtra("viewprofilegender", profile.PROFILE?.GENDER)
            intent.putExtra("horoavilable", profile.PROFILE?.HOROTYPE)
            activity.startActivity(intent)
        } else {
            val intent = Intent(activity, ActivityContextualPromo::class.java)
            // The message carries HTML markup; a missing name appears as "null" in the text.
            intent.putExtra("CommonMsg", "To view ${profile.PROFILE?.NAME}'s horoscope,<br />you need to <b>upgrade!</b>")
            intent.putExtra("Member_type", AppState.getInstance().memberType)
            intent.putExtras(Config.getInstance().CompressImage(imageView))
            intent.putExtra("fromPage", 2)
            intent.putExtra("phonehidden", profile.PROFILE?.PHONEHIDDEN)
            intent.putExtra("Matriid", profile.PROFILE?.MATRIID)
            intent.putExtra("Name", profile.PROFILE?.NAME)
            intent.putExtra("Prime", primeTab)
            activity.startActivity(intent)
        }
    }

    fun addPhotoDialog(activity: Activity, matriId: String) {
        MailboxUtil.getInstance().AddPhotoDialog(activity, matriId)
    }

    fun particularFrag(activity: Activity, mode: Int, matriId: String, textBox: Boolean) {
        MailboxUtil.getInstance().particularfrag(null, activity, mode, matriId, textBox)
    }

    /** The conversation with this member. */
    fun InvokeThreadView(activity: Activity, position: Int, profile: MailBoxRecord, imageView: ImageView?, primeTab: Int) {
        // Opens without a network check and returns under request code 1155.
        val intent = Intent(activity, UniMoreConversationActivity::class.java)
        intent.putExtra("MatriId", profile.PROFILE?.MATRIID)
        intent.putExtra("Member_Name", profile.PROFILE?.NAME)
        intent.putExtra("Country", profile.PROFILE?.COUNTRY)
        intent.putExtra("State", profile.PROFILE?.STATE)
        intent.putExtra("City", profile.PROFILE?.CITY)
        intent.putExtra("Height", profile.PROFILE?.HEIGHT)
        intent.putExtra("Age", profile.PROFILE?.AGE)
        intent.putExtra("Horo_Check", profile.PROFILE?.HOROSCOPEAVAILABLE)
        intent.putExtra("Horo_Protected", profile.PROFILE?.HOROPROTECTED)
        intent.putExtra("viewprofilegender", profile.PROFILE?.GENDER)
        intent.putExtra("horoavilable", profile.PROFILE?.HOROTYPE)
        intent.putExtra("UnifiedPhotoProtected", profile.PROFILE?.PHOTOPROTECTED)
        intent.putExtra("PHOTOPROTECTED_STATUS", profile.SKIPPRIVPWDSENT)
        intent.putExtra("MEMBER_PHOTO", profile.PROFILE?.PHOTOIMAGE)
        intent.putExtra("phonehidden", profile.PROFILE?.PHONEHIDDEN)
        intent.putExtra("position", position)
        intent.putExtra("Prime", primeTab)
        // Sent as an Int here, unlike the String form in InvokePaidPromoDialog.
        intent.putExtra("viewphonecomstatus", profile.VIEWPHONECOMSTATUS)
        intent.putExtra("Blocked", profile.PROFILE?.BLOCKED)
        intent.putExtra("Ignored", profile.PROFILE?.IGNORED)
        intent.putExtras(Config.getInstance().CompressImage(imageView))
        activity.startActivityForResult(intent, 1155)
    }
}
