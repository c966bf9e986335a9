package com.seldenor.model.api.entity

/**
 * The three action fields are non-null, while the RM fields may be null.
 */
data class Communication(
    var ACTIONHEADING: String,
    var PRIMARYACTION: PrimaryAction,
    var THIRDACTION: PrimaryAction,
    var SECONDARYACTION: List<SecodaryAction>,
    var RMCOMMUNICATION: String?,
    var REACHOUTRM: String?,
    var RMNUMBER: String?,
    var RMIMG: String?,
    var RMRESPOND:String?
) {
    /** The other member of a mailbox row, at the row's position. */
    class Receiver(var RECEIVERID: String?)

    companion object {
        var COMMUNICATION: ArrayList<Receiver>? = null
    }
}
