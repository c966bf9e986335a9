/*
 * Two nullable strings, LABEL and VALUE, each defaulting to null when omitted.
 */
package com.seldenor.model.api.entity

data class EATINGHABITS(val LABEL:String? = null, val VALUE:String? = null)
