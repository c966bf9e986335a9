/*
 * Carries a mutable list of Chips filters as a BaseResponse subtype.
 */
package com.seldenor.model.api.entity

import java.util.ArrayList

import parser.BaseResponse

data class InboxChipsParser(
    var FILTERS: ArrayList<Chips>
) : BaseResponse()
