package experiment

import com.optimizely.ab.android.sdk.OptimizelyLiteLogger
import com.optimizely.ab.android.sdk.OptimizelyManager
import config.ConfigStore
import config.OptimizelyConfigData
import java.util.concurrent.TimeUnit
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Koin module of the experiments client, loaded by GalraLixApp only when OPTIMIZELY is enabled in the
 * config: the Optimizely manager (under [OPTIMIZELY_MODULE]) and the fallback logger.
 */
class OptimizelyModule {
    val module: Module = module {
        single(named(OPTIMIZELY_MODULE)) {
            val sdkKey = get<ConfigStore>().getConfig(OptimizelyConfigData::class.java, "OPTIMIZELY").optimizelySdkKey
            // Any failure to get an SLF4J logger leaves the fallback logger in its place.
            val logger: Logger = try {
                LoggerFactory.getLogger("com.optimizely.ab.android.sdk.OptimizelyManager")
            } catch (e: Throwable) {
                OptimizelyLiteLogger().also { it.error("Unable to generate logger from class.", e) }
            }
            OptimizelyManager.builder()
                .withSDKKey(sdkKey)
                .withDatafileDownloadInterval(15, TimeUnit.MINUTES)
                .withEventDispatchInterval(15, TimeUnit.MINUTES)
                .withLogger(logger)
                .build(androidContext())
        }
        single { OptimizelyLiteLogger() }
    }

    companion object {
        const val OPTIMIZELY_MODULE = "OptimizelyModule"
    }
}
