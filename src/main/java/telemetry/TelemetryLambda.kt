/*
 * Packs many small deferred actions into one zero-argument function type. Each instance stores an
 * integer kind and one captured value, and invoke switches on the kind to build a log message,
 * return the value unchanged, fetch a dependency from a scope or run a side effect. The kind set
 * at construction fixes the behavior for the object's life, and any unmatched kind falls to the
 * last branch, which expects a RealCall.
 */
package telemetry

import config.ConfigStore
import content.Reloadable
import feedback.FeedbackConfigScreen
import feedback.FeedbackRatingScreen
import inject.StringResources
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import locator.ServiceLocator
import app.media.PlayerHolder
import ndk.NdkCrashReports
import okhttp3.internal.connection.RealCall
import org.galralix.app.PlaybackService
import popup.PopupWindowLayout
import propagation.PropagationAdapter
import ratings.RatingTracker
import rum.SdkHolder
import screens.ConfigScreen
import settings.SettingsConfigScreen
import state.StateHolder
import tracing.SpanContext

/** Zero-argument function whose [kind] selects what [invoke] does with [captured]. */
class TelemetryLambda : Lambda<Any?>, Function0<Any?> {
    /**
     * Picks the branch of invoke: 0 through 28 each have their own branch, and every other value
     * takes the else branch.
     */
    @JvmField
    val kind: Int

    /**
     * The single input to every branch, which casts it to the type it needs, so a mismatched value
     * fails with ClassCastException only when invoke runs.
     */
    @JvmField
    val captured: Any?

    /** Creates the function that describes a span context of an unsupported type. */
    constructor(adapter: PropagationAdapter?, spanContext: SpanContext?) : super(0) {
        // Kind 19 builds the message naming the span context's class; the adapter argument is not
        // stored.
        kind = 19
        captured = spanContext
    }

    /**
     * Nothing is computed until invoke is called, and the work is redone on each call.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> "| >> parameters " + captured + " "
            1 -> (captured as SdkHolder).sdkCore.getFeature("rum-activity-tracking")
            // This kind and the other pass-through kinds (5-7, 9, 14-16, 18, 20, 22-26) just hand
            // back the stored value.
            2 -> captured
            3 -> String.format(
                Locale.US,
                "Already seen telemetry event with identity=%s, rejecting.",
                captured
            )
            4 -> {
                val clazz = captured as Class<*>
                // Converts the Java class to a Kotlin class because the root-scope lookup takes a
                // Kotlin class.
                val kClass = Reflection.getOrCreateKotlinClass(clazz)
                ServiceLocator.get().registry.rootScope.get(kClass, null, null)
            }
            5 -> captured
            6 -> captured
            7 -> captured
            // Kinds 8, 11, 12, 13 and 21 share one shape: take the scope of the captured screen or
            // service and fetch one dependency type from it.
            8 -> StringResources.scopeOf(captured as ConfigScreen).get(ConfigStore::class, null, null)
            9 -> captured
            // Returns true only when attached parent coordinates and a content size both exist;
            // for example, detached coordinates give false even when the size is known.
            10 -> {
                val popup = captured as PopupWindowLayout
                val coordinates = PopupWindowLayout.parentCoordinates(popup)
                // Position can be calculated once attached coordinates and the content size are known
                if ((if (coordinates != null && coordinates.isAttached) coordinates else null) == null
                    || popup.popupContentSize == null
                ) false else true
            }
            11 -> StringResources.scopeOf(captured as PlaybackService).get(PlayerHolder::class, null, null)
            12 -> StringResources.scopeOf(captured as FeedbackConfigScreen).get(ConfigStore::class, null, null)
            13 -> StringResources.scopeOf(captured as FeedbackRatingScreen).get(RatingTracker::class, null, null)
            14 -> captured
            15 -> captured
            16 -> captured
            // Reloads the captured object and returns Unit rather than a result.
            17 -> {
                (captured as Reloadable).reload()
                Unit
            }
            18 -> captured
            19 -> "DatadogPropagationAdapter supports only DatadogSpanContextAdapter instances for injection but " +
                Reflection.getOrCreateKotlinClass((captured as SpanContext).javaClass).e() + " is given"
            20 -> captured
            21 -> StringResources.scopeOf(captured as SettingsConfigScreen).get(ConfigStore::class, null, null)
            22 -> captured
            23 -> captured
            24 -> captured
            25 -> captured
            26 -> captured
            27 -> "Unable to clear the NDK crash report file: " +
                (captured as NdkCrashReports).crashReportFile.absolutePath
            28 -> {
                val holder = captured as StateHolder
                // Writing Unit into the signal's value is the whole effect.
                holder.signal.value = Unit
                Unit
            }
            else -> "No SDK instance is available, skipping tracking timing information of request with url " +
                (captured as RealCall).c.a + "."
        }
    }

    /**
     * Serves every kind except the span-context case, taking the captured value first and the kind
     * second.
     */
    constructor(captured: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.captured = captured
    }
}
