/*
 * Holds a list of ExceptionValue entries, and toString prints them under the label Exception.
 */
package com.payu.crashlogger.request

data class Exceptions(
    val values: List<ExceptionValue>
) {

    override fun toString(): String {
        return "Exception(values=$values)"
    }
}
