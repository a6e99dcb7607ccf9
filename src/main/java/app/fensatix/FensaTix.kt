/*
 * When enabled, records each failed object in a weak set that isShielded later queries, and
 * reports the throwable only when logs may be sent.
 */
package app.fensatix

import app.login.ErrorReporter
import app.login.CrashReporter
import app.login.ReportSource
import app.platform.SystemInfo
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {

    @JvmField
    var enabled = false

    // Weakly remembers every object whose failure was recorded.
    @JvmField
    val shieldedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun recordCrash(e: Throwable , o : Any) {
        // While disabled, the object is neither remembered nor reported.
        if(!enabled) return

        shieldedObjects.add(o)

        if (SystemInfo.shouldSendLogs) {
            ErrorReporter.err(e)
            CrashReporter.create(e, ReportSource.FensaTix).save()
        }
    }

    @JvmStatic
    fun isShielded(o: Any): Boolean {
        return shieldedObjects.contains(o)
    }
}
