package app.video

import app.prefs.PreferenceStore

/** The user's video settings as the player reads and changes them. */
class VideoSettingsStore(private val store: PreferenceStore) {
    fun current(): VideoSettings = store.videoSettings

    fun update(settings: VideoSettings) {
        store.videoSettings = settings
    }
}
