/*
 * Pairs a city id and name with a selection flag that equals(), hashCode() and copy() ignore.
 */
package com.seldenor.ui.discover.models

data class RESIDINGDISTCITY(
    val CITYID: String,
    val CITYNAME: String
) {
    //in ui
    var isSelected: Boolean = false
}
