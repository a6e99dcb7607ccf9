package plugin

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the optional features, loaded by GalraLixApp only when OPTIONAL_MODULE_ENABLED is set in
 * the config. None of those features is in the build, so it declares nothing.
 */
class OptionalModule {
    val module: Module = module { }
}
