/*
 * Holds professional text fields, promotion and photo-restriction strings, and three integer
 * flags, all nullable and null by default except one.
 */
package com.seldenor.model.api.entity

/**
 * RESTRICTEDPHOTOPOS is the only non-null field; when it is omitted from the constructor, it takes
 * 1.
 */
data class PROFESSIONALINFO(
    val EMPLOYEDIN: String? = null,
    val EARNS: String? = null,
    val STUDIED: String? = null,
    val TITLE: String? = null,
    val WORK: String? = null,
    val STUDIEDINSTITU: String? = null,
    val WORKORGANISATION: String? = null,
    val INSTORGPROMOVP: String? = null,
    val INSTORGPROMOPM: String? = null,
    val NEWUSERPROMO: String? = null,
    val INSTITUORGANISFLAG: Int? = null,
    val INSTITUTIONFLAG: Int? = null,
    val ORGANISATIONFLAG: Int? = null,
    val PHOTOTIGHTNCONTENT: String? = null,
    val PHOTOTIGHTNLABEL: String? = null,
    val RESTRICTEDPHOTOPOS: Int = 1,
    val RESTRICTIONPROMOCONTENT: String? = null,
)
