/*
 * Listens for touches on a view. A press, when scaleState.j() is true, saves the current value of
 * scaleState.n().a into savedScale and starts an ItemList job in scope, built from
 * animationDuration, onZoomChanged and scaleState. Release or cancel stops that job. If the value
 * then equals 2.0, it restores the saved value and reports false through onZoomChanged.
 * animationJob holds the running job, so each new press cancels the one before it.
 */
package app.course2

import app.coroutine.ItemList
import android.view.MotionEvent
import android.view.View
import Bc.D_2
import Bc.H_2
import Bc.n0_2
import T2.g0
import T2.m0_2
import kotlin.jvm.internal.F_2
import kotlin.jvm.internal.I_2

class ZoomTouchListener(
    val scaleState: m0_2,
    val savedScale: F_2,
    val animationJob: I_2<n0_2?>,
    val scope: D_2,
    val onZoomChanged: (Boolean) -> Unit,
    val animationDuration: Long,
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val scaleState = scaleState
                val savedScale = savedScale
                val animationJob = animationJob
                val onZoomChanged = onZoomChanged
               // When j() returns false, a press changes nothing.
               if (scaleState.j()) {
                    // Remember the current value and start the delayed job
                    savedScale.b = scaleState.n().a

                    animationJob.b?.cancel(null)
                    val job = ItemList(
                        animationDuration,
                        onZoomChanged,
                        scaleState,
                        null
                    )
                    // The job returned by H_2.z is kept in animationJob.b, so a later press,
                    // release or cancel can stop it.
                    val resume = H_2.z(scope, null, null, job, 3)
                    animationJob.b = resume
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val scaleState = scaleState
                val savedScale = savedScale
                val animationJob = animationJob
                val onZoomChanged = onZoomChanged
                animationJob.b?.cancel(null)

                // Restore the remembered value if the job had switched to 2x
                if (scaleState.n().a == 2.0f) {
                    scaleState.l(g0(savedScale.b))
                    onZoomChanged.invoke(false)
                } else if (event.action == MotionEvent.ACTION_UP) {
                    view.performClick()
                }
            }
        }
        // Returning false tells Android the event is not consumed here, so the view still handles
        // it.
        return false
    }
}
