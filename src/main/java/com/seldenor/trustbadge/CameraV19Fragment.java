/*
 * Shows a camera preview in a SurfaceView with the android.hardware.Camera API and saves a still
 * picture for the image picker host. The surface callbacks drive the camera: surfaceCreated opens
 * it, surfaceChanged restarts the preview and surfaceDestroyed releases it. takePicture delivers
 * JPEG bytes to onPictureTaken, which writes them to a file and hands the path to
 * TrustImagePickerActivity. A "selfie" DocumentType argument selects the front camera, and
 * anything else uses the back one.
 */
package com.seldenor.trustbadge;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.databinding.FragmentCameraV19Binding;
import com.seldenor.photo.ImageBrowser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraV19Fragment extends androidx.fragment.app.Fragment implements SurfaceHolder.Callback, Camera.PictureCallback {
    private SurfaceHolder surfaceHolder;
    private Camera camera;
    private String mDocType;
    private FragmentCameraV19Binding mBinding;
    // Front camera for selfie
    private boolean isBackCamera = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (FragmentCameraV19Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_camera_v19, container, false, null);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments must have been set, because the result of getArguments is used without a null
        // check.
        String docType = getArguments().getString("DocumentType");
        mDocType = docType;
        if(docType != null && docType.equals("selfie")) {
            isBackCamera = false;
        }

        // Only a TrustImagePickerActivity host receives the SurfaceView, but the preview is set up
        // for any host.
        if(getActivity() instanceof TrustImagePickerActivity) {
            TrustImagePickerActivity activity = (TrustImagePickerActivity) getActivity();
            activity.setCameraContainer(mBinding.surfaceView);
        }
        // Surface Holder
        setupSurfaceHolder();
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        // Facing is chosen again from mDocType here, because this is where the camera is actually
        // opened.
        if(mDocType != null && mDocType.equals("selfie")) {
            isBackCamera = false;
            startCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
        else {
            startCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // A new surface size needs the preview stopped and restarted on the same holder.
        resetCamera();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }


    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        saveImage(data);
        // This API stops the preview after a picture is taken, so it is restarted once the file
        // has been written.
        resetCamera();
    }

    public void takePicture() {
        // Does nothing before the surface has opened the camera or after it is released. Only the
        // JPEG callback is passed, so no shutter or raw data arrive.
        if(camera!= null) {
            camera.takePicture(null, null, this);
        }
    }

    private void setupSurfaceHolder() {
        mBinding.surfaceView.setVisibility(View.VISIBLE);
        // Install a SurfaceHolder.Callback so we get notified when the surface is ready for use.
        surfaceHolder = mBinding.surfaceView.getHolder();
        surfaceHolder.addCallback(this);
    }

    private int findCameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Returns the first camera index whose facing matches. If none matches, the facing
        // constant itself is returned as the id, so a device with no front camera gets
        // CAMERA_FACING_FRONT (1) as the index.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return facing;
    }

    private void startCamera(int whichCamera) {
        // Opens the camera at once with a portrait display orientation. The parameters and the
        // preview follow 1500 ms later on the calling thread's looper.
        camera = Camera.open(findCameraId(whichCamera));
        camera.setDisplayOrientation(90);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // surfaceDestroyed may release the camera during the delay, and the null check
                    // then skips the whole setup.
                    if (camera != null) {
                        Camera.Parameters param = camera.getParameters();
                        // Set the Picture format
                        // Here we are saying that we want the picture to be in JPEG format
                        int pictureFormat = ImageFormat.JPEG;
                        param.setPictureFormat(pictureFormat);
                        // Set the JPEG quality for the picture
                        // In case the format is JPEG, we can set the quality of JPEG.
                        // Here we are saying that we want the best quality
                        param.setJpegQuality(100);
                        param.setJpegThumbnailQuality(100);
                        int bestPicSizeWidth = 0;
                        int bestPicSizeHeight = 0;
                        // Walks the supported sizes in listed order and stops at the first of five
                        // preferred sizes. For [1920x1080, 1280x720, 640x480] it stops at
                        // 1280x720; if no preferred size is present, the last listed size is kept.
                        for (Camera.Size size : param.getSupportedPictureSizes()) {
                            bestPicSizeWidth = size.width;
                            bestPicSizeHeight = size.height;
                            if (bestPicSizeWidth == 1280 && bestPicSizeHeight == 960) {
                                break;
                            } else if (bestPicSizeWidth == 1280 && bestPicSizeHeight == 768) {
                                break;
                            } else if (bestPicSizeWidth == 1280 && bestPicSizeHeight == 720) {
                                break;
                            } else if (bestPicSizeWidth == 720 && bestPicSizeHeight == 480) {
                                break;
                            } else if (bestPicSizeWidth == 640 && bestPicSizeHeight == 480) {
                                break;
                            }

                        }
                        param.setPictureSize(bestPicSizeWidth, bestPicSizeHeight);

                        // The photo rotation is 90 for the back camera and 270 for the front one.
                        // Continuous focus is set only on the back camera.
                        if (isBackCamera) {
                            param.setRotation(90);
                            param.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                        } else {
                            param.setRotation(270);
                        }
                        camera.setParameters(param);
                        camera.setPreviewDisplay(surfaceHolder);
                        camera.startPreview();
                    }
                }catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1500);

    }

    //    Stop the camera preview,
    //    Set the preview surface,
    //    Start the camera preview again.

    private void resetCamera() {
        // With no surface yet there is nothing to show the preview on.
        if (surfaceHolder.getSurface() == null) {
            // Return if preview surface does not exist
            return;
        }

        if (camera != null) {
            // Stop if preview surface is already running.
            camera.stopPreview();
            try {
                // Set preview display
                camera.setPreviewDisplay(surfaceHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
            camera.startPreview();
        }
    }


    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            // Nulling the field makes takePicture, resetCamera and the delayed setup skip the
            // released camera.
            camera = null;
        }
    }


    private void saveImage(byte[] data) {
        try {
            File pictureFile = ImageBrowser.getOutputMediaFile(getActivity());
            // The finally block closes the stream even when the write fails.
            FileOutputStream fileOutputStream = new FileOutputStream(pictureFile);
            try {
                fileOutputStream.write(data);
            } finally {
                fileOutputStream.close();
            }
            // The path is handed on only after a complete write. On an IO error the exception is
            // printed and no screen change happens.
            if(getActivity() instanceof TrustImagePickerActivity) {
                TrustImagePickerActivity trustImagePickerActivity = (TrustImagePickerActivity) getActivity();
                trustImagePickerActivity.moveToFullImageScreen(pictureFile.getPath());
            }
        }catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
