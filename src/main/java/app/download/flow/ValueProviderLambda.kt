/*
 * Supplies one value per kind. Most kinds resolve a dependency from the global Koin context on
 * each call, kinds 4 and 7 return fixed values, and unknown kinds resolve AppSettings.
 */
package app.download.flow

import app.config.AppConfig
import app.data.AppRepository
import app.settings.AppSettings
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

class ValueProviderLambda(arity: Int, private val kind: Int) : Lambda<Any>(arity), () -> Any {

    /**
     * The component argument is ignored, so lookups always use the default Koin context and not
     * this component.
     */
    constructor(component: KoinComponent, kind: Int) : this(0, kind)

    override fun invoke(): Any {
        return when (kind) {
            0 -> KoinPlatformTools.defaultContext().get().get<AppSettings>()
            1 -> KoinPlatformTools.defaultContext().get().get<AppConfig>()
            2 -> KoinPlatformTools.defaultContext().get().get<AppConfig>()
            3 -> KoinPlatformTools.defaultContext().get().get<AppRepository>()
            4 -> 100.0F
            5 -> KoinPlatformTools.defaultContext().get().get<AppSettings>()
            6 -> KoinPlatformTools.defaultContext().get().get<AppSettings>()
            7 -> "Problem retrieving system value for screen_brightness"
            else -> KoinPlatformTools.defaultContext().get().get<AppSettings>()
        }
    }
}
