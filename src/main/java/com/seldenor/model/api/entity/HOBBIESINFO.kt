/*
 * Bundles nine nested entity values and three strings into one data class that is compared by
 * value.
 */
package com.seldenor.model.api.entity

/**
 * The nested fields have no default, so callers must pass each one, even as null; only the three
 * strings may be omitted.
 */
data class HOBBIESINFO(val CUISINE: CUISINE?,
                       val DRESSSTYLE: DRESSSTYLE?,
                       val HOBBIES: HOBBIES?,
                       val INTERESTS: INTERESTS?,
                       val LANGUAGES: LANGUAGES?,
                       val MATCHLIFESTYLE: String? = null,
                       val MOSTIMPORTANT: String? = null,
                       val MOVIES: MOVIES?,
                       val MUSIC: MUSIC?,
                       val READS: READS?,
                       val SPORTS: SPORTS?,
                       val TITLE: String? = null)
