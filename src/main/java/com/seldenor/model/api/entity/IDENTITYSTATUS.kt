/*
 * Pairs a LABEL with a VALUE, both optional and defaulting to null.
 */
package com.seldenor.model.api.entity

data class IDENTITYSTATUS(val LABEL: String? = null,
                          val VALUE: String? = null)
