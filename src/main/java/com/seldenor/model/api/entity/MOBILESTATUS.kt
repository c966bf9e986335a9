/*
 * Holds optional LABEL and VALUE strings, each null when not given.
 */
package com.seldenor.model.api.entity

data class MOBILESTATUS(
        val LABEL: String? = null,

        val VALUE: String? = null
)
