package sessionstate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether a user is signed in. */
data class SessionState(val loggedIn: Boolean)

/** Tells who listens when the user signs in or out. */
class SessionNotifier {
    private val mutableState = MutableStateFlow<SessionState?>(null)
    val state = mutableState.asStateFlow()

    fun publish(state: SessionState) {
        mutableState.value = state
    }
}
