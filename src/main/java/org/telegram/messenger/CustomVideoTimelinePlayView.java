/*
 * Draws a video trimming timeline: a strip of thumbnails read through mediaMetadataRetriever, two
 * draggable handles that set leftProgress and rightProgress as fractions 0..1 of the strip, and a
 * playhead placed at progress within that range. onDraw starts loading when there are no frames
 * and no task. loadFrame sizes the strip at index 0 and runs a FrameExtractTask, and each finished
 * task appends its bitmap on the UI thread and requests the next index, so the chain fetches
 * thumbnails one at a time. onMeasure drops the frames and cancels the task when the width
 * changes, so the next onDraw restarts from index 0. onTouchEvent moves the handles, keeps the
 * range within the fixed, max and min limits, and reports drags to the TimelineDelegate.
 */
package org.telegram.messenger;

import Util.ViewStorageHelper;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import Util.DisplaySize;

import java.util.ArrayList;

@TargetApi(10)
public class CustomVideoTimelinePlayView extends View {

    public static final Object sync = new Object();

    public TimelineDelegate delegate;

    /**
     * Playhead position as a fraction of the selected range, not of the whole strip.
     */
    public float progress = 0.5f;
    public float leftProgress;
    public float rightProgress = 1.0f;
    public float touchOffset;
    public boolean movingRight;
    public boolean movingLeft;
    public final Paint paint;
    public final Paint paint2;
    public MediaMetadataRetriever mediaMetadataRetriever;
    /**
     * Thumbnails in load order. Entries can be null when a frame could not be read. The view owns
     * these bitmaps: onMeasure recycles them.
     */
    public final ArrayList<Bitmap> frames = new ArrayList<>();
    public FrameExtractTask frameTask;
    public long videoLength;
    public int frameWidth;
    public int frameHeight;
    public final Drawable rightGlow;
    public final Drawable leftGlow;

    public float maxProgressDiff = 1.0f;
    public float minProgressDiff = 0;

    /**
     * -1 means no fixed length. Any other value caps the selected range at that width while
     * dragging, and it takes precedence over maxProgressDiff.
     */
    public float fixedDiff = -1.0f;

    public final RectF tempRect = new RectF();
    public int lastWidth;
    /**
     * Time between thumbnails, videoLength divided by frameCount. It is set only when index 0 is
     * loaded.
     */
    public long frameTimeOffset;
    public int frameCount;
    public boolean roundFrames;
    public Rect srcRect = null;
    public Rect dstRect = null;

    public interface TimelineDelegate {
        void didStartDragging();

        void didStopDragging();

        void onLeftProgressChanged(float progress);

        void onRightProgressChanged(float progress);
    }

    public CustomVideoTimelinePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xffffffff);

        paint2 = new Paint();
        paint2.setColor(0x7f000000);

        leftGlow = getContext().getResources().getDrawable(com.seldenor.R.drawable.vertical_line);
        leftGlow.setColorFilter(new PorterDuffColorFilter(0xff888888, PorterDuff.Mode.MULTIPLY));
        rightGlow = getContext().getResources().getDrawable(com.seldenor.R.drawable.vertical_line);
        rightGlow.setColorFilter(new PorterDuffColorFilter(0xff888888, PorterDuff.Mode.MULTIPLY));
    }

    public void setDelegate(TimelineDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Only shortens the range, by pulling the right edge in. For example, left 0.3, right 0.9 and
     * value 0.5 give right 0.8. The delegate is not told of this change.
     */
    public void setMaxProgressDiff(float value) {
        maxProgressDiff = value;
        if (rightProgress - leftProgress >= value) {
            rightProgress = leftProgress + value;
            invalidate();
        }
    }

    public void setMinProgressDiff(float value) {
        minProgressDiff = value;
    }

    public float getLeftProgress() {
        return leftProgress;
    }

    public float getRightProgress() {
        return rightProgress;
    }

    /**
     * Returns the value as text through string concatenation, e.g. 0.25f gives "0.25".
     */
    public String getMinProgressDiff() {
        return minProgressDiff + "";
    }

    public String getMaxProgressDiff() {
        return maxProgressDiff + "";
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float value) {
        progress = value;
        invalidate();
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * Fetches one thumbnail off the UI thread. onPostExecute hands the result back on the UI
     * thread, appends it and starts the next index.
     */
    public class FrameExtractTask extends AsyncTask<Integer, Integer, Bitmap> {

        private int frameNum = 0;

        @Override
        protected Bitmap doInBackground(Integer... params) {
            frameNum = params[0];
            if (isCancelled()) {
                return null;
            }
            Bitmap bitmap = null;
            try {
                // getFrameAtTime takes microseconds, hence the factor 1000. OPTION_CLOSEST_SYNC
                // returns the sync frame nearest that time rather than an exact frame.
                bitmap = mediaMetadataRetriever.getFrameAtTime(frameTimeOffset * frameNum * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (isCancelled()) {
                    return null;
                }

                if (bitmap != null) {
                    Bitmap result = Bitmap.createBitmap(frameWidth, frameHeight, bitmap.getConfig());
                    Canvas canvas = new Canvas(result);
                    // Center-crop: the larger scale makes the source cover the whole frame, and
                    // the overflow is centred and cut off by the result bitmap's bounds. For a
                    // 1920x1080 source in a 40x40 frame, scale is 40/1080 ≈ 0.037, giving 71x40
                    // drawn at left -15, top 0.
                    float scaleX = frameWidth / (float) bitmap.getWidth();
                    float scaleY = frameHeight / (float) bitmap.getHeight();
                    float scale = scaleX > scaleY ? scaleX : scaleY;
                    int w = (int) (bitmap.getWidth() * scale);
                    int h = (int) (bitmap.getHeight() * scale);
                    Rect srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    int left = (frameWidth - w) / 2;
                    int top = (frameHeight - h) / 2;
                    Rect destRect = new Rect(left, top, left + w, top + h);
                    canvas.drawBitmap(bitmap, srcRect, destRect, null);
                    // The full-size source is recycled once the scaled copy exists, so only
                    // frame-sized bitmaps are kept.
                    bitmap.recycle();
                    bitmap = result;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A cancelled task adds nothing, so a task cancelled by onMeasure cannot put an
            // old-width frame into the cleared list. Null results are appended like any other.
            if (!isCancelled()) {
                frames.add(bitmap);
                invalidate();
                // frames are extracted one after another until frameCount is reached
                if (frameNum < frameCount) {
                    // The last request is made when frameNum is frameCount - 1, so indexes 0
                    // through frameCount are requested.
                    loadFrame(frameNum + 1);
                }
            }
        }
    }

    /**
     * Index 0 does the layout. It fixes frame size, frameCount and frameTimeOffset from the
     * measured width, and later indexes reuse these values, so index 0 must run first after each
     * width change. Without a retriever nothing happens, and onDraw tries again on its next pass.
     */
    public final void loadFrame(int num) {
        if (mediaMetadataRetriever == null) {
            return;
        }

        if (num == 0) {
            if (roundFrames) {
                // Round frames are 56 units square but placed at half their width, so the count
                // uses that step. With 300 px to fill and frameHeight 56, 300 / 28 rounds up to
                // 11.
                frameWidth = frameHeight = DisplaySize.dpToPx(getContext(), 56);
                frameCount = (int) Math.ceil((getMeasuredWidth() - DisplaySize.dpToPx(getContext(), 16)) / (frameHeight / 2.0f));
            } else {
                frameHeight = DisplaySize.dpToPx(getContext(), 40);
                // Integer division, kept at least 1 so that on a view narrower than 16dp plus one
                // frame, the next line and the time step never divide by zero.
                frameCount = Math.max(1, (getMeasuredWidth() - DisplaySize.dpToPx(getContext(), 16)) / frameHeight);
                // Frames are widened to fill the strip exactly: 300 px with height 40 gives 7
                // frames of ceil(42.86) = 43 px.
                frameWidth = (int) Math.ceil((getMeasuredWidth() - DisplaySize.dpToPx(getContext(), 16)) / (float) frameCount);
            }
            // Long division drops the remainder, e.g. 10000 / 7 gives 1428.
            frameTimeOffset = videoLength / frameCount;
        }
        frameTask = new FrameExtractTask();
        // THREAD_POOL_EXECUTOR runs the task on the shared pool instead of the default serial
        // executor.
        frameTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, num);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A new width means new frame sizes, so the bitmaps are recycled, the list is emptied and
        // the running task is cancelled. Clearing frameTask is what lets onDraw call loadFrame(0)
        // again.
        if (lastWidth != width) {
            for (int a = 0; a < frames.size(); a++) {
                Bitmap bitmap = frames.get(a);
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
            frames.clear();
            if (frameTask != null) {
                frameTask.cancel(true);
                frameTask = null;
            }
            invalidate();
            lastWidth = width;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();

        // Handle positions are recomputed from the stored fractions on every event, using the view
        // width less 32 units.
        int width = getMeasuredWidth() - DisplaySize.dpToPx(getContext(), 32);
        int startX = ViewStorageHelper.computeOffset(this, 16, (int) ((width) * leftProgress));
        int endX = ViewStorageHelper.computeOffset(this, 16, (int) ((width) * rightProgress));

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Keeps parent views from taking over the gesture once a finger lands on the strip.
            getParent().requestDisallowInterceptTouchEvent(true);
            if (mediaMetadataRetriever == null) {
                return false;
            }
            DisplaySize.dpToPx(getContext(), 8);

            // Each handle accepts touches within 12 units either side of it, over the full view
            // height. The left handle is tested first, so it wins where the two zones overlap.
            if (startX - DisplaySize.dpToPx(getContext(), 12) <= x && x <= startX + DisplaySize.dpToPx(getContext(), 12) && y >= 0 && y <= getMeasuredHeight()) {
                if (delegate != null) {
                    delegate.didStartDragging();
                }
                movingLeft = true;
                // Distance between finger and handle, kept so the handle follows the finger
                // instead of jumping to it.
                touchOffset = (int) (x - startX);
                invalidate();
                return true;
            } else if (endX - DisplaySize.dpToPx(getContext(), 12) <= x && x <= endX + DisplaySize.dpToPx(getContext(), 12) && y >= 0 && y <= getMeasuredHeight()) {
                if (delegate != null) {
                    delegate.didStartDragging();
                }
                movingRight = true;
                touchOffset = (int) (x - endX);
                invalidate();
                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
            // Only one handle is active at a time, so only its flag is cleared and one
            // didStopDragging is sent.
            if (movingLeft) {
                if (delegate != null) {
                    delegate.didStopDragging();
                }
                movingLeft = false;
                return true;
            } else if (movingRight) {
                if (delegate != null) {
                    delegate.didStopDragging();
                }
                movingRight = false;
                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (movingLeft) {
                startX = (int) (x - touchOffset);
                // Keeps the left handle between the strip start and the right handle.
                if (startX < DisplaySize.dpToPx(getContext(), 16)) {
                    startX = DisplaySize.dpToPx(getContext(), 16);
                } else if (startX > endX) {
                    startX = endX;
                }
                leftProgress = (startX - DisplaySize.dpToPx(getContext(), 16)) / (float) width;
                // When a fixed length is set, it replaces the min and max limits, and only an
                // over-long range is corrected, by moving the right edge.
                if (fixedDiff != -1 && rightProgress - leftProgress > fixedDiff) {
                    rightProgress = leftProgress + fixedDiff;
                } else {
                    if (rightProgress - leftProgress > maxProgressDiff) {
                        rightProgress = leftProgress + maxProgressDiff;
                    } else if (minProgressDiff != 0 && rightProgress - leftProgress < minProgressDiff) {
                        leftProgress = rightProgress - minProgressDiff;
                        if (leftProgress < 0) {
                            leftProgress = 0f;
                            rightProgress = minProgressDiff;
                            Log.d("MySeekLog11", leftProgress + " ~ " + rightProgress + " ~ " + minProgressDiff + " ~ " + maxProgressDiff);
                        }
                    }
                }
                // Only the left value is reported, even when the right edge was also moved above.
                if (delegate != null) {
                    delegate.onLeftProgressChanged(leftProgress);
                }
                invalidate();
                return true;
            } else if (movingRight) {
                endX = (int) (x - touchOffset);
                // Keeps the right handle between the left handle and the strip end.
                if (endX < startX) {
                    endX = startX;
                } else if (endX > ViewStorageHelper.computeOffset(this, 16, width)) {
                    endX = ViewStorageHelper.computeOffset(this, 16, width);
                }
                rightProgress = (endX - DisplaySize.dpToPx(getContext(), 16)) / (float) width;
                if (fixedDiff != -1 && rightProgress - leftProgress > fixedDiff) {
                    leftProgress = rightProgress - fixedDiff;
                } else {
                    if (rightProgress - leftProgress > maxProgressDiff) {
                        leftProgress = rightProgress - maxProgressDiff;
                    } else if (minProgressDiff != 0 && rightProgress - leftProgress < minProgressDiff) {
                        rightProgress = leftProgress + minProgressDiff;
                        if (rightProgress > 1.0f) {
                            rightProgress = 1.0f;
                        }
                    }
                }
                if (delegate != null) {
                    delegate.onRightProgressChanged(rightProgress);
                }
                invalidate();
                return true;
            }
        }
        // Events that are not part of a handle drag are not consumed.
        return false;
    }

    public void setRoundFrames(boolean value) {
        roundFrames = value;
        if (roundFrames) {
            // The 14-to-42 square is the central 28-unit part of each 56-unit round frame bitmap.
            // dstRect is filled in again for every thumbnail drawn.
            srcRect = new Rect(DisplaySize.dpToPx(getContext(), 14), DisplaySize.dpToPx(getContext(), 14), DisplaySize.dpToPx(getContext(), 42), DisplaySize.dpToPx(getContext(), 42));
            dstRect = new Rect();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {

        // Uses the view width less 36 units, and derives the handle positions from the fractions
        // afresh on every draw.
        int width = getMeasuredWidth() - DisplaySize.dpToPx(getContext(), 36);
        int startX = ViewStorageHelper.computeOffset(this, 16, (int) ((width) * leftProgress));
        int endX = ((int) ((width) * rightProgress)) + DisplaySize.dpToPx(getContext(), 16);

        canvas.save();
        // Thumbnails, dimming and the selection border are clipped to the strip band. The handles,
        // drawn after restore, are not clipped.
        canvas.clipRect(DisplaySize.dpToPx(getContext(), 16), DisplaySize.dpToPx(getContext(), 4), ViewStorageHelper.computeOffset(this, 20, width), DisplaySize.dpToPx(getContext(), 48));
        // An empty list with no running task means nothing has been loaded for this width yet.
        // Loading starts, and this pass draws no thumbnails; each finished frame invalidates the
        // view.
        if (frames.isEmpty() && (frameTask == null)) {
            loadFrame(0);
        } else {
            int offset = 0;
            for (int a = 0; a < frames.size(); a++) {
                Bitmap bitmap = frames.get(a);
                if (bitmap != null) {
                    // Round frames step by half their width so they overlap. Each slot after the
                    // first also adds 2 units of gap per index, so with frameWidth 43 at density
                    // 1, slots land at x 16, 61 and 106.
                    int x = DisplaySize.dpToPx(getContext(), 16) + (roundFrames ? frameWidth / 2 : frameWidth) * offset;
                    if (a > 0) {
                        x += DisplaySize.dpToPx(getContext(), 2) * offset;
                    }
                    int y = DisplaySize.dpToPx(getContext(), 6);
                    if (roundFrames) {
                        dstRect.set(x, y, ViewStorageHelper.computeOffset(this, 28, x), ViewStorageHelper.computeOffset(this, 28, y));
                        canvas.drawBitmap(bitmap, srcRect, dstRect, null);
                    } else {
                        canvas.drawBitmap(bitmap, x, y, null);
                    }
                }
                // The slot index advances for null entries too, so an unreadable frame leaves a
                // gap instead of shifting the rest.
                offset++;
            }
        }
        // paint2 is half-transparent black and dims the thumbnails outside the selected range on
        // both sides.
        canvas.drawRect(DisplaySize.dpToPx(getContext(), 16), DisplaySize.dpToPx(getContext(), 6), startX, DisplaySize.dpToPx(getContext(), 46), paint2);
        canvas.drawRect(ViewStorageHelper.computeOffset(this, 4, endX), DisplaySize.dpToPx(getContext(), 6), ViewStorageHelper.computeOffset(this, 4, ViewStorageHelper.computeOffset(this, 16, width)), DisplaySize.dpToPx(getContext(), 46), paint2);

        // These strips in paint mark the selection's left and right edges and its top and bottom
        // border.
        canvas.drawRect(startX, DisplaySize.dpToPx(getContext(), 4), ViewStorageHelper.computeOffset(this, 2, startX), DisplaySize.dpToPx(getContext(), 48), paint);
        canvas.drawRect(ViewStorageHelper.computeOffset(this, 2, endX), DisplaySize.dpToPx(getContext(), 4), ViewStorageHelper.computeOffset(this, 4, endX), DisplaySize.dpToPx(getContext(), 48), paint);
        canvas.drawRect(ViewStorageHelper.computeOffset(this, 2, startX), DisplaySize.dpToPx(getContext(), 4), ViewStorageHelper.computeOffset(this, 4, endX), DisplaySize.dpToPx(getContext(), 6), paint);
        canvas.drawRect(ViewStorageHelper.computeOffset(this, 2, startX), DisplaySize.dpToPx(getContext(), 48) - DisplaySize.dpToPx(getContext(), 2), ViewStorageHelper.computeOffset(this, 4, endX), DisplaySize.dpToPx(getContext(), 48), paint);
        canvas.restore();

        tempRect.set(startX - DisplaySize.dpToPx(getContext(), 8), DisplaySize.dpToPx(getContext(), 4), ViewStorageHelper.computeOffset(this, 2, startX), DisplaySize.dpToPx(getContext(), 48));
        canvas.drawRoundRect(tempRect, DisplaySize.dpToPx(getContext(), 2), DisplaySize.dpToPx(getContext(), 2), paint);
        // The 18-unit mark is centred in the 44-unit band below the 4-unit top: 4 + (44 - 18) / 2
        // = 17.
        leftGlow.setBounds(startX - DisplaySize.dpToPx(getContext(), 8), DisplaySize.dpToPx(getContext(), 4) + (DisplaySize.dpToPx(getContext(), 44) - DisplaySize.dpToPx(getContext(), 18)) / 2, ViewStorageHelper.computeOffset(this, 2, startX), ViewStorageHelper.computeOffset(this, 22, (DisplaySize.dpToPx(getContext(), 44) - DisplaySize.dpToPx(getContext(), 18)) / 2));
        leftGlow.draw(canvas);

        tempRect.set(startX, DisplaySize.dpToPx(getContext(), 4), ViewStorageHelper.computeOffset(this, 1, startX), DisplaySize.dpToPx(getContext(), 48));
        canvas.drawRoundRect(tempRect, DisplaySize.dpToPx(getContext(), 4), DisplaySize.dpToPx(getContext(), 4), paint);
        tempRect.set(startX - DisplaySize.dpToPx(getContext(), 2), DisplaySize.dpToPx(getContext(), 16), ViewStorageHelper.computeOffset(this, 4, startX), DisplaySize.dpToPx(getContext(), 36.2f));
        canvas.drawRoundRect(tempRect, DisplaySize.dpToPx(getContext(), 4), DisplaySize.dpToPx(getContext(), 4), paint);


        tempRect.set(ViewStorageHelper.computeOffset(this, 2, endX), DisplaySize.dpToPx(getContext(), 4), ViewStorageHelper.computeOffset(this, 12, endX), DisplaySize.dpToPx(getContext(), 48));
        canvas.drawRoundRect(tempRect, DisplaySize.dpToPx(getContext(), 2), DisplaySize.dpToPx(getContext(), 2), paint);
        rightGlow.setBounds(ViewStorageHelper.computeOffset(this, 2, endX), DisplaySize.dpToPx(getContext(), 4) + (DisplaySize.dpToPx(getContext(), 44) - DisplaySize.dpToPx(getContext(), 18)) / 2, ViewStorageHelper.computeOffset(this, 12, endX), ViewStorageHelper.computeOffset(this, 22, (DisplaySize.dpToPx(getContext(), 44) - DisplaySize.dpToPx(getContext(), 18)) / 2));
        rightGlow.draw(canvas);

        tempRect.set(DisplaySize.dpToPx(getContext(), 2) + endX, DisplaySize.dpToPx(getContext(), 4), ViewStorageHelper.computeOffset(this, 3, endX), DisplaySize.dpToPx(getContext(), 48));
        canvas.drawRoundRect(tempRect, DisplaySize.dpToPx(getContext(), 4), DisplaySize.dpToPx(getContext(), 4), paint);
        tempRect.set(endX - DisplaySize.dpToPx(getContext(), 0), DisplaySize.dpToPx(getContext(), 16), ViewStorageHelper.computeOffset(this, 6, endX), DisplaySize.dpToPx(getContext(), 36.2f));
        canvas.drawRoundRect(tempRect, DisplaySize.dpToPx(getContext(), 4), DisplaySize.dpToPx(getContext(), 4), paint);

        int seekBarThumbWidth = DisplaySize.dpToPx(getContext(), 3.5f);
        // Maps progress into the selected range and then onto the strip. With left 0.2, right 0.6
        // and progress 0.5, the playhead sits at 0.4 of width plus 18 units.
        float progress = ((rightProgress - leftProgress) * this.progress + leftProgress) * width + DisplaySize.dpToPx(getContext(), 18);
        tempRect.set(progress - DisplaySize.dpToPx(getContext(), 1.5f), DisplaySize.dpToPx(getContext(), 2), progress + DisplaySize.dpToPx(getContext(), 1.5f), DisplaySize.dpToPx(getContext(), 50));
        // The dark bar and circle are drawn slightly larger first, so the bar and circle in paint
        // on top appear outlined.
        canvas.drawRoundRect(tempRect, DisplaySize.dpToPx(getContext(), 1), DisplaySize.dpToPx(getContext(), 1), paint2);
        canvas.drawCircle(progress, DisplaySize.dpToPx(getContext(), 52), seekBarThumbWidth, paint2);

        tempRect.set(progress - DisplaySize.dpToPx(getContext(), 1), DisplaySize.dpToPx(getContext(), 2), progress + DisplaySize.dpToPx(getContext(), 1), DisplaySize.dpToPx(getContext(), 50));
        canvas.drawRoundRect(tempRect, DisplaySize.dpToPx(getContext(), 1), DisplaySize.dpToPx(getContext(), 1), paint);
        canvas.drawCircle(progress, DisplaySize.dpToPx(getContext(), 52), DisplaySize.dpToPx(getContext(), 3), paint);
    }

}
