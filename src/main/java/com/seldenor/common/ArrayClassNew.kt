/*
 * Holds a nullable key and value pair, set by the constructor and replaceable together through the
 * member function named like the class.
 */
package com.seldenor.common

class ArrayClassNew(key: String, Value: String) {
    var key: String? = key
        private set
    var Value: String? = Value
        private set
    fun ArrayClassNew(key: String?, `val`: String?) {
        this.key = key
        Value = `val`
    }

}
