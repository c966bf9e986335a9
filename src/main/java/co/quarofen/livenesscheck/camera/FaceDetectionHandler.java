/*
 * Forwards camera face detection results to the preview's face-bound listener, together with its
 * display orientation.
 */
package co.quarofen.livenesscheck.camera;

import android.hardware.Camera;

public final class FaceDetectionHandler implements Camera.FaceDetectionListener
{
    public final CameraPreview host;

    public FaceDetectionHandler(CameraPreview cameraPreviewHost) {
        this.host = cameraPreviewHost;
    }

    @Override
    public final void onFaceDetection(Camera.Face[] faces, Camera camera) {
        CameraPreview cameraPreview = this.host;
        // Reports null unless exactly one face scored above 50, so a single face scoring exactly
        // 50 still reports null.
        if (faces == null || faces.length != 1 || faces[0].score <= 50) {
            cameraPreview.getFaceBoundListener().onFaceBound(null, cameraPreview.getDisplayOrientation());
        } else {
            cameraPreview.getFaceBoundListener().onFaceBound(faces[0], cameraPreview.getDisplayOrientation());
        }
    }
}
