/*
 * Turns one face detection into a hint on the frame handler thread. It maps the face rectangle
 * into overlay pixels, tests it against three bounds held by the activity, posts the matching hint
 * runnable to the UI thread, then clears the activity's faceProcessing flag.
 */
package co.quarofen.livenesscheck;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;

final class FaceResultRunnable implements Runnable {

    final SelfieActivityOld activity;
    final Camera.Face face;
    final int rotation;

    FaceResultRunnable(SelfieActivityOld activity, Camera.Face face, int rotation) {
        this.activity = activity;
        this.face = face;
        this.rotation = rotation;
    }

    @Override
    public void run() {
        Runnable runnable;
        if (face != null) {
            Rect rect = face.rect;

            // Map the face rect from camera coordinates (-1000..1000) to mirrored overlay pixels
            Matrix matrix = new Matrix();
            // Mirror, then rotate, then scale the 2000-unit camera span to the overlay, then move
            // the origin to its center; e.g. on a 1080x1920 overlay at rotation 0, point (500, 0)
            // becomes (-500, 0), then (-270, 0), then (270, 960).
            matrix.setScale(-1, 1);
            matrix.postRotate(rotation);

            matrix.postScale((float) activity.graphicOverlay.getWidth() / 2000f, (float) activity.graphicOverlay.getHeight() / 2000f);
            matrix.postTranslate((float) activity.graphicOverlay.getWidth() / 2f, (float) activity.graphicOverlay.getHeight() / 2f);

            RectF detectedFaceRect = new RectF(rect.left, rect.top, rect.right, rect.bottom);
            matrix.mapRect(detectedFaceRect);

            if (activity.circleBounds.contains(detectedFaceRect)) {
                // Order matters: a face inside innerBounds gets the come-closer hint before
                // centerBounds is tested.
                if (activity.innerBounds.contains(detectedFaceRect)) {
                    runnable = new CloserHintRunnable(this);
                } else if (!activity.centerBounds.contains(detectedFaceRect)) {
                    runnable = new MoveAwayHintRunnable(this);
                } else if (activity.centerBounds.contains(detectedFaceRect)) {
                    runnable = new PerfectHintRunnable(this);
                } else {
                    runnable = new AlignFaceHintRunnable(this);
                }
            } else {
                runnable = new FaceOutsideCircleRunnable(this);
            }
        } else {
            runnable = new NoFaceRunnable(this);
        }

        activity.runOnUiThread(runnable);
        // Cleared once the hint is queued, not once it has run, so the next face can be classified
        // while the UI update is pending.
        activity.faceProcessing = false;
    }
}
