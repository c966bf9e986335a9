/*
 * Holds one selectable location: its key, display name and selection flag.
 */
package com.seldenor.view.search

class LocationModel {
    var cityName : String = ""
    var isSelected = false
    var keys : String = ""

    constructor(key: String, name: String) {
        keys = key
        cityName = name
    }
}
