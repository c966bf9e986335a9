/*
 * Supplies Ktor's Logging feature setup as a function object that sends client logs to the default
 * logger at the fullest level.
 */
package com.payu.payuanalytics.analytics.network

import io.ktor.client.features.logging.DEFAULT
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging

object LoggingFeatureConfig : (Logging.Config) -> Unit {
    override fun invoke(logging: Logging.Config) {
        logging.logger = Logger.DEFAULT
        logging.level = LogLevel.ALL
    }
}
