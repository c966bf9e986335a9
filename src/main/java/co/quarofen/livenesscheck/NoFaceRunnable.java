/*
 * Runs on the UI thread when no face was reported: clears circle graphics, shows the align-face
 * hint and disables the capture button.
 */
package co.quarofen.livenesscheck;

final class NoFaceRunnable implements Runnable {

    final FaceResultRunnable faceResult;

    NoFaceRunnable(FaceResultRunnable faceResult) {
        this.faceResult = faceResult;
    }

    @Override
    public void run() {
        faceResult.activity.graphicOverlay.removeCircleGraphics();
        faceResult.activity.graphicOverlay.setStatusText(faceResult.activity.getString(R.string.invoid_align_face_in_circle));
        faceResult.activity.captureFab.setEnabled(false);
    }
}
