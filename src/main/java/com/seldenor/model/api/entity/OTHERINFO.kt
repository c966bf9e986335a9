package com.seldenor.model.api.entity

/**
 * The profile's other details: share link, phone, online state and what the viewer has done to it
 * (shortlisted, blocked, ignored); every field defaults so a missing one reads as null or 0.
 */
data class OTHERINFO(
        var SKIPPRIVACY: SKIPPRIVACY? = null,
        var SHAREURL: String? = null,
        val PHONENO: String? = null,
        var PROFILESHORTLISTED: String? = null,
        val ONLINESTATUS: String? = null,
        val LASTLOGIN: String? = null,
        var IGNORED: String? = null,
        var BLOCKED: String? = null,
        val HIGHLIGHTTYPE: String? = null,
        val ACTIONBUTTONENABLE: Int = 0
)
