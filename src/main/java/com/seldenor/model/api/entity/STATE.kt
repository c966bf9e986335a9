/*
 * Keeps a nullable LABEL and VALUE string, each null unless passed.
 */
package com.seldenor.model.api.entity

data class STATE(val LABEL: String? = null,
                       val VALUE: String? = null)
