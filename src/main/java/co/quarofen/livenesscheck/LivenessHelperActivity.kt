/*
 * Runs the camera-permission and authorization steps of the liveness flow, then hands off to
 * selfie capture and relays its outcome back to the caller. onCreate registers an observer on the
 * view model's auth status before starting verification. Verification starts directly when the
 * camera permission is already held, or after onRequestPermissionsResult grants it. An AUTHORIZED
 * status launches SelfieActivity with request code 51, and onActivityResult turns its result into
 * a LivenessResponse returned to the caller; the other terminal statuses finish with
 * AUTHORIZATION_RESULT_CODE. The selfie preference file is cleared before capture and read after
 * it, and blockBackButton keeps the user on this screen until a status settles.
 */
package co.quarofen.livenesscheck

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

internal class LivenessHelperActivity : AppCompatActivity() {

    private lateinit var photoHelperViewModel: LivenessHelperViewModel
    private lateinit var authKey: String

    private lateinit var progressBar: ProgressBar
    private lateinit var textView: TextView

    /**
     * Starts true so back presses are swallowed while authorization is pending; each final auth
     * status sets it false.
     */
    private var blockBackButton: Boolean = true

    private fun hideLoading() {
        progressBar.visibility = View.INVISIBLE
        textView.visibility = View.INVISIBLE
    }

    private fun isPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Wraps the base context before the activity uses it, so resource lookups such as getString
     * resolve with the locale SavedLocaleReader loads.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LocaleContextWrapper.factory.wrapWithLocale(
                newBase,
                SavedLocaleReader.loadSavedLocale(newBase)
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Only the selfie request started with code 51 is handled; other request codes pass
        // through untouched.
        if (requestCode == 51) {
            if (resultCode == Activity.RESULT_OK) {
                // Read after capture, since the preference file was cleared before SelfieActivity
                // was started.
                val selfiePhotoKey = getSharedPreferences(
                    "selfie_shared_pref",
                    Context.MODE_PRIVATE
                ).getString("selfie_photo_key", null)

                val livenessApiResponse =
                    data!!.getParcelableExtra<LivenessApiResponse>(LivenessHelper.RESULT)

                val livenessResponse = LivenessResponse(
                    selfiePhotoKey,
                    livenessApiResponse
                )

                val returnIntent = Intent()
                returnIntent.putExtra(LivenessHelper.RESULT, livenessResponse)

                // The caller reads LivenessHelper.RESULT from this intent in its own
                // onActivityResult for LIVENESS_HELPER_REQ_CODE.
                setResult(Activity.RESULT_OK, returnIntent)
            } else {
                setResult(Activity.RESULT_CANCELED)
            }
            // Finishes in both branches, so the selfie step ends this activity whatever its result
            // code.
            finish()
        }
    }

    override fun onBackPressed() {
        if (!blockBackButton)
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        setContentView(R.layout.activity_liveness_helper)

        authKey = intent.getStringExtra(LivenessHelper.AUTH_KEY)!!

        progressBar = findViewById(R.id.progress_bar)
        textView = findViewById(R.id.textView)

        photoHelperViewModel = ViewModelProviders.of(this).get(LivenessHelperViewModel::class.java)
        // Registered before verification starts, so status changes triggered by startVerification
        // reach this observer; LiveData also redelivers the latest value to it after a
        // configuration change.
        photoHelperViewModel.authStatusLiveData.observe(this, Observer {

            // Null emissions are ignored.
            it ?: return@Observer

            when (it) {
                AuthStatus.NOT_STARTED -> {
                }

                AuthStatus.STARTED -> blockBackButton = true
                // Starts the selfie capture once the SDK permission check reports AUTHORIZED.
                AuthStatus.AUTHORIZED -> {
                    hideLoading()
                    blockBackButton = false
                    // Drop any selfie left over from an earlier run
                    getSharedPreferences("selfie_shared_pref", Context.MODE_PRIVATE)
                        .edit().clear().apply()
                    val authenticator = Authenticator(true)
                    val selfieIntent = Intent(this, SelfieActivity::class.java)
                    selfieIntent.putExtra("recapture_photo", false)
                    selfieIntent.putExtra("auth_key", authKey)
                    selfieIntent.putExtra("abcdddd", authenticator)
                    startActivityForResult(selfieIntent, 51)
                }
                AuthStatus.NOT_AUTHORIZED -> {
                    hideLoading()
                    blockBackButton = false
                    Toast.makeText(
                        this,
                        getString(R.string.invoid_not_authorized),
                        Toast.LENGTH_SHORT
                    ).show()
                    val returnIntent = Intent()
                    returnIntent.putExtra(
                        LivenessHelper.AUTHORIZATION_RESULT,
                        LivenessHelper.UNAUTHORIZED
                    )
                    // Uses the custom code AUTHORIZATION_RESULT_CODE rather than RESULT_OK or
                    // RESULT_CANCELED, so the caller can tell an authorization outcome apart from
                    // a finished or cancelled capture.
                    setResult(LivenessHelper.AUTHORIZATION_RESULT_CODE, returnIntent)
                    finish()
                }
                AuthStatus.ERROR -> {
                    hideLoading()
                    blockBackButton = false
                    Toast.makeText(
                        this,
                        getString(R.string.invoid_error),
                        Toast.LENGTH_SHORT
                    ).show()
                    val returnIntent = Intent()
                    returnIntent.putExtra(LivenessHelper.AUTHORIZATION_RESULT, LivenessHelper.ERROR)
                    setResult(LivenessHelper.AUTHORIZATION_RESULT_CODE, returnIntent)
                    finish()
                }
            }
        })

        // Verification only starts once the camera permission is held; otherwise it waits for
        // onRequestPermissionsResult.
        if (isPermissionGranted()) {
            photoHelperViewModel.startVerification(authKey)
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_PERMISSION_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == CAMERA_PERMISSION_CODE) {
            // An empty grantResults, as when the request is interrupted, is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                photoHelperViewModel.startVerification(authKey)
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.invoid_camera_permission_denied),
                    Toast.LENGTH_SHORT
                ).show()
                // No result is set here, so the caller receives the default RESULT_CANCELED.
                finish()
            }
        }
    }

    companion object {
        /**
         * Request code matched in onRequestPermissionsResult; distinct from the selfie request
         * code 51.
         */
        const val CAMERA_PERMISSION_CODE = 11
    }
}
