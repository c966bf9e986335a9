package com.seldenor.model.api.entity

import parser.BaseResponse

/**
 * Both fields default to null, so a response lacking them still builds; callers must null-check.
 */
data class ViewprofileParserNew(
	val PROFILEDET: PROFILEDET? = null,
	var ERRMSG: String? = null
) : BaseResponse()
