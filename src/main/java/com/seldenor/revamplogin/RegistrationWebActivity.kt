/*
 * Hosts a WebAppsFragment and passes activity results, permission results, back presses and
 * permission denial on to it. On create it also fills the shared Google credential-saving and
 * sign-in clients, publishes itself in registrationWebActivity, and observes the view model's
 * dynamicDataList. Each list result closes any loading dialog, then either saves version data or
 * reports the error code to analytics.
 */
package com.seldenor.revamplogin

import Util.UiUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.VersionControl
import com.seldenor.databinding.ActivityRegistrationWebBinding
import com.seldenor.home.BaseActivityHome
import com.seldenor.view.webapps.WebAppsFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient

class RegistrationWebActivity: BaseActivityHome(), WebAppsFragment.WebAppsFragmentCallback,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Created in onCreate before the observer below uses it, so the non-null assertions there
     * hold.
     */
    private var loginViewModel: LoginViewModel? = null
    private var registrationWebBinding: ActivityRegistrationWebBinding? = null

    companion object{
        /**
         * Set to this instance in onCreate so other code can reach the live activity; it is
         * cleared in onDestroy.
         */
        var registrationWebActivity: Activity? = null
        /**
         * Companion fields are shared by all instances, and each onCreate overwrites them with
         * clients bound to the newest activity.
         */
        var signInClient: com.google.android.gms.auth.api.identity.SignInClient? = null
        var mGoogleApiClient: com.google.android.gms.auth.api.identity.CredentialSavingClient? = null
    }

    /**
     * Fragment callback that closes this activity.
     */
    override fun finishActivity() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first WebAppsFragment found gets the result, because of the break.
        val fragmentList: List<Fragment> = supportFragmentManager.fragments
        for (fragment in fragmentList) {
            if (fragment is WebAppsFragment) {
                fragment.onActivityResult(requestCode, resultCode, data)
                break
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        registrationWebBinding = ActivityRegistrationWebBinding.inflate(layoutInflater)
        setContentView(registrationWebBinding!!.root)
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]

        mGoogleApiClient = com.google.android.gms.auth.api.identity.Identity.getCredentialSavingClient(this)
        signInClient = com.google.android.gms.auth.api.identity.Identity.getSignInClient(this)

        registrationWebActivity = this
        val webAppsFragment = WebAppsFragment.getInstance(this)
        // The launching intent's extras become the fragment's arguments, so the fragment gets
        // whatever the caller put in the intent.
        webAppsFragment.arguments = intent.extras
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(registrationWebBinding!!.flWepApps.id, webAppsFragment, "WebAppsFragment")
        // Commits even if state was already saved, at the risk of losing the transaction on
        // restore rather than throwing.
        transaction.commitAllowingStateLoss()

        // Called with each new value while this activity is at least started.
        loginViewModel!!.dynamicDataList.observe(this) {
            try {
                // Any exception while closing the shared loading dialog is swallowed, so the
                // response is still processed.
                if (UiUtils.loadingDialog != null && UiUtils.loadingDialog!!.isShowing) {
                    UiUtils.loadingDialog!!.cancel()
                    UiUtils.loadingDialog!!.dismiss()
                }
            } catch (e: Exception) {
            }
            // Success needs both RESPONSECODE 1 and ERRCODE 0; for example, RESPONSECODE 1 with
            // ERRCODE 5 goes to the analytics branch.
            if (it.RESPONSECODE == 1 && it.ERRCODE == 0) { VersionControl.saveNewVersionObjectsasJson(
                this,
                it
            )
                // The catalogue version is recorded only when every required file is present;
                // otherwise the user sees a toast and the version is left unchanged.
                if (VersionControl.CheckAllfileExistance()) {
                    AppState.getInstance().catlogueVersion = loginViewModel!!.catalogVersion
                } else {
                    Toast.makeText(this, R.string.no_sup_file, Toast.LENGTH_LONG).show()
                }
            } else {
                AnalyticsManager.sendErrorCode(
                    it.ERRCODE,
                    Constants.str_ExURL,
                    "Login"
                )
            }
            // Cleared on every path, whether the response succeeded or failed.
            AppState.getInstance().New_Version_Update = false
        }
    }

    override fun onDestroy() {
        // Identity check, so destroying an older instance does not clear a newer activity's
        // reference.
        if (registrationWebActivity === this) {
            registrationWebActivity = null
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed by returning true, so the activity never closes by default;
        // every WebAppsFragment gets the key, since this loop has no break.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val fm = supportFragmentManager
            val fragList = fm.fragments
            for (fragment in fragList) {
                if (fragment is WebAppsFragment) {
                    fragment.onKeyDown(keyCode, event)
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val fragmentList = supportFragmentManager.fragments
        for (fragment in fragmentList) {
            if (fragment is WebAppsFragment) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
                break
            }
        }
    }

    /**
     * Tells every hosted WebAppsFragment to close after a permission is denied.
     */
    override fun permissonnDenied() {
        val fragmentList = supportFragmentManager.fragments
        for(fragment in fragmentList){
            if(fragment is WebAppsFragment){
                fragment.permissonclose()
            }
        }
    }

    override fun changeBottomView() {
    }

    override fun onConnected(bundle: Bundle?) {
    }

    override fun onConnectionSuspended(cause: Int) {
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }
}
