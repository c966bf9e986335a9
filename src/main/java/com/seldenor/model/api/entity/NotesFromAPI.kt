/*
 * Holds one profile entry with its saved comments, mostly as strings, plus a selection flag.
 */
package com.seldenor.model.api.entity

data class NotesFromAPI(
    var MATRIID:String,
    var NAME:String,
    var AGE:String,
    var HEIGHT:String,
    var CITY:String,
    var STATE:String,
    var COUNTRY:String,
    var PHOTOAVAILABLE:String,
    var PHOTOPROTECTED:String,
    var THUMBNAME:String,
    var IGNORED:String,
    var BLOCKED:String,
    var SAVEDTIME:String,
    var COMMENTS:String,
    var PROFILESTATUS:Int,
    var isSelected:Boolean = false,
    )
