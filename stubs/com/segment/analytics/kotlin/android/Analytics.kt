// Stands in for Segment's Android artifact (com.segment.analytics.kotlin:android is not served; its
// core is): the factory that builds Segment's core Analytics for an Android context, keeping its queue
// in the app's own files. With trackApplicationLifecycleEvents on, it also stands in for the artifact's
// lifecycle events: "Application Installed" on the first run, or "Application Updated" when the version
// kept in the app's shared preferences differs, then "Application Opened" and "Application Backgrounded"
// as the app comes to the foreground and leaves it, each with the app's version and build. It counts
// started activities: ProcessLifecycleOwner is in the build but never starts, as nothing runs its
// initializer here (the manifest lacks it, and Robolectric runs no content providers).
package com.segment.analytics.kotlin.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.Configuration
import com.segment.analytics.kotlin.core.StorageProvider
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
    if (!prefs.contains("build")) analytics.track("Application Installed", JsonObject(current))
    else if (previous.values.toList() != current.values.toList()) analytics.track("Application Updated", JsonObject(current + previous))
    prefs.edit().putString("version", info.versionName).putString("build", info.longVersionCode.toString()).apply()

    app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        var started = 0
        var recreating = false

        override fun onActivityStarted(activity: Activity) {
            if (started++ == 0 && !recreating) analytics.track("Application Opened", JsonObject(current))
            recreating = false
        }

        // An activity stopped to be made again (rotation) leaves the app in the foreground.
        override fun onActivityStopped(activity: Activity) {
            started = maxOf(0, started - 1)
            recreating = activity.isChangingConfigurations
            if (started == 0 && !recreating) analytics.track("Application Backgrounded", JsonObject(current))
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    })
}
