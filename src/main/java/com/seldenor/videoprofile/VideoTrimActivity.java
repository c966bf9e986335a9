/*
 * Lets the user pick a sub-range of a recorded video on a timeline, preview it, and hand that
 * range to a background upload service. After a two-second loader, initialize reads the file's
 * duration and calls initPlayer; once the player first reports ready, initVideoTimelineView sets
 * the allowed span limits and loads the timeline, and updateVideoInfo turns the timeline edges
 * into trimStartTime and trimEndTime. Tapping the video plays the selection, with a Timer that
 * stops playback at trimEndTime. The upload button checks the 30-second minimum, starts
 * VideoUploadService with the range, then requests success content whose reply swaps in the
 * success layout or restores the trim layout.
 */
package com.seldenor.videoprofile;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivityVideoTrimBinding;
import com.seldenor.home.HomeScreen;
import com.seldenor.ui.videoprofile.VideoBottomSheetDialogFragment;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import Util.AppHelper;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.telegram.messenger.CustomVideoTimelinePlayView;

import parser.RecordingResponse;

import retrofit2.Call;
import retrofit2.Response;

import webservice.ApiUrlBuilder;

public class VideoTrimActivity extends AppCompatActivity implements RetrofitBase.ApiResponseListener {

    public static final long VIDEO_MAX_DURATION_MS = 150000L;
    public static final int VIDEO_MAX_DURATION = 250;
    public static final long VIDEO_MIN_DURATION_MS = 30 * 1000L;
    public static final int VIDEO_MIN_DURATION = 30;
    /**
     * 25 * 10 * 1024 * 1024 = 262,144,000 bytes; used only to derive the timeline's fixedDiff as a
     * fraction of the original file size.
     */
    private static final long VIDEO_MAX_SIZE = 25 * 10 * 1024 * 1024L;
    private ActivityVideoTrimBinding binding;
    private Runnable updateProgressRunnable;
    private Uri videoUri;
    private long estimatedSize;
    private long estimatedDuration;
    /**
     * Millisecond positions in the player's timeline, derived from the timeline edges in
     * updateVideoInfo and sent to the upload service.
     */
    private long trimStartTime, trimEndTime;
    /**
     * Duration in milliseconds as reported by ExoPlayer once ready; stays 0 until then.
     */
    private float videoDuration;
    private String outputPath;
    private long originalSize;
    private final boolean memberTrimSelection = false;
    private ExoPlayer videoPlayer;
    private File videoFile;
    private Timer trimDurCounterTimer;
    private String uploadFileName;
    private ProgressDialog progressDialog;
    /**
     * Set to true only in uploadVideo; this class never resets it.
     */
    public static boolean closeWebAppsIntermediate = false;
    private String replaceVideoFlag;
    private String videoFrom = "1";
    private final BmApiInterface retroApiCall = AppHelper.createService(BmApiInterface.class);
    /**
     * Passed to ApiClient so results for request 1616 come back to onReceiveResult.
     */
    private final ApiResponseListener mListener = this;
    public static boolean isUploadStarted = false;
    /**
     * Guards the one-time timeline setup in the player listener; later ready states are ignored.
     */
    private boolean isPlayerLoaded = false;
    /**
     * Duration in milliseconds read through MediaPlayer in initialize; used only for the
     * needVideoTrim decision.
     */
    private int originalDuration = 0 ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.disableScreenshot(this);
        binding = (ActivityVideoTrimBinding) DataBindingUtil.setContentView(this, R.layout.activity_video_trim);

        statusbartransparent();
        videoViewWrapper();
        trimBtn();

        // A missing extra falls back to "0"; both values are forwarded to the retake sheet, and
        // this one also to the upload service.
        replaceVideoFlag = getIntent().getStringExtra(Constants.KEY_REPLACE_VIDEO_FLAG);
        if (replaceVideoFlag == null) {
            replaceVideoFlag = "0";
        }
        videoFrom = getIntent().getStringExtra(Constants.KEY_VIDEO_FROM);
        if (videoFrom == null) {
            videoFrom = "1";
        }

        binding.ivRecord.setOnClickListener(view -> onRecordClick(this, view));
        binding.successLayout.setVisibility(View.GONE);
        binding.trimLayout.setVisibility(View.GONE);
        binding.pbLoader.setVisibility(View.VISIBLE);
        // The trim layout stays hidden behind the loader for 2000 ms, and the player is only
        // created inside this callback, so videoPlayer is null until it runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.pbLoader.setVisibility(View.GONE);
                binding.trimLayout.setVisibility(View.VISIBLE);
                initialize();
            }
        }, 2000);

    }

    /**
     * Static entry used by the record-icon click listener; it just opens the retake sheet on the
     * given activity.
     */
    public static void onRecordClick(VideoTrimActivity videoTrimActivity, View view) {
        videoTrimActivity.showRetakeBottomSheet(view);
    }

    private void showRetakeBottomSheet(View view) {
        VideoBottomSheetDialogFragment bottomSheetDialogFragment = new VideoBottomSheetDialogFragment(replaceVideoFlag, videoFrom);
        bottomSheetDialogFragment.show(getSupportFragmentManager(), "RetakeBottomSheet");
    }

    /**
     * ORs the bits in to set them or ANDs with their complement to clear them, then writes the
     * attributes back; any exception is swallowed.
     */
    private static void setWindowFlag(Activity activity, final int bits, boolean on) {
        try {
            Window win = activity.getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            if (on) {
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            win.setAttributes(winParams);
        } catch (Exception e) {

        }


    }

    /**
     * When visible is true a new indeterminate, non-cancelable dialog replaces the stored
     * reference; when false, only a dialog that is still showing is dismissed.
     */
    private void showLoading(boolean visible, String message) {
        /* Visible true for show , false for hide */
        if (visible) {
            progressDialog = ProgressDialog.show(this, "Loading", message, true, false);
        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    private void showMessage(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Back is routed to the close button on the success screen or to the retake sheet on the trim
     * screen; while only the loader is visible neither layout matches and back does nothing here.
     */
    @Override
    public void onBackPressed() {
        if (binding.successLayout.getVisibility() == View.VISIBLE) {
            binding.ivClose.performClick();
        }
        if (binding.trimLayout.getVisibility() == View.VISIBLE) {
            binding.ivRecord.performClick();
        }
    }

    private void initialize() {
        // The path extra is used both as a Uri for ExoPlayer and the timeline retriever and as a
        // File for size and MediaPlayer.
        String videoPath = getIntent().getStringExtra(Constants.KEY_VIDEO_FILE_PATH);
        videoUri = Uri.parse(videoPath);
        videoFile = new File(videoPath);
        // MediaPlayer is used only to read the duration in milliseconds and is released straight
        // away.
        MediaPlayer mediaPlayer = MediaPlayer.create(this, Uri.fromFile(new File(videoFile.getPath())));
        originalDuration = mediaPlayer.getDuration();
        mediaPlayer.release();
        // Repaints the timeline playhead and reposts itself every 17 ms on the timeline view's
        // handler.
        updateProgressRunnable = new Runnable() {
            @Override
            public void run() {
                if (videoPlayer == null || !videoPlayer.isPlaying()) {
                    binding.timelineView.removeCallbacks(updateProgressRunnable);
                }
                updatePlayProgress();
                binding.timelineView.postDelayed(updateProgressRunnable, 17);
            }
        };
        binding.timelineView.setProgress(0f);

        initPlayer();
    }

    /**
     * Lets content draw behind the status bar, clears the translucent flag and paints the bar
     * transparent; failures are ignored.
     */
    private void statusbartransparent() {
        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        // The view is detached from the player before release, and the Timer is cancelled so its
        // task stops touching the player.
        binding.exoPlayer.setPlayer(null);
        if (trimDurCounterTimer != null) {
            trimDurCounterTimer.cancel();
        }
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        videoPlayer = null;
        super.onDestroy();
    }

    /**
     * Maps the absolute playback fraction into the selected window. Example: duration 200000 ms,
     * position 100000 ms gives 0.5; with left 0.25 and right 0.75 it becomes (0.5 - 0.25) / 0.5 =
     * 0.5. Values are clamped to 0..1, and when the timeline is hidden the raw fraction is used.
     */
    private void updatePlayProgress() {
        float progress = 0;
        if (videoPlayer != null) {
            progress = (float) videoPlayer.getCurrentPosition() / videoPlayer.getDuration();
            if (binding.timelineView.getVisibility() == View.VISIBLE) {
                progress -= binding.timelineView.getLeftProgress();
                if (progress < 0) {
                    progress = 0;
                }
                progress /= (binding.timelineView.getRightProgress() - binding.timelineView.getLeftProgress());
                if (progress > 1) {
                    progress = 1;
                }
            }
        }
        binding.timelineView.setProgress(progress);
    }

    /**
     * Builds the player paused, wires it to the view and waits for the first ready state before
     * any duration-based setup; exceptions are only printed.
     */
    private void initPlayer() {
        try {
            // Initialize ExoPlayer
            originalSize = videoFile.length();
            videoPlayer = new ExoPlayer.Builder(this).build();
            // 0: fit
            binding.exoPlayer.setResizeMode(0);
            binding.exoPlayer.setPlayer(videoPlayer);
            AudioAttributes audioAttrib = new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).setUsage(C.USAGE_MEDIA).build();
            // The false argument means the player does not manage audio focus itself.
            videoPlayer.setAudioAttributes(audioAttrib, false);

            String userAgent = Util.getUserAgent(
                    getApplicationContext(),
                    getString(R.string.app_name));
            DefaultDataSourceFactory dataSourceFactory =
                    new DefaultDataSourceFactory(getApplicationContext(), userAgent);
            MediaItem mediaItem = MediaItem.fromUri(videoUri);
            ProgressiveMediaSource mediaSource =
                    new ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(mediaItem);

            videoPlayer.setMediaSource(mediaSource);

            // prepare starts loading, but with playWhenReady false nothing plays until the video
            // is tapped.
            videoPlayer.prepare();

            videoPlayer.setPlayWhenReady(false);
            // The listener is added after prepare, which still works because readiness is reported
            // asynchronously.
            videoPlayer.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    if (!isPlayerLoaded) {
                        // 3: ready
                        if (playbackState == 3) {
                            isPlayerLoaded = true;
                            videoDuration = videoPlayer.getDuration();
                            initVideoTimelineView();
                            binding.playBtn.setVisibility(View.VISIBLE);
                            updateVideoInfo();
                        }
                    }
                }

                @Override
                public void onSurfaceSizeChanged(int width, int height) {

                }

                @Override
                public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Sets span limits as fractions of the clip. Example with a 200000 ms clip: min = 30000 /
     * 200000 = 0.15 and max = 150000 / 200000 = 0.75, so the right edge starts at 0.75. Clips
     * under 31000 ms get a min of 1, forcing the whole clip, and clips under 151000 ms get a max
     * of 1 with the right edge at 1.
     */
    private void initVideoTimelineView() {
        // Right edge of the selection; 0 falls back to the maximum allowed span
        float rightProgress = 1f;
        if (videoDuration >= VIDEO_MIN_DURATION_MS + 1000) {
            binding.timelineView.setMinProgressDiff(VIDEO_MIN_DURATION_MS / videoDuration);
        } else {
            binding.timelineView.setMinProgressDiff(1f);
        }
        if (videoDuration >= VIDEO_MAX_DURATION_MS + 1000) {
            binding.timelineView.setMaxProgressDiff(VIDEO_MAX_DURATION_MS / videoDuration);
            rightProgress = 0f;
        } else {
            binding.timelineView.setMaxProgressDiff(1f);
        }
        // Float division, so a 524,288,000-byte file gives 0.5 and a zero-length file gives
        // Infinity rather than throwing.
        binding.timelineView.fixedDiff = VIDEO_MAX_SIZE / (float) originalSize;
        binding.timelineView.setDelegate(new CustomVideoTimelinePlayView.TimelineDelegate() {
            @Override
            public void onLeftProgressChanged(final float progress) {
                Log.d("MySeekLog", "onLeftProgressChanged " + binding.timelineView.getMaxProgressDiff());
                if (videoPlayer.isPlaying()) {
                    videoPlayer.setPlayWhenReady(false);
                }
                binding.timelineView.setProgress(0f);
                binding.playBtn.setVisibility(View.VISIBLE);
                updateVideoInfo();
            }

            @Override
            public void onRightProgressChanged(final float progress) {
                Log.d("MySeekLog", "onRightProgressChanged " + progress);
                if (videoPlayer.isPlaying()) {
                    videoPlayer.setPlayWhenReady(false);
                }
                binding.timelineView.setProgress(0f);
                binding.playBtn.setVisibility(View.VISIBLE);
                updateVideoInfo();
            }

            // Here the given fraction is used as a fraction of the whole clip when seeking.
            public void onPlayProgressChanged(final float progress) {
                Log.d("MySeekLog", "onPlayProgressChanged " + progress);
                videoPlayer.seekTo((int) (videoDuration * progress));
            }

            @Override
            public void didStartDragging() {
                Log.d("MySeekLog", "didStartDragging");
            }

            @Override
            public void didStopDragging() {
                Log.d("MySeekLog", "didStopDragging");
                videoPlayer.seekTo((int) (videoDuration * binding.timelineView.getLeftProgress()));
            }
        });
        // Load the video into the timeline, releasing any previous retriever and frames
        CustomVideoTimelinePlayView timelineView = binding.timelineView;
        // Releases the old retriever under the view's shared lock so it is not released while
        // other code holds it.
        synchronized (CustomVideoTimelinePlayView.sync) {
            try {
                MediaMetadataRetriever retriever = timelineView.mediaMetadataRetriever;
                if (retriever != null) {
                    retriever.release();
                    timelineView.mediaMetadataRetriever = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Old thumbnails are recycled before the list is cleared, and any running frame task is
        // cancelled so it cannot add frames for the previous load.
        for (int i = 0; i < timelineView.frames.size(); i++) {
            Bitmap bitmap = timelineView.frames.get(i);
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        timelineView.frames.clear();
        if (timelineView.frameTask != null) {
            timelineView.frameTask.cancel(true);
            timelineView.frameTask = null;
        }
        MediaMetadataRetriever retriever = timelineView.mediaMetadataRetriever = new MediaMetadataRetriever();
        timelineView.leftProgress = 0f;
        // A rightProgress of 0 means the clip exceeds the maximum span, so the right edge opens at
        // maxProgressDiff.
        if (rightProgress > 0f) {
            timelineView.rightProgress = rightProgress;
        } else {
            timelineView.rightProgress = timelineView.maxProgressDiff;
        }
        try {
            retriever.setDataSource(timelineView.getContext(), videoUri);
            // videoLength comes from container metadata in milliseconds; if extraction fails the
            // exception is printed and videoLength is left as it was.
            timelineView.videoLength = Long.parseLong(timelineView.mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Forces a redraw with the new edges and empty frame list.
        timelineView.invalidate();
    }

    /**
     * Converts edge fractions to milliseconds with ceil, then scales size by the duration ratio.
     * Example: left 0.25, right 0.75, duration 200000 gives start 50000, end 150000, duration
     * 100000, and about half the original size.
     */
    private void updateVideoInfo() {
        trimStartTime = (long) Math.ceil(binding.timelineView.getLeftProgress() * videoDuration);
        trimEndTime = (long) Math.ceil(binding.timelineView.getRightProgress() * videoDuration);
        estimatedDuration = trimEndTime - trimStartTime;
        estimatedSize = (int) (originalSize * (estimatedDuration / (float) videoDuration));
        String trimDurAndSizeStr = VideoProfileUtils.getMinuteSeconds(estimatedDuration) + ", ~" + VideoProfileUtils.formatFileSize(estimatedSize);
        binding.trimDurAndSizeTxt.setText(trimDurAndSizeStr);
        String trimRangeDurStr = VideoProfileUtils.getMinuteSeconds(trimStartTime) + "-" + VideoProfileUtils.getMinuteSeconds(trimEndTime);
        binding.trimDurRangeTxt.setText(trimRangeDurStr);
    }

    public void trimBtn() {
        binding.ivUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses before uploading so preview playback stops while the service works.
                videoPlayer.setPlayWhenReady(false);
                uploadVideo();
            }
        });
    }

    /**
     * The video area toggles playback. Pausing cancels the range Timer; playing restarts the
     * playhead runnable, replaces any old Timer with one ticking every 100 ms from now, then
     * starts the player.
     */
    public void videoViewWrapper() {
        binding.videoViewWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoPlayer.isPlaying()) {
                    trimDurCounterTimer.cancel();
                    videoPlayer.setPlayWhenReady(false);
                    binding.playBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.timelineView.post(updateProgressRunnable);
                    if (trimDurCounterTimer != null) {
                        trimDurCounterTimer.cancel();
                    }
                    trimDurCounterTimer = new Timer();
                    trimDurCounterTimer.scheduleAtFixedRate(new TimerTask() {
                        // Last position read on a tick; compared against trimEndTime to stop at
                        // the selection end.
                        long currentTime;

                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (videoPlayer != null) {
                                        currentTime = videoPlayer.getCurrentPosition();
                                        final String trimRangeDurStr = VideoProfileUtils.getMinuteSeconds(currentTime) + "-" + VideoProfileUtils.getMinuteSeconds(trimEndTime);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                binding.trimDurRangeTxt.setText(trimRangeDurStr);
                                            }
                                        });
                                        // Reaching the selection end cancels the Timer, pauses,
                                        // seeks back to trimStartTime and restores the full range
                                        // label, so the next tap replays the selection.
                                        if (currentTime >= trimEndTime) {
                                            trimDurCounterTimer.cancel();
                                            videoPlayer.setPlayWhenReady(false);
                                            videoPlayer.seekTo((int) trimStartTime);
                                            String trimRangeDurStr2 = VideoProfileUtils.getMinuteSeconds(trimStartTime) + "-" + VideoProfileUtils.getMinuteSeconds(trimEndTime);
                                            binding.trimDurRangeTxt.setText(trimRangeDurStr2);
                                        }
                                    }
                                }
                            });

                        }
                    }, 0, 100);

                    videoPlayer.setPlayWhenReady(true);
                    binding.playBtn.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Selections under 30000 ms only show a toast; otherwise the range goes to VideoUploadService
     * and success content is requested.
     */
    private void uploadVideo() {
        long estimatedDuration = trimEndTime - trimStartTime;
        if (estimatedDuration < VIDEO_MIN_DURATION_MS) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(), "Minimum 30 seconds video required.", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Log.d("VideoUploadLog-duration", "original" + originalDuration);
            Log.d("VideoUploadLog-duration", "trim" + estimatedDuration);
            // Both lengths are truncated to whole seconds. Example: original 200500 ms gives 200
            // and a 200000 ms selection gives 200, so no trim is requested; a 180000 ms selection
            // gives 180 and needVideoTrim becomes true, as does any original over 250 s.
            int original_length = originalDuration/1000;
            int trim_length = (int) (estimatedDuration/1000);
            Log.d("VideoUploadLog-duration", "original_length" + original_length);
            Log.d("VideoUploadLog-duration", "trim_length" + trim_length);
            boolean needVideoTrim = (original_length > 250 || trim_length < original_length) ? true: false;
            Log.d("VideoUploadLog-TrimBoolean", "value" + needVideoTrim);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The service receives the absolute file path and the millisecond range; the trim flag
            // tells it whether to cut at all.
            Intent intent = new Intent(getApplicationContext(), VideoUploadService.class);
            intent.putExtra(Constants.KEY_NEED_VIDEO_TRIM, needVideoTrim);
            intent.putExtra(Constants.KEY_VIDEO_FILE_PATH, videoFile.getAbsolutePath());
            intent.putExtra(Constants.KEY_TRIM_START_TIME, trimStartTime);
            intent.putExtra(Constants.KEY_TRIM_END_TIME, trimEndTime);
            intent.putExtra(Constants.KEY_REPLACE_VIDEO_FLAG, replaceVideoFlag);
            startService(intent);
            // Both static flags are set right after the service start is requested, before any
            // server reply.
            isUploadStarted = true;
            closeWebAppsIntermediate = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shows only the loader while the content request runs; the reply decides
                    // whether the success or trim layout comes back.
                    showLoading(false, "");
                    binding.pbLoader.setVisibility(View.VISIBLE);
                    binding.trimLayout.setVisibility(View.GONE);
                    binding.successLayout.setVisibility(View.GONE);
                    // The token is the appendMatriId output with a "~" separator followed by the
                    // app version code.
                    StringBuilder tokenBuilder = new StringBuilder();
                    AnalyticsConsumer.appendMatriId(tokenBuilder, "~");
                    Call<RecordingResponse> mService = retroApiCall.getVideoContent(
                            tokenBuilder.append(Constants.APPVERSIONCODE).toString(),
                            Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("GetVideoContent", new String[0])));
                    // Request id 1616 is the only id onReceiveResult handles.
                    ApiClient.getInstance().enqueueRequest(mService, mListener, 1616);

                }
            });

        }
    }

    /**
     * Shows the success layout and arms its close button, which finishes the camera activity if an
     * instance is held and starts HomeScreen in a cleared task.
     */
    private void showPreviewOption() {
        binding.pbLoader.setVisibility(View.GONE);
        binding.trimLayout.setVisibility(View.GONE);
        binding.successLayout.setVisibility(View.VISIBLE);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseCameraActivity.actInstance != null) {
                    BaseCameraActivity.actInstance.finish();
                }
                Intent intent = new Intent(VideoTrimActivity.this, HomeScreen.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Only request 1616 is handled. Success needs RESPONSECODE 1 and ERRCODE 0; any other code
     * leaves the loader showing with both layouts hidden. An IOException while parsing restores
     * the trim layout with an error.
     */
    @Override
    public void onReceiveResult(final int webRequestId, Response response, String msg) {
        switch (webRequestId) {
            case 1616: {
                try {
                    ApiClient.getInstance();
                    RecordingResponse responseData = (RecordingResponse) ApiClient.parseResponseBody(response, RecordingResponse.class);
                    if (responseData.RESPONSECODE == 1 && responseData.ERRCODE == 0) {
                        showPreviewOption();
                        binding.tvContent1.setText(Constants.fromAppHtml(responseData.RECORDINGSUCCESS.HEADING));
                        binding.tvContent2.setText(Constants.fromAppHtml(responseData.RECORDINGSUCCESS.CONTENT));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    showContentError();
                }
                break;
            }
        }
    }

    @Override
    public void onReceiveError(int requestCode, String msg) {
        showContentError();
    }

    /**
     * Restores the trim layout so the user can press upload again, and shows a long snackbar.
     */
    private void showContentError() {
        binding.pbLoader.setVisibility(View.GONE);
        binding.trimLayout.setVisibility(View.VISIBLE);
        showMessage("Unable to load content. Please try again.");
    }
}
