package com.seldenor.view.mailbox

import RetrofitBase.RetrofitClient
import android.content.Intent
import android.os.Build
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.C
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.MailBoxActionUtil
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.GAVariables
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.entity.MailBoxRecord
import com.seldenor.modifiedunified.ReplyView
import com.seldenor.revamplogin.PlayerStateCreator
import com.seldenor.viewmodel.mailbox.MailBoxViewModel
import com.seldenor.viewprofile.BounceEmailDialogActivity

class MailBoxFragment : Fragment(),
    MailBoxItemAdapter.OnItemClickListener,
    ChipAdapter.OnItemClickListener, MailBoxTabFragment.ResetSelection {

    private lateinit var mMailBoxViewModel: MailBoxViewModel
    private lateinit var mImageView: ImageView
    private var mItemClickedPos: Int = 0
    private var mPrimaryActionBool: Boolean = false
    private var mSecondaryActionBool: Boolean = false
    private var mIsLongClickBool: Boolean = false

    private var mProfileItemObj:  MailBoxRecord? = null

    // Handles taps on a mailbox item and on its action buttons
    override fun onAdapItemClick(
        view: View,
        position: Int,
        profile: MailBoxRecord,
        childViewType: Int,
        imageView: ImageView
    ) {
        // The clicked item, its position and its image are kept in fields so other code in this
        // class can use them after this call returns.
        mProfileItemObj = profile
        mItemClickedPos = position
        mImageView = imageView

        // Type sent to the call and promo dialogs: "55" on the sent tab, "53" on the accepted tab,
        // and an empty string on every other tab.
        val communicationType = if(mMailBoxViewModel.mRequestType == RequestTypeNew.SENT_UNIFIED) "55" else if(mMailBoxViewModel.mRequestType == RequestTypeNew.ACCEPTED_UNIFIED) "53" else ""

        profile.VIEWPHONECOMSTATUS

        // In long-click mode every tap, on any child view, only toggles selection and skips all
        // action handling below.
        if (mIsLongClickBool) {
            performSelection(position)
        } else {
            when (view.id) {
                R.id.mbChildParentLay -> {
                    invokeViewProfileCall(position)
                }
                R.id.mbPrimaryAction, R.id.mbPendingPrimaryAction, R.id.mbPendingSecondaryAction, R.id.mbSecondaryAction -> {
                    // childViewType picks the action for the tapped button, and the same handling
                    // applies whichever of the four action buttons was tapped. A type not listed
                    // here does nothing.
                    when (childViewType) {
                        // Send a reminder for the pending request
                        1, 4, 7, 11, 22, 25, 32, 33 -> {
                            AnalyticsManager.sendEvent("PM Reminder", GAVariables.EVENT_ACTION_MOD_UNIFIED, "Reminder Sent")
                            MailBoxActionUtil.INSTANCE.viewCommunicationDialog(requireActivity(), position, profile, childViewType, imageView,0,"")
                        }
                        //to Reply TO FOR PM REQUEST
                        2 -> {
                            MailBoxActionUtil.INSTANCE.callReplyActivity(1, this, requireActivity(), childViewType, profile, imageView)
                        }
                        6 -> {
                            AnalyticsManager.sendEvent(" EIReminder","InboxSent","Sent")
                            MailBoxActionUtil.INSTANCE.viewCommunicationDialog(requireActivity(), position, profile, childViewType, imageView,0,"57")
                        }
                        10 -> {
                            MailBoxActionUtil.INSTANCE.callReplyActivity(1, this, requireActivity(), childViewType, profile, imageView)
                        }
                        13 -> {
                            // The call-display dialog is used only when memberType equals "F",
                            // ignoring case, and VIEWPHONECOMSTATUS is neither 1 nor 3. Otherwise
                            // the profile opens directly. A null PROFILE throws here.
                            if (AppState.getInstance().memberType.equals("F", true) && profile.VIEWPHONECOMSTATUS != 1 && profile.VIEWPHONECOMSTATUS != 3) {
                                MailBoxActionUtil.INSTANCE.viewCallDisplay(requireActivity(), profile.PROFILE!!.NAME, mImageView, communicationType, profile, mMailBoxViewModel.primeTab)
                            } else {
                                MailBoxActionUtil.INSTANCE.viewProfileCall(requireActivity(), profile.PROFILE!!.MATRIID, profile.PROFILE!!.NAME)
                            }
                        }
                        17 -> {

                            val confirm_EI_flag = C.b(0, "confirm_EI_falg", "null cannot be cast to non-null type kotlin.Int") as Int
                            val mem_photo_protected= PlayerStateCreator.getStoredOrThrow("Mem_Photo_protected", "", "null cannot be cast to non-null type kotlin.String") as String

                            // Either condition alone shows the confirm popup. The "Y" match is
                            // case-sensitive, so "y" goes straight to sending the mail.
                            if (confirm_EI_flag == 1 || mem_photo_protected.equals("Y"))
                            {
                                val basic_data = Constants.Confirm_EI_popup_BasicDetails(profile.PROFILE?.COUNTRY,profile.PROFILE?.STATE,profile.PROFILE?.CITY,profile.PROFILE?.HEIGHT,profile.PROFILE?.AGE)
                                confirmEIPopUpPhotoUrl(profile).apply {
                                    // Inside apply, first and second are the pair returned by
                                    // confirmEIPopUpPhotoUrl for this profile.
                                    MailBoxActionUtil.INSTANCE.openConfirmEIPopup(requireActivity(),profile,basic_data!!,this.first,this.second)
                                }
                            }
                            else
                                MailBoxActionUtil.INSTANCE.callExpressSendMail(requireActivity(), profile, imageView)
                        }
                        18 -> {
                            MailBoxActionUtil.INSTANCE.InvokePaidPromoDialog(
                                requireActivity(),
                                "",
                                imageView,
                                communicationType,
                                profile,
                                mMailBoxViewModel.primeTab
                            )
                        }
                        30 -> {
                            MailBoxActionUtil.INSTANCE.sendEmailActivity(requireActivity(),1, profile, childViewType)
                        }
                        40 -> {
                            // A member with status 3 is sent to the bounce-email screen and no
                            // accept request is made.
                            if (AppState.getInstance().loginMemberStatus == 3)
                                startActivity(Intent(activity, BounceEmailDialogActivity::class.java))
                            else {
                                // The dialog is shown before the accept call starts.
                                showDialog()
                                mMailBoxViewModel.pmAcceptApiCall(profile.PROFILE?.MATRIID)
                            }
                        }
                        // These types open the communication dialog with 0 as the sixth argument.
                        // The group below passes 1 instead, so a type belongs in exactly one of
                        // the two lists.
                        58,60,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75,76 -> {
                            MailBoxActionUtil.INSTANCE.viewCommunicationDialog(requireActivity(), position, profile, childViewType, imageView,0,"")
                        }
                        41,42,43,44,45,46,47,48,49,50,51,52,53,54,55,56,57,59,77,78,79,80,81,82,83,84,85,86,87,88,89,90,91,92,93 -> {
                            MailBoxActionUtil.INSTANCE.viewCommunicationDialog(requireActivity(), position, profile, childViewType, imageView,1,"")
                        }

                        24 -> {
                            MailBoxActionUtil.INSTANCE.callViewHoroscope(requireActivity(),profile,imageView,mMailBoxViewModel.primeTab)
                        }

                        23 -> {
                            AnalyticsManager.sendEvent("Horoscope Request", GAVariables.EVENT_ACTION_MOD_UNIFIED, "Click")
                            MailBoxActionUtil.INSTANCE.callEditProfile(requireActivity(), profile.PROFILE!!.MATRIID, 2)
                        }

                        20 -> {
                            MailBoxActionUtil.INSTANCE.addPhotoDialog(requireActivity(), profile.PROFILE!!.MATRIID)
                        }

                        37,21 -> {
                            // Status 1 becomes 2 before the profile opens. Any other status is
                            // left as it is.
                            if(profile.COMSTATUS == 1) profile.COMSTATUS = 2
                            MailBoxActionUtil.INSTANCE.viewProfileCall(requireActivity(), profile.PROFILE!!.MATRIID,profile.PROFILE!!.NAME)
                        }

                        36 -> {
                            // COMTYPE and MATRIID are stored in AppState before the fragment
                            // opens. toInt() throws NumberFormatException when COMTYPE is not
                            // numeric.
                            AppState.getInstance().UNIFIED_COMTYPE_ADD = profile.COMTYPE
                            AppState.getInstance().UNIFIED_ADD_INFO_MATRIID = profile.PROFILE?.MATRIID
                            MailBoxActionUtil.INSTANCE.particularFrag(requireActivity(),profile.COMTYPE.toInt(),profile.PROFILE!!.MATRIID,true)
                        }
                    }
                }
                R.id.mbMoreConTxt -> {
                    if (profile.COMSTATUS == 1) {profile.COMSTATUS = 2}
                    // Gender is set to the opposite of the logged-in member's: "M" gives "F", and
                    // any other value, including empty, gives "M". This changes the shared record
                    // in place.
                    profile.PROFILE?.GENDER = if(AppState.getInstance().memberGender == "M") "F" else "M"
                    MailBoxActionUtil.INSTANCE.InvokeThreadView(requireActivity(), position, profile, imageView,mMailBoxViewModel.primeTab)
                    AnalyticsManager.sendScreenViewFA(context, GAVariables.EVENT_ACTION_MOD_UNIFIED+"/ThreadedView")
                }
                R.id.mbMessageTxt -> {
                    profile.COMMUNICATIONACTION?.PRIMARYACTION
                    AnalyticsManager.sendScreenViewFA(
                        activity,
                        GAVariables.EVENT_ACTION_MOD_UNIFIED + "/ReadMore"
                    )
                    // Primary action ID 2 or 40 opens the reply screen with the serialized
                    // COMMUNICATIONACTION. Any other ID shows the message in a dialog.
                    val shownAction = if (profile.COMMUNICATIONACTION?.PRIMARYACTION?.ID == 2 || profile.COMMUNICATIONACTION?.PRIMARYACTION?.ID == 40) {
                        val rv = RetrofitClient.getInstance().getGson().toJson(profile.COMMUNICATIONACTION)
                        val rvIntent = Intent(BmAppstate.getInstance().getContext(), ReplyView::class.java)
                        val bundle = bundleOf("BUNDLEDATA" to rv)
                        rvIntent.putExtra("MEMBERNAME", profile.PROFILE?.NAME)
                        rvIntent.putExtra("MEMBERID", profile.PROFILE?.MATRIID)
                        rvIntent.putExtra("BUNDLESTRING", bundle)
                        rvIntent.putExtra("MEMBERMESSAGE",profile.COMACTIONCONTENT)
                        rvIntent.putExtra("PHOTOPROTECTED_STATUS",profile.SKIPPRIVPWDSENT)
                        rvIntent.putExtra("MEMBERPHOTO",profile.PROFILE?.THUMBNAME)
                        // The reply screen is started with request code 100, so the result arrives
                        // in this fragment's onActivityResult under that code.
                        startActivityForResult(rvIntent, 100)
                        activity?.overridePendingTransition(R.anim.left_right, R.anim.right_left)
                    } else {
                        AlertDialog.Builder(requireContext(),R.style.TransAlertTheme).apply {
                            setMessage(Constants.fromAppHtml(profile.COMACTIONCONTENT))
                            setPositiveButton(getString(R.string.ok), null)
                        }.show().findViewById<TextView>(android.R.id.message)!!.apply {
                            // On Android O and above the message text can be selected. Below O,
                            // phone numbers are linked and become clickable instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                setTextIsSelectable(true)
                            } else {
                                movementMethod = LinkMovementMethod.getInstance()
                                Linkify.addLinks(this, Linkify.PHONE_NUMBERS)
                            }
                        }
                    }
                    // Plain message dialog when no activity was there for the transition
                    if (shownAction == null) {
                        AlertDialog.Builder(requireContext()).apply {
                            setMessage(Constants.fromAppHtml(profile.COMACTIONCONTENT))
                            setPositiveButton("OK", null)
                        }.show().findViewById<TextView>(android.R.id.message)!!.apply {
                            // This uses the same text handling as the dialog above, but with the
                            // default theme and a literal "OK" label.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                setTextIsSelectable(true)
                            } else {
                                movementMethod = LinkMovementMethod.getInstance()
                                Linkify.addLinks(this, Linkify.PHONE_NUMBERS)
                            }
                        }
                    }
                }
            }

            // Handling Secondary and Primary Action Taps
            when (view.id) {
                // These flags are set after the action above has run, so the handler only sees the
                // previous tap's values. The pending action buttons leave both flags unchanged.
                R.id.mbPrimaryAction -> {
                    // The primary and secondary flags are kept mutually exclusive: setting one
                    // always clears the other.
                    mPrimaryActionBool = true
                    mSecondaryActionBool = false
                }
                R.id.mbSecondaryAction -> {
                    mSecondaryActionBool = true
                    mPrimaryActionBool = false
                }
            }
        }
    }


}
