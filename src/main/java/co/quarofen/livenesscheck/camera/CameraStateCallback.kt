/*
 * Reacts to the camera device opening, closing, disconnecting or failing, on behalf of
 * CameraController. On open, it returns the open lock and builds a preview request aimed at the
 * TextureView surface, plus the ImageReader surface when a frame processor exists. It then
 * requests a capture session with those surfaces. On disconnect or error, it returns the lock,
 * closes the device and clears the controller's reference.
 */
package co.quarofen.livenesscheck.camera

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.view.Surface
import co.quarofen.livenesscheck.SelfieActivity

class CameraStateCallback(val controller: CameraController) :
    CameraDevice.StateCallback() {
    override fun onOpened(device: CameraDevice) {
        // Released first: openCamera took the permit and leaves it held until the device answers.
        controller.cameraOpenCloseLock.release()
        controller.cameraDevice = device
        try {
            // A session left from an earlier device is closed before a new one is created.
            if (controller.captureSession != null) {
                controller.captureSession!!.close()
                controller.captureSession = null
            }
            val texture: SurfaceTexture? = controller.textureView.getSurfaceTexture()
            // The buffer is sized to previewSize from setUpCameraOutputs, which must therefore run
            // before the camera opens.
            texture?.setDefaultBufferSize(controller.previewSize.width, controller.previewSize.height)
            val surface = Surface(texture)
            controller.previewRequestBuilder = controller.cameraDevice?.createCaptureRequest(
                CameraDevice.TEMPLATE_PREVIEW
            )
            controller.previewRequestBuilder?.addTarget(surface)
            if (controller.imageCallback != null) {
                // Targeting the reader surface sends every repeating preview frame to the
                // ImageReader as well. That surface must also be in the session's surface list.
                controller.previewRequestBuilder?.addTarget(controller.imageReader.surface)
                controller.cameraDevice?.createCaptureSession(
                    listOf(surface, controller.imageReader.surface),
                    CameraSessionCallback(controller), controller.backgroundHandler
                )
            } else {
                controller.cameraDevice?.createCaptureSession(
                    listOf(surface),
                    CaptureSessionCallback(controller), controller.backgroundHandler
                )
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            (controller.errorListener as SelfieActivity).showCameraError("Camera access exception")
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            (controller.errorListener as SelfieActivity).showCameraError("Camera access exception")
        }
    }

    override fun onClosed(camera: CameraDevice) {
        super.onClosed(camera)
        // Only the reference is cleared here. The open lock is not released on close.
        controller.cameraDevice = null
    }

    override fun onDisconnected(cameraDevice: CameraDevice) {
        controller.cameraOpenCloseLock.release()
        cameraDevice.close()
        controller.cameraDevice = null
    }

    /**
     * The open lock is released here, so after an error a later openCamera does not wait for its
     * timeout.
     */
    override fun onError(cameraDevice: CameraDevice, error: Int) {
        controller.cameraOpenCloseLock.release()
        cameraDevice.close()
        controller.cameraDevice = null
        (controller.errorListener as SelfieActivity).showCameraError("Camer state callback : onError")
    }

}
