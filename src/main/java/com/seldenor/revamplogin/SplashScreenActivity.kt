package com.seldenor.revamplogin

import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.startup.AppInitializer
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManagerInitializer
import androidx.work.workDataOf
import com.seldenor.AppState
import com.seldenor.PushNotificationWorker
import com.seldenor.R
import com.seldenor.VoipChannelConfigurator
import com.seldenor.common.ArrayClassNew
import com.seldenor.databinding.ActivitySplashScreenBinding
import com.seldenor.registration.LocalData
import storage.PreferenceStore

/**
 * The launcher: hosts the login navigation graph (splash, login selection, login, OTP login,
 * forgot password) and the right-hand country code list. Its companion holds the tokens of a
 * login that is waiting for the member to pick one of several accounts.
 */
class SplashScreenActivity : AppCompatActivity(), RegSearchSelectListNew.RegSearchListInterfaceNew {
    private lateinit var binding: ActivitySplashScreenBinding
    private lateinit var loginViewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The channels the pushes post on (as the first commit's login.SplashScreen makes them), before their status is read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            for ((id, name) in listOf(R.string.channel_user_comm_id to R.string.channel_user_comm, R.string.channel_system_comm_id to R.string.channel_system_comm,
                    R.string.channel_payment_comm_id to R.string.channel_payment_comm, R.string.channel_wvmp_comm_id to R.string.channel_wvmp_comm_comm)) {
                val channel = Util.NotificationHelper.createChannel(getString(id), getString(name))
                VoipChannelConfigurator.configure(channel)
                manager.createNotificationChannel(channel)
            }
        }
        Util.UiUtils.logNotificationChannelStatus(this)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        // The dialling codes (COUNTRYCODE.json) that the OTP login and forgot-password pickers list.
        AppState.countrycodeArray = LocalData.getDynamicArray(this, LocalData.DYN_ARRAY_COUNTRYCODELIST_INDEX, null, false)
            .mapTo(ArrayList()) { val (key, value) = it as Map.Entry<*, *>; ArrayClassNew(key.toString(), value.toString()) }
        // The first start keeps the install date, from which the reminder worker times each next
        // reminder, and queues the first reminder (the worker chains the others).
        if (PreferenceStore.getValue("app_install_date") == null) {
            PreferenceStore.putValue("app_install_date", System.currentTimeMillis(), 1)
            AppInitializer.getInstance(this).initializeComponent(WorkManagerInitializer::class.java).enqueue(OneTimeWorkRequestBuilder<PushNotificationWorker>()
                .setInputData(workDataOf("task_tag" to "first_reminder")).build())
        }
    }

    override fun onResume() {
        super.onResume()
        // An exit confirmed on a screen above this one closes the app here too.
        if (closeApp) {
            closeApp = false
            finish()
        }
    }

    /** 1: the country code list (from AppState's shared adapter) in the right-hand drawer. */
    fun LoadRightFragment(page: Int) {
        when (page) {
            1 -> {
                binding.forgotDrawer.openDrawer(binding.forgotRightMenuFrame)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.forgot_right_menu_frame, RegSearchSelectListNew())
                    .commit()
            }
        }
    }

    override fun getUserSelectedVal(val_returned: ArrayClassNew) {
        binding.forgotDrawer.closeDrawer(binding.forgotRightMenuFrame)
        loginViewModel.countrySelectedkey.value = val_returned.key
        loginViewModel.countrySelectedVal.value = val_returned.Value
    }

    companion object {
        @JvmField var accessToken = ""
        @JvmField var refreshToken = ""
        @JvmField var tokenExpiresIn = 0
        @JvmField var baseUrl: String? = ""
        @JvmField var firstLogin = true
        var retroTimerFlag = 0
        var nodeRetroTimerFlag = 0
        var confirm_mobile = ""
        var closeApp = false

        @JvmStatic
        fun setBaseUrl(url: String?) {
            baseUrl = url
        }

        /** Drops the tokens parked for an account choice. */
        @JvmStatic
        fun emptyTokenValues() {
            accessToken = ""
            refreshToken = ""
            tokenExpiresIn = 0
        }

        /** The member has picked an account: the parked tokens become the session's. */
        @JvmStatic
        fun updateTokenValues() {
            AppState.getInstance().setAccessToken(accessToken, 1)
            AppState.getInstance().setAccessRefreshToken(refreshToken, 1)
            AppState.getInstance().setAccessTokenExpiresIn(tokenExpiresIn, 1)
            AppState.getInstance().setAccessTokenGeneratedOn((System.currentTimeMillis() / 1000).toString(), 1)
        }
    }
}
