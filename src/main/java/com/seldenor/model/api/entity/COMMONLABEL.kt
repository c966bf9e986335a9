/*
 * Holds thirty non-null, read-only strings and has no behaviour beyond what a Kotlin data class
 * generates.
 */
package com.seldenor.model.api.entity

/**
 * No parameter has a default, so each of the thirty strings must be supplied on construction.
 * equals, hashCode and toString use all of them, and copy changes only the named ones. Declaration
 * order sets the positional-argument order and the componentN numbering, so destructuring or
 * positional calls must follow it. For example, HOROREQUESTED comes before HOROREQUEST, while most
 * other pairs put the REQUEST form first.
 */
data class COMMONLABEL (val ABOUTFAMILYREQUEST: String,
                        val ABOUTFAMILYREQUESTED: String,
                        val ADDABOUTFAMILY: String,
                        val ADDHOROSCOPE: String,
                        val ADDANCESTRALORIGIN: String,
                        val ADDDRINKINGHABITS: String,
                        val ADDEATINGHABITS: String,
                        val ADDSMOKINGHABITS: String,
                        val ANCESTRALORIGINREQUEST: String,
                        val ANCESTRALORIGINREQUESTED: String,
                        val ANNUALINCOMEREQUEST: String,
                        val ANNUALINCOMEREQUESTED: String,
                        val DRINKINGHABITSREQUEST: String,
                        val DRINKINGHABITSREQUESTED: String,
                        val EATINGHABITSREQUEST: String,
                        val EATINGHABITSREQUESTED: String,
                        val GOTHRAREQUEST: String,
                        val GOTHRAREQUESTED: String,
                        val NOTIFIED: String,
                        val NOTIFYONLINE: String,
                        val ONLINE: String,
                        val PAYMENTLABEL: String,
                        val SMOKINGHABITSREQUEST: String,
                        val HOROREQUESTED: String,
                        val HOROREQUEST: String,
                        val SMOKINGHABITSREQUESTED: String,
                        val STARRAASIREQUEST: String,
                        val STARRAASIREQUESTED: String,
                        val UPGRADECONTACT: String,
                        val UPGRADPROFESSION: String)
