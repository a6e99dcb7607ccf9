/*
 * Serializable settings with four required fields. Only the in-app message flag has an explicit
 * serialized name; the other fields are keyed by their property names.
 */
package com.segment.analytics.kotlin.destinations.braze

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BrazeSettings(
    val apiKey: String,
    val customEndpoint: String,
    @SerialName("automatic_in_app_message_registration_enabled")
    val automaticInAppMessageRegistrationEnabled: Boolean,
    val logPurchaseWhenRevenuePresent: Boolean,
)
