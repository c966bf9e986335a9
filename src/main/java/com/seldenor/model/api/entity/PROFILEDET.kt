/*
 * Bundles one profile's sections into a single value object: some sections must always be
 * supplied, others default to null, and data-class equality and copy cover every section.
 */
package com.seldenor.model.api.entity

/**
 * Callers must pass the ten non-null sections and WEBNOTIFICATION, since only the nullable
 * sections have defaults. ACCEPTPROFILES is the only var, so it alone can be reassigned after
 * construction.
 */
data class PROFILEDET(val COMMONLABEL:COMMONLABEL,
                      val COMMUNICATIONACTION: COMMUNICATIONACTION?=null, var ACCEPTPROFILES: AcceptProfiles?=null,val CONTACTINFO:CONTACTINFO?=null, val EIPMDET:EIPMDET, val EQUALITY:EQUALITY,
                      val FAMILYINFO:FAMILYINFO?=null,
                      val HOBBIESINFO:HOBBIESINFO?=null, val HORODET:HORODET, val INAPPINFO:INAPPINFO,
                      val LIFESTYLEINFO:LIFESTYLEINFO?=null,
                      val LOCATIONINFO:LOCATIONINFO?=null, val MEMBERPREF:MEMBERPREF,
                      val OTHERINFO:OTHERINFO?=null,
                      val PARTPREFMATCH:PARTPREFMATCH?=null,val PERSONALINFO:PERSONALINFO?=null,
                      val PHOTOINFO:PHOTOINFO, val PROFESSIONALINFO:PROFESSIONALINFO,
                      val RELIGIOUSINFO:RELIGIOUSINFO?=null, val REQUESTINFO:REQUESTINFO, val TRUSTBADGE:TRUSTBADGE,
                      val WEBNOTIFICATION:Int)
