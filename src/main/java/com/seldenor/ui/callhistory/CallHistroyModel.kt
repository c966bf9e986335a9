/*
 * Plain mutable holder of six nullable string fields, all starting as null.
 */
package com.seldenor.ui.callhistory

class CallHistroyModel{

     var photo: String? = null
     var onLineStatus: String? = null
    var matriId: String? = null
     var time: String? = null
     var name: String? = null
     var callStatus: String? = null
}
