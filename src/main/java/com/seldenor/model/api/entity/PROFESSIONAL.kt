/*
 * Nests four typed sub-objects and a string title, each nullable and null by default.
 */
package com.seldenor.model.api.entity

data class PROFESSIONAL(
    val ANNUALINCOME: ANNUALINCOME? = null,
    val EDUCATION: EDUCATION? = null,
    val OCCUPATION: OCCUPATION? = null,
    val EMPLOYEDIN: EMPLOYEDIN? = null,
    val TITLE: String? = null,
)
