/*
 * A group of occupations under one category, with a selection flag.
 */
package com.seldenor.ui.discover.models

data class OCCUPATIONS (val CATEGORY: List<CATEGORY>,val OCCUPATIONCATEGORYID: String ?=null,val OCCUPATIONCATEGORY  : String=""){
    var isSelected =false
}
