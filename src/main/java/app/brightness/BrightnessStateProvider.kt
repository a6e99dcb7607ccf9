/*
 * Reads the system screen brightness once at construction and stores it as a fraction of the 255
 * maximum in a BrightnessState. It also registers a content observer on the brightness setting,
 * which stays registered until stopObserving unregisters it.
 */
package app.brightness

import android.content.ContentResolver
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import app.logging.InternalLogger
import app.math.BrightnessUtils
import app.result.OptimizelyResult
import app.semantics.BrightnessObserver
import app.state.State
import app.state.StateProvider

internal class BrightnessStateProvider(
    applicationContext: Context, internalLogger: InternalLogger,
) : StateProvider {
    private val brightnessSettings = OptimizelyResult().apply {
        context = applicationContext
        logger = internalLogger
    }
    private val contentResolver: ContentResolver = applicationContext.contentResolver

    /**
     * Starts with a null value, which is kept when the brightness cannot be read; volatile so a
     * getState call on another thread sees the latest assignment.
     */
    @Volatile
    private var state: BrightnessState = BrightnessState(null)
    private val brightnessObserver = BrightnessObserver(this, Handler(Looper.getMainLooper()), 1)

    init {
        // Register observer for brightness changes
        Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS)?.let {
            contentResolver.registerContentObserver(it, false, brightnessObserver)
        }
        val brightness = brightnessSettings.screenBrightness()
        // Int.MIN_VALUE means the brightness could not be read
        if (brightness != Int.MIN_VALUE) {
            // Scales 0–255 to 0–10 before rounding and then divides by 10 to get a fraction; for
            // example 255 gives 10.0 and 128 gives about 5.02 before rounding.
            val brightnessPercentage = brightness / MaxBrightness * 10.0f
            val floatingPercentage = BrightnessUtils.round(brightnessPercentage) / 10.0f
            state = BrightnessState(floatingPercentage)
        }
    }

    override fun getState(): State {
        return state
    }

    override fun stopObserving() {
        // Undoes the registration made in init, so brightnessObserver gets no more callbacks after
        // this call.
        contentResolver.unregisterContentObserver(brightnessObserver)
    }

    companion object {
        private const val MaxBrightness = 255f
    }
}
