package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.BMThread
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.newviewprofile.SimilarProfileAdapter
import com.seldenor.viewmodel.VpCommonDetNew
import com.seldenor.viewprofile.BounceEmailDialogActivity
import java.util.Observable
import java.util.Random

/**
 * This view model is an Observable and a LifecycleObserver. It reads and writes shared lists held
 * by AppState, so changes here touch the state of other screens.
 */
class ViewProfileViewModel(val activity: Activity?,val exe_track:ExceptionTrack) : Observable(), LifecycleObserver,
    NetRequestListenerNew {
    /**
     * This is the index of the current profile in the unified inbox list or in Basiclist. It
     * decides which row receives the discover choice.
     */
    private var searchlist_position: Int = 0
    /**
     * This holds the branch index 0 to 4 in use: location, profession, star, education, featured.
     * It is passed to SimilarProfileAdapter.
     */
    private var selectdiscoverlist: Int = 0
    /**
     * This is compared with RequestTypeNew.PENDING_UNIFIED to choose which shared list receives
     * the discover choice.
     */
    private var page_type = 0
    var deleteDialog: AlertDialog? = null
    var deleteDialogView: View? = null
    var capturedImageUri: Uri? = null
    lateinit var progressPM : ProgressDialog
    var factory : LayoutInflater? = null
    var assisted_pop : LinearLayout? = null
    var discoversimilarProfileAdapter: SimilarProfileAdapter? = null
    var eiunHandler : Handler? = null
    var eiHandler : Handler? = null
    var eiRunnable : Runnable? = null
    var eiunRunnable : Runnable? = null

    var chk = false
    var fromawaiting = false
    var fromparentcontact = false
    var fromdiscover = false
    var fromswipelay = false
    var fromownprofile = false
    var fromPMReplied = false
    var fromInterestAccept = false
    var fromDaily6 = false
    var frombulkei = false
    var BasicDet: String? = null
    var blur_value: String? = null
    var GenderCheckContent: String? = null
    var checkGender: String? = null
    /**
     * Unlike most of the nullable strings here, this starts as an empty string rather than null.
     */
    var blocked_profile: String? = ""
    var Block_Check: String? = null
    var HOROSCOPEURL: String? = null
    var HOROSCOPETYPE_CALLBACK: Int = 0
    var HOROSCOPERESULT_CALLBACK: Int = 0
    var COMM_MSG: String? = null
    var COMACTIONTAG: String = ""
    var COMACTIONHEADING: String = ""
    var COMACTIONCONTENT: String = ""
    var COMMUNICATION_ID: Int = 0
    var COMACTIONTYPE : Int = 0
    var CATEGORY: String? = null
    var CATEGORY_ACTION: String? = null
    var COMM_DATE: String? = null
    var HidePromo = false
    var COMDATE: String = ""
    var eipmsubflag = false
    var COMINFOID: String? = null
    var confirm_ei_flg = 0
    var displayDiscover = 0
    var Father_Status: String = ""

    var eating: String? = null
    var Drinking: String? = null

    // Shows one of the discover lists picked at random; when the picked list is empty,
    // stores a fallback choice for the current profile and tries again.
    fun displayDiscoverList(activity: Activity, fragment: Fragment, vpbinding:FragmentViewprofileBinding){
        // Any exception in this method is printed and swallowed, so the discover section can stay
        // hidden with no error reaching the caller.
        try {
            // nextInt(5) returns 0 to 4, one value for each branch below. A new index is drawn on
            // every call, including each retry.
            selectdiscoverlist = Random().nextInt(5)
                when(selectdiscoverlist){
                    // Branch 0 shows the preferred location list only when it is non-null and has
                    // at least one entry.
                    0 -> {
                        if(AppState.getInstance().DiscoverPreferredLocation!=null && AppState.getInstance().DiscoverPreferredLocation.size > 0){
                            vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.visibility = View.VISIBLE
                            vpbinding.vpDiscoverLayout.vpDiscoversimilartext.setText(activity.resources.getString(R.string.discover_loc_vp))
                            val adapter = SimilarProfileAdapter(activity, AppState.getInstance().DiscoverPreferredLocation, fragment, true, selectdiscoverlist)
                            vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.adapter = adapter
                        } else {
                            // The fallback takes the first non-empty list in this fixed order:
                            // profession, star, education, featured. If none is non-empty,
                            // selectdiscoverlist keeps the value 0 from the draw.
                            if(AppState.getInstance().DiscoverPreferredProf!=null && AppState.getInstance().DiscoverPreferredProf.size > 0){
                                selectdiscoverlist = 1
                            }else if(AppState.getInstance().DiscoverCompatibleStar!=null && AppState.getInstance().DiscoverCompatibleStar.size > 0){
                                selectdiscoverlist = 2
                            }else if(AppState.getInstance().DiscoverPreferredEduc!=null && AppState.getInstance().DiscoverPreferredEduc.size > 0){
                                selectdiscoverlist = 3
                            }
                            else if(AppState.getInstance().DiscoverFeaturedProfiles!=null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0){
                                selectdiscoverlist = 4
                            }
                            // The fallback is saved on the row at searchlist_position. The unified
                            // inbox list is used only when page_type is PENDING_UNIFIED, and
                            // Basiclist otherwise. Both branches check size > searchlist_position,
                            // so an empty or shorter list is skipped rather than indexed out of
                            // range.
                            if(page_type == RequestTypeNew.PENDING_UNIFIED && AppState.getInstance().unified_matriId_list!=null && AppState.getInstance().unified_matriId_list.size > 0 && AppState.getInstance().unified_matriId_list.size > searchlist_position){
                                AppState.getInstance().unified_matriId_list.get(searchlist_position).setRANDOMDISCOVERID(selectdiscoverlist)
                            }else if(AppState.getInstance().Basiclist!=null && AppState.getInstance().Basiclist.size > 0 && AppState.getInstance().Basiclist.size > searchlist_position){
                                AppState.getInstance().Basiclist.get(searchlist_position).RANDOMDISCOVERID = selectdiscoverlist
                            }
                            // The retry only runs when at least one of the other four lists is
                            // non-null. The choice stored above is kept, but the next call draws a
                            // fresh random index and does not read it back. The retry sees the
                            // same shared lists this call checked.
                            if(AppState.getInstance().DiscoverPreferredProf != null || AppState.getInstance().DiscoverCompatibleStar != null || AppState.getInstance().DiscoverPreferredEduc != null || AppState.getInstance().DiscoverFeaturedProfiles != null)
                                displayDiscoverList(activity, fragment, vpbinding)
                        }
                    }
                    // Branch 1 shows the preferred profession list under the same non-null and
                    // non-empty rule.
                    1 -> {
                        if(AppState.getInstance().DiscoverPreferredProf!=null && AppState.getInstance().DiscoverPreferredProf.size > 0){
                            vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.visibility = View.VISIBLE
                            vpbinding.vpDiscoverLayout.vpDiscoversimilartext.setText(activity.resources.getString(R.string.discover_prof_vp))
                            val adapter = SimilarProfileAdapter(activity, AppState.getInstance().DiscoverPreferredProf, fragment, true, selectdiscoverlist)
                            // The adapter is kept in discoversimilarProfileAdapter so other
                            // members can reach the list now on screen. Branches 2 to 4 do the
                            // same, but branch 0 does not.
                            discoversimilarProfileAdapter = adapter
                            vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.adapter = adapter
                        } else {
                            // Each branch falls back in its own order. In this one, star comes
                            // before education, location and featured.
                            if(AppState.getInstance().DiscoverCompatibleStar!=null && AppState.getInstance().DiscoverCompatibleStar.size > 0){
                                selectdiscoverlist = 2
                            }else if(AppState.getInstance().DiscoverPreferredEduc!=null && AppState.getInstance().DiscoverPreferredEduc.size > 0){
                                selectdiscoverlist = 3
                            }else if(AppState.getInstance().DiscoverPreferredLocation!=null && AppState.getInstance().DiscoverPreferredLocation.size > 0){
                                selectdiscoverlist = 0
                            } else if(AppState.getInstance().DiscoverFeaturedProfiles!=null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0){
                                selectdiscoverlist = 4
                            }
                            if(page_type == RequestTypeNew.PENDING_UNIFIED && AppState.getInstance().unified_matriId_list!=null && AppState.getInstance().unified_matriId_list.size > 0 && AppState.getInstance().unified_matriId_list.size > searchlist_position){
                                AppState.getInstance().unified_matriId_list.get(searchlist_position).setRANDOMDISCOVERID(selectdiscoverlist)
                            }else if(AppState.getInstance().Basiclist!=null && AppState.getInstance().Basiclist.size > 0 && AppState.getInstance().Basiclist.size > searchlist_position){
                                AppState.getInstance().Basiclist.get(searchlist_position).RANDOMDISCOVERID = selectdiscoverlist
                            }
                            if(AppState.getInstance().DiscoverCompatibleStar != null || AppState.getInstance().DiscoverPreferredLocation != null || AppState.getInstance().DiscoverPreferredEduc != null || AppState.getInstance().DiscoverFeaturedProfiles != null)
                                displayDiscoverList(activity, fragment, vpbinding)
                        }
                    }
                    // Branch 2 shows the compatible star list. Its fallback order is profession,
                    // location, education, featured.
                    2 -> {
                        if(AppState.getInstance().DiscoverCompatibleStar!=null && AppState.getInstance().DiscoverCompatibleStar.size > 0){
                            vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.visibility = View.VISIBLE
                            vpbinding.vpDiscoverLayout.vpDiscoversimilartext.setText(activity.resources.getString(R.string.discover_star_vp))
                            val adapter = SimilarProfileAdapter(activity, AppState.getInstance().DiscoverCompatibleStar, fragment, true, selectdiscoverlist)
                            discoversimilarProfileAdapter = adapter
                            vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.adapter = adapter
                        } else {
                            if(AppState.getInstance().DiscoverPreferredProf!=null && AppState.getInstance().DiscoverPreferredProf.size > 0){
                                selectdiscoverlist = 1
                            } else if(AppState.getInstance().DiscoverPreferredLocation!=null && AppState.getInstance().DiscoverPreferredLocation.size > 0){
                                selectdiscoverlist = 0
                            } else if(AppState.getInstance().DiscoverPreferredEduc!=null && AppState.getInstance().DiscoverPreferredEduc.size > 0){
                                selectdiscoverlist = 3
                            } else if(AppState.getInstance().DiscoverFeaturedProfiles!=null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0){
                                selectdiscoverlist = 4
                            }
                            if(page_type == RequestTypeNew.PENDING_UNIFIED && AppState.getInstance().unified_matriId_list!=null && AppState.getInstance().unified_matriId_list.size > 0 && AppState.getInstance().unified_matriId_list.size > searchlist_position){
                                AppState.getInstance().unified_matriId_list.get(searchlist_position).setRANDOMDISCOVERID(selectdiscoverlist)
                            }else if(AppState.getInstance().Basiclist!=null && AppState.getInstance().Basiclist.size > 0 && AppState.getInstance().Basiclist.size > searchlist_position){
                                AppState.getInstance().Basiclist.get(searchlist_position).RANDOMDISCOVERID = selectdiscoverlist
                            }
                            if(AppState.getInstance().DiscoverPreferredLocation != null || AppState.getInstance().DiscoverPreferredProf != null || AppState.getInstance().DiscoverPreferredEduc != null || AppState.getInstance().DiscoverFeaturedProfiles != null)
                                displayDiscoverList(activity, fragment, vpbinding)
                        }
                    }
                    // Branch 3 shows the education list. Its fallback order is star, profession,
                    // location, featured.
                    3 -> {
                        if(AppState.getInstance().DiscoverPreferredEduc!=null && AppState.getInstance().DiscoverPreferredEduc.size > 0){
                            vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.visibility = View.VISIBLE
                            vpbinding.vpDiscoverLayout.vpDiscoversimilartext.setText(activity.resources.getString(R.string.discover_edu_vp))
                            val adapter = SimilarProfileAdapter(activity, AppState.getInstance().DiscoverPreferredEduc, fragment, true, selectdiscoverlist)
                            discoversimilarProfileAdapter = adapter
                            vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.adapter = adapter
                        } else {
                            if(AppState.getInstance().DiscoverCompatibleStar!=null && AppState.getInstance().DiscoverCompatibleStar.size > 0){
                                selectdiscoverlist = 2
                            }else if(AppState.getInstance().DiscoverPreferredProf!=null && AppState.getInstance().DiscoverPreferredProf.size > 0){
                                selectdiscoverlist = 1
                            }else if(AppState.getInstance().DiscoverPreferredLocation!=null && AppState.getInstance().DiscoverPreferredLocation.size > 0){
                                selectdiscoverlist = 0
                            } else if(AppState.getInstance().DiscoverFeaturedProfiles!=null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0){
                                selectdiscoverlist = 4
                            }
                            if(page_type == RequestTypeNew.PENDING_UNIFIED && AppState.getInstance().unified_matriId_list!=null && AppState.getInstance().unified_matriId_list.size > 0 && AppState.getInstance().unified_matriId_list.size > searchlist_position){
                                AppState.getInstance().unified_matriId_list.get(searchlist_position).setRANDOMDISCOVERID(selectdiscoverlist)
                            }else if(AppState.getInstance().Basiclist!=null && AppState.getInstance().Basiclist.size > 0 && AppState.getInstance().Basiclist.size > searchlist_position){
                                AppState.getInstance().Basiclist.get(searchlist_position).RANDOMDISCOVERID = selectdiscoverlist
                            }
                            if(AppState.getInstance().DiscoverPreferredLocation != null || AppState.getInstance().DiscoverPreferredProf != null || AppState.getInstance().DiscoverCompatibleStar != null || AppState.getInstance().DiscoverFeaturedProfiles != null)
                                displayDiscoverList(activity, fragment, vpbinding)
                        }
                    }
                    // Branch 4 shows the featured list. Its fallback order is star, profession,
                    // location, education.
                    4 -> {
                        if(AppState.getInstance().DiscoverFeaturedProfiles!=null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0){
                            vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.visibility = View.VISIBLE
                            vpbinding.vpDiscoverLayout.vpDiscoversimilartext.setText(activity.resources.getString(R.string.discover_featured))
                            val adapter = SimilarProfileAdapter(activity, AppState.getInstance().DiscoverFeaturedProfiles, fragment, true, selectdiscoverlist)
                            discoversimilarProfileAdapter = adapter
                            vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.adapter = adapter
                        } else {
                            if(AppState.getInstance().DiscoverCompatibleStar!=null && AppState.getInstance().DiscoverCompatibleStar.size > 0){
                                selectdiscoverlist = 2
                            }else if(AppState.getInstance().DiscoverPreferredProf!=null && AppState.getInstance().DiscoverPreferredProf.size > 0){
                                selectdiscoverlist = 1
                            }else if(AppState.getInstance().DiscoverPreferredLocation!=null && AppState.getInstance().DiscoverPreferredLocation.size > 0){
                                selectdiscoverlist = 0
                            } else if(AppState.getInstance().DiscoverPreferredEduc!=null && AppState.getInstance().DiscoverPreferredEduc.size > 0){
                                selectdiscoverlist = 3
                            }
                            if(page_type == RequestTypeNew.PENDING_UNIFIED && AppState.getInstance().unified_matriId_list!=null && AppState.getInstance().unified_matriId_list.size > 0 && AppState.getInstance().unified_matriId_list.size > searchlist_position){
                                AppState.getInstance().unified_matriId_list.get(searchlist_position).setRANDOMDISCOVERID(selectdiscoverlist)
                            }else if(AppState.getInstance().Basiclist!=null && AppState.getInstance().Basiclist.size > 0 && AppState.getInstance().Basiclist.size > searchlist_position){
                                AppState.getInstance().Basiclist.get(searchlist_position).RANDOMDISCOVERID = selectdiscoverlist
                            }
                            if(AppState.getInstance().DiscoverPreferredLocation != null || AppState.getInstance().DiscoverPreferredProf != null || AppState.getInstance().DiscoverPreferredEduc != null || AppState.getInstance().DiscoverCompatibleStar != null)
                                displayDiscoverList(activity, fragment, vpbinding)
                        }
                    }
                }
            // The See All listener is set after the when block on every call, so a retry sets it
            // again. The last call leaves it set even when no list was shown.
            vpbinding.vpDiscoverLayout.seeAllDiswcover.setOnClickListener {
                onSeeAllDiscoverClicked(activity, this, it)
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }
    fun firstTimePMAccept(id: String?)
    {
        try {
            // A login member status of 3 opens the bounce email screen instead of sending the
            // accept request. The Intent is built from the application context but started from
            // activity, which is skipped when activity is null.
            if(AppState.getInstance().loginMemberStatus  == 3)
            {
                var i = Intent(BmAppstate.getInstance().getContext(), BounceEmailDialogActivity::class.java)
                activity?.startActivity(i)
            }
            else {
                // The request is posted one second later on the Handler of the calling thread. The
                // ProgressDialog created inside must therefore be shown on a thread with a Looper,
                // normally the main one.
                val handler = Handler()
                handler.postDelayed(object : BMThread() {
                    override fun run() {
                        // progressPM is lateinit and is set only here. Code that dismisses it must
                        // run after this delayed block, or reading it throws
                        // UninitializedPropertyAccessException.
                        progressPM = ProgressDialog(activity)
                        progressPM.isIndeterminate = true
                        progressPM.setCancelable(false)
                        // If activity is null, setMessage receives null.
                        progressPM.setMessage(activity?.getString(R.string.load_pls_w))
                        progressPM.show()
                        val myBundle = Bundle()
                        // 1306 is stored under the key and also passed as the request type to
                        // callVPService. The urlConstant string and the sender id key both use the
                        // same UNIFIED_INBOX_PMACCEPT name, so these values must be changed
                        // together.
                        myBundle.putInt("UNIFIED_INBOX_PMACCEPT", 1306)
                        myBundle.putString("urlConstant", "UNIFIED_INBOX_PMACCEPT")
                        myBundle.putString("UNIFIED_INBOX_PMACCEPT_SENDERID", id)
                        // The response comes back through mListener, the NetRequestListenerNew
                        // callback.
                        VpCommonDetNew.instanceOf().callVPService(myBundle, 1306, mListener)
                    }
                }, 1000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
