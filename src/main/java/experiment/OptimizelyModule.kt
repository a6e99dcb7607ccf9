package experiment

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the experiments client, loaded by GalraLixApp only when OPTIMIZELY is enabled in the
 * config. The client it would declare is not in the build (its SDK is not served), so it declares nothing.
 */
class OptimizelyModule {
    val module: Module = module { }
}
