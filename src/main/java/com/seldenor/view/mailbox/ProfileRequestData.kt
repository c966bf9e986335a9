package com.seldenor.view.mailbox

/** Which list a profile view was opened from and where in it, for paging through the profiles. */
class ProfileRequestData {
    var startIndex = 0
    var endIndex = 0
    var profileSource = ""
    var profileToBeShownType = 0
    var interactionStatus = 0
    var interimProfileIndex = 0
    var viewinvite = false
}
