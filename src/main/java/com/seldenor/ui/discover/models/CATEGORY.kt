/*
 * Holds an occupation entry's identifier and its display name.
 */
package com.seldenor.ui.discover.models

data class CATEGORY ( val OCCID:String, val OCCUPATION: String)
