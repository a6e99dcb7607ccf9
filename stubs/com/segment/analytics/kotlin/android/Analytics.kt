// Stands in for Segment's Android artifact (com.segment.analytics.kotlin:android is not served; its
// core is): the factory that builds Segment's core Analytics for an Android context, keeping its queue
// in the app's own files. With trackApplicationLifecycleEvents on, it also stands in for the artifact's
// lifecycle events: "Application Installed" on the first run, or "Application Updated" when the version
// kept in the app's shared preferences differs, then "Application Opened" and "Application Backgrounded"
// as the app comes to the foreground and leaves it, each with the app's version and build. It follows
// the started activities: ProcessLifecycleOwner starts only through the manifest's App Startup provider,
// which Robolectric does not run.
package com.segment.analytics.kotlin.android

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.Configuration
import com.segment.analytics.kotlin.core.Settings
import com.segment.analytics.kotlin.core.StorageProvider
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.utilities.StorageImpl
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import sovran.kotlin.Store

fun Analytics(writeKey: String, context: Context, configs: Configuration.() -> Unit): Analytics {
    val storage = object : StorageProvider {
        override fun getStorage(analytics: Analytics, store: Store, writeKey: String, ioDispatcher: CoroutineDispatcher, application: Any) =
            StorageImpl(store, writeKey, ioDispatcher, File(context.filesDir, "segment/$writeKey").path, null)
    }
    return Analytics(Configuration(writeKey, context.applicationContext, storage).apply(configs)).also {
        if (it.configuration.trackApplicationLifecycleEvents) trackLifecycle(it, context.applicationContext as Application, writeKey)
    }
}

private fun trackLifecycle(analytics: Analytics, app: Application, writeKey: String) {
    val info = app.packageManager.getPackageInfo(app.packageName, 0)
    val current = mapOf("version" to JsonPrimitive(info.versionName), "build" to JsonPrimitive(info.longVersionCode.toString()))
    val prefs = app.getSharedPreferences("segment-$writeKey", Context.MODE_PRIVATE)
    val previous = mapOf("previous_version" to JsonPrimitive(prefs.getString("version", null)), "previous_build" to JsonPrimitive(prefs.getString("build", null)))
    // Segment loses events tracked before it has set itself up: these wait for its first settings.
    val held = mutableListOf<Pair<String, JsonObject>>()
    var ready = false
    fun send(name: String, properties: Map<String, JsonPrimitive> = current) = synchronized(held) {
        if (ready) analytics.track(name, JsonObject(properties)) else held += name to JsonObject(properties)
    }
    analytics.add(object : Plugin {
        override val type = Plugin.Type.Utility
        override lateinit var analytics: Analytics
        override fun update(settings: Settings, type: Plugin.UpdateType) = synchronized(held) {
            if (!ready) held.forEach { analytics.track(it.first, it.second) }
            ready = true
        }
    })
    if (!prefs.contains("build")) send("Application Installed")
    else if (previous.values.toList() != current.values.toList()) send("Application Updated", current + previous)
    prefs.edit().putString("version", info.versionName).putString("build", info.longVersionCode.toString()).apply()

    // Made from a screen, the app is in the foreground already (as the process tells); then its started
    // activities are followed. One stopped to be made again (rotation) leaves the app in the foreground.
    val started = mutableSetOf<Activity>()
    val process = ActivityManager.RunningAppProcessInfo().also { ActivityManager.getMyMemoryState(it) }
    var foreground = process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    if (foreground) send("Application Opened")
    app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            started += activity
            if (!foreground) send("Application Opened")
            foreground = true
        }

        override fun onActivityStopped(activity: Activity) {
            started -= activity
            if (started.isEmpty() && foreground && !activity.isChangingConfigurations) {
                foreground = false
                send("Application Backgrounded")
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    })
}
