/*
 * Groups the app, device and operating system records into one value.
 */
package com.payu.crashlogger.request

data class Contexts(
    val app: App2,
    val device: Device,
    val os: Os
)
