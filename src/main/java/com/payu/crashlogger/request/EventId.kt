/*
 * Wraps a UUID, random by default, and toString prints it without hyphens.
 */
package com.payu.crashlogger.request

import java.util.UUID

data class EventId(
    val uuid: UUID = UUID.randomUUID()
) {

    override fun toString(): String {
        return uuid.toString().replace("-", "")
    }
}
