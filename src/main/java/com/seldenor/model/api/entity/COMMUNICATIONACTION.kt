/*
 * Holds one communication entry with its heading, type, tag, content, date and status, a primary
 * action, a mutable list of secondary actions and a read-only list of third actions. Several
 * fields are var so callers can change them after construction, and the parent fields are
 * optional.
 */
package com.seldenor.model.api.entity

data class COMMUNICATIONACTION(
    var ACTIONHEADING: String,
    var ACTIONTYPE: Int,
    var ACTIONTAG: String,
    var ACTIONCONTENT: String,
    var COMINFOID: String,
    var COMMUNICATIONDATE: String,
    val MESSAGECOMREPLIEDSTATUS: String,
    var MESSAGECOMSTATUS: Int,
    val PENDINGACTION: String,
    var PRIMARYACTION: PRIMARYACTIONN,
    val PROMOCONTENT: String,
    var SECONDARYACTION: ArrayList<SECONDARYACTIONN>,
    val THIRDACTION: List<THIRDACTIONN>,
    val SKIPPRIVPWDSENT: String,
    val LIKELABEL: String,
    val UNDOEITEXT: String,
    val UNDOEICANCELTEXT: String,
    val EIEXPFLAG: Int,
    val TOTALACTION: Int,
    val PARENTINFO: PARENTINFO? = null,
    val PARENTCONTACTALLOWEDFLAG: Int = 0,
    val PARENTCONTACTINFOTEXT: String? = null
) {
    companion object {
        /** PARENTCONTACTALLOWEDFLAG: the parent contact may be shared (YES) or is not shown (GONE). */
        const val YES = 1
        /**
         * The default PARENTCONTACTALLOWEDFLAG of 0 equals neither YES nor GONE.
         */
        const val GONE = 2
    }
}
