/*
 * Holds one mailbox response as a mutable data class on top of BaseResponse, with a total count,
 * message texts, an optional record list with filter chips, promo and banner content, rating-bar
 * details and empty-result texts.
 */
package com.seldenor.model.api.entity

import parser.BaseResponse
import parser.PromoResponse
import parser.RatingInfo

/**
 * Every field is var, so data-class equality and hashCode follow any later change to a field.
 */
data class MailBoxParser(
    var TOTALREC:              Int, var OUTPUTMESSAGE: String, var COUNTDET: Any?, var NAME: String, var MATRIID: String,
    var PROMOCONTENT1:         String?, var PROMOCONTENT2: String?,
    var PROMOBANNER1:          String?, var PROMOBANNER2: String?, var ERRMSG: String,
    var RECORDLIST:            List<MailBoxRecord>?,
    var FILTERS:               List<ChipsFilters>?,
    var FILTERAPPLIED:         String?,
    var CURRENTTIME:           String?,
    var EIEXPFLAG:             Int,
    var EIFILTERLABEL:         String?,
    var FEMALESAFETYBANNERURL: String?,
    var RATINGBARDET:          RatingInfo,
    var FEMALESAFETYBANNERPOSITION:    Int,
    var PRIME_TABENABLE: Int?,
    var PRIME_PROMOURL:String?,
    var EMPTYRESULTMSG:        String?,
    var EMPTYRESULTMSGLINK:    String?,
    var CBSBANNER:             PromoResponse?,
): BaseResponse()
