package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleObserver

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.ExceptionTrack
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.revamplogin.ActivityClickRouter
import com.seldenor.revamplogin.SecondaryClickRouter
import com.seldenor.revamplogin.TertiaryClickRouter
import com.seldenor.view.identitybadge.ActionClickListener
import com.seldenor.view.mailbox.RmChatNowClickListener
import com.seldenor.view.viewProfile.ShowCommonAlertDialog
import com.seldenor.view.viewProfile.ViewProfileNewFragment
import com.seldenor.trustbadge.ObjectClickListener
import com.seldenor.viewmodel.VpCommonDetNew
import com.seldenor.viewprofile.SMSActivity
import java.util.Observable
import kotlin.jvm.internal.Ref

/**
 * Hands results to the screen by notifying observers, and receives network callbacks as a
 * NetRequestListenerNew. It holds the profile and block or ignore state used to pick between the
 * direct action and an undo-first prompt.
 */
class ViewProfileViewModel : Observable(), LifecycleObserver, NetRequestListenerNew {

    private  var activity: Activity? = null
    private val exe_track = ExceptionTrack()
    private var deleteDialog: AlertDialog? = null
    private var deleteDialogView: View? = null
    private var assisted_pop: LinearLayout? = null
    private var payment_success_progressbar: LinearLayout? = null
    private var marguments: Bundle? = null
    private var vpParser: ViewprofileParserNew?=null
    private var profileMatriId: String? = null
    private var profileName: String? = null
    private var blocked_profile: String? = null
    private var ignored_profile: String? = null
    private var Block_Check: String? = null
    private var status = ""
    private var searchlist_position = 0
    private var ReqType = 0
    private var unblock_type: Int? = null
    private var view_mobile_flag = false
    private lateinit var mListener: NetRequestListenerNew

    fun callRmDetail(vpbinding: FragmentViewprofileBinding) {
        val intent = Intent()

        // String?.equals with ignoreCase returns false for null, so a null flag counts as not
        // blocked or ignored and the relationship manager dialog is shown.
        if (!blocked_profile.equals("Y", ignoreCase = true) && !ignored_profile.equals("Y", ignoreCase = true)) {

            val factory = LayoutInflater.from(vpbinding.vpPIinfo.vpRMContact.context)
            deleteDialogView = factory.inflate(R.layout.custom_popup_assisted, null)
            assisted_pop = deleteDialogView!!.findViewById(R.id.assisted_pop)
            val linear_assisted_lay = deleteDialogView!!.findViewById<View>(R.id.linear_assisted_lay) as LinearLayout
            val image_cross = deleteDialogView!!.findViewById<View>(R.id.image_cross) as ImageButton
            val rm_know_more = Ref.ObjectRef<TextView>()
            rm_know_more.element = deleteDialogView!!.findViewById<View>(R.id.assist_know_more) as TextView
            val build = AlertDialog.Builder(vpbinding.vpPIinfo.vpRMContact.context)

            val colorDrawable = ColorDrawable(Color.TRANSPARENT)
            // The transparent background is inset by 20 px on every side, so the dialog content
            // keeps a margin from the window edges.
            val insetDrawable = InsetDrawable(colorDrawable, 20)

            deleteDialog = build.create()
            val window = deleteDialog?.window
            window?.setBackgroundDrawable(insetDrawable)
            deleteDialog?.setView(deleteDialogView)
            payment_success_progressbar = deleteDialogView!!.findViewById(R.id.payment_success_progressbar)

            val rm_profile_photo = deleteDialogView!!.findViewById(R.id.image_add_assisted) as ImageView
            val profilePhotolayout = deleteDialogView?.findViewById<LinearLayout>(R.id.bottomlayout)
           // Copying the header photo is best effort. Any failure is only logged, and the dialog
           // still opens without it.
           try {
                if (vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg != null) {
                    vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg.buildDrawingCache()
                    var bitmap: Bitmap = vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg.drawingCache
                    rm_profile_photo.setImageBitmap(bitmap)
                }
            } catch (e: Exception) {
                exe_track.TrackLog(e)
            }
            // The bottom photo layout is always hidden, whether or not the photo copy succeeded.
            profilePhotolayout!!.visibility = View.GONE

            val rm_assist_get = deleteDialogView!!.findViewById<TextView>(R.id.rm_assist_get)
            val rm_call_back = deleteDialogView!!.findViewById<TextView>(R.id.call_back)

            Rm_details = deleteDialogView!!.findViewById<TextView>(R.id.Rm_details)
            text_chat = deleteDialogView!!.findViewById<TextView>(R.id.text_chat)
            val rm_chat_now = deleteDialogView!!.findViewById<TextView>(R.id.rm_chat_now)
            text_call = deleteDialogView!!.findViewById<TextView>(R.id.text_call)
            Rm_number = deleteDialogView!!.findViewById<TextView>(R.id.Rm_number)
            val rm_call_now = deleteDialogView!!.findViewById<TextView>(R.id.rm_call_now)

            // The API call fills the dialog and toggles its progress bar. A null profileMatriId
            // throws here, before any listener is attached.
            VpCommonDetNew.instanceOf().callAPI(payment_success_progressbar!!, assisted_pop!!, profileMatriId!!, mListener)

            rm_chat_now.setOnClickListener(RmChatNowClickListener(this,1))

            Rm_number!!.setOnClickListener(ActivityClickRouter(this,4))
            rm_call_now.setOnClickListener(SecondaryClickRouter(this,4))
            rm_call_back.setOnClickListener(TertiaryClickRouter(this,3))

            // A member with gender "M" sees the "her relationship manager" text. Any other value,
            // including an empty one, gets the "his" text.
            if (AppState.getInstance().memberGender.equals("M", ignoreCase = true)) {
                Rm_details!!.text = (profileName + " " + activity?.resources?.getString(R.string.you_can_contact_this_member_through_her_relationship_manager)).toString()
            } else {
                Rm_details!!.text = (profileName + " " + activity?.resources?.getString(R.string.you_can_contact_this_member_through_his_relationship_manager)).toString()
            }

            // Only an exact, case-sensitive match on "Assisted Matrimony" hides the upgrade
            // prompt, the assisted layout and the close button.
            if(AppState.getInstance().membershipname.equals("Assisted Matrimony")){
                rm_assist_get.visibility = View.GONE
            linear_assisted_lay.visibility = View.GONE
                image_cross.visibility = View.GONE

           }

            image_cross.setOnClickListener(ObjectClickListener(this,2))
            rm_profile_photo.setOnClickListener(ActionClickListener(1,rm_know_more,this))

                deleteDialog?.show()


            // The early return keeps the unblock or unignore prompt below from running after the
            // dialog is shown.
            return
        }
        // Blocked or ignored profile: ask the user to undo that first
        ReqType = 1134
        intent.putExtra("type", 1036)
        intent.putExtra("blocked_profile", blocked_profile)
        intent.putExtra("IGNORED_PROFILE", ignored_profile)
        // The search list position is passed only when the "Status" argument is "Y", ignoring
        // case.
        if (marguments?.getString("Status") != null) {
            if (marguments?.getString("Status")?.equals("Y", ignoreCase = true) == true) {
                intent.putExtra("position", marguments?.getInt("position"))
            }
        }
        if (blocked_profile.equals("Y", ignoreCase = true)) {
            // Block_Check!! throws if the block check value was never set.
            showBlockIgnoreAlert(activity, vpParser, ReqType, intent, activity?.resources?.getString(R.string.unblk_mem_confrm) + " " + profileName + activity?.resources?.getString(R.string.unblk_mem_confrm_lang).toString(), "&BLK=1", profileMatriId!!, mListener, Block_Check!!)
        } else if (ignored_profile.equals("Y", ignoreCase = true)) {
            // Setting this flag marks that the mobile view was interrupted by the ignore prompt.
            view_mobile_flag = true
            val remove_from_ignore_list = ShowCommonAlertDialog.instanceOf()
            remove_from_ignore_list.setIgnoreAlert(activity!!, activity?.resources?.getString(R.string.rem_ignore_confirm_txt) + " " + profileName + " " + activity?.resources?.getString(R.string.rem_frm_ignore_confirm_txt).toString(), mListener, profileMatriId!!, 1)
        }
    }



      fun callSMSActivity(activity: Activity,vpParser: ViewprofileParserNew, vpbinding:FragmentViewprofileBinding) {

        try {
            // With no network the method does nothing and gives the user no feedback.
            if (Config.getInstance().isNetworkAvailable) {
                val smsIntent = Intent(BmAppstate.getInstance().context, SMSActivity::class.java)

                smsIntent.putExtra("MatriId", profileMatriId)
                smsIntent.putExtra("Member_Name", profileName)
                smsIntent.putExtras(Config.getInstance().CompressImage(vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg))

                // For a blocked or ignored profile, the SMS intent is kept in the fragment so it
                // can be launched after the user confirms the unblock or unignore.
                if (blocked_profile.equals("Y", ignoreCase = true) || ignored_profile.equals("Y", ignoreCase = true)) {
                    unblock_type = 1211
                    smsIntent.putExtra("type", 1211)
                    smsIntent.putExtra("blocked_profile", blocked_profile)
                    smsIntent.putExtra("IGNORED_PROFILE", ignored_profile)
                    // The position is added only when status is exactly "Y". Unlike the arguments
                    // check above, this one is case-sensitive.
                    if (status.isNotEmpty() && status == "Y") {
                        smsIntent.putExtra("position", searchlist_position)
                    }
                    if (blocked_profile.equals("Y", ignoreCase = true)) {
                        ViewProfileNewFragment.setUnblock_intent(smsIntent)
                        showBlockIgnoreAlert(activity, vpParser, ReqType, smsIntent, activity.resources.getString(R.string.unblk_mem_confrm) + " " + profileName + activity.resources.getString(R.string.unblk_mem_confrm_lang), "&BLK=1", profileMatriId!!, mListener, Block_Check)
                    } else if (ignored_profile.equals("Y", ignoreCase = true)) {
                        ViewProfileNewFragment.setUnblock_intent(smsIntent)
                        showBlockIgnoreAlert(activity,vpParser, ReqType, smsIntent, activity.resources.getString(R.string.rem_ignore_confirm_txt) + " " + profileName + " " + activity.resources.getString(R.string.frm_ign_lst), "&IGN=1", profileMatriId!!, mListener, Block_Check)
                    }
                } else {
                    // java.util.Observable drops notifyObservers unless setChanged was called
                    // first, so this order is required. Observers receive the SMS intent wrapped
                    // with code 1 and launch it.
                    setChanged()
                    notifyObservers(IntentResult(smsIntent, 1))
                }
            }
        } catch (e: Exception) {
            // Errors are only printed, so a failure here leaves the screen unchanged.
            e.printStackTrace()
        }

    }



}
