/*
 * Zero-argument function whose result depends on `kind`: kind 0 resolves a CastSession from Koin
 * through the fragment, and any other kind returns the fragment itself.
 */
package app.youtube

import app.cast.CastSession
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.get

class ProvideViewModelLambda(
    val fragment: VideoPlayerFragment,
    val kind: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.get<CastSession>()
            else -> fragment
        }
    }
}
