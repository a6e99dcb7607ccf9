/*
 * Registers a select timeout clause. A non-positive time selects the clause immediately during
 * registration. Otherwise, a runnable tries to select it when the context's delay fires.
 */
package app.select

import kotlinx.coroutines.Runnable
import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.OnTimeout
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

// SELECT ENGINE
// Registration function behind OnTimeout::register.
internal object SelectRegister : Function3<OnTimeout, SelectInstance<*>, Any?, Unit> {
    override fun invoke(p1: OnTimeout, p2: SelectInstance<*>, p3: Any?) {
        val timeMillis = p1.timeMillis
        if (timeMillis <= 0L) {
            p2.selectInRegistrationPhase(Unit)
            return
        }
        val runnable = Runnable {
            // trySelect has no effect if another clause has already completed the select.
            p2.trySelect(p1, Unit)
        }

        val select = p2 as SelectImplementation<*>
        val context = select.context
        // Keeps the handle returned by invokeOnTimeout in the select's d field.
        select.d = context.delay.invokeOnTimeout(timeMillis, runnable, context)
    }
}
