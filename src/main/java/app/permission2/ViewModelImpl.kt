/*
 * Keeps the push-notification switch in step with the server. The first fetch and every toggle go
 * through one private loader launched in viewModelScope. A server answer replaces settings; a
 * failure only sets message.
 */
package app.permission2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.discussions.DiscussionSettings
import app.model.ext.DefaultDescriptor
import app.notifications.NotificationRepository
import app.recaptcha.StringResolver
import app.ui5.Descriptor
import app.ui5.SnackbarData
import domain.NotificationSettings
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.galralix.app.R

/** The push-notification settings: read from the server, and changed there. */
class ViewModelImpl(
    private val repository: NotificationRepository,
    private val strings: StringResolver,
) : ViewModel() {

    val settings = MutableStateFlow(DiscussionSettings.State())
    val message = MutableStateFlow<Descriptor>(DefaultDescriptor())

    init {
        // The fetch starts when the view model is created. Until it answers, settings holds the
        // DiscussionSettings.State() defaults.
        load { repository.fetchSettings() }
    }

    /**
     * Nothing changes settings here; it changes only when the server answers with the value it
     * stored.
     */
    fun setNotificationsEnabled(enabled: Boolean) = load { repository.updatePushSettings(enabled) }

    /** Shows the settings that the server answers with; a failure shows a message and keeps them. */
    private fun load(request: suspend () -> NotificationSettings) = viewModelScope.launch {
        try {
            settings.value = DiscussionSettings.State(request().enabled)
        } catch (e: Exception) {
            // An IOException picks the network text and any other exception the generic one.
            val text = if (e is IOException) R.string.network_error else R.string.generic_error
            message.value = SnackbarData(strings.getString(text))
        }
    }
}
