/*
 * Holds three nullable strings that can be reassigned after construction, so its equality and hash
 * change whenever one is changed.
 */
package com.seldenor.model.api.entity

data class EQUALITYSURVEY(
    var KEY: String? = null,
    var IMG: String? = null,
    var ANS: String? = null
)
