package app.profile

import androidx.activity.OnBackPressedCallback

/** Back on the edit-profile screen: asks whether to leave where the profile has changes, else leaves. */
class ResultHandler(private val fragment: ComposeHostFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (fragment.viewModel.hasChanges()) {
            fragment.viewModel.leaveDialogShown.value = true
        } else {
            fragment.parentFragmentManager.popBackStack()
        }
    }
}
