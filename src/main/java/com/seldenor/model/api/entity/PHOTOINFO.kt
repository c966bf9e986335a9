/*
 * Groups photo details in one data class; PHOTOCOUNT and PHOTOURL are required, and the rest
 * default to null.
 */
package com.seldenor.model.api.entity

data class PHOTOINFO(
    var PHOTOAVAILABLE: String? = null,
    val PHOTOCOUNT: Int,
    val PHOTOPROTECTED: String? = null,
    val PHOTOURL: ArrayList<String>,
    val THUMBIMGSDET: List<String>? = null,
    var THUMBIMGS: ThumbImgsVP?=null
)
