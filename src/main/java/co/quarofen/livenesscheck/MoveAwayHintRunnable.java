/*
 * Runs on the UI thread when the face is inside circleBounds but not within centerBounds: disables
 * capture, clears circle graphics and shows a move-away hint.
 */
package co.quarofen.livenesscheck;

final class MoveAwayHintRunnable implements Runnable {
    final FaceResultRunnable faceResult;

    MoveAwayHintRunnable(FaceResultRunnable faceResult) {
        this.faceResult = faceResult;
    }

    @Override
    public void run() {
        faceResult.activity.captureFab.setEnabled(false);

        faceResult.activity.graphicOverlay.removeCircleGraphics();
        faceResult.activity.graphicOverlay.setStatusText(faceResult.activity.getString(R.string.invoid_move_away));
    }
}
