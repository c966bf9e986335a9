/*
 * Runs on the UI thread to disable the capture button, clear any circle graphics and ask the user
 * to align their face inside the circle.
 */
package co.quarofen.livenesscheck;

final class AlignFaceHintRunnable implements Runnable {
    final FaceResultRunnable faceResult;

    AlignFaceHintRunnable(FaceResultRunnable faceResult) {
        this.faceResult = faceResult;
    }

    @Override
    public void run() {
        faceResult.activity.captureFab.setEnabled(false);

        faceResult.activity.graphicOverlay.removeCircleGraphics();
        faceResult.activity.graphicOverlay.setStatusText(faceResult.activity.getString(R.string.invoid_align_face_in_circle));
    }
}
