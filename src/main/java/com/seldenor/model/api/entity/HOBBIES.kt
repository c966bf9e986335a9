/*
 * IMG is a required Int with no default, while LABEL and VALUE default to null.
 */
package com.seldenor.model.api.entity

data class HOBBIES(
    val IMG: Int,
    val LABEL: String? = null,
    val VALUE: String? = null
)
