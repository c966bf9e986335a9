package co.quarofen.livenesscheck

/**
 * Progress of the SDK permission check in LivenessHelperViewModel.
 */
enum class AuthStatus {
    NOT_STARTED, STARTED, AUTHORIZED, NOT_AUTHORIZED, ERROR
}
