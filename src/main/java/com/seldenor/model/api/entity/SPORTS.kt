/*
 * Unlike the label-value classes, IMG is a required Int, so every construction must supply it.
 */
package com.seldenor.model.api.entity

data class SPORTS(val IMG: Int,
                  val LABEL: String? = null,
                  val VALUE: String? = null)
