package co.quarofen.livenesscheck.camera

/**
 * State of the liveness check of a captured selfie.
 */
enum class CameraState {
    IDLE, UPLOADING, SUCCESSFUL, NO_INTERNET, TIMEOUT, OTHER_ERROR
}
