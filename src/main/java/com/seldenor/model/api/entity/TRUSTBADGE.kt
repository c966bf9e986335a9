/*
 * Groups five optional status objects with optional TITLE and VERIFIEDBY strings; every field
 * defaults to null.
 */
package com.seldenor.model.api.entity

data class TRUSTBADGE(val IDENTITYSTATUS:IDENTITYSTATUS? = null, val MOBILESTATUS:MOBILESTATUS? = null, val PROFESSIONALSTATUS:PROFESSIONALSTATUS? = null, val PROFILESTATUS:PROFILESTATUS? = null,
                      val SOCIALSTATUS:SOCIALSTATUS? = null,
                      val TITLE:String? = null, val VERIFIEDBY:String? = null)
