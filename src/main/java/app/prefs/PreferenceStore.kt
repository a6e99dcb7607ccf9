package app.prefs

import android.content.Context
import app.preferences.PreferenceProvider
import app.video.VideoSettings
import com.google.gson.Gson
import config.ConfigStore

/** The app's settings and small stored values, in its shared preferences. */
class PreferenceStore(private val context: Context) : PreferenceProvider {

    val preferences = context.getSharedPreferences("galralix_preferences", Context.MODE_PRIVATE)

    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun getBoolean(key: String) = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /** The signed-in user, as the server sent them at sign-in. */
    fun currentUser(): User? = getString("user", null)?.let { Gson().fromJson(it, User::class.java) }

    /** The video settings, kept as JSON; the defaults until the user changes one. */
    var videoSettings: VideoSettings
        get() = getString("video_settings", null)?.let { Gson().fromJson(it, VideoSettings::class.java) } ?: VideoSettings()
        set(value) = putString("video_settings", Gson().toJson(value))

    /** The parts of a version name such as "2.14.1"; a part that is not a number counts as 0. */
    fun versionOf(versionName: String): List<Int> = versionName.split('.').map { it.toIntOrNull() ?: 0 }

    /** The settings the platform sends the app (in-app purchase verification ...), kept as JSON; those shipped in the app's config until one is stored. */
    fun getRemoteConfig(): AppRemoteConfig =
        getString("remote_config", null)?.let { Gson().fromJson(it, AppRemoteConfig::class.java) }
            ?: ConfigStore(context).getConfigData(AppRemoteConfig::class.java, "REMOTE_CONFIG")

    fun config(): AppRemoteConfig = getRemoteConfig()

    /** Whether the user holds a paid plan. */
    fun premiumState(): Boolean = getBoolean("premium")
}
