/*
 * Runs on the UI thread when the face rectangle lies within innerBounds: clears circle graphics,
 * shows a come-closer hint and disables capture.
 */
package co.quarofen.livenesscheck;

final class CloserHintRunnable implements Runnable {

    final FaceResultRunnable faceResult;

    CloserHintRunnable(FaceResultRunnable faceResult) {
        this.faceResult = faceResult;
    }

    @Override
    public void run() {
        faceResult.activity.graphicOverlay.removeCircleGraphics();
        faceResult.activity.graphicOverlay.setStatusText(faceResult.activity.getString(R.string.invoid_come_closer));
        faceResult.activity.captureFab.setEnabled(false);
    }
}
