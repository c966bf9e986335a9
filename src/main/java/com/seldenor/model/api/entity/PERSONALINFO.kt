/*
 * Carries one record of personal details as a data class, so equality, hashing and copy() cover
 * all sixteen properties.
 */
package com.seldenor.model.api.entity

/**
 * TIMECREATED is the only argument without a default, so callers must always pass it; only GENDER
 * and MOTHERTONGUEVAL can be reassigned.
 */
data class PERSONALINFO(
    val ABOUTME: String? = null,
    val AGEHEIGHT: String? = null,
    val BASICDET: String? = null,
    var GENDER: String? = null,
    val MARITALLIFE: String? = null,
    val MOTHERTONGUE: String? = null,
    var MOTHERTONGUEVAL: String? = null,
    val NAME: String? = null,
    val PERSONALITY: String? = null,
    val PROFILECREATEDFOR: String? = null,
    val PROFILECREATEDBY: String? = null,
    val TIMECREATED: Int,
    val TITLE: String? = null,
    val VIEWEDID: String? = null,
    val OWNPROFILE: Int? = null,
    val SAMEGENDER: Int? = null
)
