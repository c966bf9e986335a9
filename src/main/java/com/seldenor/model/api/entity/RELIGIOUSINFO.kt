/*
 * Holds eight attributes as plain nullable strings, where RELIGIOUS holds several as nested
 * objects; each defaults to null.
 */
package com.seldenor.model.api.entity

data class RELIGIOUSINFO(
        val GOTHRA			:String?=null,
        val MANGLIK			:String?=null,
        val RELIGION		:String?=null,
        val CASTESUBCASTE	:String?=null,
        val RELIGIOUS		:String?=null,
        val STARRAASI	    :String?=null,
        val ZODIAC	        :String?=null,
        val TITLE			:String?=null
)
