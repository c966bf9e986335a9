/*
 * Records the configured capture session on the controller, then starts the repeating preview. The
 * session must be set first, because updatePreview skips a null session.
 */
package co.quarofen.livenesscheck.camera

import android.hardware.camera2.CameraCaptureSession

class CameraSessionCallback(val cameraController: CameraController) :
    CameraCaptureSession.StateCallback() {
    override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
        cameraController.captureSession = cameraCaptureSession
        CameraController.updatePreview(cameraController)
    }

    override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {}
}
