package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.GAVariables
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.SimilarProfileAdapter
import com.seldenor.viewprofile.HoroDialogActivity
import com.google.android.gms.internal.clearcut.K1
import java.util.Locale
import java.util.Observable
import parser.ProfileMatchesResponse.MatchProfile
import parser.SimilarProfilesResponse
import parser.SimilarProfilesResponse.SimilarProfile

class ViewProfileViewModel : Observable(), NetRequestListenerNew, LifecycleObserver {
    private var mavsimilarprofshown = 0
    private var viewsimilar_totalcnt = 0
    private var similarprofreq = 0
    private var COMMUNICATION_ID = 0
    private var profileName:String?=null
    private var profileMatriId:String?=null
    private var HOROSCOPETYPE_CALLBACK = 0
    private var HOROSCOPERESULT_CALLBACK = 0
    private var Horo_Check: String? = ""
    private var Horo_Protected: String? = ""
    private var view_status: String = ""
    private var vp_phone_number:String?=null
    private var vp_phone_hidden:String="0"
    private var HOROSCOPEURL: String? = ""
    private var vp_phone_comstatus = 0
    private var fromparentcontact = false
    private var showViewSimilarTop = false
    private var showViewSimilarTopScroll = false
    private val viewSimilarProfileList_frst = ArrayList<SimilarProfile>()
    private val viewSimilarProfileList_scnd = ArrayList<SimilarProfile>()
    private var viewSimilarProfileList: ArrayList<SimilarProfile>? = null
    private var viewSimilarmavProfileList: ArrayList<SimilarProfile>? = null
    private var memberAlsoViewedProfileList: ArrayList<MatchProfile>? = null
    private var similarProfileAdapter: SimilarProfileAdapter? = null

    fun callSimilarProfile(activity: Activity?,similarResponse:SimilarProfilesResponse?,vpbinding:FragmentViewprofileBinding,fragment: Fragment){
        try {
            if (similarResponse != null && com.seldenor.model.api.entity.PROFILEDET.SIMILARPROFILES != null && similarResponse.TOTAL_FOUND > 0) {
                if (com.seldenor.model.api.entity.PROFILEDET.SIMILARPROFILES.MATCHES.size > 0) {
                    if (!showViewSimilarTopScroll)
                        // While the top-scroll flag is set, matches are not appended, so repeating
                        // the call does not add the same profiles twice.
                        viewSimilarProfileList?.addAll(com.seldenor.model.api.entity.PROFILEDET.SIMILARPROFILES.MATCHES)

                    // The split runs once per instance, because similarprofreq is set to 1 here.
                    // With 35 profiles, 20 stay in the visible list and 15 go to
                    // viewSimilarmavProfileList.
                    if (viewSimilarProfileList?.size!! > 20 && similarprofreq == 0) {
                        similarprofreq = 1

                        // The first 20 profiles are shown now, the rest are kept aside
                        for (a in viewSimilarProfileList!!.indices) {
                            if (a < 20)
                                viewSimilarProfileList_frst.add(viewSimilarProfileList!![a])
                            else
                                viewSimilarProfileList_scnd.add(viewSimilarProfileList!![a])
                        }

                        // This is a reference to viewSimilarProfileList_scnd itself, not a copy.
                        viewSimilarmavProfileList = viewSimilarProfileList_scnd
                        // Clearing empties the old list object only after its entries were copied
                        // into the first and second lists, so nothing is lost.
                        viewSimilarProfileList?.clear()


                        // From here on, later addAll calls grow viewSimilarProfileList_frst.
                        viewSimilarProfileList = viewSimilarProfileList_frst
                    }
                    if(similarProfileAdapter == null) {
                        similarProfileAdapter = SimilarProfileAdapter(activity, viewSimilarProfileList,fragment)
                    }else {
                        similarProfileAdapter!!.notifyDataSetChanged()
                    }

                    // This end-of-list check compares against the raw total, before the
                    // member-also-viewed adjustment below.
                    if (viewSimilarProfileList != null && viewSimilarProfileList!!.size == similarResponse.TOTAL_FOUND) {
                        similarProfileAdapter?.VIEWMOREAVAILABLE = false
                    }

                    if (mavsimilarprofshown == 1) {

                        // This changes TOTAL_FOUND on the response object itself. For example, 30
                        // found minus 5 also-viewed gives 25. If memberAlsoViewedProfileList is
                        // null while the flag is 1, this line throws and the catch hides both
                        // lists.
                        similarResponse.TOTAL_FOUND = (similarResponse.TOTAL_FOUND - memberAlsoViewedProfileList!!.size)
                    }

                    if (viewSimilarProfileList?.size == similarResponse.TOTAL_FOUND) {
                        similarProfileAdapter?.VIEWMOREAVAILABLE = false
                    }
                    // Keeps the adjusted total when the adjustment was applied.
                    viewsimilar_totalcnt = similarResponse.TOTAL_FOUND
                    if (showViewSimilarTop) {
                        // Names longer than 15 characters are cut to 15 and "..." is added. A
                        // 20-character name shows its first 15 characters.
                        if (profileName!!.length > 15) {

                            vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilartext.text = String.format(activity?.resources!!.getString(R.string.tv_vp_more_profiles_similar), profileName!!.substring(0, 15) + "...")
                        } else {

                            vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilartext.text = String.format(activity?.resources!!.getString(R.string.tv_vp_more_profiles_similar), profileName)
                        }
                        vpbinding.vpPMLLayout.vpPMLlistContainer.visibility = View.GONE
                        vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility = View.VISIBLE



                            vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarProfiles.adapter = similarProfileAdapter

                        var tempPos  = similarProfileAdapter!!.VIEWMOREPOSITION

                        // On the top layout, tempPos is the same value with or without this
                        // branch.
                        if (similarProfileAdapter!!.VIEWMOREPOSITION >= 20) {
                            tempPos  = similarProfileAdapter!!.VIEWMOREPOSITION
                        }
                        if (showViewSimilarTopScroll) {
                            // Clears the scroll flag after 500 ms, so the next call appends
                            // matches again.
                            vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarProfiles.postDelayed(object : Runnable {
                                override fun run() {

                                    setShowViewSimilarTopScroll(false)
                                }
                            }, 500)
                        }
                    }
                    else {
                        vpbinding.vpPMLLayout.vpPMLlistContainer.visibility = View.VISIBLE

                        vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility = View.GONE

                        vpbinding.vpPMLLayout.vpPML.adapter = similarProfileAdapter

                        var tempPos  = similarProfileAdapter!!.VIEWMOREPOSITION

                        // Below 20, the list is positioned at VIEWMOREPOSITION. From 20 up, it
                        // goes three rows earlier, so 24 becomes 21.
                        if (similarProfileAdapter!!.VIEWMOREPOSITION >= 20) {
                            tempPos  = similarProfileAdapter!!.VIEWMOREPOSITION-3

                        }
                        vpbinding.vpPMLLayout.vpPML.i0(tempPos)
                    }
                }else {
                    // With a positive total but no matches, both containers are hidden.
                    vpbinding.vpPMLLayout.vpPMLlistContainer.visibility = View.GONE
                    vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility = View.GONE
                }
            }
            else{

                vpbinding.vpPMLLayout.vpPMLlistContainer.visibility = View.GONE
                vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility = View.GONE
            }

            // The analytics label follows whichever container ended up visible. If neither is
            // visible, EVENT_SIMILAR keeps its previous value.
            if( vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility == View.VISIBLE){
                GAVariables.EVENT_SIMILAR = "EISuggestion"
            }
            else if(vpbinding.vpPMLLayout.vpPMLlistContainer.visibility==View.VISIBLE){
                GAVariables.EVENT_SIMILAR = "VSP"
            }
        }
        catch (e:Exception){
            e.printStackTrace()
            // Any failure while binding hides both lists, so no half-filled section stays on
            // screen.
            vpbinding.vpPMLLayout.vpPMLlistContainer.visibility = View.GONE
            vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility = View.GONE
        }
    }

    fun callViewHoroscope(activity: Activity,vpn:ViewprofileParserNew?,vpbinding:FragmentViewprofileBinding){
        try{
            // Without a network connection, this method does nothing.
            if(Config.getInstance().isNetworkAvailable()) {
                if(Horo_Check == "Y"){
                    if(Horo_Protected == "Y"){
                        // COMMUNICATION_ID is set before the dialog call. It is 1205 on this
                        // password-protected path and 1204 when Horo_Check is not "Y".
                        COMMUNICATION_ID = 1205
                        vpbinding.vpPIinfo.vpViewHoroscope.text = vpn?.profiledet?.commonlabel?.hororequest
                        // The label changes to the "requested" text only when the password request
                        // status is exactly 1.
                        if(vpn?.profiledet?.otherinfo?.skipprivacy != null && vpn?.profiledet?.otherinfo?.skipprivacy?.horoscopepwdreqcomstatus == 1){
                            vpbinding.vpPIinfo.vpViewHoroscope.text = vpn.profiledet!!.commonlabel!!.hororequested
                        }
                        viewCommunicationDialogActivity(activity,vpn,vpbinding)
                    }else{
                        // The viewer opens when HOROSCOPERESULT_CALLBACK is 2 or the member type
                        // is "P". Otherwise the upgrade dialog is shown.
                        if(HOROSCOPERESULT_CALLBACK == 2 || AppState.getInstance().getMemberType() == "P") {
                            // The default is "F". Only a gender of "Male", ignoring case, gives
                            // "M", and a null gender stays "F".
                            view_status = "F"
                            val pp_gender = vpn?.profiledet?.personalinfo?.gender
                            if (pp_gender.equals("Male", ignoreCase = true))
                                view_status = "M"

                            val intent = Intent(BmAppstate.getInstance().context, HoroDialogActivity::class.java)
                            K1.M = profileMatriId?.uppercase(Locale.getDefault())
                            intent.putExtra("Member_Name",profileName)
                            intent.putExtra("MatriId",profileMatriId)
                            intent.putExtra("Horo_Check",Horo_Check)
                            intent.putExtra("Horo_Protected",Horo_Protected)
                            intent.putExtra("viewprofilegender",view_status)
                            intent.putExtra("HOROSCOPERESULT_CALLBACK",HOROSCOPERESULT_CALLBACK)
                            // A type of 0 is treated as unset and is not passed.
                            if(HOROSCOPETYPE_CALLBACK != 0){
                                intent.putExtra("HOROSCOPETYPE_CALLBACK",HOROSCOPETYPE_CALLBACK)
                            }
                            // A null URL is not passed, but an empty string still is.
                            if(HOROSCOPEURL != null){
                                intent.putExtra("HOROSCOPEURL_CALLBACK",HOROSCOPEURL)
                            }
                            intent.putExtra("horoavilable",vpn?.profiledet?.horodet?.horotype)

                            activity.startActivity(intent)
                        }
                        else {
                            var compname: String? = profileName
                            // The placeholder names "Later" and "OnRequest" are replaced by a
                            // generic label in the message.
                            if (profileName.equals("Later", ignoreCase = true) || profileName.equals("OnRequest",ignoreCase = true))
                                compname = activity.resources.getString(R.string.mem)

                            // The message contains HTML tags, so whatever displays it has to
                            // render markup.
                            var message = "To view $compname's horoscope,<br />you need to <b>upgrade!</b>"
                            AppState.getInstance().horoimageenable = true
                            InvokeCommonDialog(activity, vp_phone_number,profileMatriId,profileName, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, message, false,fromparentcontact,"93",2,vp_phone_hidden,vp_phone_comstatus.toString())

                        }

                    }

                }
                else{
                    COMMUNICATION_ID = 1204
                    viewCommunicationDialogActivity(activity,vpn,vpbinding)
                    // The analytics fields are set after the request dialog is opened, and only on
                    // this path.
                    GAVariables.EVENT_CATEGORY = "Horoscope Request"
                    GAVariables.EVENT_ACTION = "Viewprofile"
                    GAVariables.EVENT_LABEL = "Send"
                }
            }
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }


}
