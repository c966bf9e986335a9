package com.seldenor.contextual_promo

import parser.BaseResponse

/**
 * Reply of the paid-promotions request (PAYMENT_PROMOTION): the sheet's texts and its rows.
 */
class ParserContextualPromo : BaseResponse() {
    var UPGRADE_MAIN_CONTENT: String? = null
    var HEADING_CONTENT: String? = null
    var CTA_CONTENT: String? = null
    var OFFER_CONTENT: String? = null
    var RECORDLIST: ArrayList<Record>? = null

    class Record {
        var ICON: String? = null
        var CONTENT: String? = null
        var ICON_1: String? = null
    }
}
