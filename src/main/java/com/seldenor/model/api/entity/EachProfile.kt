/*
 * Holds one member's profile as a flat record of mutable, uppercase-named fields, mostly strings,
 * with some nullable fields and two integers. The data class supplies equality, copying and text
 * output from the constructor fields, and a no-argument constructor builds an empty instance whose
 * fields can be assigned afterwards.
 */
package com.seldenor.model.api.entity

/**
 * Only the constructor parameters take part in the generated equals, hashCode, copy and toString,
 * so contactId, declared in the body, is ignored by comparisons and is not carried over by copy.
 */
data class EachProfile
    (
        var PROFILESTATUS                  : Int,
        var MATRIID                  : String,
        var NAME                     : String,
        var RELIGION                 : String,
        var CASTE                    : String,
        var SUBCASTE                 : String,
        var PHOTOAVAILABLE           : String?,
        var PHOTOPROTECTED           : String,
        var PHONEVERIFIED            : String?,
        var PHONEHIDDEN              : String?,
        var THUMBNAME                : String,
        var ONLINESTATUS             : String,
        var LASTLOGIN                : String,
        var BLOCKED                  : String?,
        var IGNORED                  : String,
        var AGE                      : String = "",
        var HEIGHT                   : String = "",
        var CITY                     : String = "",
        var STATE                    : String = "",
        var COUNTRY                  : String = "",
        var EDUCATION                : String = "",
        var OCCUPATION               : String = "",
        var HIGHLIGHTTYPE            : String,
        var PHOTOIMAGE               : String,
        var PHOTOCOUNT               : String,
        var HOROPROTECTED            : String,
        var GENDER                   : String,
        var HOROSCOPEAVAILABLE       : String,
        var HOROTYPE                 : String,
        var AGENAME                  : String,
        var RECENTLYJOINED           : String,
        var ADDEDBADGECOUNT          : String,
        var MUTUAL                   : String?,
        var USERTAGTYPE              : String?,
        var ANNUALINCOME             : String?,
        var ENDRESULTTITLE           : String?,
        var ENDRESULTCONETENT        : String?,
        var PRIMETAGTEXT             : String?,
        var PRIMETAG                 : Int?

) {
    /** The member a mailbox row opens into. */
    var contactId: String? = null

    // Fills every parameter with a blank value: 0 for PROFILESTATUS, null for each nullable field
    // including PRIMETAG, and an empty string for every other field, the defaulted AGE through
    // OCCUPATION included.
    constructor() : this(0, "", "", "", "", "", null, "", null, null, "", "", "", null, "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", null, null, null, null, null, null, null)
}
