package co.quarofen.livenesscheck.camera

import android.media.ImageReader
import co.quarofen.livenesscheck.FrameProcessor
import co.quarofen.livenesscheck.SelfieActivity

class ImageAvailableHandler(val controller: CameraController)
    : ImageReader.OnImageAvailableListener {

    override fun onImageAvailable(imageReader: ImageReader?) {
        // acquireNextImage must pair with a close or with handing the image on, or the reader runs
        // out of buffers.
        val image = imageReader!!.acquireNextImage()
        // When no callback is set the acquired image is closed before returning.
        val codec = controller.imageCallback as SelfieActivity? ?: return image.close()
        val orientation = controller.sensorOrientation
        codec.prepareView()
        // Only one frame is processed at a time; later frames are dropped until it is consumed
        if (codec.latestFrame == null) {
            codec.latestFrame = image
            codec.frameHandler!!.post(FrameProcessor(codec, orientation))
        } else {
            image.close()
        }
    }

}
