/*
 * Runs on the UI thread when the face fits centerBounds but not innerBounds: enables capture and
 * shows the perfect hint.
 */
package co.quarofen.livenesscheck;

import co.quarofen.livenesscheck.camera.CircleGraphic;

final class PerfectHintRunnable implements Runnable {

    final FaceResultRunnable faceResult;

    PerfectHintRunnable(FaceResultRunnable faceResult) {
        this.faceResult = faceResult;
    }

    @Override
    public void run() {
        faceResult.activity.captureFab.setEnabled(true);

        // Without this check a new circle graphic would be added on every frame that stays in this
        // zone.
        if (!faceResult.activity.graphicOverlay.hasCircleGraphic()) {
            faceResult.activity.graphicOverlay.addGraphic(new CircleGraphic(faceResult.activity.graphicOverlay, faceResult.activity.graphicOverlay.getSelfieGraphic().centered));
        }

        faceResult.activity.graphicOverlay.setStatusText(faceResult.activity.getString(R.string.invoid_perfect));
    }
}
