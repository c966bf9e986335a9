/*
 * Carries integer flags, strings, a nullable AUTHKEY and two lists, on top of BaseResponse.
 */
package com.seldenor.model.api.entity

import parser.BaseResponse

/**
 * Generated equals, hashCode and copy use only these constructor properties, not inherited
 * BaseResponse state; copy shares the lists.
 */
data class TrustBadgeParserNew(
	var INVOIDFLAG: Int,
	var LIVENESSFLAG: Int,
	var PDFFLAG: Int,
	var GESTUREIMG: String,
	var SELECTEDTABID: String,
	var AUTHKEY: String?,
	var IDPROOFSLIST: ArrayList<IdProof>,
	var BADGEORDER: ArrayList<BadgeOrder>
) : BaseResponse()
