/*
 * IMG is required with no default, while LABEL and VALUE default to null.
 */
package com.seldenor.model.api.entity

data class MOVIES(
        val IMG: Int,

        val LABEL: String? = null,

        val VALUE: String? = null
)
