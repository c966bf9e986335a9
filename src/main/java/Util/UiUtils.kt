/*
 * Launches the registration and web-app screens, stores the session that a login response carries,
 * and builds device-detail payloads for web pages and for a GraphQL DeviceInfo input.
 * handleLoginResponse fills AppState, PreferenceStore and NotificationUtil, and sets the
 * webAppsBaseUrl that launchFmsWebApp later joins its path onto. logNotificationChannelStatus
 * fills AppState.channel_status_obj, which both device-detail builders embed when it has been set.
 * The show and dismiss dialog methods share the single loadingDialog field. The remaining helpers
 * show a toast or work out time elapsed since an epoch-seconds token timestamp.
 */
package Util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity

import com.apollographql.apollo3.api.Optional
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.home.FeedBack
import com.seldenor.notification.NotificationUtil
import com.seldenor.revamplogin.RegistrationWebActivity
import com.seldenor.revamplogin.SplashScreenActivity
import com.seldenor.view.webapps.WebAppsActivity
import com.jaredrummler.android.device.DeviceName

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

import renlenor.renlenor.type.DeviceInfo
import storage.PreferenceStore

/**
 * Singleton holder; every member is reached statically, and the loadingDialog field is shared by
 * every caller in the process.
 */
object UiUtils {

    /**
     * Holds the only loading dialog this object tracks; showLoadingDialog replaces it and
     * dismissLoadingDialog closes it.
     */
    var loadingDialog: AlertDialog? = null
    /**
     * Builds a registration web URL from the revamp folder path plus URL-encoded device details
     * (the lowercase layout, appType 2), then opens RegistrationWebActivity with that URL and the
     * page-view name "Registration".
     */
    fun launchRegistrationWeb(activity: FragmentActivity, urlFor: String, data: String) {
        val baseUrl = AppState.getInstance().getRegRevampFolderPath()
        // Each known urlFor key adds its own fixed numeric suffix, and "partial_reg" and
        // "forgot_Password" also append data. For example, "login" gives base + "/DIRECT/" +
        // encodedJson + "/2". The match is case-sensitive, and any other key gives an empty path
        // that is still passed to the activity.
        val path = when {
            urlFor == "login" -> {
                baseUrl + "/" + "DIRECT/" + Config().bmUrlEncode(getDeviceDetailsJson(activity, 2).toString()) + "/2"
            }
            urlFor == "registration" -> {
                baseUrl + "/" + "DIRECT/" + Config().bmUrlEncode(getDeviceDetailsJson(activity, 2).toString()) + "/1"
            }
            urlFor == "partial_reg" -> {
                baseUrl + "/" + "DIRECT/" + Config().bmUrlEncode(getDeviceDetailsJson(activity, 2).toString()) + "/1/" + data
            }
            urlFor == "forgot_Password" -> {
                baseUrl + "/" + "DIRECT/" + Config().bmUrlEncode(getDeviceDetailsJson(activity, 2).toString()) + "/3/" + data
            }
            else -> {
                ""
            }
        }
        // The URL and the page-view label travel as intent extras under the Constants keys that
        // the receiving activity reads.
        val intent = Intent(activity, RegistrationWebActivity::class.java).apply {
            putExtra(
                Constants.KEY_WEBAPPS_WEBVIEW_URL, path
            )
            putExtra(
                Constants.KEY_WEBAPPS_PAGE_VIEW,
                "Registration"
            )
        }
        activity.startActivity(intent)
    }

    /**
     * Records login time and notification counters, parses the login JSON, stores user and session
     * fields in AppState and PreferenceStore, and returns the landing URL. Any exception returns
     * "" instead. Steps already done before the failure, such as the LASTLOGINDATE write and the
     * NotificationUtil resets, stay applied.
     */
    fun handleLoginResponse(response: String): String{
        try {
            // Epoch seconds, not milliseconds, are passed as text to Constants.convertDate.
            val lastLoginDate = Constants.convertDate((System.currentTimeMillis() / 1000).toString())
            // PreferenceStore.getInstance() is called before each static putValue or getValue
            // throughout this file, so that pairing is kept at every write.
            PreferenceStore.getInstance()
            PreferenceStore.putValue("LASTLOGINDATE", lastLoginDate)
            NotificationUtil.FROM_LOGIN = true
            NotificationUtil.NOTIFY_COUNT = 0
            NotificationUtil.LOGINTIME = System.currentTimeMillis()
            NotificationUtil.getInstance().savetime(2, NotificationUtil.LOGINTIME)
            AppState.getInstance().logout = false

            // Shadows the raw string parameter. getString throws JSONException for any missing key
            // among baseUrl, sourceType, userInfo, pageData or sessionData, which sends control to
            // the catch and returns "".
            val response = JSONObject(response)
            val baseUrl = response.getString("baseUrl")
            val sourceType =  response.getString("sourceType")
            val userInfo =  response.getString("userInfo")
            val userInfoObject = JSONObject(userInfo)
            val pageData =  response.getString("pageData")
            val sessionData =  response.getString("sessionData")
            val sessionObject = JSONObject(sessionData)

            Log.d("UiUtils", "constructUrl: "+baseUrl)
            Log.d("UiUtils", "constructUrl: "+sourceType)
            Log.d("UiUtils", "constructUrl: "+pageData)

            var url = "${baseUrl}/$sourceType/${
                Config.getInstance().bmUrlEncode(userInfo.toString())
            }/${
                Config.getInstance().bmUrlEncode(pageData.toString())
            }/${
                Config.getInstance().bmUrlEncode(sessionData.toString())
            }"

            // This base (base + "/DIRECT/" + encoded userInfo) is what launchFmsWebApp builds on,
            // so that method needs a successful login response first.
            AppState.getInstance().webAppsBaseUrl =
                "${baseUrl}/DIRECT/${Config.getInstance().bmUrlEncode(userInfo)}"

            SplashScreenActivity.setBaseUrl(url)
            PreferenceStore.getInstance()
            PreferenceStore.putValue("prefillUsername",userInfoObject.getString("userIDVal"))
            AppState.getInstance().memberMatriID = userInfoObject.getString("MATRIID")
            AppState.getInstance().setencId(userInfoObject.getString("ENCID"))
            AppState.getInstance().photoDomain = userInfoObject.getString("photoDomain")
            AppState.getInstance().memberName = userInfoObject.getString("NAME")
            // userIDType is optional, with "MATRIID" as the default. The other userInfo fields
            // read with getString are mandatory and throw when absent.
            AppState.getInstance()
                .setUserIdType(userInfoObject.optString("userIDType", "MATRIID").toString())
            // authType arrives as a string. A non-numeric value throws NumberFormatException,
            // which is caught by the generic handler.
            AppState.getInstance().authType = userInfoObject.getString("authType").toInt()
            // A missing or JSON-null IPCOUNTRY falls back to "IN". That value is also persisted as
            // "ipcountryname" just below.
            if (!userInfoObject.isNull("IPCOUNTRY")) {
                AppState.getInstance().CN = userInfoObject.getString("IPCOUNTRY")
            } else {
                AppState.getInstance().CN = "IN"
            }
            AppState.getInstance().FirstLoad = true
            PreferenceStore.getInstance()
            PreferenceStore.putValue("ipcountryname", AppState.getInstance().CN, 1)
            // Only the exact string "MALE" maps to "M"; any other value, including a lowercase
            // one, is stored as "F".
            if(userInfoObject.getString("gender") == "MALE"){
                AppState.getInstance().setMemberGender("M")
            }else{
                AppState.getInstance().setMemberGender("F")
            }
            // optBoolean returns false for a missing or non-boolean value, so such members are
            // stored as type "F".
            if(userInfoObject.optBoolean("paid")){
                AppState.getInstance().setMemberType("P")
            }
            else{
                AppState.getInstance().setMemberType("F")
            }
            AppState.getInstance().setNotificationflag(1)
            // daysSinceRegistration must be a numeric string, or the whole login handling returns
            // "".
            AppState.getInstance().DAYSOFREGISTRATION = userInfoObject.getString("daysSinceRegistration").toInt()
            if(userInfoObject.optBoolean("isAppUpdateAvailable")){
                PreferenceStore.getInstance()
                PreferenceStore.putValue("Inapp_update","1")
            }
            // Session creation time is stored in epoch seconds, the same unit getTokenExpiryTime
            // expects.
            AppState.getInstance().setSessionCreatedAt((System.currentTimeMillis() / 1000).toString(), 1)
            AppState.getInstance().setSessionId(sessionObject.getString("SESSIONID"))
            PreferenceStore.getInstance()
            PreferenceStore.putValue("ChatUrl", userInfoObject.getString("chatURL"))
            PreferenceStore.getInstance()
            // The member id is stored in encrypted form here, while the plain value is kept in
            // AppState above.
            PreferenceStore.putValue("UserMatriId",Constants.getEncryptText(userInfoObject.getString("MATRIID")), 1)
            PreferenceStore.getInstance()
            PreferenceStore.putValue("User_Token",userInfoObject.getString("TOKENID"))
            // Reached only after every field was stored; callers can treat a non-empty result as a
            // complete login.
            return url
        }
        catch (e: Exception){
            // Swallows the error after printing; the empty string is the only failure signal to
            // callers.
            e.printStackTrace()
            return ""
        }
    }


    @JvmStatic
    fun dismissLoadingDialog() {
        try {
            // The null and isShowing guard makes repeat calls harmless. Any exception from a
            // dialog whose window is gone is ignored.
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog!!.cancel()
                loadingDialog!!.dismiss()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Rebuilds AppState.channel_status as a "name-flag~" string and channel_status_obj as a
     * name-to-importance map. Both are derived from the app's notification channels, which exist
     * only on API 26 and above.
     */
    fun logNotificationChannelStatus(activity: Activity) {
        try {
            AppState.getInstance().channel_status = ""
            val notificationManager =
                activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Below API 26 the status string is reset to "" but channel_status_obj is left as it
            // was.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channels: List<NotificationChannel> = notificationManager.notificationChannels
                AppState.getInstance().channel_status_obj = JSONObject()
                for (channel in channels) {
                    Log.d("TAG", "getChannlSetting: ${channel.name}${channel.importance}")
                    // A blocked channel gets flag 0 and any other importance flag 1. For example,
                    // "Chat" at IMPORTANCE_NONE and "Offers" at importance 3 give
                    // "Chat-0~Offers-1~".
                    if (channel.importance == NotificationManager.IMPORTANCE_NONE) {
                        AppState.getInstance().channel_status = AppState.getInstance().channel_status + channel.name + "-" + "0" + "~"
                        AppState.getInstance().channel_status_obj.put(channel.name.toString(),channel.importance.toString())
                    } else {
                        AppState.getInstance().channel_status = AppState.getInstance().channel_status + channel.name + "-" + "1" + "~"
                        // Blocked channels store the importance as a string and others as an int,
                        // so JSON consumers see mixed value types.
                        AppState.getInstance().channel_status_obj.put(channel.name.toString(),channel.importance)
                    }
                }
                Log.d("TAG", "getChannlSetting: ${AppState.getInstance().channel_status}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Device Details for WebApps

    @JvmStatic
    fun getDeviceDetailsJson(ctx: Context, appType: Int): JSONObject {
        // Collects build, app, telephony and WebView details into a JSONObject. appType 1 selects
        // an uppercase flat layout; any other value selects a lowercase layout with nested device
        // and networkInfo objects plus session fields. Each failing section is logged through
        // ExceptionTrack and leaves its fields at the empty or zero defaults declared here.
        val deviceBrand = Build.MANUFACTURER
        val deviceesm = DeviceName.getDeviceName()
        val linenumber = ""
        val deviceTypeSDK = Build.VERSION.SDK_INT
        val deviceTypeSDK1 = deviceTypeSDK.toString()
        val deviceType = Build.VERSION.RELEASE
        val deviceProduct = Build.PRODUCT
        var deviceid = ""
        val deviceFingerprint = Build.FINGERPRINT
        var appVersionName = ""
        var appVersion = 0
        var networkObj = ""
        var operatorName = ""
        var simName = ""
        var currentSignalStrength = ""
        var carrierName = ""
        var webPackageName = ""
        var webVersionName = ""
        var webViewVersion  = 0

        // One try covers app version and telephony, so a failure in getPackageInfo also skips the
        // network fields.
        try {
            deviceid = Build.DEVICE
            appVersionName = ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName
            // API 28 and above read longVersionCode, truncated to Int; older releases use the
            // deprecated versionCode.
            if (deviceTypeSDK >= 28) {
                val versionCodes: PackageInfo?
                versionCodes = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                appVersion = versionCodes.longVersionCode.toInt()
            } else {
                val versionCodes: PackageInfo?
                versionCodes = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                appVersion = versionCodes.versionCode
            }
            // Network details are gathered only on API 28+, since signalStrength and
            // simCarrierIdName need that level; older devices send empty strings.
            if (deviceTypeSDK >= 28) {
                // get network details
                val manager = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                operatorName =  manager.networkOperatorName
                simName = manager.simOperator
                networkObj = FeedBack.getNetworkClass(ctx)
                currentSignalStrength = manager.signalStrength.toString()
                carrierName = manager.simCarrierIdName.toString()
            }
        } catch (e: Exception) {
            // Telephony failures, such as a missing permission, are only logged; the payload is
            // still built.
            ExceptionTrack.getInstance().GraphQlErrorsTrackLog("GRAPHQLINPUTERRORS$e", "from", "networkinfo")
        }

        // web Package Version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+ the active WebView provider is queried directly. A null result makes the
            // !! throw, which is caught and logged, so the web fields stay empty.
            try {
                var pInfo: PackageInfo? = null
                pInfo = WebView.getCurrentWebViewPackage()
                webPackageName = pInfo!!.packageName
                webVersionName = pInfo.versionName.toString()
                webViewVersion = pInfo.versionCode
            } catch (e: NumberFormatException) {
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("GRAPHQLINPUTERRORS$e", "from", "Webversion")
            } catch (e: Exception) {
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("GRAPHQLINPUTERRORS$e", "from", "Webversion")
            }
        } else {
            // Older releases have no provider query, so the fixed WebView package is read, with
            // Chrome as a fallback when WebView is disabled.
            try {
                val pm: PackageManager = ctx.packageManager
                var packageInfoWV: PackageInfo = pm.getPackageInfo("com.google.android.webview", 0)
                if (packageInfoWV.applicationInfo.enabled) {
                    packageInfoWV.versionName =
                        packageInfoWV.versionName.replace(".", "#")
                    // Keeps only the major version. For example, "91.0.4472" becomes "91#0#4472",
                    // splits to ["91","0","4472"], and gives "91". The versionName on the fetched
                    // PackageInfo object is rewritten in place.
                    webVersionName = packageInfoWV.versionName.split("#".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()[0]
                } else {
                    val packageInfoCH_CR: PackageInfo = pm.getPackageInfo("com.android.chrome", 0)
                    // Chrome's version is cut at the first dot, so "91.0.4472" also yields "91".
                    webVersionName = packageInfoCH_CR.versionName.substring(
                        0, packageInfoCH_CR.versionName.indexOf(".")
                    )
                }
                webPackageName = ""
            } catch (e: PackageManager.NameNotFoundException) {
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("GRAPHQLINPUTERRORS$e", "from", "Sdk Below 26 => Webversion")
            } catch (e: NumberFormatException) {
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("GRAPHQLINPUTERRORS$e", "from", "Sdk Below 26 => Webversion")
            }
        }

        // ANDROID_ID is read outside any try, so a failure here propagates to the caller.
        val android_id = Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
        val deviceInfo = JSONObject()
        val deviceInfoTemp = JSONObject()
        val networkInfo = JSONObject()
        // The two branches use different key names and nesting; a consumer must know which appType
        // produced the object.
        if (appType == 1) {
            try {
                deviceInfoTemp.put("APP_VERSION", appVersion)
                deviceInfoTemp.put("BRAND", deviceBrand)
                deviceInfoTemp.put("DEVICE", deviceid)
                deviceInfoTemp.put("DEVICEID", android_id)
                deviceInfoTemp.put("LINE_NUMBER", linenumber)
                deviceInfoTemp.put("MANUFACTURER", deviceBrand)
                deviceInfoTemp.put("MODEL", deviceesm)
                deviceInfoTemp.put("OP_NAME", operatorName)
                deviceInfoTemp.put("PRODUCT", deviceProduct)
                deviceInfoTemp.put("RELEASE", deviceType)
                deviceInfoTemp.put("APP_VERSION_NAME", appVersionName)
                deviceInfoTemp.put("SIM_OP_NAME", simName)
                deviceInfoTemp.put("NETWORK_TYPE", networkObj)
                // SIGNAL_STRENGTH is included only when an access token is present and non-empty.
                if (AppState.getInstance().accessToken != null && AppState.getInstance().accessToken.isNotEmpty()) {
                    deviceInfoTemp.put("SIGNAL_STRENGTH", currentSignalStrength)
                }
                deviceInfoTemp.put("CARRIER_NAME", carrierName)
                deviceInfoTemp.put("DEVICEFINGERPRINT", deviceFingerprint)
                // The notification map is embedded as a JSON string, not as a nested object, and
                // only after logNotificationChannelStatus has created it.
                if (AppState.getInstance().channel_status_obj != null)
                    deviceInfoTemp.put("NOTIFICATION_CHANNEL", AppState.getInstance().channel_status_obj.toString())
                deviceInfo.put("DEVICEDET", deviceInfoTemp)
                deviceInfo.put("BUILDVERSION", deviceTypeSDK1)
                deviceInfo.put("WEBPACKAGE", webPackageName)
                deviceInfo.put("WEBVERSION", webVersionName)
                deviceInfo.put("languageChanged", AppState.getInstance().getsplashLang().toString())
                deviceInfo.put("WEBVIEWVERSION",webViewVersion)
            } catch (e2: Exception) {
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("GRAPHQLINPUTERRORS$e2", "from", "DeviceDetailsObject")
            }
        } else {
            // Fields with no source here (display, sku, user, serialNumber, name) are sent as
            // empty strings, and id repeats the build fingerprint.
            try {
                deviceInfoTemp.put("brand", deviceBrand)
                deviceInfoTemp.put("device", deviceid)
                deviceInfoTemp.put("display", "")
                deviceInfoTemp.put("fingerprint", deviceFingerprint)
                deviceInfoTemp.put("id", deviceFingerprint)
                deviceInfoTemp.put("manufacturer", deviceBrand)
                deviceInfoTemp.put("model", deviceesm)
                deviceInfoTemp.put("sku", "")
                deviceInfoTemp.put("product", deviceProduct)
                deviceInfoTemp.put("user", "")
                deviceInfoTemp.put("os",deviceType)
                deviceInfoTemp.put("codename",appVersionName)
                deviceInfoTemp.put("release",deviceType)
                deviceInfoTemp.put("serialNumber","")
                deviceInfoTemp.put("name","")
                deviceInfoTemp.put("webPackage",webPackageName)
                deviceInfoTemp.put("webVersion",webVersionName)
                deviceInfoTemp.put("webVersionCode",webViewVersion.toString())
                if (AppState.getInstance().channel_status_obj != null) {
                    deviceInfoTemp.put("notificationChannels", AppState.getInstance().channel_status_obj.toString())
                }
                // A pending partial-registration id is sent as regId and also sets
                // AppState.regback to "1" as a side effect of building the payload.
                if (!AppState.getInstance().getPartialRegId().isNullOrEmpty()) {
                    deviceInfo.put("regId", AppState.getInstance().partialRegId)
                    AppState.getInstance().regback = "1"
                }
                networkInfo.put("network_obj", networkObj)
                networkInfo.put("signalStrength", currentSignalStrength)
                networkInfo.put("carrierName", carrierName)
                deviceInfo.put("device", deviceInfoTemp)
                deviceInfo.put("networkInfo", networkInfo)
                // getRegId() is converted with toString(), so a null id becomes the text "null".
                deviceInfo.put("deviceToken", AppState.getInstance().getRegId().toString())
                // Notification permission is read from the application context, not ctx, and sent
                // as 1 or 0.
                val isPushNotification =
                    NotificationManagerCompat.from(BmAppstate.getInstance().getApplicationContext()).areNotificationsEnabled()
                val pushNotificationSetting = if (isPushNotification) 1 else 0
                deviceInfo.put("pushNotificationSetting", pushNotificationSetting)
                // appType and appVersion are fixed literals, not read from the package; "11.19"
                // goes into the JSON as the number 11.19.
                deviceInfo.put("appType", 132)
                deviceInfo.put("appVersion", "11.19".toDouble())
                deviceInfo.put("appVersionCode", Config.getInstance().versionCode())
                deviceInfo.put("matriId",  AppState.getInstance().getMemberMatriID())
                deviceInfo.put("userHasKey", AppState.getInstance().getHashkey())

                // Prefill and campaign values come from PreferenceStore. handleLoginResponse
                // writes prefillUsername, so it is present here only after a login.
                PreferenceStore.getInstance()
                deviceInfo.put("prefillValue",
                    PreferenceStore.getValue(
                        "",
                        "prefillUsername"
                    )
                )
                PreferenceStore.getInstance()
                deviceInfo.put("utmSource",
                    PreferenceStore.getValue(
                        "",
                        "CampaignTypeCustom"
                    )
                )

                deviceInfo.put("glassboxFlag",AppState.getInstance().getGlassBoxFlag())
                deviceInfo.put("languageChanged", AppState.getInstance().getsplashLang())
                deviceInfo.put("sessionId", AppState.getInstance().preSessionId)
            } catch (e2: Exception) {
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("GRAPHQLINPUTERRORS$e2", "from", "DeviceDetailsObject")
            }
        }
        // The object is returned even when a branch threw part-way, so it may hold only the keys
        // put before the failure.
        return deviceInfo
    }



    /**
     * Builds the GraphQL DeviceInfo input from the same build and WebView sources as
     * getDeviceDetailsJson, without telephony. Any field that is null becomes Absent rather than
     * null.
     */
    @SuppressLint("NewApi", "HardwareIds")
    fun buildDeviceInfo(ctx: Context):DeviceInfo {
        Log.d("loginLogs", "Inside getDeviceId: ")
        var deviceInfo: DeviceInfo
        val deviceBrand = Build.MANUFACTURER
        val devicemodel = DeviceName.getDeviceName()
        val deviceVersion = Build.VERSION.SDK_INT.toString()
        val OsVersion = Build.VERSION.RELEASE
        val deviceProduct = Build.PRODUCT
        var deviceid = ""
        val deviceFingerprint = Build.FINGERPRINT
        var appVersionName = ""
        var webPackageName = ""
        var webVersionName = ""
        var webViewVersion  = 0

        // A failing package lookup leaves appVersionName "" and deviceid possibly "", and the rest
        // still runs.
        try {
            deviceid = Build.DEVICE
            appVersionName = ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName
        } catch (e: Exception) {
            ExceptionTrack.getInstance().GraphQlErrorsTrackLog("GRAPHQLINPUTERRORS " + e, "from", "appVersionName")
        }

        // Same WebView detection as in getDeviceDetailsJson: provider query on API 26+, and major
        // version from WebView or Chrome below that. Here webPackageName is cleared before the
        // lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                var pInfo: PackageInfo? = null
                pInfo = WebView.getCurrentWebViewPackage()
                webPackageName = pInfo!!.packageName
                webVersionName = pInfo.versionName.toString()
                webViewVersion = pInfo.versionCode
            } catch (e: java.lang.NumberFormatException) {
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("GRAPHQLINPUTERRORS " + e, "from", "WebviewVersion")
            } catch (e: Exception) {
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("GRAPHQLINPUTERRORS " + e, "from", "WebviewVersion")
            }
        } else {
            try {
                val webPackageNameTemp = "com.google.android.webview"
                val pm: PackageManager = ctx.packageManager
                webPackageName = ""
                var packageInfoWV: PackageInfo = pm.getPackageInfo(webPackageNameTemp, 0)
                if (packageInfoWV.applicationInfo.enabled) {
                    packageInfoWV.versionName =
                        packageInfoWV.versionName.replace(".", "#")
                    webVersionName = packageInfoWV.versionName.split("#".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()[0]
                } else {
                    val packageInfoCH_CR: PackageInfo = pm.getPackageInfo("com.android.chrome", 0)
                    webVersionName = packageInfoCH_CR.versionName.substring(
                        0, packageInfoCH_CR.versionName.indexOf(".")
                    )
                }
            } catch (e: PackageManager.NameNotFoundException) {
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("GRAPHQLINPUTERRORS " + e, "from", "WebviewVersion")
            }
            catch (e: java.lang.NumberFormatException) {
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("GRAPHQLINPUTERRORS " + e, "from", "appVersionName")
            }
        }
        // As in the JSON builder, ANDROID_ID is read outside any try.
        val android_id = Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)

        // presentIfNotNull wraps non-null values as Present and nulls as Absent, so empty strings
        // are still sent as present values.
        val brand: Optional<String?> = Optional.presentIfNotNull(deviceBrand)
        val id: Optional<String?> = Optional.presentIfNotNull(deviceid)
        val imei: Optional<String?> = Optional.presentIfNotNull("")
        // The idfv slot carries the build fingerprint.
        val idfv: Optional<String> = Optional.presentIfNotNull(deviceFingerprint)
        val deviceId: Optional<String?> = Optional.presentIfNotNull(android_id)
        val manufacturer: Optional<String?> = Optional.presentIfNotNull(deviceBrand)
        val model: Optional<String?> = Optional.presentIfNotNull(devicemodel)
        val name: Optional<String?> = Optional.presentIfNotNull("")
        val product: Optional<String?> = Optional.presentIfNotNull(deviceProduct)
        val user_name: Optional<String?> = Optional.presentIfNotNull("")

        val osString: Optional<String?> = Optional.presentIfNotNull(OsVersion)
        val appVersion: Optional<String?> = Optional.presentIfNotNull(appVersionName)
        // Sends the channel map as its JSON text, filled by logNotificationChannelStatus.
        val notificationChannels: Optional<String?> = Optional.presentIfNotNull(AppState.getInstance().channel_status_obj.toString())
        // codeName carries the OS release string, the same value as osString.
        val codeName: Optional<String?> = Optional.presentIfNotNull(OsVersion)
        val display: Optional<String?> = Optional.presentIfNotNull("")
        val userName: Optional<String?> = Optional.presentIfNotNull("")
        val webPackage: Optional<String?> = Optional.presentIfNotNull(webPackageName)
        val webVersion: Optional<String?> = Optional.presentIfNotNull(webVersionName)
        val webversioncode: Optional<String?> = Optional.presentIfNotNull(webViewVersion.toString())

        // Arguments are positional, so this order must match DeviceInfo's constructor. For
        // example, display comes before notificationChannels here, unlike the field declarations
        // above.
        deviceInfo = DeviceInfo(
            brand,
            id,
            imei,
            idfv,
            deviceId,
            manufacturer,
            model,
            name,
            product,
            user_name,
            osString,
            appVersion,
            codeName,
            display,
            notificationChannels,
            userName,
            webPackage,
            webVersion,
            webversioncode
        );
        return deviceInfo

        }

    @JvmStatic
    fun launchFmsWebApp(){
        // Joins "/35/" and a URL-encoded JSON of the FMS values held in AppState onto the
        // login-set webAppsBaseUrl. Values are inserted raw between quotes, so a quote inside one
        // changes the JSON.
        val url="${AppState.getInstance().webAppsBaseUrl}/35/" +
                Config.getInstance().bmUrlEncode("{\"InApp\":1,\"STATUS\":\"${AppState.FMS_STATUS}\",\"VERIFY_IDENTITYBADGE_ATTEMPTS\":\"${AppState.VERIFY_IDENTITYBADGE_ATTEMPTS}\",\"VERIFY_SELFIE_ATTEMPTS\":\"${AppState.VERIFY_SELFIE_ATTEMPTS}\",\"FROM\":\"${AppState.FmsFromPage}\",\"CUSTOMERCARE_MOBILE\":\"${AppState.CUSTOMERCARE_MOBILE}\"}")



        // Started from the application context, which requires FLAG_ACTIVITY_NEW_TASK to launch an
        // activity.
        val i = Intent(BmAppstate.getInstance().context, WebAppsActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL,url)
        i.putExtra("FromReg", "")
        BmAppstate.getInstance().context.startActivity(i)

        // The five FMS values are cleared after launch, so each call consumes them; a second call
        // without resetting them sends empty strings.
        AppState.FMS_STATUS =""
        AppState.FmsFromPage =""
        AppState.CUSTOMERCARE_MOBILE =""
        AppState.VERIFY_SELFIE_ATTEMPTS = ""
        AppState.VERIFY_IDENTITYBADGE_ATTEMPTS = ""
    }

    @JvmStatic
    fun showLoadingDialog(context: Context, message: String) {
        // Closes any previous dialog first, so loadingDialog always refers to the one showing and
        // earlier ones are not left open.
        dismissLoadingDialog()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
        val messageText = view.findViewById<TextView>(R.id.message_text_view)
        val builder = AlertDialog.Builder(context)
        messageText.text = message
        builder.setView(view)
        // Not cancelable, so the dialog stays until dismissLoadingDialog is called.
        builder.setCancelable(false)
        loadingDialog = builder.create()
        loadingDialog!!.show()
    }

    @JvmStatic
    fun showToast(context: Context, message: String){
        // Always uses the long duration.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    // tokenExpiry is in epoch seconds. With "day" as return_type this returns the whole days elapsed since then,
    // otherwise the minutes left after subtracting the elapsed days and hours.
    @JvmStatic
    fun getTokenExpiryTime(tokenExpiry: String?, return_type: String): Int {
        // Null, empty or "0" input skips the calculation and returns 0, the same value returned on
        // any parse error.
        if (tokenExpiry != null && "" != tokenExpiry && "0" != tokenExpiry) {
            // Both instants are formatted and parsed back with the same pattern, which keeps whole
            // seconds and drops any fraction.
            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy hh:mm:ss a", Locale.getDefault())
            try {
                val dateFromToken =
                    simpleDateFormat.format(Date(tokenExpiry.toLong() * 1000))
                // Dividing by 1000 then multiplying truncates the current time to whole seconds,
                // to match the token's second precision.
                val currentTimeStamp = simpleDateFormat.format(Date(System.currentTimeMillis() / 1000 * 1000))
                val currentDate = simpleDateFormat.parse(currentTimeStamp)
                val tokenDate = simpleDateFormat.parse(dateFromToken)
                // A positive difference means the token time is in the past; a future timestamp
                // gives negative values.
                val difference: Long = currentDate.time - tokenDate.time
                val hour = (difference / (1000 * 60 * 60)).toInt()
                // Integer division truncates. For example, 90000 seconds elapsed is 90,000,000 ms,
                // giving hour 25 and days 1.
                val days = (difference / (1000 * 60 * 60 * 24)).toInt()
                val remainingHours = ((difference - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hour)) / (1000 * 60)).toInt()
                Log.d("tokenExpiryCheck", "timecalc:1 Hours $hour")
                Log.d("tokenExpiryCheck", "timecalc:2 Days $days")
                Log.d("tokenExpiryCheck", "timecalc:2 previous_times $remainingHours")
                Log.d(
                    "tokenExpiryCheck",
                    "timecalc:2 current_times $currentTimeStamp"
                )
                // Any return_type other than "day" returns the minute value.
                return if (return_type == "day") days else remainingHours
            } catch (e: Exception) {
            }
        }
        return 0
    }



}
