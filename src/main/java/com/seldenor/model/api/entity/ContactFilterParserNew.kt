/*
 * Extends BaseResponse with four mutable fields, all required, including a
 * SingleLoginParser.MemberPreference value.
 */
package com.seldenor.model.api.entity

import parser.BaseResponse

data class ContactFilterParserNew(
        var ERRMSG: String
        , var SELECTEDOPTION: Int
        , var FILTERSAVAILABLE: String
        , var CONTACTFILTER: SingleLoginParser.MemberPreference
) : BaseResponse()
