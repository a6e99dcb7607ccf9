// Stand-in for media3-cast's SessionAvailabilityListener (media3-cast needs Google Cast, which is
// not on Maven Central): told when a cast session starts and ends.
package androidx.media3.cast

interface SessionAvailabilityListener {
    fun onCastSessionAvailable()

    fun onCastSessionUnavailable()
}
