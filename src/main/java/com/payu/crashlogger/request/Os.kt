/*
 * Holds operating system details, with name defaulting to "Android", and toString prints them
 * under snake_case labels.
 */
package com.payu.crashlogger.request

data class Os(
    val build: String,
    val kernelVersion: String,
    val name: String = "Android",
    val version: String
) {

    override fun toString(): String {
        return "Os(build=$build, kernel_version=$kernelVersion, name=$name, version=$version)"
    }
}
