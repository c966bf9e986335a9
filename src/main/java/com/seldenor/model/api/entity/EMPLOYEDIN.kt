/*
 * Holds LABEL and VALUE strings; both are nullable and default to null.
 */
package com.seldenor.model.api.entity

data class EMPLOYEDIN(val LABEL:String? = null, val VALUE:String? = null)
