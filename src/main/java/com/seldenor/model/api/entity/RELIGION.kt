/*
 * Same nullable LABEL and VALUE pair shape, each defaulting to null.
 */
package com.seldenor.model.api.entity

data class RELIGION(
        val LABEL :String?=null,
        val VALUE :String?=null
)
