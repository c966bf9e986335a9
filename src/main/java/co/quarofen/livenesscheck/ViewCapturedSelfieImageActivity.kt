/*
 * Shows a selfie file above OK and cancel buttons that are built in code, and starts
 * SelfieViewModel's upload from OK. The activity watches the view model's CameraState. On success
 * it stores the photo path in shared preferences and returns the parsed answer with RESULT_OK. On
 * an error it shows a toast and allows another try.
 */
package co.quarofen.livenesscheck

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import co.quarofen.livenesscheck.camera.CameraState
import com.google.gson.Gson
import java.io.File

/**
 * Shows the captured selfie; OK sends it to the liveness check and returns the answer (with the
 * photo kept as the selfie) to LivenessHelperActivity, cancel ends the check.
 */
class ViewCapturedSelfieImageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launching intent must carry image_path_key; without it the !! throws and the screen
        // never appears.
        val photoPath = intent.getStringExtra("image_path_key")!!
        // The view model belongs to this activity, so it and any upload in progress outlast a
        // rotation.
        val viewModel = ViewModelProvider(this)[SelfieViewModel::class.java]

        val image = ImageView(this)
        // decodeFile returns null for a file it cannot read, and the ImageView then stays empty.
        image.setImageBitmap(BitmapFactory.decodeFile(photoPath))
        val ok = Button(this)
        ok.setText(android.R.string.ok)
        val cancel = Button(this)
        cancel.setText(android.R.string.cancel)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        // A height of 0 with a weight of 1 gives the image all the space left over by the two
        // buttons.
        root.addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(ok)
        root.addView(cancel)
        setContentView(root)

        cancel.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        ok.setOnClickListener {
            // Disabled so that a second tap cannot start a parallel upload; the error branch below
            // enables it again.
            ok.isEnabled = false
            // The auth_key extra may be absent, and checkLiveness then sends an empty key.
            viewModel.checkLiveness(File(photoPath), intent.getStringExtra("auth_key"))
        }
        // LiveData hands its current value to a newly active observer, so a recreated activity
        // sees the latest state at once. IDLE and UPLOADING fall through to the empty branch.
        viewModel.livenessResult.observe(this) { state ->
            when (state) {
                CameraState.SUCCESSFUL -> {
                    // apply() writes the path in the background and does not block the finish that
                    // follows.
                    getSharedPreferences("selfie_shared_pref", Context.MODE_PRIVATE).edit()
                        .putString("selfie_photo_key", photoPath).apply()
                    val response = Gson().fromJson(viewModel.livenessApiResponseString, LivenessApiResponse::class.java)
                    // The parsed LivenessApiResponse goes back as a Parcelable extra under
                    // LivenessHelper.RESULT.
                    setResult(Activity.RESULT_OK, Intent().putExtra(LivenessHelper.RESULT, response))
                    finish()
                }
                // All three failure states are handled the same way: a short toast, and the button
                // can be used again.
                CameraState.NO_INTERNET, CameraState.TIMEOUT, CameraState.OTHER_ERROR -> {
                    Toast.makeText(this, R.string.invoid_error, Toast.LENGTH_SHORT).show()
                    ok.isEnabled = true
                }
                else -> {}
            }
        }
    }
}
