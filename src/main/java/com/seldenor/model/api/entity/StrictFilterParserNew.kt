/*
 * Extends BaseResponse with two required mutable strings: MESSAGE and STRICTFILTERPARAMS.
 */
package com.seldenor.model.api.entity

import parser.BaseResponse

data class StrictFilterParserNew(var MESSAGE: String, var STRICTFILTERPARAMS: String,
): BaseResponse()
