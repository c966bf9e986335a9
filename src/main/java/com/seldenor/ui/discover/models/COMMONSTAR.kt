/*
 * A star chip entry, with a selection flag that the adapter toggles.
 */
package com.seldenor.ui.discover.models

data class COMMONSTAR ( val STARID: String,val STAR: String, ) {
    var isSelected =false
}
