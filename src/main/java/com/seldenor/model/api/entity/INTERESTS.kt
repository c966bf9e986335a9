/*
 * Pairs an integer image with optional label and value text for an interest.
 */
package com.seldenor.model.api.entity

data class INTERESTS(
        val IMG: Int,
        val LABEL: String? = null,
        val VALUE: String? = null
)
