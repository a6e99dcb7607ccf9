// Stands in for Segment's Android artifact (com.segment.analytics.kotlin:android is not served; its
// core is): the factory that builds Segment's core Analytics for an Android context, keeping its queue
// in the app's own files.
package com.segment.analytics.kotlin.android

import android.content.Context
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.Configuration
import com.segment.analytics.kotlin.core.StorageProvider
import com.segment.analytics.kotlin.core.utilities.StorageImpl
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import sovran.kotlin.Store

fun Analytics(writeKey: String, context: Context, configs: Configuration.() -> Unit): Analytics {
    val storage = object : StorageProvider {
        override fun getStorage(analytics: Analytics, store: Store, writeKey: String, ioDispatcher: CoroutineDispatcher, application: Any) =
            StorageImpl(store, writeKey, ioDispatcher, File(context.filesDir, "segment/$writeKey").path, null)
    }
    return Analytics(Configuration(writeKey, context.applicationContext, storage).apply(configs))
}
