// Stands in for Datadog's Android SDK core (com.datadoghq:dd-sdk-android-rum is not served): the one SDK instance.
package com.datadog.android

object Datadog {
    /** The SDK instance that the monitors belong to. */
    fun getInstance(): Datadog = this

    /** The consent that the SDK's data collection follows; kept here, nothing is sent. */
    private var consent = com.datadog.android.privacy.TrackingConsent.PENDING

    fun setTrackingConsent(consent: com.datadog.android.privacy.TrackingConsent) {
        this.consent = consent
    }
}
