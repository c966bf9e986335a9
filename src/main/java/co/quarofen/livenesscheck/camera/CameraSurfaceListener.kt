package co.quarofen.livenesscheck.camera

import android.graphics.SurfaceTexture
import android.view.TextureView
import java.io.IOException

class CameraSurfaceListener(private val cameraPreview: CameraPreview) : TextureView.SurfaceTextureListener {

    /**
     * Runs configureCamera and starts the preview, then face detection where supported, once the
     * texture is ready; nothing happens if no camera was opened.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val camera = cameraPreview.camera
        val textureView = cameraPreview.textureView

        if (camera != null) {
            try {
                cameraPreview.configureCamera()
                if (textureView!!.surfaceTexture != null) {
                    // Buffer size matches the chosen preview size so frames are not rescaled
                    // before display.
                    textureView!!.surfaceTexture.setDefaultBufferSize(
                            cameraPreview.previewSize.width, cameraPreview.previewSize.height)
                }
                camera.setPreviewTexture(textureView!!.surfaceTexture)
                camera.startPreview()
                // The camera accepts face detection only while the preview runs.
                if ((cameraPreview.parameters?.maxNumDetectedFaces ?: 0) > 0) camera.startFaceDetection()

            } catch (ioe: IOException) {
                ioe.printStackTrace()
                val msg = ioe.message ?: "IO exception: message null"
                cameraPreview.cameraErrorListener.onCameraError(msg)
            }

        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    /**
     * Returning true tells TextureView to release the surface texture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Return true to have the surface texture released.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
