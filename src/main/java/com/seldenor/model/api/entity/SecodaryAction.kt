/*
 * Holds a required integer ID and label, plus an optional action string.
 */
package com.seldenor.model.api.entity

data class SecodaryAction(var ID: Int, var LABEL: String, var ACTION: String? = null)
