package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.newviewprofile.MemberAlsoViewedAdapter
import com.seldenor.upgrade.PaymentOptions
import com.seldenor.view.viewProfile.ViewProfileNewFragment
import java.util.ArrayList
import java.util.Observable
import parser.ProfileMatchesResponse
import parser.SimilarProfilesResponse
import request_type.PaymentConfig
import retrofit2.Call
import storage.PreferenceStore
import webservice.ApiUrlBuilder

class ViewProfileViewModel(
    private val activity: Activity
) : Observable(), LifecycleObserver, NetRequestListenerNew {
    //region Variables
    private var profileMatriId: String? = null

    lateinit var progressPM: ProgressDialog

    private var RetrofitApiCall: ApiInterface? = null

    //region MemberAlsoViewed
    private var memberAlsoViewedProfileList: ArrayList<ProfileMatchesResponse.MatchProfile>? = null

    private var viewSimilarmavProfileList: ArrayList<SimilarProfilesResponse.SimilarProfile>? = null

    private var memberAlsoViewedAdapter: MemberAlsoViewedAdapter? = null

    fun callInterMediateAPI() {
        try {
            // The dialog cannot be cancelled, so it stays on screen until the INTER_MEDIATE
            // response handler dismisses it.
            progressPM = ProgressDialog(activity)
            progressPM.isIndeterminate = true
            progressPM.setCancelable(false)
            progressPM.setMessage(activity?.getString(R.string.load_pls_w))
            progressPM.show()

            val mParams = ArrayMap<String, String?>()
            mParams["OUTPUTTYPE"] = "2"
            mParams["APPTYPE"] = Constants.APPTYPE.toString()
            mParams["ID"] = AppState.getInstance().memberMatriID
            // The version is parsed to a Double and printed again, so a value like "9" is sent as
            // "9.0".
            mParams["APPVERSION"] = Constants.APPVERSION.toDouble().toString()
            mParams["OPPOSITEID"] = profileMatriId
            mParams["TOKENID"] = AppState.getInstance().memberTokenID

            mParams["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
            mParams["ENCID"] =
                ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
            mParams["BUILDVERSION"] = Build.VERSION.SDK_INT.toString()
            // The first argument joins the member id and app version code with "~". The same form
            // is used in callPayment.
            val mCall= RetrofitApiCall?.interMediateApiCall(AppState.getInstance().memberMatriID +"~"+Constants.APPVERSIONCODE,mParams)

            // The request is queued only when RetrofitApiCall is set; if it is null the progress
            // dialog stays shown and nothing is queued.
            if (mCall != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(mCall, this, RequestTypeNew.INTER_MEDIATE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun callMemberAlsoViewed(
        activity: Activity?,
        matchProfileResponse: ProfileMatchesResponse?,
        vpbinding: FragmentViewprofileBinding,
        fragment: ViewProfileNewFragment
    ) {
        try {
            vpbinding.vpMAVLayout.vpMavCardview.setCardElevation(0f)
            // Every later branch depends on these null checks; matchProfileResponse, PROFILES and
            // WHOVIEWEDALSOVIEWED must all be present and TOTALFOUND positive before MATCHES is
            // read.
            if (matchProfileResponse!= null && matchProfileResponse.PROFILES != null && matchProfileResponse.PROFILES.WHOVIEWEDALSOVIEWED != null && matchProfileResponse.TOTALFOUND > 0) {
                if (matchProfileResponse.PROFILES.WHOVIEWEDALSOVIEWED.MATCHES.size > 0) {
                    // memberAlsoViewedProfileList is never assigned in this class, so while it
                    // stays null this append does nothing and the size checks below cannot reach
                    // TOTALFOUND.
                    memberAlsoViewedProfileList?.addAll(matchProfileResponse.PROFILES.WHOVIEWEDALSOVIEWED.MATCHES)
                    // The adapter is built once on the first non-empty page; later pages reuse it
                    // and only call notifyDataSetChanged, so the adapter must keep the same list
                    // instance.
                    if (memberAlsoViewedAdapter == null) {
                        vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.VISIBLE
                        memberAlsoViewedAdapter = MemberAlsoViewedAdapter(
                            activity,
                            memberAlsoViewedProfileList, fragment
                        )

                        // When the list already holds every match the server reports, the
                        // adapter's view-more option is switched off. For example, 6 loaded
                        // against a TOTALFOUND of 6 hides it; 6 against 10 keeps it.
                        if(memberAlsoViewedProfileList?.size == matchProfileResponse.TOTALFOUND){
                            memberAlsoViewedAdapter?.VIEWMOREAVAILABLE = false
                        }
                        vpbinding.vpMAVLayout.mavRecycler.adapter = memberAlsoViewedAdapter

                        // Both branches set MATCH_PARENT width and WRAP_CONTENT height, so a
                        // TOTALFOUND below 4 gives the same layout as any larger count.
                        if (matchProfileResponse.TOTALFOUND < 4) {
                            val params = vpbinding.vpMAVLayout.mavRecycler.layoutParams as ViewGroup.LayoutParams
                            params.width = RecyclerView.LayoutParams.MATCH_PARENT
                            params.height = RecyclerView.LayoutParams.WRAP_CONTENT
                            vpbinding.vpMAVLayout.mavRecycler.layoutParams = params
                        } else {
                            val params = vpbinding.vpMAVLayout.mavRecycler.layoutParams as ViewGroup.LayoutParams
                            params.width = RecyclerView.LayoutParams.MATCH_PARENT
                            params.height = RecyclerView.LayoutParams.WRAP_CONTENT
                            vpbinding.vpMAVLayout.mavRecycler.layoutParams = params
                        }
                    } else {
                        if(memberAlsoViewedProfileList?.size == matchProfileResponse.TOTALFOUND){
                            memberAlsoViewedAdapter?.VIEWMOREAVAILABLE = false
                        }
                        memberAlsoViewedAdapter?.notifyDataSetChanged()
                    }
                } else {
                    // An empty page after earlier pages ends paging: the view-more option is
                    // turned off and the list redrawn. The !! throws if the list is null, and the
                    // catch below swallows it.
                    if (memberAlsoViewedAdapter != null && memberAlsoViewedProfileList?.size!! > 0) {
                        memberAlsoViewedAdapter?.VIEWMOREAVAILABLE = false
                        memberAlsoViewedAdapter?.notifyDataSetChanged()
                    }
                }
            } else if (memberAlsoViewedAdapter != null && memberAlsoViewedProfileList?.size!! > 0) {
                memberAlsoViewedAdapter?.VIEWMOREAVAILABLE = false
                memberAlsoViewedAdapter?.notifyDataSetChanged()
            } else {
                // Nothing loaded yet: fall back to the similar profiles, or hide the section
                if(memberAlsoViewedProfileList != null && memberAlsoViewedProfileList!= null && memberAlsoViewedProfileList!!.size == 0 && viewSimilarmavProfileList != null){
                    if(viewSimilarmavProfileList!!.size >0){
                        showsimilarmemberalsoviewed(activity, vpbinding, fragment)
                    }else{
                        vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.GONE
                    }
                }else{
                    vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.GONE
                }

            }

            // The scroll listener is attached on every call, including calls that hid the section,
            // so each new page passes through it again.
            setRecyclerViewScrollListener(
                vpbinding.vpMAVLayout.mavRecycler,
                vpbinding.vpMAVLayout.vpMavCardview
            )
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }
    //endregion

    //region callPayment
    fun callPayment() {
        try {

            RetrofitApiCall?.let {
                val apiurlBuilder = ApiUrlBuilder()
                val mParams = Constants.constructApiUrlMap(
                    apiurlBuilder.buildUrl(
                        1219,
                        arrayOf("2", "", "84")
                    )
                )

                val mCall = it.paymenttrack(
                    AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE,
                    mParams
                )

                mCall?.let { it1 ->
                    RetroConnectNew.INSTANCE.addToEnqueue(it1, this, RequestTypeNew.SUBSCRIPTION)
                }
            }

            // The stored upgrade package id is replaced with the astro-match package id before
            // payment, so the PaymentOptions flow reads this add-on rather than an earlier choice.
            PreferenceStore.k()
            PreferenceStore.g(
                "UpgradePackageIDForPay",
                AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGID
            )

            AnalyticsManager.sendEvent("Horoscope", "Astro Match-BuyNow", "Click")

            // A null or empty CN falls back to the "IN" country code.
            if (AppState.getInstance().CN != null && AppState.getInstance().CN != "") {
                PaymentConfig.countryCode =
                    AppState.getInstance().CN
            } else {
                PaymentConfig.countryCode = "IN"
            }

            // paymentNumber gets the package currency here and again below; only the last write
            // counts.
            PaymentConfig.paymentNumber =
                AppState.getInstance().ADDONPKGINFO.PKGCURRENCY

            PaymentConfig.packageId = AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGID

            PaymentConfig.paymentNumber =
                AppState.getInstance().ADDONPKGINFO.PKGCURRENCY

            val intent = Intent(activity, PaymentOptions::class.java)
            intent.putExtra("PCKGNAME", AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGNAME)
            intent.putExtra("PCKGCURRENCY",  AppState.getInstance().ADDONPKGINFO.PKGCURRENCY)
            intent.putExtra("PCKGPRICE", AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGRATE)
            intent.putExtra("PCKGPRICEVALUE", AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGDISCOUNTEDRATE)
            intent.putExtra("PKGID", AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGID)
            // The payment screen is not started here. The intent is handed to observers with
            // request code 1111, and the observer starts it and handles the result.
            setChanged()
            notifyObservers(IntentResult(intent,1111))
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
    //endregion

}
