/*
 * Holds a notes response: error and message strings, a total and the note list.
 */
package com.seldenor.model.api.entity

import java.util.ArrayList

import parser.BaseResponse

data class NotesParser(
    var ERRORMSG:String,
    var ERR_MESSAGE:String,
    var TOTALRESULTS:Int,
    var MESSAGE:String,
    var NOTESLIST:ArrayList<NotesFromAPI>
) : BaseResponse()
