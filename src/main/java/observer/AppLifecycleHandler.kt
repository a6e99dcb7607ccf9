package observer

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Holds whether the app is in the foreground, as told by AppLifecycleObserver. */
class AppLifecycleHandler {
    private val foreground = MutableStateFlow(false)
    val isInForeground: StateFlow<Boolean> = foreground

    fun onAppForegrounded() {
        foreground.value = true
    }

    fun onAppBackgrounded() {
        foreground.value = false
    }
}
