/*
 * Groups nine nested objects and a TITLE string into one read-only data class, and each property
 * defaults to null.
 */
package com.seldenor.model.api.entity

/**
 * BASICPREF() with no arguments is valid, and the generated equals and copy cover all ten
 * properties.
 */
data class BASICPREF(val AGE: AGE? = null,
                     val DRINKINGHABITS: DRINKINGHABITS? = null,
                     val EATINGHABITS: EATINGHABITS? = null,
                     val HAVECHILD: HAVECHILD? = null,
                     val HEIGHT: HEIGHT? = null,
                     val MARITALSTATUS: MARITALSTATUS? = null,
                     val MOTHERTONGUE: MOTHERTONGUE? = null,
                     val PHYSICALSTATUS: PHYSICALSTATUS? = null,
                     val SMOKINGHABITS: SMOKINGHABITS? = null,
                     val TITLE: String? = null)
