package com.seldenor

class MemberIdHelper {

    companion object {
        // The argument is the message used when the member id is missing
        fun getMemberMatriId(isTemporaryId: String): String {
            // A null id throws. An empty id is returned as it is.
            return AppState.getInstance().getMemberMatriID()
                ?: throw NullPointerException("$isTemporaryId must not be null")
        }
    }
}
