package config

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.galralix.app.R

/**
 * The app's settings, read once from the config file that ships with it (res/raw/galralix_config.json):
 * plain values such as API_HOST_URL under their keys, and one object per feature (FIREBASE, BRANCH, ...).
 */
class ConfigStore(context: Context) {

    private val gson = Gson()
    val values: JsonObject get() = json

    private val json: JsonObject = context.resources.openRawResource(R.raw.galralix_config)
        .bufferedReader().use { JsonParser.parseReader(it).asJsonObject }

    fun getString(key: String): String = json.get(key)?.asString ?: ""

    /** The object under [key]; a feature missing from the file reads as its defaults (switched off). */
    fun <T> getConfigData(cls: Class<T>, key: String): T = gson.fromJson(json.get(key) ?: JsonObject(), cls)

    fun <T> get(cls: Class<T>, key: String): T = getConfigData(cls, key)

    fun <T> getConfig(cls: Class<T>, key: String): T = getConfigData(cls, key)

    fun getAnalyticsSettings(): app.settings.AnalyticsSettings = getConfigData(app.settings.AnalyticsSettings::class.java, "ANALYTICS")

    fun getFirebaseConfig(): FirebaseConfig = getConfigData(FirebaseConfig::class.java, "FIREBASE")

    fun isOptionalModuleEnabled(): Boolean = json.get("OPTIONAL_MODULE_ENABLED")?.asBoolean ?: false

    /** Whether the in-app notifications (the learn tab's bell) are on; absent = off. */
    fun isNotificationsEnabled(): Boolean = json.get("NOTIFICATIONS_ENABLED")?.asBoolean ?: false

    fun isStartScreenEnabled(): Boolean = json.get("START_SCREEN_ENABLED")?.asBoolean ?: false

    /** The sign-in screen's isAppAuthEnabled switch (APP_AUTH_ENABLED; absent = off). */
    fun isEnabled(): Boolean = json.get("APP_AUTH_ENABLED")?.asBoolean ?: false

    /** The settings of the app's [language], the device's first. */
    fun languageConfig(language: String) = app.remoteconfig.LanguageConfig(language)

    fun isEventLogEnabled(): Boolean = json.get("EVENT_LOG_ENABLED")?.asBoolean ?: false

    fun mediaSettings(): MediaSettings = getConfigData(MediaSettings::class.java, "MEDIA_SETTINGS")
}
