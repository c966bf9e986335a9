/*
 * Starts the camera once the preview TextureView has its surface by calling setUpCameraOutputs and
 * then openCamera; size changes and frame updates are ignored.
 */
package co.quarofen.livenesscheck.camera

import android.graphics.SurfaceTexture
import android.view.TextureView

class PreviewSurfaceListener(val controller: CameraController) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, i: Int, i1: Int) {
        controller.setUpCameraOutputs()
        controller.openCamera()
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, i: Int, i1: Int) {

    }

    /**
     * Returning true lets the TextureView release the surface texture itself.
     */
    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        return true
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {

    }
}
