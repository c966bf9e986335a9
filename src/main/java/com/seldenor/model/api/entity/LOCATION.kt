/*
 * Bundles optional citizenship, city, country and state objects with a title, all defaulting to
 * null.
 */
package com.seldenor.model.api.entity

data class LOCATION(
        val CITIZENSHIP: CITIZENSHIP? = null,
        val CITY: CITY? = null,
        val COUNTRY: COUNTRY? = null,
        val STATE: STATE? = null,
        val TITLE: String? = null
)
