/*
 * Routes the notification dialog's callbacks by an integer kind, where each kind logs a primer,
 * rationale or system-dialog event through the fragment's view model and may move its UI state.
 * Kind 1 sets Pending and hands the permission request to PermissionUtils, passing new kind-5 and
 * kind-6 instances as callbacks. Kinds 0, 3 and 4 end in Dismissed, and every kind outside 0–5
 * sets Error.
 */
package app.permission

import app.permission.NotificationsPrimerEvent as PrimerEvent
import app.permission.NotificationsPrimerParam as PrimerChoice
import app.util2.PermissionUtils

/**
 * Being a () -> Unit, an instance can be passed wherever a plain callback is taken, with kind
 * choosing the branch in invoke.
 */
class PermissionDialogActions(
    private val kind: Int,
    private val fragment: PermissionDialogFragment
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.viewModel.logPrimerAction(PrimerChoice.NO_THANKS)
                fragment.viewModel.mutableUiState.value = ParsedUrl.Dismissed
            }
            1 -> {
                fragment.viewModel.logPrimerAction(PrimerChoice.NOTIFY_ME)
                // Pending draws nothing in PermissionDialogContent, so the primer disappears while
                // the system request runs.
                fragment.viewModel.mutableUiState.value = ParsedUrl.Pending
                PermissionUtils.requestNotificationPermission(
                    fragment.requireActivity(),
                    fragment.permissionLauncher,
                    PermissionDialogActions(5, fragment),
                    PermissionDialogActions(6, fragment)
                )
            }
            2 -> {
                fragment.viewModel.logSourcedEvent(PrimerEvent.APP_PERMISSION_RATIONALE_DIALOG_VIEWED)
            }
            3 -> {
                fragment.viewModel.logAction(PrimerEvent.APP_PERMISSION_RATIONALE_DIALOG_ACTION, PrimerChoice.CONTINUE)
                PermissionUtils.openNotificationSettings(fragment.requireContext())
                fragment.viewModel.mutableUiState.value = ParsedUrl.Dismissed
            }
            4 -> {
                fragment.viewModel.logAction(PrimerEvent.APP_PERMISSION_RATIONALE_DIALOG_ACTION, PrimerChoice.CANCEL)
                fragment.viewModel.mutableUiState.value = ParsedUrl.Dismissed
            }
            5 -> {
                fragment.viewModel.logSourcedEvent(PrimerEvent.SYSTEM_PERMISSION_DIALOG_VIEWED)
            }
            else -> {
                // Error makes PermissionDialogContent show the rationale dialog, wired to kinds 2,
                // 3 and 4.
                fragment.viewModel.mutableUiState.value = ParsedUrl.Error
            }
        }
    }

}
