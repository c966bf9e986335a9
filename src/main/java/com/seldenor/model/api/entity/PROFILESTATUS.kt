/*
 * Holds an optional LABEL and VALUE string pair, both defaulting to null.
 */
package com.seldenor.model.api.entity

data class PROFILESTATUS(
        val LABEL :String?=null,
        val VALUE :String?=null
)
