package app.cast

/**
 * The session with a Cast device. No Cast framework is served, so there is no device to reach and
 * [connect] has nothing to open.
 */
class CastSession {
    fun connect() {}
}
