/*
 * Runs one of four fragment tasks chosen by kind. Kind 0 waits one second, then dismisses the
 * purchase dialog. Kinds 1 and 2 route view-model flows into UnitFragmentEmitter kinds 0 and 1.
 * Any other kind runs FragmentStartedJob while the view is started.
 */
package app.course.unit

import app.observe.FragmentStartedJob
import app.purchase.flow.CourseFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class UnitFragmentJob(private val kind: Int, private val fragment: UnitFragment) {

    suspend fun run(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                delay(1000)
                // With no fragment under this tag, or one that is not a CourseFragment, nothing
                // happens.
                fragment.requireActivity().supportFragmentManager.findFragmentByTag("IAPDialogFragment")?.let {
                    (it as? CourseFragment)?.dismiss()
                }
            }

            1 -> {
                fragment.viewModel.componentReloaded.collect(UnitFragmentEmitter(0, fragment))
            }

            2 -> {
                fragment.viewModel.selectComponentSignal.collect(UnitFragmentEmitter(1, fragment))
            }

            else -> {
                // repeatOnLifecycle cancels the block when the view falls below STARTED and
                // restarts it when the view returns.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    FragmentStartedJob(fragment, 1).run(this)
                }
            }
        }
    }
}
