/*
 * Pairs an integer image with optional label and value text for a language.
 */
package com.seldenor.model.api.entity

data class LANGUAGES(
        val IMG: Int,
        val LABEL: String? = null,
        val VALUE: String? = null
)
