/*
 * Takes the activity's latest camera frame, converts its YUV planes to ARGB pixels, rotates and
 * mirrors them into a bitmap, and runs a face detector on it. When there is exactly one face, its
 * midpoint and eye spacing are scaled to overlay coordinates and tested against the scrim's square
 * guide boxes. That test picks a status message and decides whether capture is enabled. Buffers,
 * cached rectangles and the flags array live on SelfieActivity, and every view change is posted to
 * the UI thread. Both exit paths close the frame and clear isProcessingFrame so another frame can
 * start.
 */
package co.quarofen.livenesscheck;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.FaceDetector;
import android.media.Image;

import co.quarofen.livenesscheck.camera.CircleGraphic;

import java.nio.ByteBuffer;

public final class FrameProcessor implements Runnable
{
    /**
     * Owns all shared state: the frame, reusable buffers, scale factors, cached rectangles and
     * views.
     */
    public final SelfieActivity activity;
    /**
     * Rotation in degrees. Only 90 and 270 rotate the bitmap; any other value leaves it unrotated.
     */
    public final int rotation;

    public FrameProcessor(SelfieActivity activity, int rotation)
    {
        this.activity = activity;
        this.rotation = rotation;
    }

    @Override
    public final void run()
    {
        // Wraps retryCount into the flags range before any flags[retryCount] write, so with 5
        // flags a count of 7 becomes 2.
        activity.retryCount %= activity.flags.length;
        // The ARGB output is allocated once at width times height and then reused, so later frames
        // must have the same size.
        if (activity.supportedFormats == null)
        {
            activity.supportedFormats =
                    new int[activity.latestFrame.getWidth() *
                            activity.latestFrame.getHeight()];
        }

        final Image.Plane[] planes = activity.latestFrame.getPlanes();
        {
            final byte[][] frameBuffers = activity.frameBuffers;

            // Each plane is copied into a per-plane array that is created at the buffer's capacity
            // on first use and kept for later frames.
            for (int i = 0; i < planes.length; i++)
            {
                ByteBuffer buffer = planes[i].getBuffer();

                if (frameBuffers[i] == null)
                    frameBuffers[i] = new byte[buffer.capacity()];

                buffer.get(frameBuffers[i]);
            }
        }

        // The Y row stride is stored in sensorOrientation and read back below as row_str.
        activity.sensorOrientation  = planes[0].getRowStride();
        // Plane 1's strides index both the U and V arrays, so both chroma planes must share one
        // layout.
        int v_ps = planes[1].getPixelStride();
        int v_rs = planes[1].getRowStride();
        int pixel, y, uvp, u, v,
                r, g, b, y2, yp, rowOffset, uvRowOffset;
        int k = 0;
        final byte[] y_data = activity.frameBuffers[0];
        final byte[] u_data = activity.frameBuffers[1];
        final byte[] v_data = activity.frameBuffers[2];
        final int        w  = activity.latestFrame.getWidth();
        final int        h  = activity.latestFrame.getHeight();
        final int   row_str =
                activity.sensorOrientation;

        final int[] out = activity.supportedFormats;

        // YUV 4:2:0 to ARGB in fixed point; chroma is shared by each 2x2 block.
        for (int y_p = 0; y_p < h; y_p++)
        {
            pixel = 0;
            rowOffset = y_p * row_str;
            // Chroma has half as many rows, so luma rows 2n and 2n+1 both read chroma row n.
            uvRowOffset = (y_p >> 1) * v_rs;
            while (pixel < w)
            {
                // The chroma column is pixel/2 times the pixel stride, so pixel 5 with stride 2
                // reads offset 4.
                uvp = ((pixel >> 1) * v_ps) + uvRowOffset;

                y2 = y_data[rowOffset + pixel]; pixel++;
                // Luma is offset by 16, and anything below 16 clamps to black.
                y = (y2 & 0xff) - 16;
                if (y < 0)
                    y = 0;

                u = (u_data[uvp]) & 0xff;
                u -= 128;

                v = (v_data[uvp]) & 0xff;
                v -= 128;

                // Each coefficient is a factor times 1024, so 1192 is about 1.164 and the results
                // carry 10 fractional bits.
                yp = y * 1192;

                r = yp             + (1634 * v);
                g = yp - 833 * v   - (400 * u);
                b = yp + 2066 * u                  ;

                // Each channel is clamped to 18 bits (0 to 262143), so it fits one byte once the
                // 10 fraction bits are dropped.
                if (r > 262143)
                    r = 262143;
                else if (r < 0)
                    r = 0;

                if (g > 262143)
                    g = 262143;
                else if (g < 0)
                    g = 0;

                if (b > 262143)
                    b = 262143;
                else if (b < 0)
                    b = 0;

                // r<<6 moves bits 10-17 into the red byte, g>>2 moves them into green and b>>10
                // into blue; for example, r = 262143 gives 0x00ff0000.
                out[k++] =
                        0xff000000             |
                                (r << 6)  & 0x00ff0000 |
                                (g >> 2)  & 0x0000ff00 |
                                (b >> 10) & 0x000000ff;

            } // end of inner loop.
        } // end of outer loop.

        Matrix matrix = new Matrix();

        // The rotation is applied first, then a horizontal flip about the unrotated frame's
        // centre.
        if (rotation == 270)
            matrix.postRotate(-90);
        else if (rotation == 90)
            matrix.postRotate(90);

        matrix.postScale(-1f, 1f,
                activity.latestFrame.getWidth()  / 2f,
                activity.latestFrame.getHeight() / 2f);

        // FaceDetector.findFaces works on RGB_565 bitmaps, and the alpha byte of each packed pixel
        // is dropped here.
        Bitmap   bitmap = Bitmap.createBitmap(activity.latestFrame.getWidth(),
                activity.latestFrame.getHeight(),
                Bitmap.Config.RGB_565);

        bitmap.setPixels(out, 0,
                activity.latestFrame.getWidth(),
                0, 0,
                activity.latestFrame.getWidth(),
                activity.latestFrame.getHeight());

        // Makes a filtered copy through the matrix; a 90 or 270 rotation swaps width and height.
        Bitmap mirrored = Bitmap
                .createBitmap(bitmap,
                        0, 0,
                        bitmap.getWidth(),
                        bitmap.getHeight(),
                        matrix, true);
        // The unrotated bitmap is no longer needed after the copy, so its pixel memory is
        // released.
        bitmap.recycle();

        // Leaving room for two faces lets a second face be seen, so frames with more than one
        // person are rejected below.
        final FaceDetector faceDetector =
                new FaceDetector(mirrored
                        .getWidth(),
                        mirrored
                                .getHeight(), 2);

        final FaceDetector.Face[] faceArray =
                new FaceDetector.Face[2];

        faceDetector
                .findFaces(mirrored, faceArray);

        PointF leftEye   = new PointF();
        PointF rightEye  = new PointF();
        PointF midPoint  = new PointF();

        final FaceDetector.
                Face firstFace = faceArray[0],
            secondFace = faceArray[1];

        float distance;

        // Only a single face continues. Its midpoint and eye distance are scaled from bitmap to
        // overlay pixels, with the distance using scaleX alone.
        if (firstFace != null && secondFace == null)
        {
            firstFace.getMidPoint(midPoint);
            distance = firstFace.eyesDistance();
            midPoint.x *= activity.scaleX;
            midPoint.y *= activity.scaleY;
            distance   *= activity.scaleX;
        } else {
            // Marks this attempt failed, resets the overlay, and frees the bitmap and frame before
            // returning.
            activity.flags[activity.retryCount] = false;

            activity.runOnUiThread(() -> {
                activity.faceOverlay.removeCircleGraphics();
                activity.
                        faceOverlay.setStatusText
                        (activity.getString(R.string.invoid_align_face_in_circle));
                activity.flags[activity.retryCount] = false;
                activity.captureButton.setEnabled(false);
            });

            mirrored.recycle();

            activity.latestFrame.close();
            activity.latestFrame = null;
            activity.isProcessingFrame = false;
            return;
        }

        // Cached on the first face, these are the ScrimGraphic's own RectF objects, which its draw
        // updates in place, so the references follow later layouts.
        if (activity.outerCircleRect == null)
            activity.
                    outerCircleRect =
                    activity.faceOverlay.
                            getSelfieGraphic()
                            .outerBounds;

        if (activity.middleCircleRect == null)
            activity.
                    middleCircleRect =
                    activity.faceOverlay.
                            getSelfieGraphic()
                            .smallBounds;

        if (activity.innerCircleRect == null)
            activity.
                    innerCircleRect =
                    activity.faceOverlay.
                            getSelfieGraphic()
                            .tinyBounds;

        // Both eyes are placed on one horizontal line, half the eye distance either side of the
        // midpoint.
        float halfDistance = distance / 2f;
        leftEye.  set
                (midPoint.x - halfDistance, midPoint.y);
        rightEye. set
                (midPoint.x + halfDistance, midPoint.y);

            // The checks run in order: midpoint inside the outer box, then eyes in its upper half,
            // then both eyes inside the tiny box (come closer), then neither inside the small box
            // (move away), then both inside the small box (perfect); anything else asks to align.
            if (!activity.outerCircleRect
                    .contains(midPoint.x, midPoint.y))
            {
                activity.flags[activity.retryCount] = false;

                activity.runOnUiThread(() -> {
                    activity.captureButton.
                            setEnabled(false);
                    activity.faceOverlay.
                            removeCircleGraphics();
                    activity.faceOverlay.
                            setStatusText(activity.
                                    getString(R.string.invoid_face_not_in_circle));
                });
            } else {
                // On a 1080x1920 canvas the outer box spans y 528 to 1392, so the eyes must sit
                // between 528 and 960.
                boolean leftEyeInUpperHalf =
                        leftEye .y >= activity.outerCircleRect.top &&
                                leftEye .y <= activity.outerCircleRect.top +
                                        (activity.outerCircleRect.height() / 2);

                boolean rightEyeInUpperHalf =
                        rightEye.y >= activity.outerCircleRect.top &&
                                rightEye.y <= activity.outerCircleRect.top +
                                        (activity.outerCircleRect.height() / 2);

                if (!leftEyeInUpperHalf || !rightEyeInUpperHalf)
                {
                    activity.flags[activity.retryCount] = false;

                    activity.runOnUiThread(() -> {
                        activity.captureButton.
                                setEnabled(false);
                        activity.
                                faceOverlay.removeCircleGraphics();
                        activity.
                                faceOverlay.setStatusText
                                        (activity.getString
                                                (R.string.invoid_eyes_not_upper_circle));
                    });
                } else
                {
                    // Both eyes inside the tiny box means the eye spacing is under 0.4 of the ring
                    // radius, so the face appears small.
                    if (activity.innerCircleRect.
                            contains(leftEye.x ,leftEye.y ) &&
                            activity.innerCircleRect.
                                    contains(rightEye.x, rightEye.y))
                    {
                        activity.flags[activity.retryCount] = false;
                        activity.runOnUiThread(() -> {
                            activity.faceOverlay.
                                    removeCircleGraphics();
                            activity.faceOverlay.
                                    setStatusText(activity.
                                            getString(R.string.invoid_come_closer));
                            activity.captureButton.setEnabled(false);
                        });
                    } else
                    {
                        // Neither eye inside the small box means the eyes are spread wider than
                        // the box or both sit to one side of it.
                        if (!activity.middleCircleRect.
                                contains(leftEye.x, leftEye.y) &&
                                !activity.middleCircleRect.
                                        contains(rightEye.x, rightEye.y))
                        {
                            activity.flags[activity.retryCount] = false;
                            activity.runOnUiThread(() -> {
                                activity.captureButton.setEnabled(false);
                                activity.faceOverlay.removeCircleGraphics();
                                activity.faceOverlay.setStatusText(activity.getString(R.string.invoid_move_away));
                            });
                        } else
                        {
                            // For example, a midpoint of (540, 900) with distance 200 puts the
                            // eyes at x 440 and 640: outside the tiny box (453.6 to 626.4) but
                            // inside the small box (388.8 to 691.2), so this branch is taken.
                            if (activity.middleCircleRect.
                                    contains(leftEye.x, leftEye.y) &&
                                    activity.middleCircleRect.contains(rightEye.x, rightEye.y))
                            {
                                // This is the only branch that marks the attempt passed and
                                // enables capture; hasCircleGraphic stops a second circle from
                                // being added.
                                activity.flags[activity.retryCount] = true;
                                activity.runOnUiThread(() -> {
                                    activity.captureButton.setEnabled(true);

                                    if (!activity.faceOverlay.
                                            hasCircleGraphic())
                                        activity.
                                                faceOverlay.addGraphic
                                                        (new CircleGraphic
                                                                (activity.faceOverlay,
                                                                        activity.faceOverlay
                                                                                .getSelfieGraphic().centered));
                                    activity.faceOverlay.setStatusText(activity.getString(R.string.invoid_perfect));
                                });
                            } else
                            {
                                // Reached when one eye is inside the small box and the other is
                                // outside.
                                activity.flags[activity.retryCount] = false;

                                activity.runOnUiThread(() -> {
                                    activity.captureButton.setEnabled(false);
                                    activity.faceOverlay.removeCircleGraphics();
                                    activity.faceOverlay.setStatusText
                                            (activity.getString(R.string.invoid_align_face_in_circle));
                                });
                            }
                        }
                    }
                }
            }

        mirrored.recycle();

        activity.latestFrame.close();
        activity.latestFrame = null;
        activity.isProcessingFrame = false;
    }
}
