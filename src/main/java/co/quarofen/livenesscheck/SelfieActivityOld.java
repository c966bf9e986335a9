/*
 * Selfie capture screen driven by legacy Camera face detection. onCreate reads the launch extras,
 * wires the capture button and bottom sheet, and starts the camera once CAMERA permission is held.
 * Each face callback goes to frameHandler, whose thread lives from onStart to onStop, where
 * FaceResultRunnable picks a hint and toggles the capture button. A capture forwards the photo
 * path and extras to ViewCapturedSelfieImageActivity and finishes this screen. A launch without an
 * Authenticator extra of the expected class finishes at once.
 */
package co.quarofen.livenesscheck;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import co.quarofen.livenesscheck.camera.AutoFitTextureView;
import co.quarofen.livenesscheck.camera.CameraPreview;
import co.quarofen.livenesscheck.camera.GraphicOverlay;
import co.quarofen.livenesscheck.camera.OverlayTextGraphic;
import co.quarofen.livenesscheck.camera.ScrimGraphic;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

public class SelfieActivityOld extends AppCompatActivity implements CameraPreview.CameraErrorListener, CameraPreview.FaceBoundListener {

    /**
     * Null until startCamera runs, so a capture tap does nothing while permission is pending or
     * denied.
     */
    public CameraPreview cameraController;
    public AutoFitTextureView textureView;
    public GraphicOverlay graphicOverlay;
    public FloatingActionButton captureFab;
    public BottomSheetBehavior bottomSheet;

    public ConstraintLayout constraintLayout;

    /**
     * Must be an instance of co.quarofen.livenesscheck.Authenticator. Otherwise onCreate finishes
     * the screen.
     */
    public Parcelable authenticator;

    /**
     * Read from the "auth_key" extra and only forwarded to the next screen.
     */
    public String authKey;

    public boolean recapturePhoto = false;

    /**
     * Background thread whose handler runs FaceResultRunnable off the UI thread; recreated in each
     * onStart and quit in onStop.
     */
    public HandlerThread frameThread;
    public Handler frameHandler;

    /**
     * While true, onFaceBound drops incoming faces; FaceResultRunnable resets it to false after
     * queueing its hint.
     */
    public boolean faceProcessing = false;

    /**
     * Taken from the selfie graphic on the first face callback and then kept; the face must fit
     * circleBounds for any in-circle hint, innerBounds selects come-closer and centerBounds
     * selects perfect.
     */
    public RectF circleBounds;
    public RectF centerBounds;
    public RectF innerBounds;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context with the locale from SavedLocaleReader, so the hint strings are
        // looked up in that locale.
        super.attachBaseContext(LocaleContextWrapper.wrapWithLocale(
                newBase, SavedLocaleReader.loadSavedLocale(newBase)));
    }

    @Override
    public final void onFaceDetectionUnsupported() {
        Log.e("CameraSdk", "old camera error: face detection not supported");
    }

    @Override
    public final void onBackPressed() {
        // Back first collapses an expanded sheet; otherwise the normal back action runs only after
        // the user confirms in the dialog.
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            final ExitConfirmDialog exitConfirmDialog = new ExitConfirmDialog(this, new ExitConfirmDialog.ExitConfirmListener() {
                @Override
                public void onExitConfirmed() {
                    // The qualified super call skips this override, so confirming does not open
                    // the dialog again.
                    SelfieActivityOld.super.onBackPressed();
                }
            });

            exitConfirmDialog.showExitDialog();
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selfie_old);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        recapturePhoto = getIntent().getBooleanExtra("recapture_photo", false);

        // Kept as a plain Parcelable; its class is checked at the end of onCreate.
        authenticator = getIntent().getParcelableExtra("abcdddd");

        authKey = getIntent().getStringExtra("auth_key");

        textureView = findViewById(R.id.texture_view1);
        graphicOverlay = findViewById(R.id.graphic_overlay);
        View selfieBottomSheet = findViewById(R.id.selfie_bottom_sheet);
        final ImageButton cancelButton = findViewById(R.id.cancel_image_button);
        captureFab = findViewById(R.id.capture_fab);
        final TextView instructionTextView = findViewById(R.id.instruction_text_view);

        constraintLayout = findViewById(R.id.constraint_layout);

        bottomSheet = BottomSheetBehavior.from(selfieBottomSheet);

        final DisplayMetrics displaymetrics = new DisplayMetrics();
        // The screen width is used later to place the instruction text when the sheet expands.
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        captureFab.setScaleType(ImageView.ScaleType.CENTER);

        // With permission already held the camera starts now; otherwise onRequestPermissionsResult
        // starts it under request code 11.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA},
                    11);
        }

        captureFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameraController != null) {

                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                    cameraController.takePicture(new CameraPreview.PhotoCaptureListener() {
                        @Override
                        public void onPhotoSaved(String imagePath) {
                            Intent viewCapturedSelfieIntent = new Intent(SelfieActivityOld.this, ViewCapturedSelfieImageActivity.class);
                            viewCapturedSelfieIntent.putExtra("image_path_key", imagePath);
                            viewCapturedSelfieIntent.putExtra("recapture_photo", recapturePhoto);
                            viewCapturedSelfieIntent.putExtra("abcdddd", authenticator);
                            viewCapturedSelfieIntent.putExtra("auth_key", authKey);
                            viewCapturedSelfieIntent.putExtra("old_c", true);
                            // FLAG_ACTIVITY_FORWARD_RESULT passes this screen's caller to the next
                            // screen, so its result reaches the original caller although this
                            // activity finishes right after.
                            viewCapturedSelfieIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                            SelfieActivityOld.this.startActivity(viewCapturedSelfieIntent);
                            SelfieActivityOld.this.finish();
                        }

                        @Override
                        public void onPhotoError() {
                            // On a failed capture the screen stays open so the user can try again.
                            Toast.makeText(SelfieActivityOld.this, getString(R.string.invoid_error_taking_picture), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelfieActivityOld.this.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        selfieBottomSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap toggles only between expanded and collapsed; taps while the sheet is
                // dragging or settling are ignored.
                int bottomSheetState = bottomSheet.getState();

                if (bottomSheetState == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });

        bottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                ViewPropertyAnimator propertyAnimator;

                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    propertyAnimator = instructionTextView.animate();

                    // Shift is half the screen width minus the cancel button width and half the
                    // text width; e.g. width 1080, button 96, text 400 gives 540 - 96 - 200 = 244
                    // pixels.
                    propertyAnimator.translationX((displaymetrics.widthPixels / (float) 2) - cancelButton.getWidth() - instructionTextView.getWidth() / (float) 2);

                    // Collapsing only scales the button to zero without hiding it, so expanding
                    // both shows it and restores scale 1.
                    cancelButton.setVisibility(View.VISIBLE);

                    propertyAnimator = cancelButton.animate();
                    propertyAnimator.scaleX(1).scaleY(1).start();
                } else if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    propertyAnimator = instructionTextView.animate();

                    propertyAnimator.translationX(0);

                    propertyAnimator = cancelButton.animate();
                    propertyAnimator.scaleX(0).scaleY(0).start();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                ViewPropertyAnimator propertyAnimator = captureFab.animate();
                // slideOffset runs from 0 collapsed to 1 expanded, so the button shrinks with the
                // drag, e.g. offset 0.25 gives scale 0.75; duration 0 applies it at once.
                propertyAnimator.scaleX(1 - slideOffset).scaleY(1 - slideOffset).setDuration(0).start();
            }
        });

        // Only the SDK's own Authenticator may open this screen
        if (authenticator != null) {
            // The match is on the exact class name, so a subclass also fails; finish only
            // schedules closing, and the listeners and camera set up above already exist.
            if (!authenticator.getClass().getName().equals("co.quarofen.livenesscheck.Authenticator")) {
                Log.e("SelfieActivity", "onCreate: not allowed!");
                finish();
            }
        } else {
            Log.e("SelfieActivity", "onCreate: not allowed!");
            finish();
        }
    }


    @Override
    public final void onStart() {
        super.onStart();

        // A new thread each time, because onStop quits the previous one and a thread cannot be
        // started twice.
        frameThread = new HandlerThread("MyFrameHandler");
        frameThread.start();

        frameHandler = new Handler(frameThread.getLooper());
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Queued face jobs are removed before the looper quits, so none starts after the screen
        // stops.
        frameHandler.removeCallbacksAndMessages(null);
        frameThread.quit();
    }

    /**
     * Runs from onCreate when permission is already held, or from the permission callback
     * otherwise, never both in one launch.
     */
    public final void startCamera() {
        graphicOverlay.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        graphicOverlay.addGraphic(new ScrimGraphic(graphicOverlay));
        graphicOverlay.addGraphic(new OverlayTextGraphic(graphicOverlay, getString(R.string.invoid_align_face_in_circle)));

        cameraController = new CameraPreview(
                this, this,
                textureView, graphicOverlay,
                constraintLayout, this, this);
    }

    @Override
    public final void onCameraError(@NotNull String errorMessage) {
        // Every camera error shows the same generic message, not errorMessage, and closes the
        // screen.
        Toast.makeText(this, getString(R.string.invoid_error_opening_camera), Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 11) {
            // An empty grantResults array, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                Toast.makeText(SelfieActivityOld.this, "Camera permission denied!", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onFaceBound(Camera.Face face, int orientation) {

        if (!faceProcessing) {
            // Each bound is read once, on the first callback that finds it null, and reused
            // afterwards.
            if (circleBounds == null) {
                circleBounds = graphicOverlay.getSelfieGraphic().outerBounds;
            }

            if (centerBounds == null) {
                centerBounds = graphicOverlay.getSelfieGraphic().largeBounds;
            }

            if (innerBounds == null) {
                innerBounds = graphicOverlay.getSelfieGraphic().mediumBounds;
            }

            // face may be null, which FaceResultRunnable turns into the no-face hint; after
            // onStop, posting to the quit looper runs nothing.
            frameHandler.post(new FaceResultRunnable(this, face, orientation));
        }
    }
}
