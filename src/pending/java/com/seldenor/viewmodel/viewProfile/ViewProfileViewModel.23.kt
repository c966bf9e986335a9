package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleObserver
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.SimilarProfileAdapter
import com.seldenor.newviewprofile.VpCommonDet
import storage.PreferenceStore
import java.util.Observable

/**
 * Holds view-profile state pushed in through setters and applies it to the profile binding; the
 * parsed profile (vpParser) is never assigned in this class, so every parser-dependent step is a
 * null-safe no-op until it is set.
 */
class ViewProfileViewModel(private val activity: Activity?) : Observable(), LifecycleObserver, NetRequestListenerNew {

    private var mail_to_message = 0
    var fromownprofile = false
    private var displayDiscover = 0
    private var confirm_ei_flg = 0
    private var vpParser: ViewprofileParserNew? = null
    var Block_Check: String? = null
    private var Drinking: String? = null
    private var deleteDialog: AlertDialog? = null
    private var deleteDialogView: View? = null
    private var discoversimilarProfileAdapter: SimilarProfileAdapter? = null

    fun setCommunicationvalue(data: Intent, userID: String?) {
        try {
            // Missing int extras default to 0, so an absent PrimaryId or SecondaryId overwrites
            // the stored ID with 0 rather than leaving it unchanged.
            vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getPRIMARYACTION()?.setID(data.getIntExtra("PrimaryId", 0))
            // Only the first secondary action is updated; an empty list makes get(0) throw, which
            // the catch below absorbs and which also skips every later field.
            vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getSECONDARYACTION()?.get(0)?.setID(data.getIntExtra("SecondaryId", 0))
            // String extras are applied only when present, so absent labels keep their previous
            // values, unlike the int fields above.
            if (data.getStringExtra("PrimaryLabel") != null)
                vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getPRIMARYACTION()?.setLABEL(data.getStringExtra("PrimaryLabel")!!)
            if (data.getStringExtra("SecondaryLabel") != null)
                vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getSECONDARYACTION()?.get(0)?.setLABEL(data.getStringExtra("SecondaryLabel")!!)
            vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.setACTIONTYPE(data.getIntExtra("ComActionType", 0))
            if (data.getStringExtra("ComActionTag") != null)
                vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.setACTIONTAG(data.getStringExtra("ComActionTag")!!)
            if (data.getStringExtra("ComActionHeading") != null)
                vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.setACTIONHEADING(data.getStringExtra("ComActionHeading")!!)
            if (data.getStringExtra("ComActionContent") != null)
                vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.setACTIONCONTENT(data.getStringExtra("ComActionContent")!!)
            if (data.getStringExtra("ComDate") != null)
                vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.setCOMMUNICATIONDATE(data.getStringExtra("ComDate")!!)
            // A non-null userID is written after ComActionContent, so it always replaces any
            // content taken from the intent.
            if (userID != null)
                vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.setACTIONCONTENT(userID)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setConfirm_ei_flg(confirm_ei_flg: Int) {
        this.confirm_ei_flg = confirm_ei_flg
    }

    fun setDeleteDialog(deleteDialog: AlertDialog?) {
        this.deleteDialog = deleteDialog
    }

    fun setDeleteDialogView(deleteDialogView: View?) {
        this.deleteDialogView = deleteDialogView
    }

    fun setDiscoversimilarProfileAdapter(discoversimilarProfileAdapter: SimilarProfileAdapter?) {
        this.discoversimilarProfileAdapter = discoversimilarProfileAdapter
    }

    fun setDisplayDiscover(displayDiscover: Int) {
        this.displayDiscover = displayDiscover
    }

    fun setDrinking(Drinking: String?) {
        this.Drinking = Drinking
    }

    fun setEIPMdetails(vpbinding: FragmentViewprofileBinding) {
        try {
            // Only a "Y" value in any case counts as blocked; null, empty or any other value falls
            // to the else branch.
            if (Block_Check != null && !Block_Check.equals("") && Block_Check.equals("Y", ignoreCase = true)) {
                vpbinding.vpsupeimpLayout.vpSubiconsContainer.setVisibility(View.GONE)
                vpbinding.vpSubiconsContainerPaymen.vpVsmAlreadyPaidUser.setVisibility(View.GONE)
                vpbinding.vpSubiconsContainerPaymen.vpVsmAlreadyPaidUser.setVisibility(View.GONE)
                vpbinding.vpSubiconsContainerPaymen.vpVsmAlreadyPaidUser.setVisibility(View.GONE)
                vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.setVisibility(View.GONE)
                vpbinding.vpsupUnblckLayout.tvVpInnerlayIntUnblockSub.setVisibility(View.VISIBLE)
                vpbinding.vpsupUnblckLayout.tvVpInnerlayIntUnblockSub.setGravity(Gravity.CENTER)

            } else {
                vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.setVisibility(View.GONE)
                PreferenceStore.getInstance()
                // The stored value is cast to Int, so a non-Int stored under MAILTOMESSAGE throws
                // and the catch skips the rest of this method.
                mail_to_message = PreferenceStore.get(0, "MAILTOMESSAGE") as Int
                var hisher = activity?.getResources()?.getString(R.string.his)
                // The pronoun targets the viewed profile, so a member of gender "M" gets "her" and
                // every other gender value keeps "his".
                if (AppState.getInstance().getMemberGender().equals("M", ignoreCase = true)) {
                    hisher = activity?.getResources()?.getString(R.string.her)
                }
                // For member type "P" viewing someone else's profile, the single-click mail button
                // replaces the yes/no pair.
                if (AppState.getInstance().getMemberType() == "P" && !fromownprofile) {
                    vpbinding.vpsupeimpLayout.singleclick.setVisibility(View.VISIBLE)
                    vpbinding.vpsupeimpLayout.vpNoBtn.setVisibility(View.VISIBLE)
                    // The !! throws if activity is null; the exception is caught and no later view
                    // updates run.
                    vpbinding.vpsupeimpLayout.tvSndMailSub.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity?.getResources()?.getDimension(R.dimen.font_size_xsmall)!!)
                    vpbinding.vpsupeimpLayout.ivVpNo.setVisibility(View.GONE)
                    vpbinding.vpsupeimpLayout.tvVpInnerlayIntMailSub.setVisibility(View.GONE)
                    vpbinding.vpsupeimpLayout.vpYesBtn.setVisibility(View.GONE)
                    if (mail_to_message == 1)
                        vpbinding.vpsupeimpLayout.actionSingleclick.setText(R.string.mail_to_message_text)
                    else
                        vpbinding.vpsupeimpLayout.actionSingleclick.setText(R.string.srch_basic_mail)
                } else {
                    vpbinding.vpsupeimpLayout.singleclick.setVisibility(View.GONE)
                    // Resets the shared shortlist flag on VpCommonDet whenever the yes/no layout
                    // is chosen.
                    VpCommonDet.mFromShortlist = false

                    // Yes/no buttons show only when ACTIONBUTTONENABLE is exactly 1; otherwise the
                    // icon and mail subtitle show instead.
                    if (vpParser?.getPROFILEDET()?.getOTHERINFO() != null && vpParser?.getPROFILEDET()?.getOTHERINFO()?.getACTIONBUTTONENABLE() == 1) {
                        vpbinding.vpsupeimpLayout.vpYesBtn.setVisibility(View.VISIBLE)
                        vpbinding.vpsupeimpLayout.vpNoBtn.setVisibility(View.VISIBLE)
                        vpbinding.vpsupeimpLayout.ivVpNo.setVisibility(View.GONE)
                        vpbinding.vpsupeimpLayout.tvVpInnerlayIntMailSub.setVisibility(View.GONE)
                    } else {
                        vpbinding.vpsupeimpLayout.vpYesBtn.setVisibility(View.GONE)
                        vpbinding.vpsupeimpLayout.vpNoBtn.setVisibility(View.GONE)
                        vpbinding.vpsupeimpLayout.ivVpNo.setVisibility(View.VISIBLE)
                        vpbinding.vpsupeimpLayout.tvVpInnerlayIntMailSub.setVisibility(View.VISIBLE)
                    }
                }
                // Only the English locale reads the stored VP_BTM_TXT; other locales always use
                // the localized string, e.g. "his"/"her" inserted into like_profile.
                if (Constants.getcurrentlocaleofdevice(1) == "en") {
                    PreferenceStore.getStringInstance()
                    AppState.getInstance().vp_btm_txt = PreferenceStore.getString("", "VP_BTM_TXT") as String
                    // Fall back to the localized text when no stored text exists
                    if (AppState.getInstance().vp_btm_txt == "") {
                        AppState.getInstance().vp_btm_txt = activity?.getResources()?.getString(R.string.like_profile)?.let { String.format(it, hisher) }
                    }
                } else {
                    AppState.getInstance().vp_btm_txt = activity?.getResources()?.getString(R.string.like_profile)?.let { String.format(it, hisher) }
                }
                // When EIEXPFLAG is 1 the server-provided LIKELABEL overrides the bottom text
                // computed above, though vp_btm_txt is still updated.
                if (vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION() != null && vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getEIEXPFLAG() == 1) {
                    vpbinding.vpsupeimpLayout.tvSndMailSub.setText(vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getLIKELABEL())

                } else {
                    vpbinding.vpsupeimpLayout.tvSndMailSub.setText(AppState.getInstance().vp_btm_txt)

                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
