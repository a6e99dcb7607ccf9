// Stands in for Datadog's Android SDK core (com.datadoghq:dd-sdk-android-rum is not served): the one SDK instance.
package com.datadog.android

object Datadog {
    /** The SDK instance that the monitors belong to. */
    fun getInstance(): Datadog = this
}
