/*
 * Runs on the UI thread when the face rectangle is not wholly inside circleBounds: disables
 * capture, clears circle graphics and shows the face-not-in-circle hint.
 */
package co.quarofen.livenesscheck;

final class FaceOutsideCircleRunnable implements Runnable {

    final FaceResultRunnable faceResult;

    FaceOutsideCircleRunnable(FaceResultRunnable faceResult) {
        this.faceResult = faceResult;
    }

    @Override
    public void run() {
        faceResult.activity.captureFab.setEnabled(false);

        faceResult.activity.graphicOverlay.removeCircleGraphics();
        faceResult.activity.graphicOverlay.setStatusText(faceResult.activity.getString(R.string.invoid_face_not_in_circle));
    }
}
