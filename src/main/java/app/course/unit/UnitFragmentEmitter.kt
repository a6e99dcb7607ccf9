/*
 * Collects flow values for UnitFragment, choosing the reaction by kind. UnitFragmentJob uses kind
 * 0 for the loading booleans from componentReloaded, which toggle the progress view and restore
 * the pager once loading ends. It uses kind 1 for selectComponentSignal, which only hides the
 * resume card. Any other kind refreshes the fragment's components.
 */
package app.course.unit

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

internal class UnitFragmentEmitter(private val kind: Int, private val fragment: UnitFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws unless kind 0 is fed Booleans.
                val isLoading = value as Boolean
                fragment.binding!!.progress.isVisible = isLoading

                // Once loading has finished, restore the selected position while the adapter is still empty
                if (isLoading.not() && fragment.viewModel.selectComponentSignal.value == null) {
                    val components = fragment.viewModel.components.value
                    val adapter = fragment.adapter

                    if (adapter.items.isEmpty() && components.isNotEmpty()) {
                        fragment.collapsePlayerPane()
                        // A null stored position falls back to the first page; a stored 5 with
                        // three components is out of range, so the pager is left alone.
                        val position = fragment.viewModel.selectedComponentPosition.value ?: 0
                        if (position >= 0 && position < components.size) {
                            fragment.binding!!.pager.setCurrentItem(position, false)
                        }
                    }
                }

                // This runs on every emission, whether loading started or finished.
                fragment.hideResumeVideoCardButton()
            }

            1 -> {
                fragment.hideResumeVideoCardButton()
            }

            else -> {
                fragment.refreshComponents()
            }
        }
    }
}
