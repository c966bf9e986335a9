/*
 * A group of degrees under one category, with a mutable selection flag.
 */
package com.seldenor.ui.discover.models

data class EDUCATIONS (val EDUCATION: List<EDUCATION>,val EDUCATIONCATAGORYID: String ?=null,val EDUCATIONCATEGORY: String){
    var isSelected =false
}
