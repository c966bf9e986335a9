/*
 * Holds one immutable set of partner-preference match values, with optional text for each
 * criterion and required integer counts and scores; the data class supplies equality, hashing,
 * copy and destructuring.
 */
package com.seldenor.model.api.entity

/**
 * Callers must pass the five Int fields because they have no defaults, while every omitted String
 * field stays null. Destructuring follows parameter order, so reordering the parameters changes
 * what each componentN returns.
 */
data class PARTPREFMATCH(
    val AGE: String? = null,
    val ANNUALINCOME: String? = null,
    val CASTE: String? = null,
    val CITIZENSHIP: String? = null,
    val CITY: String? = null,
    val COUNTRY: String? = null,
    val DRINKINGHABITS: String? = null,
    val EATINGHABITS: String? = null,
    val EDUCATION: String? = null,
    val GOTHRA: String? = null,
    val HEIGHT: String? = null,
    val MANGLIK: String? = null,
    val MARITALSTATUS: String? = null,
    val HAVECHILD: String? = null,
    val MATCHCOUNT: Int,
    val MATCHSCORE: Int,
    val MATCHSCORECOUNT: Int,
    val MOTHERTONGUE: String? = null,
    val OCCUPATION: String? = null,
    val EMPLOYEDIN: String? = null,
    val PHYSICALSTATUS: String? = null,
    val RELIGION: String? = null,
    val SMOKINGHABITS: String? = null,
    val STAR: String? = null,
    val STATE: String? = null,
    val SUBCASTE: String? = null,
    val TOTALMATCHCOUNT: Int,
    val TOTALMATCHSCORECOUNT: Int
)
