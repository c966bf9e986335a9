package com.seldenor.viewmodel.viewProfile

import RetrofitBase.ApiClient
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.COMMUNICATIONACTION
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.MemberAlsoViewedAdapter
import com.seldenor.newviewprofile.SimilarProfileAdapter
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.photo.PictureClickDispatcher
import com.seldenor.view.matches.KnowMoreBuyClickListener
import com.seldenor.view.viewProfile.ViewProfileNewFragment
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.Observable
import parser.HoroscopeResponse
import parser.ProfileMatchesResponse.MatchProfile
import parser.SimilarProfilesResponse.SimilarProfile
import retrofit2.Call
import webservice.ApiUrlBuilder

class ViewProfileViewModel(private val activity: Activity?) : Observable(), LifecycleObserver, NetRequestListenerNew {

    private var profileMatriId: String? = null
    private var RetrofitApiCall: ApiInterface? = null
    private var similarApiCall = false
    private var VSStartLimit = 0
    private var vpParser: ViewprofileParserNew?= null
    private var memberAlsoViewedProfileList: ArrayList<MatchProfile>? = null
    private var similarProfileAdapter: SimilarProfileAdapter? = null
    private var memberAlsoViewedAdapter: MemberAlsoViewedAdapter? = null
    private var viewSimilarProfileList: ArrayList<SimilarProfile>? = null
    private var viewSimilarmavProfileList: ArrayList<SimilarProfile>? = null
    private val exe_track = ExceptionTrack.getInstance()
    private var fromparentcontact = false
    private var pmunHandler: Handler? = null
    private var pmunRunnable: Runnable? = null
    private var eiunHandler: Handler? = null
    private var eiunRunnable: Runnable? = null
    private var profileName:String? = null
    private var knowmoreDialog: Dialog? = null
    private var Member_Name: String? = null
    private var GenderCheckContent:String? = null
    private var mavsimilarprofshown = 0
    private var mail_to_message = 0

    private var vp_phone_hidden = ""
    private var vp_phone_comstatus = 0
    private var vp_phone_number: String? = null

    /**
     * Shows a yes/no confirmation alert with the given text
     */
    fun showBlockIgnoreAlert(activity: Activity?, vpn:ViewprofileParserNew?, action: Int, intent: Intent?, text: String, block_ignore: String, profileMatriId: String, receiver: NetRequestListenerNew, interestTaginfo: String?){
        try {

            val builder = AlertDialog.Builder(activity!!, R.style.MyAlertDialogStyle)
            val ab = Constants.fromAppHtml(text)
            builder.setMessage(ab)
                    .setCancelable(false)
                    .setNegativeButton(activity.resources.getString(R.string.no), ViewProfileClickListener())
                    .setPositiveButton(activity.resources.getString(R.string.yes)) { _, _ -> run {
                        // Only when the tag info contains "44" is the overlay dialog shown, with
                        // parent-contact text; otherwise the message request goes out directly.
                        if (interestTaginfo?.contains("44") == true) {
                            var message = ""
                            var parentText = ""
                            val vpParser = ViewprofileParserNew.shallowCopy(vpn)
                            val commAction = com.seldenor.model.api.entity.PROFILEDET?.COMMUNICATIONACTION

                            // Parent text is added only when parent info is populated: the server
                            // text if contact is allowed, nothing if the flag is GONE, and
                            // otherwise a sister or brother prompt.
                            if (commAction?.PARENTINFO?.ISPOPULATED == 1) {
                                if (commAction?.PARENTCONTACTALLOWEDFLAG == COMMUNICATIONACTION.YES) {
                                    parentText = commAction?.PARENTCONTACTINFOTEXT
                                } else if(commAction?.PARENTCONTACTALLOWEDFLAG == COMMUNICATIONACTION.GONE) {
                                    parentText = ""
                                } else {
                                    // Relationship 6 picks the sister wording; any other value
                                    // gets the brother wording.
                                    val gender: String = if (com.seldenor.model.api.entity.PROFILEDET.RELATIONSHIP == 6) {
                                        activity.getString(R.string.sis)
                                    } else {
                                        activity.getString(R.string.bro)
                                    }
                                    parentText = "<br>" + activity.getString(R.string.AMsharealernatemobnoPD, gender)
                                }
                            }
                            message = block_ignore + parentText
                            Constants.SHOWOVERLAYDIALOGVP(profileMatriId, action, profileDetailPhoto, INTERESTNOTCLICK_KEY, intent, null, message, "79", activity)
                        } else {
                            checkInMessageRequest(profileMatriId, action, INTERESTNOTCLICK_KEY, intent, null, "79")
                        }
                    } }
            val alert = builder.create()
			// Showing the dialog can fail once the activity is gone; that failure is logged and
			// not rethrown.
			try {
			alert.setOnShowListener {
                val buttonPositive = alert.getButton(DialogInterface.BUTTON_POSITIVE)
                buttonPositive.setTextColor(Constants.getColorCodeFromString(R.color.ppor_red_color, activity));

                val buttonNegative = alert.getButton(DialogInterface.BUTTON_NEGATIVE)
                buttonNegative.setTextColor(Color.RED);
            }
			alert.show()
			}catch(e:Exception){
			   ExceptionTrack.getInstance().TrackLog(e)
			}
        } catch(e:Exception){
            e.printStackTrace()
        }

    }




    fun showEIUndo(eiState: Int,vpbinding : FragmentViewprofileBinding) {
        try{
            // Throws when no profile id is set; the outer catch then swallows it and no undo toast
            // appears.
            val reciveId = profileMatriId!!

        // A non-null tag means an earlier undo toast is still showing; its pending action is run
        // now and its timer cancelled, so that action fires once and not again later.
        if (vpbinding.vpToastLayout.eiAcceptUndo.tag != null) {
            call_EI_Info(vpbinding, reciveId)

            if (eiunRunnable != null)
                eiunHandler!!.removeCallbacks(eiunRunnable!!)
            }

            vpbinding.vpToastLayout.myPmUndo.visibility = View.GONE

            if (eiState == 1) {
                vpbinding.vpToastLayout.myEiUndo.visibility = View.VISIBLE
            }

            if (eiState == 2)
                vpbinding.vpToastLayout.myEiUndo.visibility = View.GONE

            vpbinding.vpToastLayout.ViewUndo.visibility = View.GONE

            // The tag marks the toast as active until the delayed runnable clears it.
            vpbinding.vpToastLayout.eiAcceptUndo.tag = reciveId

            // Names longer than ten characters are cut to the first ten plus "...", so a
            // twelve-letter name shows as ten letters and an ellipsis.
            if (profileName!!.length > 10) {
                vpbinding.vpToastLayout.myEiResult.text = Constants.fromAppHtml(String.format(activity?.resources?.getString(R.string.Int_sent)!!,profileName!!.substring(0,10) + "..."))
            } else
                vpbinding.vpToastLayout.myEiResult.text = Constants.fromAppHtml(String.format(activity?.resources?.getString(R.string.Int_sent)!!, profileName))

            // When this flag is 1, the server's undo text replaces the default message, with
            // ##NAME## swapped for the full, untrimmed name.
            if (vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG == 1) {
                vpbinding.vpToastLayout.myEiResult.text = vpParser?.PROFILEDET?.COMMUNICATIONACTION?.UNDOEITEXT?.replace("##NAME##", profileName!!)
            }

            vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.VISIBLE

            // After the delay the toast is hidden, its tag cleared and the interest action is
            // sent, so an undo tap has to land within that window.
            eiunRunnable = Runnable {
                vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
                vpbinding.vpToastLayout.eiAcceptUndo.tag = null
                call_EI_Info(vpbinding, reciveId)
                vpbinding.vpToastLayout.myEiUndo.visibility = View.GONE
            }

            // The undo toast stays for four seconds
            eiunHandler!!.postDelayed(eiunRunnable!!, 4000)
        }
        catch (e: Exception){e.printStackTrace()}
    }

    /**
     * called to Show HoroCompatibility
     */
    fun showHoroCompatibility(profileMatchPercentage: Int, vpbinding: FragmentViewprofileBinding) {
        try {
            // Paid members with an active astro add-on, meaning both match count and duration are
            // non-zero, get the know-more dialog; other paid members trigger the astro-match
            // request.
            if (AppState.getInstance().memberType == "P") {
                if (AppState.getInstance().Astrocheck && AppState.getInstance().ADDONPKGINFO != null && AppState.getInstance().ADDONPKGINFO.ASTROMATCH != null &&
                        AppState.getInstance().ADDONPKGINFO.ASTROMATCH.MATCHCOUNT != 0 &&
                        AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGDURATION != 0) {


                    knowmoreDialog?.setContentView(R.layout.know_more_am)
                    knowmoreDialog?.show()
                    val knowMoreContent = knowmoreDialog?.findViewById<TextView>(R.id.know_more_content) as TextView
                    knowMoreContent.text = activity?.resources?.getString(R.string.astrocheck, profileName, "$profileMatchPercentage%")
                    val astroValidity = knowmoreDialog?.findViewById<TextView>(R.id.astro_validity) as TextView
                    astroValidity.visibility = View.VISIBLE
                    astroValidity.text = activity?.resources?.getString(R.string.validity_am, AppState.getInstance().ADDONPKGINFO.ASTROMATCH.MATCHCOUNT.toString(),
                            AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGDURATION.toString())
                    val knowMoreClose = knowmoreDialog?.findViewById<TextView>(R.id.know_more_close) as TextView
                    val knowMoreBuy = knowmoreDialog?.findViewById<TextView>(R.id.know_more_buy) as TextView
                    knowMoreBuy.visibility = View.VISIBLE
                    knowMoreClose.setOnClickListener(PictureClickDispatcher(this, 2))
                    knowMoreBuy.setOnClickListener(KnowMoreBuyClickListener(this, 1))

                } else {
                    var call: Call<HoroscopeResponse>? = null
                    if (RetrofitApiCall != null)
                        // The first argument joins the member id and app version with "~".
                        call = RetrofitApiCall!!.appgenhoromatchastrovision(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE,
                                Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("ViewAstroMatch", arrayOf(profileMatriId!!, "0"))));
                    // No request is queued when the API interface is not set.
                    if (call != null)
                        RetroConnectNew.INSTANCE.addToEnqueue(call, this, RequestTypeNew.VIEW_ASTROMATCH)
                }

            } else {
                Member_Name = profileName
                // Placeholder names "Later" and "OnRequest", matched without regard to case, are
                // replaced with the generic member label.
                if (Member_Name.equals("Later", true) || Member_Name.equals("OnRequest", true))
                    Member_Name = activity?.resources?.getString(R.string.mem)
                GenderCheckContent = "To view " + Member_Name + "\'s horoscope compatibility report,<br />you need to <b>upgrade!</b>"

                // This flag is set before the upgrade dialog opens.
                AppState.getInstance().horoimageenable = true

				InvokeCommonDialog(activity!!,vp_phone_number,profileMatriId,profileName, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,
								GenderCheckContent!!,false,fromparentcontact,"93", 7 , vp_phone_hidden , vp_phone_comstatus.toString());
            }

        } catch (e:Exception){e.printStackTrace()}
    }


    /**
     * PM undo button fun
     */
    fun showPMUndo(vpbinding: FragmentViewprofileBinding, activity: Activity, fragment: Fragment) {
        try{
            val receiverId = profileMatriId!!
            // This checks the same tag the interest undo uses, so a pending interest toast is
            // flushed through call_PM_Info, not call_EI_Info.
            if (vpbinding.vpToastLayout.eiAcceptUndo.tag != null) {
                call_PM_Info(receiverId, vpbinding)
                if (pmunRunnable != null)
                    pmunHandler!!.removeCallbacks(pmunRunnable!!)
            }

            vpbinding.vpToastLayout.myPmUndo.visibility = View.VISIBLE
            vpbinding.vpToastLayout.myEiUndo.visibility = View.GONE
            vpbinding.vpToastLayout.ViewUndo.visibility = View.GONE

            vpbinding.vpToastLayout.eiAcceptUndo.tag = receiverId
            val msgtext =
                    if (mail_to_message == 1) {
                        activity.resources?.getString(R.string.Msg_Sent).toString()
                    } else {
                        "Mail sent to %1\$s"
                    }
            if (profileName!!.length > 10) {

                vpbinding.vpToastLayout.myEiResult.text = String.format(msgtext, profileName!!.substring(0,10) + "...")
            } else
                vpbinding.vpToastLayout.myEiResult.text = String.format(msgtext, profileName)

            vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.VISIBLE

            pmunRunnable = Runnable {
                vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
                vpbinding.vpToastLayout.eiAcceptUndo.tag = null
                call_PM_Info(receiverId, vpbinding)
                vpbinding.vpToastLayout.myPmUndo.visibility = View.GONE
            }

            // A fresh similar-profiles request is made only when no adapter exists and the screen
            // was not opened from a shortlist notification; paging resets to the first page.
            if (similarProfileAdapter == null && !VpCommonDet.mFromshortlistNotify) {
                viewSimilarProfileList?.clear()
                VSStartLimit = 0
                similarApiCall = false
                viewSimilarRequest(activity, fragment)
            }

            // The undo toast stays for four seconds
            pmunHandler!!.postDelayed(pmunRunnable!!, 4000)
        } catch (e:Exception){e.printStackTrace()}

    }















    /**
     * Shows the "members also viewed" list built from the similar profiles
     */


    fun showsimilarmemberalsoviewed(activity: Activity?, vpbinding: FragmentViewprofileBinding, fragment: ViewProfileNewFragment) {
        try {
            // The list is only read when it exists and holds at least one entry; otherwise the
            // whole "members also viewed" block is hidden.
            if(viewSimilarmavProfileList!=null && viewSimilarmavProfileList?.size!! > 0){
                // The similar-profile list is converted to MatchProfile entries by serialising it
                // to JSON and parsing it back with the same Gson instance, so only fields whose
                // JSON names match between the two types carry over.
                memberAlsoViewedProfileList = ApiClient.getInstance()
                        .buildGson().fromJson<java.util.ArrayList<MatchProfile>>(
                                ApiClient.getInstance().buildGson()
                                        .toJson(viewSimilarmavProfileList),
                                object : TypeToken<java.util.ArrayList<MatchProfile>>() {
                                }.type
                        )

                // The adapter is built only once; later calls with a non-empty list reuse it and
                // just refresh it, so the list reference handed to the adapter stays the first one
                // built.
                if (memberAlsoViewedProfileList?.size!! > 0 && memberAlsoViewedAdapter == null) {
                    mavsimilarprofshown = 1
                    vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.VISIBLE

                    memberAlsoViewedAdapter = MemberAlsoViewedAdapter(
                            activity,
                            memberAlsoViewedProfileList, fragment
                    )
                    vpbinding.vpMAVLayout.mavRecycler.setAdapter(memberAlsoViewedAdapter)
                    // The "view more" footer is always switched off here, both on first build and
                    // on refresh.
                    memberAlsoViewedAdapter?.VIEWMOREAVAILABLE = false

                    val params = vpbinding.vpMAVLayout.mavRecycler.getLayoutParams()

                    // The recycler is set to full width and to wrap its content so it grows with
                    // its items inside the page scroll view.
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    vpbinding.vpMAVLayout.mavRecycler.setLayoutParams(params)
                    vpbinding.vpScroll.setSmoothScrollingEnabled(true)

                    memberAlsoViewedAdapter?.notifyDataSetChanged()

                } else if(memberAlsoViewedAdapter != null && memberAlsoViewedProfileList?.size!! > 0){
                    memberAlsoViewedAdapter?.VIEWMOREAVAILABLE = false
                    memberAlsoViewedAdapter?.notifyDataSetChanged()
                }else{
                    vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.GONE
                }
            }else {
                vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.GONE
            }
        }
        catch (e: Exception) {e.printStackTrace()
            exe_track.TrackLog(e)
        }
    }

}
