package com.seldenor.common

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.collection.ArrayMap
import androidx.databinding.BindingAdapter
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.view.mailbox.MailBoxTabFragment
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import parser.SearchProfile
import storage.PreferenceStore
import webservice.ApiUrlBuilder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

class ConstantsNew {
    companion object {

        var unifiedcustomfilter = 0
        var Member_Gender: String? = ""
        var UNIFIEDCOMMONFILTERLIST = LinkedHashMap<Int, String>()
        var MAIL_BOX_PAGE_OPENED = 0

        //Inbox prefs status
        var INBOXSELECTED = 1

        var mClearSelectionInterface: MailBoxTabFragment.ResetSelection? = null

        var reloadUrl = ""
        var urlParams = ""



        var MAILBOX_LAST_OPENED_TIME : String = ""
        var FINALSAVE_TIME : String = ""


        // constants for your matches communication
        val ACTION_COMMUNICATION  = "Communication"
        val KEY_COMMUNICATION_TYPE  = "CommunicationType"
        val KEY_COMMUNICATION_MATRI_ID = "CommunicationMatriId"
        val COMMUNICATION_SHORTLIST = "Shortlist"
        val COMMUNICATION_MESSAGE_SENT ="MessageSent"
        val COMMUNICATION_INTEREST_SENT ="InterestSent"
        val COMMUNICATION_BLOCKED ="Blocked"
        val COMMUNICATION_IGNORED = "Ignored"
        val KEY_COMMUNICATION_VALUE = "CommunicationValue"

        var MatriId:String? = null


        // Apis Constants
        val API_VERSION = "1.0"
        val API_LANGUAGE = "en"
        val API_MATCHES_LIMIT = "20"

        var PENDINGREADSTATUS = ArrayList<Int>()
        var REQMATRIID = ""

        fun defineTag(mutual : String ="", premium : String ="", recentlyJoined : String ="", requestType : Int, isUnifiedViewed : Boolean) : Int {
            if (isUnifiedViewed && requestType == RequestTypeNew.PENDING_UNIFIED) {
                //mutual interest above premium interest
                if (mutual.equals("Y", ignoreCase = true)) {
                    return 2// 1: premium member   2: Mutual Interest     0:None
                } else if (premium.length > 0) {
                    return 1// 1: premium member   2: Mutual Interest     0:None
                } else if (recentlyJoined == "1") {
                    return 3// 1: premium member   2: Mutual Interest     0:None  3: Recently joined
                }
            } else {
                //premium interest above mutual interest
                if (premium.length > 0) {
                    return 1// 1: premium member   2: Mutual Interest     0:None
                } else if (mutual.equals("Y", ignoreCase = true)) {
                    return 2// 1: premium member   2: Mutual Interest     0:None
                } else if (recentlyJoined == "1") {
                    return 3// 1: premium member   2: Mutual Interest     0:None  3: Recently joined
                }
            }
            return 0
        }

        // Clears the cached member gender so it is read again on next use
        fun ClearAllValues() {
            Member_Gender = ""
        }


        fun getMemberGender(): String {
            if (Member_Gender == null || Member_Gender == "") {
                PreferenceStore.getInstance()
                var GenText = PreferenceStore.getValue("", "User_Gender") as String
                Member_Gender = Constants.getDecryptText(GenText)
            }
            if (Member_Gender == null || Member_Gender!!.isEmpty()) {
                PreferenceStore.getInstance()
                val sPPUrl = PreferenceStore.getValue("", "PPUrl") as String
                if (sPPUrl.isNotEmpty()) {
                    val sPPUrlArr = sPPUrl.split("\\^".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()

                    for (sTmpUrl in sPPUrlArr) {

                        val params = sTmpUrl.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        // partner preference holds the opposite gender
                        if (params[0].equals("GENDER", ignoreCase = true) && params.size == 2) {
                            if (params[1].equals("M", ignoreCase = true)) {
                                Member_Gender = "F"
                            } else if (params[1].equals("F", ignoreCase = true)) {
                                Member_Gender = "M"
                            } else {
                                Member_Gender = ""
                            }
                            break
                        }
                    }
                }
            }
            return Member_Gender as String
        }

        val memberMatriId: String get() {
            if (MatriId == null || MatriId.equals("", ignoreCase = false)) {
                PreferenceStore.getInstance()
                var GenText = PreferenceStore.getValue("", "UserMatriId") as String
                MatriId = Constants.getDecryptText(GenText)
            }
            return MatriId as String
        }

        fun constructApiUrlMap(apiCall: String): ArrayMap<String, String> {
            val query = Uri.parse(apiCall).query
            reloadUrl = apiCall
            urlParams = query!!
            val map = ArrayMap<String, String>()
            val pairs = query.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (pair in pairs) {
                val keyValue = pair.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (keyValue.isNotEmpty()) {
                    val key = keyValue[0]
                    // DEVICEDET and SOURCE values carry "=" encoded as "$$"
                    val value = if (keyValue.size > 1) {
                        if (key != "DEVICEDET" && key != "SOURCE") keyValue[1]
                        else keyValue[1].replace("\$\$", "=", false)
                    } else ""
                    if ("" != key || keyValue.size != 1) {
                        map[key] = value
                    }
                }
            }
            return map
        }


        fun isNetworkAvailable(): Boolean {
            val connectivityManager = BmAppstate.getInstance().context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            val isNetwork =  activeNetworkInfo != null && activeNetworkInfo.isConnected
            if(!isNetwork && !BmAppstate.isAppIsInBackground()) {
                Toast.makeText(BmAppstate.getInstance().context, R.string.check_network_connection, Toast.LENGTH_SHORT ).show()
            }
            return isNetwork
        }

        fun isViewedMatchesApi(node : Int)   : Boolean {
            return node == RequestTypeNew.NODE_VIEWED_ALL_MATCHES || node == RequestTypeNew.NODE_VIEWED_BY_YOU_MATCHES ||
                    node == RequestTypeNew.NODE_VIEWED_NEW_MATCHES || node == RequestTypeNew.NODE_VIEWED_PREMIUM_MATCHES ||
                    node == RequestTypeNew.NODE_VIEWED_MUTUAL_MATCHES || node == RequestTypeNew.NODE_VIEWED_NEARBY_MATCHES ||
                    node == RequestTypeNew.NODE_VIEWED_MLFM_MATCHES

        }

        @SuppressLint("RestrictedApi")
        fun callSubmitRatingAPI(isMwpSearch: Boolean, apiInterface: ApiInterface?, requestCode: Int, mListener: NetRequestListenerNew, vararg feedbackDescrption: String) {
            if (Config.getInstance().isNetworkAvailable()) {
                val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val time = Date()
                dateFormat.timeZone = TimeZone.getTimeZone("IST")
                val requestdate = dateFormat.format(time)

                var requestType = "DAILY"
                if (isMwpSearch) {
                    requestType = "MWPSRCH"
                }

                var retString = requestType + "@" + AppState.getInstance().memberMatriID + "|_|" + AppState.getInstance().memberGender.uppercase(Locale.getDefault())[0] + "|_|" + requestdate + "|_|" + requestCode
                if (feedbackDescrption.isNotEmpty()) {
                    retString += "|_|" + feedbackDescrption[0]
                }

                val call = apiInterface?.LtratingCapture(
                        Constants.CAPITAL + "~" + Constants.APPVERSIONCODE ,
                        Constants.constructApiUrlMap(
                            ApiUrlBuilder().buildUrl(
                                1411,
                                *arrayOfNulls<String>(1).apply {
                                    this[0] = retString
                                }))
                )
                if (call != null) {
                     RetroConnectNew.INSTANCE.addToEnqueue(call,mListener,1411)
                }
            }
        }

        fun photoAllowAPI(ViewId: String, mListener: NetRequestListenerNew, apiInterface : ApiInterface?) {

            val urlPrams =  ArrayMap<String,String>()
            urlPrams["PhotoAccess"] = "1"
            urlPrams["matriId"] = AppState.getInstance().memberMatriID
            urlPrams["viewid"] = ViewId
            urlPrams["mode"] = "1"
            urlPrams["map"] = Constants.APPTYPE.toString()
            urlPrams["APPVERSION"] = Constants.APPVERSION.toString()
            urlPrams["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
            urlPrams["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID).toString()
            urlPrams["TOKENID"] = AppState.getInstance().memberTokenID.toString()



            val call = apiInterface?.grantphotoaccess(Constants.CAPITAL + "~" + Constants.APPVERSIONCODE , urlPrams)
            if (call != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(call,mListener,1366)
            }

        }

        fun reportNetworkProblem(vararg Error: Int) {
            if (isNetworkAvailable()) {
                if (!Constants.str_ExURL.contains("loginwithdet.php") && !Constants.str_ExURLWithParams.contains("loginwithdet.php")) {
                    AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 1000", Constants.str_ExURL)
                } else
                    AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 1000", Constants.CAPITAL + "-" + Constants.str_ExURL)

            }

        }

        /**
         *  Builds the summary line shown below the profile name: age, height, religion/caste
         *  (and more in the default view type) followed by city and state or country.
         *  Hidden, suspended, invalid, deleted and temporarily blocked profiles get a status message instead.
         *
         * @param sprofile the profile to describe
         * @param context  used to read the status messages and the "years" label
         *
         * @return the status message or the summary line
         */
        fun searchBasicView(sprofile : SearchProfile , context: Context?): String  {
            if (sprofile.PROFILESTATUS == 1) {
                return context!!.getString(R.string.hid_prof)

            } else if (sprofile.PROFILESTATUS == 5) {
                return context!!.getString(R.string.sus_prof)

            } else if (sprofile.PROFILESTATUS == 7) {
                return context!!.getString(R.string.inv_prof)

            } else if (sprofile.PROFILESTATUS == 4) {
                return context!!.getString(R.string.prof_nt_ext)

            } else if (sprofile.PHONEVERIFIED == "N") {
                return context!!.getString(R.string.tmp_blk)

            }
            var details = ""
            //profile age , height, caste
            if (!AppState.getInstance().ViewType) {
                // profile age
                if (!sprofile.AGE.isNullOrEmpty()) {
                    details = ((((details + sprofile.AGE).toString() + ' '.toString())) + (if (context != null) context!!.resources.getString(R.string.search_profile_years_small) else "yrs").toString()).toString()
                }
                // profile height
                if (!sprofile.HEIGHT.isNullOrEmpty()){
                    details = details + ", " + sprofile.HEIGHT +", "
                }
                //        sprofile.CASTE
                if (!sprofile.CASTE.isNullOrEmpty()){
                    details = details + sprofile.CASTE + ", "
                }
                // sprofile.RELIGION
                if (!sprofile.RELIGION.isNullOrEmpty() && sprofile.RELIGION == "Hindu") {
                    //sprofile.STAR
                    if (!sprofile.STAR.isNullOrEmpty()){
                        details = details + sprofile.STAR + ", "
                    }
                }

                // Education     sprofile.EDUCATION
                if (!sprofile.EDUCATION.isNullOrEmpty()) {
                    details = details + sprofile.EDUCATION + ", "
                }
                //OCCUPATION      sprofile.OCCUPATION
                if (!sprofile.OCCUPATION.isNullOrEmpty()){
                    details = details + sprofile.OCCUPATION + ", "
                }
                // sprofile income  sprofile.ANNUALINCOME
                if (AppState.getInstance().memberGender == "F") {
                    if (!sprofile.ANNUALINCOME.isNullOrEmpty()) {
                        details = details + sprofile.ANNUALINCOME + ", "
                    }
                }
                // SPROFILE.STATE,CITY , COUNTRY - //STATE   // CITY  // COUNTRY
                if (!sprofile.STATE.isNullOrEmpty()) {
                    if (!sprofile.CITY.isNullOrEmpty()) {
                        details = details + sprofile.CITY + ", "
                    }
                    if (!sprofile.STATE.isNullOrEmpty()) {
                        details = details + sprofile.STATE
                    }

                } else {
                    if (!sprofile.CITY.isNullOrEmpty()) {
                        details = details + sprofile.CITY + ", "
                        }
                    if (!sprofile.COUNTRY.isNullOrEmpty()) {
                        details = details + sprofile.COUNTRY
                        }
                    }
            } else {
                if (!sprofile.AGE.isNullOrEmpty()) {
                    details = ((((details + sprofile.AGE).toString() + ' '.toString())) + (if (context != null) context!!.resources.getString(R.string.search_profile_years_small) else "yrs").toString()).toString()
                }
                if (!sprofile.HEIGHT.isNullOrEmpty()) {
                    var tmpHeight = sprofile.HEIGHT
                    if (tmpHeight!!.contains("/")) {
                        tmpHeight = tmpHeight.split("/")[0].trim()
                    }
                    details = details + ", " + tmpHeight + ", "
                }

                if(sprofile.RELIGION != "" || sprofile.CASTE != "") {
                    if (!sprofile.RELIGION.isNullOrEmpty()){
                        details = details + sprofile.RELIGION + ": "
                        }
                    if (!sprofile.CASTE.isNullOrEmpty()){
                        details = details + sprofile.CASTE +  ", "
                        }
                    }

                if (!sprofile.STATE.isNullOrEmpty()) {
                    if (!sprofile.CITY.isNullOrEmpty()){
                        details = details + sprofile.CITY + ", "
                        }
                    if (!sprofile.STATE.isNullOrEmpty()){
                        details = details + sprofile.STATE
                        }
                } else {
                    if (!sprofile.CITY.isNullOrEmpty()){
                        details = details + sprofile.CITY + ", "
                        }
                    if (!sprofile.COUNTRY.isNullOrEmpty()){
                        details = details + sprofile.COUNTRY
                        }
                    }
                }
            return details
        }

        /*show profile photo image url if needed else male/female avadhar -- used for binding adapter
         * gets member gender to set user place holder
         */

        @JvmStatic
        @BindingAdapter("profileImageWithAvatar")
        fun ImageView.setImage( photourl: String)  {

            var placeHolder: Int = if (AppState.getInstance().memberGender == "M")
                R.drawable.ic_f_avadhar_round
            else
                R.drawable.ic_m_avadhar_round
            if (photourl.isNotEmpty()){
                Glide.with(this.context)
                        .load(photourl)
                    .into(this)
            }else{
                Glide.with(this.context)
                    .load(placeHolder)
                    .into(this)
            }
        }

        /* shows a snackbar with its text centered
         */
        fun showSnackBar(root: View, message: String, i: Int) {
            val mSnackbar = Snackbar.make(root, message, i)
            val view = mSnackbar.view
            val textView = view.findViewById<TextView>(R.id.snackbar_text)!!
            textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            textView.gravity = Gravity.CENTER_HORIZONTAL
            mSnackbar.show()
        }

         fun showViewedTab(node : Int, tabType: Int) : Boolean {

            if (node == RequestTypeNew.NODE_ALL_MATCHES || node == RequestTypeNew.NODE_NEW_MATCHES || node == RequestTypeNew.NODE_PREMIUM_MATCHES
                || node == RequestTypeNew.NODE_MUTUAL_MATCHES || node == RequestTypeNew.NODE_NEARBY_MATCHES || node == RequestTypeNew.NODE_MLFM_MATCHES
                || node == RequestTypeNew.NODE_YESTERDAY_VERIFIED || node == RequestTypeNew.NODE_RECENTLY_JOINED ) {
                if (tabType == 1) {
                    return true
                }

            }
            return false
         }
    }
}
