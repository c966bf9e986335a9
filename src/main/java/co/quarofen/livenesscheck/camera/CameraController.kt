/*
 * Drives a camera2 preview onto a TextureView, following the lifecycle owner's start and stop
 * events, and feeds a second YUV stream through an ImageReader when a frame processor is given. On
 * ON_START, two handler threads are created, setUpCameraOutputs picks the camera and the preview
 * and reader sizes, and openCamera asks the CameraManager to open the device. CameraStateCallback
 * then builds the preview request and the session, and CameraSessionCallback calls updatePreview
 * to start the repeating request. cameraOpenCloseLock, a one-permit semaphore, is taken by
 * openCamera and stop and is released by the state callbacks or on failure, so opening and closing
 * do not overlap.
 */
package co.quarofen.livenesscheck.camera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.util.SparseIntArray
import android.view.Surface
import android.view.TextureView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import co.quarofen.livenesscheck.SelfieActivity
import co.quarofen.livenesscheck.SelfiePhotoFile
import java.util.Collections
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

/**
 * Holds the camera state shared with the callback classes, which read and write cameraDevice,
 * captureSession, previewRequestBuilder and the lock directly.
 */
class CameraController(
    context: Context,
    val lifecycleOwner: LifecycleOwner,
    val textureView: TextureView,
    graphicOverlay: GraphicOverlay,
    val imageCallback: FrameProcessor?,
    val errorListener: CameraErrorListener
) : LifecycleObserver {
    /**
     * Created only when imageCallback is non-null. CameraStateCallback reads it under that same
     * condition, so it is initialized whenever it is used.
     */
    lateinit var imageReader: ImageReader

    /**
     * Device and session callbacks run on backgroundThread, and image-available callbacks run on
     * backgroundFrameThread, which keeps frame work off the camera thread. All four are recreated
     * on every ON_START.
     */
    lateinit var backgroundThread: HandlerThread
    lateinit var backgroundHandler: Handler
    lateinit var backgroundFrameThread: HandlerThread
    lateinit var backgroundFrameHandler: Handler
    /**
     * Set by setUpCameraOutputs and read by CameraStateCallback for the texture buffer size, so
     * outputs must be set up before the camera opens.
     */
    lateinit var previewSize: Size
    /**
     * Assigned only when a camera matches in setUpCameraOutputs. If none does, openCamera's read
     * of it throws, and that is caught there as a RuntimeException.
     */
    lateinit var cameraId: String
    val frameListener: FrameListener? = null
    var cameraDevice: CameraDevice? = null
    /**
     * Replaced on open and cleared on stop. While it is null, updatePreview does not touch the
     * session.
     */
    var captureSession: CameraCaptureSession? = null
    var previewRequestBuilder: CaptureRequest.Builder? = null
    var sensorOrientation = 0
    val imageListener = ImageAvailableHandler(this)
    val cameraManager: CameraManager
    val useFrontCamera = false
    val detector = SelfiePhotoFile(context)
    /**
     * One permit: held from openCamera until a state callback releases it, and taken by stop while
     * the session and device are closed.
     */
    val cameraOpenCloseLock = Semaphore(1)
    val surfaceTextureListener = PreviewSurfaceListener(this)
    val stateCallback = CameraStateCallback(this)

    init {
        val orientationMap = SparseIntArray()
        orientationMap.append(Surface.ROTATION_0, 90)
        orientationMap.append(Surface.ROTATION_90, 0)
        orientationMap.append(Surface.ROTATION_180, 270)
        orientationMap.append(Surface.ROTATION_270, 180)
        val invertedOrientationMap = SparseIntArray()
        invertedOrientationMap.append(Surface.ROTATION_0, 270)
        invertedOrientationMap.append(Surface.ROTATION_90, 180)
        invertedOrientationMap.append(Surface.ROTATION_180, 90)
        invertedOrientationMap.append(Surface.ROTATION_270, 0)
        cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Registering here ties start and stop to the owner's ON_START and ON_STOP. The lifecycle
        // registry replays events up to the current state, so an owner that has already started
        // still triggers start.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun start() {
        // The threads must exist before the camera opens, because openCamera and the reader
        // listener are handed these handlers.
        backgroundThread = HandlerThread("CameraBackground")
        backgroundThread.start()
        backgroundHandler = Handler(backgroundThread.looper)
        backgroundFrameThread = HandlerThread("CameraBackgroundFrame")
        backgroundFrameThread.start()
        backgroundFrameHandler = Handler(backgroundFrameThread.looper)
        // If the texture is ready, outputs are chosen and the camera is opened at once, in that
        // order, since openCamera needs cameraId. Otherwise only PreviewSurfaceListener is
        // installed here.
        if (textureView.isAvailable) {
            setUpCameraOutputs()
            openCamera()
        } else {
            textureView.surfaceTextureListener = surfaceTextureListener
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun stop() {
        try {
            // acquire blocks until a pending open has reached a state callback, so the device is
            // not closed while it is still being opened. The session is closed before the device.
            cameraOpenCloseLock.acquire()
            if (null != captureSession) {
                captureSession!!.close()
                captureSession = null
            }
            if (null != cameraDevice) {
                cameraDevice!!.close()
                cameraDevice = null
            }
        } catch (e: InterruptedException) {
            (errorListener as SelfieActivity).showCameraError("Camera error while trying to acquire lock")
        } finally {
            cameraOpenCloseLock.release()
        }
        // Pending messages are dropped before the loopers quit. The threads are rebuilt by the
        // next start.
        backgroundHandler.removeCallbacksAndMessages(null)
        backgroundThread.quitSafely()
        backgroundFrameHandler.removeCallbacksAndMessages(null)
        backgroundFrameThread.quitSafely()
    }

    @SuppressLint("MissingPermission")
    fun openCamera() {
        try {
            // Waits at most 2.5 s. On timeout the RuntimeException reaches the outer handler
            // without a release, since no permit was taken. On success, the permit stays held
            // until onOpened, onDisconnected or onError returns it.
            if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw RuntimeException("Time out waiting to lock camera opening.")
            }
            try {
                cameraManager.openCamera(cameraId, stateCallback, backgroundHandler)
            } catch (e: Exception) {
                cameraOpenCloseLock.release()
                throw e
            }
        } catch (e: CameraAccessException) {
            (errorListener as SelfieActivity).showCameraError("Camera access exception")
        } catch (e: InterruptedException) {
            (errorListener as SelfieActivity).showCameraError("Camera error while trying to acquire lock")
        } catch (e: RuntimeException) {
            (errorListener as SelfieActivity).showCameraError("Camera error while trying to acquire lock")
        }
    }

    /**
     * Visits every camera id and configures from each one whose facing suits useFrontCamera. The
     * loop does not stop on a match, so the last matching id in cameraIdList wins and overwrites
     * the settings of earlier ones.
     */
    fun setUpCameraOutputs() {
        var cameraIds: Array<String>
        var e: Exception? = null
        try {
            // A failure while listing ids is reported once and ends setup, leaving cameraId unset.
            cameraIds = cameraManager.cameraIdList
        } catch (e1: CameraAccessException) {
            e1.printStackTrace()
            (errorListener as SelfieActivity).showCameraError("Camera access exception")
            return
        } catch (e1: IllegalStateException) {
            e1.printStackTrace()
            (errorListener as SelfieActivity).showCameraError("Camera access exception")
            return
        } catch (e1: NullPointerException) {
            e1.printStackTrace()
            (errorListener as SelfieActivity).showCameraError("Camera access exception")
            return
        }
        for (id in cameraIds) {
            try {
                val characteristics = cameraManager.getCameraCharacteristics(id)
                val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
                // Back-facing cameras are taken only when useFrontCamera is true. With it false as
                // declared, the front-facing branch below does the work. A null LENS_FACING
                // matches neither branch.
                if (facing == CameraCharacteristics.LENS_FACING_BACK && useFrontCamera) {
                    val map = characteristics.get(
                        CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
                    )
                    // A missing orientation or stream map throws NullPointerException here. It is
                    // caught below and reported after the loop.
                    sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
                    // The preview gets the largest 4:3 size under 2000 wide, and the reader gets
                    // the smallest 4:3 size. For example, from 640x480 and 1440x1080 the preview
                    // gets 1440x1080 and the reader 640x480.
                    previewSize = chooseLargestSize(
                        map!!.getOutputSizes(SurfaceTexture::class.java),
                        4, 3
                    )
                    val minSize = chooseSmallestSize(
                        map.getOutputSizes(SurfaceTexture::class.java), 4, 3
                    )
                    if (imageCallback != null) {
                        // Any earlier reader is closed before it is replaced, since this code runs
                        // for each matching camera and on each setup.
                        if (::imageReader.isInitialized) {
                            imageReader.close()
                        }
                        // YUV frames at the small size, with at most two images held at once. The
                        // listener fires on backgroundFrameHandler.
                        imageReader = ImageReader.newInstance(
                            minSize.width, minSize.height,
                            ImageFormat.YUV_420_888, 2
                        )
                        imageReader.setOnImageAvailableListener(
                            imageListener,
                            backgroundFrameHandler
                        )
                    }
                    // Width and height are swapped so the view takes the portrait form of the
                    // size. A 1440x1080 preview gives the view a 1080:1440 ratio.
                    if (textureView is AutoFitTextureView) {
                        (textureView as AutoFitTextureView).setAspectRatio(
                            previewSize.height,
                            previewSize.width
                        )
                    }
                    cameraId = id
                } else if (facing == CameraCharacteristics.LENS_FACING_FRONT && !useFrontCamera) {
                    // Same setup as the back-facing branch, taken for front-facing cameras while
                    // useFrontCamera is false.
                    val map = characteristics.get(
                        CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
                    )
                    sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
                    previewSize = chooseLargestSize(
                        map!!.getOutputSizes(SurfaceTexture::class.java),
                        4, 3
                    )
                    val minSize = chooseSmallestSize(
                        map.getOutputSizes(SurfaceTexture::class.java), 4, 3
                    )
                    if (imageCallback != null) {
                        if (::imageReader.isInitialized) {
                            imageReader.close()
                        }
                        imageReader = ImageReader.newInstance(
                            minSize.width, minSize.height,
                            ImageFormat.YUV_420_888, 2
                        )
                        imageReader.setOnImageAvailableListener(
                            imageListener,
                            backgroundFrameHandler
                        )
                    }
                    if (textureView is AutoFitTextureView) {
                        (textureView as AutoFitTextureView).setAspectRatio(
                            previewSize.height,
                            previewSize.width
                        )
                    }
                    cameraId = id
                }
            } catch (cae: CameraAccessException) {
                // A failed query on any camera stops the loop. The error is reported once, after
                // it.
                e = cae
                break
            } catch (ise: IllegalStateException) {
                e = ise
                break
            } catch (npe: NullPointerException) {
                e = npe
                break
            }
        }
        if (e != null) {
            e.printStackTrace()
            (errorListener as SelfieActivity).showCameraError("Camera access exception")
        }
    }

    /**
     * These interfaces have no members. The controller only null-checks imageCallback and casts
     * errorListener to SelfieActivity.
     */
    interface CameraErrorListener

    interface FrameProcessor

    interface FrameListener

    class FrameRunnable(
        frameListener: FrameListener?,
        textureView: TextureView,
        val handler: Handler
    ) : Runnable {

        override fun run() {
            handler.post(this)
        }
    }

    /**
     * Compares by pixel area, multiplying in Long so large sizes cannot overflow Int, and reduces
     * the difference to -1, 0 or 1 with signum. 1920x1080 against 1280x720 gives 1.
     */
    class CompareSizesByArea : Comparator<Size> {
        override fun compare(lhs: Size, rhs: Size): Int {
            return java.lang.Long.signum(
                lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height
            )
        }
    }

    companion object {
        /**
         * Given `choices` of `Size`s supported by a camera, chooses the smallest one whose
         * aspect ratio matches the requested ratio. When nothing matches, 3:4 falls back to
         * 9:16, 9:16 falls back to the first choice and any other ratio falls back to 3:4.
         *
         * @param choices     The list of sizes that the camera supports for the intended output class
         * @param widthRatio  The width part of the aspect ratio
         * @param heightRatio The height part of the aspect ratio
         * @return The matching `Size`
         */
        fun chooseSmallestSize(
            choices: Array<Size>,
            widthRatio: Int,
            heightRatio: Int
        ): Size {
            // Collect the supported resolutions that have the requested aspect ratio
            val bigEnough = ArrayList<Size>()
            for (option in choices) {
                // Ratios are compared as exact floats. A size is kept only when its width/height
                // quotient equals widthRatio/heightRatio as a float: 640x480 and 4:3 both give
                // 1.3333334.
                if (option.width.toFloat() / option.height == widthRatio.toFloat() / heightRatio) {
                    bigEnough.add(option)
                }
            }

            // Pick the smallest of those, assuming we found any
            return if (bigEnough.size > 0) {
                Collections.min(bigEnough, CompareSizesByArea())
            } else {
                // Fallback chain: any ratio other than 3:4 or 9:16 retries as 3:4, 3:4 retries as
                // 9:16, and 9:16 ends at choices[0]. An empty array therefore throws there.
                if (widthRatio == 3 && heightRatio == 4) {
                    chooseSmallestSize(choices, 9, 16)
                } else if (widthRatio == 9 && heightRatio == 16) {
                    choices[0]
                } else {
                    chooseSmallestSize(choices, 3, 4)
                }
            }
        }

        /**
         * Given `choices` of `Size`s supported by a camera, chooses the largest one narrower
         * than 2000 pixels whose aspect ratio matches the requested ratio. When nothing matches,
         * 3:4 falls back to 9:16, 9:16 falls back to the first choice and any other ratio
         * falls back to 3:4.
         *
         * @param choices     The list of sizes that the camera supports for the intended output class
         * @param widthRatio  The width part of the aspect ratio
         * @param heightRatio The height part of the aspect ratio
         * @return The matching `Size`
         */
        fun chooseLargestSize(
            choices: Array<Size>,
            widthRatio: Int,
            heightRatio: Int
        ): Size {
            // Collect the supported resolutions that have the requested aspect ratio
            val bigEnough = ArrayList<Size>()
            for (option in choices) {

                // The 2000-pixel width limit applies only to matched sizes. The choices[0]
                // fallback is returned whatever its width.
                if ((option.width.toFloat() / option.height == widthRatio.toFloat() / heightRatio && option.width < 2000)
                ) {
                    bigEnough.add(option)
                }
            }

            // Pick the largest of those, assuming we found any
            return if (bigEnough.size > 0) {
                Collections.max(
                    bigEnough,
                    CompareSizesByArea()
                )
            } else {
                // For example, asked for 4:3 from [1920x1080, 1280x720], no pass matches 4:3, 3:4
                // or 9:16, since both are 16:9. So 1920x1080, the first element, is returned.
                if (widthRatio == 3 && heightRatio == 4) {
                    chooseLargestSize(choices, 9, 16)
                } else if (widthRatio == 9 && heightRatio == 16) {
                    choices[0]
                } else {
                    chooseLargestSize(choices, 3, 4)
                }
            }
        }

        /**
         * Takes the controller as a parameter. Does nothing once the device is closed,
         * disconnected or failed, since those paths null cameraDevice.
         */
        fun updatePreview(cameraController: CameraController) {
            if (null == cameraController.cameraDevice) {
                return
            }
            try {
                if (cameraController.frameListener != null) {
                    cameraController.backgroundFrameHandler.post(
                        FrameRunnable(
                            cameraController.frameListener,
                            cameraController.textureView,
                            cameraController.backgroundFrameHandler
                        )
                    )
                }
                // Let the individual 3A routines run in auto mode for the preview.
                cameraController.previewRequestBuilder?.set(
                    CaptureRequest.CONTROL_MODE,
                    CameraMetadata.CONTROL_MODE_AUTO
                )
                // Finally, we start displaying the camera preview.
                if (cameraController.captureSession != null) {
                    // CameraStateCallback creates the builder before it requests the session whose
                    // configuration sets captureSession.
                    val previewRequest = cameraController.previewRequestBuilder!!.build()

                    // Repeats the preview request with no per-capture callback. Issuing it again
                    // replaces any earlier repeating request on this session.
                    cameraController.captureSession!!.setRepeatingRequest(
                        previewRequest,
                        null,
                        cameraController.backgroundHandler
                    )
                }
            } catch (e: CameraAccessException) {
                e.printStackTrace()
                (cameraController.errorListener as SelfieActivity).showCameraError("Camera access exception")
            } catch (e: IllegalStateException) {
                // An IllegalStateException here comes from a session or device that is no longer
                // active.
                e.printStackTrace()
                (cameraController.errorListener as SelfieActivity).showCameraError("Camera access exception")
            }
        }

    }
}
