/*
 * When shouldScroll is set, it collapses the player pane and re-sets the pager to its current
 * page, then schedules the delayed dialog dismissal.
 */
package app.course.unit

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class UnitFragmentSelectionSync(
    private val shouldScroll: Boolean,
    private val fragment: UnitFragment,
) {

    suspend fun run() {
        if (shouldScroll) {
            val currentItem = fragment.binding!!.pager.currentItem
            fragment.collapsePlayerPane()
            fragment.binding!!.pager.setCurrentItem(currentItem)

            // Launching keeps run from waiting through the one-second delay, and ties that delay
            // to the view's lifecycle.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                UnitFragmentJob(0, fragment).run(this)
            }
        }
    }
}
