/*
 * Hobby id and name, with a selection flag outside equals and copy.
 */
package com.seldenor.ui.addhobbies

data class HobbiesModel(val hobbiesId : String, val hobbies : String) {
    var isSelected : Boolean = false
}
