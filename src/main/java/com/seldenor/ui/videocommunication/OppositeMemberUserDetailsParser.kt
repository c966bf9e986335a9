package com.seldenor.ui.videocommunication

/** The member on the other end of a video call, as the pre-call prompt shows them. */
class OppositeMemberUserDetailsParser {
    var oppositeMemberId: String? = null
    var oppsiteMemberName: String? = null
    var profilePhoto: String? = null
}
