/*
 * Groups eleven optional text values into one value object that can be created empty and filled in
 * later.
 */
package com.seldenor.model.api.entity

/**
 * Every property defaults to null, and data-class equality compares all eleven, including fields
 * left unset.
 */
data class REQUESTINFO(
    var ABOUTFAMILYREQUEST: String? = null,
    var ANCESTRALORIGINREQUEST: String? = null,
    var ANNUALINCOMEREQUEST: String? = null,
    var DRINKINGHABITSREQUEST: String? = null,
    var EATINGHABITSREQUEST: String? = null,
    var EDUCATIONDETAILREQUEST: String? = null,
    var GOTHRAREQUEST: String? = null,
    var STARRAASIREQUEST: String? = null,
    var OCCUPATIONDETAILREQUEST: String? = null,
    var SAVENOTES: String? = null,
    var SMOKINGHABITSREQUEST: String? = null
)
