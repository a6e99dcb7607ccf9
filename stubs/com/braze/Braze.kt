// Stand-in for Braze's messaging SDK (not on Maven Central): configure() keeps the configuration that
// the app passes; nothing is sent anywhere.
package com.braze

import android.content.Context
import com.braze.configuration.BrazeConfig

object Braze {
    var configuration: BrazeConfig? = null
        private set

    @JvmStatic
    fun configure(context: Context, config: BrazeConfig): Boolean {
        configuration = config
        return true
    }
}
