package com.seldenor.viewmodel.viewProfile

import RetrofitBase.BmApiInterface

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.editprof.AddRequestPopup
import com.seldenor.editprof.OwnProfileEdit
import com.seldenor.home.HomeScreen
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.Ui_Restrict_Activity
import com.seldenor.newviewprofile.ViewProfileDialogActivity
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.socketchat.SocketChatWindow
import com.seldenor.view.viewProfile.ViewProfileNewFragment
import com.seldenor.viewprofile.AddHoroToViewHoro
import java.util.Locale
import java.util.Observable

import parser.CommonResponse
import parser.HoroscopeDetailResponse

import webservice.ApiUrlBuilder
import storage.PreferenceStore

class ViewProfileViewModel : Observable(), LifecycleObserver, NetRequestListenerNew {

    // UI variables
    private var returnIntent: Intent? = null
    // Horoscope
    private var HOROSCOPERESULT_CALLBACK: Int = 0
    private var HOROSCOPETYPE_CALLBACK: Int = 0
    private var GenderCheckContent: String? = null
    private var HOROSCOPEURL: String? = null
    private var Horo_Protected: String? = null
    private var Member_Name: String? = null
    private var Block_Check: String? = null
    private var blocked_profile: String? = null
    private var profileurl: String = ""

    private var profileMatriId: String? = null
    private var profileName: String? = null
    private val activity: Activity? = null
    private var returntype: Int = 0
    private var page_type: Int = 0
    private var next: Boolean? = null
    private var vpParser: ViewprofileParserNew? = null
    private var RetroApiCall: BmApiInterface? = null
    private var searchlist_position: Int = 0

    private var fromparentcontact = false
    private var vp_phone_number: String? = null
    private var vp_phone_comstatus: Int = 0
    private var vp_phone_hidden: String = ""

    fun addtoviewHoroscope(horoResponse: HoroscopeDetailResponse?, vpn: ViewprofileParserNew?, vpbinding: FragmentViewprofileBinding) {
        try {
            if (horoResponse != null && horoResponse.RESPONSECODE == 1) {
                var HOROSCOPERESTRICTCONTENT = ""
                var HOROSCOPERESTRICTCONTENTNOTE = ""
                PreferenceStore.getInstance()
                // The view-horoscope limit flag is stored per member, with the member's MatriId as
                // the key prefix. A value of 1 applies the restriction flow; any other value,
                // including the default 0, opens the add-horoscope screen instead.
                val View_Horo_limit = PreferenceStore.getIntValue(0, AppState.getInstance().getMemberMatriID() + "ViewHoroLimit") as Int
                if (View_Horo_limit == 1) {
                    if (horoResponse.RESTRICTIONFLOWENABLE == 1) {
                        HOROSCOPERESULT_CALLBACK = horoResponse.HOROSCOPERESULT
                        HOROSCOPEURL = horoResponse.HOROSCOPEURL
                        HOROSCOPETYPE_CALLBACK = horoResponse.HOROSCOPETYPE

                        // HOROSCOPEPROMO is read at indexes 0 and 3, so when it is present it must
                        // hold at least four entries.
                        if (horoResponse.HOROSCOPEPROMO != null) {
                            HOROSCOPERESTRICTCONTENT = horoResponse.HOROSCOPEPROMO[0]
                            HOROSCOPERESTRICTCONTENTNOTE = horoResponse.HOROSCOPEPROMO[3]
                        }
                        try {
                            // Every second horoscope view opens the restriction screen instead
                            PreferenceStore.getInstance()
                            // The counter is stored under one fixed key for all members, so views
                            // of different profiles share the same count toward the restriction
                            // screen.
                            var viewHoroCount = PreferenceStore.getIntValue(0, "USER_VIEWED_COUNT_HORO") as Int
                            viewHoroCount += 1
                            PreferenceStore.getInstance()
                            PreferenceStore.putValue("USER_VIEWED_COUNT_HORO", viewHoroCount)
                            // On reaching 2 the counter is reset to 0 before the restriction
                            // screen opens, so the pattern repeats: one direct view, then one
                            // restriction screen, then a direct view again.
                            if (viewHoroCount >= 2) {
                                PreferenceStore.getInstance()
                                PreferenceStore.putValue("USER_VIEWED_COUNT_HORO", 0)
                                val intent = Intent(activity, Ui_Restrict_Activity::class.java)
                                intent.putExtra("From_page", "HORO")
                                intent.putExtra("content_1", HOROSCOPERESTRICTCONTENT)
                                intent.putExtra("content_note", HOROSCOPERESTRICTCONTENTNOTE)
                                if (activity != null) {
                                    setChanged()
                                    notifyObservers(IntentResult(intent, 1514))
                                }
                            } else {
                                callViewHoroscope(this.activity!!,vpn,vpbinding)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } else {
                        // Placeholder names such as "Later" or "OnRequest" are replaced by a
                        // generic member label, so the upgrade prompt never reads "Later's
                        // horoscope".
                        if (!this.profileName.equals("Later", true) && !this.profileName.equals("OnRequest", true)) {
                            Member_Name = this.profileName
                        } else run { Member_Name = activity?.resources?.getString(R.string.mem) }

                        GenderCheckContent = "To view " + Member_Name + "'s horoscope," +
                                "<br />you need to <b>upgrade!</b>"

                        // This flag is set before the common dialog opens, so the dialog can read
                        // it while it sets itself up.
                        AppState.getInstance().horoimageenable = true
                        InvokeCommonDialog(this.activity!!, vp_phone_number, profileMatriId, profileName, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,
                                GenderCheckContent!!, false, fromparentcontact, "93", 7, vp_phone_hidden, vp_phone_comstatus.toString())
                    }
                } else {
                    val horoIntent = Intent(activity, AddHoroToViewHoro::class.java)
                    if (horoResponse.HOROSCOPEURL != null)
                        horoIntent.putExtra("HOROSCOPEURL", horoResponse.HOROSCOPEURL)
                    horoIntent.putExtra("HOROSCOPETYPE", horoResponse.HOROSCOPETYPE)
                    horoIntent.putExtra("HOROSCOPERESULT", horoResponse.HOROSCOPERESULT)
                    if (horoResponse.HOROSCOPEPROMO != null)
                        horoIntent.putExtra("HOROSCOPERESTRICTCONTENT", horoResponse.HOROSCOPEPROMO[0])
                    horoIntent.putExtra("MatriId", this.profileMatriId)
                    horoIntent.putExtra("Member_Name", this.profileName)
                    horoIntent.putExtra("Member_Photo", profileurl)
                    horoIntent.putExtra("Member_type", AppState.getInstance().getMemberType())
                    horoIntent.putExtra("viewprofilegender", AppState.getInstance().getMemberGender())
                    // The header photo is compressed into the extras so the add-horoscope screen
                    // can show it.
                    horoIntent.putExtras(Config.getInstance().CompressImage(vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg))
                    setChanged()
                    notifyObservers(IntentResult(horoIntent, 1399))

                }
            } else {
                // A null response or a non-success code with no message is ignored without any
                // feedback to the user.
                if (horoResponse?.MESSAGE != null)
                    Toast.makeText(activity?.applicationContext, horoResponse.MESSAGE, Toast.LENGTH_SHORT).show()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Fades every action icon to 20% opacity and turns off the primary, secondary and pending
     * actions, so a blocked profile keeps its layout but cannot be acted on.
     */
    fun blockLayoutChange(vpbinding: FragmentViewprofileBinding) {
        try {
            var len = vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.childCount
            for (i in 0 until len) {
                val v = vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.getChildAt(i)
                v.alpha = 0.2f
            }
            vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.setBackgroundColor(ContextCompat.getColor(this.activity!!.applicationContext, R.color.unblock_transparent))
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.isEnabled = false
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.isEnabled = false
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPendingAction.isEnabled = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun blockProfile(block_parser: CommonResponse, vpbinding: FragmentViewprofileBinding) {
        try {
            when (block_parser.RESPONSECODE) {
                1 -> {
                    // The fragment reads this flag from a shared static field to know that a block
                    // has already taken place.
                    ViewProfileNewFragment.de_block = true
                    Toast.makeText(activity?.applicationContext, Constants.fromAppHtml(activity?.resources?.getString(R.string.is_block_confrm) + " " + this.profileName), Toast.LENGTH_SHORT).show()
                    AnalyticsManager.sendEvent("Block", "Viewprofile", "Block")
                    if (AppState.getInstance().chat_block)
                        AppState.getInstance().chat_block = false
                    Block_Check = "Y"

                    vpParser?.PROFILEDET?.OTHERINFO?.BLOCKED = "Y"
                    // The chat window's shared BLOCKED flag is updated along with this profile's
                    // data, so an open chat treats the member as blocked.
                    SocketChatWindow.BLOCKED = "Y"
                    blocked_profile = "Y"
                    // When the viewer can step to another profile, the blocked entry is removed
                    // from the shared list at searchlist_position and the total count drops by
                    // one, so the pager and dialog screens are told to advance from that same
                    // index.
                    if (next!!) {
                        AppState.getInstance().SEARCH_TOTAL_CNT--
                        AppState.getInstance().setProfileListTotalCount(HomeScreen.tab_selected, AppState.getInstance().SEARCH_TOTAL_CNT)
                        // Page type 1270 keeps its profiles in the unified MatriId list rather
                        // than Basiclist, so only that list is shortened and no blocked broadcast
                        // is sent from this branch.
                        if (page_type == 1270) {
                            AppState.getInstance().unified_matriId_list.removeAt(searchlist_position)

                        } else {
                            if (AppState.getInstance().POST_EI_APICALL_FOR != null) {
                                // If the blocked profile is the one the post-interest suggestions
                                // were loaded for, the suggestion state is cleared so those
                                // suggestions are not shown for a profile that is now blocked.
                                if (AppState.getInstance().POST_EI_APICALL_FOR.equals(AppState.getInstance().Basiclist[searchlist_position].MATRIID, true)) {
                                    AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0
                                    AppState.getInstance().POST_EI_APICALL_FOR = ""
                                    AppState.getInstance().POST_EI_SUGGESTIONS = 0
                                    AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear()
                                    AppState.getInstance().POST_EI_SIMILARTOPROFILE = ""
                                }
                            }
                            AppState.getInstance().Basiclist.removeAt(searchlist_position)
                            activity?.let { sendCommunicationBroadcast(it, profileMatriId, ConstantsNew.COMMUNICATION_BLOCKED, "1") }
                        }

                        when (activity) {
                            is ViewProfilePagerActivity -> {
                                val vpPagerActivity = activity
                                vpPagerActivity.Ignore_next(searchlist_position)
                            }
                            is ViewProfileDialogActivity -> {
                                val vpDialogActivity = activity
                                vpDialogActivity.next()
                            }
                        }


                    } else {

                        // Without a next profile, the list is trimmed only for results that did
                        // not come from refine search; refine-search results stay in place and the
                        // screen is greyed out instead of closing.
                        if (AppState.getInstance().Basiclist.size >= 1 && !AppState.getInstance().profileFromRefineSearch) {
                            if (page_type != 1270) {
                                if (AppState.getInstance().POST_EI_APICALL_FOR != null) {
                                    if (AppState.getInstance().POST_EI_APICALL_FOR.equals(AppState.getInstance().Basiclist[searchlist_position].MATRIID, true)) {
                                        AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0
                                        AppState.getInstance().POST_EI_APICALL_FOR = ""
                                        AppState.getInstance().POST_EI_SUGGESTIONS = 0
                                        AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear()
                                        AppState.getInstance().POST_EI_SIMILARTOPROFILE = ""
                                    }
                                }
                                AppState.getInstance().Basiclist.removeAt(searchlist_position)
                                activity?.let { sendCommunicationBroadcast(it, profileMatriId, ConstantsNew.COMMUNICATION_BLOCKED, "1") }
                            }

                            when (activity) {
                                is ViewProfilePagerActivity -> {
                                    val vp_pager = activity
                                    vp_pager.Ignore_next(searchlist_position)
                                }
                                is ViewProfileDialogActivity -> {
                                    val vp_dialog = activity
                                    vp_dialog.next()
                                }
                            }


                        }


                        // Refine-search results keep this screen open with the block applied;
                        // other sources leave it, either back to home for the unified inbox or
                        // sent box, or by finishing with result code 1261.
                        if (AppState.getInstance().profileFromRefineSearch) {
                            setEIPMdetails(vpbinding)
                            blockLayoutChange(vpbinding)
                        } else {
                            if (AppState.getInstance().UNIFIED_INBOX_SENTBOX_PAGE_TYPE != 0) {
                                when (activity) {
                                    is ViewProfilePagerActivity -> {
                                        val obj = activity
                                        obj.backToHome()
                                    }
                                }
                            } else {
                                returntype = 1261
                                activity?.setResult(1261, returnIntent)
                                activity?.finish()
                            }
                        }
                    }
                    // The stored extra object belongs to the profile that was just blocked, so the
                    // pager drops it whatever branch ran above.
                    when (activity) {
                        is ViewProfilePagerActivity -> {
                            val vp_pager = activity
                            vp_pager.store_extra_obj = null
                            vp_pager.store_extra_obj_matriid = null
                        }
                    }
                }
                else -> if (block_parser.MESSAGE != null) {
                    when (activity) {
                        is ViewProfilePagerActivity -> {
                            val vpPagerActivity = activity
                            // A server message is shown in the warning banner with the MatriId in
                            // front. This happens only on the pager screen.
                            vpPagerActivity.showCommonWarn(profileMatriId+" is "+block_parser.MESSAGE, 2)
                        }
                    }
                } else {
                    // If the block fails without a message, the profile is marked as not blocked
                    // here and in the chat window.
                    Block_Check = "N"
                    blocked_profile = "N"
                    SocketChatWindow.BLOCKED = "N"
                    AnalyticsManager.sendErrorCode(block_parser.ERRCODE, Constants.str_ExURL, ViewProfileNewFragment.TAG)
                    if (activity?.resources != null) {
                        // The toast text is looked up by resource name, built as "error" followed
                        // by the parsed profile's ERRCODE, so every error code needs a matching
                        // string resource.
                        val errorCode = activity.resources.getIdentifier("error" + vpParser?.ERRCODE?.toString(), "string", activity!!.packageName)
                        Toast.makeText(activity!!.applicationContext, errorCode, Toast.LENGTH_SHORT).show()
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun callAddhoroscopetoViewHoroscope() {
        try {
            if (Config.getInstance().isNetworkAvailable()) {
                PreferenceStore.getSharedInstance()
                // Four arguments are passed for URL request 1393, in this order: profile MatriId,
                // horoscope protection flag, horoscope availability icon and account creation
                // time.
                val horo = arrayOfNulls<String>(4)
                // Unlike the view limit, the horoscope-available value and the creation time are
                // read from the shared preference instance. If they are missing, 0 and "0" are
                // sent.
                val icon = PreferenceStore.getIntValue(0, "Horoscope_available") as Int
                PreferenceStore.getSharedInstance()
                val time = PreferenceStore.getStringValue("0", "TIMECREATED") as String
                val allotApiCall = RetroApiCall
                // The request header is the member MatriId and the app version code, joined by
                // "~".
                val headerMap = AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE
                val api = ApiUrlBuilder()
                horo[0] = profileMatriId!!
                horo[1] = Horo_Protected!!
                horo[2] = icon.toString()
                horo[3] = time
                val allot = allotApiCall!!.apphorotoviewhoro(headerMap, Constants.constructApiUrlMap(api.buildUrl(1393, horo)))
                if (allot != null)
                    // The response comes back through this listener under request id 1393.
                    RetroConnectNew.INSTANCE.addToEnqueue(allot, this, 1393)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun callEditProfile(profileType: Int) {
        try {
            if (profileType == 1)
                AnalyticsManager.sendEvent("Add My Horoscope", "ViewProfile", "Click")

            val comType = vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.COMTYPE

            // These communication types open the add-request popup instead of own profile editing
            if (comType != null && (comType == 92 || comType == 88 || comType == 84 || comType == 100 || comType == 104 || comType == 124
                            || comType == 112 || comType == 116 || comType == 120 || comType == 96 || comType == 128 || comType == 189
                            || comType == 187 || comType == 191 || comType == 193 || comType == 195 || comType == 181 || comType == 179
                            || comType == 173 || comType == 175 || comType == 177 || comType == 183)) {

                val addRequestIntent = Intent(activity, AddRequestPopup::class.java)
                // Two COMTYPE values share each request number, for example 92 and 177 both give
                // ADDREQUEST 1 and 128 and 195 both give 11.
                when (comType) {
                    92,177 -> addRequestIntent.putExtra("ADDREQUEST", 1)
                    88,175 -> addRequestIntent.putExtra("ADDREQUEST", 2)
                    84,173 -> addRequestIntent.putExtra("ADDREQUEST", 3)
                    100,181 -> addRequestIntent.putExtra("ADDREQUEST", 4)
                    104,183 -> addRequestIntent.putExtra("ADDREQUEST", 5)
                    124,193 -> addRequestIntent.putExtra("ADDREQUEST", 6)
                    112,187 -> addRequestIntent.putExtra("ADDREQUEST", 7)
                    116,189 -> addRequestIntent.putExtra("ADDREQUEST", 8)
                    120,191 -> addRequestIntent.putExtra("ADDREQUEST", 9)
                    96,179 -> addRequestIntent.putExtra("ADDREQUEST", 10)
                    128,195 -> addRequestIntent.putExtra("ADDREQUEST", 11)
                }
                setChanged()
                notifyObservers(IntentResult(addRequestIntent, 111))

            } else {
                val bundle = Bundle()
                // Both OwnProfile and page_type are set to 1048, which is also the request code
                // this edit screen is launched with.
                bundle.putInt("OwnProfile", 1048)
                bundle.putInt("page_type", 1048)
                bundle.putString("MatriId", AppState.getInstance().getMemberMatriID().uppercase(Locale.getDefault()))
                val addHoroscopeIntent = Intent(BmAppstate.getInstance().getContext(), OwnProfileEdit::class.java)
                addHoroscopeIntent.putExtra("OwnProfileBundle", bundle)
                setChanged()
                notifyObservers(IntentResult(addHoroscopeIntent, 1048))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
