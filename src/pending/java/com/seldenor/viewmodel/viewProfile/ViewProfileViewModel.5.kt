package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.editprof.ActivityEditProfile
import com.seldenor.home.RateBar
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.photo.AddPhotoScreen
import com.seldenor.trustbadge.TrustBadgeTabsActivity
import com.seldenor.view.AddDetail.AddDetailPopup
import com.seldenor.view.AddDetail.AddHobbiesPopup
import com.seldenor.view.viewProfile.ViewProfileNewFragment
import com.seldenor.viewmodel.VpCommonDetNew
import parser.ProfileSummary
import java.util.Observable
import retrofit2.Call

class ViewProfileViewModel(private val activity: Activity?) : Observable(), LifecycleObserver, NetRequestListenerNew {

    private var  Ignore_Check : String? = null
    private val mListener: NetRequestListenerNew = this

    // matri ids of profiles
    private var profileMatriId: String? = null
    private var blur_value: String? = null
    private var vpParser: ViewprofileParserNew? = null
    private var profileName: String? = null
    private var profBasicDetails: String? = null

    private var knowmoreDialog: Dialog? = null

    private var Photo_protected:String? = null
    private var ignored_profile: String? = ""

    private var returnIntent: Intent? = null

    private var COMMUNICATION_ID = 0
    private var confirm_ei_flg = 0
    private var fromparentcontact = false
    private var marguments: Bundle? = null
    private var memPhotoUrl: String? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var vp_phone_comstatus = 0
    private var vp_phone_number: String? = null
    private var RetrofitApiCall: ApiInterface? = null
    private var vp_phone_hidden: String = ""
    private var Father_Status: String = ""
    private var Mother_Status: String? = null
    private var Sibling_Details: String? = null

    private fun setRecyclerViewScrollListener(recyclerView: RecyclerView, toolbar: CardView) {
        val listener = object : RecyclerView.OnScrollListener() {}
        scrollListener = listener
        recyclerView.addOnScrollListener(listener)
    }

    public fun Confirm_EI_popup_PhotoURL(profile: ProfileSummary) {
        try {
            // A visible photo only counts when it is available, has a URL and is not protected;
            // protected ("Y" or "C") photos are handled below and get blurred.
            if (profile.PHOTOAVAILABLE == "Y" && profile.PHOTOURL != null && profile.PHOTOPROTECTED.equals("N", ignoreCase = true)) {
                memPhotoUrl = profile.PHOTOURL
            } else if (profile.PHOTOAVAILABLE == "N") {
                // When no photo is available the URL is cleared to an empty string; for any other
                // PHOTOAVAILABLE value the previous URL is kept.
                memPhotoUrl = ""
            }
            // Protected photos still pass their URL but set blur_value to "1" so the popup shows
            // them blurred.
            if (profile.PHOTOAVAILABLE == "Y" && profile.PHOTOURL != null && (profile.PHOTOPROTECTED.equals("Y", ignoreCase = true) || profile.PHOTOPROTECTED.equals("C", ignoreCase = true))) {
                memPhotoUrl = profile.PHOTOURL
                blur_value = "1"
            }
            // blur_value is only defaulted here and never reset to "0", so a "1" from an earlier
            // protected profile stays set for later calls.
            if (blur_value == null) {
                blur_value = "0"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public fun ChooseAction(vpbinding: FragmentViewprofileBinding, fragment: Fragment) {
        try {
            // The !! throws when the parser, profile details or action tag is missing; the catch
            // below then swallows it, so no action is taken at all.
            val ACTIONTAG = vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONTAG!!
            // COMMUNICATION_ID picks the action for the main button. Several ids share a branch,
            // and any id not listed falls through to the generic communication dialog.
            when (COMMUNICATION_ID) {
                // Id 17 shows the confirm popup when confirmation was flagged or the viewer's
                // photo is protected; otherwise it goes straight to the undo toast.
                17 -> if (confirm_ei_flg == 1 || (Photo_protected != null
                                && Photo_protected == "Y")) {
                    confirm_ei_basicdetails()
                    Constants.openConfirmEIpoup(null, fragment, profileMatriId, profileName,
                            profBasicDetails, memPhotoUrl, blur_value)
                } else {
                    showEIUndo(1, vpbinding)
                }

                // These ids open the communication dialog with the first secondary action; get(0)
                // throws when the secondary list is empty, which the catch swallows.
                41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 59, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 91, 92,
                93 -> {
                    val seconary_action_id = vpParser?.PROFILEDET?.COMMUNICATIONACTION?.SECONDARYACTION?.get(0)?.ID
                    viewCommunicationDialogActivity(profileMatriId, profileName, seconary_action_id!!, ACTIONTAG, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, 1)
                }

                // These ids use the primary action instead, and pass 0 rather than 1 as the last
                // argument.
                58, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75,
                76 -> {
                    val primary_action_id = vpParser?.PROFILEDET?.COMMUNICATIONACTION?.PRIMARYACTION?.ID
                    viewCommunicationDialogActivity(profileMatriId, profileName, primary_action_id!!, ACTIONTAG, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, 0)
                }

                // Id 40 opens the send/reply screen only when msgtype is 1 and the arguments carry
                // InterestPromo = 1; every other case accepts the message directly.
                40 -> if (ViewProfileNewFragment.msgtype == 1 && marguments?.getInt("InterestPromo", 0) == 1) {
                    callSendorReplyActivityFirstTime()
                } else {
                    firstTimePMAccept(profileMatriId)
                }

                5 -> VpCommonDet.instanceOf().viewMatchingProfile(activity, returnIntent)

                35 -> {
                    VpCommonDet.instanceOf().viewMatchingProfile(activity, returnIntent)
                }

                20 -> VpCommonDet.instanceOf().AddPhotoDialog(activity, profileMatriId)

                30, 2 -> callSendorReplyActivity()

                18 -> {
                    // Phone contact passes the fixed code "43" and mode 4 together with the stored
                    // phone status values.
                    InvokeCommonDialog(activity!!, vp_phone_number, profileMatriId, profileName, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, "", false,
                            fromparentcontact, "43", 4, vp_phone_hidden, vp_phone_comstatus.toString())
                }

                else -> {
                    viewCommunicationDialogActivity(activity!!, vpParser, vpbinding)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        // Static entry points used by the click listeners
        @JvmStatic
        fun setEIUndo2(vpViewModel: ViewProfileViewModel) {
            setEIUndoLambda55(vpViewModel)
        }

        @JvmStatic
        fun onPaymentClick(vpViewModel: ViewProfileViewModel, view: View) {
            showHoroCompatibilityLambda14(vpViewModel, view)
        }

        @JvmStatic
        fun rmDetailOnClick62(vpViewModel: ViewProfileViewModel, view: View) {
            callRmDetailLambda62(vpViewModel, view)
        }

        @JvmStatic
        fun rmDetailOnClick65(vpViewModel: ViewProfileViewModel, view: View) {
            callRmDetailLambda65(vpViewModel, view)
        }

        @JvmStatic
        fun rmDetailOnClick61(vpViewModel: ViewProfileViewModel, view: View) {
            callRmDetailLambda61(vpViewModel, view)
        }

        @JvmStatic
        fun rmDetailOnClick63(vpViewModel: ViewProfileViewModel, view: View) {
            callRmDetailLambda63(vpViewModel, view)
        }

        private fun setEIUndoLambda53(vpViewModel: ViewProfileViewModel) {
            val i = Intent(BmAppstate.getInstance().context, RateBar::class.java)
            i.putExtra("Content", 4)
            i.putExtra("latertext", vpViewModel.activity!!.getString(R.string.later_text))
            i.putExtra("submittext", vpViewModel.activity!!.getString(R.string.Rate_Now))
            i.putExtra("visibility", View.VISIBLE)
            vpViewModel.activity!!.startActivity(i)
        }

        private fun setEIUndoLambda54(vpViewModel: ViewProfileViewModel) {
            val i = Intent(BmAppstate.getInstance().context, RateBar::class.java)
            i.putExtra("Content", 3)
            i.putExtra("latertext", vpViewModel.activity!!.getString(R.string.may_be_later))
            i.putExtra("submittext", vpViewModel.activity!!.getString(R.string.Rate))

            i.putExtra("visibility", View.VISIBLE)
            vpViewModel.activity!!.startActivity(i)
        }

        private fun setEIUndoLambda55(vpViewModel: ViewProfileViewModel) {
            // Runs only once, for the profile an interest was just sent to and only after a click.
            // The shared flags are cleared first so a second call does nothing.
            if (Constants.EISENT_ID == vpViewModel.profileMatriId && Constants.clicked) {
                Constants.EISENT_ID = ""
                Constants.clicked = false
                Constants.clickedFromPhoto = false
                if (Constants.show_parent_pcs.equals("family", ignoreCase = true)) {
                    val intent = Intent(vpViewModel.activity, AddDetailPopup::class.java)
                    // Only the first missing item is asked for, in the order father, mother,
                    // siblings; if none is "0" the popup opens without ADDDETAIL.
                    if (vpViewModel.Father_Status == "0") {
                        intent.putExtra("ADDDETAIL", "2")
                    } else if (vpViewModel.Mother_Status == "0") {
                        intent.putExtra("ADDDETAIL", "3")
                    } else if (vpViewModel.Sibling_Details == "0") {
                        intent.putExtra("ADDDETAIL", "4")
                    }
                    vpViewModel.activity?.startActivity(intent)
                } else if (Constants.show_parent_pcs.equals("horo", ignoreCase = true)) {
                    val intent = Intent(vpViewModel.activity, ActivityEditProfile::class.java)
                    intent.putExtra("HOROSTATUS", "YES")
                    // The horoscope edit screen is not started here. Observers receive the intent
                    // with request code 1142 and must call setChanged first, or notifyObservers
                    // does nothing.
                    vpViewModel.setChanged()
                    vpViewModel.notifyObservers(IntentResult(intent, 1142))
                    vpViewModel.activity?.overridePendingTransition(R.anim.left_right, R.anim.right_left)
                } else if (Constants.show_parent_pcs.equals("identity", ignoreCase = true)) {
                    AnalyticsManager.sendEvent("TrustBadgePromo", "trust badge promo source", "PCS-Popup-GetIdBadge-Click")
                    val intent = Intent(vpViewModel.activity, TrustBadgeTabsActivity::class.java)
                    intent.putExtra("FromPage", "Intermediate")
                    vpViewModel.activity?.startActivity(intent)
                }

            }

        }

        private fun setEIUndoLambda56(vpViewModel: ViewProfileViewModel) {
            // Unlike setEIUndoLambda55, the shared flags are cleared unconditionally, whichever
            // profile was involved.
            Constants.EISENT_ID = ""
            Constants.clicked = false
            Constants.clickedFromPhoto = false
            if (Constants.show_self_pcs.equals("hobbies", ignoreCase = true)) {
                val intent = Intent(vpViewModel.activity, AddHobbiesPopup::class.java)
                vpViewModel.activity?.startActivity(intent)
            } else if (Constants.show_self_pcs.equals("lifestyle", ignoreCase = true)) {
                val intent = Intent(vpViewModel.activity, AddDetailPopup::class.java)
                intent.putExtra("ADDDETAIL", "1")
                vpViewModel.activity?.startActivity(intent)
            } else if (Constants.show_self_pcs.equals("photo", ignoreCase = true)) {
                val intent = Intent(vpViewModel.activity, AddPhotoScreen::class.java)
                vpViewModel.activity?.startActivity(intent)
            } else if (Constants.show_self_pcs.equals("identity", ignoreCase = true)) {
                AnalyticsManager.sendEvent("TrustBadgePromo", "trust badge promo source", "PCS-Popup-GetIdBadge-Click")
                val intent = Intent(vpViewModel.activity, TrustBadgeTabsActivity::class.java)
                intent.putExtra("FromPage", "Intermediate")
                vpViewModel.activity?.startActivity(intent)
            }
        }

        private fun showEIUndoLambda72(vpbinding: FragmentViewprofileBinding, vpViewModel: ViewProfileViewModel, receiverid: String) {
            // This lowers the priority of whatever thread runs the callback.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
            vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
            // A tag on the undo view marks a pending action; with no tag the toast is only hidden
            // and no info call is made.
            if (vpbinding.vpToastLayout.eiAcceptUndo.tag != null) {
                vpViewModel.call_EI_Info(vpbinding, receiverid)
            }
        }

        private fun showPMUndoLambda74(vpbinding: FragmentViewprofileBinding, vpViewModel: ViewProfileViewModel, receiverid: String) {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
            vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
            if (vpbinding.vpToastLayout.eiAcceptUndo.tag != null) {
                vpViewModel.call_PM_Info(receiverid, vpbinding)
            }
        }

        private fun showHoroCompatibilityLambda13(vpViewModel: ViewProfileViewModel, view: View) {
            vpViewModel.knowmoreDialog?.dismiss()
        }

        private fun showHoroCompatibilityLambda14(vpViewModel: ViewProfileViewModel, view: View) {
            vpViewModel.callPayment()
        }

        private fun showBlockIgnoreAlertLambda4(dialog: DialogInterface, id: Int) {
            dialog.cancel()
        }

        private fun showBlockIgnoreAlertLambda7(blockedFlag: String?, profileMatriId: String, vpViewModel: ViewProfileViewModel,
                                                intent: Intent?, block_ignore: String, requestType: Int, vpParser: ViewprofileParserNew?,
                                                activity: Activity, dialog: DialogInterface, which: Int) {
            // The work is posted to run after the dialog click returns, not inside it. Handler()
            // binds to the current thread's looper, so this must be called on a thread that has
            // one.
            Handler().post {
                showBlockIgnoreAlertLambda7Lambda6(blockedFlag, profileMatriId, vpViewModel, intent, block_ignore,
                        requestType, vpParser, activity)
            }
        }

        private fun showBlockIgnoreAlertLambda7Lambda6(blockedFlag: String?, profileMatriId: String, vpViewModel: ViewProfileViewModel,
                                                       intent: Intent?, block_ignore: String, requestType: Int,
                                                       vpParser: ViewprofileParserNew?, activity: Activity) {
            // A blocked profile ("Y") is unblocked through a service call with request code 1262;
            // the intent is ignored in that case.
            if (blockedFlag != null && blockedFlag == "Y") {
                val bundle = Bundle()
                bundle.putString("urlConstant", "unblock_profile")
                bundle.putString("UnBlockMatriId", profileMatriId)
                VpCommonDetNew.instanceOf().callVPService(bundle, 1262, vpViewModel.mListener)
            } else {
                intent?.putExtra("Block_Ignore", block_ignore)
                // Request 1134 clears the ignore locally (parser, ignored_profile and Ignore_Check
                // all set to "N") and hands the intent to observers; the !! requires a non-null
                // intent here.
                if (requestType == 1134) {
                    vpParser?.PROFILEDET?.OTHERINFO?.IGNORED = "N"
                    vpViewModel.ignored_profile = "N"
                    vpViewModel.Ignore_Check = "N"
                    vpViewModel.setChanged()
                    vpViewModel.notifyObservers(IntentResult(intent!!, 1134))
                } else {
                    val ss = arrayOf(profileMatriId, block_ignore)
                    val un = UrlparserNew()
                    val apiParam = un.getAPIParam(RequestTypeNew.UNBLOCK, ss)
                    // The member id and app version are joined with "~" into one key. If
                    // RetrofitApiCall is still null, no call is made and no error is raised.
                    val call: Call<*>? = vpViewModel.RetrofitApiCall?.unblockfromChat(
                            ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, apiParam)
                    if (call != null) {
                        RetroConnectNew.INSTANCE.addToEnqueue(call, vpViewModel, RequestTypeNew.UNBLOCK)
                    }
                }
                // The options menu is rebuilt after an ignore or unblock, but not after the 1262
                // path above.
                activity.invalidateOptionsMenu()
            }
        }

        private fun showBlockIgnoreAlertLambda8(alertDialog: AlertDialog, activity: Activity, dialog: DialogInterface) {
            // Button colours can only be set once the dialog is shown, because getButton returns
            // null before that.
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.theme_orange))
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.mat_font_subtitle))
        }

    }

}
