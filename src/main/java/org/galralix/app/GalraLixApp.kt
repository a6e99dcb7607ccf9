/*
 * Sets up the application process. It starts Koin with the core, data and UI modules, then loads
 * the optional modules whose flags are on in ConfigStore. It also registers a process lifecycle
 * observer and starts Firebase, Branch and Braze according to their config entries. config is a
 * lazy Koin injection, so it must first be read after startKoin. Braze is configured only when
 * Firebase is also enabled.
 */
package org.galralix.app

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.ui.BrazeDeeplinkHandler
import com.google.firebase.FirebaseApp
import config.BranchConfigData
import config.BrazeConfigData
import config.ConfigStore
import config.OptimizelyConfigData
import deeplink.BranchBrazeDeeplinkHandler
import di.coreModule
import di.dataModule
import di.uiModule
import experiment.OptimizelyModule
import io.branch.referral.Branch
import observer.AppLifecycleHandler
import observer.AppLifecycleObserver
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import plugin.OptionalModule

class GalraLixApp : Application() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val config by inject<ConfigStore>()
    val lifecycleHandler by inject<AppLifecycleHandler>()

    override fun onCreate() {
        super.onCreate()
        // Starts the DI container; must run before any dependency is requested.
        startKoin {
            androidContext(this@GalraLixApp)
            modules(listOf(coreModule, dataModule, uiModule))
        }

        // Load the optional modules that are enabled in the configuration
        val optionalModules = OptionalModule()
            .takeIf { config.isOptionalModuleEnabled() }
            ?.let { listOf(it.module) }
        // takeIf yields null when a flag is off, so that module contributes nothing.
        val optimizelyModules = OptimizelyModule()
            .takeIf { config.getConfigData(OptimizelyConfigData::class.java, "OPTIMIZELY").enabled }
            ?.let { listOf(it.module) }
        // listOfNotNull drops the disabled entries and flatten merges the one-element lists; with
        // both flags off, an empty list is loaded.
        loadKoinModules(listOfNotNull(optionalModules, optimizelyModules).flatten())

        // The observer gets this Application and follows the lifecycle of the whole process, not
        // of single activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this))

        if (config.getFirebaseConfig().enabled) {
            FirebaseApp.initializeApp(this)
        }
        if (config.getConfigData(BranchConfigData::class.java, "BRANCH").enabled) {
            // Delayed session initialization is requested before getAutoInstance creates the
            // Branch instance.
            Branch.expectDelayedSessionInitialization(true)
            Branch.getAutoInstance(this)
        }
        if (config.getConfigData(BrazeConfigData::class.java, "BRAZE").enabled &&
            config.getFirebaseConfig().enabled
        ) {
            // Push registration needs both flags: for example, cloud messaging on but Braze push
            // off gives false, so Braze does not register with Firebase Cloud Messaging.
            val pushNotificationsEnabled = config.getFirebaseConfig().cloudMessagingEnabled &&
                    config.getConfigData(BrazeConfigData::class.java, "BRAZE").pushNotificationsEnabled

            val brazeConfig = BrazeConfig
                .Builder()
                .setIsFirebaseCloudMessagingRegistrationEnabled(pushNotificationsEnabled)
                .setFirebaseCloudMessagingSenderIdKey(config.getFirebaseConfig().senderId)
                .setHandlePushDeepLinksAutomatically(true)
                .setIsFirebaseMessagingServiceOnNewTokenRegistrationEnabled(true)
                .build()

            Braze.configure(this, brazeConfig)

            // Braze deep links are handled through Branch when it is enabled
            if (config.getConfigData(BranchConfigData::class.java, "BRANCH").enabled) {
                BrazeDeeplinkHandler.setBrazeDeeplinkHandler(BranchBrazeDeeplinkHandler())
            }
        }
    }

}
