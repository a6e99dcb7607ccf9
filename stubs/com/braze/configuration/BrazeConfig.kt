// Stand-in for Braze's BrazeConfig (Braze's SDK is not on Maven Central): the builder setters that the
// app calls, holding their values.
package com.braze.configuration

class BrazeConfig private constructor(
    val firebaseCloudMessagingRegistrationEnabled: Boolean,
    val firebaseCloudMessagingSenderId: String?,
    val handlePushDeepLinksAutomatically: Boolean,
    val firebaseMessagingServiceOnNewTokenRegistrationEnabled: Boolean,
) {
    class Builder {
        private var registration = false
        private var senderId: String? = null
        private var deepLinks = false
        private var onNewToken = false

        fun setIsFirebaseCloudMessagingRegistrationEnabled(enabled: Boolean) = apply { registration = enabled }
        fun setFirebaseCloudMessagingSenderIdKey(id: String) = apply { senderId = id }
        fun setHandlePushDeepLinksAutomatically(handle: Boolean) = apply { deepLinks = handle }
        fun setIsFirebaseMessagingServiceOnNewTokenRegistrationEnabled(enabled: Boolean) = apply { onNewToken = enabled }
        fun build() = BrazeConfig(registration, senderId, deepLinks, onNewToken)
    }
}
