// Stands in for Datadog's Android SDK core (com.datadoghq:dd-sdk-android-core is not served): the user's tracking consent.
package com.datadog.android.privacy

enum class TrackingConsent { GRANTED, NOT_GRANTED, PENDING }
