package com.seldenor.model.api.entity

import parser.BaseResponse

/**
 * Both fields default to null, so a response lacking them still builds; callers must null-check.
 */
data class ViewprofileParserNew(
	val PROFILEDET: PROFILEDET? = null,
	var ERRMSG: String? = null
) : BaseResponse() {
	companion object {
		/** A copy that shares the profile sections with the original. */
		fun shallowCopy(parser: ViewprofileParserNew?) = parser?.copy()
	}
}
