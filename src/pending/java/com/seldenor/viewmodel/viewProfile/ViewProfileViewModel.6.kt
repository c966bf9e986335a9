package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.Toast
import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleObserver

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.GAVariables
import com.seldenor.common.RequestKeyHelper
import com.seldenor.common.RequestTypeNew
import com.seldenor.contextual_promo.ActivityContextualPromo
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.INAPPINFO
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.ViewProfileDialogActivity
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.search.SearchResultBasicView
import com.seldenor.socketchat.SocketChatWindow
import com.seldenor.viewprofile.PaidPromoDialogActivity

import java.io.IOException
import java.util.ArrayList
import java.util.Observable

import parser.CommonResponse
import parser.EventTriggerResponse
import parser.SearchResponse
import parser.SearchUrlBuilder

import retrofit2.Call
import retrofit2.Response

import webservice.ApiUrlBuilder

class ViewProfileViewModel(private val activity: Activity?) : Observable(), LifecycleObserver, NetRequestListenerNew {
    private val exe_track: ExceptionTrack = ExceptionTrack.getInstance()
    private var fromparentcontact: Boolean = false
    private var Block_Check: String? = null
    private var blocked_profile: String? = null
    private var page_type: Int = 0
    private var searchlist_position: Int = 0
    private var profileName: String? = null
    private var RetrofitApiCall: ApiInterface? = null
    private var RetrofitApiCallNode: ApiInterface? = null
    private var vpParser: ViewprofileParserNew? = null

    /*
     * Appends the verified, active profiles of the next search page to the pager list
     */
    fun ConstructSearchResult(searchResponse: SearchResponse?, activity: Context, requestId: Int, response: Response<*>) {
        try {
            if (searchResponse != null && searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0 && searchResponse.TOTALRESULTS > 0) {
                val searchres = searchResponse.SEARCHRES
                // A missing PROFILE list gives a size of 0, so the loop adds nothing, but the
                // adapter is still told a result arrived.
                val searchlist_size = (searchres?.get("PROFILE") as ArrayList<*>?)?.size ?: 0
                // For page type 1213 the total shown is MATCHINGCOUNT; every other page type uses
                // TOTALRESULTS.
                if (page_type == 1213) {
                    AppState.getInstance().SEARCH_TOTAL_CNT = searchResponse.MATCHINGCOUNT
                } else {
                    AppState.getInstance().SEARCH_TOTAL_CNT = searchResponse.TOTALRESULTS
                }
                // LLTIMESTAMP is captured only on the first page, while ST_LIMIT is still 0, so
                // later pages keep the first page's timestamp.
                if (AppState.getInstance().ST_LIMIT == 0) {
                    AppState.getInstance().LLTIMESTAMP = searchResponse.LLTIMESTAMP
                }
                // ST_LIMIT grows by the raw number of profiles returned, not by how many pass the
                // filter below, so it keeps tracking the server offset. For example, 20 returned
                // with 5 dropped still adds 20.
                AppState.getInstance().ST_LIMIT += searchResponse.SEARCHRES["PROFILE"]?.size ?: 0
                for (i in 0 until searchlist_size) {
                    val search_bean = searchResponse.SEARCHRES["PROFILE"]?.get(i)
                    // Only phone-verified profiles with status 0, 3 or 6 are kept. Others still
                    // count toward ST_LIMIT but never reach the pager list.
                    if (search_bean != null && search_bean.PHONEVERIFIED == "Y" && (search_bean.PROFILESTATUS == 0 || search_bean.PROFILESTATUS == 3 || search_bean.PROFILESTATUS == 6)) {
                        search_bean.BasicDetails = SearchResultBasicView.SearchBasicView(search_bean, activity)
                        //Duplicate Removing Array
                        if (AppState.getInstance().check_matriId.size > 0) {
                            if (!AppState.getInstance().check_matriId.contains(search_bean.MATRIID)) {
                                AppState.getInstance().Basiclist.add(search_bean)
                                AppState.getInstance().check_matriId.add(search_bean.MATRIID)
                            }
                        } else {
                            AppState.getInstance().check_matriId.add(search_bean.MATRIID)
                            AppState.getInstance().Basiclist.add(search_bean)
                        }
                    }
                }
                (activity as ViewProfilePagerActivity).mPagerAdapter?.setAddResult(1)
            }
        } catch (e: IOException) {
            exe_track.TrackResponseCatch(e, "$requestId", response)
        }

    }

    /*
     * Posts the next-page fetch to the main thread when the network is available
     */
    fun FetchNextSetProfiles(basic_type: Int) {
        try {
            if (Config.getInstance().isNetworkAvailable) {
                val model = this
                // Handler() binds to the looper of the calling thread, so the load runs after the
                // current message on that thread.
                Handler().post { loadNextSetProfiles(basic_type, model) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun InvokeAssistedDialog(pref_part_img: ImageView, matriid: String?) {
        try {
            var commonMsg: String
            // A male member sees a message about her manager, and any other gender sees his.
            if (AppState.getInstance().getMemberGender() == "M") {
                commonMsg = "Contact her Relationship Manager right away- "
            } else {
                commonMsg = "Contact his Relationship Manager right away - "
            }
            val PaidIntent = Intent(BmAppstate.getInstance().context, PaidPromoDialogActivity::class.java)
            PaidIntent.putExtra("CommonMsg", commonMsg)
            PaidIntent.putExtras(Config.getInstance().CompressImage(pref_part_img))
            PaidIntent.putExtra("flag_assisted", 1)
            PaidIntent.putExtra("Matriid", matriid)
            PaidIntent.putExtra("fromparentcontact", fromparentcontact)
            // Observable drops notifyObservers calls unless setChanged was called first. Observers
            // receive the intent with request code 999.
            setChanged()
            notifyObservers(IntentResult(PaidIntent, 999))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun InvokeCommonDialog(activity: Activity, horoProtected: String?, matriid: String?, name: String?, pref_part_img: ImageView, display_msg: String, makeApiCallFlag: Boolean, fromParentContact: Boolean, PaymentTrack: String, fromPage: Int, vararg phone_hidden: String) {
        try {
            var PaidIntent = Intent(BmAppstate.getInstance().context, ActivityContextualPromo::class.java)

            PaidIntent.putExtra("CommonMsg", display_msg + "")
            PaidIntent.putExtras(Config.getInstance().CompressImage(pref_part_img))
            PaidIntent.putExtra("fromparentcontact", fromParentContact)
            PaidIntent.putExtra("frm_src", "Chat")
            PaidIntent.putExtra("source", PaymentTrack)
            PaidIntent.putExtra("fromPage", fromPage)
            PaidIntent.putExtra("Matriid", matriid)
            PaidIntent.putExtra("Name", name)

            // A first phone_hidden value of "N" is not passed on; any other value is sent as
            // phonehidden.
            if (phone_hidden != null && phone_hidden.isNotEmpty() && phone_hidden[0] != "N")
                PaidIntent.putExtra("phonehidden", phone_hidden[0])
            // viewphonecomstatus is sent only when the second value is "1" or "3".
            if (phone_hidden != null && phone_hidden.isNotEmpty() && phone_hidden[1] != "" && (phone_hidden[1] == "1" || phone_hidden[1] == "3"))
                PaidIntent.putExtra("viewphonecomstatus", phone_hidden[1])

            // FREE_MEM is cleared once the API-call extras are added, so they go out only once
            // until FREE_MEM is set non-zero again.
            if (makeApiCallFlag && horoProtected != null && AppState.getInstance().FREE_MEM != 0) {
                PaidIntent.putExtra("Horo_Protected", horoProtected)
                PaidIntent.putExtra("flag", 1)
                PaidIntent.putExtra("MakeApiCall", true)
                AppState.getInstance().FREE_MEM = 0
            }
            setChanged()
            notifyObservers(IntentResult(PaidIntent, 999))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /*
     * Retrofit query for the partner preference
     */
    fun MakePartPrefQuery() {
        var call: Call<SearchUrlBuilder>? = null
        if (Config.getInstance().isNetworkAvailable) {
            val buss = Bundle()
            buss.putString("urlConstant", "PartnerPreference")
            buss.putString("classname", "SearchResultFragment")

            // With no RetrofitApiCall, call stays null and nothing is enqueued.
            if (RetrofitApiCall != null) {
                val builder = StringBuilder()
                // The request key is the '~' prefix followed by APPVERSIONCODE, built the same way
                // for each call here.
                RequestKeyHelper.appendPrefix(builder, '~')
                val key = builder.append(Constants.APPVERSIONCODE).toString()
                val map = Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("PartnerPreference"))
                call = RetrofitApiCall?.getSearchPartnerPrefAPI(key, map)
            }
            call?.let { RetroConnectNew.INSTANCE.addToEnqueue(it, this@ViewProfileViewModel, RequestTypeNew.SEARCH_PARTNERPREFERENCE) }
            call?.let { RetroConnectNew.INSTANCE.addToEnqueue(it, this@ViewProfileViewModel, RequestTypeNew.SEARCH_PARTNERPREFERENCE) }

        }

    }

    /*
     * Applies the unblock result to the view and the cached lists
     */
    fun UnblockProfile(unBlock_response: EventTriggerResponse?, vpbinding: FragmentViewprofileBinding) {
        try {
            if (unBlock_response != null && unBlock_response.RESPONSECODE == 1 && unBlock_response.UNBLOCK == 1) {
                AnalyticsManager.sendEvent(GAVariables.CATEGORY_BLOCKUNBLOCK, "Unblock", "View Profile")

                if (unBlock_response.EVENTTRIGGER != null && unBlock_response.EVENTTRIGGER == "1") {
                    Toast.makeText(activity?.applicationContext, profileName + " removed from Ignored list", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity?.applicationContext, Constants.fromAppHtml(activity?.resources?.getString(R.string.is_unblock_confrm) + " " + activity?.resources?.getString(R.string.mem) + " " + profileName + " " + activity?.resources?.getString(R.string.is_unblock_confrm_after)), Toast.LENGTH_SHORT).show()
                    AnalyticsManager.sendEvent("Block", "Viewprofile", "Unblock")
                }
                // The parser, the local flags and the chat window are all set to "N" before the
                // layout change, so the redrawn view reads the unblocked state.
                vpParser?.getPROFILEDET()?.getOTHERINFO()?.setBLOCKED("N")
                Block_Check = "N"
                blocked_profile = "N"
                SocketChatWindow.BLOCKED = "N"
                unblockLayoutChange(vpbinding)

                // Page type 1270 does not mirror the unblock into Basiclist. Otherwise the size
                // check keeps searchlist_position within the list before writing.
                if (page_type != 1270 && AppState.getInstance().Basiclist.size > searchlist_position) {
                    AppState.getInstance().Basiclist[searchlist_position].BLOCKED = "N"
                }
                if (activity is ViewProfilePagerActivity) {
                    activity.mPagerAdapter?.notifyDataSetChanged()
                } else if (activity is ViewProfileDialogActivity) {
                    activity.mPagerAdapter.notifyDataSetChanged()
                }
                setEIPMdetails(vpbinding)
            } else {
                Block_Check = "Y"
                blocked_profile = "Y"
                SocketChatWindow.BLOCKED = "Y"
                activity?.invalidateOptionsMenu()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /*
     * Retrofit call for Viewed profile
     */
    fun ViewedEntryCapture(ViewedId: String) {
        var call: Call<CommonResponse>? = null
        // The viewed call is built and enqueued only when RetrofitApiCallNode exists; otherwise
        // map is null and nothing is sent.
        val map = if (RetrofitApiCallNode != null) {
            val builder = StringBuilder()
            RequestKeyHelper.appendPrefix(builder, '~')
            val key = builder.append(Constants.APPVERSIONCODE).toString()
            call = RetrofitApiCallNode?.appviewedprofileinsertGraphQl(key, VpViewedPostParams(AppState.getInstance().ViewdDataCont[ViewedId]?.get(0) as INAPPINFO?, ViewedId))
            call
        } else {
            null
        }
        map?.let { RetroConnectNew.INSTANCE.addToEnqueue(call, this@ViewProfileViewModel, RequestTypeNew.MAKEVIEWED_GRAPHQL) }
    }

    /*
     * Viewed profile post param
     */
    fun VpViewedPostParams(Viewedbean: INAPPINFO?, matriid: String): ArrayMap<String, String>? {
        try {
            // Every field comes from the first entry stored under matriid in ViewdDataCont. A
            // missing entry throws, and the catch returns null params.
            val VIEWFLAG = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getVIEWFLAG().toString()
            val AGEFLAG = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getAGEFLAG().toString()
            val NAME = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getNAME().toString()
            val UAGE = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getUAGE().toString()
            val HEIGHT = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getHEIGHT().toString()
            val STATUS = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getSTATUS().toString()
            val THUMBIMGS = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getTHUMBIMGS().toString()
            val PHOTOPROT = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getPHOTOPROT().toString()
            val TIMECREATED = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getTIMECREATED().toString()
            val PHOTOAVL = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getPHOTOAVL().toString()
            val CMCFLAG = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getCMCFLAG().toString()
            val DAILY6 = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getFROMDAILY6().toString()
            val params = ArrayMap<String, String>()
            params["VIEWFLAG"] = VIEWFLAG
            params["AGEFLAG"] = AGEFLAG
            params["NAME"] = NAME
            params["UAGE"] = UAGE
            params["HEIGHT"] = HEIGHT
            params["STATUS"] = STATUS
            params["THUMBIMGS"] = THUMBIMGS
            params["PHOTOPROT"] = PHOTOPROT
            params["TIMECREATED"] = TIMECREATED
            params["PHOTOAVL"] = PHOTOAVL
            (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getCMCFLAG()
            params["CMCFLAG"] = CMCFLAG
            // VIEWEDID is the profile being viewed, while ID and TOKENID identify the logged-in
            // member.
            params["VIEWEDID"] = matriid
            params["APPTYPE"] = Constants.APPTYPE.toString()
            params["ID"] = AppState.getInstance().getMemberMatriID()
            // ENCID carries the member's own MatriID in encrypted form, next to the plain ID.
            params["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
            params["TOKENID"] = AppState.getInstance().getMemberTokenID()
            params["LOGINGEN"] = AppState.getInstance().getMemberGender()
            params["APPVERSION"] = Constants.APPVERSION.toString()
            params["DAILY6"] = DAILY6
            params["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
            return params
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
            return null
        }

    }

}
