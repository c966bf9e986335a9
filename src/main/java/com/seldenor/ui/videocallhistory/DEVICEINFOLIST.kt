/*
 * Immutable value holding one device's registration fields, compared field by field.
 */
package com.seldenor.ui.videocallhistory

data class DEVICEINFOLIST(
    val APPTYPE: String,
    val DEVICEID: String,
    val DEVICENAMENAME: String,
    val REGID: String,
    val SELECTED: String,
    val VOIPTOKEN: String,
    val WEBVIEWVERSION: String
)
