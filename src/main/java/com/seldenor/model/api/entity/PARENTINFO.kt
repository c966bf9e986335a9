package com.seldenor.model.api.entity

/**
 * Whether the profile's parent contact is filled in (ISPOPULATED 1) and who that contact is to the
 * member (RELATIONSHIP 6 is a sister).
 */
data class PARENTINFO(
    val ISPOPULATED: Int = 0,
    val RELATIONSHIP: Int = 0
)
