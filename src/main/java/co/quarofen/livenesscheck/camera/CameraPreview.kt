package co.quarofen.livenesscheck.camera

import android.content.Context
import android.graphics.Bitmap
import android.hardware.Camera
import android.view.Surface
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import co.quarofen.livenesscheck.SelfiePhotoFile
import java.io.FileOutputStream
import java.util.Collections
import java.util.Comparator

/**
 * Sets up, runs and tears down a camera preview (android.hardware.Camera API) on a
 * TextureView, with face detection when the device supports it.
 *
 * The camera is opened on the owner's ON_START event and released on ON_STOP.
 */
class CameraPreview(val context: Context, val lifecycleOwner: LifecycleOwner,
                    val textureView: AutoFitTextureView, val faceOverlay: GraphicOverlay, val rootLayout: ViewGroup,
                    val faceBoundListener: FaceBoundListener,
                    val cameraErrorListener: CameraErrorListener) : LifecycleObserver {

    var camera: Camera? = null
        private set
    var parameters: Camera.Parameters? = null
        private set
    lateinit var previewSize: Camera.Size
        private set
    var cameraId: Int = 0
        private set
    var displayOrientation: Int = 0
        private set

    private val useBackCamera: Boolean = false
    private val photoFileFactory: SelfiePhotoFile
    private val previewSurfaceListener: CameraSurfaceListener
    private val faceDetectionListener: FaceDetectionHandler

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        this.photoFileFactory = SelfiePhotoFile(context)
        this.previewSurfaceListener = CameraSurfaceListener(this)
        this.faceDetectionListener = FaceDetectionHandler(this)
    }

    /**
     * Orders sizes by pixel area, width times height.
     */
    private class SizeAreaComparator : Comparator<Camera.Size> {
        // We cast here to ensure the multiplications won't overflow
        override fun compare(lhs: Camera.Size, rhs: Camera.Size): Int {
            return java.lang.Long.signum(lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height)
        }
    }

    /**
     * Given choices of [Camera.Size]s supported by a camera, chooses the largest one whose
     * aspect ratio matches width:height and whose width is below 2000. If none matches,
     * falls back to 3:4, then 9:16, and finally to the first choice.
     *
     * @param choices   The list of sizes that the camera supports
     * @param width     The width part of the wanted aspect ratio
     * @param height    The height part of the wanted aspect ratio
     *
     * @return The chosen [Camera.Size]
     */
    private fun chooseOptimalSize(choices: List<Camera.Size>, width: Int, height: Int): Camera.Size {

        // Collect the supported sizes with the requested aspect ratio
        val bigEnough = ArrayList<Camera.Size>()
        val w = width
        val h = height
        for (option in choices) {
            // Exact float equality of ratios, so a 4:3 request accepts 640x480 and 1440x1080 but
            // not near ratios; widths of 2000 and up are skipped.
            if (option.width.toFloat() / option.height == w.toFloat() / h && option.width < 2000) {
                bigEnough.add(option)
            }
        }

        // Pick the largest of those, assuming we found any
        if (bigEnough.size > 0) {
            return Collections.max(bigEnough, SizeAreaComparator())
        } else {
            // Fallback chain: any other ratio tries 3:4, 3:4 tries 9:16, and 9:16 takes the first
            // choice, so the recursion always ends.
            if (w == 3 && h == 4) {
                return chooseOptimalSize(choices, 9, 16)
            } else if (w == 9 && h == 16) {
                return choices[0]
            }
            return chooseOptimalSize(choices, 3, 4)
        }
    }

    /**
     * Configures the preview, including display orientation, Camera.Parameters, the face detection
     * listener. Must call before preview starts; face detection is started once it runs.
     */
    fun configureCamera() {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Asking for 4:3 matches the landscape sizes cameras report, e.g. 1280x960.
        previewSize = chooseOptimalSize(parameters!!.supportedPreviewSizes, 4, 3)

        // setCameraDisplayOrientation
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val display = windowManager.defaultDisplay
        val rotation = display.rotation
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
            Surface.ROTATION_0 -> degrees = 0
        }

        var result: Int
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera is mirrored, so the sum is inverted: sensor 270, display 90 gives
            // (270+90)%360=0, then (360-0)%360=0.
            result = (info.orientation + degrees) % 360
            result = (360 - result) % 360
        } else {
            // Back camera: sensor 90, display 0 gives (90-0+360)%360=90.
            result = (info.orientation - degrees + 360) % 360
        }

        displayOrientation = result
        camera?.setDisplayOrientation(result)

        parameters?.setPreviewSize(previewSize.width, previewSize.height)
        val maxFaces = parameters?.maxNumDetectedFaces
        // A maximum of zero detected faces means face detection is unsupported, and the listener
        // is told instead.
        if (maxFaces != null && maxFaces > 0) {  // face detection supported
            camera?.setFaceDetectionListener(faceDetectionListener)
        } else {
            faceBoundListener.onFaceDetectionUnsupported()
        }
        // Width and height are swapped because the preview is shown in portrait while camera sizes
        // are landscape.
        faceOverlay.previewWidth = previewSize.height
        faceOverlay.previewHeight = previewSize.width
        textureView.setAspectRatio(previewSize.height, previewSize.width)

        val modes = parameters?.supportedFocusModes
        if (modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters?.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        }

        // Parameters changed above take effect only once written back to the camera here.
        camera?.parameters = parameters
    }

    /**
     * Saves the frame shown in the texture view as a JPEG at quality 90 and reports the file path,
     * or calls onPhotoError on any exception.
     */
    fun takePicture(listener: PhotoCaptureListener) {
        try {
            val photoFile = photoFileFactory.photoFile
            val out = FileOutputStream(photoFile!!)
            // Grabs the displayed frame rather than a full camera capture, so the image has the
            // view's size.
            val bm = out.use {
                val frame = textureView.bitmap
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out)

                out.flush()
                frame
            }
            out.close()

            // CLEAN UP
            bm.recycle()
            val picture = photoFile.absolutePath
            listener.onPhotoSaved(picture)
        } catch (e: Exception) {
            e.message
            listener.onPhotoError()
            e.printStackTrace()
        }
    }

    interface CameraErrorListener {
        fun onCameraError(errorText: String)
    }

    interface FaceBoundListener {
        fun onFaceDetectionUnsupported()

        fun onFaceBound(face: Camera.Face?, displayOrientation: Int)
    }

    interface PhotoCaptureListener {
        fun onPhotoSaved(filePath: String)
        fun onPhotoError()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        // Re-add the preview and then the overlay so the overlay is drawn on top

        val viewParent = rootLayout as ViewGroup
        // Removing first avoids adding a view that already has a parent, which would throw.
        viewParent.removeView(faceOverlay)
        viewParent.removeView(textureView)
        viewParent.addView(textureView)
        viewParent.addView(faceOverlay)
        val listener = previewSurfaceListener

        // Open the camera
        var openedCamera: Camera? = null
        try {
            val info = Camera.CameraInfo()
            val numCameras = Camera.getNumberOfCameras()
            val lookForFacing = if (useBackCamera)
                Camera.CameraInfo.CAMERA_FACING_BACK
            else
                Camera.CameraInfo.CAMERA_FACING_FRONT
            // Opens the first camera with the wanted facing; if none matches, camera stays null
            // and no error is reported.
            for (i in 0 until numCameras) {
                Camera.getCameraInfo(i, info)
                if (info.facing == lookForFacing) {
                    val candidate = Camera.open(i)
                    parameters = candidate?.parameters
                    cameraId = i
                    // The surface listener is set only once a camera was opened, so preview setup
                    // never runs without one.
                    textureView.surfaceTextureListener = listener
                    openedCamera = candidate
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            cameraErrorListener.onCameraError("Error opening camera")
        }
        // Assigned after the try so a failed open leaves camera null.
        camera = openedCamera
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        // Any of these calls may throw once the camera is in a bad state; camera is cleared after
        // either way.
        try {
            camera?.stopFaceDetection()
            camera?.stopPreview()
            camera?.release()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        camera = null
    }

}
