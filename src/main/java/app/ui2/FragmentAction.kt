/*
 * Runs one of two actions for an UpgradeRequiredFragment, picked by the action code: code 0 sends
 * a fragment result to the parent fragment manager and pops the back stack, and any other code
 * opens the store.
 */
package app.ui2

import androidx.core.os.bundleOf
import app.ui5.StoreOpener

class FragmentAction(
    val host: UpgradeRequiredFragment,
    val action: Int,
) : Function0<Unit> {
    override operator fun invoke() {
        val fragment = host
        when (action) {
            0 -> {
                val bundle = bundleOf(
                    "openAccountSettings" to "",
                )
                fragment.parentFragmentManager.setFragmentResult(
                    "UpgradeRequiredFragmentRequestKey",
                    bundle,
                )
                fragment.parentFragmentManager.popBackStack()
            }
            else -> {
                // requireContext throws if the fragment is not attached.
                val context = fragment.requireContext()
                StoreOpener.openStore(
                    context = context,
                )
            }
        }
    }
}
