/*
 * Required EQUALITYSURVEY ArrayList, MOSTIMPORTANT defaulting to 4, and nullable TITLE and
 * SUBTITLE.
 */
package com.seldenor.model.api.entity

data class EQUALITY(val CHOSENOPINIONS:ArrayList<EQUALITYSURVEY>, val MOSTIMPORTANT:Int = 4, val TITLE:String? = null, val SUBTITLE:String? = null)
