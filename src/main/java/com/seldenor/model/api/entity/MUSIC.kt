/*
 * Has the same fields as MOVIES but is a separate type, and IMG must be passed.
 */
package com.seldenor.model.api.entity

data class MUSIC(
    val IMG: Int,

    val LABEL: String? = null,

    val VALUE: String? = null
)
