/*
 * Mixes required Int fields with nullable strings that default to null.
 */
package com.seldenor.model.api.entity

/**
 * FROMDAILY6 alone is a var, so it can change after construction, and doing so alters equals and
 * hashCode.
 */
data class INAPPINFO(val AGEFLAG: Int,
                     val CMCFLAG: Int,
                     val HEIGHT: String? = null,
                     val NAME: String? = null,
                     val PHOTOAVL: Int,
                     val PHOTOPROT: String? = null,
                     val STATUS: Int,
                     val THUMBIMGS: String? = null,
                     val TIMECREATED: Int,
                     val UAGE: Int,
                     val VIEWFLAG: Int,
                     var FROMDAILY6: Int)
