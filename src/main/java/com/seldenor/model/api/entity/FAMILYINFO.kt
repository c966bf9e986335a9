/*
 * Carries family details as seven read-only nullable strings, and any field left out when it is
 * built stays null.
 */
package com.seldenor.model.api.entity

data class FAMILYINFO(
    val ABOUTFAMILY: String? = null,
    val ANCESTRALORIGIN: String? = null,
    val BROTHERSDETAILS: String? = null,
    val FAMILY: String? = null,
    val PARENTS: String? = null,
    val SISTERSDETAILS: String? = null,
    val TITLE: String? = null
)
