/*
 * Holds three optional strings, each defaulting to null so that constructors may omit any of them.
 */
package com.seldenor.model.api.entity

data class HORODET(val HOROSCOPEAVAILABLE: String? = null,
                   val HOROSCOPEPROTECTED: String? = null,
                   val HOROTYPE: String? = null)
