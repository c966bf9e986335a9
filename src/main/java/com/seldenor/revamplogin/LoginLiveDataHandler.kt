/*
 * Handles the result of a password-login query. When the response holds several accounts, it posts
 * an account picker to the main thread. When it holds one, it stores tokens, session, profile and
 * preference values, builds a web-view URL and opens either the home screen or phone-number
 * confirmation. Shared state lives in AppState, PreferenceStore, NotificationUtil and static
 * SplashScreenActivity fields, all written before navigation starts.
 */
package com.seldenor.revamplogin

import Util.UiUtils
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import renlenor.renlenor.LoginWithPasswordQuery
import com.seldenor.AppState
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.editprof.UpdateNumberConfirm
import com.seldenor.home.HomeScreen
import com.seldenor.notification.NotificationUtil
import kotlin.jvm.functions.Function1
import org.json.JSONObject
import storage.PreferenceStore

/**
 * Keeps the fragment so the handler can reach its view model, context, activity and helper
 * methods; requireContext and requireActivity below need it to be attached when invoke runs.
 */
class LoginLiveDataHandler(private val fragment: LoginFragment) : Function1<LoginWithPasswordQuery.Data?, Unit> {

    /**
     * Does nothing when data is null, so the loading dialog stays up in that case; a null
     * loginWithPassword skips all work after the dialog is dismissed.
     */
    override fun invoke(data: LoginWithPasswordQuery.Data?) {
        if (data != null) {

            UiUtils.dismissLoadingDialog()
            data.loginWithPassword?.let { loginWithPassword ->
                val tokenInfo = loginWithPassword.tokenInfo
                Log.d(fragment.loginViewModel.TAG, "handleLiveData: 2 ")
                val userInfo: List<LoginWithPasswordQuery.UserInfo?> = loginWithPassword.userInfo
                // Takes the multi-account path only for two or more entries; the else branch reads
                // userInfo[0], so it expects at least one entry, and an empty list throws there.
                if (userInfo.size > 1) {
                    // On this path the tokens go to static SplashScreenActivity fields rather than
                    // AppState; toString on a missing token yields the text null, while a missing
                    // expiresIn throws at the !! operator.
                    SplashScreenActivity.accessToken = tokenInfo?.accessToken.toString()
                    SplashScreenActivity.refreshToken = tokenInfo?.refreshToken.toString()
                    SplashScreenActivity.tokenExpiresIn = tokenInfo?.expiresIn!!.toInt()
                    // Builds one label per account as the matriId followed by the name in
                    // brackets, so matriId M1 with name N gives M1(N); a null entry throws at !!.
                    val matriId = ArrayList<String>()
                    for (i in userInfo.indices) {
                        matriId.add(
                            userInfo[i]!!.matriId + "(" +
                                    userInfo[i]!!.name + ")"
                        )
                    }
                    // Posts a LiveDataResultRunnable carrying the fragment, the labels and the
                    // full response to the main looper, so that work runs on the UI thread after
                    // invoke returns.
                    Handler(Looper.getMainLooper()).post(
                        LiveDataResultRunnable(
                            fragment,
                            matriId,
                            data
                        )
                    )


                } else {
                    // Marks the session as coming from login and resets the notification count
                    // before it records the login time in milliseconds.
                    NotificationUtil.FROM_LOGIN = true
                    NotificationUtil.NOTIFY_COUNT = 0
                    NotificationUtil.LOGINTIME = System.currentTimeMillis()
                    NotificationUtil.getInstance()
                        .savetime(2, NotificationUtil.LOGINTIME)
                    // Stores the access token, refresh token, expiry and the fragment's tslong
                    // timestamp in AppState; loginMap later reads the token values back from
                    // there.
                    AppState.getInstance()
                        .setAccessToken(tokenInfo?.accessToken, 1)
                    AppState.getInstance()
                        .setAccessRefreshToken(
                            tokenInfo?.refreshToken, 1
                        )
                    AppState.getInstance()
                        .setAccessTokenExpiresIn(
                            tokenInfo?.expiresIn!!, 1
                        )
                    AppState.getInstance()
                        .setAccessTokenGeneratedOn(
                            fragment.tslong.toString(), 1
                        )
                    val userInfo1 = userInfo[0]
                    AppState.getInstance().setencId(userInfo1?.encId.toString(), 1)
                    // Compares the stored catalog version, as text, with the server's. On any
                    // difference it flags the update, saves the new version on the view model and
                    // calls dynamicPopulateApiCall before FetchJsonTask reads loginViewModel.url.
                    if ((AppState.getInstance().getCatlogueVersion()
                            .toString() != userInfo1?.userDetail!!.catalogVersion)
                    ) {
                        AppState.getInstance().New_Version_Update = true
                        fragment.loginViewModel.catalogVersion =
                            userInfo1?.userDetail!!.catalogVersion.toString()
                        fragment.loginViewModel.dynamicPopulateApiCall()
                        fragment.FetchJsonTask().execute(fragment.loginViewModel.url)
                        Log.d(
                            "TAG",
                            "catlogueVersion:3 " + AppState.getInstance().getCatlogueVersion()
                        )
                    }

                    AppState.getInstance().setMemberMatriID(userInfo1?.matriId)
                    AppState.getInstance().setMemberTokenID(userInfo1?.tokenId)

                    AppState.getInstance()
                        .setPhotoDomain(userInfo1?.userDetail!!.photoDomain)
                    AppState.getInstance().setMemberName(userInfo1?.name)
                    val flag = intArrayOf(1)
                    AppState.getInstance()
                        .setSessionId(userInfo1?.userDetail!!.sessionId, flag)
                    // Records the session creation time in whole seconds, so 12345678 ms becomes
                    // 12345.
                    AppState.getInstance().setSessionCreatedAt(
                        (System.currentTimeMillis() / 1000).toString(), 1
                    )

                    // Only the exact raw value MALE maps to M; every other gender value maps to F,
                    // and a null gender throws at !!.
                    if (userInfo1?.userDetail!!.gender!!.rawValue == "MALE") {
                        AppState.getInstance().setMemberGender("M")
                    } else {
                        AppState.getInstance().setMemberGender("F")
                    }
                    // Member type is P for paid and F otherwise; a null isPaid throws.
                    if (userInfo1?.userDetail!!.isPaid!!) {
                        AppState.getInstance().setMemberType("P")
                    } else {
                        AppState.getInstance().setMemberType("F")
                    }

                    AppState.getInstance().setNotificationflag(1)

                    AppState.getInstance().DAYSOFREGISTRATION =
                        userInfo1?.userDetail!!.daysSinceRegistration!!

                    // Inapp_update is only ever set to 1 here; when no update is offered, the
                    // stored value is left unchanged.
                    if (userInfo1?.userDetail!!.isAppUpdateAvailable!!) {
                        PreferenceStore.putValue("Inapp_update", "1")
                    }


                    PreferenceStore.putValue("User_Token", userInfo1?.tokenId, 1)
                    PreferenceStore.putValue("UserMatriId", userInfo1?.matriId.toString())
                    PreferenceStore.putValue("ChatUrl", userInfo1?.userDetail!!.chatURL, intArrayOf())
                    // loginMap gathers identity, token, device and version details. It is
                    // serialized, URL-encoded and embedded both in the redirect URL path and in
                    // the web-app base URL.
                    val loginMap = JSONObject()
                    val helpmap = JSONObject()
                    loginMap.put("MATRIID", userInfo1?.matriId)
                    loginMap.put("USERTYPE", fragment.loginViewModel.userIdType)
                    loginMap.put("AUTHTYPE", AppState.getInstance().authType)
                    loginMap.put("NAME", userInfo1?.name)
                    loginMap.put("ENCID", AppState.getInstance().getencId())
                    loginMap.put("TOKENID", userInfo1?.tokenId)
                    loginMap.put(
                        "DEVICEDETAILS",
                        Util.UiUtils.getDeviceDetailsJson(fragment.requireContext(), 1)
                            .toString()
                    )
                    loginMap.put(
                        "DEVICETOKEN",
                        AppState.getInstance().getRegId().toString()
                    )
                    loginMap.put("SOURCE", fragment.loginViewModel.loginSource)
                    loginMap.put("APPTYPE", 132)
                    loginMap.put("FEATUREFLAGS", userInfo1?.userDetail!!.featureFlags.toString())

                    loginMap.put(
                        "CHATASSISTURL",
                        userInfo1?.userDetail!!.chatPaymentAssistanceURL
                    )
                    // Each helpline value goes through toString, so a null number becomes the text
                    // null; helpmap is later stored under HELPLINE as serialized JSON text rather
                    // than as a nested object, and a null helpLineNumber throws.
                    helpmap.put(
                        "payment",
                        userInfo1?.userDetail!!.helpLineNumber!!.payment.toString()
                    )
                    helpmap.put(
                        "paid",
                        userInfo1?.userDetail!!.helpLineNumber!!.paid.toString()
                    )
                    helpmap.put(
                        "prime",
                        userInfo1?.userDetail!!.helpLineNumber!!.prime.toString()
                    )
                    helpmap.put(
                        "whatsApp",
                        userInfo1?.userDetail!!.helpLineNumber!!.whatsApp.toString()
                    )
                    loginMap.put("HELPLINE", helpmap.toString())

                    // FIRSTLOGIN takes its current value here and is overwritten with false
                    // further down, after redirecturl has already encoded this earlier value.
                    loginMap.put("FIRSTLOGIN", SplashScreenActivity.firstLogin)
                    loginMap.put("IPCOUNTRY", userInfo1?.userDetail!!.ipCountry)
                    loginMap.put("APPVERSION", "11.19")
                    loginMap.put("APPVERSIONCODE", 352)
                    loginMap.put(
                        "languageChanged",
                        AppState.getInstance().getsplashLang()
                    )
                    loginMap.put("AT", AppState.getInstance().getAccessToken())
                    loginMap.put(
                        "RT",
                        AppState.getInstance().getAccessRefreshToken()
                    )
                    loginMap.put(
                        "ATEXPIREIN",
                        (AppState.getInstance().getAccessTokenExpiresIn().toInt())
                    )

                    Constants.profilecratedForKeyFromvalue(userInfo1?.userDetail!!.profileCreatedBy!!.rawValue.toString())
                    // This is true when intermediatePage is null or empty, which makes hastype
                    // DIRECT; a non-empty list gives INTERMEDIATE.
                    val hasIntermediateValue =
                        userInfo1?.userDetail!!.intermediatePage.isNullOrEmpty()
                    val hastype =
                        if (!hasIntermediateValue) "INTERMEDIATE" else "DIRECT"

                    // Falls back to IN when the server sends no ipCountry, and the chosen code is
                    // also saved to preferences.
                    if (userInfo1?.userDetail!!.ipCountry != null) {
                        AppState.getInstance().CN = userInfo1?.userDetail!!.ipCountry
                    } else {
                        AppState.getInstance().CN = "IN"
                    }

                    PreferenceStore.putValue("ipcountryname", AppState.getInstance().CN, 1)
                    val interMediateObj =
                        fragment.interMediateObj(userInfo1?.userDetail!!.intermediatePage)

                    // Joins webviewURL, webviewrevamp, the type and the two encoded JSON objects
                    // with slashes and a trailing slash. For example, webviewURL W/ with DIRECT
                    // gives W/webviewrevamp/DIRECT/E1/E2/, where E1 and E2 are the encoded
                    // loginMap and intermediate object.
                    val redirecturl =
                        userInfo1?.userDetail!!.webviewURL.toString() + "webviewrevamp/" + hastype + "/" +
                                Config().bmUrlEncode(loginMap.toString()) + "/" +
                                Config().bmUrlEncode(interMediateObj.toString()) + "/"
                    val urlofmatri = PreferenceStore.getValue("", "SaveBuildPath") as String
                    Log.d(
                        "TAG",
                        "secondsss:8 " + AppState.getInstance().getAccessTokenGeneratedOn()
                    )
                    AppState.getInstance().setClearcacheFlag(
                        userInfo1?.userDetail!!.webviewURL.toString()
                    )
                    // original_param carries the source and session identifiers; its encoded form
                    // is appended to redirecturl only in the phone-verified branch.
                    val original_param = JSONObject()
                    original_param.put("SOURCE", fragment.loginViewModel.loginSource)
                    original_param.put(
                        "SESSIONID",
                        AppState.getInstance().getSessionId().toString()
                    )
                    original_param.put(
                        "SOURCEID",
                        AppState.getInstance().sourceId.toString()
                    )
                    original_param.put(
                        "SUBSOURCEID",
                        AppState.getInstance().sourceType.toString()
                    )

                    Log.d("TAG", "handleLiveData: url")
                    val finalUrl = redirecturl
                    // put replaces the existing key, so the web-app base URL below encodes
                    // FIRSTLOGIN as false while redirecturl keeps the earlier value.
                    SplashScreenActivity.firstLogin = false
                    loginMap.put("FIRSTLOGIN", SplashScreenActivity.firstLogin)

                    // Unlike redirecturl, this base URL always uses the DIRECT type and has no
                    // intermediate segment and no trailing slash.
                    AppState.getInstance().setWebAppsBaseUrl(
                        userInfo1?.userDetail!!.webviewURL.toString() + "webviewrevamp/DIRECT/" +
                                Config().bmUrlEncode(loginMap.toString())
                    )
                    fragment.loginViewModel.commonLoginApiCall()
                    // A verified phone leads to the home screen with the encoded redirect URL,
                    // which is also kept in SplashScreenActivity.baseUrl; otherwise the user goes
                    // to number confirmation, and both paths finish the current activity.
                    if (userInfo1?.userDetail!!.isPhoneVerified!!) {
                        SplashScreenActivity.baseUrl = finalUrl +
                                Config().bmUrlEncode(original_param.toString())
                        val i = Intent(fragment.requireContext(), HomeScreen::class.java)
                        i.putExtra("From", "revamp")
                        i.putExtra(
                            "url",
                            finalUrl + Config().bmUrlEncode(original_param.toString())
                        )
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        // addFlags keeps NEW_TASK and CLEAR_TASK and adds
                        // FLAG_ACTIVITY_CLEAR_TOP to them.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        AppState.getInstance().FirstLoad = true
                        fragment.requireActivity().startActivity(i)
                        fragment.requireActivity().finish()
                    } else {

                        // Reads buildParams of the first intermediate page as JSON; a null or
                        // empty list, null buildParams, or a missing COUNTRY_CODE or MOBILE_NO key
                        // throws before the confirm screen opens.
                        val inter = userInfo1?.userDetail!!.intermediatePage!!
                        val userbuildparam = inter[0]!!.buildParams
                        val `object` = JSONObject(userbuildparam!!)
                        Log.d("TAG", "MOBILE_NO: " + `object`.getString("COUNTRY_CODE"))
                        Log.d("TAG", "MOBILE_NO: " + `object`.getString("MOBILE_NO"))
                        val i = Intent(fragment.activity, UpdateNumberConfirm::class.java)
                        i.putExtra("passcountrycode", `object`.getString("COUNTRY_CODE"))
                        i.putExtra("phonedet", `object`.getString("MOBILE_NO"))
                        i.putExtra("PhoneNonVerified", true)
                        fragment.startActivity(i)
                        fragment.requireActivity().finish()
                    }
                }
            }
        }

    }

    companion object {


        /**
         * Forwards to the fragment's MultipleLoginWindow with the account labels and the full
         * response, adding no logic of its own.
         */
        fun showMultipleLogin(
            fragment: LoginFragment,
            matriId: ArrayList<String>,
            data: LoginWithPasswordQuery.Data
        ) {

            fragment.MultipleLoginWindow(matriId,data)
        }
    }

}
