package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.view.viewProfile.VPPhotoPagerAdapter
import parser.SearchUrlBuilder
import storage.PreferenceStore
import java.util.Observable

class ViewProfileViewModel : Observable(), LifecycleObserver, NetRequestListenerNew {

    private var RetrofitApiCall: ApiInterface? = null
    private var fromownprofile = false
    private var fromdiscover = false
    private var isdisSamegender = false
    private var fromawaiting = false
    private var fromDaily6: Boolean = false
    lateinit var vpPhotoPagerAdapter: VPPhotoPagerAdapter
    private val exe_track: ExceptionTrack? = null
    var vpParser: ViewprofileParserNew? = null
    var vp_interest_sent_flag = 0
    var vp_shortlist_check: String? = null
    var vp_phone_number: String? = null
    var vp_phone_comstatus: Int = 0
    var WVStartLimit: Int = 0
    private var displayDiscover = 0

    lateinit var vp_phone_hidden: String

    // Shows the cached discover lists, or requests the discover matches when none are cached.
    fun setVpDiscoverList(activity: Activity, fragment: Fragment, vpbinding: FragmentViewprofileBinding) {
        // Nothing here runs while VpCommonDet.mFromshortlistNotify is set.
        if (!VpCommonDet.mFromshortlistNotify) {
            try {
                // Cached lists are shown only when displayDiscover is 1, at least one discover
                // list is non-empty, and the profile was not opened from awaiting, own profile,
                // Daily6, discover, search results or a same-gender discover view.
                if (displayDiscover == 1 && ((AppState.getInstance().DiscoverPreferredLocation != null && AppState.getInstance().DiscoverPreferredLocation.size > 0)
                                || (AppState.getInstance().DiscoverPreferredEduc != null && AppState.getInstance().DiscoverPreferredEduc.size > 0)
                                || (AppState.getInstance().DiscoverPreferredProf != null && AppState.getInstance().DiscoverPreferredProf.size > 0)
                                || (AppState.getInstance().DiscoverCompatibleStar != null && AppState.getInstance().DiscoverCompatibleStar.size > 0)
                                || (AppState.getInstance().DiscoverFeaturedProfiles != null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0)) && !fromawaiting && !fromownprofile
                                && !fromDaily6 && !fromdiscover && !AppState.getInstance().fromSearchResultActivity && !isdisSamegender) {
                    displayDiscoverList(activity, fragment, vpbinding)
                } else if (displayDiscover == 1 && (AppState.getInstance().DiscoverPreferredEduc == null || AppState.getInstance().DiscoverPreferredEduc.size == 0)
                        && (AppState.getInstance().DiscoverPreferredLocation == null || AppState.getInstance().DiscoverPreferredLocation.size == 0)
                        && (AppState.getInstance().DiscoverPreferredProf == null || AppState.getInstance().DiscoverPreferredProf.size == 0)
                        && (AppState.getInstance().DiscoverCompatibleStar == null || AppState.getInstance().DiscoverCompatibleStar.size == 0)
                        && (AppState.getInstance().DiscoverFeaturedProfiles == null || AppState.getInstance().DiscoverFeaturedProfiles.size == 0) && !fromawaiting && !fromownprofile
                        && !fromDaily6 && !fromdiscover
                        && !AppState.getInstance().fromSearchResultActivity && !isdisSamegender) {

                    // Refreshes the preference values before the discover matches URL is read.
                    Constants.getppprefvalues()
                    var strMatchUrl = AppState.getInstance().Getdiscovermatchesprof()
                    // A null or empty URL means no request is sent, and no error is reported.
                    if (strMatchUrl != null && strMatchUrl != "") {
                        val aRequestParams = arrayOf(strMatchUrl)
                        val obj_param = UrlparserNew()
                        val mApiParam = obj_param.getAPIParam(RequestTypeNew.DISCOVERMATCHES, aRequestParams)
                        // RetrofitApiCall is never assigned in this class, so while it stays null
                        // no call is created and nothing is enqueued.
                        val apiCall = RetrofitApiCall?.Discovermatches(ConstantsNew.memberMatriId, mApiParam)
                        // The result comes back through this class as NetRequestListenerNew,
                        // tagged DISCOVERMATCHES.
                        apiCall?.let { RetroConnectNew.INSTANCE.addToEnqueue(it, this, RequestTypeNew.DISCOVERMATCHES) }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // exe_track is a val set to null, so only the stack trace is printed.
                if (exe_track != null)
                    exe_track.TrackLog(e)
            }
        }
    }

    /**
     * Copies the member's partner preference into the AppState fields, then rebuilds the
     * preference, featured, node and city URLs from it. Any parse failure is printed and
     * swallowed, so fields already written keep their new values while later ones keep their old
     * ones.
     */
    fun setpartneprefvalues(obj_mem_pp: SearchUrlBuilder) {
        try {
            AppState.getInstance().Member_PP_AgeFrom = obj_mem_pp.MEMBERPREF.AGE.FROM
            AppState.getInstance().Member_PP_AgeTo = obj_mem_pp.MEMBERPREF.AGE.TO
            if (obj_mem_pp.MEMBERPREF.HEIGHT.FROM != null && obj_mem_pp.MEMBERPREF.HEIGHT.FROM != "")
                // toInt throws on a non-numeric value, which jumps to the catch and leaves every
                // later field unchanged.
                AppState.getInstance().Member_PP_HeightFrom = obj_mem_pp.MEMBERPREF.HEIGHT.FROM.toInt()
            else
                AppState.getInstance().Member_PP_HeightFrom = 1
            if (obj_mem_pp.MEMBERPREF.HEIGHT.TO != null && obj_mem_pp.MEMBERPREF.HEIGHT.TO != "")
                AppState.getInstance().Member_PP_HeightTo = obj_mem_pp.MEMBERPREF.HEIGHT.TO.toInt()
            else
                AppState.getInstance().Member_PP_HeightTo = 37
            // Only element 0 is tested for blank, so a list like ["", "2"] counts as no
            // preference, while ["1", ""] reaches toInt on the blank entry, throws, and ends the
            // copy at this field.
            if (obj_mem_pp.MEMBERPREF.MARITALSTATUS != null && obj_mem_pp.MEMBERPREF.MARITALSTATUS[0] != "") {
                AppState.getInstance().Member_PP_MaritalStatus = IntArray(obj_mem_pp.MEMBERPREF.MARITALSTATUS.size)
                for (i in obj_mem_pp.MEMBERPREF.MARITALSTATUS.indices)
                    AppState.getInstance().Member_PP_MaritalStatus[i] = obj_mem_pp.MEMBERPREF.MARITALSTATUS[i].toInt()
            } else
                AppState.getInstance().Member_PP_MaritalStatus = intArrayOf(1)
            // Only the first religion is kept; any further RELIGION entries are ignored.
            if (obj_mem_pp.MEMBERPREF.RELIGION != null && obj_mem_pp.MEMBERPREF.RELIGION[0] != "")
                AppState.getInstance().Member_PP_Religion = obj_mem_pp.MEMBERPREF.RELIGION[0].toInt()
            else
                AppState.getInstance().Member_PP_Religion = 1
            // The list is cleared in place when it exists, so other holders of the same list see
            // the new values instead of a stale copy.
            if (AppState.getInstance().Member_PP_MotherTongue == null) {
                AppState.getInstance().Member_PP_MotherTongue = ArrayList()
            } else {
                AppState.getInstance().Member_PP_MotherTongue.clear()
            }
            if (obj_mem_pp.MEMBERPREF.MOTHERTONGUE != null && obj_mem_pp.MEMBERPREF.MOTHERTONGUE[0] != "") {
                for (i in obj_mem_pp.MEMBERPREF.MOTHERTONGUE) {
                    AppState.getInstance().Member_PP_MotherTongue.add(i.toInt())
                }
            } else {
                // With no mother tongue given, the list holds the single value 0 rather than being
                // empty. Caste, country, education and state below follow the same rule.
                AppState.getInstance().Member_PP_MotherTongue.add(0)
            }
            if (AppState.getInstance().Member_PP_Caste == null) {
                AppState.getInstance().Member_PP_Caste = ArrayList()
            } else {
                AppState.getInstance().Member_PP_Caste.clear()
            }
            if (obj_mem_pp.MEMBERPREF.CASTE != null && obj_mem_pp.MEMBERPREF.CASTE[0] != "") {
                for (i in obj_mem_pp.MEMBERPREF.CASTE) {
                    AppState.getInstance().Member_PP_Caste.add(i.toInt())
                }
            } else {
                AppState.getInstance().Member_PP_Caste.add(0)
            }
            if (AppState.getInstance().Member_PP_country == null) {
                AppState.getInstance().Member_PP_country = ArrayList()
            } else {
                AppState.getInstance().Member_PP_country.clear()
            }
            if (obj_mem_pp.MEMBERPREF.COUNTRY != null && obj_mem_pp.MEMBERPREF.COUNTRY[0] != "") {
                for (i in obj_mem_pp.MEMBERPREF.COUNTRY) {
                    AppState.getInstance().Member_PP_country.add(i.toInt())
                }
            } else {
                AppState.getInstance().Member_PP_country.add(0)
            }
            if (AppState.getInstance().Member_PP_education == null) {
                AppState.getInstance().Member_PP_education = ArrayList()
            } else {
                AppState.getInstance().Member_PP_education.clear()
            }
            if (obj_mem_pp.MEMBERPREF.EDUCATION != null && obj_mem_pp.MEMBERPREF.EDUCATION[0] != "") {
                for (i in obj_mem_pp.MEMBERPREF.EDUCATION) {
                    AppState.getInstance().Member_PP_education.add(i.toInt())
                }
            } else {
                AppState.getInstance().Member_PP_education.add(0)
            }
            if (AppState.getInstance().Member_PP_state == null) {
                AppState.getInstance().Member_PP_state = ArrayList()
            } else {
                AppState.getInstance().Member_PP_state.clear()
            }
            if (obj_mem_pp.MEMBERPREF.RESIDINGSTATE != null && obj_mem_pp.MEMBERPREF.RESIDINGSTATE[0] != "") {
                for (i in obj_mem_pp.MEMBERPREF.RESIDINGSTATE) {
                    AppState.getInstance().Member_PP_state.add(i.toInt())
                }
            } else {
                AppState.getInstance().Member_PP_state.add(0)
            }
            // These URL builders run only after every field above is filled. An exception earlier
            // skips them, so the stored URLs keep their previous values.
            AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(obj_mem_pp.MEMBERPREF)
            // The returned values of these two calls are not used here.
            SearchUrlBuilder.ConstructFeaturedPPUrl(obj_mem_pp.MEMBERPREF)
            SearchUrlBuilder.constructNodePPUrl(obj_mem_pp.MEMBERPREF)
            // Both matching URLs start out equal to the preference URL built just above.
            AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url
            AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url
            AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(obj_mem_pp.MEMBERPREF)
            // The returned instance is discarded; the call appears only to make sure the store
            // exists before saveValue.
            PreferenceStore.getInstance()
            PreferenceStore.saveValue("Member_City_Url", AppState.getInstance().Member_City_Url)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
