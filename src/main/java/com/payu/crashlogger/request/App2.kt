/*
 * Holds an app's build, identifier and version, and toString prints them under snake_case labels.
 */
package com.payu.crashlogger.request

data class App2(
    val appBuild: String,
    val appIdentifier: String,
    val appVersion: String
) {

    override fun toString(): String {
        return "App(app_build=$appBuild, app_identifier=$appIdentifier, app_version=$appVersion)"
    }
}
