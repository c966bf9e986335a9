/*
 * Holds an optional LABEL and VALUE; omitting either leaves it null.
 */
package com.seldenor.model.api.entity

data class SOCIALSTATUS(val LABEL: String? = null,
                        val VALUE: String? = null)
