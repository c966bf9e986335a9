package com.seldenor.view.mailbox

import com.seldenor.model.api.entity.EachProfile

/** The profiles a mailbox row opens into, shared with the profile screen. */
object ProfileToBeShown {
    const val MAIL_PENDING_POSITION = 1
    const val CONTACT_FREE = 0
    var PROFILE_REQDATA: ProfileRequestData? = null
    var DATALIST: ArrayList<EachProfile>? = null
    var PROFILE_LOADEDPOS = 0
}
