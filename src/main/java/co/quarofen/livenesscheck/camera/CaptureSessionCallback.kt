/*
 * Stores a newly configured camera2 capture session on the controller before asking it to update
 * the preview; failed configuration is ignored.
 */
package co.quarofen.livenesscheck.camera

import android.hardware.camera2.CameraCaptureSession

class CaptureSessionCallback(val controller: CameraController)
    : CameraCaptureSession.StateCallback() {

    override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
        controller.captureSession = cameraCaptureSession
        CameraController.updatePreview(controller)
    }

    override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {

    }
}
