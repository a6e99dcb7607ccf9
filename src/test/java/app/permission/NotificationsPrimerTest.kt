/*
 * Shows PermissionDialogFragment in its Primer state and drives its action 1 under two conditions.
 * With the notification permission granted, the dialog ends Dismissed, the settings fetched from
 * the server are stored and the primer frequency is reset to 0. When the platform asks for a
 * rationale, the state becomes Error.
 */
package app.permission

import android.Manifest
import app.prefs.PreferenceStore
import localapi.LocalApiServer
import org.galralix.app.Program2Test
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

class NotificationsPrimerTest : Program2Test() {

    private fun primer(): PermissionDialogFragment {
        val activity = launch()
        val fragment = PermissionDialogFragment()
        fragment.show(activity.supportFragmentManager, null)
        settle()
        // Each test starts from the Primer state, so a different starting state fails here.
        assertEquals(ParsedUrl.Primer, fragment.viewModel.uiState.value)
        return fragment
    }

    @Test
    fun notifyMeAllowedFetchesTheSettingsAndStoresThePrimerPreference() {
        // Server-side setting that the fetch should bring back as enabled.
        LocalApiServer.state.pushEnabled["discussion"] = true
        val fragment = primer()
        shadowOf(fragment.requireActivity().application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        fragment.viewModel.remoteConfig.put(NotificationsPrimerPreference(3))

        // Constructing the action holder and invoking it triggers action 1 on the dialog.
        PermissionDialogActions(1, fragment)()
        waitFor { fragment.viewModel.uiState.value == ParsedUrl.Dismissed }

        val preferences = GlobalContext.get().get<PreferenceStore>()
        // The fetched settings are stored as JSON under "notifications_configuration".
        assertEquals("{\"enabled\":true}", preferences.getString("notifications_configuration", null))
        assertEquals(0, fragment.viewModel.remoteConfig.get().frequency)
    }

    @Test
    fun notifyMeAfterARefusalShowsTheRationale() {
        val fragment = primer()
        shadowOf(fragment.requireActivity().packageManager)
            .setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)

        PermissionDialogActions(1, fragment)()

        // Checked right after the action, with no settle, so the switch to Error happens
        // synchronously.
        assertEquals(ParsedUrl.Error, fragment.viewModel.uiState.value)
    }
}
