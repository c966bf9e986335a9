/*
 * Holds one mailbox entry as a mutable data class that nests an optional profile, communication
 * action and PromoResponse banner alongside flat string and integer fields.
 */
package com.seldenor.model.api.entity

import parser.PromoResponse

/**
 * Only COMACTIONCONTENT, PROFILE, COMMUNICATIONACTION, TRUSTBADGE and CBSBANNER may be null.
 * isSelected is the only parameter with a default, and it sits before required ones, so a caller
 * that omits it must pass the later arguments by name. The generated equals, hashCode and copy
 * cover every constructor property, so two records that differ only in isSelected or isHeader are
 * not equal.
 */
data class MailBoxRecord(var COMID:String,
                         var LASTCOMMUNICATION:Int,
                         var COMM_MSG:Int,
                         var PROFILESHORTLISTED:String,
                         var COMINFOID:String,
                         var COMDATE:String,
                         var COMACTIONTYPE:String,
                         var SKIPPRIVPWDSENT:String,
                         var COMACTIONTAG:String,
                         var COMTOTALACTION:Int,
                         var COMACTIONHEADING:String,
                         var COMACTIONCONTENT:String?,
                         var PROFILE:EachProfile?,
                         var COMMUNICATIONACTION:Communication?,
                         var PENDINGCOUNT:Int,
                         var COMTYPE:String,
                         var COMSTATUS:Int,
                         var SHOWBUBBLE:String,
                         var isSelected:Boolean = false,
                         var RANDOMDISCOVERID:Int,
                         var MATCHSCORE:Int,
                         var TRUSTBADGE:String?,
                         var BUTTON:String,
                         var NAME:String,
                         var COMDATETIME:String,
                         var isHeader:Boolean,
                         var FEMALE_BANNER:String,
                         var FEMALE_BANNER_POS:Int,
                        var VIEWPHONECOMSTATUS:Int,
                        var CBSBANNER:PromoResponse?)
