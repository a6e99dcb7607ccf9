package notifier

/** The network came back or went away, as told on the app's event bus. */
sealed class ConnectivityEvent {
    object Connected : ConnectivityEvent()
    object Disconnected : ConnectivityEvent()
}
