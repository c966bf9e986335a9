/*
 * Runs a front-camera selfie screen for a liveness check: it picks one of two camera controllers
 * from the front camera's hardware level, guides the user to place their face in a circle, and
 * saves a photo before handing off to a viewer activity. Face callbacks arrive in onFaceBound,
 * which posts one FaceAnalysisTask at a time to a background HandlerThread. The task maps the face
 * rect into overlay coordinates, compares it with three cached circle bounds and posts hint text
 * and capture-button state to the UI thread. isProcessingFrame gates that hand-off, and the thread
 * exists only between onStart and onStop. The capture button either saves the preview bitmap
 * directly (CameraController) or asks CameraPreview for a picture, and openCapturedImage then
 * forwards the intent extras and finishes.
 */
package co.quarofen.livenesscheck

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.media.Image
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import co.quarofen.livenesscheck.camera.AutoFitTextureView
import co.quarofen.livenesscheck.camera.CameraController
import co.quarofen.livenesscheck.camera.CameraPreview
import co.quarofen.livenesscheck.camera.CircleGraphic
import co.quarofen.livenesscheck.camera.GraphicOverlay
import co.quarofen.livenesscheck.camera.OverlayTextGraphic
import co.quarofen.livenesscheck.camera.ScrimGraphic

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.io.FileOutputStream

class SelfieActivity : AppCompatActivity(), CameraController.FrameListener, CameraController.CameraErrorListener,
    CameraPreview.CameraErrorListener, CameraController.FrameProcessor,
    CameraPreview.FaceBoundListener {


    /**
     * Set in onCreate and read from the frame thread by FaceAnalysisTask for its width and height,
     * and from the UI thread for hints and graphics.
     */
    lateinit var faceOverlay: GraphicOverlay
    lateinit var textureView: AutoFitTextureView
    lateinit var rootConstraintLayout: ConstraintLayout

    // camera controllers
    var legacyCameraController: CameraController? = null
    /**
     * onCreate creates only one of the two controllers and leaves the other null; the capture
     * button checks legacyCameraController first.
     */
    var camera2Controller: CameraPreview? = null

    /**
     * Collapsing the sheet takes priority over leaving the screen in onBackPressed.
     */
    lateinit var bottomSheet: BottomSheetBehavior<View> // bottom sheet

    /**
     * Enabled only while the face sits in the middle circle band, set by the hint runnables.
     */
    lateinit var captureButton: FloatingActionButton
    /**
     * Read from the launching intent and passed on unchanged to the viewer activity.
     */
    var recapturePhoto = false

    var authKey: String? = null
    /**
     * onCreate finishes the activity unless this holds an object whose runtime class name equals
     * the exact string it checks.
     */
    var authenticator: Parcelable? = null

    /**
     * Created again on every onStart and quit on every onStop, so frameHandler is only valid
     * between those calls.
     */
    var frameThread: HandlerThread? = null
    var frameHandler: Handler? = null

    @JvmField val flags = BooleanArray(10)


    var frameWidth = 0
    var frameHeight = 0
    /**
     * Filled by prepareView as overlay size divided by the rotated preview size.
     */
    @JvmField var scaleX = 0f
    @JvmField var scaleY = 0f
    @JvmField var supportedFormats: IntArray? = null

    @JvmField val frameBuffers = arrayOfNulls<ByteArray>(3)
    @JvmField var sensorOrientation = 0
    @Volatile @JvmField var isProcessingFrame = false
    @JvmField var latestFrame: Image? = null

    // detection circle rectangles
    @JvmField var outerCircleRect: RectF? = null
    /**
     * Like the outer and inner rects, this is copied from faceOverlay.selfieGraphic on the first
     * face callback and kept, so later changes to those bounds are not seen.
     */
    @JvmField var middleCircleRect: RectF? = null
    @JvmField var innerCircleRect: RectF? = null

    @JvmField var retryCount = 0

    // Maps a detected face onto the overlay and posts the matching hint on the UI thread
    inner class FaceAnalysisTask(
        val face: Camera.Face?,
        val rotation: Int
    ) : Runnable {
        /**
         * Camera.Face.rect is in the camera's -1000..1000 space, so the transform mirrors it for
         * the front camera, rotates it, scales 2000 units to the overlay size and moves the origin
         * to the overlay centre.
         */
        override fun run() {
            val rect: Rect
            val currentFaceInGraphicOverlay: RectF?
            val cameraHintRunnable: Runnable
            if (face != null) {
                // now map the rect to the overlay
                rect = face.rect
                val faceTransform = Matrix()
                // Worked example with rotation 0 on a 1080x1920 overlay: corner (-1000,-1000)
                // mirrors to (1000,-1000), scales to (540,-960), then translates to (1080,0).
                faceTransform.setScale(-1f, 1f)
                faceTransform.postRotate(rotation.toFloat())
                faceTransform.postScale(
                    faceOverlay.width / 2000f,
                    faceOverlay.height / 2000f
                )
                faceTransform.postTranslate(
                    faceOverlay.width / 2f,
                    faceOverlay.height / 2f
                )
                currentFaceInGraphicOverlay = RectF(
                    rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(),
                    rect.bottom.toFloat()
                )
                // mapRect replaces the rect with the bounding box of the mapped corners, so after
                // a 90 degree rotation width and height swap.
                faceTransform.mapRect(currentFaceInGraphicOverlay)
                // The branch order matters: a face first has to lie inside the outer circle and
                // then must not fit inside the inner one; only after that does the middle circle
                // decide between "move away" and "perfect". The !! holds because onFaceBound fills
                // all three rects before it posts a task.
                cameraHintRunnable = if (!outerCircleRect!!.contains(
                        currentFaceInGraphicOverlay
                    )
                ) {
                    Runnable {
                        captureButton.isEnabled = false
                        faceOverlay.removeCircleGraphics()
                        faceOverlay.setStatusText(getString(R.string.invoid_face_not_in_circle))
                    }
                } else if (innerCircleRect!!.contains(currentFaceInGraphicOverlay)) {
                    // face fits in the inner circle: too far away
                    Runnable {
                        faceOverlay.removeCircleGraphics()
                        faceOverlay.setStatusText(getString(R.string.invoid_come_closer))
                        captureButton.isEnabled = false
                    }
                } else if (!middleCircleRect!!.contains(currentFaceInGraphicOverlay)) {
                    // face exceeds the middle circle: too close
                    Runnable {
                        captureButton.isEnabled = false
                        faceOverlay.removeCircleGraphics()
                        faceOverlay.setStatusText(getString(R.string.invoid_move_away))
                    }
                } else if (middleCircleRect!!.contains(currentFaceInGraphicOverlay)) {
                    Runnable {
                        captureButton.isEnabled = true
                        // The circle graphic is added only once while the face stays in place;
                        // every other branch removes it.
                        if (!faceOverlay.hasCircleGraphic()) faceOverlay.addGraphic(
                            CircleGraphic(
                                faceOverlay,
                                faceOverlay.selfieGraphic.centered
                            )
                        )
                        faceOverlay.setStatusText(getString(R.string.invoid_perfect))
                    }
                    // perfect!!!
                } else {
                    Runnable {
                        captureButton.isEnabled = false
                        faceOverlay.removeCircleGraphics()
                        faceOverlay.setStatusText(getString(R.string.invoid_align_face_in_circle))
                    }
                }
            } else {
                cameraHintRunnable = Runnable {
                    faceOverlay.removeCircleGraphics()
                    faceOverlay.setStatusText(getString(R.string.invoid_align_face_in_circle))
                    captureButton.isEnabled = false
                }
            }
            // The flag is cleared right after posting and not after the UI runnable runs, so the
            // next face can be analysed before this hint is drawn.
            runOnUiThread(cameraHintRunnable)
            isProcessingFrame = false
        }
    }

    /**
     * Faces that arrive while a task is pending are dropped, not queued, so the frame thread holds
     * at most one FaceAnalysisTask.
     */
    override fun onFaceBound(face: Camera.Face?, rotation: Int) {
        if (!isProcessingFrame) {
            if (outerCircleRect == null) outerCircleRect = faceOverlay.selfieGraphic.outerBounds
            if (middleCircleRect == null) middleCircleRect = faceOverlay.selfieGraphic.smallBounds
            if (innerCircleRect == null) innerCircleRect = faceOverlay.selfieGraphic.tinyBounds
            isProcessingFrame = true
            // Throws if called outside onStart..onStop, because frameHandler is only set in
            // onStart.
            frameHandler!!.post(FaceAnalysisTask(face, rotation))
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context makes resources looked up through this activity, including
        // every getString hint, use the locale that SavedLocaleReader returns.
        super.attachBaseContext(
            LocaleContextWrapper.LocaleWrapperFactory.wrapWithLocale(
                newBase, SavedLocaleReader.loadSavedLocale(newBase)
            )
        )
    }

    /**
     * Once, from the camera's preview size: the frame size and the scale from frame to overlay
     * coordinates (the frame is turned a quarter, so its width runs along the overlay's height).
     */
    fun prepareView() {
        // frameWidth stays 0 until the first call, so the sizes are computed once. For example, a
        // 1280x720 preview on a 1080x1920 overlay gives scaleX = 1080/720 = 1.5 and scaleY =
        // 1920/1280 = 1.5.
        if (frameWidth != 0) return
        val size = legacyCameraController!!.previewSize
        frameWidth = size.width
        frameHeight = size.height
        scaleX = faceOverlay.width / frameHeight.toFloat()
        scaleY = faceOverlay.height / frameWidth.toFloat()
    }

    override fun onFaceDetectionUnsupported() {
        Log.e("CameraSdk", "old camera error: face detection not supported")
    }

    fun showCameraError(error: String) {
        // Shows the generic camera-open error string and closes the screen.
        Toast.makeText(this, R.string.invoid_error_opening_camera, Toast.LENGTH_LONG).show()
        finish()
    }

    fun openCapturedImage(photoPath: String) {
        val intent = Intent(this, ViewCapturedSelfieImageActivity::class.java)
        // The extra keys match the ones onCreate reads, so a recapture started from the viewer can
        // relaunch this screen with the same state.
        intent.putExtra("image_path_key", photoPath)
        intent.putExtra("recapture_photo", recapturePhoto)
        intent.putExtra("abcdddd", authenticator)
        intent.putExtra("auth_key", authKey)
        // FORWARD_RESULT sends the viewer's result to whoever started this activity, which lets
        // this one finish right away.
        intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        // Back first collapses an expanded sheet; only from any other state does it ask for
        // confirmation.
        if (bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) bottomSheet.setState(
            BottomSheetBehavior.STATE_COLLAPSED
        ) else {
            val dialog = ExitConfirmDialog(
                this,
                object : ExitConfirmDialog.ExitConfirmListener {
                    override fun onExitConfirmed() {
                        // The real back handling runs only once the dialog confirms; cancelling
                        // leaves the activity open.
                        super@SelfieActivity.onBackPressed()
                    }
                })
            dialog.showExitDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selfie_new)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        recapturePhoto = intent.getBooleanExtra("recapture_photo", false)
        authenticator = intent.getParcelableExtra("abcdddd")
        authKey = intent.getStringExtra("auth_key")

        textureView = findViewById(R.id.texture_view1)
        faceOverlay = findViewById(R.id.graphic_overlay)
        rootConstraintLayout = findViewById(R.id.root_constraint_layout)
        val bottomSheetLayout = findViewById<View>(R.id.selfie_bottom_sheet)
        val cancelCapture = findViewById<ImageButton>(R.id.cancel_image_button)
        captureButton = findViewById(R.id.capture_fab)
        val instructionText = findViewById<TextView>(R.id.instruction_text_view)
        val coordinatorLayout = findViewById<CoordinatorLayout>(R.id.root_layout)

        bottomSheet = BottomSheetBehavior.from(bottomSheetLayout)
        val displayMetrics = DisplayMetrics()
        // The screen width is read once here and used later to place the instruction text when the
        // sheet expands.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        captureButton.scaleType = ImageView.ScaleType.CENTER

        // check device capabilities: the front camera's hardware level picks the controller
        var usingLegacyCamera = false
        val cameraManager = this.getSystemService(Context.CAMERA_SERVICE) as CameraManager?
        try {
            // cameraManager!! throws NullPointerException when the service is missing; the catch
            // below leaves usingLegacyCamera false, and so does a device with no front camera.
            for (cameraId in cameraManager!!.cameraIdList) {
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                // only consider our front facing camera
                if (characteristics[CameraCharacteristics.LENS_FACING]!! != CameraCharacteristics.LENS_FACING_FRONT
                ) continue
                val camera2ApiSupport = characteristics[CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL]!!
                // The CameraController path is chosen when the first front camera reports LIMITED,
                // FULL or LEVEL_3; any other level picks CameraPreview.
                usingLegacyCamera = camera2ApiSupport == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED
                        || camera2ApiSupport == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL
                        || camera2ApiSupport == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_3
                // Only the first front-facing camera found is checked.
                break
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        // Both branches set up the overlay with the same scrim and starting hint; only the
        // controller object differs.
        if (!usingLegacyCamera) {
            faceOverlay.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            faceOverlay.addGraphic(ScrimGraphic(faceOverlay))
            faceOverlay.addGraphic(
                OverlayTextGraphic(
                    faceOverlay,
                    getString(R.string.invoid_align_face_in_circle)
                )
            )
            camera2Controller = CameraPreview(
                this, this, textureView, faceOverlay,
                rootConstraintLayout, this, this
            )
        } else {
            faceOverlay.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            faceOverlay.addGraphic(ScrimGraphic(faceOverlay))
            faceOverlay.addGraphic(
                OverlayTextGraphic(faceOverlay, getString(R.string.invoid_align_face_in_circle))
            )
            legacyCameraController = CameraController(
                this, this, textureView,
                faceOverlay, this, this
            )
        }

        captureButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(capture: View) {
                if (legacyCameraController != null) {
                    capture.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    try {
                        // This path writes the TextureView's current preview bitmap as JPEG
                        // quality 90 to the detector's photo file, so no separate still capture is
                        // taken.
                        val photo = legacyCameraController!!.detector.photoFile
                        val fileOutputStream = FileOutputStream(photo)
                        val photoBitmap: Bitmap?
                        try {
                            photoBitmap = legacyCameraController!!.textureView!!.bitmap
                            photoBitmap?.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
                            fileOutputStream.flush()
                        } finally {
                            // The stream is closed even if compress or flush throws; the outer
                            // catch then shows a toast and the activity stays open.
                            fileOutputStream.close()
                        }
                        // The bitmap is recycled only after the stream is closed and before the
                        // viewer is opened.
                        photoBitmap?.recycle()
                        openCapturedImage(photo.absolutePath)
                    } catch (e: Exception) {
                        e.message
                        Toast.makeText(
                            this@SelfieActivity, getString(R.string.invoid_error_taking_picture),
                            Toast.LENGTH_SHORT
                        ).show()
                        e.printStackTrace()
                    }

                } else if (camera2Controller != null) {
                    capture.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    // Capture is asynchronous here: the listener either opens the saved file or
                    // shows a toast and keeps the preview running.
                    camera2Controller!!.takePicture(
                        object : CameraPreview.PhotoCaptureListener {
                            override fun onPhotoSaved(fileUri: String) {
                                openCapturedImage(fileUri)
                            }

                            override fun onPhotoError() {
                                Toast.makeText(
                                    this@SelfieActivity, getString(R.string.invoid_error_taking_picture),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        })
                }
            }
        })

        cancelCapture.setOnClickListener(object : View.OnClickListener {
            override fun onClick(dismiss: View) {
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED)
            }
        })
        bottomSheetLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(bottomSheet: View) {
                // Tapping the sheet toggles between expanded and collapsed; taps during dragging
                // or settling states do nothing.
                if (this@SelfieActivity.bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
                    this@SelfieActivity.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED)
                } else if (this@SelfieActivity.bottomSheet.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    this@SelfieActivity.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        })
        bottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheetView: View, newState: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    // Moves the instruction text to the right by half the screen minus the cancel
                    // button and half the text. With 1080 px width, a 144 px button and 400 px
                    // text, that is 540 - 144 - 200 = 196 px.
                    instructionText.animate().translationX(
                        displayMetrics.widthPixels / 2f
                                - cancelCapture.width
                                - instructionText.width / 2f
                    )
                    cancelCapture.visibility = View.VISIBLE
                    // The cancel button is made visible when the sheet expands and later scaled to
                    // zero on collapse rather than hidden again.
                    cancelCapture.animate().scaleX(1.toFloat()).scaleY(1.toFloat()).start()
                } else if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    instructionText.animate().translationX(0.toFloat())
                    cancelCapture.animate().scaleX(0.toFloat()).scaleY(0.toFloat()).start()
                }
            }

            override fun onSlide(bottomSheetView: View, slideOffset: Float) {
                // The capture button shrinks as the sheet opens: offset 0 gives scale 1, 0.25
                // gives 0.75 and 1 gives 0. A zero duration makes it follow the drag exactly.
                captureButton.animate().scaleX(1 - slideOffset).scaleY(1 - slideOffset)
                    .setDuration(0).start()
            }
        })
        // The check runs after the camera controller and listeners are already built, so finish()
        // is called on a fully set-up activity.
        if (authenticator == null || authenticator!!.javaClass.name != "co.quarofen.livenesscheck.Authenticator") {
            Log.e("SelfieActivity", "onCreate: not allowed!")
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // A new thread is needed on each start because onStop quits the previous one, and a quit
        // HandlerThread cannot be restarted.
        frameThread = HandlerThread("MyFrameHandler")
        frameThread!!.start()
        frameHandler = Handler(frameThread!!.looper)
        // A face task dropped by onStop never cleared the flag, so it is cleared here.
        isProcessingFrame = false
    }

    override fun onStop() {
        super.onStop()
        // Pending face tasks are dropped before the looper quits, which may leave
        // isProcessingFrame true until the next onStart.
        frameHandler!!.removeCallbacksAndMessages(null)
        frameThread!!.quitSafely()
    }

    override fun onCameraError(errorMsg: String) {
        // Any camera failure reported here ends the screen after a long toast.
        Toast.makeText(this, R.string.invoid_error_opening_camera, Toast.LENGTH_LONG).show()
        finish()
    }


}
