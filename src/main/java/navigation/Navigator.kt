package navigation

import kotlinx.coroutines.flow.MutableSharedFlow

/** A view model's request to leave for the main screen. */
class NavigationAction

/** Carries the view models' navigation requests to the screen that shows them. */
class Navigator {
    val actions = MutableSharedFlow<NavigationAction>(extraBufferCapacity = 1)

    fun navigate(action: NavigationAction) {
        actions.tryEmit(action)
    }
}
