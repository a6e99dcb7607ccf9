package app.ui5

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel

/** Base of the app's screen view models; a screen may have its view model follow its lifecycle. */
abstract class BaseViewModel : ViewModel(), DefaultLifecycleObserver
